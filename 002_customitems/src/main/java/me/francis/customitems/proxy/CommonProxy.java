/*
 * Base proxy whose render, keybind and event hooks do nothing, so side-specific subclasses
 * override only what they need. Its static registerEntities numbers three mobs from a shared
 * counter and registers each with tracking range 80, update frequency 1 and velocity updates on,
 * then adds natural spawning for one mob only when the config weight is positive.
 */
package me.francis.customitems.proxy;

import cpw.mods.fml.common.registry.EntityRegistry;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.Main;
import me.francis.customitems.entities.mob.EntityImp;
import me.francis.customitems.entities.mob.EntityShadowMonster;
import me.francis.customitems.entities.mob.EntityShadowMonsterBoss;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

public class CommonProxy {

	/**
	 * Shared static counter; because nextEntityID pre-increments, the first ID handed out is 1.
	 */
	public static int entityID = 0;

	public static int nextEntityID() {
		return ++entityID;
	}

	public void registerRenders() {
	}

	public void registerKeybinds() {
	}

	public void registerEvents() {
	}

	/**
	 * Registration order fixes the IDs: shadow monster 1, boss 2, imp 3 on a first call, and a
	 * second call would go on from 4.
	 */
	public static void registerEntities() {

		EntityRegistry.registerModEntity(EntityShadowMonster.class, "EntityShadowMonster", nextEntityID(), Main.instance,
				80, 1, true);
		EntityRegistry.registerModEntity(EntityShadowMonsterBoss.class, "EntityShadowMonsterBoss", nextEntityID(),
				Main.instance, 80, 1, true);
		EntityRegistry.registerModEntity(EntityImp.class, "EntityImp", nextEntityID(), Main.instance, 80, 1, true);

		// nLurker is the spawn weight; zero or a negative value skips natural spawning, and the 1,
		// 1 arguments keep every group to a single mob.
		if (DCSConfig.nLurker > 0) {
			EntityRegistry.addSpawn(EntityShadowMonster.class, DCSConfig.nLurker, 1, 1, EnumCreatureType.monster,
					new BiomeGenBase[] { BiomeGenBase.field_76769_d, BiomeGenBase.field_76770_e, BiomeGenBase.field_76767_f,
							BiomeGenBase.field_76782_w, BiomeGenBase.field_76768_g, BiomeGenBase.field_76780_h,
							BiomeGenBase.field_76772_c, BiomeGenBase.field_76787_r, BiomeGenBase.field_150589_Z });
		}

	}

}
