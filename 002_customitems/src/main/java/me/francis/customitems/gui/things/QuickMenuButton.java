package me.francis.customitems.gui.things;

import net.minecraft.client.gui.GuiButton;

/**
 * The quick menu's one button; a click cycles the selected skill.
 */
public class QuickMenuButton extends GuiButton {

	public QuickMenuButton(int id, int x, int y, int width, int height, String text) {
		super(id, x, y, width, height, text);
	}
}
