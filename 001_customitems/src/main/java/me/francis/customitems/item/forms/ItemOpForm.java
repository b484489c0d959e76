/*
 * Form toggle item gated by OPFormUnlocked in the player's PlayerPersisted NBT. When unlocked, a
 * plain right click sets FranState to 6, and a sneaking right click calls Main.defaultStuff and
 * sets it to 0. When locked, it sends a message and removes one from the stack, which is limited
 * to one item.
 */
package me.francis.customitems.item.forms;

import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemOpForm extends Item {

    public ItemOpForm() {
        func_77655_b("OPForm");
        func_77625_d(1);
        func_111206_d("recipes:opform");
        func_77637_a(Main.tabDCSRecipes);
    }

    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List itemInformation, boolean advanced) {
        itemInformation.add("§bRight click to ascend into the form");
        itemInformation.add("§6§lSHIFT §bRight click to descend from the form");
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        // A missing OPFormUnlocked key reads as 0, so the item counts as locked.
        int unlocked = nbt.func_74762_e("OPFormUnlocked");
        if (unlocked == 1) {
            if (player.func_70093_af()) {
                // Descending resets through Main.defaultStuff before FranState is cleared to 0;
                // ascending does not call it.
                Main.defaultStuff(player);
                nbt.func_74768_a("FranState", 0);
                if (!player.field_70170_p.field_72995_K) {
                    player.func_146105_b(new ChatComponentText("§6You have §4Descended §6from: §bOP Form"));
                }
                return itemStack;
            } else if (!player.func_70093_af()) {
                nbt.func_74768_a("FranState", 6);
                if (!player.field_70170_p.field_72995_K) {
                    player.func_146105_b(new ChatComponentText("§6You have §aAscended §6into: §bOP Form"));
                }
                return itemStack;
            } else {
                player.func_146105_b(new ChatComponentText("ERROR"));
                return itemStack;
            }
        } else {
            if (!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("§4You do not have §bOP Form§4 unlocked."));
            }
            // Only the locked path consumes the item. Because the stack size is 1, this empties
            // the stack, while unlocked toggles keep it.
            --itemStack.field_77994_a;
        }
        return itemStack;
    }

}
