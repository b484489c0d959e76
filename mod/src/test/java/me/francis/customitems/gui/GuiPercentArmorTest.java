/*
 * Drives the percent-armour screen from client to server. holdArmour and giveToken set up a held
 * GodChest and a token on either side, and sneakRightClickAir opens the screen. armour and
 * saidToMe then read back the result on each side. The server's armour and the client's can differ
 * on purpose, so each side's own check can be tested apart.
 */
package me.francis.customitems.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import me.francis.customitems.ClientServerTest;
import me.francis.customitems.DCSConfig;
import me.francis.customitems.RegItems;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * Sneak right-clicking tagged armour opens GuiPercentArmor (id 10); a stat button spends an
 * upgrade point and a matching token on the server's armour (an untagged token counts as Common);
 * a rarity token on Unique armour is refused.
 */
public class GuiPercentArmorTest extends ClientServerTest {

    @Test
    public void sneakRightClickOnArmourOpensTheScreenWhoseButtonUpgradesTheServersArmour() throws Exception {
        // Both sides hold Common armour with one point, and the server gets a strength token.
        server("holdArmour", "Common", 1);
        server("giveToken", "armorUpgradeTokenStrength");
        client("holdArmour", "Common", 1);
        assertEquals("GuiPercentArmor|0,2", client("sneakRightClickAir"));
        client("click", 0);
        assertEquals(null, client("screen"));
        // One point and the token raise Strength from 2 to 3; the click also closes the screen.
        assertEquals("Strength:3;Constitution:1;, points 0, token left: false", server("armour"));

        // no points left: refused on the client, and the rarity button shows
        client("holdArmour", "Legendary", 0);
        assertEquals("GuiPercentArmor|0,2,5", client("sneakRightClickAir"));
        client("click", 0);
        assertEquals("GuiPercentArmor", client("screen"));
        assertTrue(((String) client("saidToMe")).contains("Not enough Upgrade Points left!"));

        // the server's armour is Unique already
        server("holdArmour", "Unique", 0);
        server("giveToken", "armorUpgradeTokenRarity");
        client("click", 5);
        assertEquals("[Server] This is the max rarity!", server("saidToSteve"));
    }

    public static void holdArmour(String rarity, int points) throws Exception {
        // hold puts a GodChest in hand on the calling side; its tag is replaced by a single
        // PercentChanges compound.
        ItemStack stack = hold("GodChest");
        stack.field_77990_d = new NBTTagCompound();
        NBTTagCompound percent = new NBTTagCompound();
        percent.func_74778_a("Rarity", rarity);
        percent.func_74768_a("UpgradePointsLeft", points);
        percent.func_74778_a("StatBonus", "Strength:2;Constitution:1");
        stack.field_77990_d.func_74782_a("PercentChanges", percent);
    }

    public static void giveToken(String item) throws Exception {
        // Looks up the RegItems field by name through reflection and puts the token in slot 5, in
        // the inventory but not in hand.
        steve().field_71071_by.field_70462_a[5] = new ItemStack((Item) RegItems.class.getField(item).get(null));
    }

    public static String sneakRightClickAir() throws Exception {
        // Sets the static rngSCAEnabled and sneaking, then posts a right-click on air to the Forge
        // bus.
        DCSConfig.rngSCAEnabled = true;
        me().func_70095_a(true);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(me(), PlayerInteractEvent.Action.RIGHT_CLICK_AIR));
        return screen() + "|" + buttonIds();
    }

    public static String armour() {
        // Reads the server player's held stack, so this reports the server's armour, not the
        // client's.
        NBTTagCompound percent = steve().func_70694_bm().field_77990_d.func_74775_l("PercentChanges");
        return percent.func_74779_i("StatBonus") + ", points " + percent.func_74762_e("UpgradePointsLeft")
                + ", token left: " + steve().field_71071_by.func_146028_b(RegItems.armorUpgradeTokenStrength);
    }

    public static String saidToMe() {
        return said(me());
    }
}
