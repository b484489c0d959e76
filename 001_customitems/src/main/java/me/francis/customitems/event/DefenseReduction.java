/*
 * Lowers the damage a server-side player takes from a hit that has an attacking entity. On each
 * LivingHurtEvent it reads the player's Dex attribute and the persisted FranState value, chooses a
 * multiplier for the active state, and subtracts the product straight from the event's amount.
 */
package me.francis.customitems.event;

import JinRyuu.JRMCore.JRMCoreH;
import JinRyuu.JRMCore.i.ExtendedPlayer;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import me.francis.customitems.references.FormRefs;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class DefenseReduction {
	
	@SubscribeEvent
	public void hurtEvent(LivingHurtEvent event) {
		// the entity that was attacked
		Entity attacked = event.entity;
		// the entity that attacked
		Entity damageSource = event.source.func_76346_g();
		
		// Stays 0 unless a listed FranState matches, so a player with no form takes the hit
		// unchanged.
		int reduc = 0;
		
		// Only players
		if(attacked instanceof EntityPlayerMP) {
			// A hit with no attacking entity skips the reduction entirely.
			if(event.source.func_76346_g() != null) {
				// variables
				int Dex = JRMCoreH.getInt((EntityPlayer) attacked, JRMCoreH.AttrbtNbtI[1]);
	        	int Release = JRMCoreH.getInt((EntityPlayer) attacked, "jrmcRelease");
	        	double r;
	        	
	        	NBTTagCompound nbt = attacked.getEntityData().func_74775_l("PlayerPersisted"); // Entity Data
	        	int FranState = nbt.func_74762_e("FranState"); // Personal Use
	        	
	        	EntityPlayerMP player = (EntityPlayerMP) event.entity;
	        	
	        	
	        	byte race = JRMCoreH.getByte(player, "jrmcRace");
	        	
	        	ExtendedPlayer props = ExtendedPlayer.get((EntityPlayerMP) attacked);
	        	boolean isBlockling = props.getBlocking() == 1 ? true : false;
	        	
	        	int Rls = (int) (Release / 100);
	        	
	        	r = (int) ((1.0f) * Dex);
	        	
	        	// Normal
	        	if(FranState == 5) {
	        		// State 5 multiplies Dex by giunteDefense plus one; for example, Dex 40 with
	        		// giunteDefense 2 gives 120, and state 6 with Dex 40 gives 240.
	        		reduc = (int) (r * (FormRefs.giunteDefense + 1.0));
	        	}
	        	
	        	// Assault
	        	if(FranState == 6) {
	        		reduc = (int) (r * 6);
	        	}
	        	
	        	// Powered
	        	if(FranState == 999) {
	        		reduc = (int) (r * 6);
	        	}
	        	
	        	// Ultimate
	        	if(FranState == 999) {
	        		reduc = (int) (r * 12);
	        	}
	
	        	if(FranState == 999) {
	        		reduc = (int) (r * 100);
	        	}
	        	
				// The value is subtracted without clamping, so a hit of 100 against a reduc of 240
				// leaves an amount of -140.
				event.ammount -= reduc;
			}
		}
	}

}
