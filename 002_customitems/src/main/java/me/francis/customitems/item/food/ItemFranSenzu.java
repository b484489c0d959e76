/*
 * Server-side consumable that heals the player through Main.healPlayer, plays a sound, restores
 * food and uses up one bean, at most once per 7-second cooldown per player. The cooldown lives in
 * a static map shared with Reference.lastUsedSenzu, keyed by player UUID and holding millisecond
 * timestamps. A long in the player's PlayerPersisted NBT is also read in the check, but only once
 * the map already has an entry for that player.
 */
package me.francis.customitems.item.food;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import me.francis.customitems.Main;
import me.francis.customitems.references.Names;
import me.francis.customitems.references.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemFranSenzu extends Item
{
	public ItemFranSenzu() 
    {
        this.func_77637_a(Main.tabDCSRecipes);
        this.func_77655_b("SenzzuBean");
        this.func_111206_d("recipes:senzubean");
        this.func_77625_d(64);
    }
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced)
    {
		itemInformation.add("§7Senzubean will fill your stamina bar and base ki.");
	}


	//-------------Set The Time The Senzu Was Used-------------\\
	public void setLastUsed(EntityPlayer player, long lastUsed)
	{
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");					 
		nbt.func_74772_a("DCSLastUsedSenzuBean", lastUsed);
	}
	
	//-------------Get The Time The Senzu Was Last Used-------------\\
	public long getLastUsed(EntityPlayer player)
	{
		// A missing key reads as 0, so the time elapsed since it is huge and never blocks a use.
		Long lastUsed = player.getEntityData().func_74775_l("PlayerPersisted").func_74763_f("DCSLastUsedSenzuBean");
		return lastUsed;
	}
	
	public static HashMap<UUID, Long> lastUsed = Reference.lastUsedSenzu;
	 
	@Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
		if (!player.field_70170_p.field_72995_K) 
		{
			int cooldown = 7000;
		
			UUID id = player.func_110124_au();
			Long currentTime = System.currentTimeMillis();
			Long lastUsedTime = lastUsed.get(id);
			// A player with no map entry skips the check and heals. Example: a use at 10,000 ms
			// and a retry at 12,500 ms give 2,500 ms elapsed, which is under 7,000, so the retry
			// is refused.
			if(lastUsed.containsKey(id) && (currentTime-lastUsedTime<cooldown || currentTime-getLastUsed(player)<cooldown))
			{
				// In that example, 7,000 minus 2,500 leaves 4,500 ms, shown as 4.5 seconds.
				player.func_146105_b(new ChatComponentText(Names.ServerSays + "§6You cannot heal for " + (Math.ceil(cooldown-(currentTime-lastUsedTime))) / 1000 + " seconds!"));
				return item;
			} 
			
			Main.healPlayer(player);
			lastUsed.put(id, currentTime);
			world.func_72956_a(player, "jinryuudragonbc:DBC2.sensu", 0.5F, 1.0F);
			item.field_77994_a--;
			player.func_71024_bL().func_75122_a(20, 20);
		    return item;
		}

		return item;
    }
}
