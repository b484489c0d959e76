package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * The server's handling of one player's use of the held item and breaking of blocks.
 */
public class ItemInWorldManager {
    /** theWorld */
    public World field_73092_a;
    /** thisPlayerMP */
    public EntityPlayerMP field_73090_b;

    public ItemInWorldManager(World world) {
        this.field_73092_a = world;
    }

    /**
     * tryUseItem: the held stack's right-click use; what it returns takes its place in the hand
     * (a creative player keeps the size and damage), and an emptied stack leaves the hand.
     */
    public boolean func_73085_a(EntityPlayer player, World world, ItemStack stack) {
        int size = stack.field_77994_a;
        int damage = stack.func_77960_j();
        ItemStack result = stack.func_77957_a(world, player);
        if (result == stack && (result == null || result.field_77994_a == size && result.func_77960_j() == damage)) {
            return false;
        }
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = result;
        if (player.field_71075_bZ.field_75098_d && result != null) {
            result.field_77994_a = size;
            if (result.func_77984_f()) {
                result.func_77964_b(damage);
            }
        }
        if (result != null && result.field_77994_a == 0) {
            player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;
        }
        return true;
    }

    /**
     * activateBlockOrUseItem: the held stack used on a block face; a creative player keeps its
     * size and damage.
     */
    public boolean func_73078_a(EntityPlayer player, World world, ItemStack stack, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (stack == null) {
            return false;
        }
        int size = stack.field_77994_a;
        int damage = stack.func_77960_j();
        boolean used = stack.func_77943_a(player, world, x, y, z, side, hitX, hitY, hitZ);
        if (player.field_71075_bZ.field_75098_d) {
            stack.func_77964_b(damage);
            stack.field_77994_a = size;
        }
        return used;
    }

    /**
     * tryHarvestBlock: the held item may stop the break; the block is removed, the held stack
     * learns of it (and wears), and a survival player who can harvest the block gets its drops.
     */
    public boolean func_73084_b(int x, int y, int z) {
        EntityPlayerMP player = field_73090_b;
        ItemStack stack = player.func_71045_bC();
        if (stack != null && stack.func_77973_b().onBlockStartBreak(stack, x, y, z, player)) {
            return false;
        }
        Block block = field_73092_a.func_147439_a(x, y, z);
        int meta = 0;
        block.func_149681_a(field_73092_a, x, y, z, meta, player);
        boolean creative = player.field_71075_bZ.field_75098_d;
        boolean canHarvest = !creative && block.canHarvestBlock(player, meta);
        boolean removed = block.removedByPlayer(field_73092_a, player, x, y, z, canHarvest);
        if (!creative && stack != null) {
            stack.func_150999_a(field_73092_a, block, x, y, z, player);
            if (stack.field_77994_a == 0) {
                player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;
            }
        }
        if (removed && canHarvest) {
            block.func_149636_a(field_73092_a, player, x, y, z, meta);
        }
        return removed;
    }
}
