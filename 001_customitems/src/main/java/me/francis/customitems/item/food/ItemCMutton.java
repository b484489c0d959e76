/*
 * Food item that passes hunger, saturation and wolf-food values to ItemFood, sets its name,
 * texture and creative tab, and makes itself edible even when the player is full.
 */
package me.francis.customitems.item.food;

import me.francis.customitems.Main;

import net.minecraft.item.ItemFood;

public class ItemCMutton extends ItemFood {

    public ItemCMutton(int num, float saturation, boolean wolf) {
        super(num, saturation, wolf);
        func_77655_b("CookedMutton");
        func_77637_a(Main.tabDCSRecipes);
        func_111206_d("recipes:cooked_mutton");
        func_77848_i();
    }
}
