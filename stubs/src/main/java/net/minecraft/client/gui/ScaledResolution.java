package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * The GUI-scaled size of the window: the largest scale factor (up to the GUI scale setting, 0 =
 * auto) that leaves at least 320x240. */
public class ScaledResolution {
    private final double scaledWidthD;
    private final double scaledHeightD;
    private final int scaledWidth;
    private final int scaledHeight;

    public ScaledResolution(Minecraft mc, int width, int height) {
        int scale = 1;
        int limit = mc.field_71474_y.field_74335_Z;
        if (limit == 0) limit = 1000;
        while (scale < limit && width / (scale + 1) >= 320 && height / (scale + 1) >= 240) {
            scale++;
        }
        this.scaledWidthD = (double) width / (double) scale;
        this.scaledHeightD = (double) height / (double) scale;
        this.scaledWidth = (int) Math.ceil(this.scaledWidthD);
        this.scaledHeight = (int) Math.ceil(this.scaledHeightD);
    }

    /** getScaledWidth */
    public int func_78326_a() {
        return this.scaledWidth;
    }

    /** getScaledHeight */
    public int func_78328_b() {
        return this.scaledHeight;
    }

    /** getScaledWidth_double */
    public double func_78327_c() {
        return this.scaledWidthD;
    }

    /** getScaledHeight_double */
    public double func_78324_d() {
        return this.scaledHeightD;
    }
}
