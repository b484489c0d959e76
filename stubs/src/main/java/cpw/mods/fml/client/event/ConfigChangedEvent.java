package cpw.mods.fml.client.event;

/** Stand-in for Forge Mod Loader 1.7.10 (the host): only the members this mod calls. See the README.
 * Posted on the FML bus when a mod's config was changed in its config screen. */
public class ConfigChangedEvent extends cpw.mods.fml.common.eventhandler.Event {
    public final String modID;
    public final boolean isWorldRunning;
    public final boolean requiresMcRestart;
    public final String configID;

    public ConfigChangedEvent(String modID, String configID, boolean isWorldRunning, boolean requiresMcRestart) {
        this.modID = modID;
        this.configID = configID;
        this.isWorldRunning = isWorldRunning;
        this.requiresMcRestart = requiresMcRestart;
    }

    public static class OnConfigChangedEvent extends ConfigChangedEvent {
        public OnConfigChangedEvent(String modID, String configID, boolean isWorldRunning, boolean requiresMcRestart) {
            super(modID, configID, isWorldRunning, requiresMcRestart);
        }
    }
}
