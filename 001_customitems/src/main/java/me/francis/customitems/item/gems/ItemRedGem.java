/*
 * Right-clicking consumes one gem, adds 1000 to jrmcTpint, increments GemsUsed and sets FranState2
 * to 1 in the player's PlayerPersisted compound. The strength effect is added only when it is not
 * already active. Unlike the other single-effect gems, this one writes FranState2, and it builds
 * the effect without the extra true argument that the others pass.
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

public class ItemRedGem extends Item
{

    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced) {
        itemInformation.add("§aGives Strength & TP Upon Right Click");
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {

        int amount;
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        Potion potion = Potion.field_76420_g;
        // When strength is already active, the TP is still granted but the effect is not touched.
        if (player.func_70644_a(potion)) {

            amount = 1000;
            nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint") + amount);

            if (!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("§a§l1,000 TP Added"));
            }
        } else {

            amount = 1000;
            nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint") + amount);

            player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, Integer.MAX_VALUE, -1));

            if(!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("§a§l1,000 TP Added"));
                player.func_146105_b(new ChatComponentText("§4§lStrength Effect Added"));
            }
        }

        // The count and FranState2 are written after the branch, so they change on both paths.
        int gemsUsed = nbt.func_74762_e("GemsUsed");
        nbt.func_74768_a("GemsUsed", gemsUsed + 1);
        // FranState2 is overwritten rather than added to, so repeated uses leave it at 1; the
        // ultimate gem writes 2 to the same key.
        nbt.func_74768_a("FranState2", 1);
        --stack.field_77994_a;
        return stack;
    }
}
