/*
 * Runs the skill giver screens across a client and a server. Test bodies call client(...) or
 * server(...) with a step name and arguments. The static methods below are those steps: they
 * change or read steve() on the server, or me() and the open screen on the client. Each step
 * returns a string, so the state of both sides goes into plain assertions. screen() and
 * buttonIds() report which screen is open after each click.
 */
package me.francis.customitems.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import me.francis.customitems.ClientServerTest;
import me.francis.customitems.DCSConfig;
import me.francis.customitems.RegItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityInteractEvent;

/**
 * Talking to the skill giver opens CustomSkillsGui (id 2), unlocking the Time Skip page
 * with the Hit Token; its arrow opens CustomSkillsGui2 (id 3), whose button buys Time Skip on the
 * server. CustomSkillsGui's button 2 buys Perm Divine on the server.
 */
public class CustomSkillsGuiTest extends ClientServerTest {

    @Test
    public void theSkillGiverOpensTheSkillPagesWhoseButtonsBuyOnTheServer() throws Exception {
        // Both sides hold the Hit Token, so the inventories match when the first page opens.
        server("hold", "hitItem");
        client("hold", "hitItem");
        assertEquals("CustomSkillsGui|0,1,2,3,4", client("talkToTheSkillGiver"));
        // Opening the first page unlocked Time Skip on the server and used up the token.
        assertEquals("true, hit token left: false", server("timeSkipUnlocked"));
        assertEquals("true", client("drawAndShowTimeSkipOption"));

        // Button 4 is the arrow to the second page, whose button 99 leads back.
        assertEquals("CustomSkillsGui2|0,99", client("clickAndShow", 4));
        client("click", 0);
        assertTrue(((String) server("saidToSteve")).contains("You don't have enough TP for this skill."));
        // 600000 TP pays for Time Skip and leaves 100000, so the skill costs 500000.
        server("giveTp", 600000);
        client("click", 0);
        assertEquals("TS, tp 100000", server("skills"));
        client("click", 0);
        assertTrue(((String) server("saidToSteve")).contains("You already have this skill."));
        assertEquals("CustomSkillsGui|0,1,2,3,4", client("clickAndShow", 99));
    }

    @Test
    public void firstPageButtonsAreRefusedWithoutTheirPrice() throws Exception {
        server("hold", "dcsIcon");
        client("talkToTheSkillGiver");
        // Button 1 is refused with no ball and again with a single ball in hand.
        client("click", 1);
        assertTrue(((String) server("saidToSteve")).contains("You don't have enough Galactic Dragon Balls"));
        server("hold", "galacticDB");
        client("click", 1);
        assertTrue(((String) server("saidToSteve")).contains("You don't have enough Galactic Dragon Balls"));
        // Seven balls buy button 3, setting OverChargeCheck to 1 and using up all seven.
        server("holdGalacticDragonBalls", 7);
        client("click", 3);
        assertEquals("overcharge 1, majin bought , balls 0", server("firstPage"));
        // Two balls buy Perm Majin through button 1; a further press then switches it on.
        server("holdGalacticDragonBalls", 2);
        client("click", 1);
        assertEquals("overcharge 1, majin bought true, balls 0", server("firstPage"));
        client("click", 1);
        assertTrue(((String) server("saidToSteve")).contains("Perm Majin has been enabled"));

        // With 0 TP, button 0 closes the screen and the server refuses the purchase.
        server("giveTp", 0);
        client("click", 0);
        assertEquals(null, client("screen"));
        assertTrue(((String) server("saidToSteve")).contains("You don't have enough TP to get this skill!"));
    }

    @Test
    public void permDivineCostsOneOfTheGalacticDragonBallsHeld() throws Exception {
        server("holdAStackOfGalacticDragonBalls", 2);
        client("talkToTheSkillGiver");
        client("click", 2);
        assertEquals("divine bought true, balls 1", server("divine"));
        assertTrue(((String) server("saidToSteve")).contains("You have purchased the Perm Divine Skill"));
    }

    /**
     * Places one ball and then sets that stack's size, giving one stack of the given size instead
     * of one ball per slot.
     */
    public static void holdAStackOfGalacticDragonBalls(int size) {
        holdGalacticDragonBalls(1);
        steve().field_71071_by.field_70462_a[0].field_77994_a = size;
    }

    public static String divine() {
        // Keeps only the text after the last space of firstPage, the ball count: "overcharge 0,
        // majin bought , balls 1" gives "1".
        return "divine bought " + persisted(steve()).func_74779_i("DCSPermDivineBought") + ", balls " + firstPage().replaceAll(".* ", "");
    }

    /**
     * Fills slots 0 to count - 1 with one ball each and selects slot 0, so a ball is the held
     * item.
     */
    public static void holdGalacticDragonBalls(int count) {
        for (int slot = 0; slot < count; slot++) {
            steve().field_71071_by.field_70462_a[slot] = new ItemStack(RegItems.galacticDB);
        }
        steve().field_71071_by.field_70461_c = 0;
    }

    /**
     * Adds up the sizes of all Galactic Dragon Ball stacks in the main inventory, skipping empty
     * slots.
     */
    public static String firstPage() {
        int balls = 0;
        for (ItemStack stack : steve().field_71071_by.field_70462_a) {
            balls += stack != null && stack.func_77973_b() == RegItems.galacticDB ? stack.field_77994_a : 0;
        }
        return "overcharge " + persisted(steve()).func_74762_e("OverChargeCheck") + ", majin bought "
                + persisted(steve()).func_74779_i("DCSPermMajinBought") + ", balls " + balls;
    }

    public static String talkToTheSkillGiver() throws Exception {
        // EntityPlayer is abstract, hence the empty anonymous subclass; its profile is
        // DCSConfig.customSkillGiver, so interacting with it counts as talking to the skill giver.
        EntityPlayer giver = new EntityPlayer(me().field_70170_p, DCSConfig.customSkillGiver) {
        };
        // Posts the interaction on the Forge bus directly, as if the client player had
        // right-clicked the giver.
        MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(me(), giver));
        return screen() + "|" + buttonIds();
    }

    public static String timeSkipUnlocked() {
        return persisted(steve()).func_74779_i("DCSUnlockedTimeSkip") + ", hit token left: "
                + steve().field_71071_by.func_146028_b(RegItems.hitItem);
    }

    public static String drawAndShowTimeSkipOption() {
        // Draws the open screen once; the draw sets the static unlockedTimeSkipOption that is read
        // back.
        mc().field_71462_r.func_73863_a(0, 0, 0f);
        return CustomSkillsGui.unlockedTimeSkipOption;
    }

    public static String clickAndShow(int id) throws Exception {
        click(id);
        return screen() + "|" + buttonIds();
    }

    public static void giveTp(int tp) {
        persisted(steve()).func_74768_a("jrmcTpint", tp);
    }

    public static String skills() {
        return persisted(steve()).func_74779_i("DCSUnlockedSkills") + ", tp " + persisted(steve()).func_74762_e("jrmcTpint");
    }

}
