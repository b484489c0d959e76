/*
 * ItemPickaxe subclass that forwards its ToolMaterial, then applies fixed settings: MultiPickaxe,
 * -1, Main.tabDCSRecipes and the resource path recipes:multipick, which is shorter than the name.
 */
package me.francis.customitems.item.tools.misc;

import me.francis.customitems.Main;

import net.minecraft.item.ItemPickaxe;

public class ItemMultiPickaxe extends ItemPickaxe
{

	public ItemMultiPickaxe(ToolMaterial mat) 
	{
		super(mat);
		this.func_77655_b("MultiPickaxe");
		this.func_77656_e(-1);

		this.func_111206_d("recipes:multipick");
		this.func_77637_a(Main.tabDCSRecipes);
	}
}
