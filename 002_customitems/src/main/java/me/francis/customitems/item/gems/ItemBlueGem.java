package me.francis.customitems.item.gems;

import java.util.List;

import me.francis.customitems.DCSConfig;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

/**
 * Single-use gem: optional TP, a permanent health boost, and one more on the shared GemsUsed
 * count.
 */
public class ItemBlueGem extends Item 
{
	//-------------Custom Tool Tip-------------\\
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced)
    {
		itemInformation.add("§aGives Health Boost & TP Upon Right Click");
	}
	
	@Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
		// All effects, messages and the decrement sit inside this guard, so otherwise the stack
		// comes back unchanged.
		if (!player.field_70170_p.field_72995_K) 
		{
			NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted"); 
		    String cmd;
		    
		    int amount = 1000;
		    
			if(DCSConfig.gemsGiveTP) //If configuration is true, give the player tp
			{
				// Built as a server command: "jrmctp 1000 " followed by the player's name.
				cmd = "jrmctp " + amount + " " + player.func_70005_c_();
			    MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), cmd);
			}
			
			int gemsUsed = nbt.func_74762_e("GemsUsed");
			// GemsUsed is shared by the blue, green, light blue, purple and red gems.
			nbt.func_74768_a("GemsUsed", gemsUsed + 1);
			
			player.func_70690_d(new PotionEffect(21, Integer.MAX_VALUE, 1, true)); //21 is the health boost potion id
			if(DCSConfig.gemsGiveTP) //If configuration is true display if tp was added
			{
				player.func_146105_b(new ChatComponentText("§a§l1,000 TP Added")); //Display that 1,000 TP was added
			}
			player.func_146105_b(new ChatComponentText("§1§lHealth Boost Effect Added")); //Display message indicating that effect was turned on
			stack.field_77994_a--; //Remove the gem
		}

		return stack;
    }
}
