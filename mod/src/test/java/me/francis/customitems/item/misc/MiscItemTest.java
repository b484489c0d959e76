/*
 * Exercises several miscellaneous items on joined players. Some are used through the held-item
 * path and ticks, The Orb through network messages sent as if from the player's client, and the
 * upgrade token through its tooltip method. The Orb tests point SimpleNetworkWrapper.clientPlayer
 * at their player first, so each sendToServer message is handled as coming from that player.
 */
package me.francis.customitems.item.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.Main;
import me.francis.customitems.RegItems;
import me.francis.customitems.item.PlayerItemTest;
import me.francis.customitems.packets.MyMessage;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** TP gems, dragon balls, The Orb, upgrade tokens and icons in a player's hands. */
public class MiscItemTest extends PlayerItemTest {

    @Test
    public void tpGemBindsToItsHolderAndGivesItsTpOnlyToTheOwnerOutsideCreative() {
        EntityPlayerMP owner = join("Owner");
        EntityPlayerMP thief = join("Thief");
        ItemStack gems = hold(owner, RegItems.tp1k, 3);
        // The first tick in the owner's hand writes the owner's UUID into the stack's Attributes
        // as oUUID.
        tick(owner, 1);
        assertEquals(owner.func_110124_au().toString(), gems.func_77978_p().func_74775_l("Attributes").func_74779_i("oUUID"));

        assertEquals("[[Server] You were given 1,000 tp.]", use(owner).toString());
        assertEquals(1000, persisted(owner).func_74762_e("jrmcTpint"));
        assertEquals(1, persisted(owner).func_74762_e("DCSTP1000Used"));
        assertEquals(2, held(owner).field_77994_a);

        owner.field_71075_bZ.field_75098_d = true;
        assertTrue(use(owner).get(0).endsWith("Leave Creative to use this"));
        owner.field_71075_bZ.field_75098_d = false;
        // 1000000000 TP counts as the maximum here, and the refused use keeps two gems.
        persisted(owner).func_74768_a("jrmcTpint", 1000000000);
        assertTrue(use(owner).get(0).endsWith("You already have max TP!"));
        assertEquals(2, held(owner).field_77994_a);

        // The same stack object changes hands, so its oUUID still names the owner after the
        // thief's tick, and the thief is refused.
        hold(thief, gems);
        tick(thief, 1);
        assertTrue(use(thief).get(0).endsWith("This is not your TP to claim!"));
        assertEquals(0, persisted(thief).func_74762_e("jrmcTpint"));
    }

    @Test
    public void dragonBallRecordsItsFirstSurvivalHolder() {
        EntityPlayerMP shenron = join("Shenron");
        persisted(shenron).func_74768_a("DCSCreatedDBSuper", 4);
        shenron.field_71075_bZ.field_75098_d = true;
        ItemStack ball = hold(shenron, RegItems.superDB, 1);
        // A creative holder leaves the ball with no NBT at all, so the creator is recorded only
        // once a survival player holds it.
        tick(shenron, 1);
        assertFalse(ball.func_77942_o());
        shenron.field_71075_bZ.field_75098_d = false;
        tick(shenron, 1);
        NBTTagCompound attrs = ball.func_77978_p().func_74775_l("attrs");
        assertEquals("Shenron", attrs.func_74779_i("Creator"));
        // CreatorCreated copies the holder's DCSCreatedDBSuper count of 4.
        assertEquals(4, attrs.func_74762_e("CreatorCreated"));

        EntityPlayerMP other = join("Porunga");
        hold(other, ball);
        tick(other, 1);
        // A later holder does not replace the recorded creator.
        assertEquals("Shenron", attrs.func_74779_i("Creator"));
    }

    @Test
    public void theOrbMakesItsHolderInvulnerableThreeTimesThenBreaks() {
        EntityPlayerMP orbit = join("Orbit");
        SimpleNetworkWrapper.clientPlayer = orbit; // the messages come from Orbit's client
        // The orb sits in slot 4 rather than the selected slot, so the messages act on it without
        // it being held.
        ItemStack orb = orbit.field_71071_by.field_70462_a[4] = new ItemStack(RegItems.theOrb);
        for (int use = 1; use <= 3; use++) {
            said(orbit);
            Main.network.sendToServer(new MyMessage("TheOrbSetInvuln"));
            assertTrue(orbit.field_71075_bZ.field_75102_a);
            assertTrue(said(orbit).get(0).endsWith("to gain Invulnerability for 3 seconds."));
            assertEquals(use, persisted(orbit).func_74762_e("DCSOrbsUsed"));
            Main.network.sendToServer(new MyMessage("TheOrbDisInvuln"));
            assertFalse(orbit.field_71075_bZ.field_75102_a);
            // The second line counts down, 2 then 1 uses left, and the third disable reports the
            // orb broken.
            assertEquals(use < 3 ? "There are " + (3 - use) + " uses left." : "The Orb has broke.", said(orbit).get(1));
        }
        // After three uses the damage value is 2 and the inventory holds the broken orb in place
        // of the orb; a further TheOrbSetInvuln then leaves the player vulnerable, and
        // TheOrbUnlock unlocks nothing.
        assertEquals(2, orb.func_77960_j());
        assertFalse(orbit.field_71071_by.func_146028_b(RegItems.theOrb));
        assertTrue(orbit.field_71071_by.func_146028_b(RegItems.theOrbBroken));
        Main.network.sendToServer(new MyMessage("TheOrbSetInvuln"));
        assertFalse(orbit.field_71075_bZ.field_75102_a);
        Main.network.sendToServer(new MyMessage("TheOrbUnlock"));
        assertEquals("", persisted(orbit).func_74779_i("DCSUnlockedSkills"));
    }

    @Test
    public void theOrbsInvulnerabilityEndsOnTheServerWhenTheClientNeverEndsIt() throws InterruptedException {
        EntityPlayerMP drifter = join("Drifter");
        SimpleNetworkWrapper.clientPlayer = drifter;
        drifter.field_71071_by.field_70462_a[4] = new ItemStack(RegItems.theOrb);
        // A one second limit with a 1100 ms sleep puts the second tick past the limit, while the
        // first tick, right after the message, is still inside it.
        DCSConfig.theOrbInvulnerablilityTimeLimit = 1;
        Main.network.sendToServer(new MyMessage("TheOrbSetInvuln"));
        tick(drifter, 1);
        assertTrue(drifter.field_71075_bZ.field_75102_a);
        Thread.sleep(1100);
        tick(drifter, 1);
        assertFalse(drifter.field_71075_bZ.field_75102_a);
        DCSConfig.theOrbInvulnerablilityTimeLimit = 3;
    }

    @Test
    public void upgradeTokenShowsItsRarityAndIconsSendTheirLinks() {
        ItemStack token = new ItemStack(RegItems.armorUpgradeTokenSpirit);
        List<String> lines = new ArrayList<String>();
        RegItems.armorUpgradeTokenSpirit.func_77624_a(token, steve, lines, false);
        // Without NBT the tooltip adds no line, so after the second call the reused list holds
        // only the rarity line with its section-sign colour codes.
        assertTrue(lines.isEmpty());
        token.func_77982_d(new NBTTagCompound());
        token.func_77978_p().func_74782_a("Attributes", new NBTTagCompound());
        token.func_77978_p().func_74775_l("Attributes").func_74778_a("Rarity", "Legendary");
        RegItems.armorUpgradeTokenSpirit.func_77624_a(token, steve, lines, false);
        assertEquals("[\u00a7bRarity: \u00a76Legendary]", lines.toString());

        hold(steve, RegItems.dcsIcon, 1);
        assertTrue(use(steve).get(0).startsWith("Dragon Craft Super Discord: "));
        hold(steve, RegItems.discordIcon, 1);
        assertTrue(use(steve).get(0).startsWith("Dragon Craft Super Discord: "));
        hold(steve, RegItems.youtubeIcon, 1);
        assertTrue(use(steve).get(0).contains("Youtube: "));
        // The icons only print their text; using one does not consume the stack.
        assertEquals(1, held(steve).field_77994_a);
    }

    @Test
    public void theTestItemPlaysTheSolarFlareSoundAndStays() {
        EntityPlayerMP tester = join("Tester");
        // The recorded sounds are cleared first so that the assertion sees only the sound from
        // this use.
        tester.field_70170_p.playedSounds.clear();
        hold(tester, RegItems.test, 2);
        use(tester);
        assertEquals("[recipes:random.solarflare]", tester.field_70170_p.playedSounds.toString());
        assertEquals(2, held(tester).field_77994_a);
    }
}
