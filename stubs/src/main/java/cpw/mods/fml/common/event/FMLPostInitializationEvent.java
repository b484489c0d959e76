package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

/** Stand-in for Forge Mod Loader 1.7.10 (the host): only the members this mod calls. See the README. */
public class FMLPostInitializationEvent extends cpw.mods.fml.common.event.FMLEvent {

    public FMLPostInitializationEvent(Side side) {
        super(side);
    }
}
