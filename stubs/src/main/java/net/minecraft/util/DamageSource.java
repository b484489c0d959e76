package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class DamageSource {
    /** fall */
    public static final DamageSource field_76379_h = new DamageSource("fall");

    /** damageType, e.g. "player" or "mob" */
    public final String field_76373_n;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    /** causePlayerDamage */
    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    /** causeMobDamage */
    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob);
    }

    /** getSourceOfDamage: the entity that dealt the blow directly. */
    public Entity func_76364_f() {
        return func_76346_g();
    }

    /** getEntity: the entity responsible for the damage, or null. */
    public Entity func_76346_g() {
        return null;
    }
}
