/*
 * Defines a capsule item that clears the player's JRMCore value jrmcReviveTmer, read and written
 * through JRMCoreH. A stack item is consumed only when that value was above zero, and no state is
 * kept between calls.
 */
package me.francis.customitems.item;

import JinRyuu.JRMCore.JRMCoreH;

import me.francis.customitems.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemReviveCap extends Item
{
	public ItemReviveCap()
	{
		  super();
		  this.func_77655_b("ReviveCapsule");
		  this.func_111206_d("recipes:purpcap");
		  this.func_77637_a(Main.tabCapsules);
		  this.func_77625_d(5);
	 }

	/**
	 * A value of zero or below sends only a chat message and leaves the stack alone. A positive
	 * value, e.g. 120, is set to 0, two messages are sent when the player's world flag
	 * field_72995_K is false, and field_77994_a drops by one.
	 */
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
			String pplayer = player.getDisplayName();
			int playerTime = JRMCoreH.getInt(player, "jrmcReviveTmer");
			if(playerTime <= 0)
			{
		          if (!player.field_70170_p.field_72995_K)
				  {				  	
					 	player.func_146105_b(new ChatComponentText("§aSorry, you are not dead! No need to revive!"));
				  }
			}			
			else
			{
				JRMCoreH.setInt(0, player, "jrmcReviveTmer");			
		          if (!player.field_70170_p.field_72995_K)
				  {				  	
					 	player.func_146105_b(new ChatComponentText("§eGo to King Yemma to Revive!"));
					 	player.func_146105_b(new ChatComponentText("§f" +pplayer+ " can now revive."));
				  }
				  item.field_77994_a--;
			}
			return item;
	 }
}
