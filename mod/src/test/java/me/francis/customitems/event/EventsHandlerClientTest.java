/*
 * Starts a client-side mod instance once for the whole class, then drives the client event
 * handlers through the Forge and FML buses. It covers HUD cancelling and text drawing, opening
 * screens on entity and item interaction, and the lock-on clear. Tests share static state in
 * Reference, DCSConfig and the open screen. Each test sets the state it needs and restores the
 * flags afterwards, so test order does not matter. post returns true when a handler cancelled the
 * event, and most of the assertions rest on that.
 */
package me.francis.customitems.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import JinRyuu.JRMCore.JRMCoreCliTicH;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import host.ModLoader;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.Main;
import me.francis.customitems.RegItems;
import me.francis.customitems.gui.CustomSkillsGui;
import me.francis.customitems.gui.GuiPercentArmor;
import me.francis.customitems.references.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** HUD overlay (hotbar and selected skill), the skill giver, the percent-armour screen and the lock-on. */
public class EventsHandlerClientTest {

    /**
     * The single client-side player shared by every test, created once in startClient.
     */
    private static EntityPlayer steve;

    @BeforeClass
    public static void startClient() throws Exception {
        // Loads Main as a client into its own run directory and joins a player called Steve before
        // any test runs.
        steve = ModLoader.start(Main.class, Side.CLIENT, new File("target/test-run/client-events")).join("Steve");
    }

    @Test
    public void aSolarFlareHidesTheHotbar() {
        Minecraft mc = Minecraft.func_71410_x();
        // A dummy overlay frame sized to the current window, with zero partial ticks and zero
        // mouse position.
        RenderGameOverlayEvent frame = new RenderGameOverlayEvent(0, new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d), 0, 0);
        Reference.hitBySolarFlare = "true";
        // While flagged by a solar flare only the hotbar is cancelled, and other elements such as
        // health still draw.
        assertTrue(MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(frame, RenderGameOverlayEvent.ElementType.HOTBAR)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(frame, RenderGameOverlayEvent.ElementType.HEALTH)));
        Reference.selectedSkill = "TimeSkip";
        // Drawing the full overlay with a skill selected during a flare is exercised here, but
        // nothing is asserted about it.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(frame, RenderGameOverlayEvent.ElementType.ALL));
        Reference.hitBySolarFlare = "false";
        assertFalse(MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(frame, RenderGameOverlayEvent.ElementType.HOTBAR)));
    }

    @Test
    public void theHudShowsTheSelectedSkill() {
        Minecraft mc = Minecraft.func_71410_x();
        // Closing any open screen first, since a screen left open by another test could change
        // what the HUD draws.
        mc.func_147108_a(null);
        RenderGameOverlayEvent frame = new RenderGameOverlayEvent(0, new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d), 0, 0);
        Reference.selectedSkill = "TheOrb";
        mc.field_71466_p.drawnTexts.clear();
        // A hotbar-only post draws no text, because the skill label is drawn only for the ALL
        // element.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(frame, RenderGameOverlayEvent.ElementType.HOTBAR));
        assertTrue(mc.field_71466_p.drawnTexts.isEmpty());
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(frame, RenderGameOverlayEvent.ElementType.ALL));
        // Only the first two drawn strings are checked, the label and then the skill name.
        assertEquals(Arrays.asList("Selected Skill:", "TheOrb"), mc.field_71466_p.drawnTexts.subList(0, 2));
        Reference.selectedSkill = "None";
        mc.field_71466_p.drawnTexts.clear();
        // "None" counts as no selection and draws nothing; the value is then blanked for the other
        // tests.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(frame, RenderGameOverlayEvent.ElementType.ALL));
        assertTrue(mc.field_71466_p.drawnTexts.isEmpty());
        Reference.selectedSkill = "";
    }

    @Test
    public void theSkillGiverOpensTheCustomSkillsScreen() {
        EntitySheep other = new EntitySheep(steve.field_70170_p);
        steve.field_70170_p.func_72838_d(other);
        Minecraft.func_71410_x().func_147108_a(null);
        // Interacting with an unnamed sheep must leave no screen open.
        steve.func_70998_m(other);
        assertNull(Minecraft.func_71410_x().field_71462_r);
        EntitySheep giver = new EntitySheep(steve.field_70170_p);
        // Naming a sheep with the configured giver name is enough to open the custom skills
        // screen, even though this sheep is never spawned.
        giver.func_94058_c(DCSConfig.customSkillGiver);
        steve.func_70998_m(giver);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof CustomSkillsGui);
    }

    @Test
    public void sneakRightClickingTaggedArmourOpensThePercentScreen() {
        DCSConfig.rngSCAEnabled = true;
        Minecraft.func_71410_x().func_147108_a(null);
        ItemStack helmet = new ItemStack(RegItems.cheeseHelmet);
        steve.field_71071_by.field_70462_a[steve.field_71071_by.field_70461_c] = helmet;
        steve.func_70095_a(true);
        // A tagless helmet does not cancel the right-click, and no screen opens.
        assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(steve, PlayerInteractEvent.Action.RIGHT_CLICK_AIR)));
        helmet.field_77990_d = new NBTTagCompound();
        // Even with a tag, a left click on a block is not handled.
        assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(steve, PlayerInteractEvent.Action.LEFT_CLICK_BLOCK)));
        assertNull(Minecraft.func_71410_x().field_71462_r);
        // A sneaking right-click in the air while holding the tagged helmet is cancelled and opens
        // the percent-armour screen.
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(steve, PlayerInteractEvent.Action.RIGHT_CLICK_AIR)));
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiPercentArmor);
        steve.func_70095_a(false);
        DCSConfig.rngSCAEnabled = false;
    }

    @Test
    public void aSolarFlareDropsAPlayerLockOn() {
        // EntityPlayer is abstract, so an empty anonymous subclass is enough to stand in for a
        // second player.
        EntityPlayer other = new EntityPlayer(steve.field_70170_p, "Alex") {
        };
        EntitySheep sheep = new EntitySheep(steve.field_70170_p);
        Reference.hitBySolarFlare = "true";
        JRMCoreCliTicH.lockOn = sheep;
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, steve));
        // A lock-on to a non-player survives the flare tick.
        assertSame(sheep, JRMCoreCliTicH.lockOn);
        JRMCoreCliTicH.lockOn = other;
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, steve));
        // A lock-on to a player is cleared to null at the end of the tick.
        assertNull(JRMCoreCliTicH.lockOn);
        Reference.hitBySolarFlare = "false";
    }
}
