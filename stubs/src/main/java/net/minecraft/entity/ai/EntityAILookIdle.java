package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * In the game this task turns the mob's head around at random; this stand-in does not simulate
 * movement or looking, so the task never starts.
 */
public class EntityAILookIdle extends EntityAIBase {
    private final EntityLiving entity;

    public EntityAILookIdle(EntityLiving entity) {
        this.entity = entity;
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
