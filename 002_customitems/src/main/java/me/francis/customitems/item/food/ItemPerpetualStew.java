/*
 * Reusable food item: eating it restores 20 food with a 0.9 saturation modifier and raises a
 * TimesEaten counter. The counter is kept in the stack's own NBT under an Attributes compound, and
 * the tooltip shows it. The eat handler does not call the superclass version and returns the same
 * stack, so the stack count is not lowered here.
 */
package me.francis.customitems.item.food;

import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemPerpetualStew extends ItemFood
{

	public ItemPerpetualStew(int num, float saturation, boolean wolf) 
	{
		super(num, saturation, wolf);
        this.func_77637_a(Main.tabDCSRecipes);
        this.func_77625_d(1); //unstackable
	}
	
	/**
	 * Fixed at 1 for every stack; ItemFOM returns 100 from the same override.
	 */
	public int func_77626_a(ItemStack stack) 
	{
        // A one-tick use time lets each bite finish almost at once.
        return 1;
    }
	
	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) 
	{
		player.func_71024_bL().func_75122_a(20, 0.9F);
		
		if(!stack.func_77942_o())
		{
			 stack.field_77990_d = new NBTTagCompound();
			 stack.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
		}
		
		NBTTagCompound data = stack.field_77990_d.func_74775_l("Attributes");
		
		// The first meal stores 1 and each later meal adds 1, so after three meals the tooltip
		// reads 3.
		if(!data.func_74764_b("TimesEaten"))
		{
			 data.func_74768_a("TimesEaten", 1);
		} 
		else 
		{
			data.func_74768_a("TimesEaten", data.func_74762_e("TimesEaten") + 1);
		}
		
		// Writing Attributes back keeps the count even when the read above returned a compound
		// that the tag did not hold yet.
		stack.field_77990_d.func_74782_a("Attributes", data);
		
        return stack;
    }

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced)
    {
		itemInformation.add(EnumChatFormatting.DARK_RED + "" + EnumChatFormatting.BOLD + "" + EnumChatFormatting.ITALIC + "Mythical Item");
		if(stack.func_77942_o())
		{
			// If the stack has a tag but no count yet, the read gives 0.
			itemInformation.add(EnumChatFormatting.BLUE + "Times Eaten: " + EnumChatFormatting.RED + stack.field_77990_d.func_74775_l("Attributes").func_74762_e("TimesEaten"));
		}
		itemInformation.add("");
		itemInformation.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "This stew seems to never run out!");
		
		
	}
}
