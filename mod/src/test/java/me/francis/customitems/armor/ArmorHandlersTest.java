/*
 * Drives the stat-armour handlers by posting player tick events and a login event on the FML bus,
 * then reads the results from the item's NBT and from the player's DCSNBTData/SCAData and
 * persisted compounds. A tick's START phase marks armour in the inventory for a roll and its END
 * phase rolls it, while armour in the armour slots writes its bonuses into the persisted
 * "jrmcAttrBonus..." strings and removes them when taken off. Each test joins a player of its own,
 * and the tests that need it switch the static DCSConfig.rngSCAEnabled on and back off.
 */
package me.francis.customitems.armor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.RegItems;
import me.francis.customitems.ServerTest;
import me.francis.customitems.references.Reference;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The stat-changing armour's tick and login handlers on the FML bus. (The Enigma mask's
 * tick handler: ArmorTest; its field of view: EnigmaMaskClientTest; its lock-on: KeyBindingsTest.)
 */
public class ArmorHandlersTest extends ServerTest {

    /**
     * Posts both phases in order, START then END, so one call stands for one whole player tick.
     */
    private static void tick(EntityPlayerMP player) {
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }

    @Test
    public void armourInTheInventoryGetsItsStatData() {
        DCSConfig.rngSCAEnabled = true;
        EntityPlayerMP alex = join("Fay");
        // AutoRNG "true" under SCAData lets the tick handler give RNG data to armour the player
        // carries.
        alex.getEntityData().func_74775_l("DCSNBTData").func_74775_l("SCAData").func_74778_a("AutoRNG", "true");
        ItemStack helmet = new ItemStack(RegItems.cheeseHelmet);
        // Slot 5 of the main inventory, not an armour slot, so this checks armour that is carried
        // rather than worn.
        alex.field_71071_by.field_70462_a[5] = helmet;
        // Only START is posted here: it fills StatChanges and marks PercentChanges with RNG 1 and
        // rarity Common, and leaves the roll to END.
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, alex));
        NBTTagCompound percent = helmet.field_77990_d.func_74775_l("PercentChanges");
        assertTrue(helmet.field_77990_d.func_74775_l("StatChanges").func_74779_i("ArmorType").endsWith("Helm"));
        assertEquals("None", helmet.field_77990_d.func_74775_l("StatChanges").func_74779_i("StatBonus"));
        assertEquals("Common", percent.func_74779_i("Rarity"));
        assertEquals(1, percent.func_74762_e("RNG"));

        // END does the roll: it picks one of five rarities and a stat bonus, clears RNG to 0 so
        // the piece is not rolled again, and makes the helmet unbreakable with at least three lore
        // lines.
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, alex));
        percent = helmet.field_77990_d.func_74775_l("PercentChanges");
        assertTrue(Arrays.asList("Common", "Uncommon", "Rare", "Legendary", "Unique").contains(percent.func_74779_i("Rarity")));
        assertNotEquals("None", percent.func_74779_i("StatBonus"));
        assertEquals(0, percent.func_74762_e("RNG"));
        assertEquals(1, helmet.field_77990_d.func_74762_e("Unbreakable"));
        assertTrue(helmet.field_77990_d.func_74775_l("display").func_150295_c("Lore", 8).func_74745_c() >= 3);
        // The flag is static and shared with the other tests in this JVM, so it is switched back
        // off.
        DCSConfig.rngSCAEnabled = false;
    }

    @Test
    public void wornStatArmourAddsItsBonusAndTakingItOffRemovesIt() {
        EntityPlayerMP alex = join("Gus");
        ItemStack helmet = new ItemStack(RegItems.cheeseHelmet);
        // The piece ID is the first word of the display name plus "Helm", for example "Cheese
        // Helmet" gives "CheeseHelm"; the handler compares it with SCAData's DCSArmorHelmPieceID.
        String piece = helmet.func_82833_r().replaceAll("\\s.*", "") + "Helm";
        helmet.field_77990_d = new NBTTagCompound();
        NBTTagCompound data = new NBTTagCompound();
        data.func_74778_a("ArmorType", piece);
        // Two stats joined by ";" each get their own bonus entry: strength goes to
        // jrmcAttrBonusstr and dexterity to jrmcAttrBonusdex.
        data.func_74778_a("StatBonus", "strength;dexterity");
        data.func_74778_a("StatPenalty", "None");
        data.func_74778_a("MathSign", "+");
        // With MathSign "+" and an increase of 50, each entry is written as "<piece>;+50|".
        data.func_74768_a("StatIncrease", 50);
        helmet.field_77990_d.func_74782_a("StatChanges", data);
        // Armour slot 3 is the head.
        alex.field_71071_by.field_70460_b[3] = helmet;
        tick(alex);
        assertEquals(piece + ";+50|", persisted(alex).func_74779_i("jrmcAttrBonusstr"));
        assertEquals(piece + ";+50|", persisted(alex).func_74779_i("jrmcAttrBonusdex"));
        NBTTagCompound sca = alex.getEntityData().func_74775_l("DCSNBTData").func_74775_l("SCAData");
        assertEquals(piece, sca.func_74779_i("DCSArmorHelmPieceID"));
        // the bonus stays on while the piece is worn
        tick(alex);
        // Repeated ticks with the same piece worn leave exactly one entry, not one added per tick.
        tick(alex);
        assertEquals(piece + ";+50|", persisted(alex).func_74779_i("jrmcAttrBonusstr"));

        alex.field_71071_by.field_70460_b[3] = null;
        // One tick with the head slot empty clears both bonus strings and the recorded piece ID.
        tick(alex);
        assertEquals("", persisted(alex).func_74779_i("jrmcAttrBonusstr"));
        assertEquals("", persisted(alex).func_74779_i("jrmcAttrBonusdex"));
        assertEquals("", sca.func_74779_i("DCSArmorHelmPieceID"));
    }

    @Test
    public void wornRngChestLegsAndBootsAddTheirRolledPercentages() {
        EntityPlayerMP alex = join("Ivy");
        DCSConfig.rngSCAEnabled = true;
        // Armour slots run 0 boots, 1 legs, 2 chest, so pieces[slot] names the item put in that
        // slot.
        String[] pieces = {"Boots", "Legs", "Chestplate"};
        Item[] items = {RegItems.cheeseBoots, RegItems.cheeseLeggings, RegItems.cheeseChestplate};
        for (int slot = 0; slot < 3; slot++) {
            ItemStack stack = new ItemStack(items[slot]);
            stack.field_77990_d = new NBTTagCompound();
            NBTTagCompound data = new NBTTagCompound();
            data.func_74778_a("ArmorType", pieces[slot]);
            data.func_74778_a("StatBonus", "None");
            stack.field_77990_d.func_74782_a("StatChanges", data);
            // PercentChanges starts as a copy of StatChanges; its StatBonus "Constitution:5" means
            // 5 percent, written as the multiplier "*1.05".
            NBTTagCompound percent = (NBTTagCompound) data.func_74737_b();
            percent.func_74778_a("StatBonus", "Constitution:5");
            stack.field_77990_d.func_74782_a("PercentChanges", percent);
            alex.field_71071_by.field_70460_b[slot] = stack;
        }
        tick(alex);
        tick(alex);
        DCSConfig.rngSCAEnabled = false;
        // Entries are written chest first, then legs, then boots, which is the reverse of the slot
        // order, and each piece is added once.
        assertEquals("Chestplate;*1.05|Legs;*1.05|Boots;*1.05|", persisted(alex).func_74779_i("jrmcAttrBonuscon"));
    }

    @Test
    public void loginRecordsTheCurrentStatsAndSelectedSkill() {
        EntityPlayerMP alex = join("Hal");
        // The stats are copied on login as jrmcStrI to CurrentStr, jrmcCnsI to CurrentCon and
        // jrmcCncI to CurrentSpi; the distinct values 70, 30 and 40 show each mapping.
        persisted(alex).func_74768_a("jrmcStrI", 70);
        persisted(alex).func_74768_a("jrmcCnsI", 30);
        persisted(alex).func_74768_a("jrmcCncI", 40);
        // The static Reference.selectedSkill is copied into DCSSelectedSkill on login, and it is
        // reset afterwards so other tests do not see it.
        Reference.selectedSkill = "TimeSkip";
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(alex));
        NBTTagCompound sca = alex.getEntityData().func_74775_l("DCSNBTData").func_74775_l("SCAData");
        assertEquals(70, sca.func_74762_e("CurrentStr"));
        assertEquals("TimeSkip", sca.func_74779_i("DCSSelectedSkill"));
        assertEquals(30, sca.func_74762_e("CurrentCon"));
        assertEquals(40, sca.func_74762_e("CurrentSpi"));
        Reference.selectedSkill = "";
    }
}
