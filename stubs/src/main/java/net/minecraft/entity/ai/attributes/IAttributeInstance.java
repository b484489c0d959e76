package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public interface IAttributeInstance {
    /** getAttribute */
    IAttribute func_111123_a();

    /** getBaseValue */
    double func_111125_b();

    /** setBaseValue */
    void func_111128_a(double value);

    /** getModifier, or null */
    AttributeModifier func_111127_a(UUID id);

    /** applyModifier: throws if a modifier with the same id is already applied. */
    void func_111121_a(AttributeModifier modifier);

    /** removeModifier */
    void func_111124_b(AttributeModifier modifier);

    /** getAttributeValue: the base with every modifier applied, clamped to the attribute's range. */
    double func_111126_e();
}
