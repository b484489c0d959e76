/*
 * Defines a capsule item that sets the player's "jrmcStamina" to a maximum from JRMCoreH.stat,
 * calls func_70691_i(30F) and decrements field_77994_a. Each use is subject to a 10000 ms
 * per-player cooldown. Its cooldown map belongs to this item alone, so health capsule use does not
 * block it, and the reverse also holds.
 */
package me.francis.customitems.item.caps;

import JinRyuu.JRMCore.JRMCoreH;

import java.util.HashMap;
import java.util.UUID;

import me.francis.customitems.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemStaminaCap extends Item {
    public ItemStaminaCap() {
        super();
        func_77655_b("StaminaCapsule");
        func_111206_d("recipes:capYellow");
        func_77637_a(Main.tabCapsules); // the tab in inventory
        this.func_77625_d(64);
    }

    /**
     * Created per instance rather than taken from Reference and keyed by player UUID; each
     * successful use adds an entry, and this class never removes entries.
     */
    HashMap<UUID, Long> lastUsed = new HashMap<UUID, Long>();

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {


        if (!player.field_70170_p.field_72995_K) {
            int cooldown = 10000; // Cooldown time in milliseconds
            UUID id = player.func_110124_au();
            Long currentTime = System.currentTimeMillis();
            // Null on a player's first use, which the containsKey branch handles before any
            // subtraction.
            Long lastUsedTime = this.lastUsed.get(id);

            int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
            byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
            byte rce = JRMCoreH.getByte(player, "jrmcRace");
            byte cls = JRMCoreH.getByte(player, "jrmcClass");
            int maxHP = JRMCoreH.stat(player, 2, pwr, 2, PlyrAttrbts[2], rce, cls, 0);
            int currST = JRMCoreH.stat(player, 5, pwr, 5, PlyrAttrbts[5], rce, cls, JRMCoreH.SklLvl_KiBs(player, pwr));
            // Stamina is set to this value outright, not added to, so the result does not depend
            // on current stamina.
            int maxST = JRMCoreH.stat(player, 2, pwr, 3, PlyrAttrbts[2], rce, cls, 0);

            if (!this.lastUsed.containsKey(id)) {
                this.lastUsed.put(id, currentTime);
                JRMCoreH.setInt(maxST, player, "jrmcStamina");
                player.func_70691_i(30F);
                if (!player.field_70170_p.field_72995_K)
                    player.func_146105_b(new ChatComponentText("Item Used"));
                item.field_77994_a--;
                return item;
            }
            // Requires 10000 ms since this player's last successful stamina capsule use.
            if (currentTime - lastUsedTime >= (long) cooldown) {
                JRMCoreH.setInt(maxST, player, "jrmcStamina");
                player.func_70691_i(30F);
                this.lastUsed.put(id, currentTime);
                if (!player.field_70170_p.field_72995_K)
                    player.func_146105_b(new ChatComponentText("Item Used"));

                item.field_77994_a--;
                return item;

            } else {
                // Used 4000 ms ago gives 10000 - 4000 = 6000, shown as 6.0 seconds; the stack is
                // returned unchanged.
                if (!player.field_70170_p.field_72995_K)
                    player.func_146105_b(new ChatComponentText(
                            "\u00A76You cannot heal for " + Math.ceil(cooldown - (currentTime - lastUsedTime)) / 1000.0 + " seconds!"));

                return item;
            }
        }
        return item;
    }

}
