/*
 * Single-use item, stacking to five, that on a server-side right click sets the player's JRMCore
 * stamina value, heals 30 health and removes one from the stack. A per-player timestamp map on the
 * item instance enforces a 10-second cooldown. First use and uses after the cooldown share the
 * same effect path, while earlier uses only report the time left.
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
        func_77655_b("StaminaCapsule");
        func_111206_d("recipes:capYellow");
        func_77637_a(Main.tabCapsules);
        func_77625_d(5);
    }

    /**
     * Maps player UUID to the epoch milliseconds of the last successful use; it is held in memory
     * only, so it is empty again after a restart.
     */
    HashMap<UUID, Long> lastUsed = new HashMap<>();

    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
        // Client calls return the stack unchanged, so the cooldown check and stack change happen
        // only on the server.
        if (world.field_72995_K) {
            return itemStack;
        }
        int cooldown = 10000;
        UUID id = player.func_110124_au();
        Long currentTime = System.currentTimeMillis();
        Long lastUsedTime = this.lastUsed.get(id);
        // Checked before the subtraction below because lastUsedTime is null for a player not yet
        // in the map, and unboxing it would throw.
        if (!this.lastUsed.containsKey(id)) {
            this.lastUsed.put(id, currentTime);
            int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
            byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
            byte rce = JRMCoreH.getByte(player, "jrmcRace");
            byte cls = JRMCoreH.getByte(player, "jrmcClass");
            // The stamina value is overwritten with the JRMCoreH.stat result for power type, race,
            // class and the third attribute; it is not added to the current value.
            int max_stamina = JRMCoreH.stat(pwr, 3, PlyrAttrbts[2], rce, cls, 0.0F);
            JRMCoreH.setInt(max_stamina, player, "jrmcStamina");
            player.func_70691_i(30.0F);
            if (!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("Item Used"));
            }
            --itemStack.field_77994_a;
            return itemStack;
        } else if (currentTime - lastUsedTime < cooldown) {
            if (!player.field_70170_p.field_72995_K) {
                // Remaining time is whole milliseconds divided by 1000.0, so a use 6500 ms after
                // the last one prints 3.5 seconds.
                player.func_146105_b(new ChatComponentText("§6You cannot heal for " + Math.ceil((cooldown - (currentTime - lastUsedTime))) / 1000.0 + " seconds!"));
            }
            return itemStack;
        } else {
            int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
            byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
            byte rce = JRMCoreH.getByte(player, "jrmcRace");
            byte cls = JRMCoreH.getByte(player, "jrmcClass");
            int max_stamina = JRMCoreH.stat(pwr, 3, PlyrAttrbts[2], rce, cls, 0.0F);
            JRMCoreH.setInt(max_stamina, player, "jrmcStamina");
            player.func_70691_i(30.0F);
            // The timestamp moves only on a successful use, so early clicks do not lengthen the
            // wait.
            this.lastUsed.put(id, currentTime);
            if (!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("Item Used"));
            }
            --itemStack.field_77994_a;
            return itemStack;
        }
    }
}
