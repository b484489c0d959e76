/*
 * A token item that stacks to 64 in the Main.tabDCSRecipes creative tab. Its tooltip shows one
 * coloured Rarity line, read from the stack's Attributes tag.
 */
package me.francis.customitems.item.misc;

import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;

public class ItemArmorUpgradeToken extends Item {
    private String type;

    public ItemArmorUpgradeToken(String type) {
        super();
        this.func_77637_a(Main.tabDCSRecipes);
        this.func_77625_d(64);
        this.type = type;
    }

    /**
     * allows items to add custom lines of information to the mouseover description
     */
    public void func_77624_a(ItemStack item, EntityPlayer player, List itemInformation, boolean advanced) {
        // Stacks without any NBT get no extra tooltip line.
        if (item.func_77942_o()) {
            NBTTagCompound nbt = item.field_77990_d.func_74775_l("Attributes");
            // Matching ignores case, but the stored spelling is printed. For example, Rarity
            // "rare" takes the Rare branch and shows "Rarity: rare" in blue. None, a missing key
            // and any other value add nothing.
            if (!nbt.func_74779_i("Rarity").equalsIgnoreCase("None")) {
                if (nbt.func_74779_i("Rarity").equalsIgnoreCase("Common")) {
                    // Colour scale after the aqua label: Common gray, Uncommon green, Rare blue,
                    // Legendary gold, Unique white.
                    itemInformation.add(EnumChatFormatting.AQUA + "Rarity: " + EnumChatFormatting.GRAY + nbt.func_74779_i("Rarity"));
                } else if (nbt.func_74779_i("Rarity").equalsIgnoreCase("Uncommon")) {
                    itemInformation.add(EnumChatFormatting.AQUA + "Rarity: " + EnumChatFormatting.GREEN + nbt.func_74779_i("Rarity"));
                } else if (nbt.func_74779_i("Rarity").equalsIgnoreCase("Rare")) {
                    itemInformation.add(EnumChatFormatting.AQUA + "Rarity: " + EnumChatFormatting.BLUE + nbt.func_74779_i("Rarity"));
                } else if (nbt.func_74779_i("Rarity").equalsIgnoreCase("Legendary")) {
                    itemInformation.add(EnumChatFormatting.AQUA + "Rarity: " + EnumChatFormatting.GOLD + nbt.func_74779_i("Rarity"));
                } else if (nbt.func_74779_i("Rarity").equalsIgnoreCase("Unique")) {
                    itemInformation.add(EnumChatFormatting.AQUA + "Rarity: " + EnumChatFormatting.WHITE + nbt.func_74779_i("Rarity"));
                }
            }
        }
    }
}
