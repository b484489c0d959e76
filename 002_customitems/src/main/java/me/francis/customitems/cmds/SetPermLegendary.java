/*
 * Implements a server command that sets a string flag on an online player. The command checks that
 * it has at least two arguments and looks up the player by name through
 * Main.getMinecraftPlayerByName. It then writes lowercase "true" or "false" under
 * "DCSPermLegendary" in the player's "PlayerPersisted" compound and reports the result to the
 * sender.
 */
package me.francis.customitems.cmds;

import java.util.ArrayList;
import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

public class SetPermLegendary implements ICommand {

	/**
	 * Returns 0 for every other object, so this command compares equal to all of them.
	 */
	public int compareTo(Object other) {
		return 0;
	}

	public String func_71517_b() {
		return "setlegendary";
	}

	public String func_71518_a(ICommandSender sender) {
		return "/setlegendary <PLAYER> <TRUE/FALSE>";
	}

	public List func_71514_a() {
		List<String> commandAliases = new ArrayList<String>();
		commandAliases .add("setlegendary");
		commandAliases .add("setleg");
		return commandAliases;
	}

	public void func_71515_b(ICommandSender sender, String[] args) {

		// Any arguments after the second are ignored.
		if (args.length < 2) {
			sender.func_145747_a(new ChatComponentText("§6Invalid usage! §4/setlegendary <PLAYER> <TRUE/FALSE>"));
			return;
		}

		String playerName = args[0];
		String toggle = args[1];

		EntityPlayerMP playerMP = Main.getMinecraftPlayerByName(playerName);

		if (playerMP == null) {
			sender.func_145747_a(new ChatComponentText("§6Invalid Player! Player must be online!"));
			return;
		}

		// Data stored under this tag survives the player's death
		NBTTagCompound nbt = playerMP.getEntityData().func_74775_l("PlayerPersisted");

		// The argument is matched case-insensitively, but the stored value is always lowercase.
		// Any other text, such as "yes", is rejected before anything is written.
		if (toggle.equalsIgnoreCase("true")) {
			nbt.func_74778_a("DCSPermLegendary", "true");
		} else if (toggle.equalsIgnoreCase("false")) {
			nbt.func_74778_a("DCSPermLegendary", "false");
		} else {
			sender.func_145747_a(new ChatComponentText("§6Invalid usage! §4/setlegendary <PLAYER> <TRUE/FALSE>"));
			return;
			
		}

		// Echoes the argument as typed, so "TRUE" is shown even though "true" was stored.
		sender.func_145747_a(new ChatComponentText("§6Set §b" + playerMP.getDisplayName() + "§6s Perm Legendary to §b" + toggle));

	}

	public boolean func_71519_b(ICommandSender sender) {
		// Passes permission level 2 and this command's own name, "setlegendary", to the sender's
		// check.
		return sender.func_70003_b(2, func_71517_b());
	}

	public List func_71516_a(ICommandSender sender, String[] args) {
		return null;
	}

	public boolean func_82358_a(String[] args, int index) {
		return false;
	}

}
