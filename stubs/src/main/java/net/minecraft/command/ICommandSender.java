package net.minecraft.command;

import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public interface ICommandSender {
    /** getCommandSenderName */
    String func_70005_c_();

    /** addChatMessage */
    void func_145747_a(IChatComponent message);

    /** canCommandSenderUseCommand: may this sender run a command of this permission level? */
    boolean func_70003_b(int permissionLevel, String commandName);

    /** getPlayerCoordinates */
    ChunkCoordinates func_82114_b();

    /** getEntityWorld */
    World func_130014_f_();
}
