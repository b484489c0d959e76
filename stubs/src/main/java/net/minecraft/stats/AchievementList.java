package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class AchievementList {
    /** achievementList: every registered achievement */
    public static final List<Achievement> field_76007_e = new ArrayList<Achievement>();

    /** openInventory: the root achievement, unlocked the first time the player opens the inventory. */
    public static final Achievement field_76004_f = new Achievement("achievement.openInventory", "openInventory", 0, 0, (ItemStack) null, null).func_75966_h().func_75971_g();
}
