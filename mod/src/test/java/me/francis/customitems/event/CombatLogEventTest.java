/*
 * Checks combat tagging between players with DCSConfig.combatLogEnable switched on. A melee hit
 * writes each player's opponent name and a start time into their persisted NBT and warns both
 * players in chat. The end-of-tick handler clears the tag once 30 seconds have passed. Hits near
 * the origin fall inside a safezone, where no one is tagged and only the attacker is told.
 */
package me.francis.customitems.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.ServerTest;

import net.minecraft.entity.player.EntityPlayerMP;

/** A player hitting a player tags both as in combat; the player tick ends the tag after 30 s. */
public class CombatLogEventTest extends ServerTest {

    @Test
    public void aHitTagsBothPlayersAndTheTickEndsTheTag() {
        DCSConfig.combatLogEnable = true;
        EntityPlayerMP alex = join("Alex");
        // The players are placed around x=500, far from the origin, because the second test shows
        // that a hit at the origin is inside a safezone.
        steve.func_70107_b(500, 64, 500);
        alex.func_70107_b(501, 64, 500);
        // Reading Steve's chat clears anything earlier, so the check below sees only the combat
        // warning.
        said(steve);
        alex.func_71059_n(steve);
        assertEquals("Alex", persisted(steve).func_74779_i("DCSCombatAttacker"));
        assertEquals("Steve", persisted(alex).func_74779_i("DCSCombatAttacker"));
        assertTrue(persisted(steve).func_74763_f("DCSCombatStartTime") > 0);
        assertEquals("[[Server] You are in combat. Leaving the game will kill you.]", said(steve).toString());
        assertEquals("[[Server] You are in combat. Leaving the game will kill you.]", said(alex).toString());
        // A second hit lands on an already tagged player and must not repeat the warning, so
        // Steve's chat stays empty.
        steve.field_70172_ad = 0;
        alex.func_71059_n(steve);
        assertEquals("[]", said(steve).toString());

        // 29 s in the tag holds, at 30 s the tick ends it
        persisted(alex).func_74772_a("DCSCombatStartTime", System.currentTimeMillis() - 29000);
        persisted(steve).func_74772_a("DCSCombatStartTime", System.currentTimeMillis() - 30000);
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, alex));
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, steve));
        assertEquals("Steve", persisted(alex).func_74779_i("DCSCombatAttacker"));
        // An ended tag reads "None", which differs from the empty string of a player who was never
        // tagged.
        assertEquals("None", persisted(steve).func_74779_i("DCSCombatAttacker"));
        assertEquals(0L, persisted(steve).func_74763_f("DCSCombatStartTime"));
        assertEquals("[[Server] You are no longer in combat.]", said(steve).toString());
    }

    @Test
    public void aHitInsideASafezoneTagsNoOne() {
        DCSConfig.combatLogEnable = true;
        EntityPlayerMP bob = join("Bob");
        EntityPlayerMP carl = join("Carl");
        bob.func_70107_b(0, 64, 0);
        carl.func_70107_b(1, 64, 0);
        carl.func_71059_n(bob);
        // getString returns "" for a missing key, so an empty result means the safezone hit wrote
        // no tag at all.
        assertEquals("", persisted(bob).func_74779_i("DCSCombatAttacker"));
        assertEquals("", persisted(carl).func_74779_i("DCSCombatAttacker"));
        assertEquals("[[Server] You cannot deal damage here as this is a Safezone.]", said(carl).toString());
    }
}
