package cpw.mods.fml.common.gameevent;

/**
 * Stand-in for Forge Mod Loader 1.7.10 (the host): only the members this mod calls. See the README.
 * Input events posted on the FML bus on the client; the key state is read from the keyboard and key
 * bindings.
 */
public class InputEvent extends cpw.mods.fml.common.eventhandler.Event {

    /** A key was pressed or released. */
    public static class KeyInputEvent extends InputEvent {
    }
}
