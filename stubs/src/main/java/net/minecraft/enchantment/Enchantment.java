package net.minecraft.enchantment;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class Enchantment {
    /** enchantmentsList, by id */
    public static final Enchantment[] field_77331_b = new Enchantment[256];

    /** sharpness */
    public static final Enchantment field_77338_j = new Enchantment(16);
    /** fireAspect */
    public static final Enchantment field_77334_n = new Enchantment(20);
    /** looting */
    public static final Enchantment field_77335_o = new Enchantment(21);
    /** efficiency */
    public static final Enchantment field_77349_p = new Enchantment(32);
    /** silkTouch */
    public static final Enchantment field_77348_q = new Enchantment(33);
    /** fortune */
    public static final Enchantment field_77346_s = new Enchantment(35);

    /** effectId */
    public final int field_77352_x;

    protected Enchantment(int id) {
        if (field_77331_b[id] != null) {
            throw new IllegalArgumentException("Duplicate enchantment id!");
        }
        this.field_77352_x = id;
        field_77331_b[id] = this;
    }
}
