/*
 * Defines a turban helmet on top of JRMCore's GiTurtleBase that sets its own name, icon and
 * creative tab and always draws one texture.
 */
package me.francis.customitems.armor;

import JinRyuu.JRMCore.items.GiTurtleBase;

import me.francis.customitems.Main;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/**
 * A turban, worn as a helmet (piece 0).
 */
public class ItemTurban extends GiTurtleBase {
    /**
     * Callers pass only material, render index and armour type; the constructor fixes everything
     * else itself.
     */
    public ItemTurban(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        super(material, renderIndex, armorType, "");
        this.func_77655_b("Turban");
        this.func_111206_d("recipes:turban");
        this.func_77637_a(Main.tabDCSRecipes);
        this.func_77656_e(-1);
    }

    /**
     * Every argument is ignored, so the same texture is returned whichever stack, wearer, slot or
     * layer is drawn.
     */
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int unusedSlot, String unusedLayer) {
        return "recipes:textures/models/armor/turban.png";
    }
}
