/*
 * Walks the three pages of the RPG sword screen from the client and checks the sword, the
 * inventory and TP on the server after each button. sneakRightClick opens the first page, and
 * clickAndShow presses a button and reports the screen name with its button ids. sword and
 * sharpness format what the server holds, so one string comparison covers several values.
 */
package me.francis.customitems.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import me.francis.customitems.ClientServerTest;
import me.francis.customitems.RegItems;
import me.francis.customitems.item.tools.specialty.ItemRPGSword;

import net.minecraft.item.ItemStack;

/**
 * The RPG sword opens RPGSwordGui (id 5); its pages 2 and 3 (ids 6, 7) are reached by the
 * arrows; the buttons take components off, add mythicals and buy enchantments on the server.
 */
public class RPGSwordGuiTest extends ClientServerTest {

    @Test
    public void theThreePagesChangeTheServersSword() throws Exception {
        server("holdSword", 2);
        client("holdSword", 2);
        // Page one lists ids 0 to 7 and 99, the forward arrow; page two also lists 98, the back
        // arrow; page three has only 0 to 4 and 98.
        assertEquals("RPGSwordGui|0,1,2,3,4,5,6,7,99", client("sneakRightClick"));
        client("click", 1);
        assertEquals(null, client("screen"));
        // Button 1 on the first page moves the blade off the sword: the sword drops to 0 blade
        // points and a blade carrying the 2 points appears in the inventory.
        assertEquals("blade 0, in inventory: blade 2", server("sword"));

        client("sneakRightClick");
        assertEquals("RPGSwordGui2|0,1,2,3,4,5,6,98,99", client("clickAndShow", 99));
        client("click", 1);
        assertTrue(((String) server("saidToSteve")).contains("You do not have Danma"));

        assertEquals("RPGSwordGui3|0,1,2,3,4,98", client("clickAndShow", 99));
        client("click", 0);
        assertTrue(((String) server("saidToSteve")).contains("Not enough TP!"));
        // TP is set only on the server here, yet the next click succeeds, so the TP check for this
        // purchase is made on the server.
        server("giveTp", 100000);
        client("click", 0);
        // 100000 TP buys sharpness 1000 and leaves 0, so this purchase costs exactly the TP given.
        assertEquals("sharpness 1000, tp 0", server("sharpness"));
        assertEquals("RPGSwordGui2|0,1,2,3,4,5,6,98,99", client("clickAndShow", 98));
        assertEquals("RPGSwordGui|0,1,2,3,4,5,6,7,99", client("clickAndShow", 98));
    }

    public static void holdSword(int bladePoints) throws Exception {
        ItemStack stack = hold("rpgSword");
        ((ItemRPGSword) stack.func_77973_b()).initializeNBT(stack);
        ((ItemRPGSword) stack.func_77973_b()).setBladePoints(stack, bladePoints);
    }

    public static String sneakRightClick() throws Exception {
        me().func_70095_a(true);
        ItemStack stack = me().func_70694_bm();
        stack.func_77973_b().func_77659_a(stack, me().field_70170_p, me());
        return screen() + "|" + buttonIds();
    }

    public static String clickAndShow(int id) throws Exception {
        click(id);
        return screen() + "|" + buttonIds();
    }

    public static String sword() {
        ItemStack sword = steve().func_70694_bm();
        String found = "";
        // Each blade stack in the main inventory appends its points with no separator, so two
        // blades read as one run-on string and no blade leaves the part after the colon empty.
        for (ItemStack stack : steve().field_71071_by.field_70462_a) {
            if (stack != null && stack.func_77973_b() == RegItems.rpgBlade) {
                found += "blade " + stack.field_77990_d.func_74775_l("Attributes").func_74762_e("BladePoints");
            }
        }
        return "blade " + ((ItemRPGSword) sword.func_77973_b()).getBladePoints(sword) + ", in inventory: " + found;
    }

    public static String sharpness() {
        ItemStack sword = steve().func_70694_bm();
        return "sharpness " + ((ItemRPGSword) sword.func_77973_b()).getSharpnessNBT(sword) + ", tp "
                + persisted(steve()).func_74762_e("jrmcTpint");
    }

    public static void giveTp(int tp) {
        persisted(player()).func_74768_a("jrmcTpint", tp);
    }

}
