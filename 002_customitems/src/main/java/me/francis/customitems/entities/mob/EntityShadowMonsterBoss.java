/*
 * A hostile boss mob that turns its anger on players and takes one FL entry out of their jrmcSSlts
 * string. When a player hurts one boss, every other boss within 32 of its box is angered too.
 * becomeAngryAt sets the player's persisted ShadowMonsterPassive flag to 1, and the update method
 * reads that flag each tick to keep targeting the player and repeat the same stripping. Both
 * stripping paths run only when DCSConfig.shadowMonsterDisableFly is true. angerLevel is the state
 * these methods share: it is saved under the NBT key Anger, and while it is zero no target is
 * looked up. On death, configurable rolls pick the drops, and several of those items are stamped
 * with the UUID and name from field_70717_bb.
 */
package me.francis.customitems.entities.mob;

import JinRyuu.DragonBC.common.Items.ItemsDBC;

import java.util.List;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.RegItems;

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
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityShadowMonsterBoss extends EntityMob
{
    /**
     * becomeAngryAt and the update method set this to 400 to 799, and the update method clears it
     * to 0. It is saved as a short under Anger, and every one of these values fits in a short.
     */
    private int angerLevel;
    private int lootTable;

    public EntityShadowMonsterBoss(World par1World)
    {
        super(par1World);
        // A lower number gives a task higher priority. The two look tasks share priority 8, and
        // the only target task goes on the separate field_70715_bh list at priority 1.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 0.5D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 0.5D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 0.5D));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        // Sets the hitbox to 1.2 wide and 2.5 tall.
        this.func_70105_a(1.2F, 2.5F);
    }

    protected boolean func_70650_aV()
    {
        return true;
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Maximum health and attack damage come from DCSConfig.behemothHP and
        // DCSConfig.behemothDMG, not from fixed numbers.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(DCSConfig.behemothHP);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(DCSConfig.behemothDMG);
        this.field_70728_aV = 25;
    }

    /**
     * Called when the mob is hurt. If a player hits it will instantly anger all surrounding shadow monster bosses.
     */
    @Override
    public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
        // When func_85032_ar is true the hit is refused at once. No boss is angered and super is
        // not called.
        if (this.func_85032_ar())
        {
            return false;
        }
        else
        {
            // Only a player behind the damage sets off the group anger below. Any other source
            // goes straight to the base damage handling.
            Entity entity = par1DamageSource.func_76346_g();

            if (entity instanceof EntityPlayer)
            {
                // Collects the entities whose boxes meet this boss's box grown by 32 in each
                // direction. For example, a boss 20 blocks away on x is included and one 40 away
                // is not.
                List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(32.0D, 32.0D, 32.0D));

                for (int i = 0; i < list.size(); ++i)
                {
                    Entity entity1 = (Entity)list.get(i);

                    if (entity1 instanceof EntityShadowMonsterBoss)
                    {
                        EntityShadowMonsterBoss entityshadowmonster = (EntityShadowMonsterBoss)entity1;
                        entityshadowmonster.becomeAngryAt(entity);
                    }
                }

                // This boss was passed to func_72839_b as the entity to leave out, so it is not in
                // the list and must be angered here on its own.
                this.becomeAngryAt(entity);
            }

            // The base class applies the damage only after anger has spread, and this method
            // returns its result.
            return super.func_70097_a(par1DamageSource, par2);
        }
    }

    protected void func_70785_a(Entity par1Entity, float par2)
    {
        // A hit needs three things: field_70724_aR counted down to 0 or below, a distance under 2,
        // and vertical overlap. Overlap means the target's top is above this boss's bottom and the
        // target's bottom is below this boss's top.
        if (this.field_70724_aR <= 0 && par2 < 2.0F && par1Entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && par1Entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
        {
            // The cooldown is reset to 20 before the attack, so the next hit waits until
            // field_70724_aR has counted back down.
            this.field_70724_aR = 20;
            this.func_70652_k(par1Entity);
        }
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    public void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70014_b(par1NBTTagCompound);
        // The cast to short loses nothing, because angerLevel stays between 0 and 799 in this
        // class.
        par1NBTTagCompound.func_74777_a("Anger", (short)this.angerLevel);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70037_a(par1NBTTagCompound);
        // A missing Anger key reads as 0, so a boss loaded without one starts calm and finds no
        // target through the method below.
        this.angerLevel = par1NBTTagCompound.func_74765_d("Anger");
    }


    @Override
    protected Entity func_70782_k()
    {
        // While angerLevel is 0 the base lookup is skipped and null is returned.
        return this.angerLevel == 0 ? null : super.func_70782_k();
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_()
    {
        // Base updating always runs first. Everything after it is skipped unless
        // DCSConfig.shadowMonsterDisableFly is true.
        super.func_70071_h_();

        if (!DCSConfig.shadowMonsterDisableFly)
        {
            return;
        }

        // Each tick only the closest player within 16 blocks is examined, and other players in
        // range are ignored.
        EntityPlayer player = field_70170_p.func_72856_b(this, 16.0D);
        if (player != null)
        {
            // Reads the PlayerPersisted compound inside the player's entity data, which is where
            // becomeAngryAt writes ShadowMonsterPassive.
            NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");

            // A flag of 0 calms this boss and clears its target. A flag of 1 sets a fresh anger of
            // 400 to 799 on every tick this player stays nearest and in range. Any other value
            // leaves the state as it is.
            if (nbt.func_74762_e("ShadowMonsterPassive") == 0)
            {
                angerLevel = 0;
                this.func_70624_b(null);
            }
            else if (nbt.func_74762_e("ShadowMonsterPassive") == 1)
            {
                angerLevel = 400 + this.field_70146_Z.nextInt(400);
                this.func_70624_b(player);

                if (DCSConfig.blindnessEnable)
                {
                    // With blindnessEnable on, this effect is applied again every tick that flag 1
                    // holds, with duration 200 and amplifier 255 passed to PotionEffect.
                    player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 200, 255));
                }

                // If DCSCustomSkillImmunity or DCSCustomSkillCounter is "true" in any letter case,
                // jrmcSSlts is left alone. The targeting and the effect above still apply.
                if (nbt.func_74779_i("DCSCustomSkillImmunity").equalsIgnoreCase("true") || nbt.func_74779_i("DCSCustomSkillCounter").equalsIgnoreCase("true"))
                {
                    return;
                }

                // First case: an FL entry that follows a comma. The digits are tried from 0 to 9
                // and the first one found wins. With both ,FL2 and ,FL7 present, FL2 is removed
                // now, and FL7 only on a later tick.
                if (nbt.func_74779_i("jrmcSSlts").contains(",FL"))
                {
                    // HasFly is written before any digit is checked. A string holding ,FL with no
                    // digit after it still gets HasFly set to true before the else returns.
                    nbt.func_74778_a("HasFly", "true");

                    String flyLevel = "";

                    if (nbt.func_74779_i("jrmcSSlts").contains(",FL0"))
                    {
                        flyLevel = "FL0";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains(",FL1"))
                    {
                        flyLevel = "FL1";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains(",FL2"))
                    {
                        flyLevel = "FL2";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains(",FL3"))
                    {
                        flyLevel = "FL3";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains(",FL4"))
                    {
                        flyLevel = "FL4";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains(",FL5"))
                    {
                        flyLevel = "FL5";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains(",FL6"))
                    {
                        flyLevel = "FL6";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains(",FL7"))
                    {
                        flyLevel = "FL7";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains(",FL8"))
                    {
                        flyLevel = "FL8";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains(",FL9"))
                    {
                        flyLevel = "FL9";
                    }
                    else
                    {
                        return;
                    }

                    // Example: AB,FL3,CD becomes AB,CD. replace removes every occurrence of ,FL3,
                    // not just the first.
                    String removedFly = nbt.func_74779_i("jrmcSSlts").replace("," + flyLevel, "");

                    // Records the removed entry in FlyLevel, sets GiveFly to false and sets
                    // AfterDeathTimer to 0, all in the same compound.
                    nbt.func_74778_a("FlyLevel", flyLevel);
                    nbt.func_74778_a("jrmcSSlts", removedFly);
                    nbt.func_74778_a("GiveFly", "false");
                    nbt.func_74768_a("AfterDeathTimer", 0);
                }
                else if (nbt.func_74779_i("jrmcSSlts").matches("FL[0-9],.*"))
                {
                    nbt.func_74778_a("HasFly", "true");

                    String flyLevel = "";

                    if (nbt.func_74779_i("jrmcSSlts").contains("FL0,"))
                    {
                        flyLevel = "FL0";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains("FL1,"))
                    {
                        flyLevel = "FL1";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains("FL2,"))
                    {
                        flyLevel = "FL2";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains("FL3,"))
                    {
                        flyLevel = "FL3";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains("FL4,"))
                    {
                        flyLevel = "FL4";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains("FL5,"))
                    {
                        flyLevel = "FL5";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains("FL6,"))
                    {
                        flyLevel = "FL6";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains("FL7,"))
                    {
                        flyLevel = "FL7";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains("FL8,"))
                    {
                        flyLevel = "FL8";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains("FL9,"))
                    {
                        flyLevel = "FL9";
                    }
                    else
                    {
                        return;
                    }

                    // Example: FL4,XY gives FlyLevel FL4 and jrmcSSlts XY.
                    String removedFly = nbt.func_74779_i("jrmcSSlts").replace(flyLevel + ",", "");

                    nbt.func_74778_a("FlyLevel", flyLevel);
                    nbt.func_74778_a("jrmcSSlts", removedFly);
                    nbt.func_74778_a("GiveFly", "false");
                    nbt.func_74768_a("AfterDeathTimer", 0);
                }
            }
        }
    }

    /**
     * Causes this shadow monster to angrily attack the given entity.
     */
    private void becomeAngryAt(Entity par1Entity)
    {
        // The entity goes into field_70789_a before any check, so it is stored even if a return
        // below ends the method early.
        this.field_70789_a = par1Entity;


        if (par1Entity instanceof EntityPlayer)
        {
            // With shadowMonsterDisableFly false, this returns before angerLevel is set at the
            // end. The player stays in field_70789_a, but angerLevel keeps its old value.
            if (!DCSConfig.shadowMonsterDisableFly)
            {
                return;
            }

            EntityPlayer player = (EntityPlayer)par1Entity;
            NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");

            // Once this flag is 1, any boss whose nearest player within 16 blocks is this player
            // targets that player again on each tick.
            nbt.func_74768_a("ShadowMonsterPassive", 1);

            // The stripping below follows the update method step for step, with the same two cases
            // and the same order of digits.
            if (!nbt.func_74779_i("DCSCustomSkillImmunity").equalsIgnoreCase("true") && !nbt.func_74779_i("DCSCustomSkillCounter").equalsIgnoreCase("true"))
            {
                if (nbt.func_74779_i("jrmcSSlts").contains(",FL"))
                {
                    nbt.func_74778_a("HasFly", "true");

                    String flyLevel = "";

                    if (nbt.func_74779_i("jrmcSSlts").contains(",FL0"))
                    {
                        flyLevel = "FL0";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains(",FL1"))
                    {
                        flyLevel = "FL1";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains(",FL2"))
                    {
                        flyLevel = "FL2";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains(",FL3"))
                    {
                        flyLevel = "FL3";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains(",FL4"))
                    {
                        flyLevel = "FL4";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains(",FL5"))
                    {
                        flyLevel = "FL5";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains(",FL6"))
                    {
                        flyLevel = "FL6";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains(",FL7"))
                    {
                        flyLevel = "FL7";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains(",FL8"))
                    {
                        flyLevel = "FL8";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains(",FL9"))
                    {
                        flyLevel = "FL9";
                    }
                    else
                    {
                        // This return, like the one in the second case, skips the angerLevel
                        // assignment at the end of the method.
                        return;
                    }

                    String removedFly = nbt.func_74779_i("jrmcSSlts").replace("," + flyLevel, "");

                    nbt.func_74778_a("FlyLevel", flyLevel);
                    nbt.func_74778_a("jrmcSSlts", removedFly);
                    nbt.func_74778_a("GiveFly", "false");
                    nbt.func_74768_a("AfterDeathTimer", 0);
                }
                else if (nbt.func_74779_i("jrmcSSlts").matches("FL[0-9],.*"))
                {
                    nbt.func_74778_a("HasFly", "true");

                    String flyLevel = "";

                    if (nbt.func_74779_i("jrmcSSlts").contains("FL0,"))
                    {
                        flyLevel = "FL0";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains("FL1,"))
                    {
                        flyLevel = "FL1";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains("FL2,"))
                    {
                        flyLevel = "FL2";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains("FL3,"))
                    {
                        flyLevel = "FL3";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains("FL4,"))
                    {
                        flyLevel = "FL4";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains("FL5,"))
                    {
                        flyLevel = "FL5";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains("FL6,"))
                    {
                        flyLevel = "FL6";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains("FL7,"))
                    {
                        flyLevel = "FL7";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains("FL8,"))
                    {
                        flyLevel = "FL8";
                    }
                    else if (nbt.func_74779_i("jrmcSSlts").contains("FL9,"))
                    {
                        flyLevel = "FL9";
                    }
                    else
                    {
                        return;
                    }

                    String removedFly = nbt.func_74779_i("jrmcSSlts").replace(flyLevel + ",", "");

                    nbt.func_74778_a("FlyLevel", flyLevel);
                    nbt.func_74778_a("jrmcSSlts", removedFly);
                    nbt.func_74778_a("GiveFly", "false");
                    nbt.func_74768_a("AfterDeathTimer", 0);
                }
            }
        }

        // 400 plus nextInt(400) gives 400 to 799. This runs for non-players, and for players
        // unless a return above ended the method first.
        this.angerLevel = 400 + this.field_70146_Z.nextInt(400);
    }

    protected boolean func_70692_ba()
    {
        return false;
    }

    /**
     * Checks if the entity's current position is a valid location to spawn this entity.
     */
    public boolean func_70601_bi()
    {
        // Spawning needs three checks on the current box: func_72855_b returns true, func_72945_a
        // returns an empty list, and func_72953_d returns false.
        return this.field_70170_p.func_72855_b(this.field_70121_D) && this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() && !this.field_70170_p.func_72953_d(this.field_70121_D);
    }

    public boolean func_70085_c(EntityPlayer player)
    {
        return false;
    }

    @Override
    protected void func_70628_a(boolean rec, int i)
    {
        // The base drops come first, then the custom rolls. rec gates most rolls, but not the
        // behemoth100k, behemothDB and one-in-100 drops or the final tp1k drop.
        super.func_70628_a(rec, i);

        // nextInt(n - 1 + 1) + 1 is the same as nextInt(n) + 1, a value from 1 to n. With
        // behemothRand1 at 10, values 1 and 2 each come up one time in 10. Each chance setting
        // used this way must be at least 1, since nextInt rejects a bound below 1.
        int rand1 = field_70146_Z.nextInt(DCSConfig.behemothRand1 - 1 + 1) + 1;
        int rand2 = field_70146_Z.nextInt(DCSConfig.behemothRand2 - 1 + 1) + 1;
        int rand3 = field_70146_Z.nextInt(DCSConfig.behemothRand3 - 1 + 1) + 1;
        int rand4 = field_70146_Z.nextInt(DCSConfig.behemothRand4 - 1 + 1) + 1;
        int rand10 = field_70146_Z.nextInt(DCSConfig.behemothRand10 - 1 + 1) + 1;
        int rand11 = field_70146_Z.nextInt(DCSConfig.behemothRand11 - 1 + 1) + 1;

        // Values 1 and 2 come from one roll, so at most one of the two drops happens. A setting of
        // 1 makes the first drop certain and the second impossible.
        if (rec && rand1 == 1)
        {
            this.func_145779_a(RegItems.franSenzu, 3);
        }
        else if (rec && rand1 == 2)
        {
            this.func_145779_a(RegItems.ppCap, 3);
        }

        if (rec && rand2 == 1)
        {
            // A null field_70717_bb ends the whole method here, so every later roll and drop is
            // skipped, not only this one.
            if (this.field_70717_bb == null)
            {
                return;
            }

            {
                // Builds a tp100k stack and writes oUUID and oIGN into its Attributes compound
                // from field_70717_bb. A new stack has no tag, so the tag is created and the check
                // below passes.
                ItemStack item = new ItemStack(RegItems.tp100k);

                String oUUID_ID = "oUUID";
                String oIGN_ID = "oIGN";

                if (!item.func_77942_o())
                {
                    item.field_77990_d = new NBTTagCompound();
                    item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
                }

                NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");

                if (!data.func_74764_b(oUUID_ID) && !data.func_74764_b(oIGN_ID))
                {
                    data.func_74778_a(oUUID_ID, this.field_70717_bb.func_110124_au().toString());
                    data.func_74778_a(oIGN_ID, this.field_70717_bb.func_70005_c_());
                    item.field_77990_d.func_74782_a("Attributes", data);
                }

                this.func_70099_a(item, 0F);
            }
        }
        else if (rec && rand2 == 2)
        {
            this.func_145779_a(ItemsDBC.ItemNamekDragonBlock, 1);
        }

        if (rec && rand3 == 1)
        {
            if (this.field_70717_bb == null)
            {
                return;
            }

            {
                ItemStack item = new ItemStack(RegItems.tp100k);

                String oUUID_ID = "oUUID";
                String oIGN_ID = "oIGN";

                if (!item.func_77942_o())
                {
                    item.field_77990_d = new NBTTagCompound();
                    item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
                }

                NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");

                if (!data.func_74764_b(oUUID_ID) && !data.func_74764_b(oIGN_ID))
                {
                    data.func_74778_a(oUUID_ID, this.field_70717_bb.func_110124_au().toString());
                    data.func_74778_a(oIGN_ID, this.field_70717_bb.func_70005_c_());
                    item.field_77990_d.func_74782_a("Attributes", data);
                }

                // Two copies and the stack itself are dropped, so each entity holds its own stack.
                this.func_70099_a(item.func_77946_l(), 0F);
                this.func_70099_a(item.func_77946_l(), 0F);
                this.func_70099_a(item, 0F);
            }
        }
        else if (rec && rand3 == 2)
        {
            this.func_145779_a(RegItems.franSenzu, 5);
        }

        // A single roll with a single outcome: with behemothRand4 at 5, a galacticDB drops one
        // time in 5.
        if (rec && rand4 == 1)
        {
            this.func_145779_a(RegItems.galacticDB, 1);
        }

        if (rec && rand10 == 1)
        {
            if (this.field_70717_bb == null)
            {
                return;
            }

            {
                ItemStack item = new ItemStack(RegItems.tp100k);

                String oUUID_ID = "oUUID";
                String oIGN_ID = "oIGN";

                if (!item.func_77942_o())
                {
                    item.field_77990_d = new NBTTagCompound();
                    item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
                }

                NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");

                if (!data.func_74764_b(oUUID_ID) && !data.func_74764_b(oIGN_ID))
                {
                    data.func_74778_a(oUUID_ID, this.field_70717_bb.func_110124_au().toString());
                    data.func_74778_a(oIGN_ID, this.field_70717_bb.func_70005_c_());
                    item.field_77990_d.func_74782_a("Attributes", data);
                }

                // Four copies plus the stack itself give five stamped tp100k drops from this one
                // roll.
                this.func_70099_a(item.func_77946_l(), 0F);
                this.func_70099_a(item.func_77946_l(), 0F);
                this.func_70099_a(item.func_77946_l(), 0F);
                this.func_70099_a(item.func_77946_l(), 0F);
                this.func_70099_a(item, 0F);
            }
        }
        else if (rec && rand10 == 2)
        {
            this.func_145779_a(RegItems.rpgSword, 1);
        }

        // A value of 1 drops redSpinner. A value of 2 uses a second roll to pick one of six items,
        // each one time in six of those cases.
        if (rec && rand11 == 1)
        {
            this.func_145779_a(RegItems.redSpinner, 1);
        }
        else if (rec && rand11 == 2)
        {
            // nextInt(6) returns 0 to 5, each with equal odds.
            switch (field_70146_Z.nextInt(6))
            {
                case 0:
                {
                    this.func_145779_a(RegItems.danma, 1);
                    break;
                }
                case 1:
                {
                    this.func_145779_a(RegItems.tathagata, 1);
                    break;
                }
                case 2:
                {
                    this.func_145779_a(RegItems.lostvayne, 1);
                    break;
                }
                case 3:
                {
                    this.func_145779_a(RegItems.nozarashi, 1);
                    break;
                }
                case 4:
                {
                    this.func_145779_a(RegItems.yeoui, 1);
                    break;
                }
                case 5:
                {
                    this.func_145779_a(RegItems.spiritSword, 1);
                    break;
                }
            }
        }

        // Runs whenever DCSConfig.behemoth100k is on and field_70717_bb is set, with no rec check
        // and no chance roll.
        if (DCSConfig.behemoth100k && this.field_70717_bb != null)
        {
            if (this.field_70717_bb == null)
            {
                return;
            }

            {
                ItemStack item = new ItemStack(RegItems.tp100k);

                String oUUID_ID = "oUUID";
                String oIGN_ID = "oIGN";

                if (!item.func_77942_o())
                {
                    item.field_77990_d = new NBTTagCompound();
                    item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
                }

                NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");

                if (!data.func_74764_b(oUUID_ID) && !data.func_74764_b(oIGN_ID))
                {
                    data.func_74778_a(oUUID_ID, this.field_70717_bb.func_110124_au().toString());
                    data.func_74778_a(oIGN_ID, this.field_70717_bb.func_70005_c_());
                    item.field_77990_d.func_74782_a("Attributes", data);
                }

                this.func_70099_a(item, 0F);
            }
        }

        // With DCSConfig.behemothDB on, one ItemNamekDragonBlock drops on every death that gets
        // this far, whatever rec is.
        if (DCSConfig.behemothDB)
        {
            this.func_145779_a(ItemsDBC.ItemNamekDragonBlock, 1);
        }

        // A value from 1 to 100, so three ssRecipeItem drop one time in 100, with no rec check.
        int randCom = field_70146_Z.nextInt(100) + 1;

        if (randCom == 1)
        {
            this.func_145779_a(RegItems.ssRecipeItem, 3);
        }

        // The same 1-to-n form as the rolls above, read from behemoth100kChance. This tp100k can
        // come on top of the earlier ones in the same death.
        int rand100k = field_70146_Z.nextInt(DCSConfig.behemoth100kChance - 1 + 1) + 1;

        if (rec && rand100k == 1)
        {
            if (this.field_70717_bb == null)
            {
                return;
            }

            {
                ItemStack item = new ItemStack(RegItems.tp100k);

                String oUUID_ID = "oUUID";
                String oIGN_ID = "oIGN";

                if (!item.func_77942_o())
                {
                    item.field_77990_d = new NBTTagCompound();
                    item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
                }

                NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");

                if (!data.func_74764_b(oUUID_ID) && !data.func_74764_b(oIGN_ID))
                {
                    data.func_74778_a(oUUID_ID, this.field_70717_bb.func_110124_au().toString());
                    data.func_74778_a(oIGN_ID, this.field_70717_bb.func_70005_c_());
                    item.field_77990_d.func_74782_a("Attributes", data);
                }

                this.func_70099_a(item, 0F);
            }
        }

        // The bound comes from behemothDBChance. This drop can add to the ItemNamekDragonBlock
        // from rand2 and the one from behemothDB in the same death.
        int randDB = field_70146_Z.nextInt(DCSConfig.behemothDBChance - 1 + 1) + 1;

        if (rec && randDB == 1)
        {
            this.func_145779_a(ItemsDBC.ItemNamekDragonBlock, 1);
        }

        // The last drop, a stamped tp1k, needs only a non-null field_70717_bb. Every death that
        // gets this far with it set drops one, whatever rec is.
        if (this.field_70717_bb == null)
        {
            return;
        }

        {
            ItemStack item = new ItemStack(RegItems.tp1k);

            String oUUID_ID = "oUUID";
            String oIGN_ID = "oIGN";

            if (!item.func_77942_o())
            {
                item.field_77990_d = new NBTTagCompound();
                item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
            }

            NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");

            if (!data.func_74764_b(oUUID_ID) && !data.func_74764_b(oIGN_ID))
            {
                data.func_74778_a(oUUID_ID, this.field_70717_bb.func_110124_au().toString());
                data.func_74778_a(oIGN_ID, this.field_70717_bb.func_70005_c_());
                item.field_77990_d.func_74782_a("Attributes", data);
            }

            this.func_70099_a(item, 0F);
        }
    }
}
