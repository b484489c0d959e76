/*
 * Receives client key input events, including cancelled ones, at normal priority, and looks up the
 * local client player when a key event arrives.
 */
package me.francis.customitems.event;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class KeyHandler {

	/**
	 * SideOnly keeps this method off a dedicated server, where the Minecraft client class is
	 * absent.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
	public void onKey(InputEvent.KeyInputEvent keyInputEvent) {
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

	}
}
