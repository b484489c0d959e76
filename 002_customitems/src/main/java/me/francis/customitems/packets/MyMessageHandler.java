/*
 * Handles one server-bound message whose id string picks an action for the sending player by
 * prefix. The actions cover spending upgrade points on two leveling tools; buying skills and
 * toggles with the 'jrmcTpint' balance, Galactic Dragon Balls or Rebirth Points; swapping sword
 * parts and Mythicals; stepping transformation states; and upgrading armor stats with tokens. Each
 * branch re-reads the player from the MessageContext, checks the current stack, the inventory or a
 * balance, and then writes either item NBT through the ItemLevelingPickaxe, ItemMultiTool and
 * ItemRPGSword accessors or the player's persisted compound. That persisted compound under
 * EntityPlayer.PERSISTED_NBT_TAG is the main shared state, alongside static fields in Reference
 * and GuiBoosters and the switches and costs read from DCSConfig. Branches that change the
 * inventory follow up with func_75142_b on field_71069_bz, and outcomes reach the player as chat
 * lines.
 */
package me.francis.customitems.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.RegItems;
import me.francis.customitems.gui.GuiBoosters;
import me.francis.customitems.item.tools.specialty.ItemLevelingPickaxe;
import me.francis.customitems.item.tools.specialty.ItemMultiTool;
import me.francis.customitems.item.tools.specialty.ItemRPGSword;
import me.francis.customitems.references.Names;
import me.francis.customitems.references.Reference;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

/**
 * Holds no fields of its own; everything it reads or changes lives on the sending player, on
 * stacks in that player's inventory, in static fields of Reference, GuiBoosters and DCSConfig, or
 * in item NBT reached through the RegItems item classes.
 */
public class MyMessageHandler implements IMessageHandler<MyMessage, IMessage>
{
	/**
	 * Tests message.id against a long series of prefixes with startsWith, so only the start of the
	 * id must match; any trailing text is ignored except in the SCAIncrease branch, which reads
	 * the stat name from the rest of the id. The first nine prefixes form one else-if chain. Every
	 * later prefix is a separate if, so a block that finishes without returning lets the remaining
	 * tests run. Every exit returns null, so the handler never sends a reply message.
	 */
	@Override
	public IMessage onMessage(MyMessage message, MessageContext ctx)
	{
	  	// The id is the only payload this method reads, and it must be non-null because startsWith
	  	// is called on it directly.
	  	String id = message.id;
	  	
	  	// Spends one upgrade point for one Fortune level on the current stack, capped at 4 on the
	  	// leveling pickaxe and 5 on the multi-tool. The point check comes before the cap check, so
	  	// a player at the cap with no points sees the points message. Any other item, or an empty
	  	// slot, changes nothing and sends nothing.
	  	if (id.startsWith("upgradeFortune"))
		{
				// Each branch re-reads the sending player from the server handler of the context;
				// no player is kept between messages.
				EntityPlayer player = ctx.getServerHandler().field_147369_b;
				
				// An empty current slot gives null here, which must not reach the func_77973_b
				// calls below.
				if (player.field_71071_by.func_70448_g() != null)
				{
					// The cast on the next line depends on this equality with RegItems.upPickaxe;
					// the multi-tool branch repeats the same pattern with RegItems.upMultiTool and
					// ItemMultiTool.
					if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.upPickaxe))
					{
						ItemLevelingPickaxe customPickaxe = (ItemLevelingPickaxe) player.field_71071_by.func_70448_g().func_77973_b();
						ItemStack pickaxeStack = player.field_71071_by.func_70448_g();
						
						// Zero or fewer unspent points stops the purchase before anything is
						// written.
						if (customPickaxe.getUpgradePointsNBT(pickaxeStack) <= 0)
						{
							// Chat lines in these branches are sent only when field_72995_K on the
							// player's field_70170_p is false; the early return happens either
							// way.
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You don't have any " + EnumChatFormatting.GREEN + "Upgrading Points" + EnumChatFormatting.DARK_RED + "!"));
							}
							return null;
						}
						
						// Pickaxe Fortune stops at 4: from 3, one purchase brings it to 4, and the
						// next request is refused here.
						if (customPickaxe.getFortuneNBT(pickaxeStack) >= 4)
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You have hit max level for " + EnumChatFormatting.GREEN + "Fortune" + EnumChatFormatting.DARK_RED + "!"));
							}
							return null;
						}
						
						// Both setters re-read through the getters, so the step is one point down
						// and one Fortune up. For 2 points and Fortune 1, the stack ends with 1
						// point and Fortune 2. No confirmation line is sent on success.
						customPickaxe.setUpgradePointsNBT(pickaxeStack, customPickaxe.getUpgradePointsNBT(pickaxeStack)-1);
						customPickaxe.setFortuneNBT(pickaxeStack, customPickaxe.getFortuneNBT(pickaxeStack)+1);
					}
					else if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.upMultiTool))
					{
						ItemMultiTool customPickaxe = (ItemMultiTool) player.field_71071_by.func_70448_g().func_77973_b();
						ItemStack pickaxeStack = player.field_71071_by.func_70448_g();
						
						if (customPickaxe.getUpgradePointsNBT(pickaxeStack) <= 0)
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You don't have any " + EnumChatFormatting.GREEN + "Upgrading Points" + EnumChatFormatting.DARK_RED + "!"));
							}
							return null;
						}
						
						// The multi-tool allows one Fortune level more than the pickaxe: 5 instead
						// of 4.
						if (customPickaxe.getFortuneNBT(pickaxeStack) >= 5)
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You have hit max level for " + EnumChatFormatting.GREEN + "Fortune" + EnumChatFormatting.DARK_RED + "!"));
							}
							return null;
						}
						
						customPickaxe.setUpgradePointsNBT(pickaxeStack, customPickaxe.getUpgradePointsNBT(pickaxeStack)-1);
						customPickaxe.setFortuneNBT(pickaxeStack, customPickaxe.getFortuneNBT(pickaxeStack)+1);
					}
				}
		}
		else if (id.startsWith("moreUpgradingPoints"))
		{
				// Grants one free upgrade point, to the leveling pickaxe only, while the points
				// the pickaxe accounts for stay under its level. The multi-tool is not handled
				// here, and no chat line is sent either way.
				EntityPlayer player = ctx.getServerHandler().field_147369_b;
				
				if (player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.upPickaxe))
				{
					ItemLevelingPickaxe customPickaxe = (ItemLevelingPickaxe) player.field_71071_by.func_70448_g().func_77973_b();
					ItemStack pickaxeStack = player.field_71071_by.func_70448_g();
					
					// Java precedence divides only the Efficiency term by two, with integer
					// division, which matches Efficiency rising by 2 per point elsewhere in this
					// handler. Example: 1 point, Fortune 2, Efficiency 4 (counted as 2), Night
					// Vision 1 and Hunger 0 sum to 6. At level 7 a point is added; at level 6
					// nothing happens.
					if (customPickaxe.getUpgradePointsNBT(pickaxeStack) + customPickaxe.getFortuneNBT(pickaxeStack) + customPickaxe.getEfficiencyNBT(pickaxeStack) / 2
							+ customPickaxe.getNightVisionNBT(pickaxeStack) + customPickaxe.getHungerNBT(pickaxeStack) < customPickaxe.getLevelNBT(pickaxeStack))
					{
						customPickaxe.setUpgradePointsNBT(pickaxeStack, customPickaxe.getUpgradePointsNBT(pickaxeStack)+1);
					}
				}
		}
		else if (id.startsWith("upgradeEfficiency"))
		{
				// Same point-then-cap pattern as Fortune, but each point adds 2 Efficiency and
				// both tools cap at 20.
				EntityPlayer player = ctx.getServerHandler().field_147369_b;
				
				if (player.field_71071_by.func_70448_g() != null)
				{
					if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.upPickaxe))
					{
						ItemLevelingPickaxe customPickaxe = (ItemLevelingPickaxe) player.field_71071_by.func_70448_g().func_77973_b();
						ItemStack pickaxeStack = player.field_71071_by.func_70448_g();
						
						if (customPickaxe.getUpgradePointsNBT(pickaxeStack) <= 0)
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You don't have any " + EnumChatFormatting.GREEN + "Upgrading Points" + EnumChatFormatting.DARK_RED + "!"));
							}
							return null;
						}
						
						// The cap is checked before the 2 is added, so 18 can still rise to 20,
						// while 20 is refused.
						if (customPickaxe.getEfficiencyNBT(pickaxeStack) >= 20)
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You have hit max level for " + EnumChatFormatting.GREEN + "Efficiency" + EnumChatFormatting.DARK_RED + "!"));
							}
							return null;
						}
						
						customPickaxe.setUpgradePointsNBT(pickaxeStack, customPickaxe.getUpgradePointsNBT(pickaxeStack)-1);
						// Example: 3 points and Efficiency 6 become 2 points and Efficiency 8.
						customPickaxe.setEfficiencyNBT(pickaxeStack, customPickaxe.getEfficiencyNBT(pickaxeStack)+2);
					}
					else if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.upMultiTool))
					{
						ItemMultiTool customPickaxe = (ItemMultiTool) player.field_71071_by.func_70448_g().func_77973_b();
						ItemStack pickaxeStack = player.field_71071_by.func_70448_g();
						
						if (customPickaxe.getUpgradePointsNBT(pickaxeStack) <= 0)
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You don't have any " + EnumChatFormatting.GREEN + "Upgrading Points" + EnumChatFormatting.DARK_RED + "!"));
							}
							return null;
						}
						
						if (customPickaxe.getEfficiencyNBT(pickaxeStack) >= 20)
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You have hit max level for " + EnumChatFormatting.GREEN + "Efficiency" + EnumChatFormatting.DARK_RED + "!"));
							}
							return null;
						}
						
						customPickaxe.setUpgradePointsNBT(pickaxeStack, customPickaxe.getUpgradePointsNBT(pickaxeStack)-1);
						customPickaxe.setEfficiencyNBT(pickaxeStack, customPickaxe.getEfficiencyNBT(pickaxeStack)+2);
					}
				}
		}
		else if (id.startsWith("upgradeNightVision"))
		{
				// Night Vision is a single-level upgrade on either tool: one point buys level 1,
				// and any later request gets the cap message. Unlike Fortune, the positive point
				// check wraps the whole purchase, and each tool branch returns on its own.
				EntityPlayer player = ctx.getServerHandler().field_147369_b;
				
				if (player.field_71071_by.func_70448_g() != null)
				{
					if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.upPickaxe))
					{
						ItemLevelingPickaxe customPickaxe = (ItemLevelingPickaxe) player.field_71071_by.func_70448_g().func_77973_b();
						ItemStack pickaxeStack = player.field_71071_by.func_70448_g();
						
						// The else arm below sends the no-points line when this is zero or
						// negative.
						if (customPickaxe.getUpgradePointsNBT(pickaxeStack) > 0)
						{
							if (customPickaxe.getNightVisionNBT(pickaxeStack) >= 1)
							{
								if (!player.field_70170_p.field_72995_K)
								{
									player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You have hit max level for " + EnumChatFormatting.GREEN + "Night Vision" + EnumChatFormatting.DARK_RED + "!"));
								}
								return null;
							}
							
							customPickaxe.setUpgradePointsNBT(pickaxeStack, customPickaxe.getUpgradePointsNBT(pickaxeStack)-1);
							customPickaxe.setNightVisionNBT(pickaxeStack, customPickaxe.getNightVisionNBT(pickaxeStack)+1);
						}
						else
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You don't have any " + EnumChatFormatting.GREEN + "Upgrading Points" + EnumChatFormatting.DARK_RED + "!"));
							}
						}
						// Returns whether or not the purchase happened, ending the handler for
						// this tool.
						return null;
					}
					else if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.upMultiTool))
					{
						// Mirrors the pickaxe branch with the multi-tool's Night Vision accessors;
						// the cap is also 1.
						ItemMultiTool customPickaxe = (ItemMultiTool) player.field_71071_by.func_70448_g().func_77973_b();
						ItemStack pickaxeStack = player.field_71071_by.func_70448_g();
						
						if (customPickaxe.getUpgradePointsNBT(pickaxeStack) > 0)
						{
							if (customPickaxe.getNightVisionNBT(pickaxeStack) >= 1)
							{
								if (!player.field_70170_p.field_72995_K)
								{
									player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You have hit max level for " + EnumChatFormatting.GREEN + "Night Vision" + EnumChatFormatting.DARK_RED + "!"));
								}
								return null;
							}
							
							customPickaxe.setUpgradePointsNBT(pickaxeStack, customPickaxe.getUpgradePointsNBT(pickaxeStack)-1);
							customPickaxe.setNightVisionNBT(pickaxeStack, customPickaxe.getNightVisionNBT(pickaxeStack)+1);
						}
						else
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You don't have any " + EnumChatFormatting.GREEN + "Upgrading Points" + EnumChatFormatting.DARK_RED + "!"));
							}
						}
						return null;
					}
				}
				
		}
		else if (id.startsWith("upgradeFullHunger"))
		{
				// Full Hunger works like Night Vision: one point for a single level, cap 1, on
				// either tool, using the Hunger accessors.
				EntityPlayer player = ctx.getServerHandler().field_147369_b;
				if (player.field_71071_by.func_70448_g() != null)
	  			{
					if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.upPickaxe))
					{
						ItemLevelingPickaxe customPickaxe = (ItemLevelingPickaxe) player.field_71071_by.func_70448_g().func_77973_b();
						ItemStack pickaxeStack = player.field_71071_by.func_70448_g();
						
						if (customPickaxe.getUpgradePointsNBT(pickaxeStack) > 0)
						{
							if (customPickaxe.getHungerNBT(pickaxeStack) >= 1)
							{
								if (!player.field_70170_p.field_72995_K)
								{
									player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You have hit max level for " + EnumChatFormatting.GREEN + "Full Hunger" + EnumChatFormatting.DARK_RED + "!"));
								}
								return null;
							}
							
							customPickaxe.setUpgradePointsNBT(pickaxeStack, customPickaxe.getUpgradePointsNBT(pickaxeStack)-1);
							customPickaxe.setHungerNBT(pickaxeStack, customPickaxe.getHungerNBT(pickaxeStack)+1);
						}
						else
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You don't have any " + EnumChatFormatting.GREEN + "Upgrading Points" + EnumChatFormatting.DARK_RED + "!"));
							}
						}
						return null;
					}
					else if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.upMultiTool))
					{
						ItemMultiTool customPickaxe = (ItemMultiTool) player.field_71071_by.func_70448_g().func_77973_b();
						ItemStack pickaxeStack = player.field_71071_by.func_70448_g();
						
						if (customPickaxe.getUpgradePointsNBT(pickaxeStack) > 0)
						{
							if (customPickaxe.getHungerNBT(pickaxeStack) >= 1)
							{
								if (!player.field_70170_p.field_72995_K)
								{
									player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You have hit max level for " + EnumChatFormatting.GREEN + "Full Hunger" + EnumChatFormatting.DARK_RED + "!"));
								}
								return null;
							}
							
							customPickaxe.setUpgradePointsNBT(pickaxeStack, customPickaxe.getUpgradePointsNBT(pickaxeStack)-1);
							customPickaxe.setHungerNBT(pickaxeStack, customPickaxe.getHungerNBT(pickaxeStack)+1);
						}
						else
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You don't have any " + EnumChatFormatting.GREEN + "Upgrading Points" + EnumChatFormatting.DARK_RED + "!"));
							}
						}
						return null;
					}
	  			}
		}
		else if (id.startsWith("respecPoints"))
		{
				// Resets every upgrade on the current tool and refunds all points for 100000 of
				// the persisted 'jrmcTpint' integer, which the messages call Training Points. The
				// persisted compound is fetched once, before the item checks, and both tool
				// branches use it.
				EntityPlayer player = ctx.getServerHandler().field_147369_b;
				NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
				
				if (player.field_71071_by.func_70448_g() != null)
	  			{
					if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.upPickaxe))
					{
						ItemLevelingPickaxe customPickaxe = (ItemLevelingPickaxe) player.field_71071_by.func_70448_g().func_77973_b();
						ItemStack pickaxeStack = player.field_71071_by.func_70448_g();
						
						// Unspent points equal to the level mean nothing has been spent, so the
						// player is told there is nothing to respec and no TP is taken.
						if (customPickaxe.getUpgradePointsNBT(pickaxeStack) != customPickaxe.getLevelNBT(pickaxeStack))
						{
							// The cost is fixed at 100000; with 250000 stored, the player keeps
							// 150000 after the reset.
							if (nbt.func_74762_e("jrmcTpint") >= 100000)
							{
								// Every upgrade counter goes to zero and the unspent points become
								// the level, so a level 12 pickaxe ends with 12 points to spend.
								customPickaxe.setFortuneNBT(pickaxeStack, 0);
								customPickaxe.setNightVisionNBT(pickaxeStack, 0);
								customPickaxe.setHungerNBT(pickaxeStack, 0);
								customPickaxe.setEfficiencyNBT(pickaxeStack, 0);
								customPickaxe.setUpgradePointsNBT(pickaxeStack, customPickaxe.getLevelNBT(pickaxeStack));
								
								nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint")-100000);
								
								// Removes the 'ench' key from the stack's field_77990_d compound,
								// so the stack's enchantments are dropped along with the counters.
								pickaxeStack.field_77990_d.func_82580_o("ench");
								
								if (!player.field_70170_p.field_72995_K)
								{
									// The chat line reports the level as the number of points now
									// available.
									player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.AQUA + "You have reset your pickaxe upgrades. You now \u00a7bhave " + EnumChatFormatting.GREEN + customPickaxe.getLevelNBT(pickaxeStack) + EnumChatFormatting.AQUA + " points to spend."));
								}
							}
							else
							{
								if (!player.field_70170_p.field_72995_K)
								{
									player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You don't have enough " + EnumChatFormatting.GREEN + "Training Points" + EnumChatFormatting.DARK_RED + "!"));
								}
							}
							
						}
						else
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "There is nothing to respec!"));
							}
						}
						return null;
					}
					else if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.upMultiTool))
					{
						// Besides the pickaxe's four counters, the multi-tool respec also zeroes
						// Fire Aspect, Looting and Silk Touch and sets the Silk Touch toggle to
						// 'false'.
						ItemMultiTool customPickaxe = (ItemMultiTool) player.field_71071_by.func_70448_g().func_77973_b();
						ItemStack pickaxeStack = player.field_71071_by.func_70448_g();
						
						if (customPickaxe.getUpgradePointsNBT(pickaxeStack) != customPickaxe.getLevelNBT(pickaxeStack))
						{
							if (nbt.func_74762_e("jrmcTpint") >= 100000)
							{
								customPickaxe.setFortuneNBT(pickaxeStack, 0);
								customPickaxe.setNightVisionNBT(pickaxeStack, 0);
								customPickaxe.setHungerNBT(pickaxeStack, 0);
								customPickaxe.setEfficiencyNBT(pickaxeStack, 0);
								customPickaxe.setFireaspectNBT(pickaxeStack, 0);
								customPickaxe.setLootingNBT(pickaxeStack, 0);
								customPickaxe.setSilkTouchNBT(pickaxeStack, 0);
								customPickaxe.setSilkTouchToggle(pickaxeStack, "false");
								customPickaxe.setUpgradePointsNBT(pickaxeStack, customPickaxe.getLevelNBT(pickaxeStack));
								
								nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint")-100000);
								
								pickaxeStack.field_77990_d.func_82580_o("ench");
								
								if (!player.field_70170_p.field_72995_K)
								{
									player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.AQUA + "You have reset your pickaxe upgrades. You now \u00a7bhave " + EnumChatFormatting.GREEN + customPickaxe.getLevelNBT(pickaxeStack) + EnumChatFormatting.AQUA + " points to spend."));
								}
							}
							else
							{
								if (!player.field_70170_p.field_72995_K)
								{
									player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You don't have enough " + EnumChatFormatting.GREEN + "Training Points" + EnumChatFormatting.DARK_RED + "!"));
								}
							}
							
						}
						else
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "There is nothing to respec!"));
							}
						}
						return null;
					}
	  			}
					
		}
		else if (id.startsWith("upgradeFireaspect"))
		{
				// Fire Aspect exists only on the multi-tool: one point per level, cap 3. A
				// leveling pickaxe, or any other item, falls through with no message.
				EntityPlayer player = ctx.getServerHandler().field_147369_b;
				
				if (player.field_71071_by.func_70448_g() != null)
				{
					if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.upMultiTool))
					{
						ItemMultiTool customPickaxe = (ItemMultiTool) player.field_71071_by.func_70448_g().func_77973_b();
						ItemStack pickaxeStack = player.field_71071_by.func_70448_g();
						
						if (customPickaxe.getUpgradePointsNBT(pickaxeStack) > 0)
						{
							if (customPickaxe.getFireaspectNBT(pickaxeStack) >= 3)
							{
									if (!player.field_70170_p.field_72995_K)
									{
										player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You have hit max level for " + EnumChatFormatting.GREEN + "Fire Aspect" + EnumChatFormatting.DARK_RED + "!"));
									}
									return null;
							}
							
							customPickaxe.setUpgradePointsNBT(pickaxeStack, customPickaxe.getUpgradePointsNBT(pickaxeStack)-1);
							customPickaxe.setFireaspectNBT(pickaxeStack, customPickaxe.getFireaspectNBT(pickaxeStack)+1);
						}
						else
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You don't have any " + EnumChatFormatting.GREEN + "Upgrading Points" + EnumChatFormatting.DARK_RED + "!"));
							}
						}
						return null;
					}
				}
		}
		else if (id.startsWith("upgradeLooting"))
		{
				// Looting follows the Fire Aspect pattern on the multi-tool, with a cap of 5.
				EntityPlayer player = ctx.getServerHandler().field_147369_b;
				
				if (player.field_71071_by.func_70448_g() != null)
				{
					if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.upMultiTool))
					{
						ItemMultiTool customPickaxe = (ItemMultiTool) player.field_71071_by.func_70448_g().func_77973_b();
						ItemStack pickaxeStack = player.field_71071_by.func_70448_g();
						
						if (customPickaxe.getUpgradePointsNBT(pickaxeStack) > 0)
						{
							if (customPickaxe.getLootingNBT(pickaxeStack) >= 5)
							{
									if (!player.field_70170_p.field_72995_K)
									{
										player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You have hit max level for " + EnumChatFormatting.GREEN + "Looting" + EnumChatFormatting.DARK_RED + "!"));
									}
									return null;
							}
							
							customPickaxe.setUpgradePointsNBT(pickaxeStack, customPickaxe.getUpgradePointsNBT(pickaxeStack)-1);
							customPickaxe.setLootingNBT(pickaxeStack, customPickaxe.getLootingNBT(pickaxeStack)+1);
						}
						else
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You don't have any " + EnumChatFormatting.GREEN + "Upgrading Points" + EnumChatFormatting.DARK_RED + "!"));
							}
						}
						return null;
					}
				}
		}
		else if (id.startsWith("upgradeSilkTouch"))
		{
				// Serves two purposes on the multi-tool. Once Silk Touch is owned, each request
				// flips its 'true'/'false' toggle; before that, the request buys Silk Touch for
				// one point.
				EntityPlayer player = ctx.getServerHandler().field_147369_b;
				
				if (player.field_71071_by.func_70448_g() != null)
				{
					if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.upMultiTool))
					{
						ItemMultiTool customPickaxe = (ItemMultiTool) player.field_71071_by.func_70448_g().func_77973_b();
						ItemStack pickaxeStack = player.field_71071_by.func_70448_g();
						
						// Ownership is tested before points, so toggling never costs a point.
						// These toggle lines skip the field_72995_K check that the other chat
						// lines use.
						if (customPickaxe.getSilkTouchNBT(pickaxeStack) >= 1)
						{
							// Only a case-insensitive 'true' counts as on; an empty or any other
							// value is treated as off and becomes 'true'.
							if (customPickaxe.getSilkTouchToggle(pickaxeStack).equalsIgnoreCase("true"))
							{
								customPickaxe.setSilkTouchToggle(pickaxeStack, "false");
								player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GOLD + "You have " + EnumChatFormatting.DARK_RED + "Disabled" + EnumChatFormatting.AQUA + " Silk Touch."));
							}
							else
							{
								customPickaxe.setSilkTouchToggle(pickaxeStack, "true");
								player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GOLD + "You have " + EnumChatFormatting.GREEN + "Enabled" + EnumChatFormatting.AQUA + " Silk Touch."));
							}
							return null;
						}
						
						// Reached only with Silk Touch at 0, so a purchase sets it to 1 and spends
						// one point without a chat line. The toggle string is left as it was, so
						// the next request turns it on unless it already reads 'true'.
						if (customPickaxe.getUpgradePointsNBT(pickaxeStack) > 0)
						{
							if (customPickaxe.getSilkTouchNBT(pickaxeStack) < 1)
							{
								customPickaxe.setUpgradePointsNBT(pickaxeStack, customPickaxe.getUpgradePointsNBT(pickaxeStack)-1);
								customPickaxe.setSilkTouchNBT(pickaxeStack, customPickaxe.getSilkTouchNBT(pickaxeStack)+1);
							}
						}
						else
						{
							if (!player.field_70170_p.field_72995_K)
							{
								player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You don't have any " + EnumChatFormatting.GREEN + "Upgrading Points" + EnumChatFormatting.DARK_RED + "!"));
							}
						}
						return null;
					}
				}
				
		}
	
	// Stores the static Reference.selectedSkill under 'DCSSelectedSkill' and echoes it back. The
	// skill name comes from that static field on the handling side, not from the message. This
	// block uses the literal compound key 'PlayerPersisted' rather than the
	// EntityPlayer.PERSISTED_NBT_TAG constant used elsewhere.
	if (id.startsWith("setSelectedSkill"))
	{
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		
		nbt.func_74778_a("DCSSelectedSkill", Reference.selectedSkill);
		
		player.func_146105_b(new ChatComponentText("Selected Skill: "+nbt.func_74779_i("DCSSelectedSkill")));
		
	}
	
	// Copies the player's stored 'DCSSelectedSkill' into the static Reference.selectedSkill.
	// Because the field is static, every player handled in the same process sees that value until
	// the next write.
	if (id.startsWith("getSelectedSkill"))
	{
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		
		Reference.selectedSkill = nbt.func_74779_i("DCSSelectedSkill");
		
	}
	
	// Flips field_75102_a on the player's field_71075_bZ, but only for one hard-coded player name
	// compared case-sensitively; any other sender is ignored without a message. The chat line
	// reports the new value as 'Disable Damage'.
	if (id.startsWith("TheOrbInvuln"))
	{
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		
		if (player.func_70005_c_().equals("SampleAdmin42"))
		{
			player.field_71075_bZ.field_75102_a = !player.field_71075_bZ.field_75102_a;
			player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN+"Disable Damage = " + player.field_71075_bZ.field_75102_a));
		}
	}
	
	// Unlocks and selects the Orb skill. The inventory test func_146028_b must find
	// RegItems.theOrb; otherwise the request ends with no message.
	if (id.startsWith("TheOrbUnlock"))
	{
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
		
		if (!player.field_71071_by.func_146028_b(RegItems.theOrb))
		{
			return null;
		}
		
		// 'DCSUnlockedSkills' is a comma-separated list of skill codes. 'None' or an empty value
		// becomes just 'TO'. A list already containing 'TO' anywhere is left alone, since the test
		// is a substring match. Otherwise ',TO' is appended, so 'TS' becomes 'TS,TO'.
		if (nbt.func_74779_i("DCSUnlockedSkills").equalsIgnoreCase("None") || nbt.func_74779_i("DCSUnlockedSkills").equalsIgnoreCase(""))
		{
			
			nbt.func_74778_a("DCSUnlockedSkills", "TO");
		}
		else if (nbt.func_74779_i("DCSUnlockedSkills").contains("TO"))
		{
			
		}
		else
		{
			String unlockedSkills = nbt.func_74779_i("DCSUnlockedSkills");
			unlockedSkills += ",TO";
			nbt.func_74778_a("DCSUnlockedSkills",unlockedSkills);
		}
		
		
		
		// The selected skill is set to 'TheOrb' on every request that passes the Orb check,
		// including when the skill was already unlocked.
		nbt.func_74778_a(Reference.DCSSelectedSkillNBT, "TheOrb");
		
		player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN+"Press 2ndFN + [Custom Skills Key] to open the Skill Menu and select TheOrb"));
	}
	
	// One-time unlock of Time Skip, paid with one Hit Token from the current stack. Once
	// 'DCSUnlockedTimeSkip' is 'true', the block does nothing and sends nothing.
	if (id.startsWith("whisTimeSkipUnlock"))
	{
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		ItemStack item = null;
		
    	String gpTag = EnumChatFormatting.DARK_GRAY + "[" + EnumChatFormatting.WHITE + "Grand Priest" + EnumChatFormatting.DARK_GRAY + "] ";
    	
		if (!player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG).func_74779_i("DCSUnlockedTimeSkip").equalsIgnoreCase("true"))
		{
			if (player.func_71045_bC() != null)
			{
				if (player.field_71071_by.func_70448_g().func_77973_b() == RegItems.hitItem)
				{
					// Finds the first Hit Token stack in field_70462_a. Only its stack size is
					// used, for the check below; the token itself is taken from slot index
					// field_70461_c.
					for (ItemStack s : player.field_71071_by.field_70462_a)
					{
						if (s != null && s.func_77973_b().equals(RegItems.hitItem))
						{
							item = s;
							break;
						}
					}
					// Taking the token depends on that stack size, but the unlock message and flag
					// that follow are written either way.
					if (item.field_77994_a>=1)
					{
						player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);
						player.field_71069_bz.func_75142_b();
					}
					
					player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.GREEN + "You now have access to purchase " + EnumChatFormatting.DARK_PURPLE + "Time Skip" + EnumChatFormatting.GREEN + " on " + EnumChatFormatting.GREEN + "the Second Page"));
					
					// The flag is written last, so a request that fails one of the holding checks
					// above can simply be retried.
					player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG).func_74778_a("DCSUnlockedTimeSkip", "true");
					
				}
				else
				{
					player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.RED + "You must be holding the Hit Token"));
					return null;
				}
			}
			else
			{
				player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.RED + "You must be holding the Hit Token"));
				return null;
			}
		}
	}
	
	// Spends one use of the Orb to turn field_75102_a on and records when that period should end.
	// Without an Orb in field_70462_a, the request ends with no message.
	if (id.startsWith("TheOrbSetInvuln"))
	{
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		
		ItemStack theOrbItem = null;
		
		for (ItemStack s : player.field_71071_by.field_70462_a)
		{
			if (s != null && s.func_77973_b().equals(RegItems.theOrb))
			{
				theOrbItem = s;
				break;
			}
		}
		
		if (theOrbItem == null)
		{
			return null;
		}
		
		player.field_71075_bZ.field_75102_a = true;
		// The chat text always says 3 seconds; the stored deadline below uses
		// DCSConfig.theOrbInvulnerablilityTimeLimit instead.
		player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.AQUA+"You have used "+EnumChatFormatting.GOLD+"The Orbs power "+EnumChatFormatting.AQUA+"to gain "+EnumChatFormatting.GOLD+"Invulnerability "+EnumChatFormatting.AQUA+"for "+EnumChatFormatting.GOLD+"3"+EnumChatFormatting.AQUA+" seconds."));
		
		// Gives the Orb three uses. A func_77960_j value of 0 becomes 1 and 1 becomes 2; at 2 the
		// Orb item is removed with func_146026_a instead of being damaged further.
		if (theOrbItem.func_77960_j() < 2)
		{
			theOrbItem.func_77972_a(1, player);
		}
		else
		{
			player.field_71071_by.func_146026_a(theOrbItem.func_77973_b());
		}
		
		player.field_71069_bz.func_75142_b();
		
		NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
		
		// Stores an absolute deadline in epoch milliseconds: the config value in seconds, times
		// 1000, cast to long and added to System.currentTimeMillis(). With a limit of 3, the
		// deadline is 3000 ms from now.
		nbt.func_74772_a("DCSOrbInvulnUntil", System.currentTimeMillis() + (long) (DCSConfig.theOrbInvulnerablilityTimeLimit * 1000));
		// Counts total uses in 'DCSOrbsUsed' and logs the new count to standard output.
		nbt.func_74768_a("DCSOrbsUsed", nbt.func_74762_e("DCSOrbsUsed")+1);
		System.out.println("Player: " + player.func_70005_c_() + " has used The Orb. They\'ve used it " + nbt.func_74762_e("DCSOrbsUsed") + " times.");
	}
	
	// Ends an Orb period. First, field_75102_a is cleared unconditionally; this is the same flag
	// the name-gated toggle above flips. Then the player is told how many uses remain, or that the
	// Orb broke.
	if (id.startsWith("TheOrbDisInvuln"))
	{
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		
		player.field_71075_bZ.field_75102_a = false;
		
		ItemStack theOrbItem = null;
		
		for (ItemStack s : player.field_71071_by.field_70462_a)
		{
			if (s != null && s.func_77973_b().equals(RegItems.theOrb))
			{
				theOrbItem = s;
				break;
			}
		}
		
		// theOrbItem comes from the scan of field_70462_a, while this branch is chosen by
		// func_146028_b; the switch then reads func_77952_i from that stack.
		if (player.field_71071_by.func_146028_b(RegItems.theOrb))
		{
			int dmg = -1;
			// Maps 0, 1 and 2 to 3, 2 and 1 uses left; any other value leaves dmg at -1, and that
			// number is printed.
			switch (theOrbItem.func_77952_i())
            {
                case 0:
                    dmg = 3;
                    break;
                case 1:
                	dmg = 2;
                	break;
                case 2:
                	dmg = 1;
                	break;
            }
			player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED+"Orb invulnerability time is up."));
			player.func_146105_b(new ChatComponentText(EnumChatFormatting.GOLD+"There are "+EnumChatFormatting.GOLD+dmg+EnumChatFormatting.GOLD+" uses left."));
		}
		else
		{
			
			player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED+"Orb invulnerability time is up."));
			player.func_146105_b(new ChatComponentText(EnumChatFormatting.GOLD+"The Orb has broke."));
			// Hands out a RegItems.theOrbBroken stack each time this branch runs, which is on
			// every request made without an Orb in the inventory.
			player.field_71071_by.func_70441_a(new ItemStack(RegItems.theOrbBroken));
			player.field_71069_bz.func_75142_b();
			
		}
		
	}
	
	// Buys the Time Skip skill, code 'TS', for DCSConfig.timeSkipTPCost from 'jrmcTpint'. The
	// checks run in order: already owned, then balance; only then is the list updated and the cost
	// charged.
	if (id.startsWith("timeSkipBought"))
	{
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
	   	NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
	   	
	   	String gpTag = EnumChatFormatting.DARK_GRAY + "[" + EnumChatFormatting.WHITE + "Grand Priest" + EnumChatFormatting.DARK_GRAY + "] ";
	   	
	   	// Ownership is a substring test on the skill list, the same style TheOrbUnlock uses for
	   	// 'TO'.
	   	if (nbt.func_74779_i("DCSUnlockedSkills").contains("TS"))
		{
			player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.RED + "You already have this skill."));
			return null;
		}
		
		if (nbt.func_74762_e("jrmcTpint") < DCSConfig.timeSkipTPCost)
		{
			player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.RED + "You don't have enough TP for this skill."));
			return null;
		}
		
		// Only an exactly empty list is replaced outright. Unlike in the Orb unlock, 'None' is not
		// special here and would become 'None,TS'.
		if (nbt.func_74779_i("DCSUnlockedSkills").equals(""))
		{
			nbt.func_74778_a("DCSUnlockedSkills", "TS");
		}
		else
		{
			nbt.func_74778_a("DCSUnlockedSkills", nbt.func_74779_i("DCSUnlockedSkills")+",TS");
		}
		
		// Example: 600000 TP with a cost of 500000 leaves 100000, and a list 'TO' becomes 'TO,TS'.
		nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint")-DCSConfig.timeSkipTPCost);
		
		player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN+"Press "+EnumChatFormatting.YELLOW+"2ndFN + [Custom Skills Key] "+EnumChatFormatting.GREEN+"to open the "+EnumChatFormatting.YELLOW+"Skill "+EnumChatFormatting.YELLOW+"Menu "+EnumChatFormatting.GREEN+"and select "+EnumChatFormatting.LIGHT_PURPLE+"TimeSkip"));
		
	}
	
	// The first request buys Perm Majin for two Galactic Dragon Balls; once 'DCSPermMajinBought'
	// is 'true', every later request toggles 'DCSPermMajin' instead. The purchase checks run in
	// order: the item is somewhere in the inventory, the current stack is present, the current
	// stack is that item, and enough were counted.
	if (id.startsWith("permMajinBought"))
	{
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
	   	NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
	   	
	   	String gpTag = EnumChatFormatting.DARK_GRAY + "[" + EnumChatFormatting.WHITE + "Grand Priest" + EnumChatFormatting.DARK_GRAY + "] ";
	   	
	   	if (!nbt.func_74779_i("DCSPermMajinBought").equalsIgnoreCase("true"))
		{
			if (player.field_71071_by.func_146028_b(RegItems.galacticDB))
			{
				if (player.func_71045_bC() != null)
				{
					if (player.field_71071_by.func_70448_g().func_77973_b() == RegItems.galacticDB)
					{

						ItemStack item = null;
						int itemCount = 0;
						// itemCount counts inventory slots that hold the item, not the items in
						// them. A single slot of five counts as 1 and fails the check of 2.
						for (ItemStack s : player.field_71071_by.field_70462_a)
						{
							if (s != null && s.func_77973_b().equals(RegItems.galacticDB))
							{
								item = s;
								itemCount++;
							}
						}
						if (itemCount >= 2)
						{
							// func_146026_a is called once per Dragon Ball charged, so there are
							// two calls for a price of two. func_75142_b on field_71069_bz then
							// follows the inventory change, as in the other inventory-changing
							// branches.
							player.field_71071_by.func_146026_a(RegItems.galacticDB);
							player.field_71071_by.func_146026_a(RegItems.galacticDB);
							player.field_71069_bz.func_75142_b();
							nbt.func_74778_a("DCSPermMajinBought", "true");
							player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.GREEN + "You have purchased the " + EnumChatFormatting.AQUA + "Perm Majin Mark Skill"));
							System.out.println(player.func_70005_c_() + " has purchased the Perm Majin Skill");
							return null;
						}
						else
						{
							player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.RED + "You don't have enough " + EnumChatFormatting.AQUA + "Galactic Dragon Balls"));
							return null;
						}
					}
					else
					{
						player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.RED + "You must be holding Galactic Dragonballs"));
						return null;
					}
				}
				else
				{
					player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.RED + "You must be holding Galactic Dragonballs"));
					return null;
				}
			}
			else
			{
				player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.RED + "You don't have enough " + EnumChatFormatting.AQUA + "Galactic Dragon Balls"));
				return null;
			}
		}
		else
		{
			// Only a case-insensitive 'true' switches to 'false'; anything else, including a
			// never-written key, switches to 'true'. So the first toggle after purchase enables
			// it.
			String toggle = nbt.func_74779_i("DCSPermMajin");
			if (toggle.equalsIgnoreCase("true"))
			{
				toggle = "false";
			}
			else
			{
				toggle = "true";
			}
			
			nbt.func_74778_a("DCSPermMajin", toggle);
			
			// The starting color is replaced in both arms below. Those arms also turn toggle into
			// the word shown to the player; the stored value was already written above.
			EnumChatFormatting color = EnumChatFormatting.OBFUSCATED;
			
			if (toggle.equalsIgnoreCase("true"))
			{
				color = EnumChatFormatting.AQUA;
				toggle = "enabled";
			}
			else
			{
				color = EnumChatFormatting.RED;
				toggle = "disabled";
			}
			
			player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.GREEN + "Perm Majin has been " + color + toggle));
		}
	}
	
	// Raises the 'OverChargeCheck' level by one for seven Galactic Dragon Balls, up to 5; only the
	// exact value 5 is refused. The holding checks mirror Perm Majin.
	if (id.startsWith("overchargeBought"))
	{
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
	   	NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
	   	
	   	String gpTag = EnumChatFormatting.DARK_GRAY + "[" + EnumChatFormatting.WHITE + "Grand Priest" + EnumChatFormatting.DARK_GRAY + "] ";
	   	
	   	int ocl = nbt.func_74762_e("OverChargeCheck");
	   	
	   	if (ocl == 5) {
			player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.RED + "Your " + EnumChatFormatting.AQUA + "Overcharge " + EnumChatFormatting.RED + "level is already max!"));
			return null;
		}
	   	
		if (player.field_71071_by.func_146028_b(RegItems.galacticDB))
		{
			if (player.func_71045_bC() != null)
			{
				if (player.field_71071_by.func_70448_g().func_77973_b() == RegItems.galacticDB)
				{

					ItemStack item = null;
					int itemCount = 0;
					// As in Perm Majin, this counts slots holding the item, so seven separate
					// slots are needed even when fewer slots together hold seven or more balls.
					for (ItemStack s : player.field_71071_by.field_70462_a)
					{
						if (s != null && s.func_77973_b().equals(RegItems.galacticDB))
						{
							itemCount++;
						}
					}
					if (itemCount >= 7)
					{
						// Seven removal calls, one per ball charged, run before the level is
						// written. Example: level 2 with seven qualifying slots becomes 3.
						player.field_71071_by.func_146026_a(RegItems.galacticDB);
						player.field_71071_by.func_146026_a(RegItems.galacticDB);
						player.field_71071_by.func_146026_a(RegItems.galacticDB);
						player.field_71071_by.func_146026_a(RegItems.galacticDB);
						player.field_71071_by.func_146026_a(RegItems.galacticDB);
						player.field_71071_by.func_146026_a(RegItems.galacticDB);
						player.field_71071_by.func_146026_a(RegItems.galacticDB);
						player.field_71069_bz.func_75142_b();
						nbt.func_74768_a("OverChargeCheck", ocl+1);
						player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.GREEN + "You have increased your " + EnumChatFormatting.AQUA + "Overcharge " + EnumChatFormatting.GREEN + "level"));
						System.out.println(player.func_70005_c_() + " increased ocl to " + (ocl+1));
						return null;
					}
					else
					{
						player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.RED + "You don't have enough " + EnumChatFormatting.AQUA + "Galactic Dragon Balls"));
						return null;
					}
				}
				else
				{
					player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.RED + "You must be holding Galactic Dragonballs"));
					return null;
				}
			}
			else
			{
				player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.RED + "You must be holding Galactic Dragonballs"));
				return null;
			}
		}
		else
		{
			player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.RED + "You don't have enough " + EnumChatFormatting.AQUA + "Galactic Dragon Balls"));
			return null;
		}
	}
	
	// Perm Divine works like Perm Majin, but costs one Galactic Dragon Ball and uses the keys
	// 'DCSPermDivineBought' and 'DCSPermDivine'.
	if (id.startsWith("permDivineBought"))
	{
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
	   	NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
	   	
	   	String gpTag = EnumChatFormatting.DARK_GRAY + "[" + EnumChatFormatting.WHITE + "Grand Priest" + EnumChatFormatting.DARK_GRAY + "] ";
	   	
	   	if (!nbt.func_74779_i("DCSPermDivineBought").equalsIgnoreCase("true"))
		{
			if (player.field_71071_by.func_146028_b(RegItems.galacticDB))
			{
				if (player.func_71045_bC() != null)
				{
					if (player.field_71071_by.func_70448_g().func_77973_b() == RegItems.galacticDB)
					{

						ItemStack item = null;
						// The scan only finds a Dragon Ball stack for the size check; the ball is
						// then taken from slot index field_70461_c with func_70298_a.
						for (ItemStack s : player.field_71071_by.field_70462_a)
						{
							if (s != null && s.func_77973_b().equals(RegItems.galacticDB))
							{
								item = s;
								break;
							}
						}
						if (item.field_77994_a>=1)
						{
							player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);
							player.field_71069_bz.func_75142_b();
							nbt.func_74778_a("DCSPermDivineBought", "true");
							player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.GREEN + "You have purchased the " + EnumChatFormatting.AQUA + "Perm Divine Skill"));
							System.out.println(player.func_70005_c_() + " has purchased the Perm Divine Skill");
							return null;
						}
						else
						{
							player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.RED + "You don't have enough " + EnumChatFormatting.AQUA + "Galactic Dragon Balls"));
							return null;
						}
					}
					else
					{
						player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.RED + "You must be holding Galactic Dragonballs"));
						return null;
					}
				}
				else
				{
					player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.RED + "You must be holding Galactic Dragonballs"));
					return null;
				}
			}
			else
			{
				player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.RED + "You don't have enough " + EnumChatFormatting.AQUA + "Galactic Dragon Balls"));
				return null;
			}
		}
		else
		{
			// Same toggle rule as Perm Majin: a case-insensitive 'true' turns it off, and any
			// other value turns it on.
			String toggle = nbt.func_74779_i("DCSPermDivine");
			if (toggle.equalsIgnoreCase("true"))
			{
				toggle = "false";
			}
			else
			{
				toggle = "true";
			}
			
			nbt.func_74778_a("DCSPermDivine", toggle);
			
			EnumChatFormatting color = EnumChatFormatting.OBFUSCATED;
			
			if (toggle.equalsIgnoreCase("true"))
			{
				color = EnumChatFormatting.AQUA;
				toggle = "enabled";
			}
			else
			{
				color = EnumChatFormatting.RED;
				toggle = "disabled";
			}
			
			player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.GREEN + "Perm Divine has been " + color + toggle));
		}
	}
	
	// Echoes the static GuiBoosters.personalBoost as it stands in the process handling the
	// message; nothing is changed.
	if (id.startsWith("GuiBooster"))
	{
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		
		player.func_146105_b(new ChatComponentText("GuiBoosters.personalBoost: "+GuiBoosters.personalBoost));
	}
	
	// Buys the Instant Transformation skill. The checks run in order: the
	// DCSConfig.instantTransformation switch, the 'DCSInstantTransformationSkill' flag, then the
	// TP balance against DCSConfig.instantTransformationCost.
	if (id.startsWith("InstantTransformation"))
	{
		String gpTag = EnumChatFormatting.DARK_GRAY + "[" + EnumChatFormatting.WHITE + "Grand Priest" + EnumChatFormatting.DARK_GRAY + "] ";
		
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		
		if (!DCSConfig.instantTransformation)
		{
			player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.RED + "This skill is currently disabled."));
			return null;
		}
		
		NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
		
		if (nbt.func_74779_i("DCSInstantTransformationSkill").equalsIgnoreCase("true"))
		{
			player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.RED + "You already have this skill!"));
			return null;
		}
		
		if (nbt.func_74762_e("jrmcTpint") < DCSConfig.instantTransformationCost)
		{
			player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.RED + "You don't have enough TP to get this skill!"));
			return null;
		}
		
		// Example: 1000000 TP with a cost of 250000 leaves 750000, and the flag becomes 'true'.
		nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint")-DCSConfig.instantTransformationCost);
		nbt.func_74778_a("DCSInstantTransformationSkill", "true");
		
		player.func_146105_b(new ChatComponentText(gpTag + EnumChatFormatting.GREEN + "You have purchased the " + EnumChatFormatting.AQUA + "Instant " + EnumChatFormatting.AQUA + "Transformation" + EnumChatFormatting.AQUA + " Skill"));
		System.out.println(player.func_70005_c_() + " has purchased the Skill InstantTransformation");
		return null;
	}
	
	// Steps the player down one transformation in the 'jrmcState' byte. Every refusal here returns
	// without a message; a path that gets past the checks ends with a log line on standard output.
	if (id.startsWith("DoubleH"))
	{
		
		if (!DCSConfig.instantTransformation)
		{
			return null;
		}
		
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
		
		// race and state are boxed Byte values captured before any write. The comparisons below
		// unbox them, and the log at the end still shows the old state.
		Byte race = nbt.func_74771_c("jrmcRace");
		Byte state = nbt.func_74771_c("jrmcState");
		// Drops the first two characters of 'jrmcSSltX' and parses the rest as the transformation
		// level, so 'xx7' gives 7. A value shorter than two characters, or anything non-numeric
		// after them, throws NumberFormatException. That exception is printed and leaves num at 0,
		// so the level check below refuses.
		String formLvl = nbt.func_74779_i("jrmcSSltX").length() < 2 ? "" : nbt.func_74779_i("jrmcSSltX").substring(2);
		int release = nbt.func_74771_c("jrmcRelease");
		
		int num = 0;
		
		try
		{
			num = Integer.valueOf(formLvl).intValue();
		}
		catch (NumberFormatException n)
		{
			n.printStackTrace();
		}
		
		// needs a release of at least 5
		if (release < 5)
		{
			return null;
		}
		
		// needs a transformation level
		if (num <= 0)
		{
			return null;
		}
		
		// nothing to go down from
		if (state == 0)
		{
			return null;
		}
		
		if (!nbt.func_74779_i("DCSInstantTransformationSkill").equalsIgnoreCase("true"))
		{
			return null;
		}
		
		// Race 0 simply drops one state per request.
		if (race == 0)
		{
			
			if (state == 0)
			{
				return null;
			}
			nbt.func_74774_a("jrmcState", (byte) (nbt.func_74771_c("jrmcState") - 1));
		}
		else if (race == 1 || race == 2)
		{
			// Races 1 and 2 walk a fixed chain: 15 to 10, 10 to 9, 9 to 14, 14 to 6, then 6 down
			// by one toward 0, and 13 straight to 0. Example: successive requests from 15 visit
			// 10, 9, 14, 6, 5. States 7, 8, 11, 12 and above 15 match no arm and stay as they are,
			// but the log line still prints.
			if ((state == 15))
			{
				nbt.func_74774_a("jrmcState", (byte) 10);
			}
			else if ((state == 10))
			{
				nbt.func_74774_a("jrmcState", (byte) 9);
			}
			else if ((state == 9))
			{
				nbt.func_74774_a("jrmcState", (byte) 14);
			}
			else if ((state == 14))
			{
				nbt.func_74774_a("jrmcState", (byte) 6);
			}
			else if ((state <= 6))
			{
				nbt.func_74774_a("jrmcState", (byte) (state - 1));
			}
			else if ((state == 13))
			{
				nbt.func_74774_a("jrmcState", (byte) 0);
			}
			else if (state == 0)
			{
				return null;
			}
		}
		else if (race == 3)
		{
			// Race 3 drops state 3 to 1. States 1 and 2 drop by one when num is at least 2 and go
			// straight to 0 otherwise, so state 2 with num 1 becomes 0. Higher states are
			// unchanged.
			if (state == 0)
			{
				return null;
			}
			if (state == 3)
			{
				nbt.func_74774_a("jrmcState", (byte) 1);
			}
			else if ((state <= 2) || (state == 1))
			{
				if (num >= 2)
				{
					nbt.func_74774_a("jrmcState", (byte) (nbt.func_74771_c("jrmcState") - 1));
				}
				else
				{
					nbt.func_74774_a("jrmcState", (byte) 0);
				}
			}
		}
		else if (race == 4)
		{
			// Race 4 treats state 4 as its floor, matching the jump to 4 in DoubleG: 4 and 0 are
			// refused, and any other state drops by one. Other race values change nothing but
			// still reach the log.
			if ((state == 4) || (state == 0))
			{
				return null;
			}
			nbt.func_74774_a("jrmcState", (byte) (nbt.func_74771_c("jrmcState") - 1));
		}
		
		// Prints the old state from the captured Byte and the new one re-read from NBT.
		System.out.println(player.func_70005_c_() + " has gone down a form. They were in State: " + state + " State they went into: " + nbt.func_74771_c("jrmcState") + " Race: " + race + " Transformation level: " + num);
		
	}
	
	// Steps the player up one transformation, according to race, the form chosen in 'jrmcSettings'
	// and the 'GF' entries in 'jrmcSSlts', then charges ki from 'jrmcEnrgy'. Refusals return
	// without a message.
	if (id.startsWith("DoubleG"))
	{
		if (!DCSConfig.instantTransformation)
		{
			return null;
		}
		
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
		
		Byte race = nbt.func_74771_c("jrmcRace");
		Byte state = nbt.func_74771_c("jrmcState");
		String formLvl = nbt.func_74779_i("jrmcSSltX").length() < 2 ? "" : nbt.func_74779_i("jrmcSSltX").substring(2);
		int release = nbt.func_74771_c("jrmcRelease");
		// 'jrmcSettings' is searched for the substrings 'R0' to 'R3' to choose the target form for
		// each race. If it has an 'R' but none of those codes, selected stays empty, which matches
		// none of the named targets below.
		String selectedForm = nbt.func_74779_i("jrmcSettings");
		String selected = "";
		
		int num = 0;
		
		try
		{
			num = Integer.valueOf(formLvl).intValue();
		}
		catch (NumberFormatException n)
		{
			n.printStackTrace();
		}
		
		// some selected forms and status effects block transforming
		if (selectedForm.contains("U0") || selectedForm.contains("K0") || selectedForm.contains("M0")
				|| nbt.func_74779_i("jrmcStatusEff").contains("C") || nbt.func_74779_i("jrmcStatusEff").contains("N"))
		{
			return null;
		}
		
		// race 4 below state 4 goes straight to state 4
		if ((race == 4) && (state <4))
		{
			// Returning here skips the release, transformation level and skill checks below, and
			// the ki drain at the end, so this jump costs no energy.
			nbt.func_74774_a("jrmcState", (byte) 4);
			return null;
		}
		
		// needs a release of at least 5
		if (release < 5)
		{
			return null;
		}
		
		// needs a transformation level
		if (num <= 0)
		{
			return null;
		}
		
		if (!nbt.func_74779_i("DCSInstantTransformationSkill").equalsIgnoreCase("true"))
		{
			return null;
		}
		
		// Race 0 picks FULL, GOD or BUFFED. At state 3, or with GOD selected, the first arm runs;
		// it moves to 3 only with a 'GF' entry and num of at least 5. That arm has no return, so
		// the ki drain still applies even when the state stays the same.
		if (race == 0)
		{
			if (selectedForm.contains("R"))
			{
				if (selectedForm.contains("R0"))
				{
					selected = "FULL";
				}
				else if (selectedForm.contains("R1"))
				{
					selected = "GOD";
				}
			}
			else
			{
				selected = "BUFFED";
			}
			
			if (state == 3 || selected.equalsIgnoreCase("GOD"))
			{
				if (state != 3 && selected.equalsIgnoreCase("GOD"))
				{
					if (nbt.func_74779_i("jrmcSSlts").contains("GF") && num >= 5)
					{
						nbt.func_74774_a("jrmcState", (byte) 3);
					}
				}
			}			

			else if (nbt.func_74779_i("jrmcSSlts").contains("GF") && num >= 5)
			{
				// With a 'GF' entry and num of 5 or more, the state rises by one. Without it the
				// climb stops at 2: 0 goes to 1, 1 goes to 2, and 2 is refused.
				nbt.func_74774_a("jrmcState", (byte) (nbt.func_74771_c("jrmcState") + 1));
			}
			else if (state >= 2)
			{
				return null;
			}
			else
			{
				nbt.func_74774_a("jrmcState", (byte) (nbt.func_74771_c("jrmcState") + 1));
			}
		
		} else if ((race == 1) || (race == 2))
		{
			// Races 1 and 2 map R0 to R3 onto SS2, SSG, SSB and SS4, and use GRADE when no 'R' is
			// present.
			if (selectedForm.contains("R"))
			{
				if (selectedForm.contains("R0"))
				{
					selected = "SS2";
				}
				else if (selectedForm.contains("R1"))
				{
					selected = "SSG";
				}
				else if (selectedForm.contains("R2"))
				{
					selected = "SSB";
				}
				else if (selectedForm.contains("R3"))
				{
					selected = "SS4";
				}
			}
			else
			{
				selected = "GRADE";
			}
			
			// gfLvl comes from the first code found, tested in the order GF0, GF1, GF2: GF0 gives
			// 1, GF1 gives 2, and GF2 or any other 'GF' text gives 3. Because GF0 is tested first,
			// a list holding both GF0 and GF2 yields 1.
			int gfLvl = 0;
			if (nbt.func_74779_i("jrmcSSlts").contains("GF"))
			{
				if (nbt.func_74779_i("jrmcSSlts").contains("GF0"))
				{
					gfLvl = 1;
				}
				else if (nbt.func_74779_i("jrmcSSlts").contains("GF1"))
				{
					gfLvl = 2;
				}
				else if (nbt.func_74779_i("jrmcSSlts").contains("GF2"))
				{
					gfLvl = 3;
				}
				else
				{
					gfLvl = 3;
				}
			}
			
			// The SSG path needs gfLvl 1 and num 5. Any state below 9, or 14, jumps to 9; 9 moves
			// to 10 with gfLvl 2; 10 moves to 15 with gfLvl 3; anything else is refused. Example
			// with gfLvl 3: 4 goes to 9, then 10, then 15, where the state < 15 test closes this
			// arm.
			if (state < 15 && gfLvl >= 1 && selected.equalsIgnoreCase("SSG") && num >= 5)
			{
				if (state>=9 && state != 14)
				{
					if (state == 9 && (gfLvl >= 2))
					{
						nbt.func_74774_a("jrmcState", (byte) 10);
					}
					else if (state == 10 && (gfLvl >= 3))
					{
						nbt.func_74774_a("jrmcState", (byte) 15);
					}
					else
					{
						return null;
					}
				}
				else
				{
					nbt.func_74774_a("jrmcState", (byte) 9);
				}
			}
			else if (state < 15 && gfLvl >= 2 && selected.equalsIgnoreCase("SSB") && num >= 5)
			{
				// The SSB path needs gfLvl 2 and num 5. States below 10, or 14, jump to 10; 10
				// moves to 15 with gfLvl 3; 11 to 13 are refused.
				if (state>=10 && state != 14)
				{
					if (state == 10 && (gfLvl >= 3))
					{
						nbt.func_74774_a("jrmcState", (byte) 15);
					}
					else
					{
						return null;
					}
				}
				else
				{
					nbt.func_74774_a("jrmcState", (byte) 10);
				}
			}
			else if ((state == 3) || !selected.equalsIgnoreCase("GRADE"))
			{
				// Reached at state 3 or with any target other than GRADE. SS2 with num 5 first
				// climbs to 4, then goes 4 to 5, 5 to 6 with num 6, and 6 to 14 with num 7; with
				// 'L' in 'jrmcStatusEff' it goes to 13 instead. SS4 with num 7 goes straight to
				// 14. State 3 with GRADE selected matches neither and is refused here.
				if (state <= 6 && selected.equalsIgnoreCase("SS2") && num >= 5)
				{
					if (nbt.func_74779_i("jrmcStatusEff").contains("L"))
					{
						if (state != 13)
						{
							nbt.func_74774_a("jrmcState", (byte) 13);
						}
					}
					else if (state < 4)
					{
						nbt.func_74774_a("jrmcState", (byte) 4);
					}
					else if (state == 4)
					{
						nbt.func_74774_a("jrmcState", (byte) (nbt.func_74771_c("jrmcState") + 1));
					}
					else if (state == 5 && num >= 6)
					{
						nbt.func_74774_a("jrmcState", (byte) (nbt.func_74771_c("jrmcState") + 1));
					}
					else if (state == 6 && num >= 7)
					{
						nbt.func_74774_a("jrmcState", (byte) 14);
					}
					else
					{
						return null;
					}
				}
				else if (!(state == 14) && selected.equalsIgnoreCase("SS4") && num >= 7)
				{
					nbt.func_74774_a("jrmcState", (byte) 14);
				}
				
				else
				{
					return null;
				}
			}
			else if (num >= 1 && num <= 3 && state < 1)
			{
				// The GRADE path depends on the transformation level. With num 1 to 3, state 0
				// goes to 1; with num 2 or more, 1 goes to 2; with num up to 3, 2 goes to 3. From
				// num 4 up, 0 jumps to 4, 4 goes to 2, 2 goes to 3, and 3 or above is refused.
				// Example with num 4: 0, 4, 2, 3, then refused.
				nbt.func_74774_a("jrmcState", (byte) 1);
			}
			else if (num >= 2 && state == 1)
			{
				nbt.func_74774_a("jrmcState", (byte) 2);
			}
			else if (num <= 3 && state == 2)
			{
				nbt.func_74774_a("jrmcState", (byte) 3);
			}
			else if (num >= 4)
			{
				if (state == 0)
				{
					nbt.func_74774_a("jrmcState", (byte) (nbt.func_74771_c("jrmcState") + 4));
				}
				else if (state == 4)
				{
					nbt.func_74774_a("jrmcState", (byte) 2);
				}
				else if (state >= 3)
				{
					return null;
				}
				else
				{
					nbt.func_74774_a("jrmcState", (byte) (nbt.func_74771_c("jrmcState") + 1));
				}
			}
			else
			{
				return null;
			}
		}
		else if (race == 3)
		{
			// Race 3 picks FULL, GOD or GIANT. GIANT moves any state other than 2 to 2; both inner
			// arms write the same value.
			if (selectedForm.contains("R"))
			{
				if (selectedForm.contains("R0"))
				{
					selected = "FULL";
				}
				else if (selectedForm.contains("R1"))
				{
					selected = "GOD";
				}
			}
			else
			{
				selected = "GIANT";
			}
			
			if (state != 2 && selected.contentEquals("GIANT"))
			{
				if (state == 1)
				{
					nbt.func_74774_a("jrmcState", (byte) 2);
				}
				else
				{
					nbt.func_74774_a("jrmcState", (byte) 2);
				}
			}
			else if (state != 3 && !selected.equalsIgnoreCase("GOD"))
			{
				// Reached for FULL, for an empty target, or for GIANT already at 2. With 'GF' and
				// num 5, 0 goes to 1, and 1 and 2 go to 3; states above 3 match neither inner arm,
				// stay put, and still pay the drain. Without 'GF', only state 0 rises, to 1.
				if (nbt.func_74779_i("jrmcSSlts").contains("GF") && num >= 5)
				{
					if (state == 0 || state == 2)
					{
						nbt.func_74774_a("jrmcState", (byte) (nbt.func_74771_c("jrmcState") + 1));
					}
					else if (state == 1)
					{
						nbt.func_74774_a("jrmcState", (byte) 3);
					}
				}
				else if (!(state >= 1))
				{
					nbt.func_74774_a("jrmcState", (byte) (nbt.func_74771_c("jrmcState") + 1));
				}
				else
				{
					return null;
				}
			}
			else if (!(state == 3) && selected.equalsIgnoreCase("GOD") && nbt.func_74779_i("jrmcSSlts").contains("GF") && num >= 5)
			{
					// GOD needs 'GF' and num 5, and goes straight to 3 from any other state.
					nbt.func_74774_a("jrmcState", (byte) 3);
			}
			else
			{
				return null;
			}
		}
		else if (race == 4)
		{
			// Race 4 picks ULTIMATE, GOD or SUPER, and refuses every request while num is below 3.
			if (selectedForm.contains("R"))
			{
				if (selectedForm.contains("R0"))
				{
					selected = "ULTIMATE";
				}
				else if (selectedForm.contains("R1"))
				{
					selected = "GOD";
				}
			}
			else
			{
				selected = "SUPER";
			}
			
			if (num < 3)
			{
				return null;
			}
			else if (!(state == 7) && !selected.equalsIgnoreCase("GOD"))
			{
				// Non-GOD targets rise by one per request. With 'GF', the ceiling is 7 when num is
				// at least 6 and 5 otherwise; without 'GF', it is 6 when num is at least 6 and 5
				// otherwise. Example: with 'GF' and num 6, state 4 goes to 5, 6, 7, then is
				// refused.
				if (nbt.func_74779_i("jrmcSSlts").contains("GF"))
				{
					if (num >= 6)
					{
						nbt.func_74774_a("jrmcState", (byte) (nbt.func_74771_c("jrmcState") + 1));
					}
					else if (state < 5 && num < 6)
					{
						nbt.func_74774_a("jrmcState", (byte) (nbt.func_74771_c("jrmcState") + 1));
					}
					else
					{
						return null;
					}
				}
				else if (num >= 6 && state < 6)
				{
					nbt.func_74774_a("jrmcState", (byte) (nbt.func_74771_c("jrmcState") + 1));
				}
				else if (num < 6 && state < 5)
				{
					nbt.func_74774_a("jrmcState", (byte) (nbt.func_74771_c("jrmcState") + 1));
				}
				else
				{
					return null;
				}
			}
			else if (!(state == 7) && (selected.equalsIgnoreCase("GOD")))
			{
				// GOD needs 'GF' and num 6, and jumps straight to 7.
				if (nbt.func_74779_i("jrmcSSlts").contains("GF") && num >= 6)
				{
					nbt.func_74774_a("jrmcState", (byte) 7);
				}
				else
				{
					return null;
				}
			}
			else
			{
				return null;
			}
		} else
		{
			// Any race value outside 0 to 4 gets a bare 'ERROR' line and no change.
			player.func_146105_b(new ChatComponentText("ERROR"));
			return null;
		}
		// Every step that gets this far pays Reference.MaxKi(player) / drain out of 'jrmcEnrgy',
		// rounded; drain is a double, so the division is floating point. Example: MaxKi 10000 and
		// drain 4 cost 2500, so 3000 energy leaves 500. If the result is zero or below, energy,
		// 'jrmcRelease', 'jrmcState' and 'jrmcState2' are all set to 0, undoing the form just
		// entered.
		double drain = DCSConfig.instantTransformationDrain;
		if ((int) Math.round(nbt.func_74762_e("jrmcEnrgy") - Reference.MaxKi(player) / drain) <= 0)
		{
			nbt.func_74768_a("jrmcEnrgy", 0);
			
			nbt.func_74774_a("jrmcRelease", (byte) 0);
			nbt.func_74774_a("jrmcState", (byte) 0);
			nbt.func_74774_a("jrmcState2", (byte) 0);
		}
		else
		{
			nbt.func_74768_a("jrmcEnrgy", (int) Math.round(nbt.func_74762_e("jrmcEnrgy") - Reference.MaxKi(player) / drain));
		}
		
		
		// Logs the old state, the state now stored, race, level and the chosen target.
		System.out.println(player.func_70005_c_() + " has gone into a form. They were in State: " + state + " State they went into: " + nbt.func_74771_c("jrmcState") + " Race: " + race + " Transformation level: " + num + " Selected form: " + selected);
	}
	
	// Moves the sword's Blade points into a new rpgBlade item and zeroes them on the sword. The
	// block ends with return null whatever happened, so no later prefix is tested for this id.
	if (id.startsWith("addBladeToInventory"))
	{
		  EntityPlayer player = ctx.getServerHandler().field_147369_b;
		  if (player.field_71071_by.func_70448_g() != null)
		  {
		    if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.rpgSword))
		    {
		      ItemRPGSword swordItem = (ItemRPGSword)player.field_71071_by.func_70448_g().func_77973_b();
		      ItemStack swordStack = player.field_71071_by.func_70448_g();
		
		      if (swordItem.getBladePoints(swordStack) < 1)
		      {
		        player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You have no Blade component to remove."));
		        return null;
		      }
		
		      // Evaluates to 2 minus the number of Mythicals in use, so a sword with three
		      // Mythicals gets -1 and is refused, while two or fewer let the removal go ahead.
		      // This check appears only in the Blade branch.
		      int leftOverSlots = 1 - swordItem.getMythicalsInUse(swordStack).length + 1;
		      if (leftOverSlots < 0)
		      {
		        player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You cannot have negative Mythical slots."));
		        return null;
		      }
		
		      ItemStack newItem = new ItemStack(RegItems.rpgBlade);
		
		      // The new part carries its value under 'Attributes' and 'BladePoints', the same
		      // layout the best-part scans below read back. The inner compound is put, fetched,
		      // filled and put again under the same key.
		      newItem.field_77990_d = new NBTTagCompound();
		      newItem.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
		      NBTTagCompound newdata = newItem.field_77990_d.func_74775_l("Attributes");
		
		      newdata.func_74768_a("BladePoints", swordItem.getBladePoints(swordStack));
		      newItem.field_77990_d.func_74782_a("Attributes", newdata);
		
		      // The part is added to the inventory before the sword's points are set to 0.
		      player.field_71071_by.func_70441_a(newItem);
		
		      swordItem.setBladePoints(swordStack, 0);
		      player.field_71069_bz.func_75142_b();
		    }
		  }
		  return null;
	}
	
	// Installs the highest-value rpgBlade from the inventory on the current rpgSword and returns
	// the part it replaces as a new item. With no rpgBlade present it only sends a message, and
	// since there is no return there, the remaining prefix tests still run.
	if (id.startsWith("addBestBladeToSword")) {
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		
		if (player.field_71071_by.func_70448_g() != null) {
			
			if (((ItemStack) player.field_71071_by.func_70448_g()).func_77973_b().equals(RegItems.rpgSword)) {
				
				ItemRPGSword swordItem = (ItemRPGSword) player.field_71071_by.func_70448_g().func_77973_b();
				ItemStack swordStack = player.field_71071_by.func_70448_g();
				
				ItemStack bladeStack = null;
				
				NBTTagCompound bladeData = null;
				
				NBTTagCompound stackData = null;
				
				int bestCompSlot = 0;
				
				if (player.field_71071_by.func_146028_b(RegItems.rpgBlade)) {
					
					// Scans every slot up to func_70302_i_. The first blade found becomes the
					// candidate, and a later one replaces it only with strictly more points, so
					// ties keep the earliest. bestCompSlot is set only on such a replacement, so
					// it stays 0 when the first blade found is the best.
					for (int slot = 0; slot < player.field_71071_by.func_70302_i_(); ++slot) {
						
						ItemStack stack = player.field_71071_by.func_70301_a(slot);
						
						if (stack != null)
							if (stack.func_77973_b().equals(RegItems.rpgBlade)) {
								stackData = stack.field_77990_d.func_74775_l("Attributes");
								
								if (bladeStack == null) {
									bladeStack = stack;
									bladeData = bladeStack.field_77990_d.func_74775_l("Attributes");
								} else if (stackData.func_74762_e("BladePoints") > bladeData.func_74762_e("BladePoints")) {
									bladeStack = stack;
									bladeData = bladeStack.field_77990_d.func_74775_l("Attributes");
									bestCompSlot = slot;
								}
							}
					} 
					
					// Refuses when the sword already has at least as many points as the best part,
					// so equal values are never swapped.
					if (swordItem.getBladePoints(swordStack) >= bladeData.func_74762_e("BladePoints")) {
						player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Best Blade is already equipped."));
						return null;
					} 
					
					// With no blade fitted, the best part is installed and consumed, and nothing
					// is given back.
					if (swordItem.getBladePoints(swordStack) == 0) {
						
						int curPartPoints = bladeData.func_74762_e("BladePoints");
						
						swordItem.setBladePoints(swordStack, curPartPoints);
						
						// A bestCompSlot below 1 means no slot was recorded, so removal falls back
						// to func_146026_a by item; otherwise one item is taken from the recorded
						// slot with func_70298_a.
						if (bestCompSlot < 1) {
							player.field_71071_by.func_146026_a(RegItems.rpgBlade);
						} else {
							player.field_71071_by.func_70298_a(bestCompSlot, 1);
						} 
						player.field_71069_bz.func_75142_b();
						return null;
					} 
					
					// The old value is read before the setter overwrites it, so it can go into the
					// returned part. Example: a sword at 40 and a best blade at 70 give a sword at
					// 70 and a new blade holding 40.
					int curBladePoints = swordItem.getBladePoints(swordStack);
					
					int curPartPoints = bladeData.func_74762_e("BladePoints");
					
					swordItem.setBladePoints(swordStack, curPartPoints);
					
					if (bestCompSlot < 1) {
						player.field_71071_by.func_146026_a(RegItems.rpgBlade);
					} else {
						player.field_71071_by.func_70298_a(bestCompSlot, 1);
					} 
					player.field_71069_bz.func_75142_b();
					
					ItemStack newItem = new ItemStack(RegItems.rpgBlade);
					
					newItem.field_77990_d = new NBTTagCompound();
					
					newItem.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
					
					NBTTagCompound newdata = newItem.field_77990_d.func_74775_l("Attributes");
					
					newdata.func_74768_a("BladePoints", curBladePoints);
					
					newItem.field_77990_d.func_74782_a("Attributes", newdata);
					
					player.field_71071_by.func_70441_a(newItem);
					player.field_71069_bz.func_75142_b();
					return null;
				} 
				
				player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You have no Blade components to add."));

			} 
		} 
	}
	
	// Same removal as the Blade branch, moving 'HandlePoints' into a new rpgHandle, but without
	// the Mythical slot check.
	if (id.startsWith("addHandleToInventory"))
	{
		  EntityPlayer player = ctx.getServerHandler().field_147369_b;
		  if (player.field_71071_by.func_70448_g() != null)
		  {
		    if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.rpgSword))
		    {
		      ItemRPGSword swordItem = (ItemRPGSword)player.field_71071_by.func_70448_g().func_77973_b();
		      ItemStack swordStack = player.field_71071_by.func_70448_g();
		
		      if (swordItem.getHandlePoints(swordStack) < 1)
		      {
		        player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You have no Handle component to remove."));
		        return null;
		      }
		
		      ItemStack newItem = new ItemStack(RegItems.rpgHandle);
		
		      newItem.field_77990_d = new NBTTagCompound();
		      newItem.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
		      NBTTagCompound newdata = newItem.field_77990_d.func_74775_l("Attributes");
		
		      // The returned handle stores the sword's current handle value, which the setter
		      // below then zeroes on the sword.
		      newdata.func_74768_a("HandlePoints", swordItem.getHandlePoints(swordStack));
		      newItem.field_77990_d.func_74782_a("Attributes", newdata);
		
		      player.field_71071_by.func_70441_a(newItem);
		
		      swordItem.setHandlePoints(swordStack, 0);
		      player.field_71069_bz.func_75142_b();
		    }
		  }
		  return null;
	}
	
	// Same best-part swap as the Blade branch, over rpgHandle stacks and 'HandlePoints', with the
	// same tie and slot rules.
	if (id.startsWith("addBestHandleToSword")) {
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		
		if (player.field_71071_by.func_70448_g() != null) {
			
			if (((ItemStack) player.field_71071_by.func_70448_g()).func_77973_b().equals(RegItems.rpgSword)) {
				
				ItemRPGSword swordItem = (ItemRPGSword) player.field_71071_by.func_70448_g().func_77973_b();
				ItemStack swordStack = player.field_71071_by.func_70448_g();
				
				ItemStack handleStack = null;
				
				NBTTagCompound handleData = null;
				
				NBTTagCompound stackData = null;
				
				int bestCompSlot = 0;
				
				if (player.field_71071_by.func_146028_b(RegItems.rpgHandle)) {
					
					for (int slot = 0; slot < player.field_71071_by.func_70302_i_(); ++slot) {
						
						ItemStack stack = player.field_71071_by.func_70301_a(slot);
						
						if (stack != null)
							if (stack.func_77973_b().equals(RegItems.rpgHandle)) {
								stackData = stack.field_77990_d.func_74775_l("Attributes");
								
								if (handleStack == null) {
									handleStack = stack;
									handleData = handleStack.field_77990_d.func_74775_l("Attributes");
								} else if (stackData.func_74762_e("HandlePoints") > handleData.func_74762_e("HandlePoints")) {
									handleStack = stack;
									handleData = handleStack.field_77990_d.func_74775_l("Attributes");
									bestCompSlot = slot;
								}
							} 
					} 
					// Equal handle values count as already equipped, so nothing is swapped.
					if (swordItem.getHandlePoints(swordStack) >= handleData.func_74762_e("HandlePoints")) {
						player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Best Handle is already equipped."));
						return null;
					} 
					
					if (swordItem.getHandlePoints(swordStack) == 0) {
						
						int curPartPoints = handleData.func_74762_e("HandlePoints");
						
						swordItem.setHandlePoints(swordStack, curPartPoints);
						
						if (bestCompSlot < 1) {
							player.field_71071_by.func_146026_a(RegItems.rpgHandle);
						} else {
							player.field_71071_by.func_70298_a(bestCompSlot, 1);
						} 
						player.field_71069_bz.func_75142_b();
						return null;
					} 
					
					int curHandlePoints = swordItem.getHandlePoints(swordStack);
					
					int curPartPoints = handleData.func_74762_e("HandlePoints");
					
					swordItem.setHandlePoints(swordStack, curPartPoints);
					
					if (bestCompSlot < 1) {
						player.field_71071_by.func_146026_a(RegItems.rpgHandle);
					} else {
						player.field_71071_by.func_70298_a(bestCompSlot, 1);
					} 
					player.field_71069_bz.func_75142_b();
					
					ItemStack newItem = new ItemStack(RegItems.rpgHandle);
					
					newItem.field_77990_d = new NBTTagCompound();
					
					newItem.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
					
					NBTTagCompound newdata = newItem.field_77990_d.func_74775_l("Attributes");
					
					newdata.func_74768_a("HandlePoints", curHandlePoints);
					
					newItem.field_77990_d.func_74782_a("Attributes", newdata);
					
					player.field_71071_by.func_70441_a(newItem);
					player.field_71069_bz.func_75142_b();
					return null;
				} 
				
				player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You have no Handle components to add."));

			} 
		} 
	}
	
	// Guard removal uses the same layout, with 'GuardPoints' and RegItems.rpgGuard.
	if (id.startsWith("addGuardToInventory"))
	{
		  EntityPlayer player = ctx.getServerHandler().field_147369_b;
		  if (player.field_71071_by.func_70448_g() != null)
		  {
		    if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.rpgSword))
		    {
		      ItemRPGSword swordItem = (ItemRPGSword)player.field_71071_by.func_70448_g().func_77973_b();
		      ItemStack swordStack = player.field_71071_by.func_70448_g();
		
		      if (swordItem.getGuardPoints(swordStack) < 1)
		      {
		        player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You have no Guard component to remove."));
		        return null;
		      }
		
		      ItemStack newItem = new ItemStack(RegItems.rpgGuard);
		
		      newItem.field_77990_d = new NBTTagCompound();
		      newItem.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
		      NBTTagCompound newdata = newItem.field_77990_d.func_74775_l("Attributes");
		
		      newdata.func_74768_a("GuardPoints", swordItem.getGuardPoints(swordStack));
		      newItem.field_77990_d.func_74782_a("Attributes", newdata);
		
		      player.field_71071_by.func_70441_a(newItem);
		
		      swordItem.setGuardPoints(swordStack, 0);
		      player.field_71069_bz.func_75142_b();
		    }
		  }
		  return null;
	}
	
	// Best-Guard swap, with the same selection, tie and slot-fallback rules as the Blade branch.
	if (id.startsWith("addBestGuardToSword")) {
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		
		if (player.field_71071_by.func_70448_g() != null) {
			
			if (((ItemStack) player.field_71071_by.func_70448_g()).func_77973_b().equals(RegItems.rpgSword)) {
				
				ItemRPGSword swordItem = (ItemRPGSword) player.field_71071_by.func_70448_g().func_77973_b();
				ItemStack swordStack = player.field_71071_by.func_70448_g();
				
				ItemStack guardStack = null;
				
				NBTTagCompound guardData = null;
				
				NBTTagCompound stackData = null;
				
				int bestCompSlot = 0;
				
				if (player.field_71071_by.func_146028_b(RegItems.rpgGuard)) {
					
					for (int slot = 0; slot < player.field_71071_by.func_70302_i_(); ++slot) {
						
						ItemStack stack = player.field_71071_by.func_70301_a(slot);
						
						if (stack != null)
							if (stack.func_77973_b().equals(RegItems.rpgGuard)) {
								stackData = stack.field_77990_d.func_74775_l("Attributes");
								
								if (guardStack == null) {
									guardStack = stack;
									guardData = guardStack.field_77990_d.func_74775_l("Attributes");
								} else if (stackData.func_74762_e("GuardPoints") > guardData.func_74762_e("GuardPoints")) {
									guardStack = stack;
									guardData = guardStack.field_77990_d.func_74775_l("Attributes");
									bestCompSlot = slot;
								}
							} 
					} 
					// As with blades, a guard on the sword worth at least the best one found ends
					// the request with a message.
					if (swordItem.getGuardPoints(swordStack) >= guardData.func_74762_e("GuardPoints")) {
						player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Best Guard is already equipped."));
						return null;
					} 
					
					if (swordItem.getGuardPoints(swordStack) == 0) {
						
						int curPartPoints = guardData.func_74762_e("GuardPoints");
						
						swordItem.setGuardPoints(swordStack, curPartPoints);
						
						if (bestCompSlot < 1) {
							player.field_71071_by.func_146026_a(RegItems.rpgGuard);
						} else {
							player.field_71071_by.func_70298_a(bestCompSlot, 1);
						} 
						player.field_71069_bz.func_75142_b();
						return null;
					} 
					
					int curGuardPoints = swordItem.getGuardPoints(swordStack);
					
					int curPartPoints = guardData.func_74762_e("GuardPoints");
					
					swordItem.setGuardPoints(swordStack, curPartPoints);
					
					if (bestCompSlot < 1) {
						player.field_71071_by.func_146026_a(RegItems.rpgGuard);
					} else {
						player.field_71071_by.func_70298_a(bestCompSlot, 1);
					} 
					player.field_71069_bz.func_75142_b();
					
					ItemStack newItem = new ItemStack(RegItems.rpgGuard);
					
					newItem.field_77990_d = new NBTTagCompound();
					
					newItem.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
					
					NBTTagCompound newdata = newItem.field_77990_d.func_74775_l("Attributes");
					
					newdata.func_74768_a("GuardPoints", curGuardPoints);
					
					newItem.field_77990_d.func_74782_a("Attributes", newdata);
					
					player.field_71071_by.func_70441_a(newItem);
					player.field_71069_bz.func_75142_b();
					return null;
				} 
				
				player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You have no Guard components to add."));

			} 
		} 
	}
	
	// Whetstone removal also copies the sword's getSwordDamage value into 'SwordDamage' on the new
	// part; it is read before the whetstone points are zeroed.
	if (id.startsWith("addWhetstoneToInventory"))
	{
		  EntityPlayer player = ctx.getServerHandler().field_147369_b;
		  if (player.field_71071_by.func_70448_g() != null)
		  {
		    if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.rpgSword))
		    {
		      ItemRPGSword swordItem = (ItemRPGSword)player.field_71071_by.func_70448_g().func_77973_b();
		      ItemStack swordStack = player.field_71071_by.func_70448_g();
		
		      if (swordItem.getWhetstonePoints(swordStack) < 1)
		      {
		        player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You have no Whetstone component to remove."));
		        return null;
		      }
		
		      ItemStack newItem = new ItemStack(RegItems.rpgWhetstone);
		
		      newItem.field_77990_d = new NBTTagCompound();
		      newItem.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
		      NBTTagCompound newdata = newItem.field_77990_d.func_74775_l("Attributes");
		
		      newdata.func_74768_a("WhetstonePoints", swordItem.getWhetstonePoints(swordStack));
		      newdata.func_74780_a("SwordDamage", swordItem.getSwordDamage(swordStack));
		      newItem.field_77990_d.func_74782_a("Attributes", newdata);
		
		      player.field_71071_by.func_70441_a(newItem);
		
		      swordItem.setWhetstonePoints(swordStack, 0);
		      player.field_71069_bz.func_75142_b();
		    }
		  } 
		  return null;
	}
	
	// Best-Whetstone swap following the Blade branch, over 'WhetstonePoints'.
	if (id.startsWith("addBestWhetstoneToSword")) {
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		
		if (player.field_71071_by.func_70448_g() != null) {
			
			if (((ItemStack) player.field_71071_by.func_70448_g()).func_77973_b().equals(RegItems.rpgSword)) {
				
				ItemRPGSword swordItem = (ItemRPGSword) player.field_71071_by.func_70448_g().func_77973_b();
				ItemStack swordStack = player.field_71071_by.func_70448_g();
				
				ItemStack whetstoneStack = null;
				
				NBTTagCompound whetstoneData = null;
				
				NBTTagCompound stackData = null;
				
				int bestCompSlot = 0;
				
				if (player.field_71071_by.func_146028_b(RegItems.rpgWhetstone)) {
					
					for (int slot = 0; slot < player.field_71071_by.func_70302_i_(); ++slot) {
						
						ItemStack stack = player.field_71071_by.func_70301_a(slot);
						
						if (stack != null)
							if (stack.func_77973_b().equals(RegItems.rpgWhetstone)) {
								stackData = stack.field_77990_d.func_74775_l("Attributes");
								
								if (whetstoneStack == null) {
									whetstoneStack = stack;
									whetstoneData = whetstoneStack.field_77990_d.func_74775_l("Attributes");
								} else if (stackData.func_74762_e("WhetstonePoints") > whetstoneData.func_74762_e("WhetstonePoints")) {
									
									whetstoneStack = stack;
									whetstoneData = whetstoneStack.field_77990_d.func_74775_l("Attributes");
									bestCompSlot = slot;
								}
							} 
					} 
					// A fitted whetstone worth at least the best one found ends the request here.
					if (swordItem.getWhetstonePoints(swordStack) >= whetstoneData.func_74762_e("WhetstonePoints")) {
						player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Best Whetstone is already equipped."));
						return null;
					} 
					
					if (swordItem.getWhetstonePoints(swordStack) == 0) {
						
						int curPartPoints = whetstoneData.func_74762_e("WhetstonePoints");
						
						swordItem.setWhetstonePoints(swordStack, curPartPoints);
						
						if (bestCompSlot < 1) {
							player.field_71071_by.func_146026_a(RegItems.rpgWhetstone);
						} else {
							player.field_71071_by.func_70298_a(bestCompSlot, 1);
						} 
						player.field_71069_bz.func_75142_b();
						return null;
					} 
					
					int curWhetstonePoints = swordItem.getWhetstonePoints(swordStack);
					
					int curPartPoints = whetstoneData.func_74762_e("WhetstonePoints");
					
					swordItem.setWhetstonePoints(swordStack, curPartPoints);
					
					if (bestCompSlot < 1) {
						player.field_71071_by.func_146026_a(RegItems.rpgWhetstone);
					} else {
						player.field_71071_by.func_70298_a(bestCompSlot, 1);
					} 
					player.field_71069_bz.func_75142_b();
					
					ItemStack newItem = new ItemStack(RegItems.rpgWhetstone);
					
					newItem.field_77990_d = new NBTTagCompound();
					
					newItem.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
					
					NBTTagCompound newdata = newItem.field_77990_d.func_74775_l("Attributes");
					
					// 'SwordDamage' is read after setWhetstonePoints has installed the new part,
					// so the returned item records what getSwordDamage gives for the sword as it
					// now is.
					newdata.func_74780_a("SwordDamage", swordItem.getSwordDamage(swordStack));
					newdata.func_74768_a("WhetstonePoints", curWhetstonePoints);
					
					newItem.field_77990_d.func_74782_a("Attributes", newdata);
					
					player.field_71071_by.func_70441_a(newItem);
					player.field_71069_bz.func_75142_b();
					return null;
				} 
				
				player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You have no Whetstone components to add."));

			} 
		} 
	}
	
	
	// Fits the Crescent Rose Mythical. If it is already listed, the player is told so. Otherwise
	// the RegItems scythe item is consumed, provided getMythicalSlotsLeft is above 0. This
	// Mythical has no enable toggle, unlike the ones below.
	if (id.startsWith("MythicalCrescentRose"))
	{
	  EntityPlayer player = ctx.getServerHandler().field_147369_b;
	
	  if (player.field_71071_by.func_70448_g() != null)
	  {
	    if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.rpgSword))
	    {
	      ItemRPGSword swordItem = (ItemRPGSword)player.field_71071_by.func_70448_g().func_77973_b();
	      ItemStack swordStack = player.field_71071_by.func_70448_g();
	      // 'MythicalsInUse' is tested by substring, so the stored value can list several Mythical
	      // names at once.
	      NBTTagCompound data = swordStack.field_77990_d.func_74775_l("Attributes");
	
	      if (data.func_74779_i("MythicalsInUse").contains("CrescentRose"))
	      {
	        player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "You already have " + EnumChatFormatting.DARK_RED + "Crescent Rose" + EnumChatFormatting.GREEN + " equipped"));
	      }
	      else
	      {
	        if (!player.field_71071_by.func_146028_b(RegItems.zachScythe))
	        {
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You do not have " + EnumChatFormatting.DARK_RED + "Crescent Rose"));
	          return null;
	        }
	
	        // The slot check runs after the item check and before anything is consumed, so a
	        // refused request keeps the item.
	        if (swordItem.getMythicalSlotsLeft(swordStack) <= 0) {
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You don't have enough points!"));
	          return null;
	        }
	
	        player.field_71071_by.func_146026_a(RegItems.zachScythe);
	        player.field_71069_bz.func_75142_b();
	        swordItem.setMythicalsInUse(swordStack, "CrescentRose");
	        player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	          EnumChatFormatting.GREEN + "You enhanced your sword with the power of " + EnumChatFormatting.DARK_RED + "Crescent Rose"));
	      }
	    }
	  }
	}
	
	// Danma: once fitted, requests toggle it as the Mythical stored in 'MythicalEnabled'. If it is
	// not fitted, a Danma item is consumed to fit it, provided a Mythical slot is free.
	if (id.startsWith("MythicalDanma"))
	{
	  EntityPlayer player = ctx.getServerHandler().field_147369_b;
	
	  if (player.field_71071_by.func_70448_g() != null)
	  {
	    if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.rpgSword))
	    {
	      ItemRPGSword swordItem = (ItemRPGSword)player.field_71071_by.func_70448_g().func_77973_b();
	      ItemStack swordStack = player.field_71071_by.func_70448_g();
	      NBTTagCompound data = swordStack.field_77990_d.func_74775_l("Attributes");
	
	      if (data.func_74779_i("MythicalsInUse").contains("Danma"))
	      {
	        // If Danma is already enabled, the request disables it by storing an empty string.
	        if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Danma"))
	        {
	          swordItem.setMythicalEnabled(swordStack, "");
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	            EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_GRAY + "Danma" + EnumChatFormatting.GREEN + " abilities"));
	        }
	        else
	        {
	          // Announces which other Mythical is being switched off before Danma replaces it;
	          // 'MythicalEnabled' holds a single name, so enabling one replaces whichever was on.
	          if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Danma")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_GRAY + "Danma" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Tathagata")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_RED + "Tathagata" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("SpiritSword")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.AQUA + "Spirit Sword" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Nozarashi")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_GRAY + "Nozarashi" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Lostvayne")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.GREEN + "Lostvayne" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Gunbai")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.WHITE + "Gunbai" + EnumChatFormatting.GREEN + " abilities"));
	          } 
	
	          // Writing the new name is what disables the previous Mythical; the lines above only
	          // report it.
	          swordItem.setMythicalEnabled(swordStack, "Danma");
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	            EnumChatFormatting.GREEN + "Enabled " + EnumChatFormatting.DARK_GRAY + "Danma" + EnumChatFormatting.GREEN + " abilities"));
	        }
	      }
	      else
	      {
	        if (!player.field_71071_by.func_146028_b(RegItems.danma)) {
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You do not have " + EnumChatFormatting.DARK_GRAY + "Danma"));
	          return null;
	        }
	
	        if (swordItem.getMythicalSlotsLeft(swordStack) <= 0) {
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You don't have enough points!"));
	          return null;
	        }
	
	        player.field_71071_by.func_146026_a(RegItems.danma);
	        player.field_71069_bz.func_75142_b();
	        swordItem.setMythicalsInUse(swordStack, "Danma");
	        player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	          EnumChatFormatting.GREEN + "You enhanced your sword with the power of " + EnumChatFormatting.DARK_GRAY + "Danma"));
	      }
	    }
	  }
	}
	
	// Gunbai follows the Danma pattern, with RegItems.gunbai as the consumed item and its own chat
	// colors.
	if (id.startsWith("MythicalGunbai"))
	{
	  EntityPlayer player = ctx.getServerHandler().field_147369_b;
	
	  if (player.field_71071_by.func_70448_g() != null)
	  {
	    if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.rpgSword))
	    {
	      ItemRPGSword swordItem = (ItemRPGSword)player.field_71071_by.func_70448_g().func_77973_b();
	      ItemStack swordStack = player.field_71071_by.func_70448_g();
	      NBTTagCompound data = swordStack.field_77990_d.func_74775_l("Attributes");
	
	      if (data.func_74779_i("MythicalsInUse").contains("Gunbai"))
	      {
	        if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Gunbai"))
	        {
	          swordItem.setMythicalEnabled(swordStack, "");
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	            EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.WHITE + "Gunbai" + EnumChatFormatting.GREEN + " abilities"));
	        }
	        else
	        {
	          if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Danma")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_GRAY + "Danma" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Tathagata")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_RED + "Tathagata" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("SpiritSword")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.AQUA + "Spirit Sword" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Nozarashi")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_GRAY + "Nozarashi" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Lostvayne")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.GREEN + "Lostvayne" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Gunbai")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.WHITE + "Gunbai" + EnumChatFormatting.GREEN + " abilities"));
	          } 
	
	          swordItem.setMythicalEnabled(swordStack, "Gunbai");
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	            EnumChatFormatting.GREEN + "Enabled " + EnumChatFormatting.WHITE + "Gunbai" + EnumChatFormatting.GREEN + " abilities"));
	        }
	      }
	      else
	      {
	        if (!player.field_71071_by.func_146028_b(RegItems.gunbai)) {
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You do not have " + EnumChatFormatting.WHITE + "Gunbai"));
	          return null;
	        }
	
	        if (swordItem.getMythicalSlotsLeft(swordStack) <= 0) {
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You don't have enough points!"));
	          return null;
	        }
	
	        player.field_71071_by.func_146026_a(RegItems.gunbai);
	        player.field_71069_bz.func_75142_b();
	        swordItem.setMythicalsInUse(swordStack, "Gunbai");
	        player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	          EnumChatFormatting.GREEN + "You enhanced your sword with the power of " + EnumChatFormatting.WHITE + "Gunbai"));
	      }
	    }
	  }
	}
	
	// Lostvayne follows the Danma pattern, fitting by consuming RegItems.lostvayne and toggling
	// through 'MythicalEnabled'.
	if (id.startsWith("MythicalLostvayne"))
	{
	  EntityPlayer player = ctx.getServerHandler().field_147369_b;
	
	  if (player.field_71071_by.func_70448_g() != null)
	  {
	    if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.rpgSword))
	    {
	      ItemRPGSword swordItem = (ItemRPGSword)player.field_71071_by.func_70448_g().func_77973_b();
	      ItemStack swordStack = player.field_71071_by.func_70448_g();
	      NBTTagCompound data = swordStack.field_77990_d.func_74775_l("Attributes");
	
	      if (data.func_74779_i("MythicalsInUse").contains("Lostvayne"))
	      {
	        if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Lostvayne"))
	        {
	          swordItem.setMythicalEnabled(swordStack, "");
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	            EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.GREEN + "Lostvayne" + EnumChatFormatting.GREEN + " abilities"));
	        }
	        else
	        {
	          if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Danma")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_GRAY + "Danma" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Tathagata")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_RED + "Tathagata" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("SpiritSword")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.AQUA + "Spirit Sword" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Nozarashi")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_GRAY + "Nozarashi" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Lostvayne")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.GREEN + "Lostvayne" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Gunbai")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.WHITE + "Gunbai" + EnumChatFormatting.GREEN + " abilities"));
	          } 
	
	          swordItem.setMythicalEnabled(swordStack, "Lostvayne");
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	            EnumChatFormatting.GREEN + "Enabled " + EnumChatFormatting.GREEN + "Lostvayne" + EnumChatFormatting.GREEN + " abilities"));
	        }
	      }
	      else
	      {
	        if (!player.field_71071_by.func_146028_b(RegItems.lostvayne)) {
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You do not have " + EnumChatFormatting.GREEN + "Lostvayne"));
	          return null;
	        }
	
	        if (swordItem.getMythicalSlotsLeft(swordStack) <= 0) {
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You don't have enough points!"));
	          return null;
	        }
	
	        player.field_71071_by.func_146026_a(RegItems.lostvayne);
	        player.field_71069_bz.func_75142_b();
	        swordItem.setMythicalsInUse(swordStack, "Lostvayne");
	        player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	          EnumChatFormatting.GREEN + "You enhanced your sword with the power of " + EnumChatFormatting.GREEN + "Lostvayne"));
	      }
	    }
	  }
	}
	
	// Nozarashi follows the Danma pattern, with RegItems.nozarashi as the fitting cost.
	if (id.startsWith("MythicalNozarashi"))
	{
	  EntityPlayer player = ctx.getServerHandler().field_147369_b;
	
	  if (player.field_71071_by.func_70448_g() != null)
	  {
	    if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.rpgSword))
	    {
	      ItemRPGSword swordItem = (ItemRPGSword)player.field_71071_by.func_70448_g().func_77973_b();
	      ItemStack swordStack = player.field_71071_by.func_70448_g();
	      NBTTagCompound data = swordStack.field_77990_d.func_74775_l("Attributes");
	
	      if (data.func_74779_i("MythicalsInUse").contains("Nozarashi"))
	      {
	        if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Nozarashi"))
	        {
	          swordItem.setMythicalEnabled(swordStack, "");
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	            EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_GRAY + "Nozarashi" + EnumChatFormatting.GREEN + " abilities"));
	        }
	        else
	        {
	          if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Danma")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_GRAY + "Danma" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Tathagata")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_RED + "Tathagata" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("SpiritSword")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.AQUA + "Spirit Sword" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Nozarashi")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_GRAY + "Nozarashi" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Lostvayne")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.GREEN + "Lostvayne" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Gunbai")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.WHITE + "Gunbai" + EnumChatFormatting.GREEN + " abilities"));
	          } 
	
	          swordItem.setMythicalEnabled(swordStack, "Nozarashi");
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	            EnumChatFormatting.GREEN + "Enabled " + EnumChatFormatting.GREEN + "Nozarashi" + EnumChatFormatting.GREEN + " abilities"));
	        }
	      }
	      else
	      {
	        if (!player.field_71071_by.func_146028_b(RegItems.nozarashi)) {
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You do not have " + EnumChatFormatting.DARK_GRAY + "Nozarashi"));
	          return null;
	        }
	
	        if (swordItem.getMythicalSlotsLeft(swordStack) <= 0) {
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You don't have enough points!"));
	          return null;
	        }
	
	        player.field_71071_by.func_146026_a(RegItems.nozarashi);
	        player.field_71069_bz.func_75142_b();
	        swordItem.setMythicalsInUse(swordStack, "Nozarashi");
	        player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	          EnumChatFormatting.GREEN + "You enhanced your sword with the power of " + EnumChatFormatting.DARK_GRAY + "Nozarashi"));
	      }
	    }
	  }
	}
	
	// Tathagata follows the Danma pattern, with RegItems.tathagata as the fitting cost.
	if (id.startsWith("MythicalTathagata"))
	{
	  EntityPlayer player = ctx.getServerHandler().field_147369_b;
	
	  if (player.field_71071_by.func_70448_g() != null)
	  {
	    if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.rpgSword))
	    {
	      ItemRPGSword swordItem = (ItemRPGSword)player.field_71071_by.func_70448_g().func_77973_b();
	      ItemStack swordStack = player.field_71071_by.func_70448_g();
	      NBTTagCompound data = swordStack.field_77990_d.func_74775_l("Attributes");
	
	      if (data.func_74779_i("MythicalsInUse").contains("Tathagata"))
	      {
	        if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Tathagata"))
	        {
	          swordItem.setMythicalEnabled(swordStack, "");
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	            EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_RED + "Tathagata" + EnumChatFormatting.GREEN + " abilities"));
	        }
	        else
	        {
	          if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Danma")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_GRAY + "Danma" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Tathagata")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_RED + "Tathagata" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("SpiritSword")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.AQUA + "Spirit Sword" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Nozarashi")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_GRAY + "Nozarashi" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Lostvayne")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.GREEN + "Lostvayne" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Gunbai")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.WHITE + "Gunbai" + EnumChatFormatting.GREEN + " abilities"));
	          } 
	
	          swordItem.setMythicalEnabled(swordStack, "Tathagata");
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	            EnumChatFormatting.GREEN + "Enabled " + EnumChatFormatting.DARK_RED + "Tathagata" + EnumChatFormatting.GREEN + " abilities"));
	        }
	      }
	      else
	      {
	        if (!player.field_71071_by.func_146028_b(RegItems.tathagata)) {
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You do not have " + EnumChatFormatting.DARK_RED + "Tathagata"));
	          return null;
	        }
	
	        if (swordItem.getMythicalSlotsLeft(swordStack) <= 0) {
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You don't have enough points!"));
	          return null;
	        }
	
	        player.field_71071_by.func_146026_a(RegItems.tathagata);
	        player.field_71069_bz.func_75142_b();
	        swordItem.setMythicalsInUse(swordStack, "Tathagata");
	        player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	          EnumChatFormatting.GREEN + "You enhanced your sword with the power of " + EnumChatFormatting.DARK_RED + "Tathagata"));
	      }
	    }
	  }
	}
	
	// SpiritSword follows the Danma pattern; the stored name is 'SpiritSword', while chat shows
	// 'Spirit Sword'.
	if (id.startsWith("MythicalSpiritSword"))
	{
	  EntityPlayer player = ctx.getServerHandler().field_147369_b;
	
	  if (player.field_71071_by.func_70448_g() != null)
	  {
	    if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.rpgSword))
	    {
	      ItemRPGSword swordItem = (ItemRPGSword)player.field_71071_by.func_70448_g().func_77973_b();
	      ItemStack swordStack = player.field_71071_by.func_70448_g();
	      NBTTagCompound data = swordStack.field_77990_d.func_74775_l("Attributes");
	
	      if (data.func_74779_i("MythicalsInUse").contains("SpiritSword"))
	      {
	        if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("SpiritSword"))
	        {
	          swordItem.setMythicalEnabled(swordStack, "");
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	            EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.AQUA + "Spirit Sword" + EnumChatFormatting.GREEN + " abilities"));
	        }
	        else
	        {
	          if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Danma")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_GRAY + "Danma" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Tathagata")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_RED + "Tathagata" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("SpiritSword")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.AQUA + "Spirit Sword" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Nozarashi")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.DARK_GRAY + "Nozarashi" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Lostvayne")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.GREEN + "Lostvayne" + EnumChatFormatting.GREEN + " abilities"));
	          } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Gunbai")) {
	            player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	              EnumChatFormatting.RED + "Disabled " + EnumChatFormatting.WHITE + "Gunbai" + EnumChatFormatting.GREEN + " abilities"));
	          } 
	
	          swordItem.setMythicalEnabled(swordStack, "SpiritSword");
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	            EnumChatFormatting.GREEN + "Enabled " + EnumChatFormatting.AQUA + "Spirit Sword" + EnumChatFormatting.GREEN + " abilities"));
	        }
	      }
	      else
	      {
	        if (!player.field_71071_by.func_146028_b(RegItems.spiritSword)) {
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You do not have " + EnumChatFormatting.AQUA + "Spirit Sword"));
	          return null;
	        }
	
	        if (swordItem.getMythicalSlotsLeft(swordStack) <= 0) {
	          player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You don't have enough points!"));
	          return null;
	        }
	
	        player.field_71071_by.func_146026_a(RegItems.spiritSword);
	        player.field_71069_bz.func_75142_b();
	        swordItem.setMythicalsInUse(swordStack, "SpiritSword");
	        player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	          EnumChatFormatting.GREEN + "You enhanced your sword with the power of " + EnumChatFormatting.AQUA + "Spirit Sword"));
	      }
	    }
	  }
	}
	
	// Buys 1000 Sharpness points for 100000 TP on the current rpgSword, up to 32000. From 31000 it
	// can rise to 32000, and 32000 is refused because 33000 would exceed the cap. The 'Max
	// strength' line carries no server prefix.
	if (id.startsWith("RPGSwordIncreaseSharpness"))
	{
	  EntityPlayer player = ctx.getServerHandler().field_147369_b;
	  if (player.field_71071_by.func_70448_g() != null)
	  {
	    if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.rpgSword))
	    {
	      ItemRPGSword swordItem = (ItemRPGSword)player.field_71071_by.func_70448_g().func_77973_b();
	      ItemStack swordStack = player.field_71071_by.func_70448_g();
	      NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
	      swordStack.field_77990_d.func_74775_l("Attributes");
	
	      if (nbt.func_74762_e("jrmcTpint") >= 100000)
	      {
	        if (swordItem.getSharpnessNBT(swordStack) + 1000 > 32000)
	        {
	          player.func_146105_b(new ChatComponentText("Max strength"));
	          return null;
	        }
	
	        // Adds Enchantment.field_77338_j at level 1 only when the enchantment list is missing
	        // or its text form lacks '16'. The test is a substring match over the whole list's
	        // text, and the applied level stays 1 whatever the stored Sharpness.
	        NBTTagList nbttaglist = swordStack.func_77986_q();
	        if (nbttaglist == null || !nbttaglist.toString().contains("16")) {
	          swordStack.func_77966_a(Enchantment.field_77338_j, 1);
	        }
	        swordItem.setSharpnessNBT(swordStack, swordItem.getSharpnessNBT(swordStack) + 1000);
	        // TP is charged only after the cap check has passed; a refused request costs nothing.
	        nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint") - 100000);
	
	        player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	          EnumChatFormatting.GREEN + "Increased " + EnumChatFormatting.GOLD + "Sharpness" + EnumChatFormatting.GREEN + " by " + EnumChatFormatting.AQUA + "1,000" + EnumChatFormatting.GOLD + " levels."));
	      }
	      else
	      {
	        player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Not enough TP!"));
	      }
	    }
	  }
	}
	
	// Looting on the sword costs 100000 TP per level, cap 5, with the same enchantment-list text
	// test using '21' and Enchantment.field_77335_o.
	if (id.startsWith("RPGSwordIncreaseLooting"))
	{
	  EntityPlayer player = ctx.getServerHandler().field_147369_b;
	  if (player.field_71071_by.func_70448_g() != null)
	  {
	    if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.rpgSword))
	    {
	      ItemRPGSword swordItem = (ItemRPGSword)player.field_71071_by.func_70448_g().func_77973_b();
	      ItemStack swordStack = player.field_71071_by.func_70448_g();
	      NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
	      swordStack.field_77990_d.func_74775_l("Attributes");
	
	      if (nbt.func_74762_e("jrmcTpint") >= 100000)
	      {
	        if (swordItem.getLootingNBT(swordStack) + 1 > 5)
	        {
	          player.func_146105_b(new ChatComponentText("Max looting"));
	          return null;
	        }
	
	        NBTTagList nbttaglist = swordStack.func_77986_q();
	        if (nbttaglist == null || !nbttaglist.toString().contains("21")) {
	          swordStack.func_77966_a(Enchantment.field_77335_o, 1);
	        }
	        swordItem.setLootingNBT(swordStack, swordItem.getLootingNBT(swordStack) + 1);
	        nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint") - 100000);
	
	        player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	          EnumChatFormatting.GREEN + "Increased " + EnumChatFormatting.GOLD + "Looting" + EnumChatFormatting.GREEN + " by " + EnumChatFormatting.AQUA + "1" + EnumChatFormatting.GOLD + " level."));
	      }
	      else
	      {
	        player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Not enough TP!"));
	      }
	    }
	  }
	}
	
	// Fire Aspect on the sword costs 100000 TP per level, cap 3, with the text test using '20' and
	// Enchantment.field_77334_n. The getter is getFireAspectNBT and the setter setFireaspectNBT.
	if (id.startsWith("RPGSwordIncreaseFireAspect"))
	{
	  EntityPlayer player = ctx.getServerHandler().field_147369_b;
	  if (player.field_71071_by.func_70448_g() != null)
	  {
	    if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.rpgSword))
	    {
	      ItemRPGSword swordItem = (ItemRPGSword)player.field_71071_by.func_70448_g().func_77973_b();
	      ItemStack swordStack = player.field_71071_by.func_70448_g();
	      NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
	      swordStack.field_77990_d.func_74775_l("Attributes");
	
	      if (nbt.func_74762_e("jrmcTpint") >= 100000)
	      {
	        if (swordItem.getFireAspectNBT(swordStack) + 1 > 3)
	        {
	          player.func_146105_b(new ChatComponentText("Max fireaspect"));
	          return null;
	        }
	
	        NBTTagList nbttaglist = swordStack.func_77986_q();
	        if (nbttaglist == null || !nbttaglist.toString().contains("20")) {
	          swordStack.func_77966_a(Enchantment.field_77334_n, 1);
	        }
	        swordItem.setFireaspectNBT(swordStack, swordItem.getFireAspectNBT(swordStack) + 1);
	        nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint") - 100000);
	
	        player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	          EnumChatFormatting.GREEN + "Increased " + EnumChatFormatting.GOLD + "Fire Aspect" + EnumChatFormatting.GREEN + " by " + EnumChatFormatting.AQUA + "1" + EnumChatFormatting.GOLD + " level."));
	      }
	      else
	      {
	        player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Not enough TP!"));
	      }
	    }
	  }
	}
	
	// Haste costs 500000 TP per level, caps at 3 and adds no enchantment.
	if (id.startsWith("RPGSwordIncreaseHaste"))
	{
	  EntityPlayer player = ctx.getServerHandler().field_147369_b;
	  if (player.field_71071_by.func_70448_g() != null)
	  {
	    if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.rpgSword))
	    {
	      ItemRPGSword swordItem = (ItemRPGSword)player.field_71071_by.func_70448_g().func_77973_b();
	      ItemStack swordStack = player.field_71071_by.func_70448_g();
	      NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
	      swordStack.field_77990_d.func_74775_l("Attributes");
	
	      if (nbt.func_74762_e("jrmcTpint") >= 500000)
	      {
	        if (swordItem.getHasteNBT(swordStack) + 1 > 3)
	        {
	          player.func_146105_b(new ChatComponentText("Max haste"));
	          return null;
	        }
	
	        swordItem.setHasteNBT(swordStack, swordItem.getHasteNBT(swordStack) + 1);
	        nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint") - 500000);
	
	        player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	          EnumChatFormatting.GREEN + "Increased " + EnumChatFormatting.GOLD + "Haste" + EnumChatFormatting.GREEN + " by " + EnumChatFormatting.AQUA + "1" + EnumChatFormatting.GOLD + " level."));
	      }
	      else
	      {
	        player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Not enough TP!"));
	      }
	    }
	  }
	}
	
	// Nausea costs 10000 TP per level and caps at 100: 99 can rise to 100, and 100 is refused.
	if (id.startsWith("RPGSwordIncreaseNausea"))
	{
	  EntityPlayer player = ctx.getServerHandler().field_147369_b;
	  if (player.field_71071_by.func_70448_g() != null)
	  {
	    if (player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.rpgSword))
	    {
	      ItemRPGSword swordItem = (ItemRPGSword)player.field_71071_by.func_70448_g().func_77973_b();
	      ItemStack swordStack = player.field_71071_by.func_70448_g();
	      NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
	      swordStack.field_77990_d.func_74775_l("Attributes");
	
	      if (nbt.func_74762_e("jrmcTpint") >= 10000)
	      {
	        if (swordItem.getNauseaNBT(swordStack) + 1 > 100)
	        {
	          player.func_146105_b(new ChatComponentText("Max nausea"));
	          return null;
	        }
	
	        swordItem.setNauseaNBT(swordStack, swordItem.getNauseaNBT(swordStack) + 1);
	        nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint") - 10000);
	
	        player.func_146105_b(new ChatComponentText(Names.ServerSays + 
	          EnumChatFormatting.GREEN + "Increased " + EnumChatFormatting.GOLD + "Nausea" + EnumChatFormatting.GREEN + " by " + EnumChatFormatting.AQUA + "1" + EnumChatFormatting.GOLD + " level."));
	      }
	      else
	      {
	        player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Not enough TP!"));
	      }
	    }
	  }
	}
	
	// Upgrades armor stats with tokens. The text after the prefix names the stat; the names are
	// tested in the order Strength, Dexterity, Constitution, Willpower, Spirit, Rarity, and the
	// first one found anywhere in the id wins. A stat token raises that stat's percentage by 1 and
	// spends one upgrade point. A Rarity token works only at zero points left, moving the armor up
	// one rarity and rolling new stats.
	if (id.startsWith("SCAIncrease"))
	{

		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		
		if (player.field_71071_by.func_70448_g() != null)
		{
		    if (player.field_71071_by.func_70448_g().func_77973_b() instanceof ItemArmor)
		    {
		    	// Per-rarity tables indexed like rarities: the upgrade points granted on reaching
		    	// a rarity, the highest percentage a stat may be raised to, and the minimum used
		    	// when rolling.
		    	int upgradePointsMax[] = {3, 2, 2, 2, 3};
		    	String rarities[] = {"Common", "Uncommon", "Rare", "Legendary", "Unique"};
		    	int percentArmorMax[] = {4, 6, 8, 10, 13};
		    	int percentArmorMin[] = {1, 4, 6, 8, 10};
		    	
		    	Item itemCheck = null;
		    	ItemStack iStack = null;
		    	NBTTagCompound iStackData = null;
		    	
		    	ItemStack armor = player.field_71071_by.func_70448_g();
		    	
		    	// Armor without a compound is ignored with no message.
		    	if (armor.field_77990_d == null)
		    	{
		    		return null;
		    	}
		    	
		    	// 'PercentChanges' holds 'Rarity', 'UpgradePointsLeft' and 'StatBonus'; the last
		    	// is a ';'-separated list of 'Stat:value' entries such as 'Strength:5;Spirit:-3;'.
		    	NBTTagCompound dataPercent = armor.field_77990_d.func_74775_l("PercentChanges");
		    	
		    	String stat = "";
		    	
		    	String rarity = dataPercent.func_74779_i("Rarity");
		    	
		    	int upgradePointsLeft = dataPercent.func_74762_e("UpgradePointsLeft");
		    	
		    	int tokenSlot = -1;
		    	
		    	int raritiesIndex = -1;
		    	
		    	if (id.contains("Strength"))
		    	{
		    		stat = "Strength";
		    		itemCheck = RegItems.armorUpgradeTokenStrength;
		    	}
		    	else if (id.contains("Dexterity"))
		    	{
		    		stat = "Dexterity";
		    		itemCheck = RegItems.armorUpgradeTokenDexterity;
		    	} 
		    	else if (id.contains("Constitution"))
		    	{   
		    		stat = "Constitution";   
		    		itemCheck = RegItems.armorUpgradeTokenConstitution;  			
		    	}
		    	else if (id.contains("Willpower"))
		    	{
		    		stat = "Willpower";
		    		itemCheck = RegItems.armorUpgradeTokenWillpower;
		    	}
		    	else if (id.contains("Spirit"))
		    	{
		    		stat = "Spirit";
		    		itemCheck = RegItems.armorUpgradeTokenSpirit;
		    	}
		    	else if (id.contains("Rarity"))
		    	{
		    		stat = "Rarity";
		    		itemCheck = RegItems.armorUpgradeTokenRarity;
		    	}
		    	else
		    	{
			        player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "ERROR with SCAIncrease"));
			        return null;
		    	}
		    	
		    	if (itemCheck != null && player.field_71071_by.func_146028_b(itemCheck))
		    	{
		    		// List.indexOf uses equals, so the rarity name must match exactly, including
		    		// case; an unknown or empty rarity is refused here.
		    		raritiesIndex = Arrays.asList(rarities).indexOf(rarity);
		    		if (raritiesIndex == -1)
		    		{
		    			player.func_146105_b(new ChatComponentText("Invalid rarity index."));
		    			return null;
		    		}
		    		
		    		// Walks every slot for the chosen token type. A token without a compound is
		    		// given one on the spot, with rarity 'Common'. A stat token must carry the
		    		// armor's rarity; a Rarity token must carry the next rarity up, or any rarity
		    		// when the armor is already Unique. tokenSlot is the first slot that
		    		// qualifies.
		    		for (int slot = 0; slot < player.field_71071_by.func_70302_i_(); slot++)
					{
						ItemStack stack = player.field_71071_by.func_70301_a(slot);
						
						if (stack != null)
						{
							if (stack.func_77973_b().equals(itemCheck))
							{
								if (!stack.func_77942_o())
								{
									stack.field_77990_d = new NBTTagCompound();
									stack.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
									stack.field_77990_d.func_74775_l("Attributes").func_74778_a("Rarity", rarities[0]);
								}
								
								iStackData = stack.field_77990_d.func_74775_l("Attributes");
								
								if (iStack == null)
								{
									iStack = stack;
								}
								
								if (iStack != null)
								{
									if (itemCheck != RegItems.armorUpgradeTokenRarity)
									{
										if (iStackData.func_74779_i("Rarity").equalsIgnoreCase(rarities[raritiesIndex]))
										{
											tokenSlot = slot;
											break;
										}
									}
									else
									{
										if (raritiesIndex + 1 == rarities.length || iStackData.func_74779_i("Rarity").equalsIgnoreCase(rarities[raritiesIndex+1]))
										{
											tokenSlot = slot;
											break;
										}
									}
								}
							}
						}
					}
					
		    		// iStack is the first token of that type found. tokenSlot -1 means no token
		    		// had the needed rarity, which the message branch below handles.
		    		if (iStack != null && player.field_71071_by.func_146028_b(iStack.func_77973_b()) && tokenSlot != -1)
		    		{

	    		    	// With points left, a Rarity token passes through this block with no
	    		    	// change; the Rarity token is only used once points reach 0.
	    		    	if (upgradePointsLeft != 0)
	    		    	{
	    		    		if (itemCheck != RegItems.armorUpgradeTokenRarity)
	    		    		{
	    		    	    	// Finds the first entry whose text contains the stat name and
	    		    	    	// parses the number after ':'; statBonusIndex then points at that
	    		    	    	// entry. If no entry matches, percentage stays -99 and nothing
	    		    	    	// changes.
	    		    	    	String statBonus[] = dataPercent.func_74779_i("StatBonus").split(";");
	    		    	    	
	    		    	    	int percentage = -99;
	    		    	    	int statBonusIndex = 0;
	    		    	    	for (String s : statBonus)
	    		    	    	{
	    		    	    		if (s.contains(stat))
	    		    	    		{
	    		    	    			String[] statBonusNum = s.split(":");
	    		    	    			percentage = Integer.parseInt(statBonusNum[1]);
	    		    	    			break;
	    		    	    		}
	    		    	    		statBonusIndex++;
	    		    	    	}
	    		    	    	
    		    	    		// Raises the stat by exactly 1 unless it already equals the
    		    	    		// rarity's cap; in that case nothing is written, no token is used
    		    	    		// and no message is sent. Example: a Rare armor (index 2, cap 8)
    		    	    		// with 'Strength:5;Spirit:-3;' becomes 'Strength:6;Spirit:-3;',
    		    	    		// spending one upgrade point and one Strength token.
    		    	    		if (percentage != -99 && percentage != percentArmorMax[raritiesIndex])
    		    	    		{
        		    	    		statBonus[statBonusIndex] = stat+":"+(percentage+1);
        		    	    		
        		    	    		String updatedBonus = "";
        		    	    	    for (String s : statBonus)
        		    	    	    {
        		    	    	      // Rebuilds the list with a ';' after every entry.
        		    	    	      // String.split drops the trailing empty piece on the next
        		    	    	      // read, so the format stays stable.
        		    	    	      updatedBonus += s + ";";
        		    	    	    }
        		    	    	    
        		    	    	    dataPercent.func_74778_a("StatBonus", updatedBonus);
        				    	    dataPercent.func_74768_a("UpgradePointsLeft", dataPercent.func_74762_e("UpgradePointsLeft")-1);
        		    	    		
        		    	    		player.field_71071_by.func_70298_a(tokenSlot, 1);
        		    	    		player.field_71069_bz.func_75142_b();
    		    	    		}
	    		    	    	
	    		    		}
	    		    		
	    		    	}
	    		    	else if (upgradePointsLeft == 0 && (itemCheck == RegItems.armorUpgradeTokenRarity))
	    		    	{
				    		// Unique is the top rarity and cannot be raised.
				    		if (rarity.equalsIgnoreCase("Unique")) {
			    		    	player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GOLD + "This is the max rarity!"));
			    		    	return null;
			    		    }
				    		else
				    		{
					    		raritiesIndex = Arrays.asList(rarities).indexOf(rarity);
					    		if (raritiesIndex == -1 || raritiesIndex >= rarities.length - 1)
					    		{
					    			player.func_146105_b(new ChatComponentText("Invalid rarity index."));
					    			return null;
					    		}

				    			// The new rarity resets both 'UpgradePointsTotal' and
				    			// 'UpgradePointsLeft' from upgradePointsMax, so going from Common
				    			// to Uncommon grants 2.
				    			dataPercent.func_74778_a("Rarity", rarities[raritiesIndex + 1]);
				    			dataPercent.func_74768_a("UpgradePointsTotal", upgradePointsMax[raritiesIndex + 1]);
				    			dataPercent.func_74768_a("UpgradePointsLeft", upgradePointsMax[raritiesIndex + 1]);

				    		    String[] statArray = { "Strength", "Dexterity", "Constitution", "Willpower", "Spirit" };
				    		    List<String> availableStats = new ArrayList<>(Arrays.asList(statArray));

				    		    String existingStatBonus = dataPercent.func_74779_i("StatBonus");
				    		    StringBuilder statBonusBuilder = new StringBuilder();
				    		    int currentStatCount = 0;

				    		    // Existing 'Stat:value' entries are kept as they are and their
				    		    // stats removed from the pool, so a stat is never rolled twice;
				    		    // 'None' stands for no stats. Each kept entry counts toward the
				    		    // total.
				    		    if (existingStatBonus != null && !existingStatBonus.equalsIgnoreCase("None")) {
				    		        String[] entries = existingStatBonus.split(";");
				    		        for (String entry : entries) {
				    		            if (!entry.trim().isEmpty()) {
				    		                String[] parts = entry.trim().split(":");
				    		                if (parts.length >= 2) {
				    		                    // Append to new builder
				    		                    statBonusBuilder.append(entry.trim()).append(";");

				    		                    // Remove from available random stats
				    		                    for (int i = 0; i < availableStats.size(); i++) {
				    		                        if (availableStats.get(i).equalsIgnoreCase(parts[0].trim())) {
				    		                            availableStats.remove(i);
				    		                            break;
				    		                        }
				    		                    }
				    		                    currentStatCount++;
				    		                }
				    		            }
				    		        }
				    		    }

				    		    // The old index plus 2 equals the new rarity's index plus 1, so
				    		    // Uncommon allows 2 stats and Unique 5. Example: a Common armor
				    		    // with one stat becomes Uncommon and rolls one more. If the
				    		    // existing count already meets the limit, the loop adds nothing.
				    		    int maxStats = raritiesIndex + 2; // one more than the new rarity's index
				    		    int newStatsToAdd = maxStats - currentStatCount;

				    		    int[] basePositiveChance = { 50, 60, 70, 80, 80 };
				    		    Random random = new Random();
				    		    int positiveCount = 0;

				    		    for (int i = 0; i < newStatsToAdd && !availableStats.isEmpty(); i++) {
				    		        // The chance of a positive roll starts from the old rarity's
				    		        // basePositiveChance and drops 15 points for each positive
				    		        // already rolled in this upgrade, never going below 0.
				    		        // Example: Rare to Legendary starts at 70, then 55 after one
				    		        // positive, then 40.
				    		        int adjustedPositiveChance = basePositiveChance[raritiesIndex] - (positiveCount * 15);
				    		        adjustedPositiveChance = Math.max(adjustedPositiveChance, 0);

				    		        boolean isPositive = random.nextInt(100) < adjustedPositiveChance;
				    		        String modifier = isPositive ? "" : "-";

				    		        if (isPositive) {
				    		            positiveCount++;
				    		        }
				    		        
				    		        // Constitution gets weight 1, every other stat weight 9
				    		        List<String> weightedStats = new ArrayList<>();
				    		        for (String stats : availableStats) {
				    		            if ("Constitution".equals(stats)) {
				    		                weightedStats.add(stats);
				    		            } else {
				    		                for (int j = 0; j < 9; j++) {
				    		                    weightedStats.add(stats);
				    		                }
				    		            }
				    		        }

				    		        // With all five stats in the pool the weighted list has 37
				    		        // entries, so Constitution is picked 1 time in 37 and each
				    		        // other stat 9 times in 37.
				    		        String newStat = weightedStats.get(random.nextInt(weightedStats.size()));

				    		        // The picked stat leaves the pool, so later rolls in this loop
				    		        // cannot repeat it; the loop also stops early once the pool is
				    		        // empty.
				    		        for (int s = 0; s < availableStats.size(); s++) {
				    		            if (availableStats.get(s).equalsIgnoreCase(newStat)) {
				    		                availableStats.remove(s);
				    		                break;
				    		            }
				    		        }

				    		        // A positive roll is always the old rarity's minimum, with no
				    		        // sign. A negative roll is that minimum plus a random 0 up to
				    		        // the new rarity's maximum, with a '-' in front. Example: Rare
				    		        // to Legendary gives 'Stat:6', or anything from 'Stat:-6' to
				    		        // 'Stat:-16'.
				    		        int min = percentArmorMin[raritiesIndex];
				    		        int max = percentArmorMax[raritiesIndex + 1];
				    		        int value = isPositive ? min : random.nextInt(max + 1) + min;

				    		        statBonusBuilder.append(newStat).append(":").append(modifier).append(value).append(";");
				    		    }

				    		    dataPercent.func_74778_a("StatBonus", statBonusBuilder.toString());
				    		    // The updated compound is put back under 'PercentChanges', and one
				    		    // Rarity token is then taken from tokenSlot.
				    		    armor.field_77990_d.func_74782_a("PercentChanges", dataPercent);

				    		    player.field_71071_by.func_70298_a(tokenSlot, 1);
				    		    player.field_71069_bz.func_75142_b();
				    			
				    		}
	    		    	}
	    		    	else
	    		    	{
	    		    		// A stat token with zero points left is refused here.
	    		    		player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "No upgrade points left!"));
	    		    		return null;
	    		    	}
		    		}
		    		else if (tokenSlot == -1)
		    		{
		    			String s = "";
		    			
		    			// Builds the rarity name, colored by rarity, that the missing token
		    			// needed: the next rarity for a Rarity token, the armor's own rarity for a
		    			// stat token.
		    			if (itemCheck.equals(RegItems.armorUpgradeTokenRarity))
		    			{
			    			if (rarities[raritiesIndex+1].equalsIgnoreCase("Common"))
			    			{
			    				s = EnumChatFormatting.GRAY + rarities[raritiesIndex+1];
			    			}
			    			else if (rarities[raritiesIndex+1].equalsIgnoreCase("Uncommon"))
			    			{
			    				s = EnumChatFormatting.GREEN + rarities[raritiesIndex+1];
			    			}
			    			else if (rarities[raritiesIndex+1].equalsIgnoreCase("Rare"))
			    			{
			    				s = EnumChatFormatting.BLUE + rarities[raritiesIndex+1];
			    			}
			    			else if (rarities[raritiesIndex+1].equalsIgnoreCase("Legendary"))
			    			{
			    				s = EnumChatFormatting.GOLD + rarities[raritiesIndex+1];
			    			}
			    			else if (rarities[raritiesIndex+1].equalsIgnoreCase("Unique"))
			    			{
			    				s = EnumChatFormatting.WHITE + rarities[raritiesIndex+1];
			    			}
		    			}
		    			else
		    			{
		    				if (rarities[raritiesIndex].equalsIgnoreCase("Common"))
			    			{
			    				s = EnumChatFormatting.GRAY + rarities[raritiesIndex];
			    			}
			    			else if (rarities[raritiesIndex].equalsIgnoreCase("Uncommon"))
			    			{
			    				s = EnumChatFormatting.GREEN + rarities[raritiesIndex];
			    			}
			    			else if (rarities[raritiesIndex].equalsIgnoreCase("Rare"))
			    			{
			    				s = EnumChatFormatting.BLUE + rarities[raritiesIndex];
			    			}
			    			else if (rarities[raritiesIndex].equalsIgnoreCase("Legendary"))
			    			{
			    				s = EnumChatFormatting.GOLD + rarities[raritiesIndex];
			    			}
			    			else if (rarities[raritiesIndex].equalsIgnoreCase("Unique"))
			    			{
			    				s = EnumChatFormatting.WHITE + rarities[raritiesIndex];
			    			}
		    			}
		    			
		    			player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You do not have a "+ s + EnumChatFormatting.GREEN + " " +stat+" Token"));
		    		}
			        
		    	}
		    	else
		    	{
		    		// Reached when no token of the chosen type is in the inventory at all.
		    		player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You do not have a "+ EnumChatFormatting.GREEN + stat + " Token"));
		    	}
		    }
		}
	}
	
	// Two-step confirmation for rebirth. The first request sets 'DCSRebirthAvailable' to 1 and
	// asks the player to run the command named in the text; sending this message again clears the
	// flag back to 0 and tells the player to start over. Every rebirth branch checks
	// DCSConfig.rebirthEnabled first.
	if (id.startsWith("rebirthPlayer"))
	{
	   	EntityPlayer player = ctx.getServerHandler().field_147369_b;
	   	
	   	if (!DCSConfig.rebirthEnabled)
	   	{
			player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Rebirth is disabled!"));
			return null;
	   	}

	   	NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
	   	
		if (nbt.func_74762_e("DCSRebirthAvailable") == 0)
		{
			nbt.func_74768_a("DCSRebirthAvailable", 1);
		    player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GOLD + "Please run " + EnumChatFormatting.AQUA + "/dcsrebirth" + EnumChatFormatting.GOLD + " if you would truly like to " + EnumChatFormatting.LIGHT_PURPLE + "Rebirth."));
		}
		else
		{
			nbt.func_74768_a("DCSRebirthAvailable", 0);
		    player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GOLD + "You must go through these steps again in order to " + EnumChatFormatting.LIGHT_PURPLE + "Rebirth."));
		}
	}
	
	// Trades one Rebirth Point for 0.1 added to both 'DCSRebirthTPBoostPaid' and
	// 'DCSTPBoostPersonalPermanent'; the message calls this 10%. Example: 0.2 becomes 0.3, within
	// double rounding. Repeat purchases stack.
	if (id.startsWith("rebirthTPBoostPurchase"))
	{
	   	EntityPlayer player = ctx.getServerHandler().field_147369_b;
	   	
	   	if (!DCSConfig.rebirthEnabled)
	   	{
			player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Rebirth is disabled!"));
			return null;
	   	}

	   	NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);

		if (nbt.func_74762_e("DCSRebirthPoints") < 1)
		{
			player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You don't have enough Rebirth Points!"));
			return null;
		}

		nbt.func_74780_a("DCSRebirthTPBoostPaid", nbt.func_74769_h("DCSRebirthTPBoostPaid")+.1);
		nbt.func_74780_a("DCSTPBoostPersonalPermanent", nbt.func_74769_h("DCSTPBoostPersonalPermanent")+.1);
		nbt.func_74768_a("DCSRebirthPoints", nbt.func_74762_e("DCSRebirthPoints")-1);

		player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "Added 10% TP Boost"));
	}
	
	// Costs 7 Rebirth Points and sets 'DCSRebirthPurchasedSuperWish' to 'true'. Nothing checks for
	// an earlier purchase, so another request charges 7 more and rewrites the same flag.
	if (id.startsWith("rebirthSuperWishPurchase"))
	{
	   	EntityPlayer player = ctx.getServerHandler().field_147369_b;
	   	
	   	if (!DCSConfig.rebirthEnabled)
	   	{
			player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Rebirth is disabled!"));
			return null;
	   	}

	   	NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);


		if (nbt.func_74762_e("DCSRebirthPoints") < 7)
		{
			player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You don't have enough Rebirth Points!"));
			return null;
		}

		nbt.func_74768_a("DCSRebirthPoints", nbt.func_74762_e("DCSRebirthPoints")-7);
		nbt.func_74778_a("DCSRebirthPurchasedSuperWish", "true");

		player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "You have unlocked the ability to get a stronger Second Super Wish. Ask on Discord for more informaiton."));
	}
	
	// One Rebirth Point buys the 'DCSRebirthPurchasedKeepSkillOnRebirth' flag, with the same
	// balance-check pattern as the other rebirth purchases.
	if (id.startsWith("rebirthKeepSkillOnRebirth"))
	{
	   	EntityPlayer player = ctx.getServerHandler().field_147369_b;
	   	
	   	if (!DCSConfig.rebirthEnabled)
	   	{
			player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Rebirth is disabled!"));
			return null;
	   	}

	   	NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);

		if (nbt.func_74762_e("DCSRebirthPoints") < 1)
		{
			player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You don't have enough Rebirth Points!"));
			return null;
		}

		nbt.func_74768_a("DCSRebirthPoints", nbt.func_74762_e("DCSRebirthPoints")-1);
		nbt.func_74778_a("DCSRebirthPurchasedKeepSkillOnRebirth", "true");

		player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "You can now keep a skill on rebirth."));
	}
	
	// Two Rebirth Points buy the 'DCSRebirthPurchasedKeepSkillOnPrestige' flag; below 2 the
	// request is refused without a charge.
	if (id.startsWith("rebirthKeepSkillOnPrestige"))
	{
	   	EntityPlayer player = ctx.getServerHandler().field_147369_b;
	   	
	   	if (!DCSConfig.rebirthEnabled)
	   	{
			player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Rebirth is disabled!"));
			return null;
	   	}

	   	NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);

		if (nbt.func_74762_e("DCSRebirthPoints") < 2)
		{
			player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You don't have enough Rebirth Points!"));
			return null;
		}

		nbt.func_74768_a("DCSRebirthPoints", nbt.func_74762_e("DCSRebirthPoints")-2);
		nbt.func_74778_a("DCSRebirthPurchasedKeepSkillOnPrestige", "true");

		player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "You can now keep an additional skill on prestige."));
	}
	
	// One Rebirth Point buys 'DCSRebirthPurchasedMoreHomes'; the message tells the player which
	// command collects them.
	if (id.startsWith("rebirthMoreHomes"))
	{
	   	EntityPlayer player = ctx.getServerHandler().field_147369_b;
	   	
	   	if (!DCSConfig.rebirthEnabled)
	   	{
			player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Rebirth is disabled!"));
			return null;
	   	}

	   	NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);

		if (nbt.func_74762_e("DCSRebirthPoints") < 1)
		{
			player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You don't have enough Rebirth Points!"));
			return null;
		}

		nbt.func_74768_a("DCSRebirthPoints", nbt.func_74762_e("DCSRebirthPoints")-1);
		nbt.func_74778_a("DCSRebirthPurchasedMoreHomes", "true");

		player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "Please run " + EnumChatFormatting.AQUA + "/dcsgetmyhomes" + EnumChatFormatting.GREEN + " to get your homes."));
	}
	
		// Reached by every id whose block did not return earlier, including ids that match no
		// prefix at all.
		return null;
	}
}
