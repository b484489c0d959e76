package net.minecraftforge.client;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Stand-in for Minecraft Forge 1.7.10 (the host): only the members this mod calls. See the README.
 * The custom item renderers, by item. */
public class MinecraftForgeClient {
    private static final Map<Item, IItemRenderer> customItemRenderers = new IdentityHashMap<Item, IItemRenderer>();

    public static void registerItemRenderer(Item item, IItemRenderer renderer) {
        customItemRenderers.put(item, renderer);
    }

    /** The renderer of the stack's item when it takes this kind of render, else null. */
    public static IItemRenderer getItemRenderer(ItemStack item, IItemRenderer.ItemRenderType type) {
        IItemRenderer renderer = customItemRenderers.get(item.func_77973_b());
        if (renderer != null && renderer.handleRenderType(item, type)) {
            return renderer;
        }
        return null;
    }
}
