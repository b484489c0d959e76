/*
 * Creates the mod's two channels and registers the client-bound handler on GOPEN and the
 * server-bound handler on GOPENSERV.
 */
package me.francis.customitems.packets;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

public class PacketHandler {
	public static SimpleNetworkWrapper packetOpenClient;
	public static SimpleNetworkWrapper packetOpenServer;

	public static void initPackets(Side side) {
		packetOpenClient = NetworkRegistry.INSTANCE.newSimpleChannel("GOPEN");
		packetOpenServer = NetworkRegistry.INSTANCE.newSimpleChannel("GOPENSERV");
		registerMessage(packetOpenClient, PPacketOpenClient.class, PPacketOpenClient.msg.class, Side.CLIENT);
		registerMessage(packetOpenServer, PPacketOpenServer.class, PPacketOpenServer.msg.class, Side.SERVER);
	}

	/**
	 * Shared across both channels, so ids follow call order: GOPEN's message gets 0 and
	 * GOPENSERV's gets 1, and client and server must register in the same order for the ids to
	 * match.
	 */
	private static int nextPacketId = 0;

	private static void registerMessage(SimpleNetworkWrapper netw, Class packet, Class message, Side side) {
		netw.registerMessage(packet, message, nextPacketId, side);
		nextPacketId++;
	}
}
