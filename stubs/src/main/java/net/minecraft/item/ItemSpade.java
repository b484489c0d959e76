package net.minecraft.item;

import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class ItemSpade extends ItemTool {

    public ItemSpade(Item.ToolMaterial material) {
        super(1.0F, material, Collections.emptySet());
    }

    /** Full speed on grass, dirt, sand, snow and clay. */
    @Override
    public float func_150893_a(ItemStack stack, Block block) {
        Material m = block.func_149688_o();
        return m == Material.field_151577_b || m == Material.field_151578_c || m == Material.field_151595_p
                || m == Material.field_151597_y || m == Material.field_151596_z || m == Material.field_151571_B
                ? field_77864_a : super.func_150893_a(stack, block);
    }
}
