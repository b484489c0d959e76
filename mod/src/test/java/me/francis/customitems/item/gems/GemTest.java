/*
 * Uses gems from a player's hand through the server's item-use path and checks the chat lines, the
 * persisted TP and counters, and the potion effects that follow. The loop test pairs each gem with
 * its expected effect and amplifier by index. The config test flips a static flag inside
 * try/finally so that later tests see its default again.
 */
package me.francis.customitems.item.gems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.RegItems;
import me.francis.customitems.item.PlayerItemTest;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;

/** Gems used by a player give TP through JRMCore's command, their effect and the gem counts. */
public class GemTest extends PlayerItemTest {

    @Test
    public void redGemGivesTpStrengthAndCountsOnlyTheTpWhenStrengthIsOn() {
        EntityPlayerMP ruby = join("Ruby");
        hold(ruby, RegItems.redGem, 2);
        // The first red gem sets FranState2 to 1 and gives an effect whose duration is
        // Integer.MAX_VALUE.
        assertEquals("[1,000 TP Added, Strength Effect Added]", use(ruby).toString());
        assertEquals(1000, persisted(ruby).func_74762_e("jrmcTpint"));
        assertEquals(1, persisted(ruby).func_74762_e("GemsUsed"));
        assertEquals(1, persisted(ruby).func_74762_e("FranState2"));
        assertEquals(Integer.MAX_VALUE, ruby.func_70660_b(Potion.field_76420_g).func_76459_b());
        assertEquals(1, held(ruby).field_77994_a);

        // With FranState2 already at 1, the second red gem adds only TP: one message, TP 2000, and
        // the last item leaves the hand.
        assertEquals("[1,000 TP Added]", use(ruby).toString());
        assertEquals(2000, persisted(ruby).func_74762_e("jrmcTpint"));
        assertEquals(2, persisted(ruby).func_74762_e("GemsUsed"));
        assertNull(held(ruby));
    }

    @Test
    public void eachGemGivesItsOwnEffect() {
        EntityPlayerMP gem = join("Gemma");
        Item[] gems = {RegItems.yellowGem, RegItems.whiteGem, RegItems.greenGem, RegItems.blueGem, RegItems.lBlueGem, RegItems.purpGem};
        Potion[] effects = {Potion.field_76422_e, Potion.field_76424_c, Potion.field_76430_j, Potion.field_76434_w, Potion.field_76427_o, Potion.field_76439_r};
        int[] amplifiers = {5, 5, 5, 1, 0, 0};
        for (int i = 0; i < gems.length; i++) {
            hold(gem, gems[i], 1);
            // Each gem prints a TP line and an effect line; if an amplifier check fails, its
            // message names the gem.
            assertEquals(2, use(gem).size());
            assertEquals(gems[i].toString(), amplifiers[i], gem.func_70660_b(effects[i]).func_76458_c());
            assertNull(held(gem));
        }
        // Six gems at 1000 TP each give 6000, and GemsUsed counts all six.
        assertEquals(6000, persisted(gem).func_74762_e("jrmcTpint"));
        assertEquals(6, persisted(gem).func_74762_e("GemsUsed"));
    }

    @Test
    public void ultimateGemGivesFiftyThousandTpAndSevenEffectsAndTurnsTheRedGemStateToTwo() {
        EntityPlayerMP uma = join("Uma");
        persisted(uma).func_74768_a("FranState2", 1);
        hold(uma, RegItems.ultiGem, 1);
        // Eight lines: one for the 50000 TP and one for each of the seven effects; FranState2
        // moves from the seeded 1 to 2.
        assertEquals(8, use(uma).size());
        assertEquals(50000, persisted(uma).func_74762_e("jrmcTpint"));
        assertEquals(1, persisted(uma).func_74762_e("UltimateGemsUsed"));
        assertEquals(2, persisted(uma).func_74762_e("FranState2"));
        assertEquals(10, uma.func_70660_b(Potion.field_76422_e).func_76458_c());
        assertEquals(2, uma.func_70660_b(Potion.field_76434_w).func_76458_c());
    }

    @Test
    public void withGemTpOffInTheConfigGemsGiveNoTp() {
        EntityPlayerMP nora = join("Nora");
        DCSConfig.gemsGiveTP = false;
        try {
            hold(nora, RegItems.purpGem, 1);
            // With the flag off, only the effect line is printed and TP stays 0, yet GemsUsed
            // still counts the gem.
            assertEquals("[Night Vision Effect Added]", use(nora).toString());
            assertEquals(0, persisted(nora).func_74762_e("jrmcTpint"));
            assertEquals(1, persisted(nora).func_74762_e("GemsUsed"));
            assertFalse(nora.func_70644_a(Potion.field_76424_c));
        } finally {
            DCSConfig.gemsGiveTP = true;
        }
    }
}
