/*
 * Chat command that gives a named online player a constant HP or Ki regeneration of a set amount,
 * either Flat or Percent. It validates the four arguments in order, then writes DCSRegen<type> and
 * DCSRegen<type>Method into the player's PlayerPersisted compound, so the HP and Ki settings live
 * under separate keys. The target and the sender are both told of the change, and it is logged to
 * standard output.
 */
package me.francis.customitems.cmds;

import java.util.ArrayList;
import java.util.List;

import me.francis.customitems.Main;
import me.francis.customitems.references.Names;
import me.francis.customitems.references.Reference;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class SetConstantRegen implements ICommand {

	@Override
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String func_71517_b() {
		return "constantregen";
	}

	@Override
	public String func_71518_a(ICommandSender isender) {
		return "/constantregen <PLAYER> <TYPE> <AMOUNT>";
	}

	@Override
	public List func_71514_a() {
		List<String> commandAliases = new ArrayList<String>();
		commandAliases.add("constantregen");
		return commandAliases;
	}

	@Override
	public void func_71515_b(ICommandSender isender, String[] args) {
		// All four arguments must be present (player, type, amount and method), even though the
		// checks below then handle them one at a time.
		if(args.length < 4)
		{
			isender.func_145747_a(new ChatComponentText("§6Invalid usage! §4/constantregen <PLAYER> <TYPE> <AMOUNT> <METHOD>"));
			return;
		}
		
		String playerName = args[0];
		int amount = 0;
		EntityPlayerMP playerMP = Main.getMinecraftPlayerByName(playerName);
		String type = "";
		EnumChatFormatting color = null, methodColor = null;
		
		if(playerMP == null)
		{
			isender.func_145747_a(new ChatComponentText("§6Invalid Player! Player must be online!"));
			return;
		}
		
		// The amount is parsed before the type is checked, so /constantregen Name mana abc reports
		// Invalid Number rather than the type error.
		try {amount = Integer.valueOf(args[2]);} catch (NumberFormatException exception) {isender.func_145747_a(new ChatComponentText("§6Invalid Number!")); return;}
		
		if(args[1].equalsIgnoreCase("hp"))
		{
			type = "HP";
			color = EnumChatFormatting.RED;
		}
		else if(args[1].equalsIgnoreCase("ki"))
		{
			type = "Ki";
			color = EnumChatFormatting.AQUA;
		}
		else
		{
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "<TYPE> must be either Ki or HP"));
			return;
		}
		// Zero and negative amounts are stored as 0: for example, -5 becomes 0, while 1 and higher
		// pass through unchanged.
		if(amount < 1)
		{
			amount = 0;
		}
		
		String method = "";
		
		if(args[3].equalsIgnoreCase("flat"))
		{
			method = "Flat";
			methodColor = EnumChatFormatting.WHITE;
		}
		else if(args[3].equalsIgnoreCase("percent"))
		{
			method = "Percent";
			methodColor = EnumChatFormatting.GREEN;
		}
		else
		{
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "<METHOD> must be either Flat or Percent"));
			return;
		}
		
		// For type HP and method Percent, the keys written are DCSRegenHP and DCSRegenHPMethod; a
		// later call for the same type replaces both.
		NBTTagCompound nbt = playerMP.getEntityData().func_74775_l("PlayerPersisted");
		nbt.func_74768_a("DCSRegen" + type, amount);
		nbt.func_74778_a("DCSRegen" + type + "Method", method);
		
		// When the sender is also the target, they receive both messages.
		playerMP.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GOLD + "You have been given a " + methodColor + method + EnumChatFormatting.GOLD + " constant " + color + type + EnumChatFormatting.GOLD + " regen."));
		isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GOLD + "You have set " + EnumChatFormatting.AQUA + playerName + EnumChatFormatting.GOLD + "'s " + methodColor + method + EnumChatFormatting.GOLD + " constant " + color + type + EnumChatFormatting.GOLD + " to " + EnumChatFormatting.AQUA + amount));
		System.out.println(isender.func_70005_c_() + " has set " + playerName + "'s constant " + type + " regen to " + amount + " with the method of " + method);
	}

	@Override
	public boolean func_71519_b(ICommandSender isender) {
		return isender.func_70003_b(2, func_71517_b());
	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {
		// Only the first argument, the player name, gets completion candidates, which come from
		// Reference.getListOfPlayerUsernames through CommandBase.func_71530_a.
		return args.length == 1 ? CommandBase.func_71530_a(args, Reference.getListOfPlayerUsernames()) : null;
	}

	@Override
	public boolean func_82358_a(String[] arg0, int index) {
		return false;
	}

}
