/*
 * A levelling sword keeps its state in an "attrs" compound of the stack tag, which it shares with
 * SwordCreation. Hits create the tag on first use, repeat attacks up to prestige plus MoreHits
 * times, then call levelUpWeapon. The second handler prestiges a level-5 sword that has 2500 exp,
 * and the third lists the stored values.
 */
package me.francis.customitems.tools.specialty;

import java.util.List;

import me.francis.customitems.Main;
import me.francis.customitems.event.SwordCreation;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemLevelSword extends ItemSword {

	public ItemLevelSword(Item.ToolMaterial material) {
		super(material);
		this.func_77655_b("LevelSword");
		this.func_111206_d("recipes:upsworda");
		this.func_77637_a(Main.tabDCSRecipes);
		this.func_77656_e(-5);
	}

	/**
	 * Lives on the item object, not in the tag, so every stack using this instance shares one
	 * count of extra attacks made in the current run.
	 */
	private int counter = 0;
	
	public boolean func_77644_a(ItemStack item, EntityLivingBase	entity, EntityLivingBase attacker){
		// The cast is unconditional, so a non-player attacker makes it throw.
		EntityPlayer player = (EntityPlayer) attacker;
		// When func_77948_v holds, there is no tag set-up, no extra hit and no level-up; the
		// message goes out only where field_72995_K is false.
		if(item.func_77948_v()){
			if(!attacker.field_70170_p.field_72995_K){
				player.func_146105_b(new ChatComponentText( "§4You cannot have this item enchanted! §6Please disenchant it."));
			}
			return false;
		}
		// On first use, an empty attrs compound is created before getRarity fills it, so the reads
		// below find a compound.
		if(!item.func_77942_o()){
    		item.field_77990_d = new NBTTagCompound();
			item.field_77990_d.func_74782_a("attrs", new NBTTagCompound());
			SwordCreation.getRarity(item);
		}
		NBTTagCompound data = item.field_77990_d.func_74775_l("attrs");
		int prestige = data.func_74762_e("prestige");
		int moreHits = data.func_74762_e("MoreHits");
		
		// Extra hits per swing: prestige level plus bonus hits
		if(counter < prestige + moreHits){
			// A target with field_70128_L set ends the run early with a reset and a level-up call.
			if(entity.field_70128_L){
				counter =0;
				SwordCreation.levelUpWeapon(item, player);
			}
			else{
				// Counter is bumped before func_71059_n, so any call back into this method already
				// sees the new count.
				entity.field_70172_ad = 0;
				counter++;
				player.func_71059_n(entity);
			}
		}
		else{
			// Example: prestige 1 and MoreHits 0 give a limit of 1. A call at counter 0 attacks
			// again and sets counter to 1; the next call arrives here, resets to 0 and levels up.
			counter = 0;
			SwordCreation.levelUpWeapon(item, player);
		}
		return true;
	}
	
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		// The refusal returns only where field_72995_K is false; on the other side the prestige
		// check still runs.
		if(item.func_77948_v() && !player.field_70170_p.field_72995_K){
			player.func_146105_b(new ChatComponentText( "§4You cannot have this item enchanted! §6Please disenchant it."));
			return item;
		}
		
		if(!item.func_77942_o()){
    		item.field_77990_d = new NBTTagCompound();
			item.field_77990_d.func_74782_a("attrs", new NBTTagCompound());
			SwordCreation.getRarity(item);
		}
		NBTTagCompound data = item.field_77990_d.func_74775_l("attrs");
		int lvl = data.func_74762_e("itemLvl");
		int prestige = data.func_74762_e("prestige");
		int xp = data.func_74762_e("exp");
		
		// Prestige requires level 5, at least 2500 exp and prestige below 3, so there are at most
		// three prestiges.
		if(lvl == 5 && xp >= 2500){
			if(prestige < 3){
				// On func_70093_af, itemLvl and exp reset to 1 and prestige rises by one; for
				// example, prestige 0 becomes 1 and the message reports 2 hits.
				if(player.func_70093_af()){
					data.func_74768_a("itemLvl", 1);
					data.func_74768_a("prestige", prestige+1);
					data.func_74768_a("exp", 1);
					item.field_77990_d.func_74782_a("attrs", data);
					prestige = data.func_74762_e("prestige");
					if(!player.field_70170_p.field_72995_K){
						player.func_146105_b(new ChatComponentText( "Your Sword has been prestiged. You will now do "+ (prestige+1) + " hits on an enemy per click."));
					}
					item.field_77990_d.func_74782_a("attrs", data);
				}
				else{
					if(!player.field_70170_p.field_72995_K){
						player.func_146105_b(new ChatComponentText( "§6Shift click for §aPrestige§6."));
					}
				}
			}
			else{
				if(!player.field_70170_p.field_72995_K){
					player.func_146105_b(new ChatComponentText( "You've reached max Prestige"));
				}
			}
		}	 
		return item;
	}
	
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List itemInformation, boolean advanced) {
		
		if (item.func_77942_o()) {
			item.field_77990_d.func_74775_l("attrs").func_74769_h("damage");
			String rarity = item.field_77990_d.func_74775_l("attrs").func_74779_i("Rarity");
			int lvl = item.field_77990_d.func_74775_l("attrs").func_74762_e("itemLvl");
			int xp = item.field_77990_d.func_74775_l("attrs").func_74762_e("exp");
			int prestige = item.field_77990_d.func_74775_l("attrs").func_74762_e("prestige");
			item.field_77990_d.func_74775_l("attrs").func_74762_e("Prestige");
			int moreHits = item.field_77990_d.func_74775_l("attrs").func_74762_e("MoreHits");
			
			// The lvl >= 1 guard keeps the xpReq[lvl-1] index at 0 or above; the upper bound
			// depends on the length of xpReq.
			if(lvl >= 1 && !"§6Legendary".equals(rarity) && prestige < 1){
			itemInformation.add("§cLevel§6: §9" + lvl);
			itemInformation.add("§eRarity§6: " + rarity);
			itemInformation.add("§a" + xp + " §f/ §a" + SwordCreation.xpReq[lvl-1]);
			itemInformation.add(" ");
			itemInformation.add("§4Damage§6: §5" + SwordCreation.getWeaponDamage(item));
			}
			else if(lvl >= 1){
				itemInformation.add("§ePrestige Level§6: §b" + prestige);
				itemInformation.add("§cLevel§6: §9" + lvl);
				itemInformation.add("§eRarity§6: " + rarity);
				itemInformation.add("§a" + xp + " §f/ §a" + SwordCreation.xpReq[lvl-1]);
				itemInformation.add(" ");
				itemInformation.add("§4Damage§6: §5" + SwordCreation.getWeaponDamage(item));
				itemInformation.add("§9Double Strike§6: §F" + (prestige + moreHits));
				
			}
		}

	}
	

}
