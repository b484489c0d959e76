package net.minecraft.util;

import net.minecraft.entity.Entity;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class EntityDamageSource extends DamageSource {
    protected Entity field_76386_o;

    public EntityDamageSource(String damageType, Entity source) {
        super(damageType);
        this.field_76386_o = source;
    }

    @Override
    public Entity func_76346_g() {
        return field_76386_o;
    }
}
