/*
 * ItemHoe subclass that forwards its ToolMaterial, then applies fixed settings: KatchinHoe, 1600,
 * recipes:katchinhoe and Main.tabDCSRecipes.
 */
package me.francis.customitems.item.tools.katchin;

import me.francis.customitems.Main;

import net.minecraft.item.ItemHoe;

public class ItemKatchinHoe extends ItemHoe
{
	public ItemKatchinHoe(ToolMaterial material) 
	{
		super(material);
		this.func_77655_b("KatchinHoe");
		this.func_77656_e(1600);
		this.func_111206_d("recipes:katchinhoe");
		this.func_77637_a(Main.tabDCSRecipes);
	}
}
