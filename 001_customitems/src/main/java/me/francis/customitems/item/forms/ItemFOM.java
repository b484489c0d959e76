/*
 * Always-edible food with a long eating time. When eaten, it gives the player whichever of the
 * jump, strength and speed effects they do not already have, each lasting 600 ticks with a fixed
 * amplifier. It then records the eating in the player's PlayerPersisted NBT by setting FranState3
 * to 1 and incrementing the FOMUsed counter.
 */
package me.francis.customitems.item.forms;

import me.francis.customitems.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemFOM extends ItemFood {

    public ItemFOM(int num, float healing, boolean wolf) {
        super(num, healing, wolf);
        func_77655_b("fom");
        func_77637_a(Main.tabDCSRecipes);
        func_111206_d("recipes:fom");
        func_77848_i();
    }

    /**
     * Eating takes 100 ticks, which is five seconds at 20 ticks per second.
     */
    public int func_77626_a(ItemStack itemStack)
    {
        return 100;
    }

    public void func_77849_c(ItemStack itemStack, World world, EntityPlayer player)
    {
        Potion jump = Potion.field_76430_j;
        Potion strength = Potion.field_76420_g;
        Potion speed = Potion.field_76424_c;
        // If all three effects are already active, nothing is added or refreshed, but the NBT
        // updates below still run.
        if (player.func_70644_a(jump) && player.func_70644_a(strength) && player.func_70644_a(speed)) {
            //do nothing
        } else {
            // Each branch adds only the missing effects, and each effect keeps the same amplifier
            // in every branch. For example, a player who already has only jump reaches the branch
            // that adds speed and strength.
            if (player.func_70644_a(jump) && player.func_70644_a(strength)) {
                player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 12 * 50, 10));
            } else if (player.func_70644_a(jump) && player.func_70644_a(speed)) {
                player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 12 * 50, -1));
            } else if (player.func_70644_a(strength) && player.func_70644_a(speed)) {
                player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 12 * 50, 15));
            } else if (player.func_70644_a(jump)) {
                player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 12 * 50, 10));
                player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 12 * 50, -1));
            } else if (player.func_70644_a(strength)) {
                player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 12 * 50, 10));
                player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 12 * 50, 15));
            } else if (player.func_70644_a(speed)) {
                player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 12 * 50, -1));
                player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 12 * 50, 15));
            } else {
                player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 12 * 50, 10));
                player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 12 * 50, -1));
                player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 12 * 50, 15));
            }
        }
        // Runs after every branch. FOMUsed is read as 0 when absent, so the first meal stores 1.
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        nbt.func_74768_a("FranState3", 1);
        int used = nbt.func_74762_e("FOMUsed");
        nbt.func_74768_a("FOMUsed", used + 1);
    }

}
