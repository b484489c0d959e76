// Stand-in for Minecraft Forge 1.7.10 (the host); see the class comment below and the README.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Minecraft Forge 1.7.10 (the host): only the members this mod calls. See the README.
 * A config file of categories holding typed properties. The constructor reads the file if it exists;
 * asking for a property that is missing creates it with its default and marks the configuration
 * changed, and {@link #save()} writes everything back. The file is plain text:
 *
 * <pre>
 * [category.sub category]
 * # comment
 * I:"key"=10
 * S:"list key" &lt;
 *     first
 *     second
 * &gt;
 * </pre>
 *
 * Type letters: I integer, B boolean, D double, S string. In keys, {@code "} and {@code \} are
 * escaped with a backslash.
 */
public class Configuration {

    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        load();
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, Integer.toString(defaultValue), Property.Type.INTEGER);
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, Boolean.toString(defaultValue), Property.Type.BOOLEAN);
    }

    public Property get(String category, String key, double defaultValue) {
        return get(category, key, Double.toString(defaultValue), Property.Type.DOUBLE);
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        Property prop = get(category, name, defaultValue, Property.Type.STRING);
        // The comment is stored exactly as given, whereas Forge's getString also appends "
        // [default: ...]" with the default value.
        prop.comment = comment;
        return prop.getString();
    }

    public String[] getStringList(String name, String category, String[] defaultValues, String comment) {
        Map<String, Property> cat = category(category);
        Property prop = cat.get(name);
        if (prop == null) {
            prop = new Property(name, defaultValues, Property.Type.STRING);
            cat.put(name, prop);
            changed = true;
        }
        prop.comment = comment;
        return prop.getStringList();
    }

    private Property get(String category, String key, String defaultValue, Property.Type type) {
        Map<String, Property> cat = category(category);
        Property prop = cat.get(key);
        if (prop == null) {
            prop = new Property(key, defaultValue, type);
            cat.put(key, prop);
            changed = true;
        } else {
            prop.type = type;
            prop.defaultValue = defaultValue;
        }
        return prop;
    }

    private Map<String, Property> category(String name) {
        Map<String, Property> cat = categories.get(name);
        if (cat == null) {
            cat = new TreeMap<String, Property>();
            categories.put(name, cat);
        }
        return cat;
    }

    public boolean hasChanged() {
        for (Map<String, Property> cat : categories.values()) {
            for (Property p : cat.values()) {
                changed |= p.changed;
            }
        }
        return changed;
    }

    /** Reads the file again (if it exists), replacing what is held in memory. */
    public void load() {
        categories.clear();
        changed = false;
        if (file == null || !file.isFile()) {
            return;
        }
        try (BufferedReader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Map<String, Property> cat = null;
            String line;
            int lineNo = 0;
            while ((line = in.readLine()) != null) {
                lineNo++;
                String t = line.trim();
                if (t.isEmpty() || t.startsWith("#")) {
                    continue;
                }
                // Only a [name] header starts a category in this stub. Forge's own files open a
                // category with "name {" and close it with "}", and this loader rejects those
                // lines as malformed.
                if (t.startsWith("[") && t.endsWith("]")) {
                    cat = category(t.substring(1, t.length() - 1));
                    continue;
                }
                if (cat == null || t.length() < 4 || t.charAt(1) != ':' || t.charAt(2) != '"') {
                    throw new IOException("Malformed line " + lineNo + " in " + file + ": " + line);
                }
                Property.Type type = Property.Type.of(t.charAt(0));
                StringBuilder key = new StringBuilder();
                int i = 3;
                for (; i < t.length() && t.charAt(i) != '"'; i++) {
                    char c = t.charAt(i);
                    if (c == '\\' && i + 1 < t.length()) {
                        c = t.charAt(++i);
                    }
                    key.append(c);
                }
                String rest = t.substring(Math.min(i + 1, t.length()));
                if (rest.startsWith("=")) {
                    cat.put(key.toString(), new Property(key.toString(), rest.substring(1), type));
                } else if (rest.trim().equals("<")) {
                    List<String> values = new ArrayList<String>();
                    while ((line = in.readLine()) != null && !line.trim().equals(">")) {
                        lineNo++;
                        values.add(line.trim());
                    }
                    lineNo++;
                    cat.put(key.toString(), new Property(key.toString(), values.toArray(new String[0]), type));
                } else {
                    throw new IOException("Malformed line " + lineNo + " in " + file + ": " + line);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read configuration " + file, e);
        }
    }

    public void save() {
        try {
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null) {
                Files.createDirectories(dir.toPath());
            }
            try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
                out.write("# Configuration file\n");
                for (Map.Entry<String, Map<String, Property>> cat : categories.entrySet()) {
                    // Each category is written under a [name] header and has no closing line,
                    // unlike Forge, which writes "name {" before a category and "}" after it.
                    out.write("\n[" + cat.getKey() + "]\n");
                    for (Property p : cat.getValue().values()) {
                        if (p.comment != null) {
                            for (String c : p.comment.split("\n")) {
                                out.write("# " + c + "\n");
                            }
                        }
                        String key = p.name.replace("\\", "\\\\").replace("\"", "\\\"");
                        out.write(p.type.id + ":\"" + key + "\"");
                        if (p.isList()) {
                            out.write(" <\n");
                            for (String v : p.values) {
                                out.write("    " + v + "\n");
                            }
                            out.write(">\n");
                        } else {
                            out.write("=" + p.value + "\n");
                        }
                        p.changed = false;
                    }
                }
            }
            changed = false;
        } catch (IOException e) {
            throw new RuntimeException("Cannot write configuration " + file, e);
        }
    }
}
