package net.minecraft.entity.ai.attributes;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class RangedAttribute extends BaseAttribute {
    private final double minimumValue;
    private final double maximumValue;

    public RangedAttribute(String unlocalizedName, double defaultValue, double minimumValue, double maximumValue) {
        super(unlocalizedName, defaultValue);
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
    }

    @Override
    public double func_111109_a(double value) {
        return Math.max(minimumValue, Math.min(maximumValue, value));
    }
}
