/*
 * Gives a sword that stores a damage value in its stack's "Attributes" compound and releases it in
 * one counter hit. Each inventory update runs setNBT then loadNBT, so the stack gains the compound
 * with CurrentDamage seeded at 0, and the shared dmg field mirrors the stored value. When one
 * player strikes another, a hurt-event handler reads the stored value through getDMGNBT. If the
 * attacker has stamina left, it sets the hit to that value plus 1000 and writes 0 back. The
 * tooltip shows the stored value only outside the creative screen.
 */
package me.francis.customitems.tools.specialty;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class ItemLostvayne extends ItemSword
{
	/**
	 * Belongs to the item object rather than a stack, so it holds whatever stack was loaded last;
	 * getDMGNBT uses it only as a fallback.
	 */
	public float dmg = 0;
	
	public String CurDMG_ID = "CurrentDamage";
	
	public ItemLostvayne(Item.ToolMaterial mat)
	{
		super(mat);
		
		func_77655_b("Lostvayne");
		func_111206_d("recipes:" + "lostvayne");
		func_77637_a(Main.tabDCSRecipes);
		
		func_77656_e(-1); //Unbreakable
	}
	
	/**
	 * Seeds CurrentDamage at 0 only when the key is missing, so an existing stored value survives
	 * repeated updates.
	 */
	public void setNBT(ItemStack item)
	{
		if(!item.func_77942_o())
		{
			item.field_77990_d = new NBTTagCompound();
			item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
		}
		
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		
		if(!data.func_74764_b(CurDMG_ID))
		{
			data.func_74776_a(CurDMG_ID, 0);
			dmg = data.func_74762_e(CurDMG_ID);
		}
		
		item.field_77990_d.func_74782_a("Attributes", data);
	}
	
	/**
	 * Copies the stored damage into the shared field; a stack without a tag leaves the field
	 * unchanged.
	 */
	public void loadNBT(ItemStack item)
	{
		if(item.func_77942_o())
		{
			NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			
			if(data != null)
			{
				dmg = data.func_74760_g(CurDMG_ID);
			}
		}
	}
	
	/**
	 * Expects the stack to already carry a tag, as setNBT provides, and writes the value as a
	 * float under CurrentDamage.
	 */
	public void setDMGNBT(ItemStack item, int dmg)
	{	
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		
		data.func_74776_a(CurDMG_ID, dmg);
	}
	
	/**
	 * Reads the stored damage and treats zero or negative as 0, so a stored -5 reads as 0 and
	 * cannot trigger a counter.
	 */
	public float getDMGNBT(ItemStack item)
	{
		float dmg = this.dmg;
				
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		
		if(data != null)
		{
			dmg = data.func_74760_g(CurDMG_ID);
			
			if(dmg <= 0)
			{
				dmg = 0;
			}
		}
		return dmg;
	}
	
	/**
	 * Runs on each update for the stack, so the tag is present before any hit reads it.
	 */
	public void func_77663_a(ItemStack item, World world, Entity entity, int itemSlot, boolean isHeld)
	{
		setNBT(item);
		loadNBT(item);
	}
	
	/**
	 * Needs a player as both target and attacker, with the attacker holding this sword with a tag.
	 * The stored damage must be positive, and so must jrmcStamina in the attacker's
	 * PlayerPersisted data. Example: a stored 250 turns the hit into 1250 and clears the store to
	 * 0.
	 */
	@SubscribeEvent
	public void releaseTheCounter(LivingHurtEvent event)
	{
		if(!event.entity.field_70170_p.field_72995_K)
		{
			Entity targetedEntity = event.entity;
			Entity attacker = event.source.func_76346_g();
			
			if(targetedEntity instanceof EntityPlayer)
			{
				if(event.source.func_76346_g() != null && attacker instanceof EntityPlayer)
				{
					if(event.source.func_76346_g() != null)
					{
						EntityPlayer player = ((EntityPlayer) attacker);
						
						// The stamina check reads the attacker's data, not the hurt player's.
						NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
						
						if(player.field_71071_by.func_70448_g() != null)
						{
							ItemStack item = player.field_71071_by.func_70448_g();
							
							if(item.func_77973_b() instanceof ItemSword)
							{
								if(item.func_77942_o())
								{
									if(item.func_77973_b() instanceof ItemLostvayne)
									{
										NBTTagCompound itemNBT = item.field_77990_d.func_74775_l("Attributes");
										
										float damage = getDMGNBT(item);
										
										if(damage > 0)
										{
											if(event.entity instanceof EntityPlayer)
											{
												int stamina = nbt.func_74762_e("jrmcStamina");
												
												if(stamina > 0)
												{
													event.ammount = (damage + 1000);
													
													// Clearing after the release means the next counter
													// needs a new positive stored value.
													setDMGNBT(item, 0);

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
		}
	}
	
	/**
	 * Inside the creative screen only a notice is shown. Otherwise the stored value appears
	 * truncated to a whole number, so 12.7 shows as 12, and stacks without a tag skip that line.
	 */
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, final EntityPlayer player, List list, boolean advanced) 
    {
        if (!(Minecraft.func_71410_x().field_71462_r instanceof GuiContainerCreative)) 
        {
            if(itemStack.func_77942_o())
            {
                list.add(EnumChatFormatting.BLUE + "Stored Damage: " + EnumChatFormatting.AQUA + (int)getDMGNBT(itemStack));
                list.add("");
                list.add(EnumChatFormatting.DARK_RED + "" + EnumChatFormatting.BOLD + "" + EnumChatFormatting.ITALIC + "Mythical Weapon");
                
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "This Mythical weapon has the ability");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "of 'Full Countering' attacks.");
                
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "However, it lost most of it's power");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "after being summoned to this world...");
            }
            else
            {
            	list.add(EnumChatFormatting.DARK_RED + "" + EnumChatFormatting.BOLD + "" + EnumChatFormatting.ITALIC + "Mythical Weapon");
                
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "This Mythical weapon has the ability");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "of 'Full Countering' attacks.");
                
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "However, it lost most of it's power");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "after being summoned to this world...");
            }
        } 
        else 
        {
            list.add(EnumChatFormatting.DARK_RED + "Must be in Survival to see stats!");
        }
    }
}
