package net.minecraft.world.biome;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class BiomeGenBase {
    /** plains */
    public static final BiomeGenBase field_76772_c = new BiomeGenBase(1, "Plains");
    /** desert */
    public static final BiomeGenBase field_76769_d = new BiomeGenBase(2, "Desert");
    /** extremeHills */
    public static final BiomeGenBase field_76770_e = new BiomeGenBase(3, "Extreme Hills");
    /** forest */
    public static final BiomeGenBase field_76767_f = new BiomeGenBase(4, "Forest");
    /** taiga */
    public static final BiomeGenBase field_76768_g = new BiomeGenBase(5, "Taiga");
    /** swampland */
    public static final BiomeGenBase field_76780_h = new BiomeGenBase(6, "Swampland");
    /** beach */
    public static final BiomeGenBase field_76787_r = new BiomeGenBase(16, "Beach");
    /** jungle */
    public static final BiomeGenBase field_76782_w = new BiomeGenBase(21, "Jungle");
    /** mesa */
    public static final BiomeGenBase field_150589_Z = new BiomeGenBase(37, "Mesa");

    /** biomeID */
    public final int field_76756_M;
    /** biomeName */
    public final String field_76791_y;

    public BiomeGenBase(int id, String name) {
        this.field_76756_M = id;
        this.field_76791_y = name;
    }

    @Override
    public String toString() {
        return field_76791_y;
    }
}
