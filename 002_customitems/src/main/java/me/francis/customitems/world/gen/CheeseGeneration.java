package me.francis.customitems.world.gen;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import me.francis.customitems.RegItems;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Puts cheese blocks underground: each new chunk gets up to 8 tries at a random spot below y 64,
 * and a try that lands on stone turns it into cheese.
 */
public class CheeseGeneration implements IWorldGenerator {

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		for (int i = 0; i < 8; i++) {
			int x = chunkX * 16 + random.nextInt(16);
			int y = random.nextInt(64);
			int z = chunkZ * 16 + random.nextInt(16);
			if (world.func_147439_a(x, y, z) == Blocks.field_150348_b) {
				world.func_147449_b(x, y, z, RegItems.cheeseBlock);
			}
		}
	}
}
