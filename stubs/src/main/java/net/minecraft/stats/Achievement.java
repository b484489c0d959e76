package net.minecraft.stats;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class Achievement extends StatBase {
    /** displayColumn */
    public final int field_75993_a;
    /** displayRow */
    public final int field_75991_b;
    /** parentAchievement: must be unlocked before this one can be. */
    public final Achievement field_75992_c;
    /** theItemStack: the icon */
    public final ItemStack field_75990_d;
    private boolean isSpecial;

    public Achievement(String statId, String name, int column, int row, Item icon, Achievement parent) {
        this(statId, name, column, row, new ItemStack(icon), parent);
    }

    public Achievement(String statId, String name, int column, int row, ItemStack icon, Achievement parent) {
        super(statId);
        this.field_75990_d = icon;
        this.field_75993_a = column;
        this.field_75991_b = row;
        this.field_75992_c = parent;
    }

    @Override
    public Achievement func_75966_h() {
        super.func_75966_h();
        return this;
    }

    /** setSpecial */
    public Achievement func_75987_b() {
        this.isSpecial = true;
        return this;
    }

    /** registerStat: also lists it in AchievementList.field_76007_e. */
    @Override
    public Achievement func_75971_g() {
        super.func_75971_g();
        AchievementList.field_76007_e.add(this);
        return this;
    }

    /** getSpecial */
    public boolean func_75984_f() {
        return isSpecial;
    }
}
