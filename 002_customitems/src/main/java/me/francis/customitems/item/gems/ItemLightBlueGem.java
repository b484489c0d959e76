/*
 * Single-use gem that works only on the server side. It may grant 1,000 TP by running a jrmctp
 * console command, gives an endless water breathing effect and sends chat lines. It then counts
 * the use in a GemsUsed integer in the player's PlayerPersisted data and takes one gem from the
 * stack.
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

public class ItemLightBlueGem extends Item 
{

	//-------------Custom Tool Tip-------------\\
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced)
    {
		itemInformation.add("§aGives Water Breathing & TP Upon Right Click");
	}
	
	@Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
		if (!player.field_70170_p.field_72995_K)
		{
			NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted"); 
		    String cmd;
		    
		    int amount = 1000;
			// DCSConfig.gemsGiveTP gates both the command and its chat line, so with the flag off
			// only the effect and its message are given.
			if(DCSConfig.gemsGiveTP) 
			{
				cmd = "jrmctp " + amount + " " + player.func_70005_c_();
			    MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), cmd);
			}
			
			player.func_70690_d(new PotionEffect(Potion.field_76427_o.field_76415_H, Integer.MAX_VALUE, 0, true));
			if(DCSConfig.gemsGiveTP)
			{
				player.func_146105_b(new ChatComponentText("§a§l1,000 TP Added"));
			}
			player.func_146105_b(new ChatComponentText("§b§lWater Breathing Effect Added"));
			
			int gemsUsed = nbt.func_74762_e("GemsUsed");
			// An absent GemsUsed reads as 0, so the first gem stores 1.
			nbt.func_74768_a("GemsUsed", gemsUsed + 1);
			stack.field_77994_a--;
		}

		
		return stack;
    }
}
