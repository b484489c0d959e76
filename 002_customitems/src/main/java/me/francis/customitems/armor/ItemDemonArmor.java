/*
 * Defines one armor set built on GiTurtleBase with chest, legs and boots pieces. The constructor
 * reads field_77881_a once to pick the name and "recipes:" icon strings. getArmorTexture maps the
 * same value to one of two model textures.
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

public class ItemDemonArmor extends GiTurtleBase {

    public String STATINCREASE_ID = "ArmorStatIncrease";
    /** The amount by which the stats of this suit are increased. */
    public static int statIncrease = StatChangingArmor.godDemonStatIncrease;
    public ItemDemonArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        super(material, renderIndex, armorType, "");
        // Only 1, 2 and 3 are handled, the armorType values ModArmor passes. Any other value
        // leaves both strings unset.
        if (this.field_77881_a == 1) {
            this.func_77655_b("DemonChest");
            this.func_111206_d("recipes:demonchest");
        } else if (this.field_77881_a == 2) {
            this.func_77655_b("DemonLegs");
            this.func_111206_d("recipes:demonlegs");
        } else if (this.field_77881_a == 3) {
            this.func_77655_b("DemonBoots");
            this.func_111206_d("recipes:demonboots");
        }
        this.func_77637_a(Main.tabDCSRecipes);
        this.func_77656_e(-1);
    }
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int unusedSlot, String unusedLayer) {
        // Value 2 picks the second sheet; 1 and 3 (chest and boots) both fall to mira_1.png.
        if (this.field_77881_a == 2) {
            return "recipes:textures/models/armor/mira_2jbra.png";
        } else {
            return "recipes:textures/models/armor/mira_1.png";
        }
    }

    /**
     * Adds no lines to tooltip.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a (ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {

    }
}
