package JinRyuu.JRMCore;

import net.minecraft.client.settings.KeyBinding;

/** Stand-in for the JRMCore / DragonBC / JBRA mods, written from this mod's calls: only the members this mod calls. See the README. */
public class JRMCoreKeyHandler {
    /** Function key (left Alt). */
    public static KeyBinding Fn = new KeyBinding("key.JRMCore.Fn", 56, "JRMCore");
    /** Ki ascend (transform up) key (C). */
    public static KeyBinding KiAscend = new KeyBinding("key.JRMCore.KiAscend", 46, "JRMCore");
}
