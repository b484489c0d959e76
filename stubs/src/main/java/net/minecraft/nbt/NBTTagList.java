package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<NBTBase>();

    /** appendTag(tag) */
    public void func_74742_a(NBTBase tag) {
        tags.add(tag);
    }

    /** removeTag(index): removes and returns the tag at index. */
    public NBTBase func_74744_a(int index) {
        return tags.remove(index);
    }

    /** tagCount() */
    public int func_74745_c() {
        return tags.size();
    }

    /** getCompoundTagAt(index): the compound at index, or a new empty one if there is none. */
    public NBTTagCompound func_150305_b(int index) {
        if (index >= 0 && index < tags.size()) {
            NBTBase tag = tags.get(index);
            if (tag instanceof NBTTagCompound) return (NBTTagCompound) tag;
        }
        return new NBTTagCompound();
    }

    @Override
    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tags) copy.tags.add(tag.func_74737_b());
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < tags.size(); i++) sb.append(i).append(':').append(tags.get(i)).append(',');
        return sb.append(']').toString();
    }
}
