/*
 * Strength gem whose server-side result depends on whether strength is already active. If it is,
 * the gem only grants TP when configured and reports it. If not, it also applies strength with
 * amplifier -1 for Integer.MAX_VALUE ticks and announces it. Both branches then raise GemsUsed and
 * set FranState2 to 1 in the player's PlayerPersisted data. The stack is reduced after the server
 * block, so that happens on client and server calls alike.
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

public class ItemRedGem extends Item 
{
	//-------------Custom Tool Tip-------------\\
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced)
    {
		itemInformation.add("§aGives Strength & TP Upon Right Click");
	}
	
	 @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
		if (!player.field_70170_p.field_72995_K) 
		{
			NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted"); 
		    String cmd;
		    
		    Potion potion = Potion.field_76420_g;
		    
		    // With strength already active, the gem is still spent and counted, but the effect is
		    // not applied again.
		    if(player.func_70644_a(potion))
		    {
		    	int amount = 1000;
		    	if(DCSConfig.gemsGiveTP)
		    	{
		    		cmd = "jrmctp " + amount + " " + player.func_70005_c_();
		    		MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), cmd);
		    	}
		    	
		    	if(!player.field_70170_p.field_72995_K)
		    	{
			    	if(DCSConfig.gemsGiveTP)
			    	{
				    	player.func_146105_b(new ChatComponentText("§a§l1,000 TP Added")); //Display message telling player TP was added
			    	}
		    	}
		    }
		    else
		    {
				int amount = 1000;
				if(DCSConfig.gemsGiveTP) 
				{
					cmd = "jrmctp " + amount + " " + player.func_70005_c_();
				    MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), cmd);
				}
				
				// This uses the three-argument constructor, so no ambient flag is passed, unlike
				// the effects given by the other gems.
				player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, Integer.MAX_VALUE, -1));
				if(!player.field_70170_p.field_72995_K)
				{
					if(DCSConfig.gemsGiveTP)
					{
						player.func_146105_b(new ChatComponentText("§a§l1,000 TP Added")); //Display message telling player TP was added
					}
					player.func_146105_b(new ChatComponentText("§4§lStrength Effect Added")); //Display message showing effect was added
				}
		    }
			
			int gemsUsed = nbt.func_74762_e("GemsUsed");
			nbt.func_74768_a("GemsUsed", gemsUsed + 1);
			// Written on every use, so the key ends at 1 after any red gem, while ItemUltimateGem
			// sets it to 2.
			nbt.func_74768_a("FranState2", 1);
		}
		 
		//Remove the Gem
		stack.field_77994_a--;

		return stack;
    }
}
