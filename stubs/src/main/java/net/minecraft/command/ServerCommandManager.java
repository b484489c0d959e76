package net.minecraft.command;

/** Stand-in for Minecraft 1.7.10 (the host game): the server's command manager (no vanilla commands). */
public class ServerCommandManager extends CommandHandler {
}
