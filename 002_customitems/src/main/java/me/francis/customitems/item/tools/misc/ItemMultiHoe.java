/*
 * ItemHoe subclass that forwards its ToolMaterial, then applies fixed settings: MultiHoe, -1
 * rather than 1600, recipes:multihoe and Main.tabDCSRecipes.
 */
package me.francis.customitems.item.tools.misc;

import me.francis.customitems.Main;

import net.minecraft.item.ItemHoe;

public class ItemMultiHoe extends ItemHoe
{

	public ItemMultiHoe(ToolMaterial mat) 
	{
		super(mat);
		
		this.func_77655_b("MultiHoe");
		this.func_77656_e(-1);

		this.func_111206_d("recipes:multihoe");
		this.func_77637_a(Main.tabDCSRecipes);
	}
}
