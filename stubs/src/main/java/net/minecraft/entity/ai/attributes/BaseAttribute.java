package net.minecraft.entity.ai.attributes;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public abstract class BaseAttribute implements IAttribute {
    private final String unlocalizedName;
    private final double defaultValue;

    protected BaseAttribute(String unlocalizedName, double defaultValue) {
        this.unlocalizedName = unlocalizedName;
        this.defaultValue = defaultValue;
    }

    @Override
    public String func_111108_a() {
        return unlocalizedName;
    }

    @Override
    public double func_111110_b() {
        return defaultValue;
    }
}
