/*
 * Chat command that lets the sending player flip a per-player AutoRNG flag and tag the armor they
 * are holding with an RNG value of 1. The sender is matched by name to an online player through
 * Main.getMinecraftPlayerByName. The player's DCSNBTData compound and its SCAData child are read
 * and put back first, and only then does DCSConfig.rngSCAEnabled gate all further work. The toggle
 * and the armor tagging run one after the other in the same call, so a single /dcssetrngarmor
 * toggle can both flip the flag and mark held armor.
 */
package me.francis.customitems.cmds;

import java.util.ArrayList;
import java.util.List;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.Main;
import me.francis.customitems.references.Names;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class RegisterRNGArmor implements ICommand
{
	@Override
	public int compareTo(Object arg0) 
	{
		return 0;
	}

	@Override
	public String func_71517_b() 
	{
		return "dcssetrngarmor";
	}

	@Override
	public String func_71518_a(ICommandSender isender) 
	{
		return "dcssetrngarmor";
	}

	@Override
	public List func_71514_a() 
	{
		List<String> commandAliases = new ArrayList<String>();
		commandAliases.add("dcssetrngarmor");
		
		return commandAliases;
	}

	@Override
	public void func_71515_b(ICommandSender isender, String[] args) 
	{
		// Senders whose name does not match an online player, such as a console, get no reply; the
		// method just returns.
		EntityPlayerMP player = Main.getMinecraftPlayerByName(isender.func_70005_c_());
		if(player == null)
		{
			return;
		}
		// Both compounds are put back under their own keys before the config check, so this
		// write-back happens even when RNG armor is disabled. The nbtDCS instance edited below is
		// the one stored under DCSNBTData.
		NBTTagCompound dcsData = player.getEntityData().func_74775_l(("DCSNBTData"));
		NBTTagCompound nbtDCS = dcsData.func_74775_l("SCAData");
		dcsData.func_74782_a("SCAData", nbtDCS);
		player.getEntityData().func_74782_a("DCSNBTData", dcsData);

		if(DCSConfig.rngSCAEnabled == false)
		{
			player.func_146105_b(new ChatComponentText (Names.ServerSays + EnumChatFormatting.RED + "RNG Armor is disabled!"));
			return;
		}

		if(args.length == 0)
		{
			player.func_146105_b(new ChatComponentText (Names.ServerSays + EnumChatFormatting.RED + "Invalid usage! /dcsserrngarmor toggle"));
			return;
		}
		
		// Any stored AutoRNG other than true (in any case), including a value never set, counts as
		// off, so the first toggle sets it to true. A first argument other than toggle matches
		// neither branch, yet the call still falls through to the armor step below.
		if (args[0].equalsIgnoreCase("toggle") && nbtDCS.func_74779_i("AutoRNG").equalsIgnoreCase("true") == false)
		{
			nbtDCS.func_74778_a("AutoRNG", "true");
			player.func_146105_b(new ChatComponentText ("Auto RNG Enabled"));
		}
		else if (args[0].equalsIgnoreCase("toggle") && nbtDCS.func_74779_i("AutoRNG").equalsIgnoreCase("true"))
		{
			nbtDCS.func_74778_a("AutoRNG", "false");
			player.func_146105_b(new ChatComponentText ("Auto RNG Disabled"));
		}
		
		// This step runs whether or not the flag changed; holding nothing or a non-armor item ends
		// the command silently.
		if(player.func_70694_bm() != null) //If item has something in it
		{
			ItemStack item = player.func_70694_bm();
			if(item.func_77973_b() instanceof ItemArmor) //If current item is an armor instance
			{
				// A held armor item with no tag gets a fresh compound holding an empty
				// PercentChanges. An item that already has a tag keeps it, and PercentChanges is
				// read from it below.
				if(!item.func_77942_o()) //If item doesn't have an NBT
				{
					item.field_77990_d = new NBTTagCompound();
					item.field_77990_d.func_74782_a("PercentChanges", new NBTTagCompound());
				}
				
				NBTTagCompound data = item.field_77990_d.func_74775_l("PercentChanges"); //receive nbt from armor
				item.field_77990_d.func_74782_a("PercentChanges", data);

				// Repeated runs store 1 again rather than counting up.
				data.func_74768_a("RNG", 1);
				player.func_146105_b(new ChatComponentText ("RNG Added"));
			}
		}
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) 
	{
		// Every sender passes this check, whereas the other two commands here pass level 2 to the
		// sender's func_70003_b.
		return true;
	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args) 
	{
		return null;
	}

	@Override
	public boolean func_82358_a(String[] arg0, int index) 
	{
		return false;
	}

}
