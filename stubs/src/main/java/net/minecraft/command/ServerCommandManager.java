package net.minecraft.command;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): the server's command manager, with the one
 * vanilla command the mod runs: {@code /effect <player> <id> [seconds] [amplifier]} (30 seconds and
 * amplifier 0 by default).
 */
public class ServerCommandManager extends CommandHandler {

    public ServerCommandManager() {
        func_71560_a(new CommandBase() {
            public String func_71517_b() {
                return "effect";
            }

            public String func_71518_a(ICommandSender sender) {
                return "commands.effect.usage";
            }

            public List func_71514_a() {
                return Collections.emptyList();
            }

            public boolean func_71519_b(ICommandSender sender) {
                return sender.func_70003_b(2, "effect");
            }

            // Unlike the game's /effect, this one has no "clear" form and no range checks on
            // seconds or amplifier, and 0 seconds adds an effect instead of removing it.
            public void func_71515_b(ICommandSender sender, String[] args) {
                EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(args[0]);
                int id = Integer.parseInt(args[1]);
                if (player == null || id < 0 || id >= Potion.field_76425_a.length || Potion.field_76425_a[id] == null) {
                    throw new IllegalArgumentException("commands.effect.usage");
                }
                int seconds = args.length > 2 ? Integer.parseInt(args[2]) : 30;
                int amplifier = args.length > 3 ? Integer.parseInt(args[3]) : 0;
                player.func_70690_d(new PotionEffect(id, seconds * 20, amplifier));
            }

            public List func_71516_a(ICommandSender sender, String[] args) {
                return null;
            }

            public boolean func_82358_a(String[] args, int index) {
                return index == 0;
            }

            public int compareTo(Object o) {
                return func_71517_b().compareTo(((ICommand) o).func_71517_b());
            }
        });
    }
}
