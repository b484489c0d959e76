/*
 * Right-clicking consumes one gem, adds 1000 to the player's jrmcTpint value, raises GemsUsed by
 * one and applies the effect with potion id 21 on every use, without checking whether that effect
 * is already active.
 */
package me.francis.customitems.item.gems;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemBlueGem extends Item
{
    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced)
    {
        itemInformation.add("§aGives Health Boost & TP Upon Right Click");
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {

        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        int amount = 1000;
        // A missing key reads as 0, so a first use stores 1000, and a stored 2500 becomes 3500.
        nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint") + amount);

        int gemsUsed = nbt.func_74762_e("GemsUsed");
        nbt.func_74768_a("GemsUsed", gemsUsed + 1);

        // potion id 21 is Health Boost
        player.func_70690_d(new PotionEffect(21, Integer.MAX_VALUE, 1, true));

        // Only the chat messages depend on this world flag; the NBT writes and the effect above
        // happen either way.
        if(!player.field_70170_p.field_72995_K) {
            player.func_146105_b(new ChatComponentText("§a§l1,000 TP Added"));
            player.func_146105_b(new ChatComponentText("§1§lHealth Boost Effect Added"));
        }
        // One item is removed from the stack per use.
        --stack.field_77994_a;
        return stack;
    }
}
