package JinRyuu.JRMCore;

import java.util.List;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

/**
 * Stand-in for the JRMCore / DragonBC / JBRA mods, written from this mod's calls: JRMCore's
 * {@code /jrmctp <amount> <player>} command, which this mod runs through the server's command
 * manager to give training points: the amount is added to the player's jrmcTpint.
 */
public class JRMCoreComTP implements ICommand {

    @Override
    public String func_71517_b() {
        return "jrmctp";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/jrmctp <amount> <player>";
    }

    @Override
    public List func_71514_a() {
        return null;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        EntityPlayerMP player = null;
        for (EntityPlayerMP p : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) {
            if (args.length > 1 && p.func_70005_c_().equalsIgnoreCase(args[1])) player = p;
        }
        if (player == null) {
            sender.func_145747_a(new ChatComponentText(func_71518_a(sender)));
            return;
        }
        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") + Integer.parseInt(args[0]), player, "jrmcTpint");
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return sender.func_70003_b(2, func_71517_b());
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        return null;
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return index == 1;
    }

    @Override
    public int compareTo(Object other) {
        return func_71517_b().compareTo(((ICommand) other).func_71517_b());
    }
}
