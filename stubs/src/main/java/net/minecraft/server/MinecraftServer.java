// Stand-in for Minecraft 1.7.10 (the host); see the class comment below and the README.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * The running server: the last one constructed is the singleton. It is also the console sender.
 */
public class MinecraftServer implements ICommandSender {
    /** mcServer */
    private static MinecraftServer field_71309_l;

    private final ServerCommandManager commandManager = new ServerCommandManager();
    private final ServerConfigurationManager configurationManager = new ServerConfigurationManager(this);
    /** the loaded worlds, by dimension id */
    private final Map<Integer, World> worlds = new HashMap<Integer, World>();
    /** what the mod's code sent to the console, in order */
    public final List<IChatComponent> consoleMessages = new ArrayList<IChatComponent>();

    public MinecraftServer() {
        field_71309_l = this;
    }

    /** getServer */
    public static MinecraftServer func_71276_C() {
        return field_71309_l;
    }

    /** getCommandManager */
    public ICommandManager func_71187_D() {
        return commandManager;
    }

    /** getConfigurationManager */
    public ServerConfigurationManager func_71203_ab() {
        return configurationManager;
    }

    /** getAllUsernames: the names of the online players */
    public String[] func_71213_z() {
        String[] names = new String[configurationManager.field_72404_b.size()];
        for (int i = 0; i < names.length; ++i) {
            names[i] = configurationManager.field_72404_b.get(i).func_70005_c_();
        }
        return names;
    }

    /** worldServerForDimension: the world of that dimension, loaded on first use. */
    public World func_71218_a(int dimension) {
        World world = worlds.get(dimension);
        if (world == null) {
            world = new World(dimension, false);
            worlds.put(dimension, world);
        }
        return world;
    }

    @Override
    public String func_70005_c_() {
        return "Server";
    }

    @Override
    public void func_145747_a(IChatComponent message) {
        consoleMessages.add(message);
        System.out.println(message.func_150260_c());
    }

    @Override
    public boolean func_70003_b(int permissionLevel, String commandName) {
        return true;
    }

    @Override
    public ChunkCoordinates func_82114_b() {
        return new ChunkCoordinates(0, 0, 0);
    }

    @Override
    public World func_130014_f_() {
        return func_71218_a(0);
    }
}
