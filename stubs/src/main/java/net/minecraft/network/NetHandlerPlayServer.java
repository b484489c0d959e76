package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * The server's end of a player's connection; packets that reach the server carry it in their
 * MessageContext.
 */
public class NetHandlerPlayServer {

    /** The player this connection belongs to (playerEntity). */
    public EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        this.field_147369_b = player;
    }
}
