/*
 * Starts the mod on a client through the loader with a config directory of its own, joins Steve,
 * and then checks what only the client start adds: the window title, the registered key bindings,
 * entity renderers for two mobs, an equipped-item renderer for nozarashi and the client proxy in
 * Main.proxy.
 */
package me.francis.customitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.relauncher.Side;

import host.ModLoader;

import me.francis.customitems.entities.mob.EntityImp;
import me.francis.customitems.entities.mob.EntityShadowMonster;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

import org.lwjgl.opengl.Display;

/** The client start adds the window title, key bindings and renderers. */
public class StartClientTest {

    @Test
    public void clientStartAddsTheClientPieces() throws Exception {
        ModLoader.start(Main.class, Side.CLIENT, new File("target/test-run/client-config")).join("Steve");
        assertEquals("Minecraft 1.7.10 - DCS Mod V 1.8.004", Display.getTitle());
        // The client registry must hold exactly three key bindings after the start, so adding or
        // removing one changes this count.
        assertEquals(3, ClientRegistry.getKeyBindings().size());
        assertNotNull(RenderManager.field_78727_a.func_78715_a(EntityShadowMonster.class));
        assertNotNull(RenderManager.field_78727_a.func_78715_a(EntityImp.class));
        assertNotNull(MinecraftForgeClient.getItemRenderer(new ItemStack(RegItems.nozarashi),
                IItemRenderer.ItemRenderType.EQUIPPED));
        assertTrue(Main.proxy instanceof me.francis.customitems.proxy.ClientProxy);
    }
}
