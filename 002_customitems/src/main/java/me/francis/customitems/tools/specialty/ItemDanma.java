/*
 * A sword that, in the attacker's hand, lowers a hit player's form by clearing K and N from their
 * persisted jrmcStatusEff string and resetting jrmcState2 to 0. The LivingHurtEvent handler lets
 * through only server-side hits where a player holding a Danma strikes a player whose jrmcState2
 * is above zero. It then checks a five-minute cooldown per attacker, kept in an in-memory map
 * keyed by the attacker's UUID, before calling reduceForm. The map lives on the handling instance
 * and is not written to NBT.
 */
package me.francis.customitems.tools.specialty;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import me.francis.customitems.Main;
import me.francis.customitems.references.Names;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class ItemDanma extends ItemSword
{	
	public ItemDanma(Item.ToolMaterial mat)
	{
		super(mat);
		this.func_77655_b("Danma");
		this.func_111206_d("recipes:danma");
		this.func_77637_a(Main.tabDCSRecipes);
		this.func_77656_e(-1);
	}
	
	/**
	 * Works on the target's PlayerPersisted compound and sends the chat notice whether or not any
	 * letter was removed.
	 */
	public void reduceForm(EntityPlayer target)
	{
		// Player NBT data
		NBTTagCompound nbt = target.getEntityData().func_74775_l("PlayerPersisted");
		Byte playerForm = nbt.func_74771_c("jrmcState2");
		String playerEffect = nbt.func_74779_i("jrmcStatusEff");

		if (playerEffect.contains("K"))
		{
			playerEffect = playerEffect.replace("K", "");
			nbt.func_74778_a("jrmcStatusEff", playerEffect);
			nbt.func_74774_a("jrmcState2", (byte)0);
		}
		// This check runs on the string already stripped of K, so for example "KNX" becomes "NX"
		// and then "X", ending with neither letter and jrmcState2 set to 0.
		if (playerEffect.contains("N"))
		{
			playerEffect = playerEffect.replace("N", "");
			nbt.func_74778_a("jrmcStatusEff", playerEffect);
			nbt.func_74774_a("jrmcState2", (byte)0);
		}
		
		
		target.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "Your form was reduced because someone used" + EnumChatFormatting.GOLD + "Danma" + EnumChatFormatting.DARK_RED + "!"));
		
	}
	
	// Last use time per player
	HashMap<UUID, Long> lastUsed = new HashMap<UUID, Long>();
	
	@SubscribeEvent
	public void removeForm(LivingHurtEvent event)
	{
		// Client-side hurt events fall through with no effect.
		if(!event.entity.field_70170_p.field_72995_K)
		{
			Entity targetedEntity = event.entity; // Entity hit
			Entity attacker = event.source.func_76346_g(); // Entity doing the attack
			
			// Proceeds only when both the attacker and the entity hit are players.
			if(event.source.func_76346_g() != null && attacker instanceof EntityPlayer)
			{
				if(event.source.func_76346_g() != null && targetedEntity instanceof EntityPlayer)
				{
					if(event.source.func_76346_g() != null)
					{
						// Player attacking
						EntityPlayer player = (EntityPlayer) attacker;
						EntityPlayer target = (EntityPlayer) targetedEntity;
						
						// Player NBT data
						NBTTagCompound nbt = target.getEntityData().func_74775_l("PlayerPersisted");
						
						// An empty hand means no held stack, and the hit does nothing.
						if(player.field_71071_by.func_70448_g() != null)
						{
							ItemStack item = player.field_71071_by.func_70448_g();
							
							// The test is on the item type, so any Danma stack triggers this.
							if(item.func_77973_b() instanceof ItemSword && item.func_77973_b() instanceof ItemDanma)
							{
								// Targets whose jrmcState2 is 0 or less are skipped before the
								// cooldown is read, so hitting an untransformed player does not
								// spend a use.
								if(nbt.func_74771_c("jrmcState2") > 0)
								{
									// Time between uses
									int cooldown = 300000;
									
									// Getting player UUID
									UUID id = player.func_110124_au();
									
									// Getting current time
									Long currentTime = System.currentTimeMillis();
									
									// Time from last use
									Long lastUsedTime = lastUsed.get(id);
									
									// The first qualifying hit by this attacker reduces the form
									// at once and starts the cooldown from now.
									if(!lastUsed.containsKey(id))
									{
										lastUsed.put(id, currentTime);
										reduceForm(target);
										player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.AQUA + "You have lowered " + EnumChatFormatting.GREEN + target.getDisplayName() + EnumChatFormatting.AQUA + "s form!"));
									}
									else
									{
										// A hit inside the 300000 ms (5 minute) window keeps the
										// time of the last reduction. A gap of exactly 300000 ms
										// also lands here and has no effect, so only a longer gap
										// reduces the form.
										if(currentTime - lastUsedTime <= cooldown)
										{
											// Storing the old time leaves the entry as it was, so
											// the cooldown keeps counting from the last successful
											// reduction rather than from the latest hit.
											lastUsed.put(id, lastUsedTime);
										}
										else if(currentTime - lastUsedTime >= cooldown)
										{
											// Example: a last use at 1,000,000 ms and a hit at
											// 1,300,001 ms give a gap of 300,001, so the form is
											// reduced and 1,300,001 is stored.
											lastUsed.put(id, currentTime);
											reduceForm(target);
											player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.AQUA + "You have lowered " + EnumChatFormatting.GREEN + target.getDisplayName() + EnumChatFormatting.AQUA + "s form!"));
										}
									}
								}
							}
						}
					}	
				}
			}			
		}
	}

	/**
	 * Adds six fixed tooltip lines; the text reads neither the stack nor the cooldown map.
	 */
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer ep, List list, boolean bool)
	{
		list.add(EnumChatFormatting.DARK_RED + "" + EnumChatFormatting.BOLD + "" + EnumChatFormatting.ITALIC + "Mythical Weapon");
		list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "This Mythical weapon has the ability");
		list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "to reduce your enemies form.");
		list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "Upon hitting a target, you either");
		list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "disable their Kaioken or Ultra Instinct.");
		list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "There is a 5 minute cooldown between usages.");
	}
	
}
