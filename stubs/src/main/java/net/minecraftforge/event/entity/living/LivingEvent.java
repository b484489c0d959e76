package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

/** Stand-in for Minecraft Forge 1.7.10 (the host): only the members this mod calls. See the README. */
public class LivingEvent extends net.minecraftforge.event.entity.EntityEvent {

    public final EntityLivingBase entityLiving;

    public LivingEvent(EntityLivingBase entity) {
        super(entity);
        this.entityLiving = entity;
    }

    /** Posted when a living entity jumps. */
    public static class LivingJumpEvent extends LivingEvent {
        public LivingJumpEvent(EntityLivingBase entity) {
            super(entity);
        }
    }
}
