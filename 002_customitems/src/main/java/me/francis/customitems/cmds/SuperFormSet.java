/*
 * Implements a command that sets an online player's transformation level. It reads a player name
 * and a number from the arguments and checks each in turn. It then stores the text "TR" followed
 * by the number under the key jrmcSSltX in that player's PlayerPersisted entity data. Every failed
 * check replies to the sender with a chat message and returns before anything is written.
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

public class SuperFormSet implements ICommand
{
	/**
	 * Every instance compares equal to any other object.
	 */
	@Override
	public int compareTo(Object other)
	{
		return 0;
	}
	@Override
	public String func_71517_b()
	{
		return "dbcsetform";
	}
	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "/dbcsetform <PLAYER> <LEVEL>";
	}
	@Override
	public List func_71514_a()
	{
		List<String> commandAliases = new ArrayList<String>();
		commandAliases.add("dbcsetform");
		commandAliases.add("setform");
		commandAliases.add("form");
		return commandAliases;
	}
	@Override
	public void func_71515_b(ICommandSender sender, String[] args)
	{
		// Only the first two arguments are read; any further arguments are ignored.
		if (args.length < 2) // 2 = number of args
		{
			sender.func_145747_a(new ChatComponentText("§6Invalid usage! §4dbcsetform <PLAYER> <LEVEL>"));
			return;
		}
		String playerName = args[0];
		String number = args[1];
		
		// The player is looked up before the number is parsed, so an offline name reports the
		// player error even when the level is also invalid.
		EntityPlayerMP playerMP = Main.getMinecraftPlayerByName(playerName);
		int formLvl = 0;
		if (playerMP == null)
		{
			sender.func_145747_a(new ChatComponentText("§6Invalid Player! Player must be online!"));
			return;			
		}
		try
		{
			// Input such as "3" parses to 3, while "abc" throws and is reported as an invalid
			// number.
			formLvl = Integer.valueOf(number);
		}
		catch (NumberFormatException exception)
		{
			sender.func_145747_a(new ChatComponentText("§6Invalid Number!"));
			return;
		}
		// Accepted levels run from 0 to 7 inclusive, so -1 or 8 is refused here.
		if (formLvl < 0 || formLvl > 7)
		{
			sender.func_145747_a(new ChatComponentText("§6Invalid Number! Number must be between 0 and 7"));
			return;
		}
		// For level 3 the stored value becomes "TR3".
		String tr = "TR" + formLvl;
		NBTTagCompound playerPersisted = playerMP.getEntityData().func_74775_l("PlayerPersisted");
		playerPersisted.func_74778_a("jrmcSSltX", tr);
		sender.func_145747_a(new ChatComponentText("§6Set §b" + playerMP.func_70005_c_() + "§6s Transformation level to §b" + formLvl));
	}
	@Override
	public boolean func_71519_b(ICommandSender sender)
	{
		return sender.func_70003_b(2, func_71517_b());
	}
	@Override
	public List func_71516_a(ICommandSender sender, String[] args)
	{
		return null;
	}
	@Override
	public boolean func_82358_a(String[] args, int index)
	{
		return false;
	}
}
