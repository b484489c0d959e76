/*
 * A right-click gem. On the server it may run the jrmctp command for 1000 on the player's name,
 * raises GemsUsed in the player's PlayerPersisted data, grants a never-ending Haste effect, sends
 * chat confirmations and uses up one gem. No existing effect is checked, so each use applies Haste
 * again.
 */
package me.francis.customitems.item.gems;

import java.util.List;

import me.francis.customitems.DCSConfig;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemYellowGem extends Item {
    public ItemYellowGem() {
    }

    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4) {
        par3List.add("§a" + "Gives Haste & TP Upon Right Click");
    }

    public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer) {
        if (!par3EntityPlayer.field_70170_p.field_72995_K) {
            NBTTagCompound nbt = par3EntityPlayer.getEntityData().func_74775_l("PlayerPersisted");
            int amount = 1000;
            if (DCSConfig.gemsGiveTP) {
                String s = "jrmctp " + amount + " " + par3EntityPlayer.func_70005_c_();
                MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), s);
            }
            int tot = nbt.func_74762_e("GemsUsed");
            nbt.func_74768_a("GemsUsed", tot + 1);

            // A duration of Integer.MAX_VALUE ticks keeps Haste on indefinitely, at amplifier 5
            // (level 6), flagged as ambient.
            par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H, Integer.MAX_VALUE, 5, true));

            if (!par3EntityPlayer.field_70170_p.field_72995_K) {
                if (DCSConfig.gemsGiveTP) {
                    par3EntityPlayer.func_146105_b(new ChatComponentText("§a" + "§l1,000 TP Added"));
                }
                par3EntityPlayer.func_146105_b(new ChatComponentText("§e" + "§lHaste Effect Added"));
            }
            // One gem is spent per click. The last gem leaves a stack of size 0.
            par1ItemStack.field_77994_a--;
        }
        return par1ItemStack;
    }
}
