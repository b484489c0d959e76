/*
 * Checks what the mod's blocks drop when a player breaks them, and what the world generator
 * places. breakBlock places a block at y 20, records the world's entity count, harvests the block
 * as the player and returns the items of the entities added after that count. The chaos ore test
 * also reads the persisted ChaosBroken counter and the cooldown message, and the generation test
 * builds two chunks by hand and counts the cheese blocks.
 */
package me.francis.customitems.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;

import me.francis.customitems.RegItems;
import me.francis.customitems.item.PlayerItemTest;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/** The chaos ore and cheese block broken by a player, and the cheese generator on a chunk. */
public class BlockTest extends PlayerItemTest {

    /** The items dropped in the world since the given entity count. */
    private static List<Item> drops(World world, int since) {
        // Only the entities added after the recorded count are scanned, so drops from earlier
        // breaks are not counted again.
        List<Item> items = new ArrayList<Item>();
        for (Entity e : world.field_72996_f.subList(since, world.field_72996_f.size())) {
            if (e instanceof EntityItem) {
                items.add(((EntityItem) e).func_92059_d().func_77973_b());
            }
        }
        return items;
    }

    private static List<Item> breakBlock(EntityPlayerMP player, Block block, int x) {
        World world = player.field_70170_p;
        // Each call uses its own x so blocks from earlier breaks do not get in the way.
        world.func_147449_b(x, 20, 0, block);
        int before = world.field_72996_f.size();
        player.field_71134_c.func_73084_b(x, 20, 0);
        // The harvest must have removed the block, leaving air, before the drops are read.
        assertSame(Blocks.field_150350_a, world.func_147439_a(x, 20, 0));
        return drops(world, before);
    }

    @Test
    public void chaosOreDropsAGemOnlyForTheOreBreakerAndOnceADayForTheMultiTool() {
        EntityPlayerMP miner = join("Miner");
        List<Item> gems = Arrays.asList(RegItems.redGem, RegItems.yellowGem, RegItems.whiteGem, RegItems.greenGem,
                RegItems.blueGem, RegItems.lBlueGem, RegItems.purpGem);
        hold(miner, RegItems.katchinPickaxe, 1);
        // The katchin pickaxe breaks the ore but gets no gem and does not raise ChaosBroken.
        assertTrue(breakBlock(miner, RegItems.chaosOre, 1).isEmpty());
        assertEquals(0, persisted(miner).func_74762_e("ChaosBroken"));

        hold(miner, RegItems.oreBreaker, 1);
        List<Item> dropped = breakBlock(miner, RegItems.chaosOre, 2);
        // The ore breaker gets exactly one of the seven gems, raises the counter to 1 and takes
        // one point of damage.
        assertEquals(1, dropped.size());
        assertTrue(gems.contains(dropped.get(0)));
        assertEquals(1, persisted(miner).func_74762_e("ChaosBroken"));
        assertEquals(1, held(miner).func_77960_j());

        hold(miner, RegItems.upMultiTool, 1);
        // The multi-tool's first break gives a gem and raises the counter to 2; a second break at
        // once gives nothing.
        assertEquals(1, breakBlock(miner, RegItems.chaosOre, 3).size());
        assertEquals(2, persisted(miner).func_74762_e("ChaosBroken"));
        // Clears earlier messages so that get(0) is the cooldown notice.
        said(miner);
        assertTrue(breakBlock(miner, RegItems.chaosOre, 4).isEmpty());
        // Either wait time is accepted, because a minute boundary may pass between the two breaks.
        assertTrue(said(miner).get(0).matches(".*You're still on cooldown! You still have to wait (23h 59m|24h 0m)"));
        assertEquals(2, persisted(miner).func_74762_e("ChaosBroken"));
    }

    @Test
    public void cheeseBlockDropsOneOrTwoCheeseWhateverBreaksIt() {
        EntityPlayerMP mouse = join("Mouse");
        // Twenty breaks at x 10 to 29 check that every break drops cheese, one or two pieces.
        for (int i = 0; i < 20; i++) {
            List<Item> dropped = breakBlock(mouse, RegItems.cheeseBlock, 10 + i);
            assertTrue(dropped.size() == 1 || dropped.size() == 2);
            assertSame(RegItems.itemCheese, dropped.get(0));
        }
    }

    @Test
    public void cheeseGenerationTurnsUpToEightStoneBlocksOfANewChunkBelowSeaLevelIntoCheese() {
        World world = new World(0, false);
        // Chunk (1, 0) covers x 16 to 31; it gets stone below y 32 and dirt from y 32 to 63, while
        // chunk (0, 0) stays empty.
        for (int x = 16; x < 32; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = 0; y < 64; y++) {
                    world.func_147449_b(x, y, z, y < 32 ? Blocks.field_150348_b : Blocks.field_150346_d);
                }
            }
        }
        // Both chunks are generated with seed 42; only chunk 1 has stone, so any cheese must be
        // placed there.
        GameRegistry.generateWorld(1, 0, world, 42L, null, null);
        GameRegistry.generateWorld(0, 0, world, 42L, null, null);
        int cheese = 0;
        for (int x = 0; x < 32; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = 0; y < 64; y++) {
                    if (world.func_147439_a(x, y, z) == RegItems.cheeseBlock) {
                        // Cheese may only replace stone in the filled chunk, never dirt and never
                        // the empty chunk.
                        assertTrue(x >= 16 && y < 32);
                        cheese++;
                    }
                }
            }
        }
        // A count outside 1 to 8 fails with the count as the message.
        assertTrue(String.valueOf(cheese), cheese >= 1 && cheese <= 8);
    }
}
