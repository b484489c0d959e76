/*
 * Right-clicking consumes one gem and adds 50000 to jrmcTpint. It then applies seven effects
 * (speed, haste, strength, night vision, water breathing, jump and the effect with id 21), each
 * lasting Integer.MAX_VALUE ticks, and sends one chat line per reward. Uses are counted under
 * UltimateGemsUsed rather than GemsUsed. It sets FranState2 to 2, the same key the red gem sets to
 * 1, so whichever of the two was used last decides that value.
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

public class ItemUltimateGem extends Item
{

    public ItemUltimateGem()
    {
        // The other gem classes declare no constructor, so only this one passes these two strings
        // to the inherited methods.
        this.func_77655_b("GemUltimate");
        this.func_111206_d("recipes:ultigem");
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced) {
        itemInformation.add("§aGives Potion Effects & TP Upon Right Click");
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {

        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        int amount = 50000;
        // This is 50 times the 1000 that each other gem gives.
        nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint") + amount);

        player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, Integer.MAX_VALUE, 7, true));
        player.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H, Integer.MAX_VALUE, 10, true));
        player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, Integer.MAX_VALUE, -1, true));
        player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, Integer.MAX_VALUE, 0, true));
        player.func_70690_d(new PotionEffect(Potion.field_76427_o.field_76415_H, Integer.MAX_VALUE, 0, true));
        player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, Integer.MAX_VALUE, 10, true));
        // potion id 21 is Health Boost
        player.func_70690_d(new PotionEffect(21, Integer.MAX_VALUE, 2, true));
        // The eight messages follow the TP reward and then the seven effects, in the order they
        // were applied.
        if(!player.field_70170_p.field_72995_K) {
            player.func_146105_b(new ChatComponentText("§a§l50,000 TP Added"));
            player.func_146105_b(new ChatComponentText("§f§lSpeed Effect Added"));
            player.func_146105_b(new ChatComponentText("§e§lHaste Effect Added"));
            player.func_146105_b(new ChatComponentText("§4§lStrength Effect Added"));
            player.func_146105_b(new ChatComponentText("§5§lNight Vision Effect Added"));
            player.func_146105_b(new ChatComponentText("§b§lWater Breathing Effect Added"));
            player.func_146105_b(new ChatComponentText("§a§lJump Boost Effect Added"));
            player.func_146105_b(new ChatComponentText("§1§lHealth Boost Effect Added"));
        }

        // This counter is kept apart from GemsUsed, so using this gem never changes the count that
        // the other gems raise.
        int gemsUsed = nbt.func_74762_e("UltimateGemsUsed");
        nbt.func_74768_a("UltimateGemsUsed", gemsUsed + 1);
        nbt.func_74768_a("FranState2", 2);
        --stack.field_77994_a;
        return stack;
    }
}
