package cpw.mods.fml.common.eventhandler;

/**
 * Stand-in for Forge Mod Loader 1.7.10 (the host): only the members this mod calls. See the README.
 * Handlers run from HIGHEST to LOWEST.
 */
public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
