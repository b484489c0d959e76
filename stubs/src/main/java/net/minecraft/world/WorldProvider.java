package net.minecraft.world;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class WorldProvider {
    /** dimensionId */
    public final int field_76574_g;

    public WorldProvider(int dimensionId) {
        this.field_76574_g = dimensionId;
    }
}
