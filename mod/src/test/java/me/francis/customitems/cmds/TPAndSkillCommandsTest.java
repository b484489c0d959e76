/*
 * Runs the TP, regen, custom skill and boost commands and checks the persisted tags they write and
 * the messages the target receives through said. Some calls to said only drain earlier messages so
 * that the next check sees just the new ones. /dcstp scales the TP it adds by the two personal
 * boosts that /dcspersonalboost stores. Each test ends with the refused forms and checks that
 * neither the tags nor the target's messages changed.
 */
package me.francis.customitems.cmds;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import JinRyuu.JRMCore.JRMCoreH;

import me.francis.customitems.DCSConfig;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

/** The commands /dcstp, /constantregen, /dcscustomskill, /dcspersonalboost. */
public class TPAndSkillCommandsTest extends CommandTest {

    @Test
    public void dcstpGivesTPWithTheBoosts() {
        EntityPlayerMP yamcha = join("Yamcha");
        NBTTagCompound nbt = persisted(yamcha);
        nbt.func_74768_a("jrmcTpint", 500);
        // The console gets no reply. The target is told the amount with a thousands separator, and
        // 500 + 1000 gives 1500.
        assertEquals("[]", console("dcstp Yamcha 1000").toString());
        assertEquals("[[Server] You were given 1,000 tp.]", said(yamcha).toString());
        assertEquals(1500, nbt.func_74762_e("jrmcTpint"));

        // the personal boosts /dcspersonalboost sets
        console("dcspersonalboost Yamcha 50");
        // Personal boost 50% and permanent boost 10%.
        console("dcspersonalboost Yamcha 10 true");
        said(yamcha);
        // 1000 scaled by 1 + 0.5 + 0.1 gives 1600, so the total is 1500 + 1600 = 3100.
        run(steve, "dcstp yamcha 1000");
        assertEquals("[[Server] You were given 1,600 tp.]", said(yamcha).toString());
        assertEquals(3100, nbt.func_74762_e("jrmcTpint"));
        // with boosts turned off in the config only the permanent one counts
        DCSConfig.tpBoostEnable = false;
        run(steve, "dcstp Yamcha 1000");
        DCSConfig.tpBoostEnable = true;
        assertEquals(4200, nbt.func_74762_e("jrmcTpint"));

        // lvlalign: the attribute level times the multiplier
        console("dcspersonalboost Yamcha 0");
        console("dcspersonalboost Yamcha 0 true");
        for (String key : JRMCoreH.AttrbtNbtI) {
            nbt.func_74768_a(key, 20);
        }
        // The level is worked out from six attributes of 20, and the gain is that level times 2.5,
        // rounded.
        int level = JRMCoreH.attrLvl(JRMCoreH.PlyrAttrbts(yamcha));
        run(steve, "dcstp Yamcha lvlalign 2.5");
        assertEquals(4200 + Math.round(level * 2.5), nbt.func_74762_e("jrmcTpint"));
        said(yamcha);

        // lvlalign without its multiplier is reported as an invalid type.
        assertEquals("[Invalid Type]", run(steve, "dcstp Yamcha lvlalign").toString());
        assertEquals("[Invalid Number!]", run(steve, "dcstp Yamcha lvlalign x").toString());
        // The usage line for a missing amount names /dcs.
        assertEquals("[Invalid usage! /dcs <PLAYER> <AMOUNT>]", run(steve, "dcstp Yamcha").toString());
        assertEquals("[Invalid Player! Player must be online!]", run(steve, "dcstp Nobody 5").toString());
        assertEquals("[Invalid Number!]", run(steve, "dcstp Yamcha x").toString());
        // 0 parses but is under the minimum of 1.
        assertEquals("[<AMOUNT> must be at least 1]", run(steve, "dcstp Yamcha 0").toString());
        assertEquals("[]", said(yamcha).toString());
        assertEquals(4200 + Math.round(level * 2.5), nbt.func_74762_e("jrmcTpint"));
    }

    @Test
    public void constantregenSetsKiAndHPRegen() {
        EntityPlayerMP dende = join("Dende");
        NBTTagCompound nbt = persisted(dende);
        // ki is matched regardless of case and writes DCSRegenKi, while the method is stored
        // capitalised, as Percent, in DCSRegenKiMethod.
        assertEquals("[[Server] You have set Dende's Percent constant Ki to 5]", run(steve, "constantregen Dende ki 5 percent").toString());
        assertEquals("[[Server] You have been given a Percent constant Ki regen.]", said(dende).toString());
        assertEquals(5, nbt.func_74762_e("DCSRegenKi"));
        assertEquals("Percent", nbt.func_74779_i("DCSRegenKiMethod"));
        nbt.func_74768_a("DCSRegenHP", 7);
        // HP starts at 7, and setting -3 leaves it at 0; FLAT is stored as Flat.
        run(steve, "constantregen Dende HP -3 FLAT");
        assertEquals(0, nbt.func_74762_e("DCSRegenHP"));
        assertEquals("Flat", nbt.func_74779_i("DCSRegenHPMethod"));
        said(dende);

        assertEquals("[Invalid usage! /constantregen <PLAYER> <TYPE> <AMOUNT> <METHOD>]", run(steve, "constantregen Dende ki 5").toString());
        assertEquals("[Invalid Player! Player must be online!]", run(steve, "constantregen Nobody ki 5 flat").toString());
        // The amount is parsed before type and method are checked, so x fails first, and stamina
        // with a valid 5 then fails on type.
        assertEquals("[Invalid Number!]", run(steve, "constantregen Dende ki x flat").toString());
        assertEquals("[<TYPE> must be either Ki or HP]", run(steve, "constantregen Dende stamina 5 flat").toString());
        assertEquals("[<METHOD> must be either Flat or Percent]", run(steve, "constantregen Dende ki 9 half").toString());
        assertEquals("[]", said(dende).toString());
        assertEquals(5, nbt.func_74762_e("DCSRegenKi"));
    }

    @Test
    public void dcscustomskillAddsAndRemovesSkills() {
        EntityPlayerMP piccolo = join("Piccolo");
        NBTTagCompound nbt = persisted(piccolo);
        // Each skill is stored in DCSUnlockedSkills as a two-letter code: TimeSkip TS, TheOrb TO,
        // InfVoid IV, SolarFlare SF.
        assertEquals("[[Server] Skill TimeSkip has been added to Piccolo]", run(steve, "dcscustomskill Piccolo add TimeSkip").toString());
        assertEquals("[[Server] Skill TimeSkip has been added]", said(piccolo).toString());
        assertEquals("TS", nbt.func_74779_i("DCSUnlockedSkills"));
        // ADD and theorb match regardless of case, and codes are appended with commas in the order
        // they are added.
        run(steve, "customskill Piccolo ADD theorb");
        run(steve, "customskill Piccolo add InfVoid");
        assertEquals("TS,TO,IV", nbt.func_74779_i("DCSUnlockedSkills"));
        assertEquals("[[Server] Player already has this skill]", run(steve, "customskill Piccolo add TheOrb").toString());
        // Removal takes the code out of the middle and keeps the others in order, giving TS,IV.
        assertEquals("[[Server] Skill TheOrb has been removed from Piccolo]", run(steve, "dcscustomskill Piccolo remove TheOrb").toString());
        assertEquals("TS,IV", nbt.func_74779_i("DCSUnlockedSkills"));
        run(steve, "customskill Piccolo remove InfVoid");
        run(steve, "customskill Piccolo remove TimeSkip");
        // When the last code is removed the tag holds None, and a later add gives SF alone, not
        // None,SF.
        assertEquals("None", nbt.func_74779_i("DCSUnlockedSkills"));
        assertEquals("[[Server] Player doesn't have SolarFlare skill]", run(steve, "customskill Piccolo remove SolarFlare").toString());
        run(steve, "customskill Piccolo add SolarFlare");
        assertEquals("SF", nbt.func_74779_i("DCSUnlockedSkills"));

        // the immunity and full counter toggles, each under its own key
        said(piccolo);
        // immunity and Counter are not codes in the list; each sets its own tag to the string
        // true, and DCSUnlockedSkills stays SF.
        assertEquals("[[Server] Skill Custom Skill Immunity has been Enabled on Piccolo]", run(steve, "customskill Piccolo add immunity").toString());
        assertEquals("[[Server] Skill Custom Skill Counter has been Enabled on Piccolo]", run(steve, "customskill Piccolo add Counter").toString());
        assertEquals(Arrays.asList("true", "true"), Arrays.asList(nbt.func_74779_i("DCSCustomSkillImmunity"), nbt.func_74779_i("DCSCustomSkillCounter")));
        assertEquals("[[Server] Skill Custom Skill Immunity has been Enabled, [Server] Skill Custom Skill Counter has been Enabled]",
                said(piccolo).toString());
        // remove sets the toggle to false rather than deleting the tag.
        run(steve, "customskill Piccolo remove counter");
        assertEquals(Arrays.asList("true", "false"), Arrays.asList(nbt.func_74779_i("DCSCustomSkillImmunity"), nbt.func_74779_i("DCSCustomSkillCounter")));
        said(piccolo);

        String usage = "/dcscustomskill <PLAYER> <ADD/REMOVE> <SKILL>";
        // Every error from this command starts with [Server], unlike most of the commands here.
        assertEquals("[[Server] Invalid Usage! " + usage + "]", run(steve, "dcscustomskill Piccolo add").toString());
        assertEquals("[[Server] Invalid Player! Player must be online!]", run(steve, "dcscustomskill Nobody add TheOrb").toString());
        assertEquals("[[Server] Invalid Type! Must be <ADD/REMOVE> " + usage + "]", run(steve, "dcscustomskill Piccolo give TheOrb").toString());
        assertEquals("[[Server] Invalid Skill! Must be <TimeSkip/TheOrb/SolarFlare/Immunity/Counter/InfVoid> " + usage + "]",
                run(steve, "dcscustomskill Piccolo add Kamehameha").toString());
        assertEquals("[]", said(piccolo).toString());
        assertEquals("SF", nbt.func_74779_i("DCSUnlockedSkills"));
    }

    @Test
    public void dcspersonalboostSetsThePersonalAndPermanentBoost() {
        EntityPlayerMP chiaotzu = join("Chiaotzu");
        NBTTagCompound nbt = persisted(chiaotzu);
        // The percent is divided by 100 and stored as a double: 50 gives 0.5.
        assertEquals("[You set Chiaotzu's Personal Boost to 50%]", run(steve, "dcspersonalboost Chiaotzu 50").toString());
        assertEquals("[Your Personal Boost has been set to 50%]", said(chiaotzu).toString());
        assertEquals(0.5, nbt.func_74769_h("DCSTPBoostPersonal"), 1e-9);
        // false as the third argument still sets the personal boost, replacing 0.5 with 0.2.
        run(steve, "dcspersonalboost Chiaotzu 20 false");
        assertEquals(0.2, nbt.func_74769_h("DCSTPBoostPersonal"), 1e-9);
        // the permanent boost adds the rebirth boost
        nbt.func_74780_a("DCSRebirthTPBoost", 5);
        // With DCSRebirthTPBoost at 5, a permanent 10% stores (10 + 5) / 100 = 0.15, and the
        // personal boost keeps 0.2.
        assertEquals("[You set Chiaotzu's Permanent Personal Boost to 10%]", run(steve, "dcspersonalboost Chiaotzu 10 TRUE").toString());
        assertEquals(0.15, nbt.func_74769_h("DCSTPBoostPersonalPermanent"), 1e-9);
        assertEquals(0.2, nbt.func_74769_h("DCSTPBoostPersonal"), 1e-9);
        said(chiaotzu);

        String usage = "/dcspersonalboost <PLAYER> <AMOUNT as %> <PERMANENT (true false)>";
        String bad = "[Server] Invalid amount. Must be between 0 and 1000.";
        assertEquals(Arrays.asList("[Server] Invalid Length.", usage), run(steve, "dcspersonalboost Chiaotzu"));
        assertEquals("[Invalid Player! Player must be online!]", run(steve, "dcspersonalboost Nobody 5").toString());
        // A non-number, 1001 and -1 all give the same two lines, the range message and then the
        // usage.
        assertEquals(Arrays.asList(bad, usage), run(steve, "dcspersonalboost Chiaotzu x"));
        assertEquals(Arrays.asList(bad, usage), run(steve, "dcspersonalboost Chiaotzu 1001"));
        assertEquals(Arrays.asList(bad, usage), run(steve, "dcspersonalboost Chiaotzu -1"));
        assertEquals("[Invalid <PERMANENT>. Must be <TRUE/FALSE>]", run(steve, "dcspersonalboost Chiaotzu 5 maybe").toString());
        assertEquals("[]", said(chiaotzu).toString());
        assertEquals(0.2, nbt.func_74769_h("DCSTPBoostPersonal"), 1e-9);
    }
}
