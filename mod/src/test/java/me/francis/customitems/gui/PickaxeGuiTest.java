/*
 * Drives the leveling pickaxe's upgrade screen from the client and compares the pickaxe's NBT and
 * TP on the server and the client. holdPickaxe seeds both sides with the same level and point
 * count before sneakRightClick opens the screen, and buttons are then pressed by id. pickaxe, tp
 * and giveTp read or write the held stack's Attributes and the persisted TP, so one string shows
 * whether a click reached the server and came back to the client.
 */
package me.francis.customitems.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import me.francis.customitems.ClientServerTest;
import me.francis.customitems.item.tools.specialty.ItemLevelingPickaxe;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** The leveling pickaxe opens PickaxeGUI (id 0); its buttons spend points on the server's pickaxe. */
public class PickaxeGuiTest extends ClientServerTest {

    @Test
    public void sneakRightClickOpensTheScreenAndUpgradesSpendPointsOnTheServer() throws Exception {
        // One point to spend, so button 0 can show Fortune rising from 0 to 1 on both sides.
        server("holdPickaxe", 3, 1);
        client("holdPickaxe", 3, 1);
        assertEquals("PickaxeGUI|0,2,3,4,5", client("sneakRightClick"));
        client("click", 0);
        assertEquals("Fortune 1 NightVision 0 UpgradePoints 0 Level 3", server("pickaxe"));
        assertEquals("Fortune 1 NightVision 0 UpgradePoints 0 Level 3", client("pickaxe"));

        // no points left: refused
        client("click", 3);
        // The refused click leaves every value as it was; the refusal shows only as a message said
        // to Steve on the server.
        assertEquals("Fortune 1 NightVision 0 UpgradePoints 0 Level 3", server("pickaxe"));
        assertTrue(((String) server("saidToSteve")).contains("You don't have any Upgrading Points"));
    }

    @Test
    public void respecCostsTpAndResetsToTheLevel() throws Exception {
        server("holdPickaxe", 3, 0);
        client("holdPickaxe", 3, 0);
        client("sneakRightClick");
        client("click", 5);
        // Without the TP, the respec click closes the screen and changes nothing on the server.
        assertEquals(null, client("screen"));
        assertEquals("Fortune 1 NightVision 0 UpgradePoints 0 Level 3", server("pickaxe"));
        assertTrue(((String) server("saidToSteve")).contains("You don't have enough Training Points"));

        server("giveTp", 150000);
        client("giveTp", 150000);
        client("sneakRightClick");
        client("click", 5);
        assertEquals("Fortune 0 NightVision 0 UpgradePoints 3 Level 3", server("pickaxe"));
        // 150000 minus the 50000 left means the respec cost 100000 TP, and the three points
        // returned equal the level.
        assertEquals(50000, server("tp"));
        assertEquals("Fortune 0 NightVision 0 UpgradePoints 3 Level 3", client("pickaxe"));
        assertEquals(50000, client("tp"));
    }

    public static void holdPickaxe(int level, int points) throws Exception {
        ItemStack stack = hold("upPickaxe");
        ((ItemLevelingPickaxe) stack.func_77973_b()).initializeNBT(stack);
        NBTTagCompound data = stack.field_77990_d.func_74775_l("Attributes");
        data.func_74768_a("Level", level);
        data.func_74768_a("UpgradePoints", points);
        // Fortune is 1 minus the points, so one point gives Fortune 0 and none gives Fortune 1; a
        // single point is therefore either unspent or already in Fortune.
        data.func_74768_a("Fortune", 1 - points);
    }

    public static String sneakRightClick() throws Exception {
        me().func_70095_a(true);
        ItemStack stack = me().func_70694_bm();
        stack.func_77973_b().func_77659_a(stack, me().field_70170_p, me());
        return screen() + "|" + buttonIds();
    }

    public static String pickaxe() {
        NBTTagCompound data = player().func_70694_bm().field_77990_d.func_74775_l("Attributes");
        return "Fortune " + data.func_74762_e("Fortune") + " NightVision " + data.func_74762_e("NightVision")
                + " UpgradePoints " + data.func_74762_e("UpgradePoints") + " Level " + data.func_74762_e("Level");
    }

    public static void giveTp(int tp) {
        persisted(player()).func_74768_a("jrmcTpint", tp);
    }

    public static int tp() {
        return persisted(player()).func_74762_e("jrmcTpint");
    }
}
