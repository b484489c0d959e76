/*
 * Runs each item command on the shared server and checks its reply and its effect on the held or
 * given item. The command helpers put an item in the selected slot, run a typed line and return
 * the messages the sender got, so each reply can be compared as a list string. A test makes its
 * player an operator when the command needs one; the blade component test runs its commands as
 * Steve and gives the items to Roshi.
 */
package me.francis.customitems.cmds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.RegItems;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** The commands /setunbreakable, /dcsspawnbladecomponent, /dcsarmorstats, /dcssetrngarmor, /dcssetrarity. */
public class ItemCommandsTest extends CommandTest {

    @Test
    public void setunbreakableKeepsTheHeldItemFromWearing() {
        EntityPlayerMP krillin = join("Krillin");
        // The ops list holds names in lower case, as for steve in ServerTest.
        server.server.func_71203_ab().ops.add("krillin");
        ItemStack sword = hold(krillin, RegItems.cheeseSword);
        // The custom name must still be there after the command adds its tag.
        sword.func_151001_c("Kienzan");
        // Success sends no message at all, so the reply is an empty list.
        assertEquals("[]", run(krillin, "setunbreakable").toString());
        assertEquals(1, sword.field_77990_d.func_74762_e("Unbreakable"));
        assertEquals("Kienzan", sword.func_82833_r());
        // Five points of damage leave the damage value at 0, which shows the unbreakable tag
        // works.
        sword.func_77972_a(5, krillin);
        assertEquals(0, sword.func_77960_j());

        ItemStack pickaxe = hold(krillin, RegItems.cheesePickaxe);
        // Any extra argument gives the usage message and leaves the held item with no tag.
        assertEquals("[Invalid usage! /setunbreakable]", run(krillin, "setunbreakable now").toString());
        assertNull(pickaxe.field_77990_d);
        hold(krillin, null);
        // With nothing held the command still succeeds without saying anything.
        assertEquals("[]", run(krillin, "setunbreakable").toString());
    }

    @Test
    public void dcsspawnbladecomponentGivesAComponentOfThatRarity() {
        EntityPlayerMP roshi = join("Roshi");
        // The component goes into Roshi's first free slot, slot 0.
        assertEquals("[]", run(steve, "dcsspawnbladecomponent blade rare Roshi").toString());
        ItemStack blade = roshi.field_71071_by.field_70462_a[0];
        assertEquals(RegItems.rpgBlade, blade.func_77973_b());
        // Rarity maps to points: common 0, uncommon 1, rare 2, legendary 3, unique 4; rare gives
        // 2.
        assertEquals(2, blade.field_77990_d.func_74775_l("Attributes").func_74762_e("BladePoints"));
        // Type, rarity and player name are all matched without regard to case, as "HANDLE",
        // "Legendary" and "roshi" show.
        run(steve, "dcsspawnbladecomponent HANDLE common roshi");
        run(steve, "dcsspawnbladecomponent guard uncommon Roshi");
        run(steve, "dcsspawnbladecomponent whetstone Legendary Roshi");
        run(steve, "dcsspawnbladecomponent blade unique Roshi");
        Item[] items = {RegItems.rpgBlade, RegItems.rpgHandle, RegItems.rpgGuard, RegItems.rpgWhetstone, RegItems.rpgBlade};
        String[] tags = {"BladePoints", "HandlePoints", "GuardPoints", "WhetstonePoints", "BladePoints"};
        int[] points = {2, 0, 1, 3, 4};
        // Each command filled the next empty slot, so slot i holds the item of the i-th command,
        // with the points tag that its type names.
        for (int i = 0; i < items.length; i++) {
            ItemStack stack = roshi.field_71071_by.field_70462_a[i];
            assertEquals(items[i], stack.func_77973_b());
            assertEquals(tags[i], points[i], stack.field_77990_d.func_74775_l("Attributes").func_74762_e(tags[i]));
        }

        String usage = "/dcsspawnbladecomponent <TYPE> <RARITY> ";
        // A missing player name gives two lines: the error and the usage text, which ends with a
        // space.
        assertEquals(Arrays.asList("[Server] Invalid Length.", usage), run(steve, "dcsspawnbladecomponent blade rare"));
        assertEquals("[Invalid Player! Player must be online!]", run(steve, "dcsspawnbladecomponent blade rare Nobody").toString());
        assertEquals("[[Server] Invalid <TYPE>. Must be: blade, guard, handle, whetstone]", run(steve, "dcsspawnbladecomponent hilt rare Roshi").toString());
        assertEquals("[[Server] Invalid <RARITY>. Must be: common, uncommon, rare, legendary, unique]", run(steve, "dcsspawnbladecomponent blade epic Roshi").toString());
        // None of the four failing commands gave an item, so slot 5 is still empty.
        assertNull(roshi.field_71071_by.field_70462_a[5]);
    }

    @Test
    public void dcsarmorstatsSetsTheHeldArmorsStatChanges() {
        EntityPlayerMP nappa = join("Nappa");
        server.server.func_71203_ab().ops.add("nappa");
        // With no arguments the command prints its help, whose first line is a border of hash
        // signs.
        assertEquals("####################################################", run(nappa, "dcsarmorstats").get(0));
        ItemStack helmet = hold(nappa, RegItems.cheeseHelmet);
        helmet.func_151001_c("Saiyan Helmet");
        // The first set creates the StatChanges compound, which is then reused while the helmet is
        // held.
        assertEquals("[[Server] Math Sign has been set to:, Sign: -]", run(nappa, "dcsarmorstats set sign -").toString());
        NBTTagCompound data = helmet.field_77990_d.func_74775_l("StatChanges");
        assertEquals("-", data.func_74779_i("MathSign"));
        assertEquals("[[Server] Increase amount set to:, Increase: 500]", run(nappa, "dcsarmorstats set Increase 500").toString());
        run(nappa, "dcsarmorstats set decrease 150");
        // The word after "set" is matched without regard to case: "Increase" and "decrease" both
        // work.
        assertEquals(Arrays.asList(500, 150), Arrays.asList(data.func_74762_e("StatIncrease"), data.func_74762_e("StatDecrease")));
        // Reset puts back the sign "+", zero increase and decrease and "None" for both stats.
        assertEquals("[[Server] Armor has been reset to:, Sign: +, Increase: 0, Decrease: 0, StatBonus: None, StatPenalty: None]",
                run(nappa, "dcsarmorstats reset").toString());
        assertEquals(Arrays.asList("+", 0, 0, "None", "None"), Arrays.asList(data.func_74779_i("MathSign"), data.func_74762_e("StatIncrease"),
                data.func_74762_e("StatDecrease"), data.func_74779_i("StatBonus"), data.func_74779_i("StatPenalty")));
        run(nappa, "dcsarmorstats set statbonus STR");
        // A second stat is added to the first, joined by ";".
        assertEquals("[[Server] Stat that increases has been set to:, Stat: STR;DEX]", run(nappa, "dcsarmorstats set StatBonus DEX").toString());
        // A stat already in the list is refused and the list is shown unchanged.
        assertEquals("[Stat is already affected by armor, Affected Stats: STR;DEX]", run(nappa, "dcsarmorstats set statbonus STR").toString());
        run(nappa, "dcsarmorstats set statpenalty SPI");
        assertEquals("[[Server] Stat that decreases has been set to:, Stat: SPI;WIL]", run(nappa, "dcsarmorstats set statpenalty WIL").toString());
        assertEquals("[Stat is already affected by armor, Affected Stats: SPI;WIL]", run(nappa, "dcsarmorstats set statpenalty WIL").toString());

        // Any of these malformed lines gives the same generic message.
        String invalid = "[Invalid argument. Check /dcsarmorstats]";
        assertEquals(invalid, run(nappa, "dcsarmorstats add sign +").toString());
        assertEquals(invalid, run(nappa, "dcsarmorstats set").toString());
        assertEquals(invalid, run(nappa, "dcsarmorstats set color red").toString());
        assertEquals(invalid, run(nappa, "dcsarmorstats set sign").toString());
        assertEquals("[Invalid Sign. Check /dcsarmorstats]", run(nappa, "dcsarmorstats set sign *").toString());
        assertEquals("[Invalid Number!]", run(nappa, "dcsarmorstats set increase x").toString());
        assertEquals("[Invalid Stat. Check /dcsarmorstats]", run(nappa, "dcsarmorstats set statbonus LUK").toString());
        assertEquals("[Invalid Stat. Check /dcsarmorstats]", run(nappa, "dcsarmorstats set statpenalty LUK").toString());
        // The failed commands changed nothing: the sign, the increase and the bonus are the same
        // as after the last successful commands.
        assertEquals(Arrays.asList("+", 0, "STR;DEX"), Arrays.asList(data.func_74779_i("MathSign"), data.func_74762_e("StatIncrease"), data.func_74779_i("StatBonus")));
        hold(nappa, RegItems.cheeseSword);
        // A held item that is not armour and an empty hand both give the same refusal.
        assertEquals("[[Server] Item must be an Armor Type]", run(nappa, "dcsarmorstats reset").toString());
        hold(nappa, null);
        assertEquals("[[Server] Item must be an Armor Type]", run(nappa, "dcsarmorstats reset").toString());
    }

    @Test
    public void dcssetrngarmorTogglesAutoRNGAndMarksTheHeldArmor() {
        EntityPlayerMP cell = join("Cell");
        NBTTagCompound sca = cell.getEntityData().func_74775_l("DCSNBTData").func_74775_l("SCAData");
        ItemStack chest = hold(cell, RegItems.cheeseChestplate);
        chest.func_151001_c("Perfect Chest");
        DCSConfig.rngSCAEnabled = true;
        try {
            // The first toggle sets the unset AutoRNG to true and marks the held armour with RNG
            // 1.
            assertEquals("[Auto RNG Enabled, RNG Added]", run(cell, "dcssetrngarmor toggle").toString());
            assertEquals("true", sca.func_74779_i("AutoRNG"));
            assertEquals(1, chest.field_77990_d.func_74775_l("PercentChanges").func_74762_e("RNG"));
            // The second toggle only turns AutoRNG off; the held sword gets no tag.
            hold(cell, RegItems.cheeseSword);
            assertEquals("[Auto RNG Disabled]", run(cell, "dcssetrngarmor toggle").toString());
            assertEquals("false", sca.func_74779_i("AutoRNG"));
            assertNull(cell.func_70694_bm().field_77990_d);
            // Without an argument the command replies with its usage text, exactly as the command
            // writes it.
            assertEquals("[[Server] Invalid usage! /dcsserrngarmor toggle]", run(cell, "dcssetrngarmor").toString());
        } finally {
            DCSConfig.rngSCAEnabled = false;
        }
        // With RNG armour switched off in the config the command refuses, and AutoRNG stays false.
        assertEquals("[[Server] RNG Armor is disabled!]", run(cell, "dcssetrngarmor toggle").toString());
        assertEquals("false", sca.func_74779_i("AutoRNG"));
    }

    @Test
    public void dcssetrarityGivesTheHeldUpgradeTokenARarity() {
        EntityPlayerMP frieza = join("Frieza");
        server.server.func_71203_ab().ops.add("frieza");
        ItemStack token = hold(frieza, RegItems.armorUpgradeTokenStrength);
        // The rarity is matched without regard to case and stored in the form "Legendary".
        assertEquals("[Rarity set to Legendary!]", run(frieza, "dcssetrarity lEGENDARY").toString());
        assertEquals("Legendary", token.field_77990_d.func_74775_l("Attributes").func_74779_i("Rarity"));

        assertEquals("[Invalid usage! /dcssetrarity <Common/Uncommon/Rare/Legendary/Unique>]", run(frieza, "dcssetrarity").toString());
        assertEquals("[Invalid rarity. Use: Common, Uncommon, Rare, Legendary, or Unique.]", run(frieza, "dcssetrarity epic").toString());
        hold(frieza, RegItems.cheeseHelmet);
        // An item that is not an upgrade token is refused and gets no tag.
        assertEquals("[Item must be an ItemArmorUpgradeToken!]", run(frieza, "dcssetrarity rare").toString());
        assertNull(frieza.func_70694_bm().field_77990_d);
        // The token from before is unchanged by the refused command.
        assertEquals("Legendary", token.field_77990_d.func_74775_l("Attributes").func_74779_i("Rarity"));
    }
}
