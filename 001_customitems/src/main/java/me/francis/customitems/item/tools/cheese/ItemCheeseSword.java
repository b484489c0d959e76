/*
 * Sword that overrides func_77659_a to give the player two PotionEffects and then call the stack's
 * func_77972_a with 10.
 */
package me.francis.customitems.item.tools.cheese;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemCheeseSword extends ItemSword {
	
	public ItemCheeseSword(Item.ToolMaterial material) {
		super(material);
	}
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// Both effects have duration 100, with amplifiers 10 and 20; their ids come from
		// field_76424_c and field_76430_j.
		player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 100, 10));
		player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 100, 20));
		stack.func_77972_a(10, player);
		// The same stack object is returned, not a copy.
		return stack;
	}
}
