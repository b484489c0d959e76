package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.network.NetHandlerPlayServer;

/**
 * Stand-in for Forge Mod Loader 1.7.10 (the host): only the members this mod calls. See the README.
 * Where a message arrived: the receiving side and, on the server, the sending player's connection.
 */
public class MessageContext {

    public final Side side;
    private final NetHandlerPlayServer serverHandler;

    public MessageContext(Side side, NetHandlerPlayServer serverHandler) {
        this.side = side;
        this.serverHandler = serverHandler;
    }

    /** The sender's connection; null when the message arrived on the client. */
    public NetHandlerPlayServer getServerHandler() {
        return serverHandler;
    }
}
