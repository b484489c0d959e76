/*
 * Pickaxe whose func_77659_a gives the player the potion in Potion.field_76422_e, then calls the
 * stack's func_77972_a with 5 and returns that stack.
 */
package me.francis.customitems.tools.candy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemCandyPickaxe extends ItemPickaxe
{
	public ItemCandyPickaxe(Item.ToolMaterial material)
	{
		super(material);
	}
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
		// Duration 100 and amplifier 5; unlike effectPlayer in the cheese pickaxe, it never checks
		// for an effect already present.
		player.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H, 100, 5));
        stack.func_77972_a(5, player);
        return stack;
    }
}
