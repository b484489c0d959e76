package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * A renderer of living entities through a model: rendering binds the entity's texture and renders
 * the model (whose drawing does nothing) at rest pose, scale 1/16. */
public abstract class RendererLivingEntity extends Render {
    /** mainModel */
    protected ModelBase field_77045_g;

    public RendererLivingEntity(ModelBase model, float shadowSize) {
        this.field_77045_g = model;
        this.field_76989_e = shadowSize;
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        this.func_110777_b(entity);
        this.field_77045_g.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
    }
}
