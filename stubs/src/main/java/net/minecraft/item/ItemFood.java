package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class ItemFood extends Item {
    private final int healAmount;
    private final float saturationModifier;
    private final boolean isWolfsFavoriteMeat;
    private boolean alwaysEdible;

    public ItemFood(int healAmount, float saturationModifier, boolean isWolfsFavoriteMeat) {
        this.healAmount = healAmount;
        this.saturationModifier = saturationModifier;
        this.isWolfsFavoriteMeat = isWolfsFavoriteMeat;
    }

    public ItemFood(int healAmount, boolean isWolfsFavoriteMeat) {
        this(healAmount, 0.6F, isWolfsFavoriteMeat);
    }

    /** onItemRightClick: starts eating when the player is hungry (or the food is always edible). */
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        if ((alwaysEdible || player.func_71024_bL().func_75116_a() < 20) && !player.field_71075_bZ.field_75102_a) {
            player.func_71008_a(stack, func_77626_a(stack));
        }
        return stack;
    }

    /** onEaten: one item is used up, its food goes to the player's food stats, then onFoodEaten. */
    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        --stack.field_77994_a;
        player.func_71024_bL().func_75122_a(func_150905_g(stack), func_150906_h(stack));
        world.func_72956_a(player, "random.burp", 0.5F, 0.95F);
        func_77849_c(stack, world, player);
        return stack;
    }

    /** onFoodEaten: what a food does besides feeding; a plain food does nothing more. */
    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
    }

    /** getMaxItemUseDuration: 32 ticks to eat. */
    @Override
    public int func_77626_a(ItemStack stack) {
        return 32;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.eat;
    }

    /** getHealAmount */
    public int func_150905_g(ItemStack stack) {
        return healAmount;
    }

    /** getSaturationModifier */
    public float func_150906_h(ItemStack stack) {
        return saturationModifier;
    }

    /** isWolfsFavoriteMeat */
    public boolean func_77845_h() {
        return isWolfsFavoriteMeat;
    }

    /** setAlwaysEdible: can be eaten even when the player is not hungry. */
    public ItemFood func_77848_i() {
        this.alwaysEdible = true;
        return this;
    }
}
