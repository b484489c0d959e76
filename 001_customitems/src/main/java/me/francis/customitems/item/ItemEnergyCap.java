/*
 * Gives the using player 3000 more jrmcEnrgy in the persisted NBT compound and calls
 * func_70691_i(30.0F), at most once every 3 seconds per player UUID on each side. The click
 * handler picks the client or server time map by the world's side. It then either applies the
 * effect, records the time and lowers the stack by one, or refuses and reports the seconds left.
 * Chat text is only sent on the server side.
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

public class ItemEnergyCap extends Item {
    public ItemEnergyCap() {
        this.func_77655_b("EnergyCapsule");
        this.func_111206_d("recipes:bluecap");
        this.func_77637_a(Main.tabCapsules);
        this.func_77625_d(5);
    }

    /**
     * Server-side last use time in milliseconds per player UUID; it is not saved, so after a
     * restart the map is empty and a player's first use skips the cooldown.
     */
    HashMap<UUID, Long> lastUsed = new HashMap<UUID, Long>();

    /** Client-side counterpart of lastUsed, so the client and server threads keep separate times. */
    HashMap<UUID, Long> lastUsedClient = new HashMap<UUID, Long>();

    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player ) {
        int cooldown = 3000;
        UUID id = player.func_110124_au();
        HashMap<UUID, Long> lastUsed = player.field_70170_p.field_72995_K ? this.lastUsedClient : this.lastUsed;
        Long currentTime = System.currentTimeMillis();
        Long lastUsedTime = lastUsed.get(id);

        if (lastUsed.containsKey(id) == false) {

            NBTTagCompound nbt = player.getEntityData().func_74775_l(player.PERSISTED_NBT_TAG);

            int amount = 3000;
            nbt.func_74768_a("jrmcEnrgy", nbt.func_74762_e("jrmcEnrgy") + amount);
            player.func_70691_i(30.0F);

            lastUsed.put(id, currentTime);

            if (!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("Item Used"));
            }

            --item.field_77994_a;
            return item;
        }

        // Example: last use at 10000 ms and now 11200 ms gives 1200 < 3000, so the else branch
        // refuses; at 13000 ms the gap is exactly 3000 and the use goes through.
        if (currentTime-lastUsedTime >= cooldown) {

            NBTTagCompound nbt = player.getEntityData().func_74775_l(player.PERSISTED_NBT_TAG);

            int amount = 3000;
            nbt.func_74768_a("jrmcEnrgy", nbt.func_74762_e("jrmcEnrgy") + amount);
            player.func_70691_i(30.0F);
            lastUsed.put(id, currentTime);
            if (!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("Item Used"));
            }
            --item.field_77994_a;
            return item;
        }else{
            if (!player.field_70170_p.field_72995_K)
            {
                // With a 1200 ms gap this shows 3000 - 1200 = 1800, divided by 1000.0, as 1.8
                // seconds.
                player.func_146105_b(new ChatComponentText("§6You cannot heal for " + Math.ceil(cooldown - (currentTime-lastUsedTime))/1000.0 + " seconds!"));
            }
            return item;
        }
    }
}
