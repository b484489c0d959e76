/*
 * Defines one armor set on GiTurtleBase with chest, legs and boots pieces. The constructor reads
 * field_77881_a to choose the name and icon strings. getArmorTexture returns a demonclan texture
 * that depends on the same value.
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

public class ItemPiccoloArmor extends GiTurtleBase {

    public String STATINCREASE_ID = "ArmorStatIncrease";
    /** The amount by which the stats of this suit are increased. */
    public static int statIncrease = StatChangingArmor.demonKingStatIncrease;

    public ItemPiccoloArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        super(material, renderIndex, armorType, "");
        // Only 1, 2 and 3 are matched; another value leaves both strings unset.
        if (this.field_77881_a == 1) {
            this.func_77655_b("PiccoloChest");
            this.func_111206_d("recipes:piccolochest");
        } else if (this.field_77881_a == 2) {
            this.func_77655_b("PiccoloLegs");
            this.func_111206_d("recipes:piccololegs");
        } else if (this.field_77881_a == 3) {
            this.func_77655_b("PiccoloBoots");
            this.func_111206_d("recipes:piccoloboots");
        }
        this.func_77637_a(Main.tabDCSRecipes);
        this.func_77656_e(-1);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int unusedSlot, String unusedLayer) {
        // Value 2 selects demonclan_2jbra.png; 1 and 3 fall through to demonclan_1.png.
        if (this.field_77881_a == 2) {
            return "recipes:textures/models/armor/demonclan_2jbra.png";
        } else {
            return "recipes:textures/models/armor/demonclan_1.png";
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
