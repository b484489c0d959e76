package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class CommandHandler implements ICommandManager {
    /** commandMap: every command under its name and its aliases */
    private final Map<String, ICommand> commandMap = new HashMap<String, ICommand>();

    @Override
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        rawCommand = rawCommand.trim();
        if (rawCommand.startsWith("/")) {
            rawCommand = rawCommand.substring(1);
        }
        String[] words = rawCommand.split(" ");
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        ICommand command = commandMap.get(words[0]);
        if (command == null) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Unknown command. Try /help for a list of commands"));
            return 0;
        }
        if (!command.func_71519_b(sender)) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "You do not have permission to use this command"));
            return 0;
        }
        try {
            // Selectors such as @p in a player argument are passed on unexpanded here, whereas the
            // game runs the command once for each matched player and returns that count.
            command.func_71515_b(sender, args);
            return 1;
        } catch (RuntimeException e) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "An unknown error occurred while attempting to perform this command"));
            System.err.println("Couldn't process command: '" + rawCommand + "'");
            e.printStackTrace();
            return 0;
        }
    }

    /** registerCommand: under its name, and under each alias no other command is named. */
    public ICommand func_71560_a(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        List aliases = command.func_71514_a();
        if (aliases != null) {
            for (Object alias : aliases) {
                ICommand existing = commandMap.get((String) alias);
                if (existing == null || !existing.func_71517_b().equals(alias)) {
                    commandMap.put((String) alias, command);
                }
            }
        }
        return command;
    }
}
