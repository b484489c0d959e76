/*
 * Defines a capsule item whose func_77659_a override raises the player's "jrmcBdy" value in the
 * "PlayerPersisted" tag by 5000, capped at a maximum from JRMCoreH.stat. It then calls
 * func_70691_i(30F) and decrements field_77994_a on the stack. A per-player 2500 ms cooldown,
 * shared with the 20 and 50 variants, gates each use.
 */
package me.francis.customitems.item.caps;

import JinRyuu.JRMCore.JRMCoreH;

import java.util.HashMap;
import java.util.UUID;

import me.francis.customitems.Main;
import me.francis.customitems.references.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemHealthCap extends Item {
    public ItemHealthCap() {
        super();
        func_77655_b("HealthCapsule");
        func_111206_d("recipes:capRed");
        func_77637_a(Main.tabCapsules); // the tab in inventory
        this.func_77625_d(64);
    }

    /**
     * Same map as Reference.lastUsedCapsuleHealth, keyed by player UUID, so using any of the three
     * health capsule classes starts the cooldown for all of them.
     */
    HashMap<UUID, Long> lastUsed = Reference.lastUsedCapsuleHealth;

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {


        // Everything, including the cooldown entry and the stack change, runs only while this flag
        // is false; otherwise the stack comes back untouched.
        if (!player.field_70170_p.field_72995_K) {

            int cooldown = 2500; // Cooldown time in milliseconds
            UUID id = player.func_110124_au();
            Long currentTime = System.currentTimeMillis();
            // Null for a player with no entry; the containsKey branch returns before this value is
            // unboxed in the subtraction.
            Long lastUsedTime = this.lastUsed.get(id);
            int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
            byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
            byte rce = JRMCoreH.getByte(player, "jrmcRace");
            byte cls = JRMCoreH.getByte(player, "jrmcClass");
            int maxHP = JRMCoreH.stat(player, 2, pwr, 2, PlyrAttrbts[2], rce, cls, 0);
            int amount = 5000;
            if (!this.lastUsed.containsKey(id)) {
                NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
                // Clamp: with maxHP 20000 and jrmcBdy 17000, the sum 22000 exceeds the cap, so
                // 20000 is stored; from jrmcBdy 10000, 15000 is stored.
                if ((nbt.func_74762_e("jrmcBdy") + amount) > maxHP) {
                    nbt.func_74768_a("jrmcBdy", maxHP);
                } else {
                    nbt.func_74768_a("jrmcBdy", nbt.func_74762_e("jrmcBdy") + amount);
                }
                player.func_70691_i(30F);
                lastUsed.put(id, currentTime);
                if (!player.field_70170_p.field_72995_K)
                    player.func_146105_b(new ChatComponentText("Item Used"));
                item.field_77994_a--;
                return item;
            }
            if (currentTime - lastUsedTime >= (long) cooldown) {
                NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
                if ((nbt.func_74762_e("jrmcBdy") + amount) > maxHP) {
                    nbt.func_74768_a("jrmcBdy", maxHP);
                } else {
                    nbt.func_74768_a("jrmcBdy", nbt.func_74762_e("jrmcBdy") + amount);
                }
                player.func_70691_i(30F);
                lastUsed.put(id, currentTime);
                if (!player.field_70170_p.field_72995_K)
                    player.func_146105_b(new ChatComponentText("Item Used"));

                item.field_77994_a--;
                return item;

            } else {
                // Used 1000 ms ago gives 2500 - 1000 = 1500, shown as 1.5 seconds; a refused use
                // keeps the stack count.
                if (!player.field_70170_p.field_72995_K)
                    player.func_146105_b(new ChatComponentText(
                            "\u00a76You cannot heal for " + Math.ceil(cooldown - (currentTime - lastUsedTime)) / 1000.0 + " seconds!"));

                return item;
            }
        }
        return item;
    }

}
