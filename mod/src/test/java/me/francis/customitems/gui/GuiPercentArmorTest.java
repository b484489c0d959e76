package me.francis.customitems.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import me.francis.customitems.ClientServerTest;
import me.francis.customitems.DCSConfig;
import me.francis.customitems.RegItems;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * Job 42: sneak right-clicking tagged armour opens GuiPercentArmor (id 10); a stat button spends an
 * upgrade point and a matching token on the server's armour.
 */
public class GuiPercentArmorTest extends ClientServerTest {

    @Test
    public void sneakRightClickOnArmourOpensTheScreenWhoseButtonUpgradesTheServersArmour() throws Exception {
        server("holdArmour", 1);
        server("giveStrengthToken");
        client("holdArmour", 1);
        assertEquals("GuiPercentArmor|0,2", client("sneakRightClickAir"));
        client("click", 0);
        assertEquals(null, client("screen"));
        assertEquals("Strength:3;Constitution:1;, points 0, token left: false", server("armour"));

        // no points left: refused on the client, and the rarity button shows
        client("holdArmour", 0);
        assertEquals("GuiPercentArmor|0,2,5", client("sneakRightClickAir"));
        client("click", 0);
        assertEquals("GuiPercentArmor", client("screen"));
        assertTrue(((String) client("saidToMe")).contains("Not enough Upgrade Points left!"));
    }

    public static void holdArmour(int points) throws Exception {
        ItemStack stack = hold("GodChest");
        stack.field_77990_d = new NBTTagCompound();
        NBTTagCompound percent = new NBTTagCompound();
        percent.func_74778_a("Rarity", "Common");
        percent.func_74768_a("UpgradePointsLeft", points);
        percent.func_74778_a("StatBonus", "Strength:2;Constitution:1");
        stack.field_77990_d.func_74782_a("PercentChanges", percent);
    }

    public static void giveStrengthToken() {
        ItemStack token = new ItemStack(RegItems.armorUpgradeTokenStrength);
        token.field_77990_d = new NBTTagCompound();
        NBTTagCompound data = new NBTTagCompound();
        data.func_74778_a("Rarity", "Common");
        token.field_77990_d.func_74782_a("Attributes", data);
        steve().field_71071_by.field_70462_a[5] = token;
    }

    public static String sneakRightClickAir() throws Exception {
        DCSConfig.rngSCAEnabled = true;
        me().func_70095_a(true);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(me(), PlayerInteractEvent.Action.RIGHT_CLICK_AIR));
        return screen() + "|" + buttonIds();
    }

    public static String armour() {
        NBTTagCompound percent = steve().func_70694_bm().field_77990_d.func_74775_l("PercentChanges");
        return percent.func_74779_i("StatBonus") + ", points " + percent.func_74762_e("UpgradePointsLeft")
                + ", token left: " + steve().field_71071_by.func_146028_b(RegItems.armorUpgradeTokenStrength);
    }

    public static String saidToMe() {
        return said(me());
    }
}
