/*
 * Hoe built on the given tool material; the constructor passes it the name "KatchinHoe", the
 * number 1600, a recipes-prefixed string and Main's tab.
 */
package me.francis.customitems.tools.katchin;

import me.francis.customitems.Main;

import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;

public class ItemKatchinHoe extends ItemHoe {

	public ItemKatchinHoe(Item.ToolMaterial material) {
		super(material);
		this.func_77655_b("KatchinHoe");
		this.func_77656_e(1600);
        func_111206_d("recipes:katchinhoe");

        this.func_77637_a(Main.tabDCSRecipes);
	}

}
