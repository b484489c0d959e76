/*
 * Using the hoe on a block checks edit permission, then posts the Forge hoe event; an allowed
 * event only wears the hoe, otherwise grass or dirt under air becomes farmland, changed and worn
 * only server-side.
 */
package net.minecraft.item;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.UseHoeEvent;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class ItemHoe extends Item {
    /** theToolMaterial */
    protected Item.ToolMaterial field_77843_a;

    public ItemHoe(Item.ToolMaterial material) {
        this.field_77843_a = material;
        this.field_77777_bU = 1;
        this.func_77656_e(material.func_77997_a());
        this.field_77787_bX = true;
    }

    /** onItemUse: tills grass or dirt with air above into farmland, wearing the hoe by 1. */
    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (!player.func_82247_a(x, y, z, side, stack)) return false;
        UseHoeEvent event = new UseHoeEvent(player, stack, world, x, y, z);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        if (event.getResult() == Event.Result.ALLOW) {
            stack.func_77972_a(1, player);
            return true;
        }
        Block block = world.func_147439_a(x, y, z);
        if (side != 0 && world.func_147439_a(x, y + 1, z).isAir(world, x, y + 1, z)
                && (block == Blocks.field_150349_c || block == Blocks.field_150346_d)) {
            Block farmland = Blocks.field_150458_ak;
            world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, farmland.field_149762_H.func_150498_e(),
                    (farmland.field_149762_H.func_150497_c() + 1.0F) / 2.0F, farmland.field_149762_H.func_150494_d() * 0.8F);
            if (world.field_72995_K) return true;
            world.func_147449_b(x, y, z, farmland);
            stack.func_77972_a(1, player);
            return true;
        }
        return false;
    }
}
