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

    /**
     * The numeric tags (byte, short, int, long, float, double): the value with the suffix its type
     * shows in text, read as any number type.
     */
    static final class NBTPrimitive extends NBTBase {
        final Number number;
        private final String suffix;

        NBTPrimitive(Number number, String suffix) {
            this.number = number;
            this.suffix = suffix;
        }

        @Override
        public NBTBase func_74737_b() {
            return new NBTPrimitive(number, suffix);
        }

        @Override
        public String toString() {
            return number + suffix;
        }
    }
}
