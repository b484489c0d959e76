/*
 * Defines a capsule item that raises jrmcEnrgy in the player's PlayerPersisted NBT compound by
 * 3000 plus half of Reference.MaxKi, capped at that maximum. It then calls func_70691_i with 30
 * and consumes one item. A 3-second cooldown per player UUID, stored in an in-memory map, gates
 * each use. Nothing runs when world.field_72995_K is true, and a blocked use only reports the
 * wait.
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

public class ItemEnergyCap50 extends Item
{
	public ItemEnergyCap50()
	{
		  super();
		  this.func_77655_b("EnergyCapsule50");
		  this.func_111206_d("recipes:capBlue50");
		  this.func_77637_a(Main.tabCapsules);
		  this.func_77625_d(5);
	 }
	
	/**
	 * Maps each player UUID to the millisecond time of their last successful use; entries are only
	 * added or overwritten.
	 */
	HashMap<UUID, Long> lastUsed = new HashMap<UUID, Long>(); 
	
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		if (world.field_72995_K)
		{
			return item;
		}
		int cooldown = 3000;
		UUID id = player.func_110124_au();
		Long currentTime = System.currentTimeMillis();
		Long lastUsedTime = lastUsed.get(id);
		
		// The first use has no timestamp to compare, so it skips the cooldown test, which would
		// otherwise unbox a null lastUsedTime.
		if(!lastUsed.containsKey(id))
		{
			final NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
			int amount = 3000;
			int maxKi = Reference.MaxKi(player);
			// With maxKi 10000 this adds 5000, for 8000 in total. Because the 3000 base can exceed
			// a small maximum by itself, a maxKi of 2000 simply fills energy to 2000.
			amount += (int) (maxKi * 0.5);
		    if (nbt.func_74762_e("jrmcEnrgy") + amount > maxKi) {
		        nbt.func_74768_a("jrmcEnrgy",maxKi);
		    } else {
		        nbt.func_74768_a("jrmcEnrgy", nbt.func_74762_e("jrmcEnrgy") + amount);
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
			int amount = 3000;
			int maxKi = Reference.MaxKi(player);
			amount += (int) (maxKi * 0.5);
		    if (nbt.func_74762_e("jrmcEnrgy") + amount > maxKi) {
		        nbt.func_74768_a("jrmcEnrgy",maxKi);
		    } else {
		        nbt.func_74768_a("jrmcEnrgy", nbt.func_74762_e("jrmcEnrgy") + amount);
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
    	  	    
				// With 3000 ms cooldown and a use 2000 ms ago, 1000 ms remain, shown as 1.0
				// seconds.
				long time = (cool - (currentTime - lastUsedTime));
				double seconds = Math.ceil(time) / 1000;

			 	player.func_146105_b(new ChatComponentText( "§6" + "You cannot heal for " + seconds + " seconds!"));
		  }
	    return item;	
	 }
}
