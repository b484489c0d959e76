package JinRyuu.JRMCore;

/** Stand-in for the JRMCore / DragonBC / JBRA mods, written from this mod's calls: only the members this mod calls. See the README. */
public class JRMCoreConfig {
    /** Whether locking on to a target is allowed. */
    public static boolean lockon = true;
}
