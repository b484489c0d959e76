package net.minecraft.util;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class FoodStats {
    private int foodLevel = 20;
    private float foodSaturationLevel = 5.0F;

    /** addStats: adds food and saturation, food capped at 20 and saturation at the food level. */
    public void func_75122_a(int food, float saturationModifier) {
        this.foodLevel = Math.min(food + this.foodLevel, 20);
        this.foodSaturationLevel = Math.min(this.foodSaturationLevel + (float) food * saturationModifier * 2.0F, (float) this.foodLevel);
    }

    /** getFoodLevel */
    public int func_75116_a() {
        return foodLevel;
    }

    /** getSaturationLevel */
    public float func_75115_e() {
        return foodSaturationLevel;
    }
}
