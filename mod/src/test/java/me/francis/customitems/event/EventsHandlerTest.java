/*
 * Drives EventsHandler's listeners in a running server and checks what they change. Each test
 * writes the NBT keys a handler watches into a joined player's persisted compound. It then posts a
 * player tick or login event on the FML bus, or makes one player attack another. Finally it reads
 * back counters, strings, potion effects, position, dimension, attributes and chat. The helpers
 * share nothing but the players. The tests that change static config (DCSConfig.safezonesToggle,
 * the Majin flag in Main.config) set it back so later tests see the defaults.
 */
package me.francis.customitems.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import JinRyuu.JBRA.mod_JBRA;
import JinRyuu.JRMCore.JRMCoreH;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.Main;
import me.francis.customitems.RegItems;
import me.francis.customitems.ServerTest;
import me.francis.customitems.references.Reference;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

/**
 * Each of EventsHandler's handlers reacting on its bus in a started server. (The config
 * change: DCSConfigTest; the profile change: ProfileCommandTest.)
 */
public class EventsHandlerTest extends ServerTest {

    /**
     * One END-phase player tick on the FML bus, the bus the tick handlers listen on, so each call
     * gives every handler one pass and counters move one step between asserts.
     */
    private static void tick(EntityPlayerMP player) {
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }

    /**
     * Returns the health the target loses to one attack. Raising its maximum to 1000 and healing
     * it to full first means earlier hits and the default cap of 20 never clip the measured
     * damage.
     */
    private static float hit(EntityPlayerMP attacker, EntityPlayerMP target) {
        target.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
        target.func_70606_j(1000);
        // Clearing the hurt-resistance timer lets back-to-back calls land; otherwise a hit right
        // after another would be ignored or reduced.
        target.field_70172_ad = 0;
        // Attacks with the stack in the attacker's selected hotbar slot, which is how items placed
        // by hold take part in the hit.
        attacker.func_71059_n(target);
        return 1000 - target.func_110143_aJ();
    }

    /**
     * Writes the stack straight into the selected hotbar slot, so it becomes the held item at once
     * without any inventory events.
     */
    private static void hold(EntityPlayerMP player, ItemStack stack) {
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = stack;
    }

    /**
     * The given compound itself becomes the "Attributes" entry. A test can therefore edit
     * attributes after hold and the next hit reads the change.
     */
    private static ItemStack withAttributes(ItemStack stack, NBTTagCompound attributes) {
        stack.field_77990_d = new NBTTagCompound();
        stack.field_77990_d.func_74782_a("Attributes", attributes);
        return stack;
    }

    @Test
    public void loginMakesTheModsDataAndReadsPrestige() {
        EntityPlayerMP alex = join("Ann");
        // Joining has already run the login handler once, which built DCSNBTData with an SCAData
        // entry.
        assertTrue(alex.getEntityData().func_74775_l("DCSNBTData").func_74764_b("SCAData"));
        // Removing DCSNBTData makes the re-posted login rebuild it, so the bounty check below can
        // only pass on a fresh copy from the persisted 500.
        alex.getEntityData().func_82580_o("DCSNBTData");
        persisted(alex).func_74768_a("DCSBounty", 500);
        persisted(alex).func_74768_a("DCSPrestigeLevel", 3);
        persisted(alex).func_74768_a("DCSRebirthLevel", 2);
        // Posting the login event by hand reruns the handler on the edited persisted data, which
        // also loads prestige 3 and rebirth 2 into Reference's statics.
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(alex));
        assertEquals(500, alex.getEntityData().func_74775_l("DCSNBTData").func_74762_e("DCSBounty"));
        assertEquals(3, Reference.PrestigeLevel);
        assertEquals(2, Reference.RebirthLevel);
    }

    @Test
    public void anRpgSwordWithNauseaGivesTheHitPlayerNausea() {
        EntityPlayerMP alex = join("Cid");
        EntityPlayerMP bob = join("Dan");
        NBTTagCompound attributes = new NBTTagCompound();
        hold(alex, withAttributes(new ItemStack(RegItems.rpgSword), attributes));
        // With no Nausea key the hit applies nothing, so the effect asserted later comes from the
        // attribute alone.
        hit(alex, bob);
        assertFalse(bob.func_70644_a(Potion.field_76431_k));
        // This compound is the one inside the held sword, so setting Nausea here changes the sword
        // without holding it again.
        attributes.func_74768_a("Nausea", 100);
        hit(alex, bob);
        PotionEffect nausea = bob.func_70660_b(Potion.field_76431_k);
        // A Nausea value of 100 yields an effect of 300 ticks at amplifier 255.
        assertEquals(300, nausea.func_76459_b());
        assertEquals(255, nausea.func_76458_c());
    }

    @Test
    public void timeSkipFreezesThenReleases() {
        EntityPlayerMP alex = join("Eve");
        NBTTagCompound nbt = persisted(alex);
        // The frozen spot is (10, 70, 20); moving the player to (15, 70, 25) lets the tick visibly
        // pull them back.
        nbt.func_74780_a("DCSTimeSkipPosX", 10);
        nbt.func_74780_a("DCSTimeSkipPosY", 70);
        nbt.func_74780_a("DCSTimeSkipPosZ", 20);
        // A counter of 1 is the first frozen tick: the handler announces the pause and bumps the
        // counter to 2.
        nbt.func_74768_a("DCSTimeSkipFrozen", 1);
        alex.func_70107_b(15, 70, 25);
        tick(alex);
        assertEquals("[You feel time pausing]", said(alex).toString());
        assertEquals(2, nbt.func_74762_e("DCSTimeSkipFrozen"));
        assertEquals(10.0, alex.field_70165_t, 0.0);
        // At 60 the freeze ends: the counter resets to 0 and the player is set down at Y 70.1, a
        // tenth of a block above the stored 70.
        nbt.func_74768_a("DCSTimeSkipFrozen", 60);
        tick(alex);
        assertEquals("[You feel time resuming]", said(alex).toString());
        assertEquals(0, nbt.func_74762_e("DCSTimeSkipFrozen"));
        assertEquals(70.1, alex.field_70163_u, 1e-9);
        // immune players are never held
        nbt.func_74768_a("DCSTimeSkipFrozen", 5);
        // Immunity is the string "true", and it takes a running counter of 5 straight to 0 in one
        // tick.
        nbt.func_74778_a("DCSCustomSkillImmunity", "true");
        tick(alex);
        assertEquals(0, nbt.func_74762_e("DCSTimeSkipFrozen"));
    }

    @Test
    public void infiniteVoidCountsDownAndCollapses() {
        EntityPlayerMP alex = join("Gus");
        NBTTagCompound nbt = persisted(alex);
        // A count of 1 starts the domain; the message shows 10 seconds left and the count steps to
        // 2.
        nbt.func_74768_a("DCSInfVoidCount", 1);
        tick(alex);
        assertEquals("[[Server] Time Left: 10]", said(alex).toString());
        assertEquals(2, nbt.func_74762_e("DCSInfVoidCount"));
        // At 40 the message reads 8, which matches 10 minus 40/20 in whole seconds at 20 ticks a
        // second; a count of 1 gives 10 the same way.
        nbt.func_74768_a("DCSInfVoidCount", 40);
        tick(alex);
        assertEquals("[[Server] Time Left: 8]", said(alex).toString());
        // At 200, ten seconds of ticks, the domain collapses and the count resets to 0.
        nbt.func_74768_a("DCSInfVoidCount", 200);
        tick(alex);
        assertEquals("[[Server] Domain Collapsed]", said(alex).toString());
        assertEquals(0, nbt.func_74762_e("DCSInfVoidCount"));
        // The separate frozen counter holds the caught player at the stored X of 3 and announces
        // the domain on its first tick; at 200 it ends and resets to 0.
        nbt.func_74768_a("DCSInfVoidFrozen", 1);
        nbt.func_74780_a("DCSInfVoidPosX", 3);
        tick(alex);
        assertEquals("[Domain Expansion: Infinite Void]", said(alex).toString());
        assertEquals(3.0, alex.field_70165_t, 0.0);
        nbt.func_74768_a("DCSInfVoidFrozen", 200);
        tick(alex);
        assertEquals("[Domain Collapsed]", said(alex).toString());
        assertEquals(0, nbt.func_74762_e("DCSInfVoidFrozen"));
    }

    @Test
    public void aSecludedFightEndsWhenTheOpponentIsGoneOrOut() {
        EntityPlayerMP alex = join("Ida");
        EntityPlayerMP bob = join("Jon");
        NBTTagCompound a = persisted(alex);
        // No player named "Ghost" is online, so one tick in the fight dimension sends alex back to
        // dimension 0 at X 7 and clears the name.
        a.func_74778_a("DCSDomainExpansionOtherName", "Ghost");
        a.func_74768_a("DCSDomainExpansionDim", 0);
        a.func_74780_a("DCSDomainExpansionPosX", 7);
        alex.func_71027_c(DCSConfig.secludedFightDim);
        tick(alex);
        assertEquals(0, alex.field_71093_bK);
        assertEquals(7.0, alex.field_70165_t, 0.0);
        assertEquals("", a.func_74779_i("DCSDomainExpansionOtherName"));

        // both inside, both named: the fight goes on until one transforms with jrmcHar4va
        a.func_74778_a("DCSDomainExpansionOtherName", "Jon");
        persisted(bob).func_74778_a("DCSDomainExpansionOtherName", "Ida");
        alex.func_71027_c(DCSConfig.secludedFightDim);
        tick(alex);
        assertEquals(DCSConfig.secludedFightDim, alex.field_71093_bK);
        // Once the opponent has jrmcHar4va set to 1, alex's next tick ends the fight and returns
        // alex to dimension 0.
        persisted(bob).func_74768_a("jrmcHar4va", 1);
        tick(alex);
        assertEquals(0, alex.field_71093_bK);
    }

    @Test
    public void ssj4RaisesTheAgeAndLeavingRestoresIt() {
        EntityPlayerMP alex = join("Kim");
        NBTTagCompound nbt = persisted(alex);
        // Race 1 in state 14 is the combination that changes the age here.
        nbt.func_74774_a("jrmcRace", (byte) 1);
        nbt.func_74776_a("JRYCAge", 20.0F);
        nbt.func_74774_a("jrmcState", (byte) 14);
        tick(alex);
        // Age 20 becomes 52 on the first tick, a rise of 32.
        assertEquals(52.0F, nbt.func_74760_g("JRYCAge"), 0.0F);
        tick(alex);
        // The pre-transform age 20 is kept under DCSCurrentAge, and leaving state 14 writes it
        // back into JRYCAge.
        assertEquals(20.0F, nbt.func_74760_g("DCSCurrentAge"), 0.0F);
        nbt.func_74774_a("jrmcState", (byte) 0);
        tick(alex);
        assertEquals(20.0F, nbt.func_74760_g("JRYCAge"), 0.0F);
        // other races keep their age
        nbt.func_74774_a("jrmcRace", (byte) 3);
        nbt.func_74774_a("jrmcState", (byte) 14);
        tick(alex);
        assertEquals(20.0F, nbt.func_74760_g("JRYCAge"), 0.0F);
    }

    @Test
    public void aSafezoneTakesAwayPlayerDamage() {
        // The toggle is a static shared by every test, so it is switched back off at the end.
        DCSConfig.safezonesToggle = true;
        EntityPlayerMP alex = join("Oda");
        EntityPlayerMP bob = join("Pam");
        // At (0, 64, 0) the hit deals nothing and the attacker is told why; at (500, 64, 0) the
        // same hit deals 1.
        bob.func_70107_b(0, 64, 0);
        assertEquals(0.0f, hit(alex, bob), 0.0f);
        assertEquals("[[Server] You cannot deal damage here as this is a Safezone.]", said(alex).toString());
        bob.func_70107_b(500, 64, 0);
        assertEquals(1.0f, hit(alex, bob), 0.0f);
        DCSConfig.safezonesToggle = false;
    }

    @Test
    public void hitsOnALostvayneHolderChargeItsCounter() {
        EntityPlayerMP alex = join("Quin");
        EntityPlayerMP bob = join("Ray");
        NBTTagCompound data = new NBTTagCompound();
        ItemStack sword = withAttributes(new ItemStack(RegItems.lostvayne), data);
        // bob holds Lostvayne, so hits taken by bob charge its CurrentDamage.
        hold(bob, sword);
        hit(alex, bob);
        // A plain hit adds 1000.
        assertEquals(1000.0F, sword.field_77990_d.func_74775_l("Attributes").func_74760_g("CurrentDamage"), 0.0F);
        // While bob is using the sword, a hit adds 2000, taking the charge from 1000 to 3000.
        bob.func_71008_a(sword, 72000);
        hit(alex, bob);
        assertEquals(3000.0F, sword.field_77990_d.func_74775_l("Attributes").func_74760_g("CurrentDamage"), 0.0F);
        // From 48500 a hit adds 1000 to reach 49500, and the next hit leaves it there, so the
        // charge never grows past 49500.
        sword.field_77990_d.func_74775_l("Attributes").func_74776_a("CurrentDamage", 48500F);
        hit(alex, bob);
        assertEquals(49500.0F, sword.field_77990_d.func_74775_l("Attributes").func_74760_g("CurrentDamage"), 0.0F);
        hit(alex, bob);
        assertEquals(49500.0F, sword.field_77990_d.func_74775_l("Attributes").func_74760_g("CurrentDamage"), 0.0F);

        NBTTagCompound rpg = new NBTTagCompound();
        // An RPG sword with Lostvayne in use keeps its charge under LostvayneCurrentDamage
        // instead; one hit here leaves it at 2000.
        rpg.func_74778_a("MythicalsInUse", "Lostvayne");
        ItemStack rpgSword = withAttributes(new ItemStack(RegItems.rpgSword), rpg);
        hold(bob, rpgSword);
        hit(alex, bob);
        assertEquals(2000.0F, rpgSword.field_77990_d.func_74775_l("Attributes").func_74760_g("LostvayneCurrentDamage"), 0.0F);
    }

    @Test
    public void constantRegenAddsKiEvery102Ticks() {
        EntityPlayerMP alex = join("Sam");
        NBTTagCompound nbt = persisted(alex);
        // Power type 1 with the Flat method adds a fixed 100 Ki each time the timer fires.
        nbt.func_74774_a("jrmcPwrtyp", (byte) 1);
        nbt.func_74768_a("jrmcCncI", 10000);
        nbt.func_74768_a("DCSRegenKi", 100);
        nbt.func_74778_a("DCSRegenKiMethod", "Flat");
        // Starting at 99, the first tick pays nothing and the second adds 100. Setting the timer
        // to 100 below makes the very next tick pay.
        nbt.func_74768_a("DCSRegenKiTimer", 99);
        tick(alex);
        assertEquals(0, nbt.func_74762_e("jrmcEnrgy"));
        tick(alex);
        assertEquals(100, nbt.func_74762_e("jrmcEnrgy"));
        // Energy one below the maximum ends exactly at it, so a payout of 100 is cut to fit under
        // the maximum.
        int maxKi = JRMCoreH.stat(alex, 5, 1, 5, 10000, 0, 0, 0);
        nbt.func_74768_a("jrmcEnrgy", maxKi - 1);
        nbt.func_74768_a("DCSRegenKiTimer", 100);
        tick(alex);
        assertEquals(maxKi, nbt.func_74762_e("jrmcEnrgy"));
        // other power types get nothing
        nbt.func_74774_a("jrmcPwrtyp", (byte) 2);
        nbt.func_74768_a("jrmcEnrgy", 0);
        nbt.func_74768_a("DCSRegenKiTimer", 100);
        tick(alex);
        assertEquals(0, nbt.func_74762_e("jrmcEnrgy"));
    }

    @Test
    public void permanentStatusEffectsStayOn() {
        EntityPlayerMP alex = join("Uma");
        NBTTagCompound nbt = persisted(alex);
        // Perm Legendary on race 1 in state 1 adds "Legendary;*1.2|" to the bonus strings; here it
        // lands between SuperWish and Kai, and alone in the empty dex string.
        nbt.func_74778_a("DCSPermLegendary", "true");
        nbt.func_74774_a("jrmcRace", (byte) 1);
        nbt.func_74774_a("jrmcState", (byte) 1);
        nbt.func_74778_a("jrmcAttrBonusstr", "SuperWish;*1.5|Kai;*2|");
        tick(alex);
        assertEquals("SuperWish;*1.5|Legendary;*1.2|Kai;*2|", nbt.func_74779_i("jrmcAttrBonusstr"));
        assertEquals("Legendary;*1.2|", nbt.func_74779_i("jrmcAttrBonusdex"));
        // A second tick adds no second Legendary entry.
        tick(alex);
        assertEquals("Legendary;*1.2|", nbt.func_74779_i("jrmcAttrBonusdex"));
        // Leaving for state 0 removes only the Legendary entry and keeps the others in their
        // order.
        nbt.func_74774_a("jrmcState", (byte) 0);
        tick(alex);
        assertEquals("SuperWish;*1.5|Kai;*2|", nbt.func_74779_i("jrmcAttrBonusstr"));

        // With Perm Divine and Perm Majin both on, two ticks leave jrmcStatusEff as "VJ".
        nbt.func_74778_a("DCSPermDivine", "true");
        nbt.func_74778_a("DCSPermMajin", "true");
        tick(alex);
        tick(alex);
        assertEquals("VJ", nbt.func_74779_i("jrmcStatusEff"));
    }

    @Test
    public void deathClearsTheShadowPassiveAndConnectingEnablesAnimations() {
        EntityPlayerMP alex = join("Wes");
        EntityPlayerMP bob = join("Xan");
        persisted(bob).func_74768_a("ShadowMonsterPassive", 4);
        // An attack damage of 100000 against bob's 20 health makes one hit a kill, which fires the
        // death handler.
        alex.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(100000);
        bob.func_70606_j(20);
        alex.func_71059_n(bob);
        // The death reset the shadow passive from 4 to 0.
        assertEquals(0, persisted(bob).func_74762_e("ShadowMonsterPassive"));

        // Clearing the flag first means the assertion proves the client-connected handler set it.
        mod_JBRA.a6P9H9B = false;
        FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientConnectedToServerEvent());
        assertTrue(mod_JBRA.a6P9H9B);
    }

    @Test
    public void thePlayerTickRunsTheFormStates() {
        EntityPlayerMP alex = join("Yul");
        NBTTagCompound nbt = persisted(alex);
        // FranState 3 turns into FranState2 = 1 and clears FranState on the first tick.
        nbt.func_74768_a("FranState", 3);
        tick(alex);
        assertEquals(1, nbt.func_74762_e("FranState2"));
        assertEquals(0, nbt.func_74762_e("FranState"));
        // The next tick sets PassiveDamage and the attack damage attribute both to 2001.
        tick(alex);
        assertEquals(2001.0, nbt.func_74769_h("PassiveDamage"), 0.0);
        assertEquals(2001.0, alex.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0.0);

        nbt.func_74768_a("FranState2", 0);
        // FranState 2 raises attack damage to 5000. With FranTmr at 600 the following tick ends
        // the form, clearing FranState and putting attack damage back to 1.
        nbt.func_74768_a("FranState", 2);
        tick(alex);
        assertEquals(5000.0, alex.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0.0);
        nbt.func_74768_a("FranTmr", 600);
        tick(alex);
        assertEquals(0, nbt.func_74762_e("FranState"));
        assertEquals(1.0, alex.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0.0);

        // form 1 costs 250 Ki once a cycle, though the tick runs in two phases, and ends at release 0
        nbt.func_74768_a("FranState", 1);
        nbt.func_74774_a("jrmcRelease", (byte) 50);
        nbt.func_74768_a("jrmcEnrgy", 1000);
        nbt.func_74768_a("FranTmr", 100);
        // The player's own update fires both the START and END player ticks, so the Ki charge is
        // checked under real conditions: 1000 minus one charge of 250 is 750.
        alex.func_70071_h_();
        assertEquals(750, nbt.func_74762_e("jrmcEnrgy"));
        // Release 0 ends form 1 on the next tick.
        nbt.func_74774_a("jrmcRelease", (byte) 0);
        tick(alex);
        assertEquals(0, nbt.func_74762_e("FranState"));

        // a Majin stays Majin, unless the config disables the race
        nbt.func_74774_a("jrmcRace", (byte) 5);
        // Race 5 with accept 1; while the race is allowed the tick leaves accept at 1.
        nbt.func_74774_a("jrmcAccept", (byte) 1);
        tick(alex);
        assertEquals(1, nbt.func_74771_c("jrmcAccept"));
        disableMajin(true);
        said(alex);
        tick(alex);
        // The config goes back to enabled before the assertions run, so later tests see the race
        // allowed either way.
        disableMajin(false);
        assertEquals(0, nbt.func_74771_c("jrmcAccept"));
        assertTrue(said(alex).contains("[Server] Majin race is disabled!"));
    }

    /**
     * Sets the flag in Main.config, then posts a config-changed event. The test relies on that
     * event to copy the value into the settings the tick reads.
     */
    private static void disableMajin(boolean disabled) {
        Main.config.get("general", DCSConfig.disableMajin_name, false).set("" + disabled);
        FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("recipes", null, true, false));
    }

    @Test
    public void theGodFormAddsItsBonusesOnceAndDroppingReleaseRemovesThem() {
        EntityPlayerMP alex = join("Cal");
        NBTTagCompound nbt = persisted(alex);
        nbt.func_74774_a("jrmcRace", (byte) 1);
        nbt.func_74774_a("jrmcRelease", (byte) 50);
        nbt.func_74768_a("jrmcEnrgy", 1000);
        // FranState 7 on race 1 with release 50: one tick switches to state 9, selects hakaiForm
        // and writes three hakaiForm entries into the str bonus.
        nbt.func_74768_a("FranState", 7);
        tick(alex);
        assertEquals(9, nbt.func_74771_c("jrmcState"));
        assertEquals("hakaiForm", nbt.func_74779_i("selectedForm"));
        String bonus = nbt.func_74779_i("jrmcAttrBonusstr");
        assertTrue(bonus, bonus.startsWith("hakaiForm1;*0|hakaiForm2;+") && bonus.contains("|hakaiForm3;*"));
        // A second tick leaves the string unchanged, so the bonuses are added only once.
        tick(alex);
        assertEquals(bonus, nbt.func_74779_i("jrmcAttrBonusstr"));

        // Release 0 clears the str and wil bonuses, sets formSet to "false" and resets FranState
        // to 0.
        nbt.func_74774_a("jrmcRelease", (byte) 0);
        tick(alex);
        assertEquals("", nbt.func_74779_i("jrmcAttrBonusstr"));
        assertEquals("", nbt.func_74779_i("jrmcAttrBonuswil"));
        assertEquals("false", nbt.func_74779_i("formSet"));
        assertEquals(0, nbt.func_74762_e("FranState"));
    }

    @Test
    public void overchargeRaisesReleaseUpToItsLevel() {
        EntityPlayerMP alex = join("Abe");
        NBTTagCompound nbt = persisted(alex);
        // With the skill string "OC9" and status "A", release 100 is raised in steps.
        nbt.func_74778_a("jrmcSSlts", "OC9");
        nbt.func_74778_a("jrmcStatusEff", "A");
        nbt.func_74774_a("jrmcRelease", (byte) 100);
        nbt.func_74768_a("OverChargeCheck", 1);
        // Interval 49 steps to 50 on one tick; at 50 the next tick raises release by 5 to 105 and
        // restarts the interval at 1.
        nbt.func_74768_a("OverChargeInterval", 49);
        tick(alex);
        assertEquals(50, nbt.func_74762_e("OverChargeInterval"));
        tick(alex);
        assertEquals(105, nbt.func_74771_c("jrmcRelease"));
        assertEquals(1, nbt.func_74762_e("OverChargeInterval"));
        // A full interval at 105 raises nothing further, so 105 is the ceiling for this skill
        // string.
        nbt.func_74768_a("OverChargeInterval", 50);
        tick(alex);
        assertEquals(105, nbt.func_74771_c("jrmcRelease"));
        // without the status the interval winds down
        nbt.func_74778_a("jrmcStatusEff", "");
        // Each tick without the status takes one off the interval, 3 to 2.
        nbt.func_74768_a("OverChargeInterval", 3);
        tick(alex);
        assertEquals(2, nbt.func_74762_e("OverChargeInterval"));
    }
}
