/*
 * Grants custom achievements from pickup, smelting, crafting, drop, death and per-tick player
 * events, and runs only on the server world. Each handler casts the player to EntityPlayerMP to
 * read its stat record and unlocks an achievement only if it is not already held, so each one
 * fires at most once. Many achievements are chained: a later one is tested only once its
 * prerequisite is unlocked, for example dragon ball, then Namek ball, then galactic, then super.
 * Rewards go through achievementReward, which gives the item when a slot is free and otherwise
 * runs a server command with the numeric amount.
 */
package me.francis.customitems.event;

import JinRyuu.DragonBC.common.Items.ItemsDBC;
import JinRyuu.DragonBC.common.Npcs.EntityDino01;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import me.francis.customitems.AchievementNames;
import me.francis.customitems.RegItems;
import me.francis.customitems.entities.mob.EntityShadowMonster;
import me.francis.customitems.entities.mob.EntityShadowMonsterBoss;
import me.francis.customitems.references.Names;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.AchievementList;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class AchievementEvents
{
	//===================================
	//============= Pickup ==============
	//===================================

	@SubscribeEvent
	public void pickupAchievement(PlayerEvent.ItemPickupEvent event)
	{
		if (!event.player.field_70170_p.field_72995_K)
		{
			EntityPlayerMP player = (EntityPlayerMP)event.player;
			// Matching is done against a new one-item stack of the item, so the size of the
			// picked-up stack does not matter.
			if (event.pickedUp.func_92059_d().func_77969_a(new ItemStack(RegItems.itemCheese)) && !player.func_147099_x().func_77443_a(AchievementNames.achievementCheese))
			{
				achievementReward(event.player, RegItems.tp100, 100);
				event.player.func_71029_a(AchievementNames.achievementCheese);
			}

			if (event.pickedUp.func_92059_d().func_77969_a(new ItemStack(ItemsDBC.ItemDragonBlock)) && !player.func_147099_x().func_77443_a(AchievementNames.achDragonBall))
			{
				achievementReward(event.player, RegItems.tp1k, 1000);
				event.player.func_71029_a(AchievementNames.achDragonBall);
			}
			// The Namek ball only counts once the plain dragon ball achievement is held; picking
			// one up earlier grants nothing, and the player has to pick one up again later.
			if (player.func_147099_x().func_77443_a(AchievementNames.achDragonBall) && event.pickedUp.func_92059_d().func_77969_a(new ItemStack(ItemsDBC.ItemNamekDragonBlock)) && !player.func_147099_x().func_77443_a(AchievementNames.achDragonBallNamek))
			{
				achievementReward(event.player, RegItems.tp1k, 1000);
				event.player.func_71029_a(AchievementNames.achDragonBallNamek);
			}
		}
	}

	//===================================
	//============= Smelting ============
	//===================================

	@SubscribeEvent
	public void smeltingAcievement(PlayerEvent.ItemSmeltedEvent event)
	{
		if (!event.player.field_70170_p.field_72995_K)
		{
			EntityPlayerMP player = (EntityPlayerMP)event.player;
			// Compares the smelted result by its Item only; grilled cheese counts only after the
			// raw cheese pickup achievement, and cooked dino meat only after the dino kill
			// achievement.
			if (player.func_147099_x().func_77443_a(AchievementNames.achievementCheese) && event.smelting.func_77973_b().equals(RegItems.itemGrilledCheese) && !player.func_147099_x().func_77443_a(AchievementNames.achievementCookedCheese))
			{
				event.player.func_71029_a(AchievementNames.achievementCookedCheese);
				achievementReward(event.player, RegItems.tp100, 100);
			}
			if (player.func_147099_x().func_77443_a(AchievementNames.achievementDino) && event.smelting.func_77973_b().equals(RegItems.bigDinoMeatCooked) && !player.func_147099_x().func_77443_a(AchievementNames.achievementCookedDino))
			{
				event.player.func_71029_a(AchievementNames.achievementCookedDino);
				achievementReward(event.player, RegItems.tp100, 100);
			}
		}
	}

	//===================================
	//============= Killing =============
	//===================================

	@SubscribeEvent
	public void onMobDrops(LivingDropsEvent event)
	{
		if (event.entity instanceof EntityDino01 && !event.entity.field_70170_p.field_72995_K)
		{
			// The health check confirms the dino is dead before crediting the kill.
			if (event.entityLiving.func_110143_aJ() <= 0.0F)
			{
				if (event.source.func_76364_f() instanceof EntityPlayer)
				{
					EntityPlayerMP player = (EntityPlayerMP)event.source.func_76346_g();
					if (!player.field_70170_p.field_72995_K)
					{ 
						// Unlocks before rewarding, so the stat check stops a second reward on
						// later dino kills.
						if (player.func_147099_x().func_77443_a(AchievementNames.achievementDino) == false)
						{
							player.func_71029_a(AchievementNames.achievementDino);
							achievementReward(player, RegItems.tp100, 100);
						}
					}
				}
			}
		}
	}

	//===================================
	//=============== Crafting ==========
	//===================================

	@SubscribeEvent
	public void itemCrafted(PlayerEvent.ItemCraftedEvent event)
	{
		if (!event.player.field_70170_p.field_72995_K)
		{
			EntityPlayerMP player = (EntityPlayerMP)event.player;
			// No crafting achievement is possible until the Namek dragon ball achievement is held.
			if (player.func_147099_x().func_77443_a(AchievementNames.achDragonBallNamek))
			{
				if (event.crafting.func_77973_b().equals(RegItems.galacticDB) && !player.func_147099_x().func_77443_a(AchievementNames.achGalacticDB))
				{
					event.player.func_71029_a(AchievementNames.achGalacticDB);
					achievementReward(event.player, RegItems.tp10k, 10000);
				}
				// Super requires galactic as well; crafting the galactic ball unlocks galactic but
				// cannot also match superDB, so the two always take separate crafts.
				if (player.func_147099_x().func_77443_a(AchievementNames.achGalacticDB))
				{
					if (event.crafting.func_77973_b().equals(RegItems.superDB) && !player.func_147099_x().func_77443_a(AchievementNames.achSuperDB))
					{
						event.player.func_71029_a(AchievementNames.achSuperDB);
						achievementReward(event.player, RegItems.tp100k, 100000);
					}
				}
			}
		}

	}

	//===================================
	//=============== Armor =============
	//===================================

	@SubscribeEvent
	public void wearArmor(TickEvent.PlayerTickEvent event)
	{
		if (!event.player.field_70170_p.field_72995_K)
		{
			EntityPlayerMP player = (EntityPlayerMP)event.player;
			if (player.func_147099_x().func_77443_a(AchievementNames.achievementCookedCheese))
			{
				// Slots 3 to 0 are tested as helmet, chestplate, leggings and boots; all four must
				// be non-null before their items are read. This runs every player tick, so the
				// achievement check below keeps the reward to one.
				if (event.player.field_71071_by.field_70460_b[3] != null && event.player.field_71071_by.field_70460_b[2] != null && event.player.field_71071_by.field_70460_b[1] != null && event.player.field_71071_by.field_70460_b[0] != null)
					if (event.player.field_71071_by.field_70460_b[3].func_77973_b().equals(RegItems.cheeseHelmet) && event.player.field_71071_by.field_70460_b[2].func_77973_b().equals(RegItems.cheeseChestplate) && event.player.field_71071_by.field_70460_b[1].func_77973_b().equals(RegItems.cheeseLeggings) && event.player.field_71071_by.field_70460_b[0].func_77973_b().equals(RegItems.cheeseBoots))
					{
						if (!player.func_147099_x().func_77443_a(AchievementNames.achCheeseArmor))
						{
							event.player.func_71029_a(AchievementNames.achCheeseArmor);
							achievementReward(event.player, RegItems.tp1k, 1000);
						}
					}
			}
		}
	}

	@SubscribeEvent
	public void killAchievement(LivingDeathEvent event)
	{
		if(!event.entity.field_70170_p.field_72995_K)
		{
			// Only shadow monsters whose damage source entity is a player count; both casts below
			// refer to that same player.
			if((event.entity instanceof EntityShadowMonster || event.entity instanceof EntityShadowMonsterBoss) && event.source.func_76364_f() instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) event.source.func_76364_f();
				EntityPlayerMP playerMP = (EntityPlayerMP) event.source.func_76364_f(); 
				// The kill count is read from the 'PlayerPersisted' compound; killIncrease is
				// added only for the threshold test below.
				NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
				int killIncrease = 0;
				
				// Lurkers are told apart by the value of func_110138_aP: 100000 adds 1 kill,
				// 500000 adds 3, and any other value leaves killIncrease at 0.
				if(event.entity.func_70005_c_().equalsIgnoreCase("Lurker"))
				{
					if(event.entityLiving.func_110138_aP() == 100000)
					{
						// Basic shadow kills also needs a vanilla AchievementList achievement; the
						// two reward calls are independent, so each gives either an item or a
						// 10000 command grant.
						if(playerMP.func_147099_x().func_77443_a(AchievementList.field_76004_f) && !playerMP.func_147099_x().func_77443_a(AchievementNames.achShadowKillsBasic))
						{
							player.func_71029_a(AchievementNames.achShadowKillsBasic);
							achievementReward(player, RegItems.tp10k, 10000);
							achievementReward(player, RegItems.tp10k, 10000);
						}
						killIncrease = 1;
					}
					else if(event.entityLiving.func_110138_aP() == 500000)
					{
						if(playerMP.func_147099_x().func_77443_a(AchievementNames.achShadowKillsBasic) && !playerMP.func_147099_x().func_77443_a(AchievementNames.achShadowKillsHard))
						{
							player.func_71029_a(AchievementNames.achShadowKillsHard);
							achievementReward(player, RegItems.tp10k, 10000);
							achievementReward(player, RegItems.tp10k, 10000);
							achievementReward(player, RegItems.tp10k, 10000);
						}
						killIncrease = 3;
					}
				}
				else if(event.entity.func_70005_c_().equalsIgnoreCase("Behemoth"))
				{
					// A Behemoth adds 5 kills whatever its health, and its achievement needs basic
					// shadow kills first.
					if(playerMP.func_147099_x().func_77443_a(AchievementNames.achShadowKillsBasic) && !playerMP.func_147099_x().func_77443_a(AchievementNames.achShadowKillsBoss))
					{
						player.func_71029_a(AchievementNames.achShadowKillsBoss);
						achievementReward(player, RegItems.tp10k, 10000);
						achievementReward(player, RegItems.tp10k, 10000);
						achievementReward(player, RegItems.tp10k, 10000);
					}
					killIncrease = 5;
				}

				// Example: a stored 98 plus 3 for a 500000 Lurker gives 101, which reaches 100 and
				// unlocks the 100-kill achievement if basic is held.
				if(nbt.func_74762_e("ShadowMonsterKills") + killIncrease >= 100)
				{
					if(playerMP.func_147099_x().func_77443_a(AchievementNames.achShadowKillsBasic) && !playerMP.func_147099_x().func_77443_a(AchievementNames.achShadowKills100))
					{
						player.func_71029_a(AchievementNames.achShadowKills100);
						achievementReward(player, RegItems.tp100k, 100000);
					}
				}
			}
			// Player deaths are handled apart from shadow kills: the first death unlocks 'die' and
			// runs the dcstp command with the player's name and 10.
			if (event.entity instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) event.entity;
				if(!((EntityPlayerMP) player).func_147099_x().func_77443_a(AchievementNames.die))
				{
					player.func_71029_a(AchievementNames.die);
					MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "dcstp " + player.func_70005_c_() + " 10");
				}
			}
		}
	}

	//===========================================
	//=============== Misc. Methods =============
	//===========================================

	public void achievementReward(EntityPlayer player, Item item, int amount)
	{
		if (!player.field_70170_p.field_72995_K)
		{
			// A free slot lets the item be added directly; when func_70447_i returns -1, the
			// amount is granted through the jrmctp command instead and the player is told in chat.
			if (player.field_71071_by.func_70447_i() != -1)
			{
				player.field_71071_by.func_70441_a(new ItemStack(item));
			}
			else
			{
				MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmctp " + amount + " " + player.func_70005_c_());
				if (!player.field_70170_p.field_72995_K)
					player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Inventory Full. Manually adding TP reward"));
			}
		}
	}
}
