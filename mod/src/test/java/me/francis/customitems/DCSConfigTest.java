/*
 * Tests DCSConfig by writing a config file before the mod starts. It then checks the loaded static
 * fields, the registered spawn weight, what ended up in the file and the reload on a
 * config-changed event. The @BeforeClass step must run before the tests: it deletes any old file,
 * saves hand-edited values, some out of range or of the wrong type, and only then starts the mod
 * on the server side with that directory.
 */
package me.francis.customitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.relauncher.Side;

import host.ModLoader;

import me.francis.customitems.entities.mob.EntityShadowMonster;

import net.minecraftforge.common.config.Configuration;

/**
 * DCSConfig reads its values from the file the loader hands Main (here a file edited by
 * hand before this start), writes the missing defaults into it, and re-reads on the
 * config-changed event.
 */
public class DCSConfigTest {

    /**
     * The category paths are the dotted names the edits and checks below use. Values only reach
     * DCSConfig if these match the categories it reads.
     */
    private static final File DIR = new File("target/test-run/dcsconfig");
    private static final File FILE = new File(DIR, "recipes.cfg");
    private static final String NORMAL = "general.Shadow Creatures.Normal Lurker";
    private static final String HARD = "general.Shadow Creatures.Hard Lurker";
    private static final String BEHEMOTH = "general.Shadow Creatures.Behemoth";
    private static final String SKILLS = "general.Custom Items.Custom Skills";
    private static final String ORB = "general.Custom Items.The Orb";

    @BeforeClass
    public static void startWithAnEditedFile() throws Exception {
        // Deleting first keeps values from an earlier run out of the edited file.
        FILE.delete();
        Configuration edited = new Configuration(FILE);
        edited.get(NORMAL, DCSConfig.NLURKER_NAME, 25);
        // Stores the text "lots" under an integer property, so the test expects the HP default
        // when it is read.
        edited.get(NORMAL, DCSConfig.NLURKERHP_NAME, 0).set("lots");
        edited.get(SKILLS, DCSConfig.TIMESKIPCOOLDOWN_NAME, -5.0);
        edited.get(SKILLS, DCSConfig.TIMESKIPSTATREQ_NAME, 0);
        edited.get(ORB, DCSConfig.THEORBINVULNERABILITYTIMELIMIT_NAME, 0.5);
        // A lone space as the skill giver name is expected to be replaced by the default on read.
        edited.getString("skillGiver", "general", " ", DCSConfig.CUSTOMSKILLGIVER_NAME);
        edited.save();
        ModLoader.start(Main.class, Side.SERVER, DIR);
    }

    /**
     * Opens a fresh Configuration on each call, so checks see what is saved on disk, not the mod's
     * in-memory copy.
     */
    private static Configuration file() {
        return new Configuration(FILE);
    }

    @Test
    public void valuesComeFromTheFileAndTheDefaultsAreWrittenIntoIt() {
        // The edited weight 25 must reach both the static field and the spawn entry for
        // EntityShadowMonster. The loop keeps the last matching entry.
        assertEquals(25, DCSConfig.nLurker);
        EntityRegistry.SpawnEntry lurkers = null;
        for (EntityRegistry.SpawnEntry spawn : EntityRegistry.getSpawns()) {
            if (spawn.entityClass == EntityShadowMonster.class) {
                lurkers = spawn;
            }
        }
        assertEquals(25, lurkers.weight);
        assertEquals(25, file().get(NORMAL, DCSConfig.NLURKER_NAME, 0).getInt(0));
        // The test never wrote Behemoth HP, so 1500000 in the file shows that the default was
        // written back.
        assertEquals(1500000, file().get(BEHEMOTH, DCSConfig.BEHEMOTHHP_NAME, 0.0).getDouble(0), 0);
        assertEquals(DCSConfig.BEHEMOTHHP_DEFAULT, DCSConfig.behemothHP, 0);
    }

    @Test
    public void valuesOutOfTheirRangeAreCorrectedWhenRead() {
        assertEquals(DCSConfig.NLURKERHP_DEFAULT, DCSConfig.nLurkerHP, 0);
        // A cooldown of -5.0 reads as 180, a stat requirement of 0 as 1 and a limit of 0.5 as 3.0.
        // The file itself still holds -5.0, so the correction happens only in memory.
        assertEquals(180, DCSConfig.timeSkipCooldown, 0);
        assertEquals(1, DCSConfig.timeSkipStatReq);
        assertEquals(3.0, DCSConfig.theOrbInvulnerablilityTimeLimit, 0);
        assertEquals(DCSConfig.CUSTOMSKILLGIVER_DEFAULT, DCSConfig.customSkillGiver);
        assertEquals(-5.0, file().get(SKILLS, DCSConfig.TIMESKIPCOOLDOWN_NAME, 0.0).getDouble(0), 0);
    }

    @Test
    public void theConfigChangedEventReReadsTheConfig() {
        // This changes only the mod's in-memory config. An event for another mod id must leave
        // hLurker at its default. Only the "recipes" id re-reads it, and afterwards the value is
        // on disk and hasChanged is false.
        Main.config.get(HARD, DCSConfig.HLURKER_NAME, 0).set(40);
        FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("othermod", null, true, false));
        assertEquals(DCSConfig.HLURKER_DEFAULT, DCSConfig.hLurker);
        FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("recipes", null, true, false));
        assertEquals(40, DCSConfig.hLurker);
        assertEquals(40, file().get(HARD, DCSConfig.HLURKER_NAME, 0).getInt(0));
        assertFalse(Main.config.hasChanged());
    }
}
