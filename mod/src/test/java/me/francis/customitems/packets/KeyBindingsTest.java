/*
 * Exercises the key bindings end to end. These are the skills key (cast, or open QuickMenu with
 * Fn), the form-down and JRMCore Ki-ascend keys, and the lock-on key under the Enigma mask. Server
 * steps write Steve's persisted JRMCore and skill values. Client steps press and release raw key
 * codes, or set the client's lock-on target. Results are read back as strings or ints, so each
 * server setup must come before the client press it prepares.
 */
package me.francis.customitems.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import JinRyuu.JRMCore.JRMCoreCliTicH;
import JinRyuu.JRMCore.JRMCoreKeyHandler;

import me.francis.customitems.ClientServerTest;
import me.francis.customitems.Main;
import me.francis.customitems.DCSConfig;
import me.francis.customitems.armor.ModArmor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

import org.lwjgl.input.Keyboard;

/**
 * The key bindings ClientProxy registers: the custom-skills key uses the selected skill
 * on the server, with Fn it opens QuickMenu, whose button selects the next skill; form level down
 * (and JRMCore's Ki ascend key, form up); Enigma-mask lock-on. (The booster key: GuiBoostersTest.)
 */
public class KeyBindingsTest extends ClientServerTest {

    /**
     * Raw key codes passed to key(...), alongside the Keyboard constants used below.
     */
    private static final int FN = 56;
    private static final int LOCK_ON = 44;

    @Test
    public void skillsKeyUsesTheSelectedSkillOnTheServer() throws Exception {
        server("selectTimeSkip", 0);
        client("pressSkillsKey");
        // Even a refused cast leaves the client knowing the selected skill.
        assertEquals("TimeSkip", client("selectedSkill"));
        assertTrue(((String) server("saidToSteve")).contains("You need 1000 more Dex to use Time Skip!"));

        server("selectTimeSkip", 1000);
        client("pressSkillsKey");
        assertTrue(((String) server("saidToSteve")).contains("No players nearby to Time Skip"));

        // Only after Alex exists does Time Skip succeed: Alex's freeze counter becomes 1 and
        // Steve's last-use time is stored.
        server("alexJoinsBesideSteve");
        client("pressSkillsKey");
        assertEquals("Alex frozen 1, used at > 0: true", server("timeSkipped"));
        client("pressSkillsKey");
        assertTrue(((String) server("saidToSteve")).contains("You cannot use this ability for another"));
    }

    @Test
    public void fnAndSkillsKeyOpenQuickMenuWhoseButtonSelectsTheNextSkill() throws Exception {
        // The selected skill is reset to "None", so the first QuickMenu click picks the first
        // unlocked code (TS, TimeSkip) and the second advances to SolarFlare.
        server("unlock", "TS,SF");
        // With Fn held, the skills key opens QuickMenu instead of casting. The expected result
        // shows a single button with id 0.
        assertEquals("QuickMenu|0", client("pressFnAndSkillsKey"));
        // Drawing the menu is expected to fill QuickMenu.unlockedSkills with the server's unlocked
        // list.
        assertEquals("TS,SF", client("drawQuickMenu"));
        client("click", 0);
        assertEquals("TimeSkip", server("selected"));
        client("click", 0);
        assertEquals("SolarFlare", server("selected"));
    }

    @Test
    public void formDownKeyPressedTwiceGoesDownAFormOnTheServer() throws Exception {
        // With the instant-transformation skill "false", even a double press leaves jrmcState at
        // 2. With "true", one press changes nothing and the next drops it from 2 to 1, even though
        // the two presses come from separate steps.
        server("transformed", "false");
        client("formDownTwice");
        assertEquals(2, server("state"));
        server("transformed", "true");
        client("formDownOnce");
        assertEquals(2, server("state"));
        client("formDownOnce");
        assertEquals(1, server("state"));
    }

    @Test
    public void kiAscendKeyPressedTwiceGoesUpAFormOnTheServer() throws Exception {
        // With "C" in the status effects, a double Ki-ascend press leaves state 1 unchanged. With
        // an empty string, the same double press takes state 1 to 4.
        server("arcosian", 1, "C");
        client("formUpTwice");
        assertEquals(1, server("state"));
        server("arcosian", 1, "");
        client("formUpTwice");
        assertEquals(4, server("state"));
    }

    @Test
    public void enigmaMaskStopsLockOn() throws Exception {
        assertEquals("kept", client("lockOnWith", false, true, true));
        assertEquals("kept", client("lockOnWith", true, false, false));
        assertEquals("dropped", client("lockOnWith", true, true, false));
        assertEquals("dropped", client("lockOnWith", true, false, true));
        assertTrue(((String) client("saidToMe")).contains("A strage power disables you from locking on..."));
    }

    // server steps

    public static void selectTimeSkip(int dex) {
        // Time Skip is selected with "TS" unlocked, and Dex is set in jrmcDexI, the key the Dex
        // check reads.
        persisted(steve()).func_74778_a("DCSSelectedSkill", "TimeSkip");
        persisted(steve()).func_74778_a("DCSUnlockedSkills", "TS");
        persisted(steve()).func_74768_a("jrmcDexI", dex);
    }

    public static void alexJoinsBesideSteve() {
        MinecraftServer server = MinecraftServer.func_71276_C();
        // Alex is only added to the server's player list. No position is set and no login event is
        // posted.
        server.func_71203_ab().func_72377_c(new EntityPlayerMP(server.func_71218_a(0), "Alex"));
    }

    public static String timeSkipped() {
        EntityPlayerMP alex = Main.getMinecraftPlayerByName("Alex");
        return "Alex frozen " + persisted(alex).func_74762_e("DCSTimeSkipFrozen") + ", used at > 0: "
                + (persisted(steve()).func_74763_f("DCSLastUsedTimeSkip") > 0);
    }

    public static void unlock(String skills) {
        persisted(steve()).func_74778_a("DCSUnlockedSkills", skills);
        persisted(steve()).func_74778_a("DCSSelectedSkill", "None");
    }

    public static String selected() {
        return persisted(steve()).func_74779_i("DCSSelectedSkill");
    }

    public static void transformed(String skill) {
        // Steve is put in jrmcState 2 with the other JRMCore values the form keys read. The skill
        // flag is the string "true" or "false".
        persisted(steve()).func_74778_a("jrmcSSltX", "TR3");
        persisted(steve()).func_74774_a("jrmcRelease", (byte) 50);
        persisted(steve()).func_74774_a("jrmcRace", (byte) 0);
        persisted(steve()).func_74774_a("jrmcState", (byte) 2);
        persisted(steve()).func_74778_a("DCSInstantTransformationSkill", skill);
    }

    public static void arcosian(int state, String statusEffects) {
        persisted(steve()).func_74778_a("jrmcSSltX", "TR3");
        persisted(steve()).func_74774_a("jrmcRace", (byte) 4);
        persisted(steve()).func_74774_a("jrmcState", (byte) state);
        persisted(steve()).func_74778_a("jrmcStatusEff", statusEffects);
    }

    public static int state() {
        // The byte is widened to int, so the boxed result is an Integer and assertEquals(2, ...)
        // matches. A Byte would not be equal to Integer 2.
        return persisted(steve()).func_74771_c("jrmcState");
    }

    // client steps

    public static String selectedSkill() {
        return KeyBindings.selectedSkill;
    }

    public static String pressFnAndSkillsKey() throws Exception {
        // Fn goes down before the grave key and comes up after it, and one tick runs while both
        // are held so the client sees the combination.
        key(FN, true);
        key(Keyboard.KEY_GRAVE, true);
        tick();
        key(Keyboard.KEY_GRAVE, false);
        key(FN, false);
        return screen() + "|" + buttonIds();
    }

    public static String drawQuickMenu() {
        // The current screen is drawn once, with mouse at 0,0 and partial tick 0.
        mc().field_71462_r.func_73863_a(0, 0, 0f);
        return me.francis.customitems.gui.QuickMenu.unlockedSkills;
    }

    public static void formDownTwice() {
        formDownOnce();
        formDownOnce();
    }

    public static void formUpTwice() {
        for (int i = 0; i < 2; i++) {
            // The code is taken from JRMCore's KiAscend binding, so the presses follow whatever
            // key that binding holds.
            key(JRMCoreKeyHandler.KiAscend.func_151463_i(), true);
            key(JRMCoreKeyHandler.KiAscend.func_151463_i(), false);
        }
    }

    public static void formDownOnce() {
        key(Keyboard.KEY_LBRACKET, true);
        key(Keyboard.KEY_LBRACKET, false);
    }

    public static String lockOnWith(boolean configOn, boolean iWearTheMask, boolean targetWearsTheMask) {
        DCSConfig.enigmaMaskLockOn = configOn;
        // "KS0" gives the player skill KS at level 1 (the digit is the level less one).
        persisted(me()).func_74778_a("jrmcSSlts", "KS0");
        // Armour slot 3 is the helmet slot. Null removes the mask.
        me().field_71071_by.field_70460_b[3] = iWearTheMask ? new ItemStack(ModArmor.enigmaMask) : null;
        // EntityPlayer is abstract, so an empty anonymous subclass serves as the target.
        EntityPlayer target = new EntityPlayer(me().field_70170_p, "Alex") {
        };
        target.field_71071_by.field_70460_b[3] = targetWearsTheMask ? new ItemStack(ModArmor.enigmaMask) : null;
        // The target is planted as the current lock-on, and the key press either clears it
        // ("dropped") or leaves it ("kept").
        JRMCoreCliTicH.lockOn = target;
        key(LOCK_ON, true);
        key(LOCK_ON, false);
        return JRMCoreCliTicH.lockOn == null ? "dropped" : "kept";
    }

    public static String saidToMe() {
        return said(me());
    }
}
