package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * A button: id, position, size, label, enabled and visible; a press inside it while it is enabled
 * and visible is a click. Drawing does nothing. */
public class GuiButton extends Gui {
    /** width / height */
    public int field_146120_f;
    public int field_146121_g;
    /** xPosition / yPosition */
    public int field_146128_h;
    public int field_146129_i;
    /** displayString */
    public String field_146126_j;
    /** id */
    public int field_146127_k;
    /** enabled */
    public boolean field_146124_l = true;
    /** visible */
    public boolean field_146125_m = true;
    /** hovered: the mouse was over the button when it was last drawn. */
    protected boolean field_146123_n;

    public GuiButton(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = text;
    }

    /** drawButton: notes whether the mouse is over it; drawing does nothing. */
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (this.field_146125_m) {
            this.field_146123_n = isInside(mouseX, mouseY);
        }
    }

    /** mousePressed: true when the press at (mouseX, mouseY) clicks this button. */
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return this.field_146124_l && this.field_146125_m && isInside(mouseX, mouseY);
    }

    private boolean isInside(int mouseX, int mouseY) {
        return mouseX >= this.field_146128_h && mouseY >= this.field_146129_i
                && mouseX < this.field_146128_h + this.field_146120_f
                && mouseY < this.field_146129_i + this.field_146121_g;
    }
}
