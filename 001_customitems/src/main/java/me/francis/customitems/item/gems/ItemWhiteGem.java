/*
 * Right-clicking consumes one gem and always adds 1000 to jrmcTpint and 1 to GemsUsed. The speed
 * effect at amplifier 5 is applied only when speed is not already active. The code has the same
 * shape as the green gem, with a different effect and message. Both branches repeat the NBT
 * updates, so a change to the reward has to go into each.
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

public class ItemWhiteGem extends Item
{

    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced) {
        itemInformation.add("§aGives Speed & TP Upon Right Click");
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {

        Potion potion = Potion.field_76424_c;
        // When speed is already active, TP and the count still rise, and only the TP message is
        // sent.
        if (player.func_70644_a(potion)) {
            NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
            int amount = 1000;
            nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint") + amount);

            int gemsUsed = nbt.func_74762_e("GemsUsed");
            nbt.func_74768_a("GemsUsed", gemsUsed + 1);

            if(!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("§a§l1,000 TP Added"));
            }
        } else {
            NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
            int amount = 1000;
            nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint") + amount);

            int gemsUsed = nbt.func_74762_e("GemsUsed");
            nbt.func_74768_a("GemsUsed", gemsUsed + 1);

            // Amplifier 5 is level VI, and the effect lasts Integer.MAX_VALUE ticks, so later uses
            // fall into the first branch while it lasts.
            player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, Integer.MAX_VALUE, 5, true));

            if(!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("§a§l1,000 TP Added"));
                player.func_146105_b(new ChatComponentText("§f§lSpeed Effect Added"));
            }
        }
        // One gem is removed on either path.
        --stack.field_77994_a;
        return stack;
    }
}
