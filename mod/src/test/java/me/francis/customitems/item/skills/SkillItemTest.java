/*
 * Drives three skill items through joined players. Each test puts an item in a player's hand,
 * seeds persisted JRMC values, uses the item, and then checks both the messages reported and the
 * stored values. Divine grants its effect only once and consumes one item per grant. Overcharge
 * ties a release bump to a hit counter kept in the stack's damage, and to an owner. The Zeno
 * button depends on the shared static warp table and a permission it must not leave behind.
 */
package me.francis.customitems.item.skills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import me.francis.customitems.RegItems;
import me.francis.customitems.item.PlayerItemTest;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

import plugins.PermissionsAndWarps;

/** The skill items used by a player. */
public class SkillItemTest extends PlayerItemTest {

    @Test
    public void divineGivesDivineEnergyOnce() {
        EntityPlayerMP whis = join("Whis");
        // Holding two shows that a successful use consumes exactly one item, going from 2 to 1,
        // and that the refused second use consumes none.
        hold(whis, RegItems.divine, 2);
        assertEquals("[]", use(whis).toString());
        assertEquals("V", persisted(whis).func_74779_i("jrmcStatusEff"));
        assertEquals(1, held(whis).field_77994_a);
        assertEquals("[Sorry, you already have Divine Energy!]", use(whis).toString());
        assertEquals(1, held(whis).field_77994_a);
    }

    @Test
    public void overchargeRaisesReleaseAtFullPowerThenNeedsTenHitsAndServesOnlyItsOwner() {
        EntityPlayerMP vegeta = join("Vegeta");
        EntityPlayerMP nappa = join("Nappa");
        ItemStack overcharge = hold(vegeta, RegItems.overcharge, 1);
        // At 50 the item refuses and leaves release unchanged; only 100 counts as full power.
        persisted(vegeta).func_74768_a("jrmcRelease", 50);
        assertEquals("[You must be at 100% to use this item.]", use(vegeta).toString());
        assertEquals(50, persisted(vegeta).func_74762_e("jrmcRelease"));

        persisted(vegeta).func_74768_a("jrmcRelease", 100);
        // 100 plus 5 gives 105. The use right after is refused until ten hits have been landed.
        assertEquals("[Released increased to 105]", use(vegeta).toString());
        assertEquals(105, persisted(vegeta).func_74762_e("jrmcRelease"));
        assertEquals("[You cannot use this item yet!, You need to hit 10 more times!]", use(vegeta).toString());
        for (int i = 0; i < 10; i++) {
            // Zeroing the target's hurt-resistance timer before each swing makes all ten attacks
            // count, bringing the stack's damage counter down to 0.
            nappa.field_70172_ad = 0;
            vegeta.func_71059_n(nappa);
        }
        assertEquals(0, overcharge.func_77960_j());
        persisted(vegeta).func_74768_a("jrmcRelease", 123);
        // From 123 a further 5 would pass 125, so release is capped at 125 and the message reports
        // the cap.
        assertEquals("[Already at max %, 125]", use(vegeta).toString());
        assertEquals(125, persisted(vegeta).func_74762_e("jrmcRelease"));

        // The same stack handed to another player is refused, because it belongs to Vegeta, and
        // Nappa's release stays at 100.
        hold(nappa, overcharge);
        persisted(nappa).func_74768_a("jrmcRelease", 100);
        assertEquals("[You do not own this item!]", use(nappa).toString());
        assertEquals(100, persisted(nappa).func_74762_e("jrmcRelease"));
    }

    @Test
    public void zenoButtonWarpsItsHolderToZenoWithAPermissionItTakesBackAfter() {
        EntityPlayerMP goku = join("Goku");
        hold(goku, RegItems.zenoButton, 1);
        // With no zeno entry in the shared warp table, the use fails with a message.
        assertEquals("[Warp does not exist.]", use(goku).toString());

        // The test reads the second and fourth values back as the player's x and z after the warp.
        PermissionsAndWarps.WARPS.put("zeno", new double[] {0, 500, 80, -300});
        assertEquals("[]", use(goku).toString());
        assertEquals(500, goku.field_70165_t, 0.0);
        assertEquals(-300, goku.field_70161_v, 0.0);
        // The warp permission must be gone again after the teleport, and the button is not
        // consumed.
        assertFalse(PermissionsAndWarps.has("Goku", "essentials.warps.zeno"));
        assertEquals(1, held(goku).field_77994_a);
    }
}
