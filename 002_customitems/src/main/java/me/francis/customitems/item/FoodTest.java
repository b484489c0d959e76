/*
 * Defines an always-edible test food stacking to 64, passing hunger, saturation and the wolf flag
 * straight to the vanilla food base.
 */
package me.francis.customitems.item;

import net.minecraft.item.ItemFood;

public class FoodTest 
        extends ItemFood {
    public FoodTest(int num, float healing, boolean wolf) {
        super(num, healing, wolf);
        this.func_77655_b("TestItem");
        this.func_77625_d(64);
        this.func_77656_e(1);
        this.func_111206_d("minecraft:bed");
        this.func_77848_i();
    }
}
