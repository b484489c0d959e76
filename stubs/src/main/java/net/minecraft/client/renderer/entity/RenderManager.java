package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * The one render manager: the renderer of each entity class (found through the superclasses), and
 * rendering an entity with it. */
public class RenderManager {
    /** instance */
    public static RenderManager field_78727_a = new RenderManager();

    /** entityRenderMap */
    public Map<Class<? extends Entity>, Render> field_78729_o = new HashMap<Class<? extends Entity>, Render>();

    /** getEntityClassRenderObject: the renderer of the class or its nearest superclass, or null. */
    public Render func_78715_a(Class<? extends Entity> entityClass) {
        Class<?> c = entityClass;
        while (c != null) {
            Render r = this.field_78729_o.get(c);
            if (r != null) return r;
            c = c.getSuperclass();
        }
        return null;
    }

    /** getEntityRenderObject */
    public Render func_78713_a(Entity entity) {
        return this.func_78715_a(entity.getClass());
    }

    /** renderEntityWithPosYaw: false when the entity has no renderer. */
    public boolean func_147940_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        Render render = this.func_78713_a(entity);
        if (render == null) return false;
        render.func_76986_a(entity, x, y, z, yaw, partialTicks);
        return true;
    }
}
