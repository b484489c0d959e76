/*
 * Chat command that edits stat-change data on the armor in the sender's hand, kept in a
 * StatChanges compound on the item's tag. With no arguments it prints a help page to any sender;
 * otherwise the sender must be an online player holding an ItemArmor. set sign takes + or -, and
 * set increase and set decrease each take an integer. set statbonus and set statpenalty append one
 * of STR, DEX, CON, WIL, MND or SPI to a semicolon-separated list, and reset writes defaults to
 * every field. Each accepted change is echoed to the player and logged to standard output.
 */
package me.francis.customitems.cmds;

import java.util.ArrayList;
import java.util.List;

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

public class SetArmorAttributes implements ICommand
{
	@Override
	public int compareTo(Object arg0) 
	{
		return 0;
	}

	@Override
	public String func_71517_b() 
	{
		return "dcsarmorstats";
	}

	@Override
	public String func_71518_a(ICommandSender isender) 
	{
		return "dcsarmorstats";
	}

	@Override
	public List func_71514_a() 
	{
		List<String> commandAliases = new ArrayList<String>();
		commandAliases.add("dcsarmorstats");
		
		return commandAliases;
	}

	@Override
	public void func_71515_b(ICommandSender isender, String[] args) 
	{
		if(args.length < 0)
		{
			isender.func_145747_a(new ChatComponentText("§6Invalid usage! §4/dcsarmorstats"));
			return;
		}
		
		// The help page goes out before any player lookup, so it works for senders that are not
		// players and ignores what is held.
		if(args.length == 0)
		{
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "####################################################"));
			
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "  - " + EnumChatFormatting.GOLD + "/dcsarmorstats"));
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "     - " + EnumChatFormatting.YELLOW + "Shows this :)"));
			
			isender.func_145747_a(new ChatComponentText(""));
			
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "  - " + EnumChatFormatting.GOLD + "/dcsarmorstats set sign " + EnumChatFormatting.AQUA + "<Math Sign>"));
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "     - " + EnumChatFormatting.YELLOW + "Math Signs: " + EnumChatFormatting.AQUA + "+" + EnumChatFormatting.YELLOW + "," + EnumChatFormatting.AQUA + "-"));
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "       - " + EnumChatFormatting.YELLOW + "Math Signs is for ALL stats, not individual"));
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "       - " + EnumChatFormatting.YELLOW + "Cannot have " + EnumChatFormatting.AQUA + "+" + EnumChatFormatting.YELLOW + " and " + EnumChatFormatting.AQUA + "-"));
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "     - " + EnumChatFormatting.YELLOW + "EX: " + EnumChatFormatting.GOLD + "/dcsarmorstats set sign +"));
			
			isender.func_145747_a(new ChatComponentText(""));
			
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "  - " + EnumChatFormatting.GOLD + "/dcsarmorstats set " + EnumChatFormatting.AQUA + "<Increase/Decrease> <amount>"));
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "    - " + EnumChatFormatting.YELLOW + "EX: " + EnumChatFormatting.GOLD + "/dcsarmorstats set " + EnumChatFormatting.AQUA + "Increase 500"));
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "    - " + EnumChatFormatting.YELLOW + "EX: " + EnumChatFormatting.GOLD + "/dcsarmorstats set " + EnumChatFormatting.AQUA + "Decrease 150"));
			
			isender.func_145747_a(new ChatComponentText(""));
			
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "  - " + EnumChatFormatting.GOLD + "/dcsarmorstats set " + EnumChatFormatting.AQUA + "<StatBonus/StatPenalty> " + EnumChatFormatting.AQUA + "<STR/DEX/CON/WIL/MND/SPI>"));
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "  - " + EnumChatFormatting.YELLOW + "EX: " + EnumChatFormatting.GOLD + "/dcsarmorstats set " + EnumChatFormatting.AQUA + "StatBonus STR"));
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "  - " + EnumChatFormatting.YELLOW + "EX: " + EnumChatFormatting.GOLD + "/dcsarmorstats set " + EnumChatFormatting.AQUA + "StatBonus DEX"));
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "  - " + EnumChatFormatting.YELLOW + "EX: " + EnumChatFormatting.GOLD + "/dcsarmorstats set " + EnumChatFormatting.AQUA + "StatBonus WIL"));
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "  - " + EnumChatFormatting.YELLOW + "EX: " + EnumChatFormatting.GOLD + "/dcsarmorstats set " + EnumChatFormatting.AQUA + "StatPenalty SPI"));
			
			isender.func_145747_a(new ChatComponentText(""));
			
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "  - " + EnumChatFormatting.GOLD + "/dcsarmorstats reset"));
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "    - " + EnumChatFormatting.YELLOW + "Resets the armor piece to default, aka nothing"));
			
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "####################################################"));
			
			return;
		}
		
		// From here on a player is required; the sender's name is matched against online players.
		EntityPlayerMP player = Main.getMinecraftPlayerByName(isender.func_70005_c_());
		if(player == null)
		{
			isender.func_145747_a(new ChatComponentText(EnumChatFormatting.DARK_RED + "Only players can use this command"));
			return;
		}
		ItemStack item = player.func_70694_bm();
		
		// An empty hand or a non-armor item stops the command here, before the item's tag is
		// touched.
		if(item == null || item.equals(null) || !(item.func_77973_b() instanceof ItemArmor))
		{
			player.func_146105_b(new ChatComponentText (Names.ServerSays + EnumChatFormatting.RED + "Item must be an Armor Type"));
			return;
		}
		
		// Tagging happens before the arguments are checked, so even a rejected command such as
		// /dcsarmorstats foo leaves a StatChanges compound on held armor that had no tag.
		if(!item.func_77942_o()) //If item doesn't have an NBT
		{
			item.field_77990_d = new NBTTagCompound(); //Create one then
			item.field_77990_d.func_74782_a("StatChanges", new NBTTagCompound());
		}
		
		// The compound is read and then put back under the same key, so every later write through
		// data lands on the item. This also covers a tag that existed but had no StatChanges
		// entry.
		NBTTagCompound data = item.field_77990_d.func_74775_l("StatChanges");
		item.field_77990_d.func_74782_a("StatChanges", data);
		
		// Only set and reset, in any case, are accepted as the first word.
		if(!(args[0].equalsIgnoreCase("set")) && !(args[0].equalsIgnoreCase("reset")))
		{
			player.func_146105_b(new ChatComponentText (EnumChatFormatting.DARK_RED + "Invalid argument. Check /dcsarmorstats"));
			return;
		}
		
		if(args[0].equalsIgnoreCase("set"))
		{
			// For set, the second word must name one of the five subcommands; it is matched
			// without regard to case, here and in the branches below.
			if(args.length < 2 || (!(args[1].equalsIgnoreCase("sign")) && !(args[1].equalsIgnoreCase("increase")) && !(args[1].equalsIgnoreCase("decrease")) && !(args[1].equalsIgnoreCase("statbonus")) && !(args[1].equalsIgnoreCase("statpenalty"))))
			{
				player.func_146105_b(new ChatComponentText (EnumChatFormatting.DARK_RED + "Invalid argument. Check /dcsarmorstats"));
				return;
			}
			
			// Every set subcommand needs a value in args[2], so once this check passes, the reads
			// of args[2] below are in range.
			if(args.length < 3)
			{
				player.func_146105_b(new ChatComponentText (EnumChatFormatting.DARK_RED + "Invalid argument. Check /dcsarmorstats"));
				return;
			}
		}
		
		// Reset needs no further arguments; any words after reset are ignored.
		if(args[0].equalsIgnoreCase("reset"))
		{
			//Getting Information Before Resetting
			System.out.println("Stat Changing Armor: Player " + player.func_70005_c_() + " reset armor stats." + " Previous stats:" + " Sign: " + data.func_74779_i("MathSign") + ", StatIncrease: " + data.func_74779_i("StatIncrease") + ", Stat Decrease: " + data.func_74779_i("StatDecrease") + ", StatBonus " + data.func_74779_i("StatBonus") + ", StatPenalty: " + data.func_74779_i("StatPenalty"));
			
			//Resetting
			data.func_74778_a("MathSign", "+");
			// The old values are logged first because these five writes overwrite all of them. The
			// defaults are sign +, both amounts 0 and both stat lists None.
			data.func_74768_a("StatDecrease", 0);
			data.func_74768_a("StatIncrease", 0);
			data.func_74778_a("StatBonus", "None");
			data.func_74778_a("StatPenalty", "None");
			
			//Informing player
			player.func_146105_b(new ChatComponentText (Names.ServerSays + EnumChatFormatting.GREEN + "Armor has been reset to:"));
			
			// The confirmation prints the literal defaults rather than reading data back, so these
			// lines must change together with the writes above.
			player.func_146105_b(new ChatComponentText (EnumChatFormatting.YELLOW + "Sign: +"));
			player.func_146105_b(new ChatComponentText (EnumChatFormatting.YELLOW + "Increase: 0"));
			player.func_146105_b(new ChatComponentText (EnumChatFormatting.YELLOW + "Decrease: 0"));
			player.func_146105_b(new ChatComponentText (EnumChatFormatting.YELLOW + "StatBonus: None"));
			player.func_146105_b(new ChatComponentText (EnumChatFormatting.YELLOW + "StatPenalty: None"));
			
			return;
		}
		
		//Real Methods Start Here
		if(args[0].equalsIgnoreCase("set")) 
		{	
			
			if(args[1].equalsIgnoreCase("sign"))
			{
				// Sign matching is exact, so only a literal + or - is stored. Per the help text,
				// the one stored sign applies to all stats at once.
				if (args[2].equals("+") || args[2].equals("-"))
				{
					data.func_74778_a("MathSign", args[2]);
					player.func_146105_b(new ChatComponentText (Names.ServerSays + EnumChatFormatting.GREEN + "Math Sign has been set to:"));
					player.func_146105_b(new ChatComponentText (EnumChatFormatting.YELLOW + "Sign: " + EnumChatFormatting.AQUA + args[2]));
					
					System.out.println("Stat Changing Armor: Player " + player.func_70005_c_() + " changed math sign to " + args[2]);
				}
				else
				{
					player.func_146105_b(new ChatComponentText (EnumChatFormatting.DARK_RED + "Invalid Sign. Check /dcsarmorstats"));
					return;
				}
				
			}
			else if(args[1].equalsIgnoreCase("increase"))
			{				
					int amount = 0;
					// Integer.valueOf rejects non-numbers and values outside the int range, for
					// example 3000000000, by throwing NumberFormatException, which is reported to
					// the sender. Negative values such as -150 are accepted and stored as they
					// are, and the new value replaces the previous amount instead of adding to it.
					try {amount = Integer.valueOf(args[2]);} catch (NumberFormatException exception) {isender.func_145747_a(new ChatComponentText("§6Invalid Number!")); return;}
					
					data.func_74768_a("StatIncrease", amount);
					
					player.func_146105_b(new ChatComponentText (Names.ServerSays + EnumChatFormatting.GREEN + "Increase amount set to:"));
					player.func_146105_b(new ChatComponentText (EnumChatFormatting.YELLOW + "Increase: " + EnumChatFormatting.AQUA + amount));
					
					// The log prints args[2] as typed, so an input of +500 appears as +500 while
					// the stored and echoed amount is 500.
					System.out.println("Stat Changing Armor: Player " + player.func_70005_c_() + " changed increase amount to " + args[2]);
					
					return;
			}
			else if(args[1].equalsIgnoreCase("decrease"))
			{
					int amount = 0;
					// Same parsing rules as increase; this writes StatDecrease only and leaves
					// StatIncrease unchanged.
					try {amount = Integer.valueOf(args[2]);} catch (NumberFormatException exception) {isender.func_145747_a(new ChatComponentText("§6Invalid Number!")); return;}
					
					data.func_74768_a("StatDecrease", amount);
					
					player.func_146105_b(new ChatComponentText (Names.ServerSays + EnumChatFormatting.GREEN + "Decrease amount set to:"));
					player.func_146105_b(new ChatComponentText (EnumChatFormatting.YELLOW + "Decrease: " + EnumChatFormatting.AQUA + amount));
					
					System.out.println("Stat Changing Armor: Player " + player.func_70005_c_() + " changed decrease amount to " + args[2]);
					
					return;
			}
			else if(args[1].equalsIgnoreCase("StatBonus"))
			{
				// Stat codes match in any case and are stored in the case they were typed.
				if (args[2].equalsIgnoreCase("STR") || args[2].equalsIgnoreCase("DEX") || args[2].equalsIgnoreCase("CON") || args[2].equalsIgnoreCase("WIL") || args[2].equalsIgnoreCase("MND") || args[2].equalsIgnoreCase("SPI"))
				{
					// A list that contains None, or is empty as on a tag that never had StatBonus
					// written, is replaced by the new code instead of appended to.
					if(data.func_74779_i("StatBonus").contains("None") || data.func_74779_i("StatBonus").isEmpty())
					{
						data.func_74778_a("StatBonus", args[2]);
					}
					else
					{
						// The duplicate check is a case-insensitive substring test on the whole
						// list: with StatBonus str;DEX, adding STR is refused because STR is found
						// in STR;DEX. All codes are three letters and separated by semicolons, so
						// one code never matches inside another.
						if(data.func_74779_i("StatBonus").toUpperCase().contains(args[2].toUpperCase())) //If stat was already given stat
						{
							player.func_146105_b(new ChatComponentText (EnumChatFormatting.RED + "Stat is already affected by armor"));
							player.func_146105_b(new ChatComponentText (EnumChatFormatting.YELLOW + "Affected Stats: " + EnumChatFormatting.AQUA + data.func_74779_i("StatBonus")));
							return;
						}
						
						// Example: adding STR, then DEX, then WIL gives STR;DEX;WIL.
						data.func_74778_a("StatBonus", data.func_74779_i("StatBonus") + ";" + args[2]); //; because if more than one stat is affected, they will have their own var, StatBonus STR;DEX
					}
					player.func_146105_b(new ChatComponentText (Names.ServerSays + EnumChatFormatting.GREEN + "Stat that increases has been set to:"));
					// The whole list is echoed, not only the code just added.
					player.func_146105_b(new ChatComponentText (EnumChatFormatting.YELLOW + "Stat: " + EnumChatFormatting.AQUA + data.func_74779_i("StatBonus")));
					
					System.out.println("Stat Changing Armor: Player " + player.func_70005_c_() + " added to statbonus: " + data.func_74779_i("StatBonus"));
					
					return;
				}
				else
				{
					player.func_146105_b(new ChatComponentText (EnumChatFormatting.DARK_RED + "Invalid Stat. Check /dcsarmorstats"));
					return;
				}
			}
			else if(args[1].equalsIgnoreCase("StatPenalty"))
			{
				if (args[2].equalsIgnoreCase("STR") || args[2].equalsIgnoreCase("DEX") || args[2].equalsIgnoreCase("CON") || args[2].equalsIgnoreCase("WIL") || args[2].equalsIgnoreCase("MND") || args[2].equalsIgnoreCase("SPI"))
				{
					// Mirrors the StatBonus branch on the StatPenalty list. The bonus and penalty
					// lists are checked separately, so one stat can appear in both.
					if(data.func_74779_i("StatPenalty").contains("None") || data.func_74779_i("StatPenalty").isEmpty())
					{
						data.func_74778_a("StatPenalty", args[2]);
					}
					else
					{
						// Same substring test as for bonuses, run only against the StatPenalty
						// list.
						if(data.func_74779_i("StatPenalty").toUpperCase().contains(args[2].toUpperCase())) //If stat was already taken stat
						{
							player.func_146105_b(new ChatComponentText (EnumChatFormatting.RED + "Stat is already affected by armor"));
							player.func_146105_b(new ChatComponentText (EnumChatFormatting.YELLOW + "Affected Stats: " + EnumChatFormatting.AQUA + data.func_74779_i("StatPenalty")));
							return;
						}
						
						data.func_74778_a("StatPenalty", data.func_74779_i("StatPenalty") + ";" + args[2]); //; because if more than one stat is affected, they will have their own var, StatPenalty STR;DEX
					}
					System.out.println("Stat Changing Armor: Player " + player.func_70005_c_() + " added to statpenalty: " + data.func_74779_i("StatPenalty"));
					
					player.func_146105_b(new ChatComponentText (Names.ServerSays + EnumChatFormatting.GREEN + "Stat that decreases has been set to:"));
					player.func_146105_b(new ChatComponentText (EnumChatFormatting.YELLOW + "Stat: " + EnumChatFormatting.AQUA + data.func_74779_i("StatPenalty")));
					
					return;
				}
				else
				{
					player.func_146105_b(new ChatComponentText (EnumChatFormatting.DARK_RED + "Invalid Stat. Check /dcsarmorstats"));
					return;
				}
			}
		}
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) 
	{
		// Passes level 2 and this command's own name to the sender's func_70003_b, and that answer
		// decides access, whereas RegisterRNGArmor answers true for every sender.
		return sender.func_70003_b(2, func_71517_b());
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
