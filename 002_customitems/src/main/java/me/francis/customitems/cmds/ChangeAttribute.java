/*
 * Implements a server command, named changeattribute with setattribute as a second alias, that
 * writes an attribute value straight into an online player's PlayerPersisted data. Execution
 * checks argument count, then the player, then the attribute name, then the number, and stops with
 * a chat reply at the first failure. Tab completion offers player names for the first argument and
 * attribute names for the second.
 */
package me.francis.customitems.cmds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.francis.customitems.Main;
import me.francis.customitems.references.Reference;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * Sets one of a player's six JRMCore attributes, kept in PlayerPersisted under the keys below.
 */
public class ChangeAttribute implements ICommand
{
	/**
	 * NAMES and KEYS are parallel: NAMES[i] is stored under KEYS[i], so both must keep the same
	 * order and length. For example, "MND" at index 4 writes jrmcIntI.
	 */
	private static final String[] NAMES = {"STR", "DEX", "CON", "WIL", "MND", "SPI"};
	private static final String[] KEYS = {"jrmcStrI", "jrmcDexI", "jrmcCnsI", "jrmcWilI", "jrmcIntI", "jrmcCncI"};

	@Override
	public int compareTo(Object other)
	{
		return 0;
	}
	@Override
	public String func_71517_b()
	{
		return "changeattribute";
	}
	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "/changeattribute <PLAYER> <STR/DEX/CON/WIL/MND/SPI> <VALUE>";
	}
	@Override
	public List func_71514_a()
	{
		List<String> commandAliases = new ArrayList<String>();
		commandAliases.add("changeattribute");
		commandAliases.add("setattribute");
		return commandAliases;
	}
	@Override
	public void func_71515_b(ICommandSender sender, String[] args)
	{
		if (args.length < 3)
		{
			sender.func_145747_a(new ChatComponentText("§6Invalid usage! §4" + func_71518_a(sender)));
			return;
		}
		EntityPlayerMP playerMP = Main.getMinecraftPlayerByName(args[0]);
		if (playerMP == null)
		{
			sender.func_145747_a(new ChatComponentText("§6Invalid Player! Player must be online!"));
			return;
		}
		// Upper-casing lets "str" match "STR"; the index found then picks the NBT key from KEYS.
		int attr = Arrays.asList(NAMES).indexOf(args[1].toUpperCase());
		if (attr < 0)
		{
			sender.func_145747_a(new ChatComponentText("§6Invalid Attribute! §4STR, DEX, CON, WIL, MND or SPI"));
			return;
		}
		int value;
		try
		{
			// Non-digits and values outside int range, such as "3000000000", throw
			// NumberFormatException and are caught below; negative numbers pass.
			value = Integer.valueOf(args[2]);
		}
		catch (NumberFormatException exception)
		{
			sender.func_145747_a(new ChatComponentText("§6Invalid Number!"));
			return;
		}
		NBTTagCompound playerPersisted = playerMP.getEntityData().func_74775_l("PlayerPersisted");
		// The new value replaces the stored one rather than adding to it.
		playerPersisted.func_74768_a(KEYS[attr], value);
		sender.func_145747_a(new ChatComponentText("§6Set §b" + playerMP.func_70005_c_() + "§6s " + NAMES[attr] + " to §b" + value));
	}
	@Override
	public boolean func_71519_b(ICommandSender sender)
	{
		// Passes permission level 2 and this command's name to the sender's own check.
		return sender.func_70003_b(2, func_71517_b());
	}
	@Override
	public List func_71516_a(ICommandSender sender, String[] args)
	{
		// With one argument this completes player names, with two the attribute names, and at the
		// number position it returns null.
		return args.length == 2 ? CommandBase.func_71530_a(args, NAMES) : (args.length == 1 ? CommandBase.func_71530_a(args, Reference.getListOfPlayerUsernames()) : null);
	}
	@Override
	public boolean func_82358_a(String[] args, int index)
	{
		return false;
	}
}
