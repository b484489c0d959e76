/*
 * A sword that levels up and can be prestiged, with all its progress stored in an "attrs" compound
 * on the stack and the growth rules handed off to SwordCreation. A hit lands up to prestige +
 * MoreHits follow-up strikes, counted by a single counter field, then calls
 * SwordCreation.levelUpWeapon. Right-clicking at level 5 with at least 2500 exp while sneaking
 * resets the level and adds one prestige, up to 3. The tooltip reads the same keys, and enchanted
 * stacks are refused before any of this runs.
 */
package me.francis.customitems.item.tools.specialty;

import java.util.List;

import me.francis.customitems.Main;
import me.francis.customitems.event.SwordCreation;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemLevelSword extends ItemSword
{
	public ItemLevelSword(ToolMaterial material) 
	{
		super(material);
		this.func_77655_b("LevelSword");
		this.func_111206_d("recipes:upsworda");
		this.func_77637_a(Main.tabDCSRecipes);
		this.func_77656_e(-5);
	}
	/**
	 * A follow-up strike counter held on the Item, so all stacks and all players share it, not
	 * each stack.
	 */
	private int counter = 0;

	/**
	 * The attacker is cast to EntityPlayer, so this requires a player attacker; any other attacker
	 * causes a ClassCastException. With limit = prestige + MoreHits, each call below the limit
	 * zeros the target's field_70172_ad, increments counter and calls func_71059_n on the target.
	 * Reaching the limit, or the target having field_70128_L set, resets counter and levels the
	 * weapon up. For example, with prestige 1 and MoreHits 0, one call strikes again and the next
	 * levels up; with both at 0, every hit levels up straight away.
	 */
	public boolean func_77644_a(ItemStack item, EntityLivingBase entity, EntityLivingBase attacker)
	{
		EntityPlayer player = (EntityPlayer)attacker;
		if(item.func_77948_v())
		{
			if (!attacker.field_70170_p.field_72995_K) {
				player.func_146105_b(new ChatComponentText("§4You cannot have this item enchanted! §6Please disenchant it."));
			}
			return false;
		}
		// A stack without a compound gets an empty attrs compound and is passed to
		// SwordCreation.getRarity before any values are read.
		if(!item.func_77942_o())
		{
			item.field_77990_d = new NBTTagCompound();
			item.field_77990_d.func_74782_a("attrs", new NBTTagCompound());
			SwordCreation.getRarity(item);
		}
		
		NBTTagCompound data = item.field_77990_d.func_74775_l("attrs");
		
		int prestige = data.func_74762_e("prestige");
		int moreHits = data.func_74762_e("MoreHits");
		
		if (this.counter < prestige+moreHits)
		{
			if (entity.field_70128_L) {
				this.counter = 0;
				SwordCreation.levelUpWeapon(item, player);
			}else {
				entity.field_70172_ad = 0;
				this.counter += 1;
				player.func_71059_n(entity);
			}
		}else {
			this.counter = 0;
			SwordCreation.levelUpWeapon(item, player);
		}


		return true;
	}

	/**
	 * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
	 */
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// The enchantment refusal applies only where field_72995_K is false; on the other side an
		// enchanted stack continues into the prestige check below.
		if(item.func_77948_v() && !player.field_70170_p.field_72995_K)
		{
			player.func_146105_b(new ChatComponentText("§4You cannot have this item enchanted! §6Please disenchant it."));
			return item;
		}
		if(!item.func_77942_o())
		{
			item.field_77990_d = new NBTTagCompound();
			item.field_77990_d.func_74782_a("attrs", new NBTTagCompound());
			SwordCreation.getRarity(item);
		}
		
		NBTTagCompound data = item.field_77990_d.func_74775_l("attrs");
		int lvl = data.func_74762_e("itemLvl");
		int prestige = data.func_74762_e("prestige");
		int xp = data.func_74762_e("exp");
		
		// Prestige needs itemLvl exactly 5 and exp of at least 2500, with prestige below 3. It
		// then sets itemLvl to 1, exp to 1 and prestige to prestige + 1, so prestige 2 becomes 3
		// and the message reports 4 hits. A player who is not sneaking only gets the prompt.
		if (lvl == 5 && xp >= 2500) {
			if (prestige < 3) {
				if (player.func_70093_af()==false) {
					if (!player.field_70170_p.field_72995_K) {
						player.func_146105_b(new ChatComponentText("§6Shift click for §aPrestige§6."));
					}
				}else {
					data.func_74768_a("itemLvl", 1);
					data.func_74768_a("prestige", prestige + 1);
					data.func_74768_a("exp", 1);
					item.field_77990_d.func_74782_a("attrs", data);
					
					prestige = data.func_74762_e("prestige");

					if (!player.field_70170_p.field_72995_K) {
						player.func_146105_b(new ChatComponentText("Your Sword has been prestiged. You will now do " + (prestige + 1) + " hits on an enemy per click."));
					}
					
					item.field_77990_d.func_74782_a("attrs", data);
				}				
			}else if (!player.field_70170_p.field_72995_K) {
				player.func_146105_b(new ChatComponentText("You've reached max Prestige"));
			}
		}
		
		return item;
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List itemInformation, boolean advanced)
	{		
		if(item.func_77942_o())
		{
			NBTTagCompound data = item.field_77990_d.func_74775_l("attrs");		
			double damage = data.func_74769_h("damage");
			String rarity = data.func_74779_i("Rarity");
			int lvl = data.func_74762_e("itemLvl");
			int xp = data.func_74762_e("exp");
			int prestige = data.func_74762_e("prestige");
			int pres = data.func_74762_e("Prestige");
			int moreHits = data.func_74762_e("MoreHits");
			
			if((lvl >= 1) && (!rarity.equals("§6Legendary")) && (prestige < 1))
			{
				itemInformation.add("§cLevel§6: §9" + lvl);
				itemInformation.add("§eRarity§6: " + rarity);
				itemInformation.add("§a" + xp + " §f/ §a" + SwordCreation.xpReq[lvl - 1]);
				itemInformation.add(" ");
				itemInformation.add("§4Damage§6: §5" + SwordCreation.getWeaponDamage(item));
			}
			else if (lvl >= 1 ) {
				itemInformation.add("§ePrestige Level§6: §b" + prestige);
				itemInformation.add("§cLevel§6: §9" + lvl);
				itemInformation.add("§eRarity§6: " + rarity);
				itemInformation.add("§a" + xp + " §f/ §a" + SwordCreation.xpReq[lvl - 1]);
				itemInformation.add(" ");
				itemInformation.add("§4Damage§6: §5" + SwordCreation.getWeaponDamage(item));
				itemInformation.add("§9Double Strike§6: §F" + (prestige + moreHits));

			}
			

		}
	}
}
