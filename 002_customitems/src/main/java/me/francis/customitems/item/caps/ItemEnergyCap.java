/*
 * Stackable capsule item that, when used on the server, adds a flat 3000 to the player's stored
 * "jrmcEnrgy" value, clamped to a ceiling computed from the player's stats. It then heals the
 * player by 30 and takes one from the stack. Uses are limited per player UUID by a 3-second
 * cooldown held in a map taken from Reference.
 */
package me.francis.customitems.item.caps;

import JinRyuu.JRMCore.JRMCoreH;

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

public class ItemEnergyCap extends Item {
	public ItemEnergyCap() {
		this.func_77655_b("EnergyCapsule");
		this.func_111206_d("recipes:capBlue50");
		this.func_77637_a(Main.tabCapsules);
		this.func_77625_d(64);
	}
	
	/**
	 * Maps a player's UUID to the time in milliseconds of their last use; the 20 and 50 capsule
	 * classes read this same Reference field.
	 */
	HashMap<UUID, Long> lastUsed = Reference.lastUsedCapsuleEnergy;
	
	@Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
		// Only the server side changes energy, heals and shrinks the stack; on the client the
		// stack comes back unchanged.
		if(!player.field_70170_p.field_72995_K){
			int cooldown = 3000;
			UUID id = player.func_110124_au();
			Long currentTime = System.currentTimeMillis();
			// Null on a first use, and only unboxed in the branch where the key exists.
			Long lastUsedTime = lastUsed.get(id);
			
			int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
			byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
			byte rce = JRMCoreH.getByte(player, "jrmcRace");
			byte cls = JRMCoreH.getByte(player, "jrmcClass");
			int amount = 3000;
			// Ceiling for the energy value: an addition that would pass it sets the value to the
			// ceiling, so 9000 + 3000 with a ceiling of 10000 gives 10000.
			int maxKi = JRMCoreH.stat(player, 5, pwr, 5, PlyrAttrbts[5], rce, cls, JRMCoreH.SklLvl_KiBs(player, pwr));
			
			if(!lastUsed.containsKey(id)){
				NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
				if(nbt.func_74762_e("jrmcEnrgy") + amount > maxKi ){
					nbt.func_74768_a("jrmcEnrgy", maxKi);
				}
				else{
					nbt.func_74768_a("jrmcEnrgy", nbt.func_74762_e("jrmcEnrgy") + (amount));
				}
				
				player.func_70691_i(30);
				lastUsed.put(id, currentTime);
				player.func_146105_b(new ChatComponentText("Item Used"));
				item.field_77994_a--;
				return item;
			}
			else{
				// Does the same work as the first-use branch, once at least 3000 ms have passed
				// since the last recorded use.
				if(currentTime - lastUsedTime >= cooldown){
					NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
					if(nbt.func_74762_e("jrmcEnrgy") + amount > maxKi ){
						nbt.func_74768_a("jrmcEnrgy", maxKi);
					}
					else{
						nbt.func_74768_a("jrmcEnrgy", nbt.func_74762_e("jrmcEnrgy") + (amount));
					}
					
					player.func_70691_i(30);
					lastUsed.put(id, currentTime);
					player.func_146105_b(new ChatComponentText("Item Used"));
					item.field_77994_a--;
					return item;
				}
				else{
					// The remaining milliseconds are divided by 1000 as a double, so 1200 ms left
					// prints as 1.2 seconds.
					player.func_146105_b(new ChatComponentText("§6You cannot heal for " + Math.ceil(cooldown - (currentTime - lastUsedTime)) / 1000 + " seconds!"));
				}
			}
		}
		
		return item;
		
    }
}
