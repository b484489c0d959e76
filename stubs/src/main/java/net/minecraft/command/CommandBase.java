package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public abstract class CommandBase implements ICommand {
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
