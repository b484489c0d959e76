package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * The texture manager; binding a texture is drawing, so it does nothing. */
public class TextureManager {
    /** bindTexture */
    public void func_110577_a(ResourceLocation location) {
    }
}
