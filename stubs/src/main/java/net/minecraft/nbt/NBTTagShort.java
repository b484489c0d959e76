package net.minecraft.nbt;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class NBTTagShort extends NBTBase.NBTPrimitive {
    private final short data;

    public NBTTagShort(short data) {
        this.data = data;
    }

    @Override
    Number number() {
        return data;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagShort(data);
    }

    @Override
    public String toString() {
        return "" + data + "s";
    }
}
