package net.minecraft.nbt;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class NBTTagLong extends NBTBase.NBTPrimitive {
    private final long data;

    public NBTTagLong(long data) {
        this.data = data;
    }

    @Override
    Number number() {
        return data;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagLong(data);
    }

    @Override
    public String toString() {
        return "" + data + "L";
    }
}
