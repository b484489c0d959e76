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

/**
 * Gem that grants TP and counts a use every time, but only applies jump boost when the player has
 * none.
 */
public class ItemGreenGem extends Item 
{

	//-------------Custom Tool Tip-------------\\
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced)
    {
		itemInformation.add("§aGives Jump Boost & TP Upon Right Click");
	}
	
	@Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
		if (!player.field_70170_p.field_72995_K) 
		{
			Potion potion = Potion.field_76430_j;
			//If the player has the jump boost effect
			if(player.func_70644_a(potion))
			{
				NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted"); 
			    String cmd;
			    
			    int amount = 1000;
				if(DCSConfig.gemsGiveTP) //If configuration is true, give the player tp
				{
					cmd = "jrmctp " + amount + " " + player.func_70005_c_();
				    MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), cmd);
				}
				
				int gemsUsed = nbt.func_74762_e("GemsUsed");
				nbt.func_74768_a("GemsUsed", gemsUsed + 1);
				
				// Already inside the outer guard, so this check reduces to the gemsGiveTP setting.
				if(!player.field_70170_p.field_72995_K && DCSConfig.gemsGiveTP)
				{
					player.func_146105_b(new ChatComponentText("§a§l1,000 TP Added")); //Display that 1000 tp was added
				}
			}
			else //If the player does not have the jump boost effect
			{
				NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted"); 
			    String cmd;
			    
			    int amount = 1000;
				if(DCSConfig.gemsGiveTP) //If configuration is true, give the player tp
				{
					cmd = "jrmctp " + amount + " " + player.func_70005_c_();
				    MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), cmd);
				}
				
				int gemsUsed = nbt.func_74762_e("GemsUsed");
				nbt.func_74768_a("GemsUsed", gemsUsed + 1);
				
				player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, Integer.MAX_VALUE, 5, true));
				if(!player.field_70170_p.field_72995_K)
				{
					if(DCSConfig.gemsGiveTP) //If configuration is true display if tp was added
					{
						player.func_146105_b(new ChatComponentText("§a§l1,000 TP Added")); //Display that 1000 tp was added
					}
					player.func_146105_b(new ChatComponentText("§a§lJump Boost Effect Added")); //Display message if effect was turned on
				}
			}
			// Gem is used up on both branches, even when no effect was added.
			stack.field_77994_a--; //Remove the gem
		}

		return stack;
    }
}
