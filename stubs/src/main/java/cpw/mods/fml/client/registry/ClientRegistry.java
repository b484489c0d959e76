package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

/** Stand-in for Forge Mod Loader 1.7.10 (the host): only the members this mod calls. See the README.
 * The key bindings mods registered, in order. */
public class ClientRegistry {
    private static final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();

    public static void registerKeyBinding(KeyBinding key) {
        keyBindings.add(key);
    }

    /** The registered key bindings (read only). */
    public static List<KeyBinding> getKeyBindings() {
        return Collections.unmodifiableList(keyBindings);
    }
}
