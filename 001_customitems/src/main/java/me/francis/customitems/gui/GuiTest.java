/*
 * Draws a centred test panel with two tabs and two buttons, and closes on E. Clicking inside a
 * tab's area marks that tab as selected through Clicked1 or Clicked2. On every frame the draw
 * method turns those flags into tab1v and tab2v, which pick the texture row used to draw each tab.
 */
package me.francis.customitems.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiTest extends GuiScreen {

	int guiWidth = 255;
	int guiHeight = 159;

	Minecraft field_146297_k = Minecraft.func_71410_x();

	int tabWidth = 42;
	int tabHeight = 120;

	GuiButton testButton;

	/**
	 * Texture v offsets for the two tabs. The draw method overwrites both every frame, with 94 for
	 * the selected tab and 81 otherwise, so the starting value of 120 is never drawn.
	 */
	int tab1v = 120, tab2v = 120;
	/**
	 * Selection flags; the click handler sets at most one of them to true.
	 */
	boolean Clicked1 = false, Clicked2 = false;

	@Override
	public void func_73863_a(int x, int y, float ticks) {
		// Centres the panel: on a 480 by 320 screen, guiX = (480 - 255) / 2 = 112 and guiY = (320
		// - 159) / 2 = 80.
		int guiX = ((super.field_146294_l - guiWidth) / 2);
		int guiY = ((super.field_146295_m - guiHeight) / 2);

		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		func_146276_q_();
		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("recipes", "textures/gui/testGui2.png"));
		func_73729_b(guiX, guiY, 0, 0, guiWidth, guiHeight);

		if (Clicked1) tab1v = 94;
		else tab1v = 81;

		if (Clicked2) tab2v = 94;
		else tab2v = 81;

		func_73729_b(guiX + 42, guiY + 120, 0, tab1v, tabWidth, tabHeight);
		// The second tab is drawn tabHeight lower than the first, at guiY + 240, which matches the
		// click area checked in the click handler.
		func_73729_b(guiX + 184, guiY + 120 + tabHeight, 0, tab2v, tabWidth, tabHeight);

		super.func_73863_a(x, y, ticks);
	}

	@Override
	public void func_73866_w_() {
		int guiX = ((super.field_146294_l - guiWidth) / 2);
		int guiY = ((super.field_146295_m - guiHeight) / 2);

		this.field_146292_n.clear();

		// Both buttons are 22 by 22 and sit at y offset 80; testButton ends up holding the second
		// one.
		field_146292_n.add(testButton = new GuiButton(0, guiX + 46, guiY + 80, 22, 22, "OP Form"));
		field_146292_n.add(testButton = new GuiButton(1, guiX + 188, guiY + 80, 22, 22, "Not OP Form"));

		super.func_73866_w_();

	}

	@Override
	protected void func_146284_a(GuiButton button) {
		// Button 0 changes its label and is disabled, so it cannot be pressed again. Button 1 only
		// changes its label.
		switch (button.field_146127_k) {

			case 0:
				button.field_146126_j = "tseT";
				button.field_146124_l = false;
				break;

			case 1:
				button.field_146126_j = "Nerd";
				break;


		}
		super.func_146284_a(button);
	}

	@Override
	protected void func_73869_a(char c, int key) {
		switch (key) {
			// E closes the screen by showing no screen; the superclass still receives every key
			// afterwards.
			case Keyboard.KEY_E:
				field_146297_k.func_147108_a(null);
				break;
		}
		super.func_73869_a(c, key);
	}

	@Override
	protected void func_73864_a(int x, int y, int button) {
		int guiX = ((super.field_146294_l - guiWidth) / 2);
		int guiY = ((super.field_146295_m - guiHeight) / 2);
		// The superclass handles button presses before the tab areas are checked.
		super.func_73864_a(x, y, button);

		// The bounds are offsets from guiX and guiY matching where the tabs are drawn. The two
		// regions do not overlap, so a click sets at most one
		// flag.
		if ((guiX + 42) <= x && x <= (guiX + 42) + (tabWidth) && (guiY + 120) <= y && y <= (guiY + 120) + (tabHeight)) {
			this.Clicked1 = true;
			this.Clicked2 = false;
			func_73729_b(guiX + 14, guiY + 15, 0, 94, tabWidth, tabHeight);
		}
		if ((guiX + 184) <= x && x <= (guiX + 184) + (tabWidth) && (guiY + 120 + tabHeight) <= y && y <= (guiY + 120 + tabHeight) + (tabHeight)) {
			this.Clicked1 = false;
			this.Clicked2 = true;
			func_73729_b(guiX + 14, guiY + 16 + tabHeight, 0, 94, tabWidth, tabHeight);
		}
	}
}
