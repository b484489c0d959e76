package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class ServerConfigurationManager {
    private final MinecraftServer mcServer;
    /** playerEntityList: the online players */
    public final List<EntityPlayerMP> field_72404_b = new ArrayList<EntityPlayerMP>();
    /** the names of the operators (lower case), who may use commands above level 0 */
    public final Set<String> ops = new HashSet<String>();

    public ServerConfigurationManager(MinecraftServer server) {
        this.mcServer = server;
    }

    /** getPlayerByUsername, ignoring case; null when that player is not online. */
    public EntityPlayerMP func_152612_a(String name) {
        for (EntityPlayerMP player : field_72404_b) {
            if (player.func_70005_c_().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    /** playerLoggedIn: the player goes online and into the world of its dimension. */
    public void func_72377_c(EntityPlayerMP player) {
        field_72404_b.add(player);
        mcServer.func_71218_a(player.field_71093_bK).func_72838_d(player);
    }

    /** is this player an operator? */
    public boolean isOp(String name) {
        return ops.contains(name.toLowerCase());
    }
}
