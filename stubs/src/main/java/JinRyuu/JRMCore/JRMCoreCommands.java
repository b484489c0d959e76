package JinRyuu.JRMCore;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for the JRMCore / DragonBC / JBRA mods, written from this mod's calls: the two JRMCore
 * server commands this mod runs, registered when the server starts.
 * <ul>
 * <li>{@code /jrmcabonus add <attribute> <name> <value> <true|false> <player>} puts the entry
 * {@code name;value|} in the player's {@code jrmcAttrBonus<str|dex|con|wil|mnd|spi>} (an entry of
 * that name is replaced); {@code remove <attribute> <name> <player>} takes it out;
 * {@code clear <attribute> <player>} empties the list.</li>
 * <li>{@code /jrmctp <amount> <player>} adds training points to {@code jrmcTpint}.</li>
 * </ul>
 */
public final class JRMCoreCommands {

    private JRMCoreCommands() {
    }

    public static void register(CommandHandler manager) {
        manager.func_71560_a(new Command("jrmcabonus") {
            void run(String[] args) {
                String key = "jrmcAttrBonus" + args[1].toLowerCase().substring(0, 3).replace("min", "mnd");
                NBTTagCompound nbt = persisted(args[args.length - 1]);
                String list = nbt.func_74779_i(key);
                if (args[0].equalsIgnoreCase("clear")) {
                    list = "";
                } else {
                    list = without(list, args[2]);
                    if (args[0].equalsIgnoreCase("add")) {
                        list = list + args[2] + ";" + args[3] + "|";
                    }
                }
                nbt.func_74778_a(key, list);
            }
        });
        manager.func_71560_a(new Command("jrmctp") {
            void run(String[] args) {
                NBTTagCompound nbt = persisted(args[1]);
                nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint") + Integer.parseInt(args[0]));
            }
        });
    }

    private static String without(String list, String name) {
        StringBuilder kept = new StringBuilder();
        for (String entry : list.split("\\|")) {
            if (entry.length() > 0 && !entry.startsWith(name + ";")) {
                kept.append(entry).append('|');
            }
        }
        return kept.toString();
    }

    private static NBTTagCompound persisted(String name) {
        EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(name);
        if (player == null) {
            throw new IllegalArgumentException("Player not found: " + name);
        }
        return player.getEntityData().func_74775_l("PlayerPersisted");
    }

    private abstract static class Command extends CommandBase {
        private final String name;

        Command(String name) {
            this.name = name;
        }

        abstract void run(String[] args);

        public String func_71517_b() {
            return name;
        }

        public String func_71518_a(ICommandSender sender) {
            return "/" + name;
        }

        public int func_82362_a() {
            return 2;
        }

        public void func_71515_b(ICommandSender sender, String[] args) {
            run(args);
        }
    }
}
