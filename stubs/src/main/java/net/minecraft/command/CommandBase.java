package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public abstract class CommandBase implements ICommand {
    /** getRequiredPermissionLevel */
    public int func_82362_a() {
        return 4;
    }

    /** getCommandAliases: none */
    public List func_71514_a() {
        return null;
    }

    /** canCommandSenderUseCommand: the sender has the required permission level */
    public boolean func_71519_b(ICommandSender sender) {
        return sender.func_70003_b(func_82362_a(), func_71517_b());
    }

    /** addTabCompletionOptions: none */
    public List func_71516_a(ICommandSender sender, String[] args) {
        return null;
    }

    /** isUsernameIndex */
    public boolean func_82358_a(String[] args, int index) {
        return false;
    }

    public int compareTo(Object other) {
        return func_71517_b().compareTo(((ICommand) other).func_71517_b());
    }

    /** getListOfStringsMatchingLastWord: the options that start with the last argument, ignoring case. */
    public static List func_71530_a(String[] args, String... options) {
        String last = args[args.length - 1];
        List<String> list = new ArrayList<String>();
        for (String option : options) {
            if (option.regionMatches(true, 0, last, 0, last.length())) {
                list.add(option);
            }
        }
        return list;
    }
}
