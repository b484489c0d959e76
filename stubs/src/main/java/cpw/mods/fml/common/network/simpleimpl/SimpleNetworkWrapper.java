// Stand-in for Forge Mod Loader 1.7.10 (the host); see the class comment below and the README.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

/**
 * Stand-in for Forge Mod Loader 1.7.10 (the host): only the members this mod calls. See the README.
 * One packet channel, kept in-process. A sent message is written (discriminator byte, then its own
 * toBytes) to a netty ByteBuf, read back into a new instance with fromBytes, and handed to the
 * handler registered for the receiving side. A side with no handler for it drops it, and a
 * non-null reply goes back the other way.
 *
 * Which client is connected is set by the host: {@link #clientPlayer} is the server-side player
 * whose client runs in this process (null when no client runs here, e.g. a dedicated server whose
 * players are remote). sendToServer reaches the server as that player; sendTo reaches the client
 * only when the target is that player.
 *
 * When client and server are two machines (host.Machines), {@link #remote} carries the bytes of a
 * sent message to the other machine, whose {@link #receive} reads them on its channel of the same
 * name; there {@link #clientPlayer} is the server-side player of the connected client.
 */
public class SimpleNetworkWrapper {

    /** Host hook: the server-side player of the client running in this process, or null. */
    public static EntityPlayerMP clientPlayer;
    /** Host hook: hands (channel name, message bytes) to the other machine; null on one machine. */
    public static BiConsumer<String, byte[]> remote;
    /** Host hook: the physical side of this machine, for messages that arrive through receive. */
    public static Side machineSide;
    private static final Map<String, SimpleNetworkWrapper> CHANNELS = new HashMap<String, SimpleNetworkWrapper>();

    private final String channelName;
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
    private final Map<Class<? extends IMessage>, Integer> discriminators = new HashMap<Class<? extends IMessage>, Integer>();
    private final Map<Side, Map<Integer, IMessageHandler<IMessage, IMessage>>> handlers =
            new EnumMap<Side, Map<Integer, IMessageHandler<IMessage, IMessage>>>(Side.class);

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
        CHANNELS.put(channelName, this);
        handlers.put(Side.CLIENT, new HashMap<Integer, IMessageHandler<IMessage, IMessage>>());
        handlers.put(Side.SERVER, new HashMap<Integer, IMessageHandler<IMessage, IMessage>>());
    }

    /**
     * Registers the message type under the discriminator (0-255) and a new instance of the handler
     * class for messages that arrive on the given side.
     */
    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType,
            int discriminator, Side side) {
        if (discriminator < 0 || discriminator > 255) {
            throw new IllegalArgumentException("Discriminator " + discriminator + " is not a byte");
        }
        types.put(discriminator, requestMessageType);
        discriminators.put(requestMessageType, discriminator);
        IMessageHandler<REQ, REPLY> handler;
        try {
            handler = messageHandler.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create message handler " + messageHandler.getName(), e);
        }
        handlers.get(side).put(discriminator, (IMessageHandler<IMessage, IMessage>) (IMessageHandler<?, ?>) handler);
    }

    /** Client to server: arrives on the server from {@link #clientPlayer}. */
    public void sendToServer(IMessage message) {
        if (remote != null) {
            remote.accept(channelName, bytes(message));
        } else if (clientPlayer != null) {
            deliver(message, Side.SERVER, clientPlayer);
        }
    }

    /** Server to one player's client. */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        if (player != null && player == clientPlayer) {
            if (remote != null) {
                remote.accept(channelName, bytes(message));
            } else {
                deliver(message, Side.CLIENT, player);
            }
        }
    }

    /** Host hook: a message's bytes arrived from the other machine on the named channel. */
    public static void receive(String channel, byte[] bytes) {
        SimpleNetworkWrapper network = CHANNELS.get(channel);
        if (network != null) {
            network.arrive(Unpooled.wrappedBuffer(bytes), machineSide, machineSide == Side.SERVER ? clientPlayer : null);
        }
    }

    private byte[] bytes(IMessage message) {
        ByteBuf buf = encode(message);
        byte[] bytes = new byte[buf.readableBytes()];
        buf.readBytes(bytes);
        buf.release();
        return bytes;
    }

    private ByteBuf encode(IMessage message) {
        Integer discriminator = discriminators.get(message.getClass());
        if (discriminator == null) {
            throw new IllegalArgumentException("Message " + message.getClass().getName()
                    + " is not registered on channel " + channelName);
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        return buf;
    }

    private void deliver(IMessage message, Side side, EntityPlayerMP player) {
        arrive(encode(message), side, player);
    }

    private void arrive(ByteBuf buf, Side side, EntityPlayerMP player) {
        int received = buf.readUnsignedByte();
        IMessageHandler<IMessage, IMessage> handler = handlers.get(side).get(received);
        if (handler == null) {
            buf.release();
            return;
        }
        IMessage copy;
        try {
            copy = types.get(received).newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create message " + types.get(received).getName(), e);
        }
        copy.fromBytes(buf);
        buf.release();

        MessageContext ctx = new MessageContext(side, side == Side.SERVER ? new NetHandlerPlayServer(player) : null);
        IMessage reply = handler.onMessage(copy, ctx);
        if (reply != null) {
            if (side == Side.SERVER) {
                sendTo(reply, player);
            } else {
                sendToServer(reply);
            }
        }
    }
}
