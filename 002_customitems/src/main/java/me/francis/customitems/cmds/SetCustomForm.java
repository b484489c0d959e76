/*
 * Handles a command taking a player name, a form name and a yes/no word, checking them in that
 * order and stopping at the first bad argument with a message to the sender. The form word picks a
 * key: GiunteUnlocked for "giunte" or "giu", and OPFormUnlocked for "op". The yes/no word picks 1
 * or 0. The key and the number then go to func_74768_a on the player's "PlayerPersisted" compound,
 * and the sender gets a message stating the new value.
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

public class SetCustomForm implements ICommand
{

	public int compareTo(Object arg0) 
	{
		return 0;
	}

	public String func_71517_b() 
	{
		return "customform";
	}

	public String func_71518_a(ICommandSender isender) 
	{
		return "customform";
	}

	/**
	 * A new ArrayList holding both aliases is built on each call.
	 */
	public List func_71514_a() 
	{
		List commandAliases = new ArrayList();
		commandAliases.add("customform");
		commandAliases.add("setcf");

		return commandAliases;
	}

	public void func_71515_b(ICommandSender isender, String[] args) 
	{
		// Only the first three arguments are read, and any beyond them are ignored.
		if (args.length < 3) 
		{
			isender.func_145747_a(new ChatComponentText("§6Invalid usage! §4/setcf <PLAYER> <FORM> <YES/NO>"));
			return;
		}

		String playerName = args[0];
		String formName = args[1];
		String unlocked = args[2];

		// A null from Main.getMinecraftPlayerByName is treated as the named player not being
		// online.
		EntityPlayerMP playerMP = Main.getMinecraftPlayerByName(playerName);
		String form = formName;
		String unl = unlocked;
		int yesorno=0;

		if (playerMP == null) 
		{
			isender.func_145747_a(new ChatComponentText("§6Invalid Player! Player must be online!"));
			return;
		}

		// Matching ignores case, so "GIU" and "Op" both pass, while any other word ends the
		// command here.
		if (!(form.equalsIgnoreCase("giunte") || form.equalsIgnoreCase("giu") || form.equalsIgnoreCase("op")))
		{
			isender.func_145747_a(new ChatComponentText("§6Invalid Form! Form must be either Giuntes' Form or OP Form!"));
			return;
		}

		// The accepted words are y, yes, n and no in any case; other answers such as "true" or "1"
		// are refused.
		if (!(unl.equalsIgnoreCase("Y") || unl.equalsIgnoreCase("Yes") || unl.equalsIgnoreCase("n") || unl.equalsIgnoreCase("no")))
		{
			isender.func_145747_a(new ChatComponentText("§6Invalid! Must either be Yes or No"));
			return;
		}

		String whatForm;

		if((form.equalsIgnoreCase("giunte") || form.equalsIgnoreCase("giu")))
		{
			whatForm="GiunteUnlocked";
		}
		else if(form.equalsIgnoreCase("op"))
		{
			whatForm="OPFormUnlocked";
		}
		else
		{
			isender.func_145747_a(new ChatComponentText("§6ERROR! " + args[0] + " " + args[1] + " " + args[2] + " form name"));
			return;
		}

		// Example: "/setcf Steve op Yes" leaves whatForm as OPFormUnlocked and yesorno as 1.
		if(unl.equalsIgnoreCase("Y") || unl.equalsIgnoreCase("yes"))
		{
			yesorno=1;
		}
		else if(unl.equalsIgnoreCase("n") || unl.equalsIgnoreCase("no"))
		{
			yesorno=0;
		}
		else
		{
			isender.func_145747_a(new ChatComponentText("§6ERROR! " + args[0] + " " + args[1] + " " + args[2] + " yesorno"));
			return;
		}

		// Both the read and the write below work on the compound named "PlayerPersisted" within
		// the entity's data.
		NBTTagCompound player = playerMP.getEntityData().func_74775_l("PlayerPersisted");
		player.func_74762_e(whatForm);
		player.func_74768_a(whatForm, yesorno);

		isender.func_145747_a(new ChatComponentText("§6Set §b" + playerMP.func_70005_c_() + "§6s " + whatForm + " to §b" + yesorno));

	}

	public boolean func_71519_b(ICommandSender sender) 
	{
				return sender.func_70003_b(2, func_71517_b());
	}

	public List func_71516_a(ICommandSender sender, String[] args) 
	{
		return null;
	}

	public boolean func_82358_a(String[] args, int index) 
	{
		return false;
	}

}
