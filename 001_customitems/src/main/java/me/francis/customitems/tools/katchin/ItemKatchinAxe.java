/*
 * Axe built on the given tool material; the constructor passes it the name "KatchinAxe", the
 * number 1600, a recipes-prefixed string and Main's tab.
 */
package me.francis.customitems.tools.katchin;

import me.francis.customitems.Main;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;

public class ItemKatchinAxe extends ItemAxe {

	public ItemKatchinAxe(Item.ToolMaterial material) {
		super(material);
		this.func_77655_b("KatchinAxe");
		this.func_77656_e(1600);
        func_111206_d("recipes:katchinaxe");

        this.func_77637_a(Main.tabDCSRecipes);
	}

}
