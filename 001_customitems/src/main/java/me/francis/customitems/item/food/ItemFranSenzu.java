/*
 * Right-click consumable, stacking to 64, that heals through Main.healPlayer, plays a sound, adds
 * food and saturation and removes one from the stack. Each player gets a 7-second cooldown. The
 * method runs on both client and server, and each side keeps its own timestamp map, so both sides
 * apply the same cooldown decision.
 */
package me.francis.customitems.item.food;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import me.francis.customitems.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemFranSenzu extends Item {

    public ItemFranSenzu() {
        func_77637_a(Main.tabDCSRecipes);
        func_77655_b("SenzzuBean");
        func_111206_d("recipes:senzubean");
        func_77625_d(64);
    }

    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List itemInformation, boolean advanced) {
        itemInformation.add("§7Senzubean will fill your stamina bar and base ki.");
    }

    /**
     * Per-player cooldowns are kept only in memory on this item instance, one map per logical side.
     */
    HashMap<UUID, Long> lastUsed = new HashMap<>();
    HashMap<UUID, Long> lastUsedClient = new HashMap<>();

    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
        int cooldown = 7000;
        UUID id = player.func_110124_au();
        // Chooses the map for the side this call runs on, so a client prediction never writes into
        // the server's timestamps.
        HashMap<UUID, Long> lastUsed = world.field_72995_K ? this.lastUsedClient : this.lastUsed;
        Long currentTime = System.currentTimeMillis();
        Long lastUsedTime = lastUsed.get(id);
        // A player with no entry has never used the item on this side and is served at once; this
        // also keeps the null lastUsedTime from being unboxed.
        if (!lastUsed.containsKey(id)) {
            Main.healPlayer(player);
            lastUsed.put(id, currentTime);
            world.func_72956_a(player, "jinryuudragonbc:DBC2.sensu", 0.5F, 1F);
            if (!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("Item Used"));
            }
            --itemStack.field_77994_a;
            // Adds 20 food and 20 saturation on top of the heal, after the stack count has been
            // lowered.
            player.func_71024_bL().func_75122_a(20, 20F);
            return itemStack;
        } else if (currentTime - lastUsedTime >= cooldown) {
            Main.healPlayer(player);
            lastUsed.put(id, currentTime);
            world.func_72956_a(player, "jinryuudragonbc:DBC2.sensu", 0.5F, 1F);
            if (!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("Item Used"));
            }
            --itemStack.field_77994_a;
            player.func_71024_bL().func_75122_a(20, 20F);
            return itemStack;
        } else {
            if (!player.field_70170_p.field_72995_K) {
                // For example, a use 2000 ms after the last one leaves 5000 ms and prints 5.0
                // seconds.
                player.func_146105_b(new ChatComponentText("§6You cannot heal for " + Math.ceil((cooldown - (currentTime - lastUsedTime))) / 1000.0 + " seconds!"));
            }
            return itemStack;
        }
    }
}
