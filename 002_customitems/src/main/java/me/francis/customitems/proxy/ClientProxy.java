/*
 * Client-side proxy that fills in the common proxy's empty hooks: it binds three mob classes to
 * renderers built with fresh models, attaches custom renderers to six items, and registers three
 * key bindings plus two handler objects on the FML event bus. It also holds three armor models,
 * built once at class load, which getArmorModel1 hands out by numeric ID. Event registration stays
 * empty here, as in the base class.
 */
package me.francis.customitems.proxy;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;

import me.francis.customitems.RegItems;
import me.francis.customitems.entities.mob.EntityImp;
import me.francis.customitems.entities.mob.EntityShadowMonster;
import me.francis.customitems.entities.mob.EntityShadowMonsterBoss;
import me.francis.customitems.entities.render.RenderImp;
import me.francis.customitems.entities.render.RenderShadowMonster;
import me.francis.customitems.entities.render.RenderShadowMonsterBoss;
import me.francis.customitems.model.ModelBipedMultiLayer;
import me.francis.customitems.model.entities.ModelImp;
import me.francis.customitems.model.entities.ModelShadowMonster;
import me.francis.customitems.model.entities.ModelShadowMonsterBoss;
import me.francis.customitems.packets.KeyBindPressed;
import me.francis.customitems.packets.KeyBindings;
import me.francis.customitems.packets.KeyHandler;
import me.francis.customitems.render.armor.ZenoArmorModel;
import me.francis.customitems.render.items.RenderDanma;
import me.francis.customitems.render.items.RenderNozarashi;
import me.francis.customitems.render.items.RenderScythe;
import me.francis.customitems.render.items.RenderSpiritSword;
import me.francis.customitems.render.items.RenderTathagata;
import me.francis.customitems.render.items.RenderYeoui;

import net.minecraft.client.model.ModelBiped;
import net.minecraftforge.client.MinecraftForgeClient;

public class ClientProxy extends CommonProxy {

	/**
	 * These models are static and built once, so every call to getArmorModel1 returns the same
	 * shared instance, and any state changed on one is seen by all callers.
	 */
	private static final ModelBipedMultiLayer ModelPlayerRender = new ModelBipedMultiLayer(0.1f, 0.4f);
	private static final ModelBiped bipedBase = new ModelBiped(0.2f);
	private static final ZenoArmorModel zenoArmorModel = new ZenoArmorModel(1f);

	/**
	 * IDs 9 and 10 pick the two special models, and every other value, including 0 or negatives,
	 * falls back to bipedBase; for example getArmorModel1(3) returns the plain biped built with
	 * 0.2f.
	 */
	public static ModelBiped getArmorModel1(int ID) {
		switch (ID) {
		case 9:
			return zenoArmorModel;
		case 10:
			return ModelPlayerRender;
		default:
			return bipedBase;
		}
	}

	@Override
	public void registerRenders() {
		// Each mob renderer gets its own new model instance, with 0.0F as the second constructor
		// argument for all three.
		RenderingRegistry.registerEntityRenderingHandler(EntityShadowMonster.class,
				new RenderShadowMonster(new ModelShadowMonster(), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityShadowMonsterBoss.class,
				new RenderShadowMonsterBoss(new ModelShadowMonsterBoss(), 0.0F));
		RenderingRegistry.registerEntityRenderingHandler(EntityImp.class, new RenderImp(new ModelImp(), 0.0F));
		// Reads the item fields from RegItems, so those items must already be created before this
		// method runs.
		MinecraftForgeClient.registerItemRenderer(RegItems.zachScythe, new RenderScythe());
		MinecraftForgeClient.registerItemRenderer(RegItems.nozarashi, new RenderNozarashi());
		MinecraftForgeClient.registerItemRenderer(RegItems.tathagata, new RenderTathagata());
		MinecraftForgeClient.registerItemRenderer(RegItems.danma, new RenderDanma());
		MinecraftForgeClient.registerItemRenderer(RegItems.yeoui, new RenderYeoui());
		MinecraftForgeClient.registerItemRenderer(RegItems.spiritSword, new RenderSpiritSword());
	}

	@Override
	public void registerKeybinds() {
		// The three key bindings come from static fields of KeyHandler and are registered before
		// the two handler objects subscribe to the bus.
		ClientRegistry.registerKeyBinding(KeyHandler.boosterKeybind);
		ClientRegistry.registerKeyBinding(KeyHandler.instantFormDownKeybind);
		ClientRegistry.registerKeyBinding(KeyHandler.customSkillsKeybind);
		FMLCommonHandler.instance().bus().register(new KeyBindings());
		FMLCommonHandler.instance().bus().register(new KeyBindPressed());
	}

	/**
	 * Left empty on the client; nothing is subscribed here.
	 */
	@Override
	public void registerEvents() {
	}

}
