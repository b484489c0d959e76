/*
 * Checks the cheese, katchin and multi tools and the ore breaker by driving a joined player's
 * right click, arm swing, block breaking and hoe use through the game's own interaction manager.
 * It then reads potion effects, blocks in the world and the stack's damage. Each test uses fresh
 * players and its own fixed block coordinates, so later steps depend on the blocks that earlier
 * steps placed.
 */
package me.francis.customitems.item.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import JinRyuu.DragonBC.common.Blocks.BlocksDBC;

import me.francis.customitems.RegItems;
import me.francis.customitems.item.PlayerItemTest;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/** Cheese, katchin and multi tools and the ore breaker in a player's hands. */
public class ToolTest extends PlayerItemTest {

    @Test
    public void cheeseSwordGivesSpeedAndJumpAndWearsButNotInCreative() {
        EntityPlayerMP brie = join("Brie");
        // The sword is used once to grant its effects and wear, then again in creative mode to
        // show that this use leaves the damage at 10.
        ItemStack sword = hold(brie, RegItems.cheeseSword, 1);
        use(brie);
        // Expected results: speed at amplifier 10, and jump boost at amplifier 20 for 100 ticks.
        assertEquals(10, brie.func_70660_b(Potion.field_76424_c).func_76458_c());
        assertEquals(20, brie.func_70660_b(Potion.field_76430_j).func_76458_c());
        assertEquals(100, brie.func_70660_b(Potion.field_76430_j).func_76459_b());
        // One use costs 10 points of durability.
        assertEquals(10, sword.func_77960_j());
        // Turns on creative mode in the player's capabilities, so the second use must add no wear.
        brie.field_71075_bZ.field_75098_d = true;
        use(brie);
        assertEquals(10, held(brie).func_77960_j());
    }

    @Test
    public void cheesePickaxeSwingGivesHasteUnlessHasteIsStillOn() {
        EntityPlayerMP gouda = join("Gouda");
        hold(gouda, RegItems.cheesePickaxe, 1);
        // Swinging the arm, without hitting a block, grants haste at amplifier 10 for 159 ticks.
        gouda.func_71038_i();
        assertEquals(10, gouda.func_70660_b(Potion.field_76422_e).func_76458_c());
        assertEquals(159, gouda.func_70660_b(Potion.field_76422_e).func_76459_b());

        EntityPlayerMP edam = join("Edam");
        // Edam already has haste at amplifier 0 for 50 ticks, so the swing leaves that weaker
        // effect in place.
        edam.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H, 50, 0));
        hold(edam, RegItems.cheesePickaxe, 1);
        edam.func_71038_i();
        assertEquals(0, edam.func_70660_b(Potion.field_76422_e).func_76458_c());
    }

    @Test
    public void toolsHarvestUpToTheirMaterialsLevelAndWearWhenBreaking() {
        EntityPlayerMP miner = join("Miner");
        World world = miner.field_70170_p;
        // Harvest levels are read straight from the items, called with a null stack: 3 for cheese
        // and katchin tools, 20 for multi tools.
        assertEquals(3, RegItems.cheesePickaxe.getHarvestLevel(null, "pickaxe"));
        assertEquals(3, RegItems.katchinShovel.getHarvestLevel(null, "shovel"));
        assertEquals(3, RegItems.katchinAxe.getHarvestLevel(null, "axe"));
        assertEquals(20, RegItems.multiAxe.getHarvestLevel(null, "axe"));
        assertEquals(20, RegItems.multiShovel.getHarvestLevel(null, "shovel"));

        ItemStack pick = hold(miner, RegItems.katchinPickaxe, 1);
        // The katchin pickaxe can take Lehnori ore but not chaos ore, while the multi pickaxe
        // reaches Dlog ore.
        assertTrue(BlocksDBC.BlockOreLehnori.canHarvestBlock(miner, 0));
        assertFalse(RegItems.chaosOre.canHarvestBlock(miner, 0));
        hold(miner, RegItems.multiPickaxe, 1);
        assertTrue(BlocksDBC.BlockOreDlog.canHarvestBlock(miner, 0));

        // Re-holds the same katchin stack so its wear can be read after the break.
        hold(miner, pick);
        world.func_147449_b(3, 40, 3, BlocksDBC.BlockOreLehnori);
        // Breaking through the interaction manager must succeed, turn the block to air and add
        // exactly one damage point.
        assertTrue(miner.field_71134_c.func_73084_b(3, 40, 3));
        assertSame(Blocks.field_150350_a, world.func_147439_a(3, 40, 3));
        assertEquals(1, pick.func_77960_j());
    }

    @Test
    public void hoesTillAndWearButTheMultiHoeNeverWears() {
        EntityPlayerMP farmer = join("Farmer");
        World world = farmer.field_70170_p;
        Item[] hoes = {RegItems.cheeseHoe, RegItems.katchinHoe, RegItems.multiHoe};
        // Expected damage per hoe, in the same order as the array; the multi hoe is the only one
        // that stays at 0.
        int[] wear = {1, 1, 0};
        for (int i = 0; i < hoes.length; i++) {
            ItemStack hoe = hold(farmer, hoes[i], 1);
            // Each hoe tills its own column at x = 7 plus the index, so the three tillings never
            // touch the same block.
            world.func_147449_b(7 + i, 40, 7, Blocks.field_150349_c);
            // Uses the hoe on the top face (side 1, hit at 0.5, 1.0, 0.5), which turns grass into
            // farmland.
            assertTrue(farmer.field_71134_c.func_73078_a(farmer, world, hoe, 7 + i, 40, 7, 1, 0.5F, 1.0F, 0.5F));
            assertSame(Blocks.field_150458_ak, world.func_147439_a(7 + i, 40, 7));
            // The item's unlocalized name serves as the failure message, so a failure names the
            // hoe that wore wrongly.
            assertEquals(hoes[i].func_77658_a(), wear[i], hoe.func_77960_j());
        }
    }

    @Test
    public void oreBreakerBreaksWhenPlainAndDestroysItselfWhenEnchanted() {
        EntityPlayerMP miner = join("Digger");
        World world = miner.field_70170_p;
        hold(miner, RegItems.oreBreaker, 1);
        // A plain ore breaker clears stone to air.
        world.func_147449_b(5, 40, 5, Blocks.field_150348_b);
        assertTrue(miner.field_71134_c.func_73084_b(5, 40, 5));
        assertSame(Blocks.field_150350_a, world.func_147439_a(5, 40, 5));

        ItemStack enchanted = hold(miner, RegItems.oreBreaker, 1);
        // Enchanting the second breaker makes the break fail: the stone stays and the stack drops
        // to size 0.
        enchanted.func_77966_a(Enchantment.field_77338_j, 1);
        world.func_147449_b(5, 40, 5, Blocks.field_150348_b);
        // Clears earlier messages so that the first message read afterwards is the enchantment
        // warning.
        said(miner);
        assertFalse(miner.field_71134_c.func_73084_b(5, 40, 5));
        assertSame(Blocks.field_150348_b, world.func_147439_a(5, 40, 5));
        assertEquals(0, enchanted.field_77994_a);
        assertTrue(said(miner).get(0).startsWith("You cannot have this item enchanted!"));
    }
}
