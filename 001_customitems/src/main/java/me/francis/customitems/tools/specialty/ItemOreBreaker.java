/*
 * A pickaxe that refuses to work while enchanted. When a block break starts on an enchanted stack,
 * it applies func_77972_a(100, player) to the stack, tells the player on the server side that the
 * item was deleted, and returns true, which makes Forge cancel the break. Unenchanted stacks
 * return false and break normally.
 */
package me.francis.customitems.tools.specialty;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class ItemOreBreaker extends ItemPickaxe {

    public ItemOreBreaker(Item.ToolMaterial material)
    {
        super(material);
        this.func_77655_b("OreBreaker");
        this.func_111206_d("recipes:orebreaker");
        this.func_77656_e(2);
    }
    
    public boolean onBlockStartBreak(ItemStack itemstack, int X, int Y, int Z, EntityPlayer player)
	{
		if (itemstack.func_77948_v()){
				itemstack.func_77972_a(100, player);
				if (!player.field_70170_p.field_72995_K) {
					player.func_146105_b(new ChatComponentText("" + EnumChatFormatting.DARK_RED + "You cannot have this item enchanted! " + EnumChatFormatting.GOLD + "Because of this, I have deleted it :)"));
				}
				return true;
			}
		return false;
	}
}
