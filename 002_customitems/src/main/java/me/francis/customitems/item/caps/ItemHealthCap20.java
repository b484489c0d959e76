/*
 * Defines a capsule item that works like the plain health capsule but heals 5000 plus 20% of the
 * maximum. On func_77659_a it raises "jrmcBdy" in the "PlayerPersisted" tag, capped at that
 * maximum, calls func_70691_i(30F) and decrements field_77994_a. The 2500 ms per-player cooldown
 * lives in the map it shares with the other health capsule classes.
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

public class ItemHealthCap20 extends Item {
    public ItemHealthCap20() {
        super();
        func_77655_b("HealthCapsule20");
        func_111206_d("recipes:capRed20");
        func_77637_a(Main.tabCapsules); // the tab in inventory
        this.func_77625_d(64);
    }

    /**
     * Shared with ItemHealthCap and ItemHealthCap50 through Reference.lastUsedCapsuleHealth, so a
     * use of any of them blocks the others for the cooldown.
     */
    HashMap<UUID, Long> lastUsed = Reference.lastUsedCapsuleHealth;

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {


        if (!player.field_70170_p.field_72995_K) {

            int cooldown = 2500; // Cooldown time in milliseconds
            UUID id = player.func_110124_au();
            Long currentTime = System.currentTimeMillis();
            // Null on a player's first use; that case is handled before the subtraction that would
            // unbox it.
            Long lastUsedTime = this.lastUsed.get(id);
            int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
            byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
            byte rce = JRMCoreH.getByte(player, "jrmcRace");
            byte cls = JRMCoreH.getByte(player, "jrmcClass");
            int maxHP = JRMCoreH.stat(player, 2, pwr, 2, PlyrAttrbts[2], rce, cls, 0);
            int amount = 5000;
            // The sum is truncated to int: maxHP 20000 gives 4000 + 5000 = 9000, and maxHP 12345
            // gives 2469.0 + 5000 = 7469.
            amount = (int) ((maxHP * 0.2) + amount);
            if (!this.lastUsed.containsKey(id)) {
                NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
                // With maxHP 20000 and jrmcBdy 15000, the sum 15000 + 9000 exceeds the cap, so
                // jrmcBdy becomes exactly 20000.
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
            // At least 2500 ms must have passed since this player's last recorded use of any
            // health capsule.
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
                // Remaining wait in seconds: 2500 - 2000 = 500 ms shows as 0.5, and the stack is
                // returned with its count unchanged.
                if (!player.field_70170_p.field_72995_K)
                    player.func_146105_b(new ChatComponentText(
                            "\u00a76You cannot heal for " + Math.ceil(cooldown - (currentTime - lastUsedTime)) / 1000.0 + " seconds!"));

                return item;
            }
        }
        return item;
    }

}
