/*
 * Implements a levelling multi-tool item that keeps its progress in an Attributes compound inside
 * each stack's NBT. Breaking blocks, converting blocks through the UseHoeEvent path and shearing
 * entities each add experience. Each then runs the same level-up check against the req table and
 * the same reset check, which wipes the stats when they outgrow the level. The stat setters write
 * Attributes, and some also rewrite the stack's enchantment list so it matches the stored stat;
 * the getters read the values back. The tick method calls initializeNBT before loadNBT so every
 * key exists before it is cached, then grants effects while the stack is held.
 */
package me.francis.customitems.item.tools.specialty;

import JinRyuu.DragonBC.common.Blocks.BlocksDBC;

import com.google.common.collect.ImmutableSet;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;

import me.francis.customitems.Main;
import me.francis.customitems.RegItems;
import me.francis.customitems.references.Names;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.IShearable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.UseHoeEvent;

public class ItemMultiTool extends ItemTool{

	/**
	 * Experience needed to leave each level, indexed by the current level: at level 0 the
	 * threshold is 50, at level 9 it is 10000. There are ten entries, so level 10 has no
	 * threshold, and callers check level < 10 before indexing.
	 */
	public int[] req = {50, 100, 500, 1000, 1800, 2000, 2500, 3000, 5050, 10000};

	/**
	 * Cached copies of the stack's Attributes values, filled by initializeNBT, loadNBT and the
	 * level checks. They live on the Item object, which all its stacks share, so they only reflect
	 * whichever stack was read last.
	 */
	public int exp = 0;
	public int level = 0;
	public int fortune = 0;
	public int radius = 0;
	public int hunger = 0;
	public int nightvision = 0;
	public int efficiency = 0;
	public int fireaspect = 0;
	public int looting = 0;
	public int silktouch = 0;
	public String silktouchtoggle = "false";
	public int upgradepoints = 0;

	public int maxExp;
	public int maxLevel;
	public int maxFortune;
	public int maxRadius;
	public int maxHunger;
	public int maxNightVision;
	public int maxEfficiency;
	public int maxFireAspect;
	public int maxLooting;
	public int maxSilkTouch;
	public int maxUpgradePoints;

	/**
	 * Keys inside the Attributes compound. The silk-touch toggle uses the literal key
	 * SilkTouchToggle instead of a field here, so renaming it means changing each of those
	 * strings.
	 */
	public String EXP_ID = "Experience";
	public String LEVEL_ID = "Level";
	public String FORTUNE_ID = "Fortune";
	public String RADIUS_ID = "Radius";
	public String HUNGER_ID = "FullHunger";
	public String NIGHTVISION_ID = "NightVision";
	public String EFFICIENCY_ID = "Efficiency";
	public String FIREASPECT_ID = "FireAspect";
	public String LOOTING_ID = "Looting";
	public String SILKTOUCH_ID = "SilkTouch";
	public String UPGRADEPOINTS_ID = "UpgradePoints";

	public ItemMultiTool(Item.ToolMaterial material, int maxExp, int maxLevel, int maxFortune, int maxRadius, int maxHunger, int maxNightVision, int maxEfficiency, int maxFireAspect, int maxLooting, int maxSilktouch, int maxUpgradePoints) {
		// 4.0F and an empty effective-block set go to ItemTool, so digging speed and
		// harvestability come from the overrides below rather than from that set.
		super(4.0F, material, Collections.EMPTY_SET);
		this.maxExp = maxExp;
		this.maxLevel = maxLevel;
	    this.maxFortune = maxFortune;
	    this.maxHunger = maxHunger;
	    this.maxRadius = maxRadius;
	    this.maxNightVision = maxNightVision;
	    this.maxEfficiency = maxEfficiency;
	    this.maxFireAspect = maxFireAspect;
	    this.maxLooting = maxLooting;
	    this.maxSilkTouch = maxSilktouch;
	    this.maxUpgradePoints = maxUpgradePoints;

		// The same harvest level, taken from field_77862_b, is registered for all four tool
		// classes, so a block that asks for any of them sees one level.
		setHarvestLevel("pickaxe", field_77862_b.func_77996_d());
		setHarvestLevel("axe", field_77862_b.func_77996_d());
		setHarvestLevel("shovel", field_77862_b.func_77996_d());
		setHarvestLevel("sword", field_77862_b.func_77996_d());

		func_111206_d("recipes:multitool");
		func_77637_a(Main.tabDCSRecipes);
	}

	/**
	 * Speeds returned by getDigSpeed: 15.0F for field_150321_G, 1.5F for sword-type materials, and
	 * 1.0F for anything not otherwise matched.
	 */
	private static final float DIG_SPEED_WEB = 15.0F;
	private static final float DIG_SPEED_SWORD = 1.5F;
	private static final float DIG_SPEED_DEFAULT = 1.0F;

	/**
	 * Materials the tool treats as effective; this set drives both canHarvestBlock and the
	 * full-speed branch of getDigSpeed.
	 */
	private static final Set<Material> EFFECTIVE_MATERIALS = ImmutableSet.of(
			Material.field_151576_e, Material.field_151573_f, Material.field_151588_w,
			Material.field_151592_s, Material.field_76233_E, Material.field_151574_g,
			Material.field_151594_q, Material.field_151575_d, Material.field_151572_C,
			Material.field_151585_k, Material.field_151582_l, Material.field_151577_b,
			Material.field_151578_c, Material.field_151595_p, Material.field_151597_y,
			Material.field_151596_z, Material.field_151571_B
	);

	/**
	 * Three of these materials also appear in EFFECTIVE_MATERIALS. Because getDigSpeed checks that
	 * set first, only field_151589_v and field_151584_j actually receive DIG_SPEED_SWORD.
	 */
	private static final Set<Material> SWORD_MATERIALS = ImmutableSet.of(
			Material.field_151585_k, Material.field_151582_l, Material.field_151589_v,
			Material.field_151584_j, Material.field_151572_C
	);

	@Override
	public boolean canHarvestBlock(Block block, ItemStack itemStack) {
		// Harvest succeeds for any block whose material is in EFFECTIVE_MATERIALS, and for
		// field_150321_G whatever its material.
		return EFFECTIVE_MATERIALS.contains(block.func_149688_o()) || block == Blocks.field_150321_G;
	}

	@Override
	public float getDigSpeed(final ItemStack stack, final Block block, final int meta){
		// field_150321_G is tested first so it keeps 15.0F even if its material also falls into
		// one of the later sets.
		if (block == Blocks.field_150321_G)
			return DIG_SPEED_WEB;
		// Either a Forge effectiveness match or an effective material returns the tool material's
		// own speed, field_77864_a.
		if (ForgeHooks.isToolEffective(stack, block, meta) || EFFECTIVE_MATERIALS.contains(block.func_149688_o()))
			return field_77864_a;
		if (SWORD_MATERIALS.contains(block.func_149688_o()))
			return DIG_SPEED_SWORD;
		return DIG_SPEED_DEFAULT;
	}

	@Override
    public boolean func_77644_a(ItemStack itemStack, EntityLivingBase target, EntityLivingBase attacker) {
		// func_77972_a is passed 0, so a hit applies no damage amount to the stack; returning true
		// reports the hit as handled.
		itemStack.func_77972_a(0, attacker);
		return true;
    }

	/**
	 * Makes sure every stat key exists in Attributes, writing 0 (or "false" for the toggle) only
	 * where a key is missing and leaving existing values untouched. A stack with no tag first gets
	 * a new root holding an empty Attributes compound. Only keys created here refresh their cached
	 * field, and they refresh it to the default just written.
	 */
	public void initializeNBT(ItemStack item){
		if (!item.func_77942_o()){
			item.field_77990_d = new NBTTagCompound();
			item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
		}

		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");

		if (!data.func_74764_b(EXP_ID)){
			data.func_74768_a(EXP_ID, 0);
			exp = data.func_74762_e(EXP_ID);
		}
		if (!data.func_74764_b(LEVEL_ID)){
			data.func_74768_a(LEVEL_ID, 0);
			level = data.func_74762_e(LEVEL_ID);
		}
		if (!data.func_74764_b(FORTUNE_ID)){
			data.func_74768_a(FORTUNE_ID, 0);
			fortune = data.func_74762_e(FORTUNE_ID);
		}
		if (!data.func_74764_b(RADIUS_ID)){
			data.func_74768_a(RADIUS_ID, 0);
			radius = data.func_74762_e(RADIUS_ID);
		}
		if (!data.func_74764_b(HUNGER_ID)){
			data.func_74768_a(HUNGER_ID, 0);
			hunger = data.func_74762_e(HUNGER_ID);
		}
		if (!data.func_74764_b(NIGHTVISION_ID)){
			data.func_74768_a(NIGHTVISION_ID, 0);
			nightvision = data.func_74762_e(NIGHTVISION_ID);
		}
		if (!data.func_74764_b(EFFICIENCY_ID)){
			data.func_74768_a(EFFICIENCY_ID, 0);
			efficiency = data.func_74762_e(EFFICIENCY_ID);
		}
		if (!data.func_74764_b(FIREASPECT_ID)){
			data.func_74768_a(FIREASPECT_ID, 0);
			fireaspect = data.func_74762_e(FIREASPECT_ID);
		}
		if (!data.func_74764_b(LOOTING_ID)){
			data.func_74768_a(LOOTING_ID, 0);
			looting = data.func_74762_e(LOOTING_ID);
		}
		if (!data.func_74764_b(SILKTOUCH_ID)){
			data.func_74768_a(SILKTOUCH_ID, 0);
			silktouch = data.func_74762_e(SILKTOUCH_ID);
		}
		if (!data.func_74764_b("SilkTouchToggle")){
			data.func_74778_a("SilkTouchToggle", "false");
			silktouchtoggle = data.func_74779_i("SilkTouchToggle");
		}
		if (!data.func_74764_b(UPGRADEPOINTS_ID)){
			data.func_74768_a(UPGRADEPOINTS_ID, 0);
			upgradepoints = data.func_74762_e(UPGRADEPOINTS_ID);
		}

		// Putting data back under Attributes makes the root refer to the compound that was just
		// filled.
		item.field_77990_d.func_74782_a("Attributes", data);
	}

	/**
	 * Copies every Attributes value into the cached fields. A stack without a tag, or a missing
	 * compound, leaves the fields as they were. The tick method runs initializeNBT first, so all
	 * keys exist by the time they are read here.
	 */
	public void loadNBT(ItemStack item) {
		if(item.func_77942_o()) {
			NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			if (data != null){
				this.exp = data.func_74762_e(EXP_ID);
				this.level = data.func_74762_e(LEVEL_ID);
				this.fortune = data.func_74762_e(FORTUNE_ID);
				this.radius = data.func_74762_e(RADIUS_ID);
				this.hunger = data.func_74762_e(HUNGER_ID);
				this.efficiency = data.func_74762_e(EFFICIENCY_ID);
				this.nightvision = data.func_74762_e(NIGHTVISION_ID);
				this.fireaspect = data.func_74762_e(FIREASPECT_ID);
				this.looting = data.func_74762_e(LOOTING_ID);
				this.silktouch = data.func_74762_e(SILKTOUCH_ID);
				this.silktouchtoggle = data.func_74779_i("SilkTouchToggle");
				this.upgradepoints = data.func_74762_e(UPGRADEPOINTS_ID);
			}
		}
	}

	/**
	 * Plain setters like this one write a single value into Attributes and read field_77990_d
	 * directly. They therefore depend on the tag having been set up, which every caller in this
	 * class does before calling them.
	 */
	public void setEXPNBT(ItemStack item, int exp) {
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(EXP_ID, exp);
	}

	public void setLevelNBT(ItemStack item, int level) {
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(LEVEL_ID, level);
	}

	/**
	 * Besides storing the value, this rewrites the enchantment list: entries with id 35 are
	 * removed, then field_77346_s is added back at the new level, so the list follows the stored
	 * stat. A value of 0 still reaches func_77966_a, with level 0.
	 */
	public void setFortuneNBT(ItemStack item, int fortune) {
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(FORTUNE_ID, fortune);

        NBTTagList nbttaglist = item.func_77986_q();

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
            int ID = nbttaglist.func_150305_b(i).func_74765_d("id");

            if (ID == 35) {
                nbttaglist.func_74744_a(i);
            }
        }
        item.func_77966_a(Enchantment.field_77346_s, fortune);
	}

	public void setRadiusNBT(ItemStack item, int radius) {
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(RADIUS_ID, radius);
	}

	public void setHungerNBT(ItemStack item, int hunger) {
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(HUNGER_ID, hunger);
	}

	public void setNightVisionNBT(ItemStack item, int nightVision) {
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(NIGHTVISION_ID, nightVision);
	}

	/**
	 * Same pattern as setFortuneNBT, removing id 32 entries and adding field_77349_p at the new
	 * level.
	 */
	public void setEfficiencyNBT(ItemStack item, int efficiency) {
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(EFFICIENCY_ID, efficiency);

        NBTTagList nbttaglist = item.func_77986_q();

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
            int ID = nbttaglist.func_150305_b(i).func_74765_d("id");

            if (ID == 32) {
                nbttaglist.func_74744_a(i);
            }
        }
        item.func_77966_a(Enchantment.field_77349_p, efficiency);
	}

	/**
	 * Same pattern as setFortuneNBT, removing id 20 entries and adding field_77334_n at the new
	 * level.
	 */
	public void setFireaspectNBT(ItemStack item, int fireaspect) {
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(FIREASPECT_ID, fireaspect);

        NBTTagList nbttaglist = item.func_77986_q();

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
            int ID = nbttaglist.func_150305_b(i).func_74765_d("id");

            if (ID == 20) {
                nbttaglist.func_74744_a(i);
            }
        }
        item.func_77966_a(Enchantment.field_77334_n, fireaspect);
	}

	/**
	 * Same pattern as setFortuneNBT, removing id 21 entries and adding field_77335_o at the new
	 * level.
	 */
	public void setLootingNBT(ItemStack item, int looting) {
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(LOOTING_ID, looting);

        NBTTagList nbttaglist = item.func_77986_q();

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
            int ID = nbttaglist.func_150305_b(i).func_74765_d("id");

            if (ID == 21) {
                nbttaglist.func_74744_a(i);
            }
        }
        item.func_77966_a(Enchantment.field_77335_o, looting);
	}

	/**
	 * Stores the level and only removes id 33 entries. The enchantment is added back by
	 * setSilkTouchToggle when the toggle is turned on.
	 */
	public void setSilkTouchNBT(ItemStack item, int silktouch) {
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(SILKTOUCH_ID, silktouch);

        NBTTagList nbttaglist = item.func_77986_q();

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
        	int ID = nbttaglist.func_150305_b(i).func_74765_d("id");

        	if (ID == 33) {
        		nbttaglist.func_74744_a(i);
        	}
        }
	}

	/**
	 * The toggle string is stored first in every case. A value equal to "true" in any letter case
	 * adds field_77348_q at the cached silktouch field, so that field must already hold this
	 * stack's level, for instance from loadNBT. Any other value strips id 33 entries instead.
	 */
	public void setSilkTouchToggle(ItemStack item, String toggle) {
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74778_a("SilkTouchToggle", toggle);
		if (toggle.equalsIgnoreCase("true")){
			data.func_74778_a("SilkTouchToggle", toggle);
			item.func_77966_a(Enchantment.field_77348_q, silktouch);
		}else{
	        NBTTagList nbttaglist = item.func_77986_q();

	        for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
	        	int ID = nbttaglist.func_150305_b(i).func_74765_d("id");

	        	if (ID == 33) {
	        		nbttaglist.func_74744_a(i);
	        	}
	        }
	        // If stripping leaves the list with no entries, the whole ench key is deleted, so no
	        // empty enchantment list stays on the stack.
	        if(nbttaglist.func_74745_c() < 1){
	        	item.field_77990_d.func_82580_o("ench");
			}
		}
	}

	public void setUpgradePointsNBT(ItemStack item, int upgradepoints) {
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(UPGRADEPOINTS_ID, upgradepoints);
	}

	/**
	 * Each getter starts from the cached field and replaces it with the stored value when
	 * Attributes is found. Like the setters, the getters read field_77990_d directly, so the stack
	 * needs a tag.
	 */
	public int getEXPNBT(ItemStack item) {
		int exp = this.exp;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if (data != null) {
			exp = data.func_74762_e(EXP_ID);
		}
		return exp;
	}

	public int getLevelNBT(ItemStack item) {
		int level = this.level;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if (data != null) {
			level = data.func_74762_e(LEVEL_ID);
		}
		return level;
	}

	public int getFortuneNBT(ItemStack item) {
		int fortune = this.fortune;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if (data != null) {
			fortune = data.func_74762_e(FORTUNE_ID);
		}
		return fortune;
	}

	public int getRadiusNBT(ItemStack item) {
		int radius = this.radius;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if (data != null) {
			radius = data.func_74762_e(RADIUS_ID);
		}
		return radius;
	}

	public int getHungerNBT(ItemStack item) {
		int haste = this.hunger;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if (data != null) {
			hunger = data.func_74762_e(HUNGER_ID);
		}
		return hunger;
	}

	public int getNightVisionNBT(ItemStack item) {
		int nightVision = this.nightvision;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if (data != null) {
			nightVision = data.func_74762_e(NIGHTVISION_ID);
		}
		return nightVision;
	}

	public int getEfficiencyNBT(ItemStack item) {
		int efficiency = this.efficiency;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if (data != null) {
			efficiency = data.func_74762_e(EFFICIENCY_ID);
		}
		return efficiency;
	}

	public int getFireaspectNBT(ItemStack item) {
		int fireaspect = this.fireaspect;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if (data != null) {
			fireaspect = data.func_74762_e(FIREASPECT_ID);
		}
		return fireaspect;
	}

	public int getLootingNBT(ItemStack item) {
		int looting = this.looting;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if (data != null) {
			looting = data.func_74762_e(LOOTING_ID);
		}
		return looting;
	}

	public int getSilkTouchNBT(ItemStack item) {
		int silktouch = this.silktouch;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if (data != null) {
			silktouch = data.func_74762_e(SILKTOUCH_ID);
		}
		return silktouch;
	}

	public String getSilkTouchToggle(ItemStack item) {
		String silktouchtoggle = this.silktouchtoggle;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if (data != null) {
			silktouchtoggle = data.func_74779_i("SilkTouchToggle");
		}
		return silktouchtoggle;
	}

	public int getUpgradePointsNBT(ItemStack item) {
		int upgradepoints = this.upgradepoints;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if (data != null) {
			upgradepoints = data.func_74762_e(UPGRADEPOINTS_ID);
		}
		return upgradepoints;
	}

    @Override
    public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean selected) {
    	// Both calls run on every tick on either side, whoever holds the stack, so a newly made
    	// stack gains all its keys before any of them are cached.
    	initializeNBT(itemStack);
    	loadNBT(itemStack);
    	// Effects apply only where field_72995_K is false and only while this stack is the held
    	// item, so the night vision and hunger values are the held tool's.
    	if (!entity.field_70170_p.field_72995_K && entity instanceof EntityPlayer) {
    		EntityPlayer player = (EntityPlayer) entity;
    		// The held-item test uses reference equality, so only this exact stack instance
    		// qualifies, not another stack of the same tool.
    		if (player.field_71071_by.func_70448_g() != null && player.func_70694_bm() == itemStack && player.func_70694_bm().func_77973_b() instanceof ItemMultiTool) {
    			if (getNightVisionNBT(itemStack) > 0 && !player.func_70644_a(Potion.field_76439_r)) {
    				// The effect lasts 220 ticks with amplifier 0 and the ambient flag set. It is
    				// only added while the potion is absent, so it is renewed each time it runs
    				// out as long as the tool stays in hand.
    				player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 220, 0, true));
    			}
    			if (getHungerNBT(itemStack) > 0) {
    				// Any hunger value above zero calls func_75122_a(20, 20) on every tick the
    				// tool is held; a higher value does not change the amount.
    				player.func_71024_bL().func_75122_a(20, 20);
    			}
    		}
    	}
    }

	/**
	 * Builds the stats tooltip on the client. While a GuiContainerCreative screen is open, a
	 * single notice replaces the stats. A stack with a tag shows values from Attributes; a stack
	 * without one shows fixed zeros, Creator None and the level-0 threshold req[0].
	 */
	@SideOnly(Side.CLIENT)
	public void  func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
		if (!(Minecraft.func_71410_x().field_71462_r instanceof GuiContainerCreative)) {
	        if (itemStack.func_77942_o()) {
	        	// Below level 10 the EXP line shows the threshold req[level], for example 120/500
	        	// at level 2. At level 10 there is no entry to index, so "*" is shown instead.
	        	if (getLevelNBT(itemStack) < 10) {
	            list.add(EnumChatFormatting.AQUA + "EXP: " + EnumChatFormatting.YELLOW + getEXPNBT(itemStack) + EnumChatFormatting.DARK_GRAY + "/" + EnumChatFormatting.YELLOW + req[getLevelNBT(itemStack)]);
	            list.add(EnumChatFormatting.AQUA + "Level: " + EnumChatFormatting.YELLOW + getLevelNBT(itemStack) + EnumChatFormatting.DARK_GRAY + "/" + EnumChatFormatting.YELLOW + "10");
				NBTTagCompound data = itemStack.field_77990_d.func_74775_l("Attributes");
				// An empty or default Creator is written back into the stack's NBT as "Spawned
				// From Creative" and shown in dark red; any other creator string is shown in
				// green. Drawing the tooltip can therefore change the stack's data.
				if(data.func_74779_i("Creator").equalsIgnoreCase("Spawned From Creative") || data.func_74779_i("Creator").equalsIgnoreCase("")){
					data.func_74778_a("Creator", "Spawned From Creative");
				    list.add(EnumChatFormatting.AQUA + "Creator: " + EnumChatFormatting.DARK_RED + data.func_74779_i("Creator"));
				}else{
				    list.add(EnumChatFormatting.AQUA + "Creator: " + EnumChatFormatting.GREEN + data.func_74779_i("Creator"));
				}
	            list.add(EnumChatFormatting.DARK_RED + "Upgrade Points: " + EnumChatFormatting.YELLOW + getUpgradePointsNBT(itemStack));
	        	}else{
		            list.add(EnumChatFormatting.AQUA + "EXP: " + EnumChatFormatting.YELLOW + getEXPNBT(itemStack) + EnumChatFormatting.DARK_GRAY + "/" + EnumChatFormatting.YELLOW + "*");
		            list.add(EnumChatFormatting.AQUA + "Level: " + EnumChatFormatting.YELLOW + getLevelNBT(itemStack) + EnumChatFormatting.DARK_GRAY + "/" + EnumChatFormatting.YELLOW + "10");
					NBTTagCompound data = itemStack.field_77990_d.func_74775_l("Attributes");
					if(data.func_74779_i("Creator").equalsIgnoreCase("Spawned From Creative") || data.func_74779_i("Creator").equalsIgnoreCase("")){
						data.func_74778_a("Creator", "Spawned From Creative");
					    list.add(EnumChatFormatting.AQUA + "Creator: " + EnumChatFormatting.DARK_RED + data.func_74779_i("Creator"));
					}else{
					    list.add(EnumChatFormatting.AQUA + "Creator: " + EnumChatFormatting.GREEN + data.func_74779_i("Creator"));
					}
		            list.add(EnumChatFormatting.DARK_RED + "Upgrade Points: " + EnumChatFormatting.YELLOW + getUpgradePointsNBT(itemStack));
	        	}
	        } else {
	            list.add(EnumChatFormatting.AQUA + "EXP: " + EnumChatFormatting.YELLOW + "0" + EnumChatFormatting.DARK_GRAY + "/" + EnumChatFormatting.YELLOW + req[0]);
	            list.add(EnumChatFormatting.AQUA + "Level: " + EnumChatFormatting.YELLOW + "0" + EnumChatFormatting.DARK_GRAY + "/" + EnumChatFormatting.YELLOW + "10");
	            list.add(EnumChatFormatting.AQUA + "Creator: " + EnumChatFormatting.GREEN + "None");
	            list.add(EnumChatFormatting.DARK_RED + "Upgrade Points: " + EnumChatFormatting.YELLOW + "0");
	        }
	    }else{
	    	list.add(EnumChatFormatting.DARK_RED + "Must be in Survival to see stats!");
	    }
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player){
        // When func_70093_af is true, this opens GUI id 4 of Main.instance at the player's
        // coordinates cast to int, which truncates toward zero. The stack is returned unchanged in
        // both branches.
        if (player.func_70093_af()) {
        	player.openGui(Main.instance, 4, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
        	return item;
        }
        return item;
	}

    /**
     * Right-clicking a block first offers the action to other handlers through a UseHoeEvent. A
     * cancelled event returns false, and an ALLOW result costs 1 durability and returns true.
     * Otherwise the code converts the clicked block itself.
     */
    @Override
    public boolean func_77648_a(ItemStack item, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // func_82247_a must pass for the clicked position, side and stack before anything else
        // happens.
        if (!player.func_82247_a(x, y, z, side, item)) {
            return false;
        } else {
            UseHoeEvent event = new UseHoeEvent(player, item, world, x, y, z);
            if (MinecraftForge.EVENT_BUS.post(event)) return false;

            if (event.getResult() == Event.Result.ALLOW) {
                item.func_77972_a(1, player);
                return true;
            }

            Block block = world.func_147439_a(x, y, z);

	        // Conversion only happens when the clicked face is not side 0 and the block above is
	        // air, and only for field_150349_c or field_150346_d; every other case returns false.
	        if (side != 0 && world.func_147439_a(x, y + 1, z).isAir(world, x, y + 1, z)){
	            if (block == Blocks.field_150349_c || block == Blocks.field_150346_d) {
	                Block block1 = Blocks.field_150458_ak;

	                // The sound uses field_150458_ak's step sound, with volume (v + 1) / 2 and
	                // pitch scaled by 0.8. It plays on both sides before the side check.
	                world.func_72908_a((x + 0.5F), (y + 0.5F), (z + 0.5F), block1.field_149762_H.func_150498_e(), (block1.field_149762_H.func_150497_c() + 1.0F) / 2.0F, block1.field_149762_H.func_150494_d() * 0.8F);

	                // Where field_72995_K is true the method returns after the sound, so the block
	                // change and the experience gain happen only on the other side.
	                if (world.field_72995_K) {
	                    return true;
	                } else {
	                    world.func_147449_b(x, y, z, block1);

	        			// The tag and Attributes compound are created if absent, because setEXPNBT
	        			// and the getters read field_77990_d directly.
	        			if (!item.func_77942_o()){
	        				item.field_77990_d = new NBTTagCompound();
	        				item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
	        			}

	                	NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");

	        			setEXPNBT(item, getEXPNBT(item) + 1);

	        	    	// The values are reread after the write, so exp already includes the 1
	        	    	// point just gained from this block.
	        	    	int exp = data.func_74762_e(EXP_ID);
	        	    	int level = data.func_74762_e(LEVEL_ID);
	        	    	int upgradepoints = data.func_74762_e(UPGRADEPOINTS_ID);
	        	    	this.exp = exp;
	        	    	this.level = level;
	        	    	this.upgradepoints = upgradepoints;

	        	        // Level-up test: exp already includes the new gain, so exp + 1 >=
	        	        // req[level] lets level 0 advance once stored exp reaches 49, since 49 + 1
	        	        // >= 50. Advancing zeroes exp, raises level by one and grants one upgrade
	        	        // point; any surplus experience is discarded.
	        	        if(level < 10 && exp + 1 >= req[level]){
	        	        	setEXPNBT(item, 0);
	        	        	setLevelNBT(item, level + 1);
	        	        	setUpgradePointsNBT(item, upgradepoints + 1);
	        	        	if(!player.field_70170_p.field_72995_K){
	        	        		player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.AQUA + "Your pickaxe has leveled up to " + EnumChatFormatting.GREEN + getLevelNBT(item) + EnumChatFormatting.AQUA + "!" ));
	        	        	}
	        	        }
	        	        // Reset rule: if level is below fortune + efficiency / 2 + night vision +
	        	        // hunger + upgrade points, these stats are zeroed. Example: level 3 with
	        	        // fortune 2, efficiency 3 (3 / 2 = 1 in integer math) and 1 upgrade point
	        	        // gives a sum of 4, which exceeds 3, so the tool resets and the method
	        	        // returns false.
	        	        if(getLevelNBT(item) < getFortuneNBT(item) + (getEfficiencyNBT(item) / 2) + getNightVisionNBT(item) + getHungerNBT(item) + getUpgradePointsNBT(item)){
	        	        	setLevelNBT(item, 0);
	        	        	setEXPNBT(item, 0);
	        	        	setFortuneNBT(item, 0);
	        	        	setEfficiencyNBT(item, 0);
	        	        	setNightVisionNBT(item, 0);
	        	        	setHungerNBT(item, 0);
	        	        	setUpgradePointsNBT(item, 0);
		    	        	// Deleting ench also drops the level-0 entries the setters just added,
		    	        	// along with any looting, fire aspect and silk touch enchantments,
		    	        	// whose Attributes values stay as they were.
		    	        	item.field_77990_d.func_82580_o("ench");
	        	        	return false;
	        	        }

	                    return true;
	                }
	            } else {
	                return false;
	            }
	        } else {
	            return false;
	        }
        }
    }

	@Override
	public boolean func_111207_a(ItemStack item, EntityPlayer player, EntityLivingBase entity) {
		// Shearing only runs where field_72995_K is false, and only on IShearable entities.
		if (entity.field_70170_p.field_72995_K) {
			return false;
		}
		if (!(entity instanceof IShearable)) {
			return false;
		}
		IShearable target = (IShearable) entity;
		if (target.isShearable(item, entity.field_70170_p, (int) entity.field_70165_t, (int) entity.field_70163_u, (int) entity.field_70161_v)) {
			// The fortune level passed to onSheared comes from the stack's enchantment list
			// through EnchantmentHelper with field_77346_s, not from the Attributes value.
			ArrayList<ItemStack> drops = target.onSheared(item, entity.field_70170_p, (int) entity.field_70165_t, (int) entity.field_70163_u, (int) entity.field_70161_v, EnchantmentHelper.func_77506_a(Enchantment.field_77346_s.field_77352_x, item));
			Random rand = new Random();

			for (ItemStack stack : drops) {
				EntityItem ent = entity.func_70099_a(stack, 1.0F);
				// Each drop gets a small random push: up to 0.05 upward and up to ±0.1 on each
				// horizontal axis.
				ent.field_70181_x += (rand.nextFloat() * 0.05F);
				ent.field_70159_w += ((rand.nextFloat() - rand.nextFloat()) * 0.1F);
				ent.field_70179_y += ((rand.nextFloat() - rand.nextFloat()) * 0.1F);
			}
			if (!item.func_77942_o()){
				item.field_77990_d = new NBTTagCompound();
				item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
			}

        	NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");

        	// Each dropped stack is worth 1 experience, so a shear that yields 3 stacks adds 3.
        	setEXPNBT(item, getEXPNBT(item) + drops.size());

	    	int exp = data.func_74762_e(EXP_ID);
	    	int level = data.func_74762_e(LEVEL_ID);
	    	int upgradepoints = data.func_74762_e(UPGRADEPOINTS_ID);
	    	this.exp = exp;
	    	this.level = level;
	    	this.upgradepoints = upgradepoints;

	        // Same level-up rule as in func_77648_a, applied to the experience just added.
	        if(level < 10 && exp + 1 >= req[level]){
	        	setEXPNBT(item, 0);
	        	setLevelNBT(item, level + 1);
	        	setUpgradePointsNBT(item, upgradepoints + 1);
	        	if(!player.field_70170_p.field_72995_K){
	        		player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.AQUA + "Your pickaxe has leveled up to " + EnumChatFormatting.GREEN + getLevelNBT(item) + EnumChatFormatting.AQUA + "!" ));
	        	}
	        }
	        // Same reset rule as in func_77648_a; a reset returns false.
	        if(getLevelNBT(item) < getFortuneNBT(item) + (getEfficiencyNBT(item) / 2) + getNightVisionNBT(item) + getHungerNBT(item) + getUpgradePointsNBT(item)){
	        	setLevelNBT(item, 0);
	        	setEXPNBT(item, 0);
	        	setFortuneNBT(item, 0);
	        	setEfficiencyNBT(item, 0);
	        	setNightVisionNBT(item, 0);
	        	setHungerNBT(item, 0);
	        	setUpgradePointsNBT(item, 0);
	        	item.field_77990_d.func_82580_o("ench");
	        	return false;
	        }

		}
		// An IShearable entity whose isShearable check fails also reaches this line, so true is
		// returned even though nothing was sheared.
		return true;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		// Using the item shows the EnumAction.block action.
		return EnumAction.block;
	}

	@Override
	public boolean func_150894_a(ItemStack item, World world, Block block, int x, int y, int z, EntityLivingBase plr) {
		// plr must be an EntityPlayer, because it is cast without a check before any other step.
		EntityPlayer player = (EntityPlayer) (EntityPlayer)plr;

		if (!item.func_77942_o()){
			item.field_77990_d = new NBTTagCompound();
			item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
		}

    	NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");

    	// Blocks worth 3 experience: five ores from BlocksDBC, ten vanilla blocks and
    	// RegItems.cheeseBlock.
    	Block lehnori = BlocksDBC.BlockOreLehnori;
    	Block jjay = BlocksDBC.BlockOreJJay;
    	Block dnomaid = BlocksDBC.BlockOreDnomaid;
    	Block warenai = BlocksDBC.BlockOreWrenai;
    	Block dlog = BlocksDBC.BlockOreDlog;
    	Block redstone_unlit = Blocks.field_150450_ax;
    	Block redstone_lit = Blocks.field_150439_ay;
    	Block lapis = Blocks.field_150369_x;
    	Block iron = Blocks.field_150366_p;
    	Block gold = Blocks.field_150352_o;
    	Block emerald = Blocks.field_150412_bA;
    	Block diamond = Blocks.field_150482_ag;
    	Block coal = Blocks.field_150365_q;
    	Block obsidian = Blocks.field_150343_Z;
    	Block glowstone = Blocks.field_150426_aN;
    	Block cheese = RegItems.cheeseBlock;

        // Blocks in this exclusion list give no experience; any other block gives 3 if it is one
        // of the listed ore-type blocks, otherwise 1.
        if (!block.equals(Blocks.field_150329_H) && !block.equals(Blocks.field_150345_g) && !block.equals(Blocks.field_150330_I) && !block.equals(Blocks.field_150328_O) && !block.equals(Blocks.field_150327_N) && !block.equals(Blocks.field_150338_P) && !block.equals(Blocks.field_150337_Q) && !block.equals(Blocks.field_150478_aa) && !block.equals(Blocks.field_150429_aA) && !block.equals(Blocks.field_150392_bi) && !block.equals(Blocks.field_150398_cm) && !block.equals(Blocks.field_150457_bL) && !block.equals(Blocks.field_150473_bD) && !block.equals(Blocks.field_150479_bC) && !block.equals(Blocks.field_150488_af) && !block.equals(Blocks.field_150441_bU) && !block.equals(Blocks.field_150455_bV) && !block.equals(Blocks.field_150416_aS) && !block.equals(Blocks.field_150413_aR) && !block.equals(Blocks.field_150442_at) && !block.equals(Blocks.field_150430_aB) && !block.equals(Blocks.field_150471_bO) && !block.equals(Blocks.field_150443_bT) && !block.equals(Blocks.field_150445_bS) && !block.equals(Blocks.field_150456_au) && !block.equals(Blocks.field_150452_aw) && !block.equals(Blocks.field_150335_W)){
            if (block.equals(warenai) || block.equals(dnomaid) || block.equals(jjay) || block.equals(lehnori) || block.equals(dlog) || block.equals(redstone_unlit) || block.equals(redstone_lit) || block.equals(lapis) || block.equals(iron) || block.equals(gold) || block.equals(emerald) || block.equals(diamond) || block.equals(coal) || block.equals(obsidian) || block.equals(glowstone) || block.equals(cheese)){
                setEXPNBT(item, getEXPNBT(item) + 3);
            }else{
            	setEXPNBT(item, getEXPNBT(item) + 1);
            }
        }else{
        	// Adding 0 still writes the key, and the level checks below still run for excluded
        	// blocks.
        	setEXPNBT(item, getEXPNBT(item) + 0);
        }

	    	// The values are reread after the write, as in the other experience paths, so exp
	    	// includes this block's gain.
	    	int exp = data.func_74762_e(EXP_ID);
	    	int level = data.func_74762_e(LEVEL_ID);
	    	int upgradepoints = data.func_74762_e(UPGRADEPOINTS_ID);
	    	this.exp = exp;
	    	this.level = level;
	    	this.upgradepoints = upgradepoints;

	        // Same level-up rule as the other experience paths; the chat message is only sent
	        // where field_72995_K is false.
	        if(level < 10 && exp + 1 >= req[level]){
	        	setEXPNBT(item, 0);
	        	setLevelNBT(item, level + 1);
	        	setUpgradePointsNBT(item, upgradepoints + 1);
	        	if(!player.field_70170_p.field_72995_K){
	        		player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.AQUA + "Your pickaxe has leveled up to " + EnumChatFormatting.GREEN + getLevelNBT(item) + EnumChatFormatting.AQUA + "!" ));
	        	}
	        }
	        // Same reset rule as the other experience paths. It can fire even when this block gave
	        // no experience, because it compares totals that are already stored.
	        if(getLevelNBT(item) < getFortuneNBT(item) + (getEfficiencyNBT(item) / 2) + getNightVisionNBT(item) + getHungerNBT(item) + getUpgradePointsNBT(item)){
	        	setLevelNBT(item, 0);
	        	setEXPNBT(item, 0);
	        	setFortuneNBT(item, 0);
	        	setEfficiencyNBT(item, 0);
	        	setNightVisionNBT(item, 0);
	        	setHungerNBT(item, 0);
	        	setUpgradePointsNBT(item, 0);
	        	item.field_77990_d.func_82580_o("ench");
	        	return false;
	        }

        // Reached only when no reset took place.
        return true;
	}
}
