/*
 * Food item with its own name, texture and creative tab that can be eaten even when hunger is
 * full, and takes 60 ticks to eat.
 */
package me.francis.customitems.item.forms;

import me.francis.customitems.Main;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

public class ItemFOM extends ItemFood
{
	public ItemFOM(int num, float healing, boolean wolf) 
    {
		super(num, healing, wolf);
		this.func_77655_b("fom");
        this.func_77637_a(Main.tabDCSRecipes);
        this.func_111206_d("recipes:fom");
        this.func_77848_i();
    }
	
	public int func_77626_a(ItemStack stack) 
	{
        return 60;
    }
}
