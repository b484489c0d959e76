package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

import java.io.File;

/** Stand-in for Forge Mod Loader 1.7.10 (the host): only the members this mod calls. See the README. */
public class FMLPreInitializationEvent extends cpw.mods.fml.common.event.FMLEvent {

    private final File suggestedConfigurationFile;

    /** @param suggestedConfigurationFile the mod's config file, in FML {@code config/<modid>.cfg} */
    public FMLPreInitializationEvent(Side side, File suggestedConfigurationFile) {
        super(side);
        this.suggestedConfigurationFile = suggestedConfigurationFile;
    }

    public File getSuggestedConfigurationFile() {
        return suggestedConfigurationFile;
    }
}
