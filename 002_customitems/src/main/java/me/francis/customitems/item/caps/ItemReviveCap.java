/*
 * Defines a capsule item that, when func_77659_a runs with field_72995_K false, clears a positive
 * "jrmcReviveTmer" to 0 through JRMCoreH.setInt. It then sends two chat lines and decrements
 * field_77994_a.
 */
package me.francis.customitems.item.caps;

import JinRyuu.JRMCore.JRMCoreH;

import me.francis.customitems.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemReviveCap extends Item {
    public ItemReviveCap() {
        super();
        func_77655_b("ReviveCapsule");
        func_111206_d("recipes:capPurple");
        func_77637_a(Main.tabCapsules); // the tab in inventory
        this.func_77625_d(64);
    }

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {


        if (!player.field_70170_p.field_72995_K) {
            String pplayer = player.func_70005_c_();
            int playerTime = JRMCoreH.getInt(player, "jrmcReviveTmer");
            // Zero or a negative value means there is nothing to clear, so the player is told so
            // and the stack count is kept.
            if (playerTime <= 0) {
                player.func_146105_b(new ChatComponentText("\u00A7aSorry, you are not dead! No need to revive!"));
                return item;
            }
            // Any positive value, for example 300, is set straight to 0 rather than reduced.
            JRMCoreH.setInt(0, player, "jrmcReviveTmer");
            player.func_146105_b(new ChatComponentText("\u00A7eGo to King Yemma to Revive!"));
            player.func_146105_b(new ChatComponentText("\u00A7f" + pplayer + " can now revive."));

            item.field_77994_a--;

        }
        return item;
    }

}
