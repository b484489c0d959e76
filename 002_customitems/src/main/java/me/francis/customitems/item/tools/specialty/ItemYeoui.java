/*
 * Declares a sword built from the given material and configured with the strings Yeoui and
 * recipes:yeoui and Main.tabDCSRecipes.
 */
package me.francis.customitems.item.tools.specialty;

import me.francis.customitems.Main;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

public class ItemYeoui extends ItemSword {

    public ItemYeoui(Item.ToolMaterial mat) {
        super(mat);
        func_77655_b("Yeoui");
        func_111206_d("recipes:yeoui");
        func_77637_a(Main.tabDCSRecipes);
        func_77656_e(-1);
    }
}
