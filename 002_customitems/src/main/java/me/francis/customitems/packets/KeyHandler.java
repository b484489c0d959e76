/*
 * Declares three client key bindings with their default keys in one category; KeyBindings reads
 * them on ticks and key events, and instantFormDownKeybind drives the DoubleH message.
 */
package me.francis.customitems.packets;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class KeyHandler {
	public static KeyBinding boosterKeybind = new KeyBinding("Opens TP Boost GUI", Keyboard.KEY_BACKSLASH, "recipes.categories.main"); // \
	public static KeyBinding instantFormDownKeybind = new KeyBinding("Form Level Down", Keyboard.KEY_LBRACKET, "recipes.categories.main");
	public static KeyBinding customSkillsKeybind = new KeyBinding("Open Skills Menu/Use Skill", Keyboard.KEY_GRAVE, "recipes.categories.main");
	
}
