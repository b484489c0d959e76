package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

/** Stand-in for Forge Mod Loader 1.7.10 (the host): only the members this mod calls. See the README.
 * Puts a mod's entity renderer into the render manager's map for its entity class. */
public class RenderingRegistry {
    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) {
        RenderManager.field_78727_a.field_78729_o.put(entityClass, renderer);
        renderer.func_76976_a(RenderManager.field_78727_a);
    }
}
