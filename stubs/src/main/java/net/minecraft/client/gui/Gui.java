package net.minecraft.client.gui;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * Base of screens and buttons; drawing does nothing. */
public class Gui {
    /** drawTexturedModalRect */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }

    /** drawCenteredString */
    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_78261_a(text, x - font.func_78256_a(text) / 2, y, color);
    }
}
