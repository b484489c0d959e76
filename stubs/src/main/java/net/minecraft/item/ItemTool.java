package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class ItemTool extends Item {
    private final Set field_150914_c;
    /** efficiencyOnProperMaterial: mining speed on blocks this tool suits. */
    protected float field_77864_a;
    private final float damageVsEntity;
    /** toolMaterial */
    protected Item.ToolMaterial field_77862_b;

    protected ItemTool(float baseDamage, Item.ToolMaterial material, Set effectiveBlocks) {
        this.field_77862_b = material;
        this.field_150914_c = effectiveBlocks;
        this.field_77777_bU = 1;
        this.func_77656_e(material.func_77997_a());
        this.field_77864_a = material.func_77998_b();
        this.damageVsEntity = baseDamage + material.func_78000_c();
        this.field_77787_bX = true;
        String toolClass = this instanceof ItemPickaxe ? "pickaxe" : this instanceof ItemAxe ? "axe" : this instanceof ItemSpade ? "shovel" : null;
        if (toolClass != null) setHarvestLevel(toolClass, material.func_77996_d());
    }

    /** getDigSpeed without metadata: full speed on the effective block set. */
    public float func_150893_a(ItemStack stack, Block block) {
        return field_150914_c.contains(block) ? field_77864_a : 1.0F;
    }

    @Override
    public float getDigSpeed(ItemStack stack, Block block, int meta) {
        for (String toolClass : getToolClasses(stack)) {
            if (block.isToolEffective(toolClass, meta)) return field_77864_a;
        }
        return func_150893_a(stack, block);
    }

    /** hitEntity: hitting wears the tool by 2. */
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(2, attacker);
        return true;
    }

    /** onBlockDestroyed: breaking a block that is not instantly broken wears the tool by 1. */
    @Override
    public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase breaker) {
        if (block.func_149712_f(world, x, y, z) != 0.0F) stack.func_77972_a(1, breaker);
        return true;
    }
}
