package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

    /** setTag(key, tag) */
    public void func_74782_a(String key, NBTBase tag) { tagMap.put(key, tag); }
    /** setByte */
    public void func_74774_a(String key, byte value) { tagMap.put(key, new NBTPrimitive(value, "b")); }
    /** setShort */
    public void func_74777_a(String key, short value) { tagMap.put(key, new NBTPrimitive(value, "s")); }
    /** setInteger */
    public void func_74768_a(String key, int value) { tagMap.put(key, new NBTPrimitive(value, "")); }
    /** setLong */
    public void func_74772_a(String key, long value) { tagMap.put(key, new NBTPrimitive(value, "L")); }
    /** setFloat */
    public void func_74776_a(String key, float value) { tagMap.put(key, new NBTPrimitive(value, "f")); }
    /** setDouble */
    public void func_74780_a(String key, double value) { tagMap.put(key, new NBTPrimitive(value, "d")); }
    /** setString */
    public void func_74778_a(String key, String value) { tagMap.put(key, new NBTTagString(value)); }
    /** setBoolean: kept as a byte 1 or 0. */
    public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }

    /** getTag(key): the tag, or null. */
    public NBTBase func_74781_a(String key) { return tagMap.get(key); }

    private NBTPrimitive number(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTPrimitive ? (NBTPrimitive) tag : null;
    }

    /** getByte: 0 when missing or not a number. */
    public byte func_74771_c(String key) { NBTPrimitive n = number(key); return n == null ? 0 : n.number.byteValue(); }
    /** getShort */
    public short func_74765_d(String key) { NBTPrimitive n = number(key); return n == null ? 0 : n.number.shortValue(); }
    /** getInteger */
    public int func_74762_e(String key) { NBTPrimitive n = number(key); return n == null ? 0 : n.number.intValue(); }
    /** getLong */
    public long func_74763_f(String key) { NBTPrimitive n = number(key); return n == null ? 0L : n.number.longValue(); }
    /** getFloat */
    public float func_74760_g(String key) { NBTPrimitive n = number(key); return n == null ? 0.0F : n.number.floatValue(); }
    /** getDouble */
    public double func_74769_h(String key) { NBTPrimitive n = number(key); return n == null ? 0.0D : n.number.doubleValue(); }

    /** getString: "" when missing or not a string. */
    public String func_74779_i(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
    }

    /** getCompoundTag: the stored compound, or a new empty one (not stored) when missing. */
    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** getTagList(key, type): the stored list, or a new empty one (not stored) when missing. */
    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagList ? (NBTTagList) tag : new NBTTagList();
    }

    /** hasKey */
    public boolean func_74764_b(String key) { return tagMap.containsKey(key); }

    /** getKeySet: the keys of the tags held. */
    public Set func_150296_c() { return tagMap.keySet(); }

    /** removeTag */
    public void func_82580_o(String key) { tagMap.remove(key); }

    @Override
    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
            copy.tagMap.put(e.getKey(), e.getValue() == null ? null : e.getValue().func_74737_b());
        }
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) sb.append(e.getKey()).append(':').append(e.getValue()).append(',');
        return sb.append('}').toString();
    }
}
