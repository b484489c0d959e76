package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * In the game this task floats the mob in water; this stand-in does not simulate
 * movement or looking, so the task never starts.
 */
public class EntityAISwimming extends EntityAIBase {
    private final EntityLiving entity;

    public EntityAISwimming(EntityLiving entity) {
        this.entity = entity;
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
