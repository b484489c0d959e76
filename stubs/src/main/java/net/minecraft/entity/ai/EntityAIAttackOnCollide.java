package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * Strikes the attack target (of the given class) once it is within reach, every 20 ticks.
 * Walking towards it is not simulated.
 */
public class EntityAIAttackOnCollide extends EntityAIBase {
    private final EntityCreature attacker;
    private final Class classTarget;
    private final double speedTowardsTarget;
    private final boolean longMemory;
    private int attackTick;

    public EntityAIAttackOnCollide(EntityCreature attacker, Class classTarget, double speed, boolean longMemory) {
        this.attacker = attacker;
        this.classTarget = classTarget;
        this.speedTowardsTarget = speed;
        this.longMemory = longMemory;
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase target = attacker.func_70638_az();
        return target != null && target.func_70089_S() && (classTarget == null || classTarget.isAssignableFrom(target.getClass()));
    }

    @Override
    public void func_75249_e() {
        this.attackTick = 0;
    }

    @Override
    public void func_75246_d() {
        EntityLivingBase target = attacker.func_70638_az();
        if (target == null) {
            return;
        }
        attackTick = Math.max(attackTick - 1, 0);
        double reach = (double) (attacker.field_70130_N * 2.0F * attacker.field_70130_N * 2.0F + target.field_70130_N);
        if (attacker.func_70092_e(target.field_70165_t, target.field_70121_D.field_72338_b, target.field_70161_v) <= reach && attackTick <= 0) {
            attackTick = 20;
            attacker.func_70652_k(target);
        }
    }
}
