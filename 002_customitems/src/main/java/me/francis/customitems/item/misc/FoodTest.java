/*
 * A test item that stacks to 64 and uses the bed texture. A right-click on the server plays the
 * recipes:random.solarflare sound at the player and returns the stack unchanged.
 */
package me.francis.customitems.item.misc;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class FoodTest extends Item {
    public FoodTest(){
        super();
        this.func_77655_b("TestItem");
        this.func_77625_d(64);
        this.func_77656_e(1);
        this.func_111206_d("minecraft:bed");
    }

    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        if(!player.field_70170_p.field_72995_K) {
            player.func_130014_f_().func_72956_a(player, "recipes:random.solarflare", 1f, 1f);
        }
        return item;
    }
}
