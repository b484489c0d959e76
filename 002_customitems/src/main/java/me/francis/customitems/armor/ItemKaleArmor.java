/*
 * Defines one armor set on GiTurtleBase. The constructor picks name and icon strings from
 * field_77881_a, and getArmorTexture returns kale_2jbra.png for value 2 and kale_1.png otherwise.
 */
package me.francis.customitems.armor;

import JinRyuu.JRMCore.items.GiTurtleBase;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ItemKaleArmor extends GiTurtleBase {

    public ItemKaleArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        super(material, renderIndex, armorType, "");
        // Values outside 1, 2 and 3 leave name and icon unset.
        if (this.field_77881_a == 1) {
            this.func_77655_b("KaleChest");
            this.func_111206_d("recipes:kalechest");
        } else if (this.field_77881_a == 2) {
            this.func_77655_b("KaleLegs");
            this.func_111206_d("recipes:kalelegs");
        } else if (this.field_77881_a == 3) {
            this.func_77655_b("KaleBoots");
            this.func_111206_d("recipes:kaleboots");
        }
        this.func_77637_a(Main.tabDCSRecipes);
        this.func_77656_e(-1);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int unusedSlot, String unusedLayer) {
        if (this.field_77881_a == 2) {
            return "recipes:textures/models/armor/kale_2jbra.png";
        } else {
            return "recipes:textures/models/armor/kale_1.png";
        }
    }

    /**
     * Adds no lines to tooltip.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a (ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {

    }

    /**
     * An instance field, so each Kale piece holds its own 1500, unlike the static statIncrease of
     * the other sets.
     */
    public int statincrease = 1500;
}
