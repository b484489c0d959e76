package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * A mob: AI task lists, an attack target, equipment, a custom name tag and spawn checks.
 */
public abstract class EntityLiving extends EntityLivingBase {
    /** tasks */
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    /** targetTasks */
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    /** experienceValue: experience dropped on death */
    protected int field_70728_aV;
    /** the equipment: held item, then boots, leggings, chestplate, helmet */
    private final ItemStack[] equipment = new ItemStack[5];
    private EntityLivingBase attackTarget;
    /** the custom name tag (a name tag or the CustomName of a summon), "" when none */
    private String customName = "";

    public EntityLiving(World world) {
        super(world);
    }

    /** setCustomNameTag */
    public void func_94058_c(String name) {
        this.customName = name;
    }

    /** getCommandSenderName: the custom name tag when set. */
    @Override
    public String func_70005_c_() {
        return customName.length() > 0 ? customName : super.func_70005_c_();
    }

    @Override
    public ItemStack func_70694_bm() {
        return equipment[0];
    }

    /** setCurrentItemOrArmor */
    public void func_70062_b(int slot, ItemStack stack) {
        equipment[slot] = stack;
    }

    /** getAttackTarget */
    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    /** setAttackTarget */
    public void func_70624_b(EntityLivingBase target) {
        this.attackTarget = target;
    }

    /** getLivingSound */
    protected String func_70639_aQ() {
        return null;
    }

    /** canDespawn */
    protected boolean func_70692_ba() {
        return true;
    }

    /** getCanSpawnHere: no entity and no block in its box, and no liquid. */
    public boolean func_70601_bi() {
        return field_70170_p.func_72855_b(field_70121_D) && field_70170_p.func_72945_a(this, field_70121_D).isEmpty() && !field_70170_p.func_72953_d(field_70121_D);
    }

    /** interact: what a right click by a player does (nothing for a plain mob). */
    protected boolean func_70085_c(EntityPlayer player) {
        return false;
    }

    /** onLivingUpdate: AI mobs run their target tasks then their tasks, others their own action. */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (func_110143_aJ() <= 0.0F) {
            return;
        }
        if (func_70650_aV()) {
            field_70715_bh.func_75774_a();
            field_70714_bg.func_75774_a();
        } else {
            func_70626_be();
        }
    }

    /** updateEntityActionState: the older, non-task AI. */
    protected void func_70626_be() {
    }
}
