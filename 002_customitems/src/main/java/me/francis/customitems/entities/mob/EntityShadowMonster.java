/*
 * Defines a hostile mob that stays calm until a player hurts it, or until the closest player's
 * persisted data marks shadow monsters as hostile. Once angry, it fights in melee, and it can
 * blind that player and strip a flight token from the player's comma list. Damage from a player
 * spreads anger to every shadow monster within 32 blocks on each axis through becomeAngryAt, which
 * writes the ShadowMonsterPassive flag into the player's PlayerPersisted compound. The per-tick
 * update reads that flag back for the closest player within 16 blocks. On death, a LootTable
 * integer in the mob's own entity data picks one of two config-driven roll sets, several of which
 * drop items tagged with their owner, and a final roll gives a 1-in-100 common drop.
 */
package me.francis.customitems.entities.mob;

import JinRyuu.DragonBC.common.Items.ItemsDBC;

import java.util.List;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.RegItems;

import net.minecraft.entity.Entity;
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

public class EntityShadowMonster extends EntityMob {
	
	private int lootTable;
		
	/**
	 * Goals with a lower priority number win when goals conflict, so swimming (0) overrides melee
	 * (2), which overrides wandering and looking (5 to 8). The melee goal chases only EntityPlayer
	 * targets. The single target goal retargets whatever hurt the mob, and its true argument also
	 * alerts nearby mobs of the same class. The final call gives a box 1.2 wide and 2.5 tall.
	 */
	public EntityShadowMonster(World world)
    {
        super(world);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1D));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        this.func_70105_a(1.2F, 2.5F);
    }
	
	/**
	 * Returning true makes the goal lists built in the constructor drive movement and targeting.
	 */
	protected boolean func_70650_aV() { return true; }
	
	@Override
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.field_70728_aV = 25;
    }
	
	//Attack
	private int angerLevel;
	
	/**
	 * Runs when the mob takes damage. A player attacker angers this mob and every other shadow
	 * monster nearby; any other source only passes through to the parent damage handling.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
    {
        // An invulnerable mob takes no damage and spreads no anger, because the method returns
        // before the scan.
        if(this.func_85032_ar())
        	return false;
        
        Entity entity = source.func_76346_g();
        
        if(entity instanceof EntityPlayer)
        {
        	// The box is this mob's bounding box grown by 32 in every direction, and the mob
        	// itself is passed as the entity to leave out. The loop below therefore reaches the
        	// others only, and the mob angers itself afterwards.
        	List list = field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(32, 32, 32));
        	
        	for(int i = 0; i < list.size(); i++)
        	{
        		Entity nearby = (Entity) list.get(i);
        		if(nearby instanceof EntityShadowMonster)
        		{
        			EntityShadowMonster shadowMonster = (EntityShadowMonster) nearby;
        			shadowMonster.becomeAngryAt(entity);
        		}
        	}
        	
        	// Each becomeAngryAt call rewrites the same player's flag and flight data. Once the
        	// first call removes a token, later calls find no token to remove.
        	this.becomeAngryAt(entity);
        }

        // Anger is set before the parent handler runs, so the attacker is already recorded even if
        // this hit kills the mob.
        return super.func_70097_a(source, amount);
    }
	
	/**
	 * A hit lands only when three conditions hold: the cooldown has run out, the target is closer
	 * than 2 blocks, and the two bounding boxes overlap vertically. The overlap test means the
	 * target's top must be above this mob's bottom and the target's bottom below this mob's top.
	 */
	protected void func_70785_a(Entity entity, float distance)
    {
        if(this.field_70724_aR <= 0 && distance < 2 && 
        		(entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e))
        {
            // 20 ticks of cooldown allow at most one hit per second at the normal 20 ticks per
            // second.
            this.field_70724_aR = 20;
            this.func_70652_k(entity);
        }
    }

	/**
	 * Anger is saved as a short. Its largest value is 799, so it fits without loss.
	 */
	@Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        nbt.func_74777_a("Anger", (short)this.angerLevel);
    }

	/**
	 * Restores the saved anger, so a mob that was angry when unloaded reloads still angry.
	 */
	@Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        this.angerLevel = nbt.func_74765_d("Anger");
    }
	
	/**
	 * While anger is 0 the target search returns null, so a calm mob never picks a target on its
	 * own.
	 */
	@Override
    protected Entity func_70782_k()
    {
        return this.angerLevel == 0 ? null : super.func_70782_k();
    }
	
	/**
	 * Runs every tick. When shadowMonsterDisableFly is false, only the parent update runs, and the
	 * player flag is neither read nor acted on.
	 */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if(!DCSConfig.shadowMonsterDisableFly) return;
		// Only the closest player within 16 blocks is examined. Other players in range are ignored
		// on this tick.
		EntityPlayer player = field_70170_p.func_72856_b(this, 16D);
		if(player != null)
		{
			//Getting Player Data
			NBTTagCompound tag = player.getEntityData().func_74775_l("PlayerPersisted");
			
			// A player who has never been flagged reads as 0, because a missing integer key
			// returns 0. The mob then calms and drops its target every tick while that player is
			// closest.
			if(tag.func_74762_e("ShadowMonsterPassive") == 0)
			{
				this.angerLevel = 0;
				this.func_70624_b(null);
			}
			else if(tag.func_74762_e("ShadowMonsterPassive") == 1)
			{
				// The range is 400 to 799; for example, a roll of 150 gives 550. This happens
				// again on every tick that a flagged player is closest, so the value is refreshed
				// continuously.
				this.angerLevel = 400 + this.field_70146_Z.nextInt(400);
				this.func_70624_b(player);
				
				if(DCSConfig.blindnessEnable)
				{
					// Blindness lasts 200 ticks at amplifier 255. Because this line runs every
					// tick, the effect is renewed for as long as the flagged player stays in
					// range.
					player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 200, 255));
				}
				
				// A player marked with either string "true" (case ignored) keeps the anger and
				// blindness but skips flight removal.
				if(tag.func_74779_i("DCSCustomSkillImmunity").equalsIgnoreCase("true") || 
						tag.func_74779_i("DCSCustomSkillCounter").equalsIgnoreCase("true"))
				{
					return;
				}
				
				// This branch handles a flight token that is not first in the comma list. The
				// "FL<digit>," branch below handles one that comes first. A list that is only "FL3", with
				// no comma, matches neither branch and is left untouched.
				if(tag.func_74779_i("jrmcSSlts").contains(",FL"))
				{
	        		//Canceling Flight
					tag.func_74778_a("HasFly", "true");
	        		
	        		String flyLevel = "";
					
					// Digits are tried from 0 upward, so the lowest token wins. For "AB,FL5,FL2"
					// the checks pass over FL0 and FL1 and stop at FL2.
					if(tag.func_74779_i("jrmcSSlts").contains(",FL0"))
			    	{
						flyLevel = "FL0";	
			    	}
					else if(tag.func_74779_i("jrmcSSlts").contains(",FL1"))
			    	{
						flyLevel = "FL1";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains(",FL2"))
			    	{
			    		flyLevel = "FL2";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains(",FL3"))
			    	{
			    		flyLevel = "FL3";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains(",FL4"))
			    	{
			    		flyLevel = "FL4";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains(",FL5"))
			    	{
			    		flyLevel = "FL5";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains(",FL6"))
			    	{
			    		flyLevel = "FL6";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains(",FL7"))
			    	{
			    		flyLevel = "FL7";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains(",FL8"))
			    	{
			    		flyLevel = "FL8";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains(",FL9"))
			    	{
			    		flyLevel = "FL9";	
			    	}
	    			else
	    				return;
					// replace removes every occurrence of the chosen text. For "AB,FL3,CD",
					// removing ",FL3" leaves "AB,CD". The removed token is kept in FlyLevel.
					String slots = tag.func_74779_i("jrmcSSlts").replace("," + flyLevel, "");
					tag.func_74778_a("FlyLevel", flyLevel);
					tag.func_74778_a("jrmcSSlts", slots);
				
					// These writes happen only after a token was found. If no digit matched, the
					// return just above leaves every flag unchanged.
					tag.func_74778_a("GiveFly", "false");

					tag.func_74768_a("AfterDeathTimer", 0);
				}
				else if(tag.func_74779_i("jrmcSSlts").matches("FL[0-9],.*"))
				{
	        		//Canceling Flight
					tag.func_74778_a("HasFly", "true");
	        		
	        		String flyLevel = "";
					
					// Reaching here means the list starts with a token such as "FL2,". For
					// "FL2,AB", removing "FL2," leaves "AB".
					if(tag.func_74779_i("jrmcSSlts").contains("FL0,"))
			    	{
						flyLevel = "FL0";	
			    	}
					else if(tag.func_74779_i("jrmcSSlts").contains("FL1,"))
			    	{
						flyLevel = "FL1";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains("FL2,"))
			    	{
			    		flyLevel = "FL2";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains("FL3,"))
			    	{
			    		flyLevel = "FL3";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains("FL4,"))
			    	{
			    		flyLevel = "FL4";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains("FL5,"))
			    	{
			    		flyLevel = "FL5";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains("FL6,"))
			    	{
			    		flyLevel = "FL6";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains("FL7,"))
			    	{
			    		flyLevel = "FL7";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains("FL8,"))
			    	{
			    		flyLevel = "FL8";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains("FL9,"))
			    	{
			    		flyLevel = "FL9";	
			    	}
	    			else
	    				return;
					String slots = tag.func_74779_i("jrmcSSlts").replace(flyLevel + ",", "");
					tag.func_74778_a("FlyLevel", flyLevel);
					tag.func_74778_a("jrmcSSlts", slots);
				
					tag.func_74778_a("GiveFly", "false");

					tag.func_74768_a("AfterDeathTimer", 0);
				}
			}
			
		}
	}
	
	/**
	 * Sets the attack target and, when the config allows it, flags the player's persisted data and
	 * strips one flight token. The flag written here is what the per-tick update reads to keep
	 * every shadow monster near that player hostile.
	 */
	private void becomeAngryAt(Entity entity)
    {
        this.field_70789_a = entity;
        if(entity instanceof EntityPlayer)
        {
        	// With shadowMonsterDisableFly off, the method returns before the anger assignment at
        	// its end. The target is then set, but anger is left as it was.
        	if(!DCSConfig.shadowMonsterDisableFly) return;
        	EntityPlayer player = (EntityPlayer) entity;
        	//Getting Player Data
			NBTTagCompound tag = player.getEntityData().func_74775_l("PlayerPersisted");
			
			// The flag is written before the immunity check, so immune players are still marked
			// hostile to every shadow monster.
			tag.func_74768_a("ShadowMonsterPassive", 1);
			
			if(!tag.func_74779_i("DCSCustomSkillImmunity").equalsIgnoreCase("true") && 
					!tag.func_74779_i("DCSCustomSkillCounter").equalsIgnoreCase("true"))
			{
				// Mirrors the removal in the per-tick update. A change to either copy needs the
				// same change in the other.
				if(tag.func_74779_i("jrmcSSlts").contains(",FL"))
				{
	        		//Canceling Flight
					tag.func_74778_a("HasFly", "true");
	        		
	        		String flyLevel = "";
					
					if(tag.func_74779_i("jrmcSSlts").contains(",FL0"))
			    	{
						flyLevel = "FL0";	
			    	}
					else if(tag.func_74779_i("jrmcSSlts").contains(",FL1"))
			    	{
						flyLevel = "FL1";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains(",FL2"))
			    	{
			    		flyLevel = "FL2";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains(",FL3"))
			    	{
			    		flyLevel = "FL3";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains(",FL4"))
			    	{
			    		flyLevel = "FL4";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains(",FL5"))
			    	{
			    		flyLevel = "FL5";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains(",FL6"))
			    	{
			    		flyLevel = "FL6";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains(",FL7"))
			    	{
			    		flyLevel = "FL7";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains(",FL8"))
			    	{
			    		flyLevel = "FL8";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains(",FL9"))
			    	{
			    		flyLevel = "FL9";	
			    	}
	    			else
	    				return;
					String slots = tag.func_74779_i("jrmcSSlts").replace("," + flyLevel, "");
					tag.func_74778_a("FlyLevel", flyLevel);
					tag.func_74778_a("jrmcSSlts", slots);
				
					tag.func_74778_a("GiveFly", "false");

					tag.func_74768_a("AfterDeathTimer", 0);
				}
				else if(tag.func_74779_i("jrmcSSlts").matches("FL[0-9],.*"))
				{
	        		//Canceling Flight
					tag.func_74778_a("HasFly", "true");
	        		
	        		String flyLevel = "";
					
					if(tag.func_74779_i("jrmcSSlts").contains("FL0,"))
			    	{
						flyLevel = "FL0";	
			    	}
					else if(tag.func_74779_i("jrmcSSlts").contains("FL1,"))
			    	{
						flyLevel = "FL1";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains("FL2,"))
			    	{
			    		flyLevel = "FL2";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains("FL3,"))
			    	{
			    		flyLevel = "FL3";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains("FL4,"))
			    	{
			    		flyLevel = "FL4";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains("FL5,"))
			    	{
			    		flyLevel = "FL5";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains("FL6,"))
			    	{
			    		flyLevel = "FL6";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains("FL7,"))
			    	{
			    		flyLevel = "FL7";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains("FL8,"))
			    	{
			    		flyLevel = "FL8";	
			    	}
			    	else if(tag.func_74779_i("jrmcSSlts").contains("FL9,"))
			    	{
			    		flyLevel = "FL9";	
			    	}
	    			else
	    				return;
					String slots = tag.func_74779_i("jrmcSSlts").replace(flyLevel + ",", "");
					tag.func_74778_a("FlyLevel", flyLevel);
					tag.func_74778_a("jrmcSSlts", slots);
				
					tag.func_74778_a("GiveFly", "false");

					tag.func_74768_a("AfterDeathTimer", 0);
				}
			}
        }
        // Reached only if no earlier return fired. That excludes a disabled config and the "no
        // digit matched" paths above. The result is again 400 to 799.
        this.angerLevel = 400 + this.field_70146_Z.nextInt(400);
    }
	
	//Despawn
	protected boolean func_70692_ba()
    { 
		// Returning false keeps the mob in the world regardless of distance from players.
		return false; 
	}

	public boolean func_70601_bi()
    {
        // Spawning needs all three checks on the box: no other entity in the way, no colliding
        // block boxes, and no liquid.
        return this.field_70170_p.func_72855_b(this.field_70121_D) &&
        		this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() &&
        		!this.field_70170_p.func_72953_d(this.field_70121_D);
    }
    
	public boolean func_70085_c(EntityPlayer player)
	{
		// Right-clicking the mob reports no interaction.
		return false;
	}
	
    protected String func_70639_aQ()
    {
        // Sound names resolve under the "recipes" resource domain; hurt and death sounds follow
        // the same pattern.
        return "recipes:mob.lurker.living";
    }

 	//Damage Sound
    protected String func_70621_aR()
    {
        return "recipes:mob.lurker.hurt";
    }

     //Death Sound
    protected String func_70673_aS()
    {
        return "recipes:mob.lurker.death";
    }
	
	//Loot Tables
	@Override
	protected void func_70628_a(boolean recentlyHit, int lootingLevel)
    {
        // Parent drops come first, so they are still produced when an early return below cuts the
        // custom drops short.
        super.func_70628_a(recentlyHit, lootingLevel);
        
        //Getting Entity Data
        NBTTagCompound entityNbt = this.getEntityData();
        
        // The table number comes from the entity's own data compound, not from the lootTable
        // field. Any value other than 1 or 2 skips straight to the common roll at the end.
        if(entityNbt.func_74762_e("LootTable") == 1)
        {
        	//Itemgen
            int rand1 = field_70146_Z.nextInt(DCSConfig.nLurkerRand1 - 1 + 1) + 1;
            // Each roll computes nextInt(n - 1 + 1) + 1, which gives 1 to n. With n = 40, the
            // values 1 and 2 each come up 1 time in 40. With n = 1 the roll is always 1. A setting
            // of 0 or less makes nextInt throw.
            int rand2 = field_70146_Z.nextInt(DCSConfig.nLurkerRand2 - 1 + 1) + 1;
            int rand3 = field_70146_Z.nextInt(DCSConfig.nLurkerRand3 - 1 + 1) + 1;
            int rand4 = field_70146_Z.nextInt(DCSConfig.nLurkerRand4 - 1 + 1) + 1;
            int rand10 = field_70146_Z.nextInt(DCSConfig.nLurkerRand10 - 1 + 1) + 1;
            int rand11 = field_70146_Z.nextInt(DCSConfig.nLurkerRand11 - 1 + 1) + 1;
            
            // Every roll-based drop also requires recentlyHit, so kills without a recent player
            // hit yield only the parent drops, the global drop and the common roll.
            if(recentlyHit && rand1 == 1)
            {
            	this.func_145779_a(RegItems.franSenzu, 1);
            }
            else if(recentlyHit && rand1 == 2)
            {
            	this.func_145779_a(RegItems.ppCap, 1);
            }
            
            if(recentlyHit && rand2 == 1)
            {           	
            	// A missing attacking player returns from the whole method, so all later rolls and
            	// the common drop are skipped as well.
            	EntityPlayer playerEntity = this.field_70717_bb;
            	
            	if(playerEntity == null)
        		{
        			return;
        		}
            	
            	ItemStack is = new ItemStack(RegItems.tp1k);
    			
            	// A newly built stack carries no tag, so this branch creates the tag and an empty
            	// Attributes compound every time.
            	if(!is.func_77942_o())
        		{
        			is.field_77990_d = new NBTTagCompound();
        			is.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
        		}
    			
    			// Owner data goes into the Attributes sub-compound. It is written only when
    			// neither key is present, which is always the case for a fresh compound.
    			NBTTagCompound data = is.field_77990_d.func_74775_l("Attributes");
    			
    			String oUUID_ID = "oUUID", oIGN_ID = "oIGN";
    	        
    	        //Write data
    			if(!data.func_74764_b(oUUID_ID) && !data.func_74764_b(oIGN_ID))
    	        {
    				data.func_74778_a(oUUID_ID, playerEntity.func_110124_au().toString());
    				data.func_74778_a(oIGN_ID, playerEntity.func_70005_c_());
    				is.field_77990_d.func_74782_a("Attributes", data);
    	        }

    			// Drops the stack at the mob's position with no vertical offset.
    			this.func_70099_a(is, 0F);
            }
            else if(recentlyHit && rand2 == 2)
            {
            	this.func_145779_a(ItemsDBC.ItemDragonBlock, 1);
            }
            
            if(recentlyHit && rand3 == 1)
            {           	
            	EntityPlayer playerEntity = this.field_70717_bb;
            	
            	if(playerEntity == null)
        		{
        			return;
        		}
            	
            	ItemStack is = new ItemStack(RegItems.tp10k);
    			
            	if(!is.func_77942_o())
        		{
        			is.field_77990_d = new NBTTagCompound();
    	            is.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
        		}
    			
    			NBTTagCompound data = is.field_77990_d.func_74775_l("Attributes");
    			
    			String oUUID_ID = "oUUID", oIGN_ID = "oIGN";
    	        
    	        //Write data
    			if(!data.func_74764_b(oUUID_ID) && !data.func_74764_b(oIGN_ID))
    	        {
    				data.func_74778_a(oUUID_ID, playerEntity.func_110124_au().toString());
    				data.func_74778_a(oIGN_ID, playerEntity.func_70005_c_());
    				is.field_77990_d.func_74782_a("Attributes", data);
    	        }

    			this.func_70099_a(is, 0F);
            }
            else if(recentlyHit && rand3 == 2)
            {
            	this.func_145779_a(RegItems.franSenzu, 5);
            }
            
        	//Galactic Dragon Balls
            if(recentlyHit && rand4 == 1)
            {
            	// A single 1-in-n roll with no second outcome, unlike the paired rolls around it.
            	this.func_145779_a(RegItems.galacticDB, 1);
            }

            if(recentlyHit && rand10 == 1)
            {           	
            	EntityPlayer playerEntity = this.field_70717_bb;
            	
            	if(playerEntity == null)
        		{
        			return;
        		}
            	
            	ItemStack is = new ItemStack(RegItems.tp100k);
    			
            	if(!is.func_77942_o())
        		{
        			is.field_77990_d = new NBTTagCompound();
        			is.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
        		}
    			
    			NBTTagCompound data = is.field_77990_d.func_74775_l("Attributes");
    			
    			String oUUID_ID = "oUUID", oIGN_ID = "oIGN";
    	        
    	        //Write data
    			if(!data.func_74764_b(oUUID_ID) && !data.func_74764_b(oIGN_ID))
    	        {
    				data.func_74778_a(oUUID_ID, playerEntity.func_110124_au().toString());
    				data.func_74778_a(oIGN_ID, playerEntity.func_70005_c_());
    				is.field_77990_d.func_74782_a("Attributes", data);
    	        }

    			this.func_70099_a(is, 0F);
    			
    			// A copy is dropped as a second item, so this outcome yields two gems with
    			// identical owner data.
    			this.func_70099_a(is.func_77946_l(), 0F);
            }
            else if(recentlyHit && rand10 == 2)
            {
            	this.func_145779_a(RegItems.upSword, 1);
            }
            
            if(recentlyHit && rand11 == 1)
            {
            	this.func_145779_a(RegItems.redSpinner, 1);
            }
            else if(recentlyHit && rand11 == 2)
            {
                // nextInt(5) yields 0 to 4, so each of the five cases has a 1-in-5 chance.
                int randInuSet = this.field_70146_Z.nextInt(5);

        		// Only one of the five items drops, chosen uniformly.
        		switch(randInuSet)
        		{
        			case 0:
        				this.func_145779_a(RegItems.danma, 1);
        				break;
        		
        			case 1:
        				this.func_145779_a(RegItems.tathagata, 1);
        				break;
        		
        			case 2:
            			this.func_145779_a(RegItems.lostvayne, 1);
        				break;
        		
        			case 3:
        				this.func_145779_a(RegItems.nozarashi, 1);
        				break;
        		
        			case 4:
        				this.func_145779_a(RegItems.yeoui, 1);
        				break;
        		}
            }
            
        	//Global drop
            if(DCSConfig.nLurker1k)
            {           	
            	// This drop has no roll and no recentlyHit condition. With nLurker1k enabled it
            	// happens on every kill that has an attacking player recorded.
            	EntityPlayer playerEntity = this.field_70717_bb;
            	
            	if(playerEntity == null)
        		{
        			return;
        		}
            	
            	ItemStack is = new ItemStack(RegItems.tp1k);
    			
            	if(!is.func_77942_o())
        		{
        			is.field_77990_d = new NBTTagCompound();
        			is.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
        		}
    			
    			NBTTagCompound data = is.field_77990_d.func_74775_l("Attributes");
    			
    			String oUUID_ID = "oUUID", oIGN_ID = "oIGN";
    	        
    	        //Write data
    			if(!data.func_74764_b(oUUID_ID) && !data.func_74764_b(oIGN_ID))
    	        {
    				data.func_74778_a(oUUID_ID, playerEntity.func_110124_au().toString());
    				data.func_74778_a(oIGN_ID, playerEntity.func_70005_c_());
    				is.field_77990_d.func_74782_a("Attributes", data);
    	        }

    			this.func_70099_a(is, 0F);
            }
        }
        else if(entityNbt.func_74762_e("LootTable") == 2)
        {
        	//Itemgen
        	int rand1 = field_70146_Z.nextInt(DCSConfig.hLurkerRand1 - 1 + 1) + 1;
        	// Table 2 uses the same structure and outcomes as table 1, with each limit read from
        	// the hLurker settings instead.
        	int rand2 = field_70146_Z.nextInt(DCSConfig.hLurkerRand2 - 1 + 1) + 1;
        	int rand3 = field_70146_Z.nextInt(DCSConfig.hLurkerRand3 - 1 + 1) + 1;
        	int rand4 = field_70146_Z.nextInt(DCSConfig.hLurkerRand4 - 1 + 1) + 1;
        	int rand10 = field_70146_Z.nextInt(DCSConfig.hLurkerRand10 - 1 + 1) + 1;
        	int rand11 = field_70146_Z.nextInt(DCSConfig.hLurkerRand11 - 1 + 1) + 1;
        
        	if(recentlyHit && rand1 == 1)
        	{
        		this.func_145779_a(RegItems.franSenzu, 1);
        	}
        	else if(recentlyHit && rand1 == 2)
        	{
        		this.func_145779_a(RegItems.ppCap, 1);
        	}

        	if(recentlyHit && rand2 == 1)
        	{           	
        		EntityPlayer playerEntity = this.field_70717_bb;

        		if(playerEntity == null)
        		{
        			return;
        		}

        		ItemStack is = new ItemStack(RegItems.tp1k);

        		if(!is.func_77942_o())
        		{
        			is.field_77990_d = new NBTTagCompound();
        			is.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
        		}

        		NBTTagCompound data = is.field_77990_d.func_74775_l("Attributes");

        		String oUUID_ID = "oUUID", oIGN_ID = "oIGN";

        		//Write data
        		if(!data.func_74764_b(oUUID_ID) && !data.func_74764_b(oIGN_ID))
        		{
        			data.func_74778_a(oUUID_ID, playerEntity.func_110124_au().toString());
        			data.func_74778_a(oIGN_ID, playerEntity.func_70005_c_());
        			is.field_77990_d.func_74782_a("Attributes", data);
        		}

        		this.func_70099_a(is, 0F);
        	}
        	else if(recentlyHit && rand2 == 2)
        	{
        		this.func_145779_a(ItemsDBC.ItemDragonBlock, 1);
        	}

        	if(recentlyHit && rand3 == 1)
        	{           	
        		EntityPlayer playerEntity = this.field_70717_bb;

        		if(playerEntity == null)
        		{
        			return;
        		}

        		ItemStack is = new ItemStack(RegItems.tp10k);

        		if(!is.func_77942_o())
        		{
        			is.field_77990_d = new NBTTagCompound();
        			is.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
        		}

        		NBTTagCompound data = is.field_77990_d.func_74775_l("Attributes");

        		String oUUID_ID = "oUUID", oIGN_ID = "oIGN";

        		//Write data
        		if(!data.func_74764_b(oUUID_ID) && !data.func_74764_b(oIGN_ID))
        		{
        			data.func_74778_a(oUUID_ID, playerEntity.func_110124_au().toString());
        			data.func_74778_a(oIGN_ID, playerEntity.func_70005_c_());
        			is.field_77990_d.func_74782_a("Attributes", data);
        		}

        		this.func_70099_a(is, 0F);
        	}
        	else if(recentlyHit && rand3 == 2)
        	{
        		this.func_145779_a(RegItems.franSenzu, 5);
        	}

        	//Galactic Dragon Balls
        	if(recentlyHit && rand4 == 1)
        	{
        		this.func_145779_a(RegItems.galacticDB, 1);
        	}

        	if(recentlyHit && rand10 == 1)
        	{           	
        		EntityPlayer playerEntity = this.field_70717_bb;

        		if(playerEntity == null)
        		{
        			return;
        		}

        		ItemStack is = new ItemStack(RegItems.tp100k);

        		if(!is.func_77942_o())
        		{
        			is.field_77990_d = new NBTTagCompound();
        			is.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
        		}

        		NBTTagCompound data = is.field_77990_d.func_74775_l("Attributes");

        		String oUUID_ID = "oUUID", oIGN_ID = "oIGN";

        		//Write data
        		if(!data.func_74764_b(oUUID_ID) && !data.func_74764_b(oIGN_ID))
        		{
        			data.func_74778_a(oUUID_ID, playerEntity.func_110124_au().toString());
        			data.func_74778_a(oIGN_ID, playerEntity.func_70005_c_());
        			is.field_77990_d.func_74782_a("Attributes", data);
        		}

        		this.func_70099_a(is, 0F);
        		this.func_70099_a(is.func_77946_l(), 0F);
        	}
        	else if(recentlyHit && rand10 == 2)
        	{
        		this.func_145779_a(RegItems.upSword, 1);
        	}

        	if(recentlyHit && rand11 == 1)
        	{
        		this.func_145779_a(RegItems.redSpinner, 1);
        	}
        	else if(recentlyHit && rand11 == 2)
        	{
        		int randInuSet = this.field_70146_Z.nextInt(5);

        		switch(randInuSet)
        		{
        			case 0:
        				this.func_145779_a(RegItems.danma, 1);
        				break;

        			case 1:
        				this.func_145779_a(RegItems.tathagata, 1);
        				break;

        			case 2:
        				this.func_145779_a(RegItems.lostvayne, 1);
        				break;

        			case 3:
        				this.func_145779_a(RegItems.nozarashi, 1);
        				break;

        			case 4:
        				this.func_145779_a(RegItems.yeoui, 1);
        				break;
        		}
        	}

        	//Global drop
        	// hLurker10kChance is a 1 to n roll like the boss's behemoth100kChance. The guaranteed
        	// drop and a won roll each give one owned gem.
        	int rand10k = field_70146_Z.nextInt(DCSConfig.hLurker10kChance - 1 + 1) + 1;
        	// With hLurker10k disabled, a gem drops only when recentlyHit is true and the roll
        	// gives 1. With it enabled, one gem drops on every kill that has an attacking player.
        	if(DCSConfig.hLurker10k || (recentlyHit && rand10k == 1))
        	{           	
        		EntityPlayer playerEntity = this.field_70717_bb;

        		if(playerEntity == null)
        		{
        			return;
        		}

        		ItemStack is = new ItemStack(RegItems.tp10k);

        		if(!is.func_77942_o())
        		{
        			is.field_77990_d = new NBTTagCompound();
        			is.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
        		}

        		NBTTagCompound data = is.field_77990_d.func_74775_l("Attributes");

        		String oUUID_ID = "oUUID", oIGN_ID = "oIGN";

        		//Write data
        		if(!data.func_74764_b(oUUID_ID) && !data.func_74764_b(oIGN_ID))
        		{
        			data.func_74778_a(oUUID_ID, playerEntity.func_110124_au().toString());
        			data.func_74778_a(oIGN_ID, playerEntity.func_70005_c_());
        			is.field_77990_d.func_74782_a("Attributes", data);
        		}

        		this.func_70099_a(is, 0F);
        		// Only when the drop is guaranteed and the roll also wins does a second, copied
        		// gem drop. With hLurker10k off, a won roll gives one gem through the drop above.
        		if(DCSConfig.hLurker10k && recentlyHit && rand10k == 1)
        		{
        			this.func_70099_a(is.func_77946_l(), 0F);
        		}
        	}
        }
        
        //Itemgen
        int randCom = field_70146_Z.nextInt(100) + 1;
        
        //Common item
        if(randCom == 1)
        	this.func_145779_a(RegItems.ssRecipeItem, 1);
    }
}
