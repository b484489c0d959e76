package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * The font renderer: a drawn text is only noted; a text is taken as 6 pixels per shown character
 * (formatting codes, a section sign and the following character, take none). */
public class FontRenderer {
    /** The texts drawn, in order. */
    public final List<String> drawnTexts = new ArrayList<String>();

    /** drawStringWithShadow: returns the x where the text ends. */
    public int func_78261_a(String text, int x, int y, int color) {
        drawnTexts.add(text);
        return x + func_78256_a(text);
    }

    /** drawString: returns the x where the text ends. */
    public int func_78276_b(String text, int x, int y, int color) {
        drawnTexts.add(text);
        return x + func_78256_a(text);
    }

    /** getStringWidth */
    public int func_78256_a(String text) {
        if (text == null) return 0;
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) {
                i++;
            } else {
                width += 6;
            }
        }
        return width;
    }
}
