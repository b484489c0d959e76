/*
 * Unstackable item with a two-line tooltip about ascending into and descending from a form, and a
 * right-click handler that returns the stack as it is.
 */
package me.francis.customitems.item.forms;

import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGiunte extends Item
{
    
    public ItemGiunte() 
    {
        this.func_77655_b("GiunteForm");
        this.func_77625_d(1); //unstackable
        this.func_111206_d("recipes:super_kermit");
        this.func_77637_a(Main.tabDCSRecipes);
    }
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced)
    {
		itemInformation.add("§bRight click to ascend into the form");
		itemInformation.add("§6§lSHIFT §bRight click to descend from the form");
	}
	
	/**
	 * Nothing happens here, so a right click neither changes the stack nor acts on the player
	 * through this item.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}
	
}
