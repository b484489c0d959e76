package net.minecraftforge.common;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Stand-in for Minecraft Forge 1.7.10 (the host): only the members this mod calls. See the README.
 * Harvest rules from the blocks' harvest tool/level and the items' tool classes/levels.
 */
public class ForgeHooks {

    /**
     * Whether the player gets drops from the block: always for materials that need no tool; else
     * when the held item is the block's harvest tool with at least the block's harvest level, or
     * (no harvest tool set, or the item is not that tool) when the item itself can harvest it.
     */
    public static boolean canHarvestBlock(Block block, EntityPlayer player, int meta) {
        if (block.func_149688_o().func_76229_l()) {
            return true;
        }
        ItemStack stack = player.field_71071_by.func_70448_g();
        if (stack == null) {
            return false;
        }
        Item item = stack.func_77973_b();
        String tool = block.getHarvestTool(meta);
        if (tool == null) {
            return item.canHarvestBlock(block, stack);
        }
        int toolLevel = item.getHarvestLevel(stack, tool);
        if (toolLevel < 0) {
            return item.canHarvestBlock(block, stack);
        }
        return toolLevel >= block.getHarvestLevel(meta);
    }

    /** Whether one of the stack's tool classes is the block's harvest tool. */
    public static boolean isToolEffective(ItemStack stack, Block block, int meta) {
        for (String type : stack.func_77973_b().getToolClasses(stack)) {
            if (block.isToolEffective(type, meta)) {
                return true;
            }
        }
        return false;
    }
}
