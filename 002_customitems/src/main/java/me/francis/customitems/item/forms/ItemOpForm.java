/*
 * Unstackable item with the same two-line form tooltip as ItemGiunte, under its own name and
 * texture, and a right-click handler that returns the stack untouched.
 */
package me.francis.customitems.item.forms;

import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemOpForm extends Item
{
    
    public ItemOpForm() 
    {
        this.func_77655_b("OPForm");
        this.func_77625_d(1); //unstackable
        this.func_111206_d("recipes:opform");
        this.func_77637_a(Main.tabDCSRecipes);
    }
    
    //-------------Custom Tool Tip-------------\\
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced)
    {
		// The § codes set the colour and bold style of each tooltip line.
		itemInformation.add("§bRight click to ascend into the form");
		itemInformation.add("§6§lSHIFT §bRight click to descend from the form");
	}
	
	//-------------No Right Click Action-------------\\
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// Returning the same stack, unchanged, leaves the held item as it was.
		return stack;
	}
	
}
