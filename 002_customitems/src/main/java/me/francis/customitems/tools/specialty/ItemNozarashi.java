package me.francis.customitems.tools.specialty;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import me.francis.customitems.Main;
import me.francis.customitems.references.Names;
import me.francis.customitems.references.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Katana whose hits build a per-stack combo; damage and lifesteal grow each tier, and every hit
 * heals the attacker.
 */
public class ItemNozarashi extends ItemSword
{
	public float dmg = 0; //Set damage
	public int combo = 0; //Set Combo count
	public double lifeSteal = 0; //Set Lifesteal %
	public int comboTier = 0;
	
	public String CurDMG_ID = "CurrentDamage"; 	//Setup ID for NBT Tag
	public String Combo_ID = "ComboCount";
	public String LifeSteal_ID = "LifeStealPercent";
	public String ComboTier_ID = "ComboTier";
	
	public int comboReq[] = new int[]{10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140, 150, 160, 170, 180, 190, 200};
	
	public ItemNozarashi(Item.ToolMaterial mat) 
	{
		super(mat);
		
		func_77655_b("Nozarashi");		//Set name internally
		func_111206_d("recipes:" + "nozarashihotbar");		//Set texture location
		func_77637_a(Main.tabDCSRecipes);		//Set tab its located in
		
		func_77656_e(-1); //Unbreakable
	}
	
	//setNBT creates the NBT tag for the Katana if the player does not have the NBT Tags for it yet.
	//This will have 4 NBT Tags: CurrentDamage, ComboCount, LifeStealPercent and ComboTier
	public void setNBT(ItemStack item)
	{
		// Each key is added only when absent, so a running combo survives the repeated per-tick
		// call.
		if(!item.func_77942_o())
		{
			item.field_77990_d 								= new NBTTagCompound();
			item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
		}
		
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		
		if(!data.func_74764_b(CurDMG_ID))
		{
			data.func_74776_a(CurDMG_ID, 0);
			dmg = data.func_74762_e(CurDMG_ID);	//Sets damage to NBTTag
		}
		
		if(!data.func_74764_b(Combo_ID))
		{
			data.func_74768_a(Combo_ID, 0);
			combo = data.func_74762_e(Combo_ID);	//Sets combo to NBTTag
		}
		
		if(!data.func_74764_b(LifeSteal_ID))
		{
			data.func_74780_a(LifeSteal_ID, 0);
			lifeSteal = data.func_74769_h(LifeSteal_ID);	//Sets lifesteal to NBTTag
		}
		
		if(!data.func_74764_b(ComboTier_ID))
		{
			data.func_74768_a(ComboTier_ID, 0);
			comboTier = data.func_74762_e(ComboTier_ID);	//Sets comboTier to NBTTag
		}
		
		item.field_77990_d.func_74782_a("Attributes", data);
	}
	
	//loadNBT gets the NBTTag from Katana and allows us to use them to read them and adjust them.
	public void loadNBT(ItemStack item)
	{
		if(item.func_77942_o())
		{
			NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			
			if(data != null)
			{
				dmg = data.func_74760_g(CurDMG_ID);				//gets current damage
				combo = data.func_74762_e(Combo_ID);			//gets current combo
				lifeSteal = data.func_74769_h(LifeSteal_ID);	//gets current lifesteal
				comboTier = data.func_74762_e(ComboTier_ID);	//gets current comboTier
			}
		}
	}
	
	/**
	 * These setters expect the "Attributes" compound to exist already; setNBT or comboMulti
	 * creates it.
	 */
	public void setDMGNBT(ItemStack item, float dmg)
	{	
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		
		data.func_74776_a(CurDMG_ID, dmg);
	}
	
	public void setComboNBT(ItemStack item, int combo)
	{	
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		
		data.func_74768_a(Combo_ID, combo);
	}
	
	public void setLifeStealNBT(ItemStack item, double lifeSteal)
	{	
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		
		data.func_74780_a(LifeSteal_ID, lifeSteal);
	}
	
	public void setComboTierNBT(ItemStack item, int comboTier)
	{	
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		
		data.func_74768_a(ComboTier_ID, comboTier);
	}
	
	public float getDMGNBT(ItemStack item)
	{
		float dmg = this.dmg;
				
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		
		if(data != null)
		{
			dmg = data.func_74760_g(CurDMG_ID);
			
			// A stored damage of 0 or less counts as the base 1000.
			if(dmg <= 0)
			{
				dmg = 1000;								//sets current damage if there is none
			}
		}
		return dmg;
	}
	
	public int getComboNBT(ItemStack item)
	{
		int combo = this.combo;
				
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		
		if(data != null)
		{
			combo = data.func_74762_e(Combo_ID);
			
			if(combo <= 0)
			{
				combo = 0;								//sets current combo if there is none
			}
		}
		return combo;
	}
	
	public double getLifeStealNBT(ItemStack item)
	{
		double lifeSteal = this.lifeSteal;
				
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		
		if(data != null)
		{
			lifeSteal = data.func_74760_g(LifeSteal_ID);
			
			// Lifesteal outside 0 to 1000, including the 0 written by a reset, reads as 10.
			if(lifeSteal <= 0 || lifeSteal > 1000)
			{
				lifeSteal = 10;							//sets current lifesteal if there is none
			}
		}
		return lifeSteal;
	}
	
	public int getComboTierNBT(ItemStack item)
	{
		int comboTier = this.comboTier;
				
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		
		if(data != null)
		{
			comboTier = data.func_74762_e(ComboTier_ID);
			
			if(comboTier <= 0)
			{
				comboTier = 0;							//sets current comboTier if there is none
			}
		}
		return comboTier;
	}
	
	//resetItemNBT is just a way to reset all of the NBT tags I need for this specific item.
	public ItemStack resetItemNBT(ItemStack item, int combo, int comboTier, double lifeSteal)
	{
		setComboNBT(item, combo);
		setComboTierNBT(item, comboTier);
		setLifeStealNBT(item, lifeSteal);
		
		return item;
	}
	
	//lastUsed keeps track of the exact time each player last hit with the katana.
	HashMap<UUID, Long> lastUsed = new HashMap<UUID, Long>();
	
	public void func_77663_a(ItemStack item, World world, Entity entity, int itemSlot, boolean isHeld)
	{
		setNBT(item);	//Invokes setNBT
		loadNBT(item);	//Invokes loadNBT
	}
	
	@SubscribeEvent
	public void lifeStealFunction(LivingHurtEvent event)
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
					
					NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted"); //PlayerPersisted NBT for the players HP and stats.
					
					if(player.field_71071_by.func_70448_g() != null)	//check if the player has actually something in his hand.
					{
						ItemStack item = player.field_71071_by.func_70448_g();	//The item on the players hotbar
						
						if(item.func_77942_o() && item.func_77973_b() instanceof ItemSword && item.func_77973_b() instanceof ItemNozarashi)	//checks if the item has indeed an NBT Tag.
						{	
							NBTTagCompound itemNBT = item.field_77990_d.func_74775_l("Attributes");
							
							// A gap of 3500 ms or more between this player's hits ends the combo.
							int cooldown = 3500; //3.5 seconds
							
							// Keyed by UUID because one item instance serves every player and
							// every stack.
							UUID id = player.func_110124_au();	//checks the User's unique ID
							Long currentTime = System.currentTimeMillis(); //The current Time
							Long lastUsedTime = lastUsed.get(id); //last time the item was used.
							
							// A player's first recorded hit starts a combo without a reset
							// message.
							if(!lastUsed.containsKey(id)) //If it has not been used yet
							{
								lastUsed.put(id, currentTime);	//update the last time used to now
								
								comboMulti(item, player);
							}
							else if(currentTime - lastUsedTime >= cooldown) //When the currentTime - the lastTimeItem Was Used is >= 3.5+ seconds
							{
								player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GOLD + "Your combo has reset."));
								
								combo = 0;
								comboTier = 0;
								// Zeroing lifeSteal still gives 10 on the next read, because the
								// getter treats 0 as unset.
								lifeSteal = 0;
								
								resetItemNBT(item, combo, comboTier, lifeSteal);
								
								// The hit that ends a combo also counts as the first hit of the
								// new one.
								comboMulti(item, player);
								
								lastUsed.put(id, currentTime);
							}
							else if(currentTime - lastUsedTime <= cooldown)
							{												
								lastUsed.put(id, currentTime);	//update the last time used to now
								
								comboMulti(item, player);
							}
							
							// comboMulti has already run, so this hit uses the updated damage,
							// added on top of the swing's own damage.
							float damage = getDMGNBT(item) + event.ammount; //finally applies the current damage of the katana.
							
							event.ammount = damage;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Advances the combo by one hit, writes damage, lifesteal and tier back to the stack, then
	 * heals the attacker.
	 */
	public void comboMulti(ItemStack item, EntityPlayer player)
	{		
		if(!item.func_77942_o())
		{
			item.field_77990_d 								= new NBTTagCompound();
			item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
			
		}
		NBTTagCompound itemNBT = item.field_77990_d.func_74775_l("Attributes");
		
		int combo = getComboNBT(item);
		float dmg = getDMGNBT(item);
		
		double lifeSteal = getLifeStealNBT(item);
		
		int comboTier = getComboTierNBT(item);
		
		// Hits 1 to 9 of a combo: 1000 damage and lifesteal 10. Later hits between tier steps keep
		// the stored values.
		if((combo + 1) < 10)
		{
			dmg = 1000;
			
			lifeSteal = (dmg * 0.01);
		}
		
		// Every tenth hit raises the tier: hit 10 gives tier 1, 2000 damage and lifesteal
		// round(2000 * 0.02) = 40; hit 20 gives 3000 and 90; hit 90 gives 10000 and 1000.
		if((combo + 1)%10 == 0)
		{
			player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GOLD + "Combo Tier Increased"));
			comboTier += 1;
			
			dmg = (comboTier + 1) * 1000;
			
			// Once lifesteal reaches 1000 at tier 9 it stops changing, while damage keeps rising
			// by 1000 per tier.
			if(lifeSteal < 1000)
			{
				lifeSteal = Math.round((double)(dmg * ((comboTier + 1)/(float)100)));
			}
		}
		
		combo = combo + 1;
				
		setDMGNBT(item, dmg);
		setComboNBT(item, combo);
		setLifeStealNBT(item, lifeSteal);
		setComboTierNBT(item, comboTier);
		
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		
		// Heals the attacker's jrmcBdy by the lifesteal, capped at Reference.MaxHP; for example
		// 4950 of 5000 plus 90 gives 5000.
		if((nbt.func_74762_e("jrmcBdy") + (int)getLifeStealNBT(item)) >= Reference.MaxHP(player))
		{
			nbt.func_74768_a("jrmcBdy", Reference.MaxHP(player));
		}
		else
		{
			nbt.func_74768_a("jrmcBdy", nbt.func_74762_e("jrmcBdy") + (int)getLifeStealNBT(item));
		}
	}
	
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, final EntityPlayer player, List list, boolean advanced) 
    {		
        // In the creative inventory only a notice is shown, no stats.
        if (!(Minecraft.func_71410_x().field_71462_r instanceof GuiContainerCreative)) 
        {
            if(itemStack.func_77942_o())
            {
            	list.add(EnumChatFormatting.DARK_RED + "Lifesteal: " + EnumChatFormatting.AQUA + (int)getLifeStealNBT(itemStack));
            	list.add(EnumChatFormatting.BLUE + "Damage: " + EnumChatFormatting.AQUA + (int)getDMGNBT(itemStack));
            	list.add(EnumChatFormatting.GOLD + "Combo: " + EnumChatFormatting.AQUA + getComboNBT(itemStack));
            	list.add(EnumChatFormatting.YELLOW + "Combo Tier: " + EnumChatFormatting.AQUA + getComboTierNBT(itemStack));
                
            	list.add("");
            	
            	list.add(EnumChatFormatting.DARK_RED + "" + EnumChatFormatting.BOLD + "" + EnumChatFormatting.ITALIC + "Mythical Weapon");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "This Mythical weapon has the ability to ramp up");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "damage and can steal the life from others.");
                
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "For every tier of Combo, lifesteal and damage increase.");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "Lifesteal caps at 1000.");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "Damage can continuously increase.");
            }
            else
            {
            	list.add(EnumChatFormatting.DARK_RED + "" + EnumChatFormatting.BOLD + "" + EnumChatFormatting.ITALIC + "Mythical Weapon");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "This Mythical weapon has the ability to ramp up");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "damage and can steal the life from others.");
                
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "For every tier of Combo, lifesteal and damage increase.");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "Lifesteal caps at 1000.");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "" + "Damage can continuously increase.");
            }
        } 
        else 
        {
            list.add(EnumChatFormatting.DARK_RED + "Must be in Survival to see stats!");
        }
    }
}
