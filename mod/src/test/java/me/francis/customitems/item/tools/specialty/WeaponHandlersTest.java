/*
 * Checks the mythical weapons' damage and attack handlers by landing real attacks between two
 * joined server players and measuring the health lost. hit gives the target a huge health pool so
 * no strike kills it, and returns the damage dealt. hold installs an empty Attributes compound on
 * a fresh stack and returns it, so tests can seed and read the weapon's state directly. The Gunbai
 * checks depend on chance and are bounded loosely; the Nozarashi reset depends on real elapsed
 * time.
 */
package me.francis.customitems.item.tools.specialty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import JinRyuu.JRMCore.JRMCoreH;

import me.francis.customitems.RegItems;
import me.francis.customitems.ServerTest;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** The weapons' own hurt and attack handlers, on the Forge bus where EventRegister put them. */
public class WeaponHandlersTest extends ServerTest {

    /**
     * Sets max health and health to 100000 and clears the hurt-resistance timer, so each call
     * lands and is measured on its own. For example, a blocked hit returns 0 and a plain hit with
     * Lostvayne's stored damage unreleased returns 1.
     */
    private static float hit(EntityPlayerMP attacker, EntityPlayerMP target) {
        target.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100000);
        target.func_70606_j(100000);
        target.field_70172_ad = 0;
        attacker.func_71059_n(target);
        return 100000 - target.func_110143_aJ();
    }

    private static NBTTagCompound hold(EntityPlayerMP player, Item item) {
        ItemStack stack = new ItemStack(item);
        // The test keeps this very Attributes object, and the later asserts read the values the
        // handlers wrote into it without fetching the tag again.
        stack.field_77990_d = new NBTTagCompound();
        NBTTagCompound attributes = new NBTTagCompound();
        stack.field_77990_d.func_74782_a("Attributes", attributes);
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = stack;
        return attributes;
    }

    @Test
    public void danmaLowersTheTargetsFormOncePerCooldown() {
        EntityPlayerMP alex = join("Alex");
        EntityPlayerMP bob = join("Bob");
        hold(alex, RegItems.danma);
        // With jrmcState2 unset, the first hit leaves the form KA alone.
        persisted(bob).func_74778_a("jrmcStatusEff", "KA");
        hit(alex, bob);
        assertEquals("KA", persisted(bob).func_74779_i("jrmcStatusEff"));
        // Once jrmcState2 is 1, a hit turns KA into A, sets the state back to 0 and messages both
        // players.
        persisted(bob).func_74774_a("jrmcState2", (byte) 1);
        hit(alex, bob);
        assertEquals("A", persisted(bob).func_74779_i("jrmcStatusEff"));
        assertEquals(0, persisted(bob).func_74771_c("jrmcState2"));
        assertEquals("[[Server] You have lowered Bobs form!]", said(alex).toString());
        assertEquals("[[Server] Your form was reduced because someone usedDanma!]", said(bob).toString());
        // The third hit comes right after the lowering, so even with jrmcState2 at 1 again, the
        // form N stays as it is.
        persisted(bob).func_74778_a("jrmcStatusEff", "N");
        persisted(bob).func_74774_a("jrmcState2", (byte) 1);
        hit(alex, bob);
        assertEquals("N", persisted(bob).func_74779_i("jrmcStatusEff"));
    }

    @Test
    public void gunbaiSometimesBlocksAWholeHit() {
        EntityPlayerMP alex = join("Carl");
        EntityPlayerMP bob = join("Dave");
        hold(bob, RegItems.gunbai);
        int blocked = 0;
        // Drains earlier messages so that Dave's message count equals the number of blocked hits.
        said(alex);
        said(bob);
        // Over 400 hits, a count from 1 to 99 leaves room for chance while proving that blocking
        // happens but not on most hits.
        for (int i = 0; i < 400; i++) {
            if (hit(alex, bob) == 0.0f) blocked++;
        }
        List<String> told = said(bob);
        assertTrue("blocked " + blocked, blocked > 0 && blocked < 100);
        // Each block sends exactly one message to the holder.
        assertEquals(blocked, told.size());
        assertEquals("[Server] You blocked incoming damage", told.get(0));
        assertEquals("[Server] Dave blocked your attack!", said(alex).get(0));
    }

    @Test
    public void lostvayneReleasesItsStoredDamage() {
        EntityPlayerMP alex = join("Eve");
        EntityPlayerMP bob = join("Fay");
        NBTTagCompound data = hold(alex, RegItems.lostvayne);
        // 250 stored damage does nothing on its own; the first hit deals only the plain 1.
        data.func_74776_a("CurrentDamage", 250F);
        assertEquals(1.0f, hit(alex, bob), 0.0f);
        // With stamina 5 the next hit deals 1250, empties the stored damage to 0, and the hit
        // after falls back to 1.
        persisted(alex).func_74768_a("jrmcStamina", 5);
        assertEquals(1250.0f, hit(alex, bob), 0.0f);
        assertEquals(0.0F, data.func_74760_g("CurrentDamage"), 0.0F);
        assertEquals(1.0f, hit(alex, bob), 0.0f);
    }

    @Test
    public void nozarashiCombosRaiseDamageAndSteal() {
        EntityPlayerMP alex = join("Gus");
        EntityPlayerMP bob = join("Hal");
        NBTTagCompound data = hold(alex, RegItems.nozarashi);
        // With these stats a hit deals 1001 and starts ComboCount at 1.
        persisted(alex).func_74768_a("jrmcCnsI", 10000);
        persisted(alex).func_74768_a("jrmcBdy", 100);
        assertEquals(1001.0f, hit(alex, bob), 0.0f);
        assertEquals(1, data.func_74762_e("ComboCount"));
        // Count 9 makes the next hit the tenth. That hit raises ComboTier to 1, deals 2001, and
        // takes jrmcBdy from 100 to 140.
        data.func_74768_a("ComboCount", 9);
        said(alex);
        assertEquals(2001.0f, hit(alex, bob), 0.0f);
        assertEquals("[[Server] Combo Tier Increased]", said(alex).toString());
        assertEquals(1, data.func_74762_e("ComboTier"));
        assertEquals(140, persisted(alex).func_74762_e("jrmcBdy"));

        // 3.5 s without a hit starts the combo over; that hit counts as the first
        try {
            // 3600 ms passes the 3.5 s window with a margin, so the test really waits that long.
            Thread.sleep(3600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertEquals(1001.0f, hit(alex, bob), 0.0f);
        assertEquals("[[Server] Your combo has reset.]", said(alex).toString());
        assertEquals(1, data.func_74762_e("ComboCount"));
        assertEquals(0, data.func_74762_e("ComboTier"));
    }

    @Test
    public void tathagataRestoresKiAndStamina() {
        EntityPlayerMP alex = join("Ida");
        EntityPlayerMP bob = join("Jon");
        hold(alex, RegItems.tathagata);
        // Power type 1 and stats of 10000 give the values that JRMCoreH.stat returns for max ki
        // and max stamina. One hit must restore 3% of each, rounded.
        persisted(alex).func_74774_a("jrmcPwrtyp", (byte) 1);
        persisted(alex).func_74768_a("jrmcCncI", 10000);
        persisted(alex).func_74768_a("jrmcCnsI", 10000);
        int maxKi = JRMCoreH.stat(alex, 5, 1, 5, 10000, 0, 0, 0);
        int maxStam = JRMCoreH.stat(alex, 2, 1, 3, 10000, 0, 0, 0);
        hit(alex, bob);
        assertEquals(Math.round(maxKi * 0.03), persisted(alex).func_74762_e("jrmcEnrgy"));
        assertEquals(Math.round(maxStam * 0.03), persisted(alex).func_74762_e("jrmcStamina"));
        // Starting one below max shows that the restore stops at maxKi.
        persisted(alex).func_74768_a("jrmcEnrgy", maxKi - 1);
        hit(alex, bob);
        assertEquals(maxKi, persisted(alex).func_74762_e("jrmcEnrgy"));
    }

    @Test
    public void anRpgSwordRunsItsEnabledMythical() {
        EntityPlayerMP alex = join("Kim");
        EntityPlayerMP bob = join("Lou");
        NBTTagCompound data = hold(alex, RegItems.rpgSword);
        // Two mythicals are installed but only Tathagata is enabled. The hit still deals at least
        // 1000, raises CrescentRoseSenzu to 1 and restores 3% ki.
        data.func_74778_a("MythicalsInUse", "CrescentRose,Tathagata");
        data.func_74778_a("MythicalEnabled", "Tathagata");
        persisted(alex).func_74774_a("jrmcPwrtyp", (byte) 1);
        persisted(alex).func_74768_a("jrmcCncI", 10000);
        assertTrue(hit(alex, bob) >= 1000.0f);
        assertEquals(1, data.func_74762_e("CrescentRoseSenzu"));
        assertEquals(Math.round(JRMCoreH.stat(alex, 5, 1, 5, 10000, 0, 0, 0) * 0.03), persisted(alex).func_74762_e("jrmcEnrgy"));
        // From 200 the counter does not move on a further hit.
        data.func_74768_a("CrescentRoseSenzu", 200);
        hit(alex, bob);
        assertEquals(200, data.func_74762_e("CrescentRoseSenzu"));

        // Gunbai on the held RPG sword blocks about 7 in 100 hits on the holder
        NBTTagCompound held = hold(bob, RegItems.rpgSword);
        held.func_74778_a("MythicalEnabled", "Gunbai");
        // Emptying Kim's hand makes her hits plain, so only the Gunbai mythical on Lou's sword
        // affects them.
        alex.field_71071_by.field_70462_a[alex.field_71071_by.field_70461_c] = null;
        int blocked = 0;
        for (int i = 0; i < 400; i++) {
            if (hit(alex, bob) == 0.0f) blocked++;
        }
        assertTrue("blocked " + blocked, blocked > 0 && blocked < 100);
    }
}
