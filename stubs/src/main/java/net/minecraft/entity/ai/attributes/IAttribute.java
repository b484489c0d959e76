package net.minecraft.entity.ai.attributes;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public interface IAttribute {
    /** getAttributeUnlocalizedName, e.g. "generic.maxHealth" */
    String func_111108_a();

    /** clampValue */
    double func_111109_a(double value);

    /** getDefaultValue */
    double func_111110_b();
}
