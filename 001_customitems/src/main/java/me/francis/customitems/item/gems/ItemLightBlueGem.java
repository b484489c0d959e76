/*
 * Right-clicking consumes one gem, adds 1000 to jrmcTpint, applies the water breathing effect and
 * then counts the use in GemsUsed. Unlike the green and white gems, this one has no check for an
 * active effect, so each use applies it again.
 */
package me.francis.customitems.item.gems;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemLightBlueGem extends Item
{

    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced) {
        itemInformation.add("§aGives Water Breathing & TP Upon Right Click");
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        int amount = 1000;
        nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint") + amount);

        // Amplifier 0 is level I, the lowest level, and the effect lasts Integer.MAX_VALUE ticks.
        player.func_70690_d(new PotionEffect(Potion.field_76427_o.field_76415_H, Integer.MAX_VALUE, 0, true));

        if (!player.field_70170_p.field_72995_K) {
            player.func_146105_b(new ChatComponentText("§a§l1,000 TP Added"));
            player.func_146105_b(new ChatComponentText("§b§lWater Breathing Effect Added"));
        }
        // GemsUsed goes up by one per use, starting from 0 when the key is absent.
        int gemsUsed = nbt.func_74762_e("GemsUsed");
        nbt.func_74768_a("GemsUsed", gemsUsed + 1);
        --stack.field_77994_a;
        return stack;
    }

}
