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
 * Single-use gem giving 50000 TP, seven permanent effects and a FranState2 of 2; it counts under
 * UltimateGemsUsed, not GemsUsed.
 */
public class ItemUltimateGem extends Item 
{
	
	public ItemUltimateGem() 
    {
        this.func_77655_b("GemUltimate");
        // No stack size or creative tab is set here, unlike the recipe items.
        this.func_111206_d("recipes:ultigem");
    }

	//-------------Custom Tool Tip-------------\\
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced)
    {
		itemInformation.add("§aGives Potion Effects & TP Upon Right Click");
	}
	    
    //---------------TP And All Effects Add---------------//
	
	@Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
		// The stack decrement below is outside this guard, so it runs whichever way field_72995_K
		// is set.
		if (!player.field_70170_p.field_72995_K)
		{
		    NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		    String cmd; //initialized string for commands to be executed later
		    
		    // 50000 must match the "50,000 TP Added" message below; change both together.
		    int amount = 50000; //assigned amount integer to 50000 tp
			if(DCSConfig.gemsGiveTP) //If configuration is true for tp give player the tp
			{
				cmd = "jrmctp " + amount + " " + player.func_70005_c_(); //command string (jrmctp 50000 playername)
			    MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), cmd); //execute jrmctp command
			}
			
			//Add speed, haste, strength, night vision, water breathing, jump boost, and health boost
			
			player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, Integer.MAX_VALUE, 7, true)); //Add speed permanent
			player.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H, Integer.MAX_VALUE, 10, true)); //Add haste permanent
			player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, Integer.MAX_VALUE, -1, true)); //Add strength permanent
			player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, Integer.MAX_VALUE, 0, true)); //Add night vision permanent
			player.func_70690_d(new PotionEffect(Potion.field_76427_o.field_76415_H, Integer.MAX_VALUE, 0, true)); //Add water breathing permanent
			player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, Integer.MAX_VALUE, 10, true)); //Add jump boost permanent
			// Uses raw id 21 like the blue gem's health boost, with amplifier 2 instead of 1.
			player.func_70690_d(new PotionEffect(21, Integer.MAX_VALUE, 2, true)); //Add health boost permanent
			if(DCSConfig.gemsGiveTP) //If configuration is true player will be give text of the TP added to their account
			{
				player.func_146105_b(new ChatComponentText("§a§l50,000 TP Added")); //50,000 TP has been added to account
			}
			player.func_146105_b(new ChatComponentText("§f§lSpeed Effect Added")); //White text of an effect (Speed in this case)
			player.func_146105_b(new ChatComponentText("§e§lHaste Effect Added")); //Yellow text of an effect (Haste in case)
			player.func_146105_b(new ChatComponentText("§4§lStrength Effect Added")); //Red text of an effect (Strength in this case)
			player.func_146105_b(new ChatComponentText("§5§lNight Vision Effect Added")); //Purple text of an effect (Night Vision in this case)
			player.func_146105_b(new ChatComponentText("§b§lWater Breathing Effect Added")); //Light Blue text of an effect (Water Breathing in this case)
			player.func_146105_b(new ChatComponentText("§a§lJump Boost Effect Added")); //Green text of an effect
			player.func_146105_b(new ChatComponentText("§1§lHealth Boost Effect Added")); //Dark Blue text of an effect
			
			//Increase the total number of ultimate gems used by player by 1
			int gemsUsed = nbt.func_74762_e("UltimateGemsUsed");
			nbt.func_74768_a("UltimateGemsUsed", gemsUsed + 1);
			// Last gem wins: this 2 is replaced by 1 if a red gem is used afterwards.
			nbt.func_74768_a("FranState2", 2);
		}
		 
		//Remove the Gem
		stack.field_77994_a--;

		return stack;
    }
}
