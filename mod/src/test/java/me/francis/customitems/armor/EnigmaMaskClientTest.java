/*
 * Starts the mod on a client and posts FOV update events for Steve to check how the Enigma mask
 * handler changes the new field of view.
 */
package me.francis.customitems.armor;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

import cpw.mods.fml.relauncher.Side;

import host.ModLoader;

import me.francis.customitems.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.common.MinecraftForge;

/** The Enigma mask keeps the field of view at 1.0. */
public class EnigmaMaskClientTest {

    /**
     * The event's newfov starts as the given value, and a handler may replace it; the method
     * returns whatever is left after the post.
     */
    private static float fov(EntityPlayer player, float fov) {
        FOVUpdateEvent event = new FOVUpdateEvent(player, fov);
        MinecraftForge.EVENT_BUS.post(event);
        return event.newfov;
    }

    @Test
    public void theMaskKeepsTheFieldOfView() throws Exception {
        EntityPlayer steve = ModLoader.start(Main.class, Side.CLIENT, new File("target/test-run/client-mask")).join("Steve");
        // Without the mask the value passes through unchanged.
        assertEquals(1.15f, fov(steve, 1.15f), 0.0f);
        steve.field_71071_by.field_70460_b[3] = new ItemStack(ModArmor.enigmaMask);
        assertEquals(1.0f, fov(steve, 1.15f), 0.0f);
        // the mask counts only on the head
        steve.field_71071_by.field_70460_b[3] = null;
        // Slot 2 is the chest; the mask there leaves 1.15 unchanged.
        steve.field_71071_by.field_70460_b[2] = new ItemStack(ModArmor.enigmaMask);
        assertEquals(1.15f, fov(steve, 1.15f), 0.0f);
    }
}
