package net.minecraft.init;

import net.minecraft.item.Item;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class Items {
    /** stick */
    public static final Item field_151055_y = new Item().func_77655_b("stick").func_111206_d("stick");
    /** shears */
    public static final Item field_151097_aZ = new Item().func_77655_b("shears").func_111206_d("shears").func_77625_d(1).func_77656_e(238);
}
