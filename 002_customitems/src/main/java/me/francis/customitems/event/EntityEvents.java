/*
 * Forge event handlers for the shadow-monster mobs and related player state. When a mob joins the
 * world it gets a normal or hard tier with matching health and attack, and it may spawn a boss.
 * When one of these mobs dies to a player, the player's "ShadowMonsterKills" count goes up in
 * their "PlayerPersisted" tag and a "GiveFly" flag may be set. The player tick handler turns that
 * flag into a flight slot after a 100-tick delay. Other handlers cancel fall damage and add a
 * small boost to jumps.
 */
package me.francis.customitems.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.Random;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.RegItems;
import me.francis.customitems.entities.mob.EntityShadowMonster;
import me.francis.customitems.entities.mob.EntityShadowMonsterBoss;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public class EntityEvents
{
	@SubscribeEvent
	public void onEnemySpawn(EntityJoinWorldEvent event) 
	{
		if(event.entity instanceof EntityLiving) 
		{
			EntityLiving living = (EntityLiving) event.entity;
			
			if(event.entity instanceof EntityShadowMonster )
			{
				// A config value of 0 or less turns off all setup, so the mob keeps its default
				// stats and no boss can come with it.
				if(DCSConfig.nLurker <= 0)
				{
					return;
				}
				// Each roll is 1..n inclusive, so a config value of 10 gives a 1 in 10 chance of
				// rolling 1. A betterLoot of 1 picks the hard tier. A value of 0 (never) rolls
				// against 1 and is set to 0 below.
				int betterLoot = new Random().nextInt(Math.max(DCSConfig.hLurker, 1)) + 1;
				// Boss rolls use the same 1..n scheme as betterLoot, so a config value of 50 gives
				// a 1 in 50 chance per spawn.
				int commanderSpawnNormal = new Random().nextInt(Math.max(DCSConfig.BehemothNormal, 1)) + 1;
				int commanderSpawnHard = new Random().nextInt(Math.max(DCSConfig.BehemothHard, 1)) + 1;
				if(DCSConfig.hLurker <= 0)
				{
					betterLoot = 0;
				}
				if(DCSConfig.BehemothNormal <= 0)
				{
					commanderSpawnNormal = 0;
				}
				if(DCSConfig.BehemothHard <= 0)
				{
					commanderSpawnHard = 0;
				}
				NBTTagCompound livingData = living.getEntityData();
				// A mob that already carries "LootTable" is not rolled again, so its tier and
				// stats are set once.
				if(!livingData.func_74764_b("LootTable"))
				{
				if(betterLoot != 1)
				{
					// Stats, the tag and any boss are set only on the server side.
					if (!event.world.field_72995_K) 
					{
						livingData.func_74768_a("LootTable", 1);
						living.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(DCSConfig.nLurkerHP);
						living.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(DCSConfig.nLurkerDMG);
						// Health is refilled after the maximum is raised, so the mob starts at
						// full health rather than at its old value.
						living.func_70691_i(living.func_110138_aP());
						if(commanderSpawnNormal == 1)
						{
							EntityShadowMonsterBoss boss = new EntityShadowMonsterBoss(event.world);
							// A normal-tier boss appears 2 blocks away on both horizontal axes,
							// while a hard-tier boss appears at the mob's exact position.
							boss.func_70107_b(event.entity.field_70165_t + 2, event.entity.field_70163_u, event.entity.field_70161_v + 2);
							event.world.func_72838_d(boss);
						}	
					}
				}
				else
				{
					if (!event.world.field_72995_K) 
					{
						livingData.func_74768_a("LootTable", 2);
						living.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(DCSConfig.hLurkerHP);
						living.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(DCSConfig.hLurkerDMG);
						living.func_70691_i(living.func_110138_aP());
						if(commanderSpawnHard == 1)
						{
							EntityShadowMonsterBoss boss = new EntityShadowMonsterBoss(event.world);
							boss.func_70107_b(event.entity.field_70165_t, event.entity.field_70163_u, event.entity.field_70161_v);
							event.world.func_72838_d(boss);
						}	
					}	
				}
				if (event.world.field_72995_K) 
				{
					event.world.func_72870_g(living);
				}
			}
		}
	}
	}
	
	@SubscribeEvent
	public void jumping(LivingEvent.LivingJumpEvent event)
	{
	// Players are left out, and every other living entity gets 0.01 added to two motion fields
	// when it jumps.
	if(event.entity !=null && !(event.entity instanceof EntityPlayer))
	{
	double addY=0.01;
	event.entity.field_70181_x+=addY;
	event.entity.field_70159_w+=addY;
	event.entity.field_70133_I=true;	
	}
	}
	
	@SubscribeEvent
	public void fall(LivingFallEvent event)
	{
	// Since && binds tighter than ||, each of the three clauses checks for null on its own; a
	// match cancels the fall for shadow mobs, bosses and players.
	if(event.entity !=null && event.entity instanceof EntityShadowMonster || event.entity !=null && event.entity instanceof EntityShadowMonsterBoss || event.entity !=null && event.entity instanceof EntityPlayer)
	{
	event.setCanceled(true);
	}
	}
	
	@SubscribeEvent
	public void deathEvent(LivingDeathEvent event) 
	{
		World world = event.entity.field_70170_p;
		if(!world.field_72995_K) 
		{
			// Credit is given only on the server, and only for shadow mobs or bosses whose damage
			// source is a player.
			if(((event.entity instanceof EntityShadowMonster) || (event.entity instanceof EntityShadowMonsterBoss)) && (event.source.func_76364_f() != null) && ((event.source.func_76364_f() instanceof EntityPlayer))) 
			{
				Entity living = event.entity;
				NBTTagCompound livingData = living.getEntityData();
				EntityPlayer player = (EntityPlayer) event.source.func_76346_g();
				NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
				// The kill credit depends on the mob's name and exact maximum health: a Lurker
				// with 100000 gives +1, one with 500000 gives +3, and a Behemoth with 1500000
				// gives +5; other values give nothing.
				if(event.entity.func_70005_c_().equalsIgnoreCase("Lurker") && event.entityLiving.func_110138_aP() ==100000)
				{
				nbt.func_74768_a("ShadowMonsterKills", nbt.func_74762_e("ShadowMonsterKills") + 1);
				}
				else if(event.entity.func_70005_c_().equalsIgnoreCase("Lurker") && event.entityLiving.func_110138_aP() ==500000)
				{
				nbt.func_74768_a("ShadowMonsterKills", nbt.func_74762_e("ShadowMonsterKills") + 3);
				}
				else if(event.entity.func_70005_c_().equalsIgnoreCase("Behemoth") && event.entityLiving.func_110138_aP() ==1500000)
				{
					nbt.func_74768_a("ShadowMonsterKills", nbt.func_74762_e("ShadowMonsterKills") + 5);
					// With "jrmcWilI" of at least 1000, nextInt(250)+1 yields 1..250, so the
					// spirit sword drops at the mob with a 1 in 250 chance.
					int wil = nbt.func_74762_e("jrmcWilI");
					 if(wil >=1000)
					 {
					 int randSW = new Random().nextInt((250) - (1) + 1) + 1;
					 if(randSW ==1)
				  	{ 
				     event.entity.func_145779_a(me.francis.customitems.RegItems.spiritSword, 1);
				  	}
					 }
				}
				// Moving "HasFly" to "GiveFly" hands the restore off to afterDeath on the player's
				// later ticks.
				if(nbt.func_74779_i("HasFly").equals("true"))
				{
					nbt.func_74778_a("HasFly", "false");
					nbt.func_74778_a("GiveFly", "true");
				}
			}
		}
	}
	
	@SubscribeEvent
	public void afterDeath(TickEvent.PlayerTickEvent event)
	{
	EntityPlayer player = event.player;
	// The check runs only on the server and in the END phase, so the timer goes up once per tick.
	if (!player.field_70170_p.field_72995_K && event.phase == TickEvent.Phase.END)
	{
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		if(nbt.func_74779_i("GiveFly").equalsIgnoreCase("true"))
		{
	    int delay = 100;
		// The timer is kept in the persisted tag. At 100 ticks (five seconds at the normal 20
		// ticks per second) "FlyLevel" is added to the comma-separated "jrmcSSlts", and the timer
		// and flag are reset so it happens once.
		int deathTimer = nbt.func_74762_e("AfterDeathTimer");
		deathTimer++;
		nbt.func_74768_a("AfterDeathTimer", +deathTimer);
		if(deathTimer == delay)
			{
	        nbt.func_74778_a("jrmcSSlts", nbt.func_74779_i("jrmcSSlts") + ","+nbt.func_74779_i("FlyLevel"));
	        nbt.func_74778_a("FlyLevel", "");
			nbt.func_74768_a("AfterDeathTimer", 0);
			nbt.func_74778_a("GiveFly", "false");
			}
		}	
	}
  }
}
