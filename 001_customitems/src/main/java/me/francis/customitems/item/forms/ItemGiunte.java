/*
 * Form toggle item that, once the player's PlayerPersisted NBT has GiunteUnlocked set to 1, writes
 * FranState 5 on a plain right click. A sneaking right click calls Main.defaultStuff and resets
 * FranState to 0. The item is never consumed. The method runs on both sides, but chat messages are
 * sent only from the server.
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

public class ItemGiunte extends Item {

    public ItemGiunte() {
        func_77655_b("GiunteForm");
        func_77625_d(1);
        func_111206_d("recipes:super_kermit");
        func_77637_a(Main.tabDCSRecipes);
    }

    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List itemInformation, boolean advanced) {
        itemInformation.add("§bRight click to ascend into the form");
        itemInformation.add("§6§lSHIFT §bRight click to descend from the form");
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
        // A missing GiunteUnlocked key reads as 0, so players without the flag take the locked
        // branch.
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        int unlocked = nbt.func_74762_e("GiunteUnlocked");
        if (unlocked == 1) {
            // Sneaking decides the direction: sneaking descends, anything else ascends.
            if (player.func_70093_af()) {
                // Main.defaultStuff runs before FranState is cleared, and only when descending;
                // ascending only writes the state number.
                Main.defaultStuff(player);
                nbt.func_74768_a("FranState", 0);
                if (!player.field_70170_p.field_72995_K) {
                    player.func_146105_b(new ChatComponentText("§6You have §4Descended §6from: §aGiuntes' Kermit Form"));
                }
                return itemStack;
            } else if (!player.func_70093_af()) {
                nbt.func_74768_a("FranState", 5);
                if (!player.field_70170_p.field_72995_K) {
                    player.func_146105_b(new ChatComponentText("§6You have §aAscended §6into: §aGiuntes' Kermit Form"));
                }
                return itemStack;
            } else {
                player.func_146105_b(new ChatComponentText("ERROR"));
                return itemStack;
            }
        } else if (unlocked != 1) {
            // The locked path only sends a message and leaves the stack untouched.
            if (!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("§4You do not have §aGiuntes' Kermit Form§4 unlocked."));
            }
        } else {
            player.func_146105_b(new ChatComponentText("ERROR"));
        }
        return itemStack;
    }

}
