package net.minecraft.item;

import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class ItemPickaxe extends ItemTool {

    protected ItemPickaxe(Item.ToolMaterial material) {
        super(2.0F, material, Collections.emptySet());
    }

    /** Full speed on stone, metal and anvil material. */
    @Override
    public float func_150893_a(ItemStack stack, Block block) {
        Material m = block.func_149688_o();
        return m == Material.field_151576_e || m == Material.field_151573_f || m == Material.field_151574_g ? field_77864_a : super.func_150893_a(stack, block);
    }

    /** Ores need the pickaxe's harvest level; other stone and metal blocks are always harvested. */
    @Override
    public boolean canHarvestBlock(Block block, ItemStack stack) {
        if ("pickaxe".equals(block.getHarvestTool(0))) return getHarvestLevel(stack, "pickaxe") >= block.getHarvestLevel(0);
        Material m = block.func_149688_o();
        return m == Material.field_151576_e || m == Material.field_151573_f || m == Material.field_151574_g;
    }
}
