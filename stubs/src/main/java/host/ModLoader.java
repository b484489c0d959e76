// Stand-in for Forge Mod Loader's part of the host (the mod loader); see the class comment below and the README.
package host;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import JinRyuu.DragonBC.common.DBCComSpawnKi;
import JinRyuu.DragonBC.common.mod_DragonBC;
import JinRyuu.JRMCore.JRMCoreCommands;

import plugins.PermissionsAndWarps;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLEvent;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommand;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * Stand-in for Forge Mod Loader's part of the host: loads one mod for one physical side the way
 * FML does. It makes the server (dedicated side) or the client, loads the DragonBC/JRMCore
 * stand-in first (the mod is required-after it), constructs the mod, reads its en_US.lang into
 * the translation table, sets its {@code @SidedProxy}
 * and {@code @Mod.Instance} fields, and runs its {@code @Mod.EventHandler} methods in FML order:
 * pre-init, init, post-init, then server-starting on the server (where the JRMCore, DragonBC and
 * server-plugin commands that this mod runs are registered too). {@code @SideOnly} handlers run only on their side.
 */
public final class ModLoader {

    private static final Class<?>[] ORDER = {FMLPreInitializationEvent.class, FMLInitializationEvent.class,
            FMLPostInitializationEvent.class, FMLServerStartingEvent.class};

    public final Side side;
    public final Object mod;
    /** The dedicated server (server side), else null. */
    public final MinecraftServer server;

    private ModLoader(Side side, Object mod, MinecraftServer server) {
        this.side = side;
        this.mod = mod;
        this.server = server;
    }

    /** Loads the mod class for the side; its config file is made in configDir. */
    public static ModLoader start(Class<?> modClass, Side side, File configDir) throws Exception {
        MinecraftServer server = side == Side.SERVER ? new MinecraftServer() : null;
        mod_DragonBC.load();
        Mod info = modClass.getAnnotation(Mod.class);
        Object mod = modClass.newInstance();
        InputStream lang = modClass.getResourceAsStream("/assets/" + info.modid() + "/lang/en_US.lang");
        if (lang != null) {
            StatCollector.inject(lang);
        }
        for (Field field : modClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                field.set(null, Class.forName(name).newInstance());
            }
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
        }
        configDir.mkdirs();
        File config = new File(configDir, info.modid() + ".cfg");
        FMLEvent[] events = {new FMLPreInitializationEvent(side, config), new FMLInitializationEvent(side),
                new FMLPostInitializationEvent(side), side == Side.SERVER ? new FMLServerStartingEvent(side) : null};
        for (int i = 0; i < ORDER.length; i++) {
            if (events[i] == null) {
                continue;
            }
            for (Method method : handlers(modClass, ORDER[i], side)) {
                method.invoke(mod, events[i]);
            }
        }
        if (server != null) {
            CommandHandler manager = (CommandHandler) server.func_71187_D();
            JRMCoreCommands.register(manager);
            manager.func_71560_a(new DBCComSpawnKi());
            PermissionsAndWarps.register(manager);
            for (ICommand command : ((FMLServerStartingEvent) events[3]).getServerCommands()) {
                manager.func_71560_a(command);
            }
        }
        return new ModLoader(side, mod, server);
    }

    private static List<Method> handlers(Class<?> modClass, Class<?> eventType, Side side) {
        List<Method> found = new ArrayList<Method>();
        for (Method method : modClass.getMethods()) {
            SideOnly only = method.getAnnotation(SideOnly.class);
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0] == eventType && (only == null || only.value() == side)) {
                found.add(method);
            }
        }
        return found;
    }

    /**
     * One player joins: on the server a player in the overworld, logged in and announced on the
     * FML bus (its client is another machine); on the client the client player in a client world.
     */
    public EntityPlayer join(String name) {
        if (server != null) {
            EntityPlayerMP player = new EntityPlayerMP(server.func_71218_a(0), name);
            server.func_71203_ab().func_72377_c(player);
            FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
            return player;
        }
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e = new World(0, true);
        mc.field_71439_g = new EntityPlayer(mc.field_71441_e, name) {
        };
        mc.field_71441_e.func_72838_d(mc.field_71439_g);
        return mc.field_71439_g;
    }

    /** A typed command line (without the slash) run by the server's command manager as the sender. */
    public int command(EntityPlayerMP sender, String line) {
        return server.func_71187_D().func_71556_a(sender, line);
    }
}
