package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.stats.Achievement;

/**
 * Stand-in for Minecraft Forge 1.7.10 (the host): only the members this mod calls. See the README.
 * A named page of achievements in the achievements screen; registered pages are kept in order.
 */
public class AchievementPage {

    private static final List<AchievementPage> PAGES = new ArrayList<AchievementPage>();

    private final String name;
    private final List<Achievement> achievements;

    public AchievementPage(String name, Achievement... achievements) {
        this.name = name;
        this.achievements = new ArrayList<Achievement>(Arrays.asList(achievements));
    }

    public String getName() {
        return name;
    }

    public List<Achievement> getAchievements() {
        return achievements;
    }

    public static void registerAchievementPage(AchievementPage page) {
        // A page of the same name (the mod started again in this process) is replaced.
        for (int i = 0; i < PAGES.size(); i++) {
            if (PAGES.get(i).name.equals(page.name)) {
                PAGES.set(i, page);
                return;
            }
        }
        PAGES.add(page);
    }

    public static AchievementPage getAchievementPage(String name) {
        for (AchievementPage p : PAGES) {
            if (p.name.equals(name)) {
                return p;
            }
        }
        return null;
    }

    public static List<AchievementPage> getAchievementPages() {
        return Collections.unmodifiableList(PAGES);
    }
}
