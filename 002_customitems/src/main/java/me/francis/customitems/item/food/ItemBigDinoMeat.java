package me.francis.customitems.item.food;

import me.francis.customitems.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemBigDinoMeat extends ItemFood {

    /** Health given back on top of the food, in half hearts. */
    private final float heal;

    /**
     * Raw meat: food and saturation as the caller passes them, wolves eat it, and eating it also
     * heals the player by heal.
     */
    public ItemBigDinoMeat(int num, float saturation, float heal) {
        super(num, saturation, true);
        this.heal = heal;
        func_77655_b("BigDinoMeat");
        func_77637_a(Main.tabDCSRecipes);
        func_111206_d("recipes:bigdinomeat");
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        player.func_70691_i(heal);
        return super.func_77654_b(stack, world, player);
    }
}
