/*
 * A pickaxe with a max damage of 2 that refuses to work when enchanted: starting to break a block
 * with an enchanted stack damages it by 100, far beyond its maximum, sends a notice from the
 * server side and cancels the block break.
 */
package me.francis.customitems.item.tools.specialty;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

public class ItemOreBreaker extends ItemPickaxe {

    public ItemOreBreaker(Item.ToolMaterial material) {
        super(material);
        this.func_77655_b("OreBreaker");
        this.func_111206_d("recipes:orebreaker");
        this.func_77656_e(2);
    }

    public boolean onBlockStartBreak(ItemStack itemstack, int X, int Y, int Z, EntityPlayer player) {
        if (itemstack.func_77948_v()) {

            itemstack.func_77972_a(100, player);
            if(!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("§4You cannot have this item enchanted! §6Because of this, I have deleted it :)"));
            }
            return true;

        }
        else {
            // Returning false lets an unenchanted stack mine normally.
            return false;
        }
    }
}
