package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * In the game this task walks the mob to random places; this stand-in does not simulate
 * movement or looking, so the task never starts.
 */
public class EntityAIWander extends EntityAIBase {
    private final EntityCreature creature;
    private final double speed;

    public EntityAIWander(EntityCreature creature, double speed) {
        this.creature = creature;
        this.speed = speed;
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
