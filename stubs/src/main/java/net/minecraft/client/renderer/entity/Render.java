package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * An entity renderer: the manager it belongs to, its shadow size and the entity's texture.
 * Drawing and texture binding do nothing. */
public abstract class Render {
    /** renderManager */
    protected RenderManager field_76990_c;
    /** shadowSize */
    protected float field_76989_e;

    /** doRender */
    public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);

    /** getEntityTexture */
    protected abstract ResourceLocation func_110775_a(Entity entity);

    /** bindEntityTexture: looks up the entity's texture; binding it does nothing. */
    protected void func_110777_b(Entity entity) {
        this.func_110775_a(entity);
    }

    /** setRenderManager */
    public void func_76976_a(RenderManager manager) {
        this.field_76990_c = manager;
    }
}
