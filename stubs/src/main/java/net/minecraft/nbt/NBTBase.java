package net.minecraft.nbt;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public abstract class NBTBase {

    /** copy(): a deep copy of this tag. */
    public abstract NBTBase func_74737_b();

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    /** The numeric tags (byte, short, int, long, float, double): read as any number type. */
    public abstract static class NBTPrimitive extends NBTBase {
        abstract Number number();

        public long func_150291_c() { return number().longValue(); }
        public int func_150287_d() { return number().intValue(); }
        public short func_150289_e() { return number().shortValue(); }
        public byte func_150290_f() { return number().byteValue(); }
        public double func_150286_g() { return number().doubleValue(); }
        public float func_150288_h() { return number().floatValue(); }
    }
}
