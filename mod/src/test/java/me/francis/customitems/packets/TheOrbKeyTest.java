/*
 * Checks The Orb from key press to timeout. With the orb held on both sides, the skills key
 * unlocks "TO", selects TheOrb, turns on Steve's damage immunity and counts one use. A client
 * player tick with the time limit at 0 then ends the immunity. A second press the same day changes
 * nothing and only sends the wait message.
 */
package me.francis.customitems.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import me.francis.customitems.ClientServerTest;
import me.francis.customitems.DCSConfig;


/**
 * With The Orb in the inventory the custom-skills key unlocks and selects it on the
 * server, then makes the player invulnerable there until the client's timer ends it; once a day.
 */
public class TheOrbKeyTest extends ClientServerTest {

    @Test
    public void skillsKeyWithTheOrbMakesTheServerPlayerInvulnerableUntilTheTimerEnds() throws Exception {
        // The orb must be held on the server, for the server-side check, and on the client, where
        // the key is pressed.
        server("hold", "theOrb");
        client("hold", "theOrb");
        client("pressSkillsKey");
        // The expected string lists the unlocked codes, the selected skill, the damage-immunity
        // capability and DCSOrbsUsed.
        assertEquals("TO, selected TheOrb, invulnerable true, orbs used 1", server("orb"));
        client("timerEnds");
        assertEquals("TO, selected TheOrb, invulnerable false, orbs used 1", server("orb"));
        // One use counted leaves "2 uses left".
        assertTrue(((String) server("saidToSteve")).contains("There are 2 uses left."));

        // once a day
        client("pressSkillsKey");
        // The state is unchanged from the first use, and only the client's player gets the wait
        // time.
        assertEquals("TO, selected TheOrb, invulnerable false, orbs used 1", server("orb"));
        assertTrue(((String) client("saidToMe")).contains("You have to wait 23h 59m before being able to use The Orb again."));
    }

    public static String orb() {
        return persisted(steve()).func_74779_i("DCSUnlockedSkills") + ", selected " + persisted(steve()).func_74779_i("DCSSelectedSkill")
                + ", invulnerable " + steve().field_71075_bZ.field_75102_a + ", orbs used " + persisted(steve()).func_74762_e("DCSOrbsUsed");
    }

    public static void timerEnds() {
        // The limit is a static field and stays 0 for later tests in the same JVM. The posted
        // START tick for the client's player then finds the timer already over.
        DCSConfig.theOrbInvulnerablilityTimeLimit = 0;
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, me()));
    }

    public static String saidToMe() {
        return said(me());
    }
}
