/*
 * Builds one of four component items, chosen by a type word, and shows a rarity line on its
 * tooltip. The constructor stores the type, which later forms the NBT key, and rarity() turns the
 * integer at key type + "Points" inside the stack's Attributes compound into a coloured label. The
 * tooltip method only calls rarity() on stacks that already carry a compound, so showing a tooltip
 * never writes to the stack.
 */
package me.francis.customitems.item.tools.misc;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;

public class ItemRPGComponent extends Item {
	/**
	 * The match ignores case, but the argument is stored as given, so "Blade" reads the key
	 * BladePoints while "blade" reads bladePoints.
	 */
	public ItemRPGComponent(String type)
	{
		this.func_77625_d(1);
		if(type.equalsIgnoreCase("blade"))
		{
			this.type = type;
			this.func_77655_b("RPGBlade");
			this.func_111206_d("recipes:rpgblade");
			this.func_77637_a(Main.tabDCSRecipes);
		}
		else if(type.equalsIgnoreCase("guard"))
		{
			this.type = type;
			this.func_77655_b("RPGGuard");
			this.func_111206_d("recipes:rpgguard");
			this.func_77637_a(Main.tabDCSRecipes);
		}
		else if(type.equalsIgnoreCase("handle"))
		{
			this.type = type;
			this.func_77655_b("RPGHandle");
			this.func_111206_d("recipes:rpghandle");
			this.func_77637_a(Main.tabDCSRecipes);
		}
		else if(type.equalsIgnoreCase("whetstone"))
		{
			this.type = type;
			this.func_77655_b("RPGWhetstone");
			this.func_111206_d("recipes:rpgwhetstonesolo");
			this.func_77637_a(Main.tabDCSRecipes);
		}
	}
	/**
	 * Stays null when the constructor matched none of the four words; one value is shared by every
	 * stack of this item.
	 */
	String type;
	int points = 0; 
	
	/**
	 * On a stack with no compound it first creates one holding an empty Attributes compound, which
	 * changes the stack. It then maps the stored value: 0 gives Common, 1 Uncommon, 2 Rare, 3
	 * Legendary, 4 Unique, and any other value falls back to Common. For example, a "blade" item
	 * with bladePoints = 2 returns the blue Rare label.
	 */
	public String rarity(ItemStack item)
	{
		if(!item.func_77942_o())
		{
			item.field_77990_d = new NBTTagCompound();
			item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
		}
		
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		String rarity = "";
		switch(data.func_74762_e(type + "Points")) 
		{
		case 0:
			rarity = (EnumChatFormatting.GRAY + "Common"); return rarity;
		case 1:
			rarity = (EnumChatFormatting.GREEN + "Uncommon"); return rarity;
		case 2:
			rarity = (EnumChatFormatting.BLUE + "Rare"); return rarity;
		case 3:
			rarity = (EnumChatFormatting.GOLD + "Legendary");return rarity;
		case 4:
			rarity = (EnumChatFormatting.WHITE + "Unique");return rarity;
		default:
			rarity = (EnumChatFormatting.GRAY + "Common"); return rarity;
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    /**
     * allows items to add custom lines of information to the mouseover description
     */
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean advanced)
    {
        // Nothing is added while the current screen is a GuiContainerCreative, and nothing is
        // added for stacks that fail the compound check.
        if (!(Minecraft.func_71410_x().field_71462_r instanceof GuiContainerCreative)) {
            if (itemStack.func_77942_o()) {
            	NBTTagCompound data = itemStack.field_77990_d.func_74775_l("Attributes");
            	
            	tooltip.add(EnumChatFormatting.AQUA + "Rarity: " + rarity(itemStack));
            }
        }
    }
}
