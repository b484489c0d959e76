package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

/**
 * Stand-in for Forge Mod Loader 1.7.10 (the host): only the members this mod calls. See the README.
 * A lifecycle event the loader passes to the mod's {@code @Mod.EventHandler} methods; it carries the
 * physical side the game runs on.
 */
public abstract class FMLEvent {

    private final Side side;

    protected FMLEvent(Side side) {
        this.side = side;
    }

    public Side getSide() {
        return side;
    }
}
