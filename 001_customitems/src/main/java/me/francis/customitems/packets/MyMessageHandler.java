/*
 * Handles MyMessage requests that spend, grant or refund upgrade points stored on an
 * ItemLevelingPickaxe stack. onMessage picks a branch by the prefix of message.id and takes the
 * player from ctx.getServerHandler(). It acts only when the stack from func_70448_g has
 * RegItems.upPickaxe as its item. Each branch reads the stack's values through the pickaxe's
 * getters and checks points and per-stat caps. It then writes back through the setters, or passes
 * a ChatComponentText refusal to func_146105_b. Every path returns null, so no reply message is
 * sent.
 */
package me.francis.customitems.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import me.francis.customitems.RegItems;
import me.francis.customitems.references.Names;
import me.francis.customitems.tools.specialty.ItemLevelingPickaxe;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class MyMessageHandler implements IMessageHandler<MyMessage, IMessage>{
	@Override
	public IMessage onMessage(MyMessage message, MessageContext ctx) {
		String id = message.id;
		// Branches are tested with startsWith, so any id that begins with a listed prefix matches,
		// such as "upgradeFortune2". No listed prefix begins another, so the order of the tests
		// doesn't change which branch runs, and an unmatched id does nothing.
		if (id.startsWith("upgradeFortune")) {
			EntityPlayer player = ctx.getServerHandler().field_147369_b;
			// The null check must come before func_77973_b. The equals test against
			// RegItems.upPickaxe is what lets the next line's cast succeed, provided that item is
			// an ItemLevelingPickaxe. Any other stack is ignored without a message.
			if (player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.upPickaxe)) {
				ItemLevelingPickaxe customPickaxe = (ItemLevelingPickaxe)player.field_71071_by.func_70448_g().func_77973_b();
				ItemStack pickaxeStack = player.field_71071_by.func_70448_g();
				// A point is required before the cap is checked, so with zero points the player
				// gets the points message even when Fortune is already at its cap.
				if (customPickaxe.getUpgradePointsNBT(pickaxeStack) <= 0) {
					if (!player.field_70170_p.field_72995_K) {
						player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You don't have any " + EnumChatFormatting.GREEN + "Upgrading Points" + EnumChatFormatting.DARK_RED + "!"));
					}
					return null;
				}
				// Fortune caps at 4. At Fortune 3 with 2 points, a purchase leaves Fortune 4 and 1
				// point, and the next request is refused here.
				if (customPickaxe.getFortuneNBT(pickaxeStack) >= 4) {
					if (!player.field_70170_p.field_72995_K) {
						player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You have hit max level for " + EnumChatFormatting.GREEN + "Fortune" + EnumChatFormatting.DARK_RED + "!"));
					}
					return null;
				}
				// One point buys one Fortune level, and both writes go to the same stack.
				customPickaxe.setUpgradePointsNBT(pickaxeStack, customPickaxe.getUpgradePointsNBT(pickaxeStack)-1);
				customPickaxe.setFortuneNBT(pickaxeStack, customPickaxe.getFortuneNBT(pickaxeStack)+1);
			}
		}
		else if (id.startsWith("moreUpgradingPoints")){
			EntityPlayer player = ctx.getServerHandler().field_147369_b;
			if (player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.upPickaxe)) {
				ItemLevelingPickaxe customPickaxe = (ItemLevelingPickaxe)player.field_71071_by.func_70448_g().func_77973_b();
				ItemStack pickaxeStack = player.field_71071_by.func_70448_g();
				// Grants one free point only while the points held plus the points already spent
				// stay below the level. Efficiency is halved because each point buys 2 Efficiency,
				// and only that term is divided because / binds tighter than +. For example, level
				// 5 with 1 point, Fortune 2, Efficiency 2 and the others at 0 gives 1+2+1 = 4 < 5,
				// so points become 2. The next request sums to 5 and does nothing, with no
				// message.
				if (customPickaxe.getUpgradePointsNBT(pickaxeStack) + customPickaxe.getFortuneNBT(pickaxeStack) + customPickaxe.getEfficiencyNBT(pickaxeStack) / 2
						+ customPickaxe.getNightVisionNBT(pickaxeStack) + customPickaxe.getHungerNBT(pickaxeStack) < customPickaxe.getLevelNBT(pickaxeStack)) {
					customPickaxe.setUpgradePointsNBT(pickaxeStack, customPickaxe.getUpgradePointsNBT(pickaxeStack)+1);
				}
			}
		}
		else if (id.startsWith("upgradeEfficiency")) {
			EntityPlayer player = ctx.getServerHandler().field_147369_b;
			if (player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.upPickaxe)) {
				ItemLevelingPickaxe customPickaxe = (ItemLevelingPickaxe)player.field_71071_by.func_70448_g().func_77973_b();
				ItemStack pickaxeStack = player.field_71071_by.func_70448_g();
				if (customPickaxe.getUpgradePointsNBT(pickaxeStack) <= 0) {
					if (!player.field_70170_p.field_72995_K) {
						player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You don't have any " + EnumChatFormatting.GREEN + "Upgrading Points" + EnumChatFormatting.DARK_RED + "!"));
					}
					return null; 
				}
				// Efficiency grows by 2 per point from 0, so the cap of 20 allows ten purchases; a
				// value of 18 passes this test and becomes 20.
				if (customPickaxe.getEfficiencyNBT(pickaxeStack) >= 20) {
					if (!player.field_70170_p.field_72995_K) {
						player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You have hit max level for " + EnumChatFormatting.GREEN + "Efficiency" + EnumChatFormatting.DARK_RED + "!"));
					}
					return null;
				}
				customPickaxe.setUpgradePointsNBT(pickaxeStack, customPickaxe.getUpgradePointsNBT(pickaxeStack)-1);
				customPickaxe.setEfficiencyNBT(pickaxeStack, customPickaxe.getEfficiencyNBT(pickaxeStack)+2);
			}
		}
		
		else if (id.startsWith("upgradeNightVision")) {
			EntityPlayer player = ctx.getServerHandler().field_147369_b;
			if (player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.upPickaxe)) {
				ItemLevelingPickaxe customPickaxe = (ItemLevelingPickaxe)player.field_71071_by.func_70448_g().func_77973_b();
				ItemStack pickaxeStack = player.field_71071_by.func_70448_g();
				// Uses the same checks as Fortune but nested, with points first and then a cap of
				// 1, so Night Vision can be bought once.
				if (customPickaxe.getUpgradePointsNBT(pickaxeStack) > 0) { 	

					if (customPickaxe.getNightVisionNBT(pickaxeStack) >= 1) {
						if (!player.field_70170_p.field_72995_K) {
							player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You have hit max level for " + EnumChatFormatting.GREEN + "Night Vision" + EnumChatFormatting.DARK_RED + "!"));
						}
						return null;
					}
					customPickaxe.setUpgradePointsNBT(pickaxeStack, customPickaxe.getUpgradePointsNBT(pickaxeStack)-1);
					customPickaxe.setNightVisionNBT(pickaxeStack, customPickaxe.getNightVisionNBT(pickaxeStack)+1);
				}
				else {
					if (!player.field_70170_p.field_72995_K) {
						player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You don't have any " + EnumChatFormatting.GREEN + "Upgrading Points" + EnumChatFormatting.DARK_RED + "!"));
					}
				}
			}
		}
		else if (id.startsWith("upgradeFullHunger")) {
			EntityPlayer player = ctx.getServerHandler().field_147369_b;
			if (player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.upPickaxe)) {
				ItemLevelingPickaxe customPickaxe = (ItemLevelingPickaxe)player.field_71071_by.func_70448_g().func_77973_b();
				ItemStack pickaxeStack = player.field_71071_by.func_70448_g();
				
				// Full Hunger follows the Night Vision pattern, with a cap of 1.
				if (customPickaxe.getUpgradePointsNBT(pickaxeStack) > 0) {
					
					if (customPickaxe.getHungerNBT(pickaxeStack) >= 1) {
						if (!player.field_70170_p.field_72995_K) {
							player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You have hit max level for " + EnumChatFormatting.GREEN + "Full Hunger" + EnumChatFormatting.DARK_RED + "!"));
						}
						return null;
					}
					customPickaxe.setUpgradePointsNBT(pickaxeStack, customPickaxe.getUpgradePointsNBT(pickaxeStack)-1);
					customPickaxe.setHungerNBT(pickaxeStack, customPickaxe.getHungerNBT(pickaxeStack)+1);
				}
				else {
					if (!player.field_70170_p.field_72995_K) {
						player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You don't have any " + EnumChatFormatting.GREEN + "Upgrading Points" + EnumChatFormatting.DARK_RED + "!"));
					}
				}
			}
		}
		else if (id.startsWith("respecPoints")){
			EntityPlayer player = ctx.getServerHandler().field_147369_b;
			// The respec cost is read from and written to the compound under
			// EntityPlayer.PERSISTED_NBT_TAG in the player's entity data. It is fetched even when
			// the stack check below fails.
			NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);	
			if (player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.upPickaxe)) {
				ItemLevelingPickaxe customPickaxe = (ItemLevelingPickaxe)player.field_71071_by.func_70448_g().func_77973_b();
				ItemStack pickaxeStack = player.field_71071_by.func_70448_g();
				// When points equal the level, nothing has been spent, so there is nothing to
				// refund and no cost is charged.
				if (customPickaxe.getUpgradePointsNBT(pickaxeStack) != customPickaxe.getLevelNBT(pickaxeStack)) {
					// a respec costs 100000 training points
					if(nbt.func_74762_e("jrmcTpint") >= 100000) {
						// The refund clears the four stats and sets points back to the level. For
						// example, level 6 with 2 points left becomes 6 points, and a jrmcTpint of
						// 150000 drops to 50000.
						customPickaxe.setFortuneNBT(pickaxeStack, 0);
						customPickaxe.setNightVisionNBT(pickaxeStack, 0);
						customPickaxe.setHungerNBT(pickaxeStack, 0);
						customPickaxe.setEfficiencyNBT(pickaxeStack, 0);
						customPickaxe.setUpgradePointsNBT(pickaxeStack, customPickaxe.getLevelNBT(pickaxeStack));
						nbt.func_74768_a("jrmcTpint", (nbt.func_74762_e("jrmcTpint") - 100000));
						// Together with the stats, this removes the "ench" entry from the stack's
						// field_77990_d compound.
						pickaxeStack.field_77990_d.func_82580_o("ench");
						if (!player.field_70170_p.field_72995_K) {
							player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.AQUA + "You have reset your pickaxe upgrades. You now \u00a7bhave " + 
									EnumChatFormatting.GREEN + customPickaxe.getLevelNBT(pickaxeStack) + EnumChatFormatting.AQUA + " points to spend."));
						}
					}
					else {
						//TODO localize this inside lang folder
						if (!player.field_70170_p.field_72995_K) {
							player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "You don't have enough " + EnumChatFormatting.GREEN + "Training Points"+ EnumChatFormatting.DARK_RED + "!"));
						}
					}
				}
				else {
					if (!player.field_70170_p.field_72995_K) {
						player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "There is nothing to respec!"));
					}
				}
			}
		}
		return null;
	}
}
