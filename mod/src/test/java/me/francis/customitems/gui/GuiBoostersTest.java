/*
 * Presses the booster key on the client after the server gives steve a personal boost. It then
 * reads the boost statics GuiBoosters filled while drawing.
 */
package me.francis.customitems.gui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import me.francis.customitems.ClientServerTest;

import org.lwjgl.input.Keyboard;

/** GuiBoosters opened by the booster key shows the boosts the server sends; its arrow opens the rebirth screen. */
public class GuiBoostersTest extends ClientServerTest {

    @Test
    public void boosterKeyOpensTheScreenWhichShowsTheServersBoosts() throws Exception {
        server("givePersonalBoost");
        assertEquals("GuiBoosters|99", client("pressBoosterKeyAndDraw"));
        assertEquals("0.5 0.0", client("boosts"));
        client("click", 99);
        assertEquals("RebirthGuiMain", client("screen"));
    }

    public static void givePersonalBoost() {
        // The two 0.25 values show on the client as a personal boost of 0.5, with a server boost
        // of 0.0.
        persisted(steve()).func_74780_a("DCSTPBoostPersonal", 0.25);
        persisted(steve()).func_74780_a("DCSTPBoostPersonalPermanent", 0.25);
    }

    public static String pressBoosterKeyAndDraw() throws Exception {
        // A press followed by a release, so the key handler sees one whole keystroke.
        key(Keyboard.KEY_BACKSLASH, true);
        key(Keyboard.KEY_BACKSLASH, false);
        // One draw is needed before the boost fields hold the server's values.
        mc().field_71462_r.func_73863_a(0, 0, 0f);
        return screen() + "|" + buttonIds();
    }

    public static String boosts() {
        return GuiBoosters.personalBoost + " " + GuiBoosters.serverBoost;
    }
}
