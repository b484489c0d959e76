/*
 * Pickaxe whose constructor, after ItemPickaxe's, calls four inherited methods with KatchinPick,
 * 1600, recipes:katchinpick and Main.tabDCSRecipes.
 */
package me.francis.customitems.tools;

import me.francis.customitems.Main;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

public class ItemKatchinPick extends ItemPickaxe
{
	public ItemKatchinPick(Item.ToolMaterial material)
	{
		super(material);
		this.func_77655_b("KatchinPick");
		this.func_77656_e(1600);
		this.func_111206_d("recipes:katchinpick");
		this.func_77637_a(Main.tabDCSRecipes);
	}
	
}
