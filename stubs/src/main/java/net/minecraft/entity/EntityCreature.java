package net.minecraft.entity;

import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public abstract class EntityCreature extends EntityLiving {
    /** entityToAttack (the older AI's target) */
    protected Entity field_70789_a;

    public EntityCreature(World world) {
        super(world);
    }

    /** findPlayerToAttack: none for a plain creature. */
    protected Entity func_70782_k() {
        return null;
    }

    /** attackEntity: what the older AI does next to its target (nothing for a plain creature). */
    protected void func_70785_a(Entity target, float distance) {
    }

    /** updateEntityActionState: find a target, then attack it when alive. */
    @Override
    protected void func_70626_be() {
        if (field_70789_a == null) {
            field_70789_a = func_70782_k();
        } else if (field_70789_a.func_70089_S()) {
            func_70785_a(field_70789_a, field_70789_a.func_70032_d(this));
        } else {
            field_70789_a = null;
        }
    }
}
