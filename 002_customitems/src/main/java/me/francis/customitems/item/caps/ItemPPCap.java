/*
 * Defines a capsule item that, when func_77659_a runs with field_72995_K false, adds 1000 to
 * "jrmcArcRsrv" in the player's "PlayerPersisted" tag and decrements field_77994_a. This happens
 * only for a player whose "jrmcRace" byte is 4, and there is no cooldown.
 */
package me.francis.customitems.item.caps;

import JinRyuu.JRMCore.JRMCoreH;

import me.francis.customitems.Main;
import me.francis.customitems.references.Names;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemPPCap extends Item {
    public ItemPPCap() {
        super();
        func_77655_b("PPCapsule");
        func_111206_d("recipes:capPink");
        func_77637_a(Main.tabCapsules); // the tab in inventory
        this.func_77625_d(64);
    }

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {


        if (!player.field_70170_p.field_72995_K) {

            NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
            byte race = JRMCoreH.getByte(player, "jrmcRace");
            int res = nbt.func_74762_e("jrmcArcRsrv");
            // Any other race gets the red refusal message and keeps the stack count unchanged.
            if (race == 4) {
                nbt.func_74768_a("jrmcArcRsrv", res + 1000);
                // The total is read back after the write, so a reserve of 2500 is reported as
                // 3500.
                player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GOLD + "You now have " + EnumChatFormatting.LIGHT_PURPLE + nbt.func_74762_e("jrmcArcRsrv") + EnumChatFormatting.GOLD + " PP"));
                item.field_77994_a--;

            } else {
                player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You are not an " + EnumChatFormatting.WHITE + "Arcosian" + EnumChatFormatting.RED + "!"));
            }
        }
        return item;
    }

}
