/*
 * Lowers the damage a server-side player takes from a hit with an attacking entity, by a flat
 * amount worked out from the player's JRMCore attribute at index 1 of AttrbtNbtI and the
 * "FranState" integer in the player's "PlayerPersisted" tag.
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

public class DefenseReduction
{
    @SubscribeEvent
    public void hurtEvent(LivingHurtEvent event)
    {
        Entity attacked = event.entity;
        Entity attacker = event.source.func_76346_g();
        int reduc =0;
        // Only hits on a server player with an attacking entity are changed; any other hit keeps
        // its amount.
        if(attacked instanceof EntityPlayerMP && event.source.func_76346_g() !=null)
        {
            int Dex = JRMCoreH.getInt((EntityPlayer)attacked, JRMCoreH.AttrbtNbtI[1]);
            int Release = JRMCoreH.getInt((EntityPlayer)attacked, "jrmcRelease");
            NBTTagCompound nbt = attacked.getEntityData().func_74775_l("PlayerPersisted");
            int FranState = nbt.func_74762_e("FranState");
            EntityPlayerMP player = (EntityPlayerMP)event.entity;
            int js;
            byte jrmcRace = JRMCoreH.getByte(player, "jrmcRace");
            ExtendedPlayer props = ExtendedPlayer.get((EntityPlayerMP)attacked);
            boolean isBlockling = props.getBlocking() == 1;
            int Rls = Release / 100;
            // The attribute is scaled by 1.0 and truncated back to an int, so js equals the raw
            // attribute value.
            js = (int)(Dex * 1.0F);
            
            // A FranState with no matching branch leaves reduc at 0, so the hit passes through
            // unchanged.
            if(FranState == 5)
            {
            	reduc = (int) (js * (1 + FormRefs.giunteDefense));
            }
            if(FranState == 6)
            {
            	// Example: an attribute of 200 in state 6 gives a reduction of 1200, so a 1500 hit
            	// lands as 300.
            	reduc = js * 6;
            }
            if(FranState == 999)
            {
            	reduc = (int) (js * FormRefs.hakaiMulti);
            }
            if(FranState == 999)
            {
            	reduc = js * 12;
            }
            if(FranState == 999)
            {
            	reduc = js * 100;
            }
        
            event.ammount = event.ammount - (float)reduc;
        }
    }

	
    
}
