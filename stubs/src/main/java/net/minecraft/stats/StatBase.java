package net.minecraft.stats;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class StatBase {
    /** statId, e.g. "achievement.openInventory" */
    public final String field_75975_e;
    /** isIndependent */
    public boolean field_75972_f;

    public StatBase(String statId) {
        this.field_75975_e = statId;
    }

    /** initIndependentStat */
    public StatBase func_75966_h() {
        this.field_75972_f = true;
        return this;
    }

    /** registerStat */
    public StatBase func_75971_g() {
        return this;
    }

    @Override
    public String toString() {
        return field_75975_e;
    }
}
