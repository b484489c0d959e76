/*
 * A sword item whose LivingHurtEvent handler gives a player holding a Gunbai a random chance to
 * cancel damage that comes from an entity. Each time a player is hurt by an attacker entity while
 * holding a Gunbai, one roll of Math.random() is made against 0.12 when func_70632_aY() is true on
 * the wielder and against 0.05 otherwise. A successful roll cancels the event and sends chat
 * messages to the wielder and, if the attacker is a player, to the attacker. func_77661_b returns
 * the block action.
 */
package me.francis.customitems.item.tools.specialty;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import me.francis.customitems.Main;
import me.francis.customitems.references.Names;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class ItemGunbai extends ItemSword {

	public ItemGunbai(ToolMaterial mat) {
		super(mat);
		this.func_77655_b("Gunbai");
		this.func_111206_d("recipes:gunbai");
		this.func_77637_a(Main.tabDCSRecipes);
		this.func_77656_e(-1);
	}
	/**
	 * returns the action that specifies what animation to play when the items is being used
	 */
	public EnumAction func_77661_b(ItemStack item)
	{
		return EnumAction.block;
	}
	
	@SubscribeEvent
	public void blockDamage(LivingHurtEvent event)
	{
		// Only handles events where the hurt entity's world has field_72995_K false. Damage with
		// no attacker entity never reaches the roll.
		if(!event.entity.field_70170_p.field_72995_K)
		{	
			Entity target = event.entity;
			Entity attacker = event.source.func_76346_g();
			
			if (attacker != null) 
			{
				if (target instanceof EntityPlayer) 
				{
					if ( event.source.func_76346_g() != null) 
					{
						EntityPlayer wielder = (EntityPlayer)target;
						wielder.getEntityData().func_74775_l("PlayerPersisted");
						
						if(wielder.field_71071_by.func_70448_g() != null)
						{
							ItemStack item = wielder.field_71071_by.func_70448_g();
							if(item.func_77973_b() instanceof ItemSword && item.func_77973_b() instanceof ItemGunbai)
							{
								double chance = 0.05;
								double rand = Math.random();
								if (wielder.func_70632_aY()) 
								{
									chance = 0.12;
								}
								else
								{
									chance = 0.05;
								}
								// Math.random() lies in [0, 1), so a roll of 0.08 blocks only
								// while func_70632_aY() is true, because 0.08 is above 0.05 but
								// not above 0.12.
								if (rand <= chance) 
								{
									wielder.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GOLD + "You blocked incoming damage"));
									
									if (attacker instanceof EntityPlayer) 
									{
										((EntityPlayer)attacker).func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.AQUA + wielder.func_70005_c_() + EnumChatFormatting.GOLD + " blocked your attack!"));
									}
									event.setCanceled(true);
								}						
							}
						}
					}
				}
			}
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List tooltip, boolean advanced)
	{
			tooltip.add(EnumChatFormatting.DARK_RED + "" + EnumChatFormatting.BOLD + "" + EnumChatFormatting.ITALIC + "Mythical Weapon");
			tooltip.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "This Mythical weapon has the ability");
			tooltip.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "to block incoming damage.");
			tooltip.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "While holding this weapon, you have a");
			tooltip.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "5% chance to block all damage.");
			tooltip.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "While blocking, you have a 12% chance.");
	}	
}
