/*
 * Right-clicking consumes one gem and always adds 1000 to jrmcTpint and 1 to GemsUsed in the
 * player's PlayerPersisted compound. The jump effect is applied only when the player does not
 * already have it, so while it lasts a use gives TP alone. Both branches repeat the same NBT
 * updates, so a change to the reward has to be made in each.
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

public class ItemGreenGem extends Item
{

    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced) {
        itemInformation.add("§aGives Jump Boost & TP Upon Right Click");
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {

        Potion potion = Potion.field_76430_j;
        // When the effect is already active, only the TP message is sent and the existing effect
        // is left as it is.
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

            // Amplifier 5 shows as level VI, and the duration is Integer.MAX_VALUE ticks, so later
            // uses take the first branch for as long as the effect stays.
            player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, Integer.MAX_VALUE, 5, true));

            if(!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("§a§l1,000 TP Added"));
                player.func_146105_b(new ChatComponentText("§a§lJump Boost Effect Added"));
            }
        }
        --stack.field_77994_a;
        return stack;
    }
}
