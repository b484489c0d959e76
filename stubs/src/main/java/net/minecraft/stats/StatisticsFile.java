package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class StatisticsFile {
    private final Map<StatBase, Integer> stats = new HashMap<StatBase, Integer>();

    /** hasAchievementUnlocked */
    public boolean func_77443_a(Achievement achievement) {
        return func_77444_a(achievement) > 0;
    }

    /** canUnlockAchievement: its parent, if any, is unlocked. */
    public boolean func_77442_b(Achievement achievement) {
        return achievement.field_75992_c == null || func_77443_a(achievement.field_75992_c);
    }

    /** writeStat: the value of a stat, 0 if never set. */
    public int func_77444_a(StatBase stat) {
        Integer v = stats.get(stat);
        return v == null ? 0 : v;
    }

    /** func_150871_b: adds to a stat; an achievement whose parent is still locked is skipped. */
    public void func_150871_b(EntityPlayer player, StatBase stat, int amount) {
        if (stat instanceof Achievement && !func_77442_b((Achievement) stat)) {
            return;
        }
        stats.put(stat, func_77444_a(stat) + amount);
    }
}
