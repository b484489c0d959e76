package me.francis.customitems;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;

import cpw.mods.fml.relauncher.Side;

import host.ModLoader;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IChatComponent;

/**
 * Starts the mod on a dedicated server through the loader, once per test class (each class runs in
 * a JVM of its own), with the player Steve online as the server's operator.
 */
public abstract class ServerTest {

    protected static ModLoader server;
    protected static EntityPlayerMP steve;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = ModLoader.start(Main.class, Side.SERVER, new File("target/test-run/config"));
            steve = (EntityPlayerMP) server.join("Steve");
            server.server.func_71203_ab().ops.add("steve");
        }
    }

    /** Another player joins the server. */
    protected static EntityPlayerMP join(String name) {
        return (EntityPlayerMP) server.join(name);
    }

    /** Runs a typed command line (without the slash) as the sender; returns what the sender was told. */
    protected static List<String> run(EntityPlayerMP sender, String line) {
        said(sender);
        server.command(sender, line);
        return said(sender);
    }

    /** The messages the player received since the last call, without formatting codes. */
    protected static List<String> said(EntityPlayer player) {
        List<String> texts = new ArrayList<String>();
        for (IChatComponent message : player.receivedMessages) {
            texts.add(message.func_150260_c().replaceAll("\u00a7.", ""));
        }
        player.receivedMessages.clear();
        return texts;
    }

    /** The player's JRMCore/mod data compound. */
    protected static NBTTagCompound persisted(EntityPlayer player) {
        return player.getEntityData().func_74775_l("PlayerPersisted");
    }
}
