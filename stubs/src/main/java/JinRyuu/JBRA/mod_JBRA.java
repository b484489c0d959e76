package JinRyuu.JBRA;

/** Stand-in for the JRMCore / DragonBC / JBRA mods, written from this mod's calls: only the members this mod calls. See the README. */
public class mod_JBRA {
    /** JBRA's client switch that this mod sets (kept as a plain flag). */
    public static boolean a6P9H9B;
}
