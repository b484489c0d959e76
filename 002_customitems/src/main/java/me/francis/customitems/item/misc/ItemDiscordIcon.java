/*
 * A logo item with the recipes:discordlogo texture and the DiscordLogo unlocalized name. A
 * right-click sends the player one gold and aqua chat line with a community invite link. The
 * message is sent from the server only, so it appears once, and the stack is unchanged.
 */
package me.francis.customitems.item.misc;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemDiscordIcon extends Item {
    public ItemDiscordIcon() {
        super();
        this.func_77655_b("DiscordLogo");
        this.func_111206_d("recipes:discordlogo");
    }

    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        if(!player.field_70170_p.field_72995_K) {
            player.func_146105_b(new ChatComponentText(EnumChatFormatting.GOLD + "Dragon Craft Super Discord: " + EnumChatFormatting.AQUA + "https://invite.example/community"));
        }
        return item;
    }
}
