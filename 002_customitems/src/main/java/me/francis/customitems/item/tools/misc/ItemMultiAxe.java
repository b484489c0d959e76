/*
 * ItemAxe subclass that forwards its ToolMaterial, then applies fixed settings: MultiAxe, -1
 * rather than 1600, recipes:multiaxe and Main.tabDCSRecipes.
 */
package me.francis.customitems.item.tools.misc;

import me.francis.customitems.Main;

import net.minecraft.item.ItemAxe;

public class ItemMultiAxe extends ItemAxe
{

	public ItemMultiAxe(ToolMaterial mat) 
	{
		super(mat);
		this.func_77655_b("MultiAxe");
		this.func_77656_e(-1);

		this.func_111206_d("recipes:multiaxe");
		this.func_77637_a(Main.tabDCSRecipes);
	}
}
