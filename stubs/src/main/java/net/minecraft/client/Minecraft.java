package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * The game client: one instance (made by the host, or on first use with an 854x480 window) that
 * holds the window size, the settings, the client player and world, and the open screen.
 */
public class Minecraft {
    private static Minecraft theMinecraft;

    /** displayWidth / displayHeight: the window size in pixels. */
    public int field_71443_c;
    public int field_71440_d;
    /** gameSettings */
    public GameSettings field_71474_y = new GameSettings();
    /** renderEngine */
    public TextureManager field_71446_o = new TextureManager();
    /** fontRenderer */
    public FontRenderer field_71466_p = new FontRenderer();
    /** thePlayer: the client player, set by the host when a player joins. */
    public EntityPlayer field_71439_g;
    /** theWorld: the client world, set by the host. */
    public World field_71441_e;
    /** currentScreen: the open screen, or null when none is open. */
    public GuiScreen field_71462_r;
    /** inGameHasFocus: true while no screen is open and the game has the input. */
    public boolean field_71415_G;

    /** Makes the client with a window of the given size; it becomes the one instance. */
    public Minecraft(int displayWidth, int displayHeight) {
        this.field_71443_c = displayWidth;
        this.field_71440_d = displayHeight;
        theMinecraft = this;
    }

    /** getMinecraft */
    public static Minecraft func_71410_x() {
        if (theMinecraft == null) {
            new Minecraft(854, 480);
        }
        return theMinecraft;
    }

    /** isGuiEnabled: false while the HUD is hidden (F1). */
    public static boolean func_71382_s() {
        return theMinecraft == null || !theMinecraft.field_71474_y.field_74319_N;
    }

    /**
     * displayGuiScreen: closes the open screen, opens the given one (null closes) with the
     * window's GUI-scaled size, which runs its initGui.
     */
    public void func_147108_a(GuiScreen screen) {
        if (this.field_71462_r != null) {
            this.field_71462_r.func_146281_b();
        }
        this.field_71462_r = screen;
        if (screen != null) {
            this.field_71415_G = false;
            ScaledResolution res = new ScaledResolution(this, this.field_71443_c, this.field_71440_d);
            screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
        } else {
            this.field_71415_G = true;
        }
    }
}
