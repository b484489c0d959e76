package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * In the game this task turns the mob's head to the closest entity of a class; this stand-in does not simulate
 * movement or looking, so the task never starts.
 */
public class EntityAIWatchClosest extends EntityAIBase {
    private final EntityLiving entity;
    private final Class watchTargetClass;
    private final float maxDistance;

    public EntityAIWatchClosest(EntityLiving entity, Class watchTargetClass, float maxDistance) {
        this.entity = entity;
        this.watchTargetClass = watchTargetClass;
        this.maxDistance = maxDistance;
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
