// Stand-in for two server plugins that the Zeno button's commands reach; see the class comment below and the README.
package plugins;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

/**
 * Stand-in for two server plugins that the Zeno button's commands reach, written from those calls:
 * a permissions plugin ({@code /pex user <name> add|remove <permission>}, console only) and a warps
 * plugin ({@code /warp <name>}, which takes a player with the permission essentials.warps.<name>
 * to that warp). The server's admin sets the warps in {@link #WARPS}: name to {dimension, x, y, z}.
 */
public final class PermissionsAndWarps {

    public static final Map<String, double[]> WARPS = new HashMap<String, double[]>();
    private static final Map<String, Set<String>> PERMISSIONS = new HashMap<String, Set<String>>();

    private PermissionsAndWarps() {
    }

    public static boolean has(String player, String permission) {
        Set<String> granted = PERMISSIONS.get(player.toLowerCase());
        return granted != null && granted.contains(permission);
    }

    public static void register(CommandHandler manager) {
        manager.func_71560_a(new Command("pex") {
            public boolean func_71519_b(ICommandSender sender) {
                return !(sender instanceof EntityPlayerMP);
            }

            void run(ICommandSender sender, String[] args) {
                if (args.length < 4 || !args[0].equals("user")) {
                    sender.func_145747_a(new ChatComponentText("/pex user <name> add|remove <permission>"));
                    return;
                }
                String user = args[1].toLowerCase();
                if (!PERMISSIONS.containsKey(user)) {
                    PERMISSIONS.put(user, new HashSet<String>());
                }
                if (args[2].equals("add")) {
                    PERMISSIONS.get(user).add(args[3]);
                } else if (args[2].equals("remove")) {
                    PERMISSIONS.get(user).remove(args[3]);
                }
            }
        });
        manager.func_71560_a(new Command("warp") {
            void run(ICommandSender sender, String[] args) {
                double[] warp = args.length == 1 ? WARPS.get(args[0]) : null;
                if (warp == null) {
                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Warp does not exist."));
                } else if (!has(sender.func_70005_c_(), "essentials.warps." + args[0])) {
                    sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "You do not have access to that warp."));
                } else {
                    EntityPlayerMP player = (EntityPlayerMP) sender;
                    if (player.field_71093_bK != (int) warp[0]) {
                        player.func_71027_c((int) warp[0]);
                    }
                    player.func_70634_a(warp[1], warp[2], warp[3]);
                }
            }
        });
    }

    private abstract static class Command extends CommandBase {
        private final String name;

        Command(String name) {
            this.name = name;
        }

        abstract void run(ICommandSender sender, String[] args);

        public String func_71517_b() {
            return name;
        }

        public String func_71518_a(ICommandSender sender) {
            return "/" + name;
        }

        public boolean func_71519_b(ICommandSender sender) {
            return true;
        }

        public void func_71515_b(ICommandSender sender, String[] args) {
            run(sender, args);
        }
    }
}
