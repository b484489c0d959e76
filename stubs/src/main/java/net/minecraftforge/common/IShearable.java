package net.minecraftforge.common;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft Forge 1.7.10 (the host): only the members this mod calls. See the README.
 * Something shears can cut (at x, y, z in the world); onSheared returns what it drops.
 */
public interface IShearable {

    boolean isShearable(ItemStack item, World world, int x, int y, int z);

    ArrayList<ItemStack> onSheared(ItemStack item, World world, int x, int y, int z, int fortune);
}
