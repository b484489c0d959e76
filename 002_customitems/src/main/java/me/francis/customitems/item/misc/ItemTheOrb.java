/*
 * Provides the tooltip for an orb item that is registered both as an intact and as a broken
 * variant. The text depends on a config switch: when it is on, each variant gets its own
 * description, including the configured invulnerability time. When it is off, both variants get a
 * single vague line. The class itself adds no use behavior.
 */
package me.francis.customitems.item.misc;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.Main;
import me.francis.customitems.RegItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class ItemTheOrb extends Item {
	
	public ItemTheOrb()
	{
		this.func_77637_a(Main.tabDCSRecipes);
	}
	
	/**
	 * Runs only on the client, where tooltips are built.
	 */
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer ep, List list, boolean b) {
		list.add(EnumChatFormatting.DARK_RED+""+EnumChatFormatting.BOLD+""+EnumChatFormatting.ITALIC+"Unknown Artifact");
		
		ep.getEntityData().func_74775_l("PlayerPersisted");
		
		if(DCSConfig.theOrbEnabled) {
			// One class serves both variants, so the variant is told apart by comparing the item
			// with the two registered instances.
			if(item.func_77973_b().equals(RegItems.theOrb)) {
				list.add(EnumChatFormatting.DARK_PURPLE+""+EnumChatFormatting.ITALIC+"This artifact has the ability");
				list.add(EnumChatFormatting.DARK_PURPLE+""+EnumChatFormatting.ITALIC+"to completely nullify incoming damage.");
				list.add(EnumChatFormatting.DARK_PURPLE+""+EnumChatFormatting.ITALIC+"Once a day, you can nullify");
				list.add(EnumChatFormatting.DARK_PURPLE+""+EnumChatFormatting.ITALIC+"all damage for "+DCSConfig.theOrbInvulnerablilityTimeLimit+" seconds.");
				list.add(EnumChatFormatting.DARK_PURPLE+""+EnumChatFormatting.ITALIC+"This can be used 3 times before breaking.");
			}
			//Broken variant info
			if(item.func_77973_b().equals(RegItems.theOrbBroken)) {
				list.add(EnumChatFormatting.DARK_PURPLE+""+EnumChatFormatting.ITALIC+"This artifact has been broken.");
				list.add(EnumChatFormatting.DARK_PURPLE+""+EnumChatFormatting.ITALIC+"Maybe it'll have a use in the future...");
			}
		}else {
			list.add(EnumChatFormatting.DARK_PURPLE+""+EnumChatFormatting.ITALIC+"There is a strange power resonating from this orb...");
		}
	}
	
}
