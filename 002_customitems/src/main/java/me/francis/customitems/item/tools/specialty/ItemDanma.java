/*
 * A sword item that also holds a LivingHurtEvent handler, which can strip a target player's form
 * when the target is hit by a Danma. removeForm filters the hurt event down to a player holding a
 * Danma who hits a player whose jrmcState2 byte is above 0, then applies a five-minute cooldown
 * per attacker, kept in the lastUsed map. When an attack passes the cooldown, reduceForm edits the
 * target's PlayerPersisted compound and both players get a chat message. The cooldown map belongs
 * to the instance whose handler runs, so its entries last only as long as that instance.
 */
package me.francis.customitems.item.tools.specialty;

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
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class ItemDanma extends ItemSword {

	public ItemDanma(ToolMaterial mat) {
		super(mat);
		this.func_77655_b("Danma");
		this.func_111206_d("recipes:danma");
		this.func_77637_a(Main.tabDCSRecipes);
		this.func_77656_e(-1);
	}
	/**
	 * Removes every K and then every N from the target's jrmcStatusEff string and writes it back.
	 * jrmcState2 is set to 0 only if one of those letters was present. For example, "KNX" becomes
	 * "X" with the state at 0, while "X" is left as is. The chat message is sent either way.
	 */
	public void reduceForm(EntityPlayer target)
	{
    	NBTTagCompound nbt = target.getEntityData().func_74775_l("PlayerPersisted");
    	Byte kNBT = Byte.valueOf(nbt.func_74771_c("jrmcState2"));

    	
    	String effects = nbt.func_74779_i("jrmcStatusEff");
    	
    	if(  effects.contains("K") ) 
    	{
    		effects = effects.replace("K", "");
    		nbt.func_74778_a("jrmcStatusEff", effects);
    		nbt.func_74774_a("jrmcState2", (byte) 0);
    	}
    	if(  effects.contains("N")  ) 
    	{
    		effects = effects.replace("N", "");
    		nbt.func_74778_a("jrmcStatusEff", effects);
    		nbt.func_74774_a("jrmcState2", (byte) 0);
    	}
    	
    	target.func_146105_b(new ChatComponentText(Names.ServerSays 
    			 + EnumChatFormatting.DARK_RED + "Your form was reduced because someone used" + 
    			 EnumChatFormatting.GOLD + "Danma" 
    			 + EnumChatFormatting.DARK_RED + "!"));
	}
	
	/**
	 * Keyed by the attacker's UUID, holding the millisecond time of that attacker's last
	 * successful use.
	 */
	HashMap<UUID, Long> lastUsed = new java.util.HashMap();
	@SubscribeEvent
	public void removeForm(LivingHurtEvent event)
	{
		// Runs only when the hurt entity's world has field_72995_K false, so the NBT edits and the
		// cooldown bookkeeping happen on that side alone.
		if(!event.entity.field_70170_p.field_72995_K)
		{	
			Entity targetedEntity = event.entity;
			Entity attacker = event.source.func_76346_g();

			if (event.source.func_76346_g() != null && attacker instanceof EntityPlayer) 
			{
				if (event.source.func_76346_g() != null && targetedEntity instanceof EntityPlayer) 
				{
					if ( event.source.func_76346_g() != null) 
					{
						EntityPlayer player = (EntityPlayer)attacker;
						EntityPlayer target = (EntityPlayer)targetedEntity;

				    	NBTTagCompound nbt = target.getEntityData().func_74775_l("PlayerPersisted");

						
						if(player.field_71071_by.func_70448_g() != null)
						{
							ItemStack item = player.field_71071_by.func_70448_g();
							// Hits on a target whose jrmcState2 is 0 neither reduce anything nor
							// touch the cooldown map, so the cooldown starts only when a form is
							// actually reduced.
							if(item.func_77973_b() instanceof ItemSword && item.func_77973_b() instanceof ItemDanma && nbt.func_74771_c("jrmcState2") > 0)
							{
								int cooldown = 5 * 60 * 1000; //5 minutes
								
								UUID id = player.func_110124_au(); //Just to get a player's UUID
								Long currentTime = System.currentTimeMillis();
								Long lastUsedTime = lastUsed.get(id); //Last time this player used it (in milliseconds)
								// A first use always succeeds. After that, a gap of up to and
								// including 300000 ms is treated as cooldown, so a use at t =
								// 1,000,000 blocks a hit at 1,300,000 but allows one at 1,300,001.
								if (!lastUsed.containsKey(id)) //Checks if player hasn't used it before
								{
									lastUsed.put(id, currentTime); //Puts UUID and the system time into map
									reduceForm(target);
									player.func_146105_b( new ChatComponentText(Names.ServerSays + EnumChatFormatting.AQUA + "You have lowered " + EnumChatFormatting.GREEN + target.func_70005_c_() +EnumChatFormatting.AQUA + "s form!"));
								}
								else if (currentTime - lastUsedTime <= cooldown) //Still on cooldown
								{
									lastUsed.put(id, lastUsedTime); //Keeps last used time
								}
								else if (currentTime - lastUsedTime >= cooldown) //Cooldown has passed
								{	
									lastUsed.put(id, currentTime); //Updates last used time
									reduceForm(target);
									player.func_146105_b( new ChatComponentText(Names.ServerSays + EnumChatFormatting.AQUA + "You have lowered " + EnumChatFormatting.GREEN + target.func_70005_c_() + EnumChatFormatting.AQUA + "s form!"));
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
			tooltip.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "to reduce your enemies form.");
			tooltip.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "Upon hitting a target, you either");
			tooltip.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "disable their Kaioken or Ultra Instinct.");
			tooltip.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "There is a 5 minute cooldown between usages.");

	}
}
