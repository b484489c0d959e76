/*
 * Adds 5000 to the player's jrmcBdy value in the persisted NBT compound and calls
 * func_70691_i(30.0F), at most once every 2.5 seconds per player UUID on each side. The client and
 * server keep separate last use maps, chosen by world.field_72995_K. A use records the time and
 * lowers the stack by one. A use inside the cooldown only reports the remaining seconds on the
 * server side.
 */
package me.francis.customitems.item;

import java.util.HashMap;
import java.util.UUID;

import me.francis.customitems.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemHealthCap extends Item {

    public ItemHealthCap() {
        this.func_77655_b("HealthCapsule");
        this.func_111206_d("recipes:redcap");
        this.func_77637_a(Main.tabCapsules);
        this.func_77625_d(5);
    }

    /**
     * Last use time in milliseconds, keyed by player UUID, for the server side. It is shared by
     * every stack of this item and not saved to NBT.
     */
    HashMap<UUID, Long> lastUsed = new HashMap<UUID, Long>();

    /** Last use time for the client side, kept apart from the server's times. */
    private final HashMap<UUID, Long> clientLastUsed = new HashMap<UUID, Long>();

    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        int cooldown = 2500;
        UUID id = player.func_110124_au();
        HashMap<UUID, Long> lastUsed = world.field_72995_K ? clientLastUsed : this.lastUsed;
        Long currentTime = System.currentTimeMillis();
        Long lastUsedTime = lastUsed.get(id);

        // The first use on this side since the map was created skips the cooldown check.
        if (!lastUsed.containsKey(id)) {

            NBTTagCompound nbt = player.getEntityData().func_74775_l(player.PERSISTED_NBT_TAG);

            int amount = 5000;

            // Adds to the stored value rather than setting it, so two uses 2.5 seconds apart raise
            // it by 10000 in total.
            nbt.func_74768_a("jrmcBdy", nbt.func_74762_e("jrmcBdy") + amount);
            player.func_70691_i(30.0F);

            lastUsed.put(id, currentTime);

            if (!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("Item Used"));
            }

            --item.field_77994_a;
            return item;
        }

        // Example: 1000 ms since the last use gives 1000 < 2500, so the else branch refuses and
        // shows (2500 - 1000) / 1000.0 = 1.5 seconds.
        if (currentTime - lastUsedTime >= cooldown) {

            NBTTagCompound nbt = player.getEntityData().func_74775_l(player.PERSISTED_NBT_TAG);

            int amount = 5000;
            nbt.func_74768_a("jrmcBdy", nbt.func_74762_e("jrmcBdy") + amount);
            player.func_70691_i(30.0F);
            lastUsed.put(id, currentTime);
            if (!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("Item Used"));
            }

            --item.field_77994_a;
            return item;
        }else{
            if (!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("§6You cannot heal for " + Math.ceil(cooldown - (currentTime-lastUsedTime))/1000.0 + " seconds!"));
            }
            return item;
        }
    }
}
