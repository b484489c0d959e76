/*
 * Defines a single-stack button item that, when right-clicked on the server, runs a warp command
 * for the clicking player as the server.
 */
package me.francis.customitems.item.misc;

import me.francis.customitems.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class ItemZenoButton extends Item
{
	public ItemZenoButton() {
		this.func_77655_b("ZenoButton");
		this.func_77625_d(1);
		this.func_111206_d("recipes:zenobutton");
		this.func_77637_a(Main.tabDCSRecipes);
	}
	
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		if(!player.field_70170_p.field_72995_K) {
			// E.g. a player named Steve produces "/warp zeno Steve"; the item stays in the hand
			// afterwards.
			String command1 = "/warp zeno " + player.func_70005_c_();
			MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), command1);
		}
		return item;
	}
}
