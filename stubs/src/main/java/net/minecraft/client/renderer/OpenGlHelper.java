package net.minecraft.client.renderer;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * GL helpers; GL state changes do nothing. */
public class OpenGlHelper {
    /** glBlendFunc (separate colour and alpha factors) */
    public static void func_148821_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) {
    }
}
