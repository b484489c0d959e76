/*
 * Calls Main.healPlayer on the user, plays a sound and lowers the stack by one, with a 15 second
 * cooldown per player UUID. Separate client and server maps of last use times, chosen by the
 * world's side, keep the two sides' cooldowns apart. Chat text is only sent on the server side,
 * and a fixed tooltip line is added.
 */
package me.francis.customitems.item;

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
        this.func_77637_a(Main.tabDCSRecipes);
        this.func_77655_b("SenzzuBean");
        this.func_111206_d("recipes:senzubean");
        this.func_77625_d(64);
    }
    /**
     * Adds one grey line to the tooltip list; the stack, player and advanced flag are not read.
     */
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced) {
        itemInformation.add("§7" + "Senzubean will fill your stamina bar and base ki.");
    }

    /**
     * Last use time in milliseconds, keyed by player UUID. It is shared by all stacks of this item
     * and kept in this map on the server side; the client side keeps its own map.
     */
    HashMap<UUID, Long> lastUsed = new HashMap<UUID, Long>();
    /**
     * Client-side twin of lastUsed, picked when world.field_72995_K is true.
     */
    private final HashMap<UUID, Long> lastUsedClient = new HashMap<UUID, Long>();

    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {

        int cooldown = 15000;
        UUID id = player.func_110124_au();
        // The map is chosen from the world argument here, while the chat checks below read the
        // player's own world field.
        HashMap<UUID, Long> lastUsed = world.field_72995_K ? this.lastUsedClient : this.lastUsed;
        Long currentTime = System.currentTimeMillis();
        Long lastUsedTime = lastUsed.get(id);


        if (!lastUsed.containsKey(id)) {

            Main.healPlayer(player);

            lastUsed.put(id, currentTime);
            // The sound call runs on both sides, not only the server.
            world.func_72956_a(player, "jinryuudragonbc:DBC2.sensu", .5F, 1F);
            if (!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("Item Used"));
            }
            --item.field_77994_a;
            return item;
        } if (currentTime-lastUsedTime >= cooldown) {

            Main.healPlayer(player);
            lastUsed.put(id, currentTime);
            world.func_72956_a(player, "jinryuudragonbc:DBC2.sensu", .5F, 1F);
            if (!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("Item Used"));
            }
            --item.field_77994_a;
            return item;
        } else{
            if (!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("§6You cannot heal for " + Math.ceil(cooldown - (currentTime - lastUsedTime)) / 1000.0 + " seconds!"));
            }
            return item;
        }
    }
}
