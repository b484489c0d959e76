/*
 * Night vision counterpart of the other gems. On the server it may run the jrmctp command for
 * 1,000 TP, applies ambient night vision at amplifier 0 for Integer.MAX_VALUE ticks and sends chat
 * lines. It then raises GemsUsed in the player's PlayerPersisted data and removes one gem.
 */
package me.francis.customitems.item.gems;

import java.util.List;

import me.francis.customitems.DCSConfig;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemPurpleGem extends Item 
{

	//-------------Custom Tool Tip-------------\\
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced)
    {
		itemInformation.add("§aGives Night Vision & TP Upon Right Click");
	}
	
	@Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
		// Client calls skip the whole block, so the stack count only drops on the server.
		if (!player.field_70170_p.field_72995_K) 
		{
			NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted"); 
		    String cmd;
		    
		    int amount = 1000;
			if(DCSConfig.gemsGiveTP) 
			{
				// The command reads "jrmctp 1000 " plus the player's name, and the server's
				// command manager runs it with the server as sender.
				cmd = "jrmctp " + amount + " " + player.func_70005_c_();
			    MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), cmd);
			}
			
			player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, Integer.MAX_VALUE, 0, true));
			if(DCSConfig.gemsGiveTP)
			{
				player.func_146105_b(new ChatComponentText("§a§l1,000 TP Added")); //Display message telling player TP was added
			}
			player.func_146105_b(new ChatComponentText("§5§lNight Vision Effect Added")); //Display message showing effect was added
			
			int gemsUsed = nbt.func_74762_e("GemsUsed");
			nbt.func_74768_a("GemsUsed", gemsUsed + 1);
			stack.field_77994_a--; //Remove the gem after usage
		}

		return stack;
    }
}
