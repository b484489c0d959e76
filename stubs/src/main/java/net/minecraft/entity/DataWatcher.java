package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class DataWatcher {
    /** the watched values, by id */
    private final Map<Integer, Object> watchedObjects = new HashMap<Integer, Object>();

    /** addObject */
    public void func_75682_a(int id, Object value) {
        if (watchedObjects.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        watchedObjects.put(id, value);
    }

    /** getWatchableObjectInt: the value under that id as an int, 0 when none is set. */
    public int func_75679_c(int id) {
        Object value = watchedObjects.get(id);
        return value == null ? 0 : ((Number) value).intValue();
    }

    /** updateObject */
    public void func_75692_b(int id, Object value) {
        watchedObjects.put(id, value);
    }
}
