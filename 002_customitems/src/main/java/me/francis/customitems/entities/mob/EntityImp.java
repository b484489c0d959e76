/*
 * Defines a small hostile mob whose behaviour comes from AI tasks registered in its constructor:
 * several in field_70714_bg and one hurt-by-target task in field_70715_bh. It sets two attribute
 * base values and sets field_70728_aV to 25. It refuses interaction with every player and returns
 * false from func_70692_ba. It yields a target from func_70782_k only while angerLevel is
 * non-zero.
 */
package me.francis.customitems.entities.mob;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityImp extends EntityMob
{
	private int angerLevel;
	private int lootTable;
    public EntityImp(World world)
    {
        super(world);

        // The numbers set precedence among these tasks; watching the closest player and idle
        // looking share 8.
        field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 0.5D, false));
        field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 0.5D));
        field_70714_bg.func_75776_a(7, new EntityAIWander(this, 0.5D));
        field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));

        field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));

        func_70105_a(0.25F, 0.75F);
    }
    @Override
    protected boolean func_70650_aV()
    {
        return true;
    }
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();

        // The superclass registers its attributes first, then the first base value is overridden
        // to 100 and the second to 1.
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.field_70728_aV = 25;
    }
    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
    }
    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
    }
    @Override
    protected Entity func_70782_k()
    {
        // While angerLevel is 0, no target is returned and the superclass search is skipped.
        return angerLevel == 0 ? null : super.func_70782_k();
    }
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
    }
    @Override
    protected boolean func_70692_ba()
    {
        return false;
    }
    @Override
    public boolean func_70601_bi()
    {
        // All three world checks on the bounding box must pass, and evaluation stops at the first
        // that fails.
        return field_70170_p.func_72855_b(field_70121_D) && field_70170_p.func_72945_a(this, field_70121_D).isEmpty() && !field_70170_p.func_72953_d(field_70121_D);
    }
    @Override
    public boolean func_70085_c(EntityPlayer player)
    {
    	return false;
    }
    @Override
    protected void func_70628_a(boolean recentlyHit, int lootingLevel)
    {
    	super.func_70628_a(recentlyHit, lootingLevel);
    }
}
