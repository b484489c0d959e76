package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import cpw.mods.fml.relauncher.Side;

import host.ModLoader;

import me.francis.customitems.Main;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.IChatComponent;

import org.lwjgl.opengl.Display;

import cpw.mods.fml.client.registry.ClientRegistry;

/**
 * Starts the mod as its host would. With no argument: a dedicated server that one player, Steve,
 * its operator, joins and whose world ticks 20 times a second; each typed line starting with '/' runs through the server's command manager as Steve, and
 * what the mod sends back is printed. With the argument "client": the client side, which prints the
 * window title and the key bindings the mod set up.
 */
public class Start {

    public static void main(String[] args) throws Exception {
        File config = new File("run/config");
        if (args.length > 0 && args[0].equals("client")) {
            ModLoader.start(Main.class, Side.CLIENT, config).join("Steve");
            System.out.println("Window title: " + Display.getTitle());
            for (KeyBinding key : ClientRegistry.getKeyBindings()) {
                System.out.println("Key binding: " + key.func_151464_g());
            }
            return;
        }
        ModLoader loader = ModLoader.start(Main.class, Side.SERVER, config);
        EntityPlayerMP steve = (EntityPlayerMP) loader.join("Steve");
        loader.server.func_71203_ab().ops.add("steve"); // the server's owner is its operator, as /op Steve
        System.out.println("Server started; Steve joined. Type /command lines, end with Ctrl-D.");
        print(steve);
        // The server ticks Steve's world 20 times a second, as the game loop does.
        new Timer(true).scheduleAtFixedRate(new TimerTask() {
            public void run() {
                synchronized (loader) {
                    steve.field_70170_p.func_72939_s();
                    print(steve);
                }
            }
        }, 50, 50);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            if (line.startsWith("/")) {
                synchronized (loader) {
                    loader.command(steve, line.substring(1));
                    print(steve);
                }
            }
        }
    }

    private static void print(EntityPlayer player) {
        List<IChatComponent> messages = player.receivedMessages;
        for (IChatComponent message : messages) {
            System.out.println(message.func_150260_c().replaceAll("\u00a7.", ""));
        }
        messages.clear();
    }
}
