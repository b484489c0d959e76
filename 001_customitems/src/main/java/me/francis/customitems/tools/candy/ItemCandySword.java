/*
 * Sword whose func_77659_a gives the player the Potion.field_76424_c effect, then calls the
 * stack's func_77972_a with 10 and returns that stack.
 */
package me.francis.customitems.tools.candy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemCandySword extends ItemSword {
	
	public ItemCandySword(Item.ToolMaterial material) {
		super(material);
	}
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
		// Duration 200, twice the cheese sword's 100, at amplifier 5.
		player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 200, 5));
        stack.func_77972_a(10, player);
        return stack;
    }
}
