/*
 * Defines a capsule item that sets the player's jrmcStamina to the maximum that JRMCoreH.stat
 * computes from the player's attributes, power type, race and class. It then calls func_70691_i
 * with 30 and consumes one item. A per-UUID map of last-use times enforces a 10-second cooldown,
 * and uses inside that window only report the time left. Nothing runs when world.field_72995_K is
 * true.
 */
package me.francis.customitems.item;

import JinRyuu.JRMCore.JRMCoreH;

import java.util.HashMap;
import java.util.UUID;

import me.francis.customitems.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemStaminaCap extends Item
{
	public ItemStaminaCap()
	{
		  super();
		  this.func_77655_b("StaminaCapsule");
		  this.func_111206_d("recipes:yellowcap");
		  this.func_77637_a(Main.tabCapsules);
		  this.func_77625_d(5);
	 }

	/**
	 * Holds, per player UUID, the System.currentTimeMillis value of the last successful use. It
	 * lives only in memory for this item instance, and the shown code never removes entries.
	 */
	HashMap<UUID, Long> lastUsed = new HashMap<UUID, Long>(); 
	
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	 {
		if (world.field_72995_K)
		{
			return item;
		}

		int cooldown = 10000; 
		UUID id = player.func_110124_au();
		Long currentTime = System.currentTimeMillis();
		Long lastUsedTime = lastUsed.get(id);
		
		// A player with no entry is served without the elapsed-time test. lastUsedTime is null
		// here, so unboxing it in the subtraction below would throw.
		if(!lastUsed.containsKey(id))
		{
			lastUsed.put(id, currentTime);
	        int attrdat[] = JRMCoreH.PlyrAttrbts(player);
	        byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
	        byte rce = JRMCoreH.getByte(player, "jrmcRace");
	        byte cls = JRMCoreH.getByte(player, "jrmcClass");
	        // stat index 3 is the stamina stat
	        int maxStam = JRMCoreH.stat((byte) pwr, (byte) 3, attrdat[2], (byte) rce, (byte) cls, 0f);
	        
	        // The stored stamina is replaced by the computed maximum rather than increased, so the
	        // result does not depend on the current level.
	        JRMCoreH.setInt(maxStam,  (EntityPlayer)player, "jrmcStamina");

	        player.func_70691_i((float) 30.0);
	        if (!player.field_70170_p.field_72995_K)
				  {				  	
					 	player.func_146105_b(new ChatComponentText("Item Used"));
				  }
			item.field_77994_a--;
			return item;
	        
		}
		else if(currentTime - lastUsedTime >= cooldown)
		{
	        // This repeats the first-use computation exactly; a change to the stamina formula must
	        // be made in both branches.
	        int attrdat [] = JRMCoreH.PlyrAttrbts(player);
	        byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
	        byte rce = JRMCoreH.getByte(player, "jrmcRace");
	        byte cls = JRMCoreH.getByte(player, "jrmcClass");

	        int maxStam = JRMCoreH.stat((byte) pwr, (byte) 3, attrdat[2], (byte) rce, (byte) cls, 0f);
			JRMCoreH.setInt(maxStam,  (EntityPlayer)player, "jrmcStamina");
	                        
	        player.func_70691_i((float) 30.0);
			lastUsed.put(id, currentTime);
	        if (!player.field_70170_p.field_72995_K)
			  {				  	
				 	player.func_146105_b(new ChatComponentText("Item Used"));
			  }
		item.field_77994_a--;
		return item;
		}
		if (!player.field_70170_p.field_72995_K)
		  {				  	
    	  	    int cool = cooldown;
    	  	    
				// This is the remaining wait in milliseconds: a use 4000 ms ago gives 10000 - 4000
				// = 6000, which is shown as 6.0 after dividing by 1000.
				long time = (cool - (currentTime - lastUsedTime));
				double seconds = Math.ceil(time) / 1000;

			 	player.func_146105_b(new ChatComponentText( "§6" + "You cannot heal for " + seconds + " seconds!"));
		  }

	    return item;	
	 }
}
