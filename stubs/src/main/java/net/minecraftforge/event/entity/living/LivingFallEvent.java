package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

/**
 * Stand-in for Minecraft Forge 1.7.10 (the host): only the members this mod calls. See the README.
 * Posted when a living entity lands; cancelling means no fall damage.
 */
public class LivingFallEvent extends net.minecraftforge.event.entity.living.LivingEvent {

    public float distance;

    public LivingFallEvent(EntityLivingBase entity, float distance) {
        super(entity);
        this.distance = distance;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
