/*
 * Opens the multi tool screen on the client by calling the held item's right-click with the player
 * sneaking, then clicks its buttons. tool() reads the same four tag values on either side, so the
 * server's result and the client's copy can be compared.
 */
package me.francis.customitems.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import me.francis.customitems.ClientServerTest;
import me.francis.customitems.item.tools.specialty.ItemMultiTool;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** The multi tool opens MultiToolGUI (id 4); its buttons spend points on the server's tool. */
public class MultiToolGuiTest extends ClientServerTest {

    @Test
    public void sneakRightClickOpensTheScreenAndUpgradesSpendPointsOnTheServer() throws Exception {
        server("holdMultiTool", 2);
        client("holdMultiTool", 2);
        assertEquals("MultiToolGUI|2,0,3,4,5,6,7,8", client("sneakRightClick"));
        // Button 6 spends a point on Fire Aspect and button 8 one on Silk Touch, leaving 0.
        client("click", 6);
        assertEquals("FireAspect 1 SilkTouch 0 Toggle false UpgradePoints 1", server("tool"));
        client("click", 8);
        assertEquals("FireAspect 1 SilkTouch 1 Toggle false UpgradePoints 0", server("tool"));
        // owned: a press toggles it
        client("click", 8);
        assertEquals("FireAspect 1 SilkTouch 1 Toggle true UpgradePoints 0", server("tool"));
        // The client's tool shows the same values, so the change reached it too.
        assertEquals("FireAspect 1 SilkTouch 1 Toggle true UpgradePoints 0", client("tool"));
        assertTrue(((String) server("saidToSteve")).contains("Enabled Silk Touch"));
        // no points left
        client("click", 7);
        // Button 7 with no points changes nothing.
        assertEquals("FireAspect 1 SilkTouch 1 Toggle true UpgradePoints 0", server("tool"));
        assertTrue(((String) server("saidToSteve")).contains("You don't have any Upgrading Points"));
    }

    public static void holdMultiTool(int points) throws Exception {
        // initializeNBT builds the Attributes compound before the points are written into it.
        ItemStack stack = hold("upMultiTool");
        ((ItemMultiTool) stack.func_77973_b()).initializeNBT(stack);
        stack.field_77990_d.func_74775_l("Attributes").func_74768_a("UpgradePoints", points);
    }

    public static String sneakRightClick() throws Exception {
        me().func_70095_a(true);
        ItemStack stack = me().func_70694_bm();
        // Calls the item's right-click directly, so the test needs no simulated mouse input.
        stack.func_77973_b().func_77659_a(stack, me().field_70170_p, me());
        return screen() + "|" + buttonIds();
    }

    public static String tool() {
        // The same step is called through both client and server in the test, so it reads the held
        // stack of whichever player() that side gives.
        NBTTagCompound data = player().func_70694_bm().field_77990_d.func_74775_l("Attributes");
        return "FireAspect " + data.func_74762_e("FireAspect") + " SilkTouch " + data.func_74762_e("SilkTouch")
                + " Toggle " + data.func_74779_i("SilkTouchToggle") + " UpgradePoints " + data.func_74762_e("UpgradePoints");
    }

}
