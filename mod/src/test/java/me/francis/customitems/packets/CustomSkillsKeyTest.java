/*
 * Checks, with a live server and client, that the custom-skills key casts Solar Flare or Infinite
 * Void on another player. Server steps write Steve's selected and unlocked skills and place Alex
 * in front of him. A client step presses the key, and the resulting NBT, potion and chat text come
 * back as strings for the assertions. Each test presses the key twice, and the second press must
 * hit the cooldown message. So the order (select, place Alex, press, press) matters.
 */
package me.francis.customitems.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import me.francis.customitems.ClientServerTest;
import me.francis.customitems.DCSConfig;
import me.francis.customitems.Main;
import me.francis.customitems.references.Reference;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;

/**
 * The custom-skills key with Solar Flare or Infinite Void selected asks the server for
 * the selected skill (getSelectedSkill, answered through PPacketOpenClient) and then uses it there
 * (setSolarFlare, setInfVoid) on Alex.
 */
public class CustomSkillsKeyTest extends ClientServerTest {

    @Test
    public void skillsKeyWithSolarFlareBlindsThePlayerLookedAt() throws Exception {
        // Solar Flare is selected with "SF" as the unlocked list.
        server("select", "SolarFlare", "SF");
        server("alexFiveBlocksAhead");
        client("pressSkillsKey");
        // The client now knows the skill the server answered with, and the caster itself is not
        // flashed.
        assertEquals("SolarFlare, flashed false", client("shown"));
        // The target gets the SolarFlare flag, and Steve gets a positive SolarFlareLastUsed time.
        assertEquals("Alex flared true, used at > 0: true", server("solarFlared"));
        assertTrue(((String) server("saidToSteve")).contains("SOLAR FLARE"));
        // This press falls inside the cooldown started by the first one, so only the wait message
        // is expected.
        client("pressSkillsKey");
        assertTrue(((String) server("saidToSteve")).contains("You cannot use this ability for another"));
    }

    @Test
    public void skillsKeyWithInfiniteVoidFreezesThePlayersAround() throws Exception {
        // Infinite Void is selected while only "TS" is unlocked, so the first press must do
        // nothing: no freeze, no blindness, no use time stored.
        server("select", "InfVoid", "TS");
        server("alexFiveBlocksAhead");
        client("pressSkillsKey");
        assertEquals("Alex frozen 0, blind false, Steve count 0, used at > 0: false", server("voided"));
        // Unlocking "IV" lets the next press cast. Alex is frozen once and blinded, and Steve's
        // count becomes 1.
        server("select", "InfVoid", "IV");
        client("pressSkillsKey");
        assertEquals("InfVoid, flashed false", client("shown"));
        assertEquals("Alex frozen 1, blind true, Steve count 1, used at > 0: true", server("voided"));
        assertTrue(((String) server("saidToSteve")).contains("Domain Expansion: Infinite Void"));
        client("pressSkillsKey");
        assertTrue(((String) server("saidToSteve")).contains("You cannot use this ability for another"));
    }

    // server steps

    public static void select(String skill, String unlocked) {
        // The config flag is a static field, so it stays true for later tests in the same JVM,
        // whichever skill is selected here.
        DCSConfig.solarFlareEnabled = true;
        // The skills key reads both strings. The skill name ("SolarFlare", "InfVoid") and the
        // unlocked codes ("SF", "TS", "IV") are stored separately.
        persisted(steve()).func_74778_a("DCSSelectedSkill", skill);
        persisted(steve()).func_74778_a("DCSUnlockedSkills", unlocked);
    }

    /** Alex logged in, five blocks in front of Steve, who looks straight ahead (yaw 0: towards +z). */
    public static void alexFiveBlocksAhead() {
        MinecraftServer server = MinecraftServer.func_71276_C();
        EntityPlayerMP alex = Main.getMinecraftPlayerByName("Alex");
        // Alex is created and announced with a PlayerLoggedInEvent only when no player of that
        // name is found. A second call in the same run just moves the existing Alex.
        if (alex == null) {
            alex = new EntityPlayerMP(server.func_71218_a(0), "Alex");
            server.func_71203_ab().func_72377_c(alex);
            FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(alex));
        }
        // Yaw 0 and pitch 0 point Steve along +z, so adding 5 to z puts Alex straight in his line
        // of sight.
        steve().field_70177_z = 0;
        steve().field_70125_A = 0;
        alex.func_70107_b(steve().field_70165_t, steve().field_70163_u, steve().field_70161_v + 5);
    }

    public static String solarFlared() {
        EntityPlayerMP alex = Main.getMinecraftPlayerByName("Alex");
        // The Solar Flare mark is read from the entity data's "DCSNBTData" compound, not from the
        // persisted compound the other steps use.
        return "Alex flared " + alex.getEntityData().func_74775_l("DCSNBTData").func_74779_i("SolarFlare") + ", used at > 0: "
                + (steve().getEntityData().func_74775_l("DCSNBTData").func_74763_f("SolarFlareLastUsed") > 0);
    }

    public static String voided() {
        EntityPlayerMP alex = Main.getMinecraftPlayerByName("Alex");
        // The result carries Alex's freeze counter, whether the blindness potion is active on him,
        // Steve's Infinite Void count, and whether a last-use time was stored.
        return "Alex frozen " + persisted(alex).func_74762_e("DCSInfVoidFrozen") + ", blind " + alex.func_70644_a(Potion.field_76440_q)
                + ", Steve count " + persisted(steve()).func_74762_e("DCSInfVoidCount") + ", used at > 0: "
                + (persisted(steve()).func_74763_f("DCSLastUsedInfVoid") > 0);
    }

    // client steps

    /** The skill the server answered as selected, and whether this client was told it is flashed. */
    public static String shown() {
        // Both values are static client-side fields, so they hold whatever the last key press left
        // there.
        return KeyBindings.selectedSkill + ", flashed " + Reference.hitBySolarFlare;
    }
}
