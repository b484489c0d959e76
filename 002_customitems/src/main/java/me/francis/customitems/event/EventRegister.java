/*
 * Creates the mod's event listeners and registers them on Forge's event bus, where the Forge
 * events such as LivingHurtEvent are posted. Most of them are also registered on the FML bus,
 * where TickEvent is posted. Each register call gets its own new instance, so a class on both
 * buses runs as two separate objects that share no instance fields. DropMutton and
 * DefenseReduction go only on the Forge bus.
 */
package me.francis.customitems.event;

import cpw.mods.fml.common.FMLCommonHandler;

import me.francis.customitems.RegItems;
import me.francis.customitems.armor.ItemEnigmaMask;
import me.francis.customitems.armor.ModArmor;
import me.francis.customitems.armor.StatChangingArmor;
import me.francis.customitems.item.tools.specialty.ItemDanma;
import me.francis.customitems.item.tools.specialty.ItemGunbai;
import me.francis.customitems.item.tools.specialty.ItemLostvayne;
import me.francis.customitems.item.tools.specialty.ItemNozarashi;
import me.francis.customitems.item.tools.specialty.ItemRPGSword;
import me.francis.customitems.item.tools.specialty.ItemTathagata;

import net.minecraftforge.common.MinecraftForge;

public class EventRegister 
{
	/**
	 * Call this once during mod setup; each call adds new listener instances, so a second call
	 * would make every handler run twice per event.
	 */
	public static void RegisterEvents() 
	{
		// Both buses are needed for EventsHandler if it handles both Forge events and tick events,
		// because each bus delivers only its own event types.
		MinecraftForge.EVENT_BUS.register(new EventsHandler());
		FMLCommonHandler.instance().bus().register(new EventsHandler());
		
		MinecraftForge.EVENT_BUS.register(new CombatLogEvent());
		FMLCommonHandler.instance().bus().register(new CombatLogEvent());
		
		MinecraftForge.EVENT_BUS.register(new DropMutton());
		
		MinecraftForge.EVENT_BUS.register(new DefenseReduction());
		
		MinecraftForge.EVENT_BUS.register(new SwordCreation());
		FMLCommonHandler.instance().bus().register(new SwordCreation());
		
		MinecraftForge.EVENT_BUS.register(new AchievementEvents());
		FMLCommonHandler.instance().bus().register(new AchievementEvents());
		
		MinecraftForge.EVENT_BUS.register(new EntityEvents());
		FMLCommonHandler.instance().bus().register(new EntityEvents());
		
		MinecraftForge.EVENT_BUS.register(new CraftingEvents());
		FMLCommonHandler.instance().bus().register(new CraftingEvents());
		
		// These item objects are built only to act as listeners, and each is a new instance apart
		// from any registered item.
		MinecraftForge.EVENT_BUS.register(new ItemLostvayne(RegItems.scytheStuff));
		FMLCommonHandler.instance().bus().register(new ItemLostvayne(RegItems.scytheStuff));
		
		MinecraftForge.EVENT_BUS.register(new ItemTathagata(RegItems.scytheStuff));
		FMLCommonHandler.instance().bus().register(new ItemTathagata(RegItems.scytheStuff));
		
		MinecraftForge.EVENT_BUS.register(new ItemNozarashi(RegItems.scytheStuff));
		FMLCommonHandler.instance().bus().register(new ItemNozarashi(RegItems.scytheStuff));
		
		MinecraftForge.EVENT_BUS.register(new ItemDanma(RegItems.scytheStuff));
		FMLCommonHandler.instance().bus().register(new ItemDanma(RegItems.scytheStuff));
		
		MinecraftForge.EVENT_BUS.register(new ItemGunbai(RegItems.scytheStuff));
		FMLCommonHandler.instance().bus().register(new ItemGunbai(RegItems.scytheStuff));
		
		// The RPG sword uses RegItems.noDamage instead of scytheStuff, which the constructor is
		// given as its material argument.
		MinecraftForge.EVENT_BUS.register(new ItemRPGSword(RegItems.noDamage));
		FMLCommonHandler.instance().bus().register(new ItemRPGSword(RegItems.noDamage));
		
		// Both armor listeners are built with ModArmor.GodArmor and two zero arguments.
		MinecraftForge.EVENT_BUS.register(new ItemEnigmaMask(ModArmor.GodArmor,0,0));
		FMLCommonHandler.instance().bus().register(new ItemEnigmaMask(ModArmor.GodArmor,0,0));
		
		MinecraftForge.EVENT_BUS.register(new StatChangingArmor(ModArmor.GodArmor,0,0));
		FMLCommonHandler.instance().bus().register(new StatChangingArmor(ModArmor.GodArmor,0,0));
	}
}
