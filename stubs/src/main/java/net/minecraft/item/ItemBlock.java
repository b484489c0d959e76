package net.minecraft.item;

import net.minecraft.block.Block;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class ItemBlock extends Item {
    /** field_150939_a: the block this item places. */
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
        registerBlockItem(block, this);
    }

    @Override
    public String func_77658_a() {
        return field_150939_a.func_149739_a();
    }
}
