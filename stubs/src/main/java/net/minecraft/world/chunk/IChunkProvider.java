package net.minecraft.world.chunk;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * The world's chunk generator/provider, handed to world generators; the mod calls none of its methods.
 */
public interface IChunkProvider {
}
