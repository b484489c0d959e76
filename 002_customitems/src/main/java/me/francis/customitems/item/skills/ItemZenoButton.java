/*
 * An item that stacks to one and, when used on the server, runs three commands in order. The first
 * two-command pair uses the server as the sender to add a warp permission for the using player's
 * name. The player then sends the warp command, and the server sends the command that removes the
 * permission again.
 */
package me.francis.customitems.item.skills;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import me.francis.customitems.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class ItemZenoButton extends Item
{
	public ItemZenoButton()
	{
		super();

		this.func_77655_b("ZenoButton");
		this.func_77625_d(1);
		this.func_111206_d("recipes:zenobutton");
		
		this.func_77637_a(Main.tabDCSRecipes);
	}

	// Temporarily grants the warp permission, warps the player to zeno, then revokes it
	@SideOnly(Side.SERVER)
	@Override 
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
        // The commands only run on the server world; on the client the stack is returned
        // untouched.
        if(!player.field_70170_p.field_72995_K)
        {
        	String accountName = player.func_70005_c_();
        	String command1 = "pex user " + accountName + " add essentials.warps.zeno";
        	String command2 = "warp zeno";
        	String command3 = "pex user " + accountName + " remove essentials.warps.zeno";
            
        	// Order matters: the permission is added before the player's warp command runs and
        	// removed only after it, while the add and remove commands use the server, not the
        	// player, as sender.
        	MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), command1);
            MinecraftServer.func_71276_C().func_71187_D().func_71556_a(player, command2);
            MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), command3);

        }
	
        // The same stack is returned and nothing decrements it, so using the item never consumes
        // it.
        return item;
    }
}
