package me.francis.customitems.tools.specialty;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import me.francis.customitems.Main;
import me.francis.customitems.references.Reference;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Unbreakable sword that gives the attacker back 1% of max Ki on every hit while it is held.
 */
public class ItemTathagata extends ItemSword
{
	public ItemTathagata(Item.ToolMaterial mat) 
	{
		super(mat);
		
		func_77655_b("Tathagata");		//Set name internally
		func_111206_d("recipes:" + "tathagata");		//Set texture location
		func_77637_a(Main.tabDCSRecipes);		//Set tab its located in
		
		func_77656_e(-1); //Unbreakable
	}
	
	@SideOnly(Side.CLIENT)
	//Renders the item in full 3D when held.
	public boolean func_77662_d()
	{
		return true;
	}
	
	/**
	 * Fires for every hurt event; acts only on the server, and only when the attacker is a player
	 * holding this item.
	 */
	@SubscribeEvent
	public void regenKi(LivingHurtEvent event)
	{			
		if(!event.entity.field_70170_p.field_72995_K) //when the entity's world is not in client mode
		{
			Entity targetedEntity = event.entity;	//The person who the player attacks.
			Entity attacker = event.source.func_76346_g();	//the player who attacks.
			
			if(event.source.func_76346_g() != null && attacker instanceof EntityPlayer)	//checks if the attacker is indeed a player
			{
				if(event.source.func_76346_g() != null)
				{
					EntityPlayer player = ((EntityPlayer) attacker); 	//The actual player who attacks.
					
					// nbt belongs to the attacker, so the Ki goes to the attacker; the target's
					// data is never read.
					NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted"); //PlayerPersisted NBT for the players HP and stats.
					
					if(player.field_71071_by.func_70448_g() != null)	//check if the player has actually something in his hand.
					{
						ItemStack item = player.field_71071_by.func_70448_g();	//The item on the players hotbar
					
						if(item.func_77973_b() instanceof ItemSword && item.func_77973_b() instanceof ItemTathagata)	//checks if the item is a katana.
						{							
							int maxKi = Reference.MaxKi(player);
							int ki = nbt.func_74762_e("jrmcEnrgy");
							
							int reservePer = 1;
							
							// reservePer is a percentage: 1 becomes 0.01.
							double toReserve = (reservePer * 0.01);
							
							// Adds 1% of max Ki to the current Ki, up to max Ki: a max of 5000 gives +50; a max
							// of 250 gives 2.5, and rounding the sum adds 3.
							nbt.func_74768_a("jrmcEnrgy", Math.max(ki, (int)Math.min(maxKi, Math.round(maxKi * toReserve + nbt.func_74762_e("jrmcEnrgy")))));
						}
					}
				}
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	@SuppressWarnings("unchecked")
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(EnumChatFormatting.DARK_RED + "" + EnumChatFormatting.BOLD + "" + EnumChatFormatting.ITALIC + "Mythical Weapon");
        list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "This Mythical weapon has the ability");
        list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "of stealing the Ki from enemies.");
        list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "Upon hitting a target, you gain");
        list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "1% of your max Ki back.");
	}
}
