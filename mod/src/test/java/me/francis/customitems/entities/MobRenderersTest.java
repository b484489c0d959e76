package me.francis.customitems.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.relauncher.Side;

import host.ModLoader;

import me.francis.customitems.Main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Job 45 on the client: each registered mob, made in the client world from its registered class,
 * is drawn by the renderer and model the client start registers for it.
 */
public class MobRenderersTest {

    @Test
    public void eachRegisteredMobIsDrawnWithItsRendererAndModel() throws Exception {
        ModLoader.start(Main.class, Side.CLIENT, new File("target/test-run/mob-client-config")).join("Steve");
        World world = Minecraft.func_71410_x().field_71441_e;
        assertEquals(3, EntityRegistry.getRegistrations().size());
        for (EntityRegistry.EntityRegistration r : EntityRegistry.getRegistrations()) {
            Entity mob = r.entityClass.getConstructor(World.class).newInstance(world);
            assertTrue(r.name, RenderManager.field_78727_a.func_147940_a(mob, 0, 0, 0, 0, 0));
        }
    }
}
