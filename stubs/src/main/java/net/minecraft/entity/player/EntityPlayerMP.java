// Stand-in for Minecraft 1.7.10 (the host); see the class comment below and the README.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.inventory.Container;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.stats.StatBase;
import net.minecraft.stats.StatisticsFile;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * A player on the server, with its statistics (achievements).
 */
public class EntityPlayerMP extends EntityPlayer {
    private final StatisticsFile field_147103_bO = new StatisticsFile();

    /** theItemInWorldManager: this player's item use and block breaking */
    public final ItemInWorldManager field_71134_c;

    public EntityPlayerMP(World world, String username) {
        super(world, username);
        this.field_71134_c = new ItemInWorldManager(world);
        this.field_71134_c.field_73090_b = this;
    }

    /** getStatFile */
    public StatisticsFile func_147099_x() {
        return field_147103_bO;
    }

    @Override
    public void func_71064_a(StatBase stat, int amount) {
        if (stat != null) {
            field_147103_bO.func_150871_b(this, stat, amount);
        }
    }

    /** operators (see the server's player list) may use every command; others level 0 only */
    @Override
    public boolean func_70003_b(int permissionLevel, String commandName) {
        return permissionLevel <= 0 || MinecraftServer.func_71276_C().func_71203_ab().isOp(func_70005_c_());
    }

    /** FML openGui on the server: the handler's container for that id, if any, is opened. */
    @Override
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        Object container = handler == null ? null : handler.getServerGuiElement(modGuiId, this, world, x, y, z);
        if (container != null) {
            this.field_71070_bA = (Container) container;
        }
    }
}
