/*
 * Checks the rebirth screen against the rebirth values stored in the server player's persisted
 * NBT. setRebirth writes level, points and prestige on the server, and openFromBoosters reaches
 * the screen through the boosters screen. drawAndShow draws the screen once and lists its buttons,
 * and shown reads the values the screen keeps in static fields. A purchase selects an option with
 * one button and confirms it with button 1; rebirth then reports what the server stored.
 */
package me.francis.customitems.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import me.francis.customitems.ClientServerTest;
import me.francis.customitems.DCSConfig;

import org.lwjgl.input.Keyboard;

/**
 * RebirthGuiMain, opened from GuiBoosters (id 8), shows the rebirth state the server sends
 * and its buttons buy rebirth upgrades on the server; its arrow goes back (id 1).
 */
public class RebirthGuiMainTest extends ClientServerTest {

    @Test
    public void theRebirthScreenShowsTheServersStateAndBuysUpgrades() throws Exception {
        server("setRebirth", 1, 2, 5);
        client("openFromBoosters");
        assertEquals("RebirthGuiMain|0,1,2,3,4,5,6,98", client("drawAndShow"));
        assertEquals("level 1, points 2, prestige 5, tp boost 0.0, super wish false", client("shown"));

        // rebirth is off in the server's config by default
        client("click", 2);
        client("click", 1);
        assertTrue(((String) server("saidToSteve")).contains("Rebirth is disabled!"));
        assertEquals("points 2, tp boost 0.0", server("rebirth"));

        // Rebirth is enabled only after the refusal is checked, so the disabled path is exercised
        // first.
        server("enableRebirth");
        // The selection from button 2 is still in place, so one confirm spends a point: 2 points
        // become 1 and the boost goes from 0.0 to 0.1.
        client("click", 1);
        assertEquals("points 1, tp boost 0.1", server("rebirth"));
        assertTrue(((String) server("saidToSteve")).contains("Added 10% TP Boost"));

        // Super Wish costs 7 points: refused on the client
        client("click", 3);
        client("click", 1);
        assertTrue(((String) client("saidToMe")).contains("Not enough Rebirth Points!"));
        assertEquals("points 1, tp boost 0.1", server("rebirth"));

        // the rebirth itself: armed by button 0, asked for by button 1
        client("click", 0);
        client("click", 1);
        assertEquals(null, client("screen"));
        assertTrue(((String) server("saidToSteve")).contains("Please run /dcsrebirth"));

        // past the table's last level, its last entry applies
        server("setRebirth", 30, 0, 5);
        client("openFromBoosters");
        // At level 30, drawing must not fail and must still show the same eight buttons.
        assertEquals("RebirthGuiMain|0,1,2,3,4,5,6,98", client("drawAndShow"));
    }

    @Test
    public void theArrowGoesBackToTheBoosters() throws Exception {
        client("openFromBoosters");
        client("click", 98);
        assertEquals("GuiBoosters", client("screen"));
    }

    public static void setRebirth(int level, int points, int prestige) {
        persisted(steve()).func_74768_a("DCSRebirthLevel", level);
        persisted(steve()).func_74768_a("DCSRebirthPoints", points);
        persisted(steve()).func_74768_a("DCSPrestigeLevel", prestige);
    }

    public static void enableRebirth() {
        DCSConfig.rebirthEnabled = true;
    }

    /**
     * A press and release of backslash opens the boosters screen, whose button 99 then opens the
     * rebirth screen.
     */
    public static void openFromBoosters() throws Exception {
        key(Keyboard.KEY_BACKSLASH, true);
        key(Keyboard.KEY_BACKSLASH, false);
        click(99);
    }

    public static String drawAndShow() throws Exception {
        // Draws the current screen with the mouse at 0,0 and a partial tick of 0; the level-30
        // case relies on this drawing.
        mc().field_71462_r.func_73863_a(0, 0, 0f);
        return screen() + "|" + buttonIds();
    }

    public static String shown() {
        return "level " + RebirthGuiMain.rebirthLevel + ", points " + RebirthGuiMain.rebirthPoints + ", prestige "
                + RebirthGuiMain.currentPrestigeLevel + ", tp boost " + RebirthGuiMain.purchasedTPBoost + ", super wish "
                + RebirthGuiMain.purchasedSuperWish;
    }

    public static String rebirth() {
        return "points " + persisted(steve()).func_74762_e("DCSRebirthPoints") + ", tp boost "
                + persisted(steve()).func_74769_h("DCSTPBoostPersonalPermanent");
    }

    public static String saidToMe() {
        return said(me());
    }
}
