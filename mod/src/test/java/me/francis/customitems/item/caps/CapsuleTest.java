/*
 * Gives players stacks of capsules, uses them through the server's item-use path, and reads the
 * persisted stat values, health and stack counts that result. fighter sets constitution and spirit
 * so the maxima are known before any capsule is used. A second use right after the first shows
 * each capsule family's cooldown through the seconds parsed from its refusal message.
 */
package me.francis.customitems.item.caps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import me.francis.customitems.RegItems;
import me.francis.customitems.item.PlayerItemTest;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

/** Capsules used by a player raise the stats their code names, under their cooldowns. */
public class CapsuleTest extends PlayerItemTest {

    /** A player with constitution and spirit 1000: max body and max energy 10000, max stamina 5000. */
    private static EntityPlayerMP fighter(String name) {
        EntityPlayerMP player = join(name);
        persisted(player).func_74768_a("jrmcCnsI", 1000);
        persisted(player).func_74768_a("jrmcCncI", 1000);
        return player;
    }

    @Test
    public void healthCapsuleAddsBodyOnceThenWaitsItsCooldownSharedWithTheOtherHealthCapsules() {
        EntityPlayerMP alice = fighter("Alice");
        persisted(alice).func_74768_a("jrmcBdy", 1000);
        alice.func_70606_j(5.0F);
        hold(alice, RegItems.healthCap, 2);
        // Body goes from 1000 to 6000, a gain of 5000, and health goes from 5 back to 20, while
        // the stack of two drops to one.
        assertEquals("[Item Used]", use(alice).toString());
        assertEquals(6000, persisted(alice).func_74762_e("jrmcBdy"));
        assertEquals(20.0F, alice.func_110143_aJ(), 0.0F);
        assertEquals(1, held(alice).field_77994_a);

        // A cooldown that has just started reports about its full length; the 0.1 tolerance covers
        // the time spent between the two uses.
        assertEquals(2.5, secondsLeft(use(alice).get(0)), 0.1);
        assertEquals(6000, persisted(alice).func_74762_e("jrmcBdy"));
        assertEquals(1, held(alice).field_77994_a);
        hold(alice, RegItems.healthCap50, 1);
        assertEquals(2.5, secondsLeft(use(alice).get(0)), 0.1);
        assertEquals(6000, persisted(alice).func_74762_e("jrmcBdy"));

        // the energy capsules keep their own cooldown; the last capsule leaves the hand
        persisted(alice).func_74768_a("jrmcEnrgy", 9000);
        hold(alice, RegItems.energyCap, 1);
        assertEquals("[Item Used]", use(alice).toString());
        // Energy starts at 9000, so the capsule's gain stops at the 10000 maximum.
        assertEquals(10000, persisted(alice).func_74762_e("jrmcEnrgy"));
        assertNull(held(alice));
    }

    @Test
    public void biggerCapsulesAddTheirShareOfTheMaximumCappedAtIt() {
        EntityPlayerMP bob = fighter("Bob");
        hold(bob, RegItems.healthCap20, 1);
        use(bob);
        assertEquals(7000, persisted(bob).func_74762_e("jrmcBdy"));
        hold(bob, RegItems.energyCap50, 1);
        use(bob);
        assertEquals(8000, persisted(bob).func_74762_e("jrmcEnrgy"));

        EntityPlayerMP carol = fighter("Carol");
        persisted(carol).func_74768_a("jrmcBdy", 1);
        hold(carol, RegItems.healthCap50, 1);
        use(carol);
        // From 1 body, healthCap50 would pass the maximum, so it stops at 10000.
        assertEquals(10000, persisted(carol).func_74762_e("jrmcBdy"));
        persisted(carol).func_74768_a("jrmcEnrgy", 100);
        hold(carol, RegItems.energyCap20, 1);
        use(carol);
        // From 100 energy, energyCap20 adds 5000 to reach 5100, below the 10000 cap.
        assertEquals(5100, persisted(carol).func_74762_e("jrmcEnrgy"));
    }

    @Test
    public void staminaCapsuleFillsStaminaWithItsOwnCooldown() {
        EntityPlayerMP dan = fighter("Dan");
        hold(dan, RegItems.staminaCap, 2);
        assertEquals("[Item Used]", use(dan).toString());
        assertEquals(5000, persisted(dan).func_74762_e("jrmcStamina"));
        // Stamina is emptied so that a wrongly accepted second use would show as a change.
        persisted(dan).func_74768_a("jrmcStamina", 0);
        // The stamina capsule's wait is 10 seconds, against 2.5 for the health capsules.
        assertEquals(10.0, secondsLeft(use(dan).get(0)), 0.1);
        assertEquals(0, persisted(dan).func_74762_e("jrmcStamina"));
        assertEquals(1, held(dan).field_77994_a);
    }

    @Test
    public void reviveCapsuleClearsTheReviveTimerOnlyOfTheDead() {
        EntityPlayerMP eve = join("Eve");
        hold(eve, RegItems.reviveCap, 2);
        assertEquals("[Sorry, you are not dead! No need to revive!]", use(eve).toString());
        assertEquals(2, held(eve).field_77994_a);
        // A non-zero revive timer is what makes the player count as dead here; using the capsule
        // clears the timer to 0 and consumes one capsule.
        persisted(eve).func_74768_a("jrmcReviveTmer", 300);
        assertEquals("[Go to King Yemma to Revive!, Eve can now revive.]", use(eve).toString());
        assertEquals(0, persisted(eve).func_74762_e("jrmcReviveTmer"));
        assertEquals(1, held(eve).field_77994_a);
    }

    @Test
    public void ppCapsuleFillsTheReserveOfArcosiansOnly() {
        EntityPlayerMP frieza = join("Frieza");
        NBTTagCompound nbt = persisted(frieza);
        hold(frieza, RegItems.ppCap, 2);
        assertTrue(use(frieza).get(0).endsWith("You are not an Arcosian!"));
        assertEquals(0, nbt.func_74762_e("jrmcArcRsrv"));
        assertEquals(2, held(frieza).field_77994_a);
        // Race byte 4 makes the capsule accept this player, and the reserve rises by 1000, from
        // 2500 to 3500.
        nbt.func_74774_a("jrmcRace", (byte) 4);
        nbt.func_74768_a("jrmcArcRsrv", 2500);
        assertTrue(use(frieza).get(0).endsWith("You now have 3500 PP"));
        assertEquals(3500, nbt.func_74762_e("jrmcArcRsrv"));
        assertEquals(1, held(frieza).field_77994_a);
    }
}
