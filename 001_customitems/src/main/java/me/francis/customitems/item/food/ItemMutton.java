/*
 * Food item that passes hunger, saturation and wolf-food values to ItemFood, sets its name,
 * texture and tab, and makes itself always edible.
 */
package me.francis.customitems.item.food;

import me.francis.customitems.Main;

import net.minecraft.item.ItemFood;

public class ItemMutton extends ItemFood {

    public ItemMutton(int num, float healing, boolean wolf) {
        super(num, healing, wolf);
        func_77655_b("RawMutton");
        func_77637_a(Main.tabDCSRecipes);
        func_111206_d("recipes:mutton");
        func_77848_i();
    }
}
