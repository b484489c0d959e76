/*
 * Defines a capsule item that raises jrmcBdy in the player's PlayerPersisted NBT compound by 5000
 * plus half of Reference.MaxHP, capped at that maximum. It then calls func_70691_i with 30 and
 * consumes one item. A 2.5-second cooldown per player UUID, held in an in-memory timestamp map,
 * gates each use. Nothing runs when world.field_72995_K is true, and a use inside the cooldown
 * only sends the time left.
 */
package me.francis.customitems.item.caps;

import java.util.HashMap;
import java.util.UUID;

import me.francis.customitems.Main;
import me.francis.customitems.references.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemHealthCap50 extends Item
{
	public ItemHealthCap50()
	{
		  super();
		  this.func_77655_b("HealthCapsule50");
		  this.func_111206_d("recipes:capRed50");
		  this.func_77637_a(Main.tabCapsules);
		  this.func_77625_d(5);
	 }
	
	/**
	 * Maps each player UUID to the millisecond time of their last successful use; the shown code
	 * never removes entries.
	 */
	HashMap<UUID, Long> lastUsed = new HashMap<UUID, Long>(); 
	
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	 {

		int cooldown = 2500; 
		if (world.field_72995_K)
		{
			return item;
		}
		UUID id = player.func_110124_au();
		Long currentTime = System.currentTimeMillis();
		Long lastUsedTime = lastUsed.get(id);
		
		
		// A player with no stored time is served directly, since the elapsed-time test would unbox
		// a null lastUsedTime and throw.
		if(!lastUsed.containsKey(id))
		{
			final NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
			int baseAmount = 5000;
	        int maxHP = Reference.MaxHP(player);
	        // With maxHP 20000 this adds 10000 + 5000 = 15000: a body value of 4000 rises to
	        // 19000, while 6000 would reach 21000 and is capped at 20000.
	        int amount = (int)(maxHP * 0.5) +baseAmount; //50%
	        if (nbt.func_74762_e("jrmcBdy") + amount > maxHP) {
	            nbt.func_74768_a("jrmcBdy", maxHP);
	        } else {
	        	nbt.func_74768_a("jrmcBdy", nbt.func_74762_e("jrmcBdy") + amount);
	        }
			player.func_70691_i((float) 30.0);
			lastUsed.put(id, currentTime);
	        if (!player.field_70170_p.field_72995_K)
			  {				  	
				 	player.func_146105_b(new ChatComponentText("Item Used"));
			  }
			item.field_77994_a--;
			return item;
		}
		else if(currentTime - lastUsedTime >= cooldown)
		{
			final NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
			int baseAmount = 5000;
	        int maxHP = Reference.MaxHP(player);
	        int amount = (int)(maxHP * 0.5) +baseAmount; //50%
	        if (nbt.func_74762_e("jrmcBdy") + amount > maxHP) {
	            nbt.func_74768_a("jrmcBdy", maxHP);
	        } else {
	        	nbt.func_74768_a("jrmcBdy", nbt.func_74762_e("jrmcBdy") + amount);
	        }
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
    	  	    
				// With 2500 ms cooldown and a use 500 ms ago, 2000 ms remain, shown as 2.0
				// seconds.
				long time = (cool - (currentTime - lastUsedTime));
				double seconds = Math.ceil(time) / 1000;

			 	player.func_146105_b(new ChatComponentText( "§6" + "You cannot heal for " + seconds + " seconds!"));
		  }

	    return item;	
	 }
}
