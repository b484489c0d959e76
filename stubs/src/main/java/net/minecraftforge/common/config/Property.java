package net.minecraftforge.common.config;

/**
 * Stand-in for Minecraft Forge 1.7.10 (the host): only the members this mod calls. See the README.
 * One value of a {@link Configuration}: its type, its text (or list of texts) as stored in the file,
 * its default and comment. The getters parse the stored text and fall back to the given default
 * when it does not parse.
 */
public class Property {

    public enum Type {
        STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');

        final char id;

        Type(char id) {
            this.id = id;
        }

        static Type of(char id) {
            for (Type t : values()) {
                if (t.id == id) {
                    return t;
                }
            }
            return STRING;
        }
    }

    final String name;
    Type type;
    String value;
    String[] values;
    String defaultValue;
    String comment;
    /** set since the configuration was last loaded or saved */
    boolean changed;

    Property(String name, String value, Type type) {
        this.name = name;
        this.value = value;
        this.type = type;
        this.defaultValue = value;
    }

    Property(String name, String[] values, Type type) {
        this.name = name;
        this.values = values.clone();
        this.type = type;
        this.defaultValue = "";
    }

    boolean isList() {
        return values != null;
    }

    public int getInt(int defaultValue) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(boolean defaultValue) {
        return isBoolean(value) ? Boolean.parseBoolean(value.trim()) : defaultValue;
    }

    /** The stored value, or the default when the stored text is not a boolean. */
    public boolean getBoolean() {
        return getBoolean(Boolean.parseBoolean(defaultValue));
    }

    public double getDouble(double defaultValue) {
        try {
            return Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /** Stores a new value, as a config screen does; the configuration then counts as changed. */
    public void set(String value) {
        this.value = value;
        this.changed = true;
    }

    public void set(int value) {
        set(Integer.toString(value));
    }

    String getString() {
        return isList() ? String.join(",", values) : value;
    }

    String[] getStringList() {
        return isList() ? values.clone() : new String[] {value};
    }

    private static boolean isBoolean(String s) {
        return s != null && ("true".equalsIgnoreCase(s.trim()) || "false".equalsIgnoreCase(s.trim()));
    }
}
