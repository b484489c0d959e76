package me.francis.customitems.armor;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/**
 * The cheese suit. RegItems sets the names, icons and tab; type 2 (leggings) uses the layer-2
 * texture and the other pieces layer 1.
 */
public class ItemCheeseArmor extends ItemArmor {

	public ItemCheeseArmor(ArmorMaterial material, int render, int type) {
		super(material, render, type);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		if (this.field_77881_a == 2) {
			return "recipes:textures/models/armor/cheeselayer2.png";
		}
		return "recipes:textures/models/armor/cheeselayer1.png";
	}
}
