/*
 * Collects string constants shared across the mod: a server message prefix and identifier keys
 * under the keys.dcsmod prefix.
 */
package me.francis.customitems.references;

public class Names {

    public static String ServerSays = "§4[§cServer§4]§r ";

    /**
     * MAIN and STATS hold the identical string, so comparing a key against MAIN also matches
     * STATS.
     */
    public static final String CATEGORY = "keys.dcsmod.category";
    public static final String MAIN = "keys.dcsmod.stats";
    public static final String STATS = "keys.dcsmod.stats";
    public static final String ASCEND = "keys.dcsmod.ascend";
    public static final String DESCEND = "keys.dcsmod.descend";
    public static final String ACTSKILL = "keys.dcsmod.actskill";
    public static final String QUICKMENU = "keys.dcsmod.quickmenu";
    public static final String OVERCHARGE = "keys.dcsmod.overcharge";
}
