package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * Targets whoever last hurt the creature; with callHelp, idle creatures of its kind within 16
 * blocks take the same target.
 */
public class EntityAIHurtByTarget extends EntityAIBase {
    private final EntityCreature taskOwner;
    private final boolean entityCallsForHelp;
    private int revengeTimer;

    public EntityAIHurtByTarget(EntityCreature owner, boolean callHelp) {
        this.taskOwner = owner;
        this.entityCallsForHelp = callHelp;
    }

    private static boolean suitable(EntityLivingBase target) {
        return target != null && target.func_70089_S()
                && !(target instanceof EntityPlayer && ((EntityPlayer) target).field_71075_bZ.field_75102_a);
    }

    @Override
    public boolean func_75250_a() {
        return taskOwner.func_142015_aE() != revengeTimer && suitable(taskOwner.func_70643_av());
    }

    @Override
    public boolean func_75253_b() {
        EntityLivingBase target = taskOwner.func_70638_az();
        // This stub keeps the target only within a fixed 16 blocks, and the call for help below
        // reaches a fixed 16 blocks sideways, where the game uses the owner's follow range
        // attribute for both.
        return suitable(target) && taskOwner.func_70092_e(target.field_70165_t, target.field_70163_u, target.field_70161_v) <= 16.0D * 16.0D;
    }

    @Override
    public void func_75249_e() {
        EntityLivingBase target = taskOwner.func_70643_av();
        taskOwner.func_70624_b(target);
        revengeTimer = taskOwner.func_142015_aE();
        if (entityCallsForHelp) {
            List list = taskOwner.field_70170_p.func_72872_a(taskOwner.getClass(), taskOwner.field_70121_D.func_72314_b(16.0D, 10.0D, 16.0D));
            for (Object o : list) {
                EntityCreature other = (EntityCreature) o;
                if (other != taskOwner && other.func_70638_az() == null) {
                    other.func_70624_b(target);
                }
            }
        }
    }

    @Override
    public void func_75251_c() {
        taskOwner.func_70624_b(null);
    }
}
