package net.minecraft.creativetab;

import net.minecraft.item.Item;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public abstract class CreativeTabs {
    private final String tabLabel;

    public CreativeTabs(String label) {
        this.tabLabel = label;
    }

    /** getTabLabel */
    public String func_78013_b() {
        return tabLabel;
    }

    /** getTabIconItem: the item drawn on the tab. */
    public abstract Item func_78016_d();
}
