package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * A screen: the client, its size, font and button list. Opening it (Minecraft.func_147108_a) sets
 * these and runs initGui; the host's mouse and key events reach mouseClicked (a left press on a
 * button calls actionPerformed) and keyTyped (Escape closes) as in vanilla. Drawing does nothing. */
public class GuiScreen extends Gui {
    /** mc */
    protected Minecraft field_146297_k;
    /** width / height (GUI-scaled) */
    public int field_146294_l;
    public int field_146295_m;
    /** buttonList */
    protected List field_146292_n = new ArrayList();
    /** fontRendererObj */
    protected FontRenderer field_146289_q;

    /** drawScreen: draws the buttons. */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (int i = 0; i < this.field_146292_n.size(); i++) {
            ((GuiButton) this.field_146292_n.get(i)).func_146112_a(this.field_146297_k, mouseX, mouseY);
        }
    }

    /** keyTyped: Escape (key 1) closes the screen. */
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == 1) {
            this.field_146297_k.func_147108_a((GuiScreen) null);
        }
    }

    /** mouseClicked: a left press on a button calls actionPerformed with it. */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0) {
            for (int i = 0; i < this.field_146292_n.size(); i++) {
                GuiButton button = (GuiButton) this.field_146292_n.get(i);
                if (button.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
                    this.func_146284_a(button);
                }
            }
        }
    }

    /** actionPerformed */
    protected void func_146284_a(GuiButton button) {
    }

    /** setWorldAndResolution: takes the client, its font and the size, and runs initGui afresh. */
    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    /** initGui */
    public void func_73866_w_() {
    }

    /**
     * handleMouseInput: the current Mouse event (window pixels, origin bottom left) turned into
     * screen coordinates; a press goes to mouseClicked.
     */
    public void func_146274_d() {
        int x = Mouse.getEventX() * this.field_146294_l / this.field_146297_k.field_71443_c;
        int y = this.field_146295_m - Mouse.getEventY() * this.field_146295_m / this.field_146297_k.field_71440_d - 1;
        if (Mouse.getEventButtonState()) {
            this.func_73864_a(x, y, Mouse.getEventButton());
        }
    }

    /** handleKeyboardInput: the current Keyboard event; a key press goes to keyTyped. */
    public void func_146282_l() {
        if (Keyboard.getEventKeyState()) {
            this.func_73869_a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
        }
    }

    /** onGuiClosed */
    public void func_146281_b() {
    }

    /** drawDefaultBackground: drawing does nothing. */
    public void func_146276_q_() {
    }

    /** doesGuiPauseGame */
    public boolean func_73868_f() {
        return true;
    }
}
