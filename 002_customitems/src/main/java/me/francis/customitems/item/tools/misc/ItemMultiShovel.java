/*
 * ItemSpade subclass that forwards its ToolMaterial, then applies fixed settings: MultiShovel, -1
 * rather than 1600, recipes:multishovel and Main.tabDCSRecipes.
 */
package me.francis.customitems.item.tools.misc;

import me.francis.customitems.Main;

import net.minecraft.item.ItemSpade;

public class ItemMultiShovel extends ItemSpade
{
	
	public ItemMultiShovel(ToolMaterial mat) 
	{
		super(mat);
		
		this.func_77655_b("MultiShovel");
		this.func_77656_e(-1);

		this.func_111206_d("recipes:multishovel");
		this.func_77637_a(Main.tabDCSRecipes);
	}
}
