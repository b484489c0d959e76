package net.minecraft.command;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public interface ICommandManager {
    /** executeCommand: runs a typed line ("/name args...") for the sender; returns how many ran. */
    int func_71556_a(ICommandSender sender, String rawCommand);
}
