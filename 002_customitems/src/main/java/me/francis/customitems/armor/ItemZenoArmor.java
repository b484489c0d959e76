/*
 * Gives one armor set its chest, legs and boots pieces. The constructor picks name and icon
 * strings from field_77881_a, and getArmorTexture returns zeno_2jbra.png for value 2 and
 * zeno_1.png otherwise.
 */
package me.francis.customitems.armor;

import JinRyuu.JRMCore.items.GiTurtleBase;

import me.francis.customitems.Main;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ItemZenoArmor extends GiTurtleBase {
    public ItemZenoArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        super(material, renderIndex, armorType, "");
        // Only 1, 2 and 3 set the strings; ModArmor passes just these three here.
        if (this.field_77881_a == 1) {
            this.func_77655_b("ZenoChest");
            this.func_111206_d("recipes:zenochest");
        } else if (this.field_77881_a == 2) {
            this.func_77655_b("ZenoLegs");
            this.func_111206_d("recipes:zenolegs");
        } else if (this.field_77881_a == 3) {
            this.func_77655_b("ZenoBoots");
            this.func_111206_d("recipes:zenoboots");
        }
        this.func_77637_a(Main.tabDCSRecipes);
        this.func_77656_e(-1);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int unusedSlot, String unusedLayer) {
        if (this.field_77881_a == 2) {
            return "recipes:textures/models/armor/zeno_2jbra.png";
        } else {
            return "recipes:textures/models/armor/zeno_1.png";
        }
    }
}
