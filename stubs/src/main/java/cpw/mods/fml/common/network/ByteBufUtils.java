package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Forge Mod Loader 1.7.10 (the host): only the members this mod calls. See the README.
 * Strings go on the wire as their UTF-8 length (a VarInt) followed by the UTF-8 bytes.
 */
public class ByteBufUtils {

    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        writeVarInt(to, bytes.length);
        to.writeBytes(bytes);
    }

    public static String readUTF8String(ByteBuf from) {
        int length = readVarInt(from);
        String s = from.toString(from.readerIndex(), length, StandardCharsets.UTF_8);
        from.readerIndex(from.readerIndex() + length);
        return s;
    }

    private static void writeVarInt(ByteBuf to, int value) {
        while ((value & ~0x7F) != 0) {
            to.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        to.writeByte(value);
    }

    private static int readVarInt(ByteBuf from) {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            if (shift >= 35) {
                throw new IllegalArgumentException("VarInt too long");
            }
            b = from.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }
}
