/*
 * Stamps crafted items with creator data in their NBT, on the server only. ItemDB stacks get the
 * crafter's name and a running per-player count under 'attrs', and ItemMultiTool stacks get the
 * name under 'Attributes'. The counts are kept in the player's 'PlayerPersisted' compound, one for
 * superDB and one shared by every other ItemDB.
 */
package me.francis.customitems.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import me.francis.customitems.RegItems;
import me.francis.customitems.item.misc.ItemDB;
import me.francis.customitems.item.tools.specialty.ItemMultiTool;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class CraftingEvents
{
	@SubscribeEvent
	public void craftItemEvent(PlayerEvent.ItemCraftedEvent event)
	{
		if(!event.player.field_70170_p.field_72995_K)
		{
			if (event.crafting.func_77973_b() instanceof ItemDB)
			{
				ItemStack item = event.crafting;
				EntityPlayer player = event.player;
				
				// A fresh tag holding an empty 'attrs' compound is created only when the stack has
				// no tag at all.
				if (!item.func_77942_o())
				{
					item.field_77990_d = new NBTTagCompound();
					item.field_77990_d.func_74782_a("attrs", new NBTTagCompound());
				}
				
				NBTTagCompound data = item.field_77990_d.func_74775_l("attrs");
				NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
				int numberOfSuperBalls = nbt.func_74762_e("DCSCreatedDBSuper");
				int numberOfGalacticBalls = nbt.func_74762_e("DCSCreatedDBGalactic");
				
				data.func_74778_a("Creator", player.func_70005_c_());
				
				if(event.crafting.func_77973_b() == RegItems.superDB)
				{
					// Example: a player who has made 2 super balls gets CreatorCreated 3 on this
					// ball, and their stored counter becomes 3.
					data.func_74768_a("CreatorCreated", numberOfSuperBalls + 1);
					nbt.func_74768_a("DCSCreatedDBSuper", numberOfSuperBalls + 1);
				}
				else
				{
					data.func_74768_a("CreatorCreated", numberOfGalacticBalls + 1);
					nbt.func_74768_a("DCSCreatedDBGalactic", numberOfGalacticBalls + 1);
				}
				// Stores data back under 'attrs', so the creator fields are kept on the crafted
				// stack.
				item.field_77990_d.func_74782_a("attrs", data);
			}
			else if(event.crafting.func_77973_b() instanceof ItemMultiTool)
			{
				ItemStack item = event.crafting;
				EntityPlayer player = event.player;
				
				if (!item.func_77942_o())
				{
					item.field_77990_d = new NBTTagCompound();
					item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
				}
								
				NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
				
				data.func_74778_a("Creator", player.func_70005_c_());

				item.field_77990_d.func_74782_a("Attributes", data);
			}
		}
	}
}
