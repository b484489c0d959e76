package me.francis.customitems.tools.specialty;

import me.francis.customitems.Main;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

/**
 * Plain unbreakable sword; beyond name, texture and tab it overrides nothing.
 */
public class ItemYeoui extends ItemSword
{
	public ItemYeoui(Item.ToolMaterial mat) 
	{
		super(mat);
		
		func_77655_b("Yeoui");		//Set name internally
		func_111206_d("recipes:" + "yeoui");		//Set texture location
		func_77637_a(Main.tabDCSRecipes);		//Set tab its located in
		
		func_77656_e(-1); //Unbreakable
	}
}
