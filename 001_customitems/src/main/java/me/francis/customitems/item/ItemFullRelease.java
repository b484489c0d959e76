/*
 * Moves the player's persisted jrmcSSltX value to TR2, once, for races allowed by the jrmcRace
 * byte. Races 1, 2 and 4 are refused with a race-specific message, and a level that is already TR2
 * to TR5, or too low, is refused too. Only the successful unlock lowers the stack. For races 0 and
 * 3 this is the TR1 to TR2 step that ItemFormUp refuses, so it has to come first before those
 * races can go further with ItemFormUp.
 */
package me.francis.customitems.item;

import JinRyuu.JRMCore.JRMCoreH;

import me.francis.customitems.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemFullRelease extends Item {
    public ItemFullRelease() {

        this.func_77655_b("FullRelease");
        this.func_77625_d(64);
        this.func_111206_d("recipes:fullrelease");
        this.func_77637_a(Main.tabCapsules);
    }

    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {


        // The race comes from JRMCoreH.getByte rather than from the NBT compound read below;
        // widening the byte to int keeps its value, so the comparisons see the same number.
        byte raceByte = JRMCoreH.getByte(player, "jrmcRace");
        int race = raceByte;
        NBTTagCompound nbt = player.getEntityData().func_74775_l(player.PERSISTED_NBT_TAG);

        // Races 0 and 3 go on to the level check; a value matching none of 0 to 4 also goes on,
        // since only 1, 2 and 4 return early.
        if(race == 0 || race ==3) {
            // Humans and Namekians may use this item
        } else if(race == 1) {
            if (!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("\u00a76Sorry, you can\'t use this item as" +
                        " a \u00a74Saiyan\u00a76. Only \u00a7fHumans \u00a76and \u00a7aNamekians \u00a76can."));
            }
            return item;

        } else if (race == 2) {
            if (!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("\u00a76Sorry, you can\'t use this item as" +
                        " a \u00a7fHalf\u00a76-\u00a74Saiyan\u00a76. Only \u00a7fHumans \u00a76and \u00a7aNamekians \u00a76can."));
            }
            return item;

        } else if (race == 4) {
            if (!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("\u00a76Sorry, you can\'t use this item as" +
                        " an \u00a75Arcosian\u00a76. Only \u00a7fHumans \u00a76and \u00a7aNamekians \u00a76can."));
            }
            return item;
        }


        String nbt2 = nbt.func_74779_i("jrmcSSltX");
        // TR2 to TR5 count as already unlocked. TR0 or an absent value is too low. Any other value, TR1 for example,
        // is moved to TR2 and one item is used.
        if (!nbt2.equals("TR2") && !nbt2.equals("TR3") && !nbt2.equals("TR4") && !nbt2.equals("TR5")) {
            if (nbt2.isEmpty() || nbt2.equals("TR0")) {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_146105_b(new ChatComponentText("§6Super Form too low. Needs to be level 1"));
                }
                return item;
            }

            // Written for every value not listed above, so TR6 or TR7 would also be overwritten
            // with TR2.
            nbt.func_74778_a("jrmcSSltX", "TR2");

            if (!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("§bYour Full Potential has been Unlocked!"));
                player.func_146105_b(new ChatComponentText("(§5§oyou can now go Full Release§r)"));
            }

            --item.field_77994_a;
            return item;
        } else {
            // Already unlocked, so the stack comes back as it was.
            if (!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("§6Potential has already been Unlocked!"));
            }

            return item;
        }
    }
}
