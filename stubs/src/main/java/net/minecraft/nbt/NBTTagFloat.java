package net.minecraft.nbt;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class NBTTagFloat extends NBTBase.NBTPrimitive {
    private final float data;

    public NBTTagFloat(float data) {
        this.data = data;
    }

    @Override
    Number number() {
        return data;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagFloat(data);
    }

    @Override
    public String toString() {
        return "" + data + "f";
    }
}
