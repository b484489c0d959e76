/*
 * Drives the player-data commands through the base class's run and console helpers and checks two
 * things: their replies, read as lists whose toString gives the bracketed form, and the tags they
 * write into the player's persisted compound. Each test runs a good command and reads the tag
 * back. It then runs each refused form and checks that the earlier value is left as it was. The
 * refused replies also show the order in which a command validates: permission where there is one,
 * argument count, online player, then the value.
 */
package me.francis.customitems.cmds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import JinRyuu.JRMCore.JRMCoreH;

import me.francis.customitems.RegItems;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The commands that read and set a player's JRMCore/DCS data in PlayerPersisted:
 * /dbcsetform, /checkform, /changeattribute, /customform, /checkgems, /setstatus, /dcscopyplayer,
 * /setlegendary.
 */
public class PlayerDataCommandsTest extends CommandTest {

    @Test
    public void dbcsetformSetsTheTransformationLevelForOperators() {
        EntityPlayerMP admin = join("Admin");
        // Only the lowercase name goes on the operator list, yet the player joined as Admin, so
        // the permission check passes regardless of case.
        server.server.func_71203_ab().ops.add("admin");
        // The target is typed in lowercase and still resolves to the online Steve. The level is
        // stored as TR plus the number, here TR3, and the reply adds an s to the player's name.
        assertEquals("[Set Steves Transformation level to 3]", run(admin, "dbcsetform steve 3").toString());
        assertEquals("TR3", persisted(steve).func_74779_i("jrmcSSltX"));
        // The short alias from the console overwrites the level to TR7, which every refused call
        // below must leave untouched.
        assertEquals("[Set Steves Transformation level to 7]", console("form Steve 7").toString());
        assertEquals("TR7", persisted(steve).func_74779_i("jrmcSSltX"));

        // A player who is not an operator is stopped before any argument is read.
        assertEquals("[You do not have permission to use this command]", run(join("Yajirobe"), "dbcsetform Steve 1").toString());
        assertEquals("[Invalid usage! dbcsetform <PLAYER> <LEVEL>]", run(admin, "dbcsetform Steve").toString());
        // Nobody is offline, and that is reported instead of the bad number x, so the player
        // lookup comes before number parsing.
        assertEquals("[Invalid Player! Player must be online!]", run(admin, "dbcsetform Nobody x").toString());
        assertEquals("[Invalid Number!]", run(admin, "dbcsetform Steve x").toString());
        // 8 and -1 both parse but fall outside 0 to 7, so the range check comes after parsing; the
        // setform alias shares it.
        assertEquals("[Invalid Number! Number must be between 0 and 7]", run(admin, "setform Steve 8").toString());
        assertEquals("[Invalid Number! Number must be between 0 and 7]", run(admin, "setform Steve -1").toString());
        assertEquals("TR7", persisted(steve).func_74779_i("jrmcSSltX"));
    }

    @Test
    public void checkformTellsRaceKaiokenAndForm() {
        EntityPlayerMP bardock = join("Bardock");
        NBTTagCompound nbt = persisted(bardock);
        // Race byte 1 and a KK2 token in the comma-separated jrmcSSlts list are what the reply
        // reports as race and Kaioken.
        nbt.func_74774_a("jrmcRace", (byte) 1);
        nbt.func_74778_a("jrmcSSlts", "FL0,KK2");
        console("dbcsetform Bardock 2");
        // The lowercase name resolves, and Has Kaioken reads True because a KK token is in the
        // list.
        assertEquals("[Player: Bardock:, Race: 1, Has Kaioken: True, Transformation Level: TR2]",
                run(steve, "checkform bardock").toString());
        // With only FL0 left in the list the reply turns to False, and the rest of it is
        // unchanged.
        nbt.func_74778_a("jrmcSSlts", "FL0");
        assertEquals("[Player: Bardock:, Race: 1, Has Kaioken: False, Transformation Level: TR2]",
                run(steve, "checkform Bardock").toString());

        assertEquals("[Invalid usage! /checkform <PLAYER>]", run(steve, "checkform").toString());
        assertEquals("[Invalid Player! Player must be online!]", run(steve, "checkform Nobody").toString());
    }

    @Test
    public void changeattributeSetsEachJRMCoreAttribute() {
        EntityPlayerMP tien = join("Tien");
        // The attribute name is matched regardless of case: con sets CON.
        assertEquals("[Set Tiens CON to 30]", run(steve, "changeattribute Tien con 30").toString());
        String[] names = {"STR", "DEX", "CON", "WIL", "MND", "SPI"};
        // Through the setattribute alias, position i gets (i + 1) * 10, so STR gets 10 and SPI
        // gets 60; CON is written with 30 again.
        for (int i = 0; i < names.length; i++) {
            run(steve, "setattribute Tien " + names[i] + " " + (i + 1) * 10);
        }
        // JRMCore's own attribute order: strength, dexterity, constitution, willpower, mind, spirit
        assertArrayEquals(new int[] {10, 20, 30, 40, 50, 60}, JRMCoreH.PlyrAttrbts(tien));

        assertEquals("[Invalid usage! /changeattribute <PLAYER> <STR/DEX/CON/WIL/MND/SPI> <VALUE>]",
                run(steve, "changeattribute Tien STR").toString());
        assertEquals("[Invalid Player! Player must be online!]", run(steve, "changeattribute Nobody STR 5").toString());
        // LUK is refused before its value is used; together with the Nobody case the order is
        // player, attribute, number.
        assertEquals("[Invalid Attribute! STR, DEX, CON, WIL, MND or SPI]", run(steve, "changeattribute Tien LUK 5").toString());
        assertEquals("[Invalid Number!]", run(steve, "changeattribute Tien STR x").toString());
        assertArrayEquals(new int[] {10, 20, 30, 40, 50, 60}, JRMCoreH.PlyrAttrbts(tien));
    }

    @Test
    public void customformUnlocksAndLocksGiunteAndOPForm() {
        EntityPlayerMP raditz = join("Raditz");
        // Both the shortened giu and yes are accepted, and GiunteUnlocked becomes the int 1.
        assertEquals("[Set Raditzs GiunteUnlocked to 1]", run(steve, "customform Raditz giu yes").toString());
        assertEquals(1, persisted(raditz).func_74762_e("GiunteUnlocked"));
        // The setcf alias accepts OP in upper case and the single letter y.
        run(steve, "setcf Raditz OP y");
        assertEquals(1, persisted(raditz).func_74762_e("OPFormUnlocked"));
        assertEquals("[Set Raditzs OPFormUnlocked to 0]", run(steve, "setcf Raditz op no").toString());
        assertEquals(0, persisted(raditz).func_74762_e("OPFormUnlocked"));

        // With the value missing, the usage line names setcf even though customform was typed.
        assertEquals("[Invalid usage! /setcf <PLAYER> <FORM> <YES/NO>]", run(steve, "customform Raditz giunte").toString());
        assertEquals("[Invalid Player! Player must be online!]", run(steve, "customform Nobody giunte yes").toString());
        assertEquals("[Invalid Form! Form must be either Giuntes' Form or OP Form!]", run(steve, "customform Raditz ssj yes").toString());
        // maybe is neither yes nor no, and GiunteUnlocked is still 1 after all four refused calls.
        assertEquals("[Invalid! Must either be Yes or No]", run(steve, "customform Raditz giunte maybe").toString());
        assertEquals(1, persisted(raditz).func_74762_e("GiunteUnlocked"));
    }

    @Test
    public void checkgemsCountsTheGemsAPlayerUsed() {
        EntityPlayerMP gohan = join("Gohan");
        assertEquals("[Player Gohan has used 0 gems]", run(steve, "checkgems Gohan").toString());
        // A stack of two blue gems is used twice through the item's own use method. Each use
        // counts one gem, so the count goes from 0 to 2.
        ItemStack gem = new ItemStack(RegItems.blueGem, 2);
        gem.func_77973_b().func_77659_a(gem, gohan.field_70170_p, gohan);
        gem.func_77973_b().func_77659_a(gem, gohan.field_70170_p, gohan);
        assertEquals("[Player Gohan has used 2 gems]", run(steve, "checkgems gohan").toString());

        assertEquals("[Invalid usage! /checkgems <PLAYER>]", run(steve, "checkgems").toString());
        assertEquals("[Invalid Player! Player must be online!]", run(steve, "checkgems Nobody").toString());
    }

    @Test
    public void setstatusSetsPermanentStatusesGodpowerAndUltraInstinct() {
        EntityPlayerMP goten = join("Goten");
        NBTTagCompound nbt = persisted(goten);
        // The permanent statuses are stored as the strings true or false under DCSPerm plus the
        // status name.
        assertEquals("[Set Gotens Perm Legendary to true]", run(steve, "setstatus Goten Legendary true").toString());
        // Names and values are matched regardless of case, so TRUE is stored as true. The later
        // Divine false overwrites it, which gives true, false, true for Legendary, Divine and
        // Majin.
        run(steve, "setstatus Goten divine TRUE");
        run(steve, "setstatus Goten Majin true");
        run(steve, "setstatus Goten Divine false");
        assertEquals(Arrays.asList("true", "false", "true"), Arrays.asList(nbt.func_74779_i("DCSPermLegendary"),
                nbt.func_74779_i("DCSPermDivine"), nbt.func_74779_i("DCSPermMajin")));
        String usage = "/setstatus <PLAYER> <Legendary/Divine/Majin/Godpower/UI> <True/False/Int>";
        assertEquals("[" + usage + "]", run(steve, "setstatus Goten Majin maybe").toString());
        assertEquals("true", nbt.func_74779_i("DCSPermMajin"));

        // Godpower: minutes 1-1000, Saiyans and half-Saiyans only
        String badMinutes = "[Server] Invalid amount. Must be at least 1 and less than 1000.";
        // jrmcRace has not been set yet, so Godpower is refused before the minutes are read.
        assertEquals("[[Server] Target player must be a Saiyan or Half-Saiyan]", run(steve, "setstatus Goten Godpower 5").toString());
        nbt.func_74774_a("jrmcRace", (byte) 2);
        // Race byte 2 is accepted. 5 minutes writes 11 to jrmcState and 60 to jrmcGodPwr, and the
        // reply prints the amount as a decimal.
        assertEquals("[[Server] Goten's Godpower has been set to 5.0 minutes]", run(steve, "setstatus Goten godpower 5").toString());
        assertEquals(11, nbt.func_74771_c("jrmcState"));
        assertEquals(60, nbt.func_74762_e("jrmcGodPwr"));
        // 1001 is over the limit and x does not parse; both give the same two lines, the range
        // message and then the usage.
        assertEquals(Arrays.asList(badMinutes, usage), run(steve, "setstatus Goten Godpower 1001"));
        assertEquals(Arrays.asList(badMinutes, usage), run(steve, "setstatus Goten Godpower x"));

        // Ultra Instinct: levels 1-3; an Arcosian keeps state 4, others go to base
        nbt.func_74778_a("jrmcStatusEff", "L");
        assertEquals("[[Server] Goten was put into Level 2.0 Ultra Instinct]", run(steve, "setstatus Goten UI 2").toString());
        run(steve, "setstatus Goten UI 3");
        // For race 2, level 3 sets jrmcState from the Godpower value 11 back to 0.
        assertEquals(0, nbt.func_74771_c("jrmcState"));
        assertEquals(3, nbt.func_74771_c("jrmcState2"));
        assertEquals("LN", nbt.func_74779_i("jrmcStatusEff"));
        // With race byte 4 the same command sets jrmcState to 4 instead of 0.
        nbt.func_74774_a("jrmcRace", (byte) 4);
        run(steve, "setstatus Goten UI 1");
        assertEquals(4, nbt.func_74771_c("jrmcState"));
        assertEquals(Arrays.asList("[Server] Invalid amount. 1-3", usage), run(steve, "setstatus Goten UI 4"));

        // With a missing value the length check answers first, with its own line ahead of the
        // usage.
        assertEquals(Arrays.asList("[Server] Invalid Length.", usage), run(steve, "setstatus Goten Legendary"));
        assertEquals("[Invalid Player! Player must be online!]", run(steve, "setstatus Nobody Legendary true").toString());
        // An unknown status gives a single line with the usage appended, not two lines.
        assertEquals("[[Server] Invalid Status Effect. " + usage + "]", run(steve, "setstatus Goten Super true").toString());
    }

    @Test
    public void dcscopyplayerCopiesTheTargetsAttributesToTheSender() {
        EntityPlayerMP trunks = join("Trunks");
        EntityPlayerMP vegeta = join("Vegeta");
        for (int i = 0; i < 6; i++) {
            // Vegeta's six attribute tags, named in JRMCoreH.AttrbtNbtI in the order PlyrAttrbts
            // returns, get 100 through 105.
            persisted(vegeta).func_74768_a(JRMCoreH.AttrbtNbtI[i], 100 + i);
        }
        // The console has no player to copy into, and the check after the refused call shows
        // Trunks still at all zeros.
        console("dcscopyplayer Vegeta");
        assertEquals("[You do not have permission to use this command]", run(trunks, "dcscopyplayer vegeta").toString());
        assertArrayEquals(new int[6], JRMCoreH.PlyrAttrbts(trunks));
        server.server.func_71203_ab().ops.add("trunks");
        // Once Trunks is an operator, the copy succeeds with an empty reply and gives the sender
        // the target's six values.
        assertEquals("[]", run(trunks, "dcscopyplayer vegeta").toString());
        assertArrayEquals(new int[] {100, 101, 102, 103, 104, 105}, JRMCoreH.PlyrAttrbts(trunks));

        assertEquals("[Invalid usage! /dcscopyplayer <PLAYER>]", run(trunks, "dcscopyplayer").toString());
        // This command words the offline-player error differently from the others.
        assertEquals("[Player needs to be online]", run(trunks, "dcscopyplayer Nobody").toString());
    }

    @Test
    public void setlegendarySetsThePermanentLegendaryStatus() {
        EntityPlayerMP broly = join("Broly");
        assertEquals("[Set Brolys Perm Legendary to true]", run(steve, "setlegendary broly true").toString());
        assertEquals("true", persisted(broly).func_74779_i("DCSPermLegendary"));
        // The reply echoes the value as typed, FALSE, but the tag is stored in lower case.
        assertEquals("[Set Brolys Perm Legendary to FALSE]", console("setleg Broly FALSE").toString());
        assertEquals("false", persisted(broly).func_74779_i("DCSPermLegendary"));

        String usage = "[Invalid usage! /setlegendary <PLAYER> <TRUE/FALSE>]";
        assertEquals(usage, run(steve, "setlegendary Broly").toString());
        // A missing value and one that is neither true nor false give the same usage line.
        assertEquals(usage, run(steve, "setlegendary Broly maybe").toString());
        assertEquals("[Invalid Player! Player must be online!]", run(steve, "setlegendary Nobody true").toString());
        assertEquals("false", persisted(broly).func_74779_i("DCSPermLegendary"));
    }
}
