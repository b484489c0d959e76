/*
 * Pickaxe that applies the potion held in Potion.field_76422_e to whoever swings it, and tops the
 * effect up only when it is missing or nearly spent; the swing otherwise goes through ItemPickaxe.
 */
package me.francis.customitems.item.tools.cheese;

import me.francis.customitems.RegItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class ItemCheesePickaxe extends ItemPickaxe {

	public ItemCheesePickaxe(Item.ToolMaterial material) {
		super(material);
	}

	@Override
	public boolean onEntitySwing(EntityLivingBase entityLiving,
			ItemStack stack) {
		// The check is by identity, so only the instance stored in RegItems.cheesePickaxe triggers
		// the effect.
		if(stack.func_77973_b() == RegItems.cheesePickaxe) {
			effectPlayer(entityLiving, Potion.field_76422_e, 10);
		}
		return super.onEntitySwing(entityLiving, stack);
	}
	
	// Only reapplies the effect once the current one is missing or about to run out
	private void effectPlayer(EntityLivingBase entity, Potion potion, int amplifier) 
    {
        if (entity.func_70660_b(potion) == null || entity.func_70660_b(potion).func_76459_b() <= 1) {
            // The new effect has duration 159 and the ambient flag set; onEntitySwing passes
            // amplifier 10.
            entity.func_70690_d(new PotionEffect(potion.field_76415_H, 159, amplifier, true));
        }
    }
}
