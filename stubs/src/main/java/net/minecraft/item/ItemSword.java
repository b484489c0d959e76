package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class ItemSword extends Item {
    /** field_150934_a: attack damage, 4 + the material's damage. */
    private final float field_150934_a;
    private final Item.ToolMaterial field_150933_b;

    public ItemSword(Item.ToolMaterial material) {
        this.field_150933_b = material;
        this.field_77777_bU = 1;
        this.func_77656_e(material.func_77997_a());
        this.field_150934_a = 4.0F + material.func_78000_c();
        this.field_77787_bX = true;
    }

    /** getDamageVsEntity: the sword's attack damage. */
    public float func_150931_i() {
        return field_150934_a;
    }

    /** Cobweb is cut fast, plants and leaves a little faster. */
    @Override
    public float getDigSpeed(ItemStack stack, Block block, int meta) {
        if (block == Blocks.field_150321_G) return 15.0F;
        Material m = block.func_149688_o();
        return m == Material.field_151585_k || m == Material.field_151582_l || m == Material.field_151589_v
                || m == Material.field_151584_j || m == Material.field_151572_C ? 1.5F : 1.0F;
    }

    /** Only cobweb is harvested by a sword. */
    @Override
    public boolean canHarvestBlock(Block block, ItemStack stack) {
        return block == Blocks.field_150321_G;
    }

    /** hitEntity: hitting wears the sword by 1. */
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(1, attacker);
        return true;
    }

    /** onBlockDestroyed: breaking a block that is not instantly broken wears the sword by 2. */
    @Override
    public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase breaker) {
        if (block.func_149712_f(world, x, y, z) != 0.0F) stack.func_77972_a(2, breaker);
        return true;
    }

    /** onItemRightClick: starts blocking. */
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        player.func_71008_a(stack, func_77626_a(stack));
        return stack;
    }

    /** Swords block while held down. */
    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.block;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return 72000;
    }
}
