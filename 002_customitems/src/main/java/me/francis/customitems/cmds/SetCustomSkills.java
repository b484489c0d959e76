/*
 * Grants or takes away skills for an online player, checking the arguments in the order player,
 * action, skill; each failed check ends the command with a message before any NBT write. Immunity
 * and Counter are on/off flags, each written as the string "true" or "false" under its own
 * Reference key. TheOrb, TimeSkip, SolarFlare and InfVoid share one comma-separated string under
 * "DCSUnlockedSkills" in the "PlayerPersisted" compound, which holds the codes TO, TS, SF and IV.
 * Adding appends a code, and removing rebuilds the string from whichever other codes remain, or
 * writes "None" when the removed code stood alone. Both the player and the sender get a message,
 * and the change is printed to standard output.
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

public class SetCustomSkills implements ICommand 
{
	
	public int compareTo(Object arg0) 
	{
		return 0;
	}
	
	public String func_71517_b() 
	{
		return "dcscustomskill";
	}
	
	public String func_71518_a(ICommandSender isender) 
	{
		return "/dcscustomskill <PLAYER> <ADD/REMOVE> <SKILL>";
	}
	
	public List func_71514_a() 
	{
		List commandAliases = new ArrayList();
		commandAliases.add("dcscustomskill");
		commandAliases.add("customskill");
		
		 
		return commandAliases;
	}
	
	/**
	 * Usage text that is appended to several of the error messages below; it is built once per
	 * instance.
	 */
	String invalid = (EnumChatFormatting.GREEN + "/dcscustomskill " + EnumChatFormatting.GREEN + "<PLAYER> " + EnumChatFormatting.GREEN + "<ADD/REMOVE> " + EnumChatFormatting.GREEN + "<SKILL>");
		
	
	
	public void func_71515_b(ICommandSender isender, String[] args) 
	{
		// The player comes from args[0], the action from args[1] and the skill from args[2], which
		// is not the order in which the variables are declared below.
		if (args.length < 3) 
		{
			isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Invalid Usage! " + invalid));
			return;
		}

		EnumChatFormatting color; 
		String playerName = args[0];
		String skill = args[2];
		String toggle = args[1];

		// A null from Main.getMinecraftPlayerByName means the name matched no online player.
		EntityPlayerMP playerMP = Main.getMinecraftPlayerByName(playerName);
		
		if (playerMP == null) 
		{
			isender.func_145747_a(new ChatComponentText(Names.ServerSays + "§6Invalid Player! Player must be online!"));
			return;
		}
		
		// Only "add" and "remove" (in any case) pass. Every later branch treats anything other
		// than "add" as a removal, so this check must come first.
		if(!(toggle.equalsIgnoreCase("add") || toggle.equalsIgnoreCase("remove")))
		{
			isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Invalid Type! Must be <ADD/REMOVE> " + invalid));
			return;
		}
		
		// Six skill names are accepted in any case. Four of them share the DCSUnlockedSkills
		// string, and immunity and counter use separate flags.
		if(!(skill.equalsIgnoreCase("TheOrb") || skill.equalsIgnoreCase("TimeSkip") || skill.equalsIgnoreCase("SolarFlare") || skill.equalsIgnoreCase("immunity") || skill.equalsIgnoreCase("counter") || skill.equalsIgnoreCase("InfVoid")))
		{
			isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Invalid Skill! Must be <TimeSkip/TheOrb/SolarFlare/Immunity/Counter/InfVoid> " + invalid));
			return;
		}

		//skill toggles D:
		NBTTagCompound nbt = playerMP.getEntityData().func_74775_l("PlayerPersisted");
		
		// Flag skills are handled entirely inside this block, which returns, so the code-list
		// logic below only sees TheOrb, TimeSkip, SolarFlare or InfVoid.
		if(skill.equalsIgnoreCase("immunity") || skill.equalsIgnoreCase("counter"))
		{
			if(skill.equalsIgnoreCase("immunity"))
			{
				// skill is replaced by a display name, and the key chosen below depends on whether
				// that name ends in "Counter".
				skill = "Custom Skill Immunity";
			}
			else
			{
				skill = "Custom Skill Counter";
			}
			if(toggle.equalsIgnoreCase("add"))
			{
				toggle = "Enabled";
				color = EnumChatFormatting.GREEN;
				// Example: "counter add" sets skill to "Custom Skill Counter", so endsWith selects
				// Reference.DCSCustomSkillCounterNBT and "true" is written; "immunity" falls to
				// Reference.DCSCustomSkillImmunityNBT. The current value is not read, so repeating
				// an add writes "true" again.
				nbt.func_74778_a(skill.endsWith("Counter") ? Reference.DCSCustomSkillCounterNBT : Reference.DCSCustomSkillImmunityNBT, "true");
			}
			else
			{
				toggle = "Disabled";
				color = EnumChatFormatting.RED;
				nbt.func_74778_a(skill.endsWith("Counter") ? Reference.DCSCustomSkillCounterNBT : Reference.DCSCustomSkillImmunityNBT, "false");
			}
			
			// The display name and the word Enabled or Disabled appear in both messages and the
			// log line, rather than the typed arguments.
			playerMP.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GOLD + "Skill "+ EnumChatFormatting.YELLOW + skill + EnumChatFormatting.GOLD + " has been " + color + toggle));
			isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "Skill " + EnumChatFormatting.YELLOW + skill + EnumChatFormatting.GREEN + " has been " + color + toggle + " on " +EnumChatFormatting.YELLOW + playerMP.func_70005_c_()));
			System.out.println("Player " + isender.func_70005_c_() + " has " + toggle + " skill " + skill + " on player " + playerMP.func_70005_c_());
			return;
		}
			
		// Each add branch follows the same pattern: refuse if the code is already present, append
		// ",XX" if any other code is present, and otherwise overwrite the whole string with just
		// the code.
		if(toggle.equalsIgnoreCase("add"))
		{	
			if(skill.equalsIgnoreCase("TheOrb"))
			{
				// These tests use String.contains, so they check whether the code appears anywhere
				// as a substring, not whether it is an exact list entry.
				if(nbt.func_74779_i("DCSUnlockedSkills").contains("TO"))
				{
					isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Player already has this skill"));
					return;
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TS")) || (nbt.func_74779_i("DCSUnlockedSkills").contains("SF")) || (nbt.func_74779_i("DCSUnlockedSkills").contains("IV")))
				{
					// Example: a stored "TS,SF" becomes "TS,SF,TO".
					nbt.func_74778_a("DCSUnlockedSkills", nbt.func_74779_i("DCSUnlockedSkills") + ",TO");
				}
				else
				{
					// Overwriting covers an empty or "None" value: neither contains any code, so
					// "None" becomes "TO" rather than "None,TO".
					nbt.func_74778_a("DCSUnlockedSkills", "TO");
				}
			}
			else if(skill.equalsIgnoreCase("TimeSkip"))
			{
				if(nbt.func_74779_i("DCSUnlockedSkills").contains("TS"))
				{
					isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Player already has this skill"));
					return;
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TO")) || (nbt.func_74779_i("DCSUnlockedSkills").contains("SF")) || (nbt.func_74779_i("DCSUnlockedSkills").contains("IV")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", nbt.func_74779_i("DCSUnlockedSkills") + ",TS");
				}
				else
				{
					nbt.func_74778_a("DCSUnlockedSkills", "TS");
				}
			}
			else if(skill.equalsIgnoreCase("SolarFlare"))
			{
				if(nbt.func_74779_i("DCSUnlockedSkills").contains("SF"))
				{
					isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Player already has this skill"));
					return;
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TO")) || (nbt.func_74779_i("DCSUnlockedSkills").contains("TS")) || (nbt.func_74779_i("DCSUnlockedSkills").contains("IV")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", nbt.func_74779_i("DCSUnlockedSkills") + ",SF");
				}
				else
				{
					nbt.func_74778_a("DCSUnlockedSkills", "SF");
				}
			}
			else if(skill.equalsIgnoreCase("InfVoid"))
			{
				if(nbt.func_74779_i("DCSUnlockedSkills").contains("IV"))
				{
					isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Player already has this skill"));
					return;
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TO")) || (nbt.func_74779_i("DCSUnlockedSkills").contains("TS")) || (nbt.func_74779_i("DCSUnlockedSkills").contains("SF")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", nbt.func_74779_i("DCSUnlockedSkills") + ",IV");
				}
				else
				{
					nbt.func_74778_a("DCSUnlockedSkills", "IV");
				}
			}
			
			// skill still holds the name as typed, so these messages echo the user's
			// capitalisation.
			playerMP.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "Skill "+ EnumChatFormatting.YELLOW + skill + EnumChatFormatting.GREEN+" has been added"));
			isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "Skill " + EnumChatFormatting.YELLOW + skill + EnumChatFormatting.GREEN + " has been added to " + EnumChatFormatting.YELLOW + playerMP.func_70005_c_()));
			System.out.println("Player " + isender.func_70005_c_() + " has added skill " + skill + " to player " + playerMP.func_70005_c_());
			
		}
		else
		{
			// Removal first refuses when the code is absent, and otherwise rebuilds the string
			// without it.
			if(skill.equalsIgnoreCase("TheOrb"))
			{
				String curSkills = nbt.func_74779_i("DCSUnlockedSkills");
				// Splitting with limit 2 yields a single element only when the string has no
				// comma, which means the code being removed is the only entry.
				String[] unlockedSkills = curSkills.split(",", 2);
				if(!(curSkills.contains("TO")))
				{
					isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Player doesn't have TheOrb skill"));
					return;
				}
				
				if (unlockedSkills.length == 1) 
				{
					// "None" marks an empty list. The add branches see no code in it, so the next
					// add overwrites it.
					nbt.func_74778_a("DCSUnlockedSkills", "None");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TS")) && (nbt.func_74779_i("DCSUnlockedSkills").contains("SF")) && (nbt.func_74779_i("DCSUnlockedSkills").contains("IV")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "TS,SF,IV");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TS")) && (nbt.func_74779_i("DCSUnlockedSkills").contains("SF")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "TS,SF");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("IV")) && (nbt.func_74779_i("DCSUnlockedSkills").contains("SF")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "IV,SF");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TS")) && (nbt.func_74779_i("DCSUnlockedSkills").contains("IV")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "TS,IV");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TS")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "TS");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("SF")))
				{
					// Example: removing TheOrb from "TO,SF" gives two parts at the split. The
					// three-code test, the three two-code tests and the TS test all fail, SF
					// matches, and the string becomes "SF".
					nbt.func_74778_a("DCSUnlockedSkills", "SF");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("IV")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "IV");
				}
			}
			else if(skill.equalsIgnoreCase("TimeSkip"))
			{
				// Same rebuild as for TheOrb, this time dropping TimeSkip's code TS.
				String curSkills = nbt.func_74779_i("DCSUnlockedSkills");
				String[] unlockedSkills = curSkills.split(",", 2);
				if(!(curSkills.contains("TS")))
				{
					isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Player doesn't have TimeSkip skill"));
					return;
				}
				
				if (unlockedSkills.length == 1) 
				{
					nbt.func_74778_a("DCSUnlockedSkills", "None");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TO")) && (nbt.func_74779_i("DCSUnlockedSkills").contains("SF")) && (nbt.func_74779_i("DCSUnlockedSkills").contains("IV")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "TO,SF,IV");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TO")) && (nbt.func_74779_i("DCSUnlockedSkills").contains("SF")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "TO,SF");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("IV")) && (nbt.func_74779_i("DCSUnlockedSkills").contains("SF")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "IV,SF");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TO")) && (nbt.func_74779_i("DCSUnlockedSkills").contains("IV")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "TO,IV");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TO")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "TO");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("SF")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "SF");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("IV")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "IV");
				}
			}
			else if(skill.equalsIgnoreCase("SolarFlare"))
			{
				// Same rebuild, dropping SF. The remaining codes come out in this branch's own
				// order; for example, "SF,IV,TO" becomes "IV,TO".
				String curSkills = nbt.func_74779_i("DCSUnlockedSkills");
				String[] unlockedSkills = curSkills.split(",", 2);
				if(!(curSkills.contains("SF")))
				{
					isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Player doesn't have SolarFlare skill"));
					return;
				}
				
				if (unlockedSkills.length == 1) 
				{
					nbt.func_74778_a("DCSUnlockedSkills", "None");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TS")) && (nbt.func_74779_i("DCSUnlockedSkills").contains("TO")) && (nbt.func_74779_i("DCSUnlockedSkills").contains("IV")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "TS,TO,IV");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TS")) && (nbt.func_74779_i("DCSUnlockedSkills").contains("TO")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "TS,TO");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("IV")) && (nbt.func_74779_i("DCSUnlockedSkills").contains("TO")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "IV,TO");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TS")) && (nbt.func_74779_i("DCSUnlockedSkills").contains("IV")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "TS,IV");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TS")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "TS");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TO")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "TO");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("IV")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "IV");
				}
			}
			else if(skill.equalsIgnoreCase("InfVoid"))
			{
				// Same rebuild, dropping IV.
				String curSkills = nbt.func_74779_i("DCSUnlockedSkills");
				String[] unlockedSkills = curSkills.split(",", 2);
				if(!(curSkills.contains("IV")))
				{
					isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Player doesn't have InfVoid skill"));
					return;
				}
				
				if (unlockedSkills.length == 1) 
				{
					nbt.func_74778_a("DCSUnlockedSkills", "None");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TS")) && (nbt.func_74779_i("DCSUnlockedSkills").contains("TO")) && (nbt.func_74779_i("DCSUnlockedSkills").contains("SF")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "TS,TO,SF");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TS")) && (nbt.func_74779_i("DCSUnlockedSkills").contains("TO")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "TS,TO");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("SF")) && (nbt.func_74779_i("DCSUnlockedSkills").contains("TO")))
				{
					// Example: "IV,SF,TO" fails the TS-and-TO test above and matches here, giving
					// "SF,TO".
					nbt.func_74778_a("DCSUnlockedSkills", "SF,TO");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TS")) && (nbt.func_74779_i("DCSUnlockedSkills").contains("SF")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "TS,SF");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TS")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "TS");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("TO")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "TO");
				}
				else if((nbt.func_74779_i("DCSUnlockedSkills").contains("SF")))
				{
					nbt.func_74778_a("DCSUnlockedSkills", "SF");
				}
			}
			// Reached only after a removal has gone through, since every refusal above returns
			// first.
			playerMP.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Skill "+ EnumChatFormatting.YELLOW + skill + EnumChatFormatting.RED+" has been removed"));
			isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "Skill " + EnumChatFormatting.YELLOW + skill + EnumChatFormatting.GREEN + " has been removed from " + EnumChatFormatting.YELLOW + playerMP.func_70005_c_()));
			System.out.println("Player " + isender.func_70005_c_() + " has removed skill " + skill + " from player " + playerMP.func_70005_c_());
		}
		
	}
	
	/**
	 * Passes level 2 and the name returned by func_71517_b to isender.func_70003_b, and returns
	 * its boolean unchanged.
	 */
	public boolean func_71519_b(ICommandSender isender) 
	{
		return isender.func_70003_b(2, func_71517_b());
	}
	
	public List func_71516_a(ICommandSender sender, String[] args) 
	{
		// Reference.getListOfPlayerUsernames() is consulted, through CommandBase.func_71530_a,
		// only when exactly one argument is present; for any other count null is returned.
		return args.length == 1 ? CommandBase.func_71530_a(args, Reference.getListOfPlayerUsernames()) : null;
	}
	
	public boolean func_82358_a(String[] args, int index) 
	{
		return false;
	}

}
