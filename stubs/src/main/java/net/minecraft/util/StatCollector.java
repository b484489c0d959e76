// Stand-in for Minecraft 1.7.10 (the host); see the class comment below and the README.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): the translation table by which the host names
 * entities and items, filled from the mods' en_US.lang files as FML does. See the README.
 */
public class StatCollector {
    private static final Map<String, String> TABLE = new HashMap<String, String>();

    /** translateToLocal: the text for the key; a key not in the table stays the key. */
    public static String func_74838_a(String key) {
        String text = TABLE.get(key);
        return text == null ? key : text;
    }

    /** StringTranslate.inject: the "key=text" lines of a language file go into the table. */
    public static void inject(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            int eq = line.indexOf('=');
            if (eq > 0 && !line.startsWith("#")) {
                TABLE.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
        reader.close();
    }
}
