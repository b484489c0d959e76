package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public abstract class EntityMob extends EntityCreature implements IMob {
    public EntityMob(World world) {
        super(world);
        this.field_70728_aV = 5;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        registerAttribute(SharedMonsterAttributes.field_111264_e);
    }

    @Override
    protected String func_70621_aR() {
        return "game.hostile.hurt";
    }

    @Override
    protected String func_70673_aS() {
        return "game.hostile.die";
    }

    /** findPlayerToAttack: the closest vulnerable player within 16 blocks. */
    @Override
    protected Entity func_70782_k() {
        return field_70170_p.func_72856_b(this, 16.0D);
    }

    /** attackEntityFrom: whoever hurts a mob becomes its target. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_85032_ar()) {
            return false;
        }
        if (super.func_70097_a(source, amount)) {
            Entity entity = source.func_76346_g();
            if (entity != this && entity != null) {
                this.field_70789_a = entity;
            }
            return true;
        }
        return false;
    }

    /** attackEntityAsMob: hits the target for the attack damage attribute's value. */
    @Override
    public boolean func_70652_k(Entity target) {
        float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        return target.func_70097_a(DamageSource.func_76358_a(this), damage);
    }

    /** attackEntity: strikes a target close enough and level with it, at most once per 20 ticks. */
    @Override
    protected void func_70785_a(Entity target, float distance) {
        if (this.field_70724_aR <= 0 && distance < 2.0F && target.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && target.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e) {
            this.field_70724_aR = 20;
            this.func_70652_k(target);
        }
    }
}
