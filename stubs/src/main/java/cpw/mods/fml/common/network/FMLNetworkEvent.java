package cpw.mods.fml.common.network;

/**
 * Stand-in for Forge Mod Loader 1.7.10 (the host): only the members this mod calls. See the README.
 * Connection events posted on the FML bus.
 */
public class FMLNetworkEvent extends cpw.mods.fml.common.eventhandler.Event {

    /** Posted on the client when it has connected to a server. */
    public static class ClientConnectedToServerEvent extends FMLNetworkEvent {
    }
}
