/*
 * Right-clicking consumes one gem, adds 1000 to jrmcTpint, applies night vision at amplifier 0 for
 * Integer.MAX_VALUE ticks and increments GemsUsed, without checking whether the effect is already
 * active.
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

public class ItemPurpleGem extends Item
{

    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced) {
        itemInformation.add("§aGives Night Vision & TP Upon Right Click");
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {

        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        int amount = 1000;
        nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint") + amount);

        player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, Integer.MAX_VALUE, 0, true));

        // The chat lines depend on the world flag, but the NBT write and the effect above happen
        // whether or not it is set.
        if (!player.field_70170_p.field_72995_K) {
            player.func_146105_b(new ChatComponentText("§a§l1,000 TP Added"));
            player.func_146105_b(new ChatComponentText("§5§lNight Vision Effect Added"));
        }

        // The count is read and written back on the same compound, so a stored 4 becomes 5.
        int gemsUsed = nbt.func_74762_e("GemsUsed");
        nbt.func_74768_a("GemsUsed", gemsUsed + 1);
        // One gem is used up per click.
        --stack.field_77994_a;
        return stack;
    }
}
