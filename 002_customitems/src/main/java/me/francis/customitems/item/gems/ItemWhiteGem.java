/*
 * A right-click gem. On the server it may run the jrmctp command for 1000, raises GemsUsed in the
 * player's PlayerPersisted data, sends chat confirmations and uses up one gem. It also grants a
 * never-ending Speed effect, but only when Speed is not already active. DCSConfig.gemsGiveTP
 * decides both whether the command runs and whether the TP chat line is sent. The tooltip only
 * adds one fixed green line.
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

public class ItemWhiteGem extends Item {
    public ItemWhiteGem() {
    }

    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4) {
        par3List.add("§a" + "Gives Speed & TP Upon Right Click");
    }

    public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer) {
        // All the work happens on the server only, so the command, the counter and the stack
        // change each happen once per click.
        if (!par3EntityPlayer.field_70170_p.field_72995_K) {
            // When Speed is already active, this branch still gives TP and counts the gem but adds
            // no effect. The gem is consumed either way.
            if (par3EntityPlayer.func_70644_a(Potion.field_76424_c)) {

                NBTTagCompound nbt = par3EntityPlayer.getEntityData().func_74775_l("PlayerPersisted");
                int amount = 1000;
                if (DCSConfig.gemsGiveTP) {
                    // With amount 1000 and a player named P, the string is "jrmctp 1000 P". It is
                    // executed with the server itself as sender.
                    String s = "jrmctp " + amount + " " + par3EntityPlayer.func_70005_c_();
                    MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), s);
                }
                // A missing GemsUsed key reads as 0, so the first use stores 1.
                int tot = nbt.func_74762_e("GemsUsed");
                nbt.func_74768_a("GemsUsed", tot + 1);

                if (!par3EntityPlayer.field_70170_p.field_72995_K) {
                    if (DCSConfig.gemsGiveTP) {
                        par3EntityPlayer.func_146105_b(new ChatComponentText("§a" + "§l1,000 TP Added"));
                    }
                }
            } else {
                NBTTagCompound nbt = par3EntityPlayer.getEntityData().func_74775_l("PlayerPersisted");
                int amount = 1000;
                if (DCSConfig.gemsGiveTP) {
                    String s = "jrmctp " + amount + " " + par3EntityPlayer.func_70005_c_();
                    MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), s);
                }
                int tot = nbt.func_74762_e("GemsUsed");
                nbt.func_74768_a("GemsUsed", tot + 1);
                // A duration of Integer.MAX_VALUE ticks keeps the effect on indefinitely.
                // Amplifier 5 is level 6, and true marks the effect as ambient.
                par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, Integer.MAX_VALUE, 5, true));
                if (!par3EntityPlayer.field_70170_p.field_72995_K) {
                    if (DCSConfig.gemsGiveTP) {
                        par3EntityPlayer.func_146105_b(new ChatComponentText("§a" + "§l1,000 TP Added"));
                    }
                    par3EntityPlayer.func_146105_b(new ChatComponentText("§f" + "§lSpeed Effect Added"));
                }
            }
            // Removes one gem on both branches. A stack that reaches size 0 is cleared by the
            // game's item-use handling.
            par1ItemStack.field_77994_a--;
        }
        return par1ItemStack;
    }
}
