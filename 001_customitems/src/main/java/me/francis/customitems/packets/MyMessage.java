/*
 * Carries one string id, written and read as a UTF-8 string through ByteBufUtils; MyMessageHandler
 * chooses its action by the prefix of that id.
 */
package me.francis.customitems.packets;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class MyMessage implements IMessage {
	public String id;

	public MyMessage(){}

	public MyMessage(String id) {
		this.id = id;
	}


	@Override
	public void fromBytes(ByteBuf buf) {
		id = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, id);

	}
	
	

}
