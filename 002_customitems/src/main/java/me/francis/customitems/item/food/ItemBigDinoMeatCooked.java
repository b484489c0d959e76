package me.francis.customitems.item.food;

import me.francis.customitems.Main;

/**
 * The smelted big dino meat: the same food with its own name and icon.
 */
public class ItemBigDinoMeatCooked extends ItemBigDinoMeat {

    public ItemBigDinoMeatCooked(int num, float saturation, float heal) {
        super(num, saturation, heal);
        func_77655_b("BigDinoMeatCooked");
        func_111206_d("recipes:bigdinomeatcooked");
    }
}
