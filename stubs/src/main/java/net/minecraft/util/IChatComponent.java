package net.minecraft.util;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public interface IChatComponent {
    /** getUnformattedText: the text, with any formatting codes it carries. */
    String func_150260_c();
}
