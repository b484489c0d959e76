package me.francis.customitems.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import me.francis.customitems.RegItems;

import net.minecraft.entity.passive.EntitySheep;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

/**
 * Sheep also drop one or two of the mod's raw mutton when they die; RegItems smelts it into
 * cooked mutton.
 */
public class DropMutton
{
	@SubscribeEvent
	public void onSheepDrops(LivingDropsEvent event)
	{
		if (event.entityLiving instanceof EntitySheep)
		{
			event.entityLiving.func_145779_a(RegItems.mutton, new Random().nextInt(2) + 1);
		}
	}
}
