/*
 * A component item with the sscom texture. It stacks to 64 in the Main.tabDCSRecipes creative tab
 * and shows one fixed dark purple italic tooltip line.
 */
package me.francis.customitems.item.misc;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class ItemSSRecipe extends Item {
    public ItemSSRecipe() {
        super();
        this.func_77655_b("SpiritSwordComponent");
        this.func_111206_d("recipes:sscom");
        this.func_77637_a(Main.tabDCSRecipes);
        this.func_77625_d(64);
    }

    /**
     * Client-only because tooltips are built on the client. Every stack gets the same single line,
     * whatever its NBT.
     */
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer player, List itemInformation, boolean advanced) {
        itemInformation.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "You sense a weird Energy emiting from this orb...");
    }
}
