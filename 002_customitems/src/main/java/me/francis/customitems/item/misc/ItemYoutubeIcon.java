/*
 * Sets a name and texture for an icon item, and on right-click, server side only, sends the player
 * a fixed chat line; the item is never consumed.
 */
package me.francis.customitems.item.misc;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemYoutubeIcon extends Item
{
	public ItemYoutubeIcon() {
		this.func_77655_b("YoutubeLogo");
		this.func_111206_d("recipes:youtubelogo");
	}
	
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		if(!player.field_70170_p.field_72995_K) {
			player.func_146105_b(new ChatComponentText("§6ExampleCreator's Youtube: §bhttps://link.example/channel"));
		}
		return item;
	}
}
