/*
 * Keeps a pickaxe's progress as integers in an "Attributes" compound on each stack's tag:
 * experience, level, upgrade points and perk values. The public int fields are a working copy of
 * whichever stack was last read. Breaking a block adds experience and levels the tool up against
 * the req table; if spent plus unspent points then exceed the level, everything is reset. Each
 * tick the stack is initialized and loaded, and while it is the held item the night-vision and
 * food perks are applied. Sneak-right-click opens a GUI and the tooltip shows progress; the
 * fortune and efficiency setters also rewrite enchantments.
 */
package me.francis.customitems.item.tools.specialty;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import me.francis.customitems.Main;
import me.francis.customitems.RegItems;
import me.francis.customitems.references.Names;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemLevelingPickaxe extends ItemPickaxe {
	
	//EXP required for each level
	public int[] req = new int[]{100, 500, 1000, 1750, 2000, 2500, 3000, 5000, 10000};
	
	//Basic declarations
	public int exp = 0;
	/**
	 * These live on the item object, not the stack, so they hold whatever initializeNBT, loadNBT
	 * or the block-break handler last read from any stack.
	 */
	public int level = 0;
	public int fortune = 0;
	public int radius = 0;
	public int hunger = 0;
	public int nightvision = 0;
	public int efficiency = 0;
	public int upgradepoints = 0;
	
	//Level caps for attributes
	public int maxExp;
	public int maxLevel;
	public int maxFortune;
	public int maxRadius;
	public int maxHunger;
	public int maxNightVision;
	public int maxEfficiency;
	public int maxUpgradePoints;

	//ID's for attributes
	public String EXP_ID = "Experience";
	/**
	 * Keys inside the "Attributes" compound; renaming one makes existing stacks lose that value,
	 * and initializeNBT then writes the default for it again.
	 */
	public String LEVEL_ID = "Level";
	public String FORTUNE_ID = "Fortune";
	public String RADIUS_ID = "Radius";
	public String HUNGER_ID = "FullHunger";
	public String NIGHTVISION_ID = "NightVision";
	public String EFFICIENCY_ID = "Efficiency";
	public String UPGRADEPOINTS_ID = "UpgradePoints";

	//Declaration
	public ItemLevelingPickaxe(Item.ToolMaterial material, int maxExp, int maxLevel, int maxFortune, int maxRadius, int maxHunger, int maxNightVision, int maxEfficiency,int maxUpgradePoints) {
		// The caps passed in are only stored; the level limit used by the tooltip and level-up
		// logic comes from req and the literal 10.
		super(material);
		this.func_111206_d("recipes:uppickaxe");
		this.func_77625_d(1);
		this.func_77637_a(Main.tabDCSRecipes);

		//Initialize caps
		this.maxExp = maxExp;
		this.maxLevel = maxLevel;
		this.maxFortune = maxFortune;
		this.maxHunger = maxHunger;
		this.maxRadius = maxRadius;
		this.maxNightVision = maxNightVision;
		this.maxEfficiency = maxEfficiency;
		this.maxUpgradePoints = maxUpgradePoints;
	}
	
	/* --- INITIALIZE NBT --- */
	public void initializeNBT(ItemStack item){
		//If there is no NBT tag compound, create one along with an attributes tag compound
		if(!item.func_77942_o()){
			// A stack without a tag gets an empty root with an empty Attributes compound, so the
			// checks below fill in every default.
			item.field_77990_d = new NBTTagCompound();
			item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
		}
		
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		
		//Set default values for any attribute keys that are missing
		if(!data.func_74764_b(EXP_ID)){
			// Each missing key gets its default and its field is set from it; keys already present
			// keep their stored value and their fields are left alone, which is why callers follow
			// with loadNBT.
			data.func_74768_a(EXP_ID, 0);
			exp = data.func_74762_e(EXP_ID);
		}
		if(!data.func_74764_b(LEVEL_ID)){
			// Level starts at 1, not 0, because req[level - 1] is read with it; upgrade points
			// also start at 1.
			data.func_74768_a(LEVEL_ID, 1);
			level = data.func_74762_e(LEVEL_ID);
		}
		if(!data.func_74764_b(FORTUNE_ID)){
			data.func_74768_a(FORTUNE_ID, 0);
			fortune = data.func_74762_e(FORTUNE_ID);
		}
		if(!data.func_74764_b(RADIUS_ID)){
			data.func_74768_a(RADIUS_ID, 0);
			radius = data.func_74762_e(RADIUS_ID);
		}
		if(!data.func_74764_b(HUNGER_ID)){
			data.func_74768_a(HUNGER_ID, 0);
			hunger = data.func_74762_e(HUNGER_ID);
		}
		if(!data.func_74764_b(NIGHTVISION_ID)){
			data.func_74768_a(NIGHTVISION_ID, 0);
			nightvision = data.func_74762_e(NIGHTVISION_ID);
		}
		if(!data.func_74764_b(EFFICIENCY_ID)){
			data.func_74768_a(EFFICIENCY_ID, 0);
			efficiency = data.func_74762_e(EFFICIENCY_ID);
		}
		if(!data.func_74764_b(UPGRADEPOINTS_ID)){
			data.func_74768_a(UPGRADEPOINTS_ID, 1);
			upgradepoints = data.func_74762_e(UPGRADEPOINTS_ID);
		}
		//Set the item NBT tag compound
		item.field_77990_d.func_74782_a("Attributes", data);
	}
	
	//Load NBT data from the item
	public void loadNBT(ItemStack item) {
		// Copies all eight stored values into the fields; a stack without a tag leaves the fields
		// as they were.
		if (item.func_77942_o()) {
			NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			
			if (data != null) {
				exp 		  = data.func_74762_e(EXP_ID);
				level 		  = data.func_74762_e(LEVEL_ID);
				fortune 	  = data.func_74762_e(FORTUNE_ID);
				radius 		  = data.func_74762_e(RADIUS_ID);
				hunger        = data.func_74762_e(HUNGER_ID);
				efficiency    = data.func_74762_e(EFFICIENCY_ID);
				nightvision   = data.func_74762_e(NIGHTVISION_ID);
				upgradepoints = data.func_74762_e(UPGRADEPOINTS_ID);
			}
		}
	}

	//Set NBT data to the item
	public void setEXPNBT(ItemStack item, int exp) {
		// Every setter and getter reads the root tag directly, so the stack must already have one,
		// made by initializeNBT or the block-break handler.
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(EXP_ID, exp);
	}
	public void setLevelNBT(ItemStack item, int level) {
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(LEVEL_ID, level);
	}
	public void setFortuneNBT(ItemStack item, int fortune){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(FORTUNE_ID, fortune);

		// Entries with id 35 are dropped from the stack's enchantment list, then
		// Enchantment.field_77346_s is added at the new fortune value.
		NBTTagList nbttaglist = item.func_77986_q();
		for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
		{
			int ID = nbttaglist.func_150305_b(i).func_74765_d("id");
			if (ID == 35){ nbttaglist.func_74744_a(i); }
		}
		item.func_77966_a(Enchantment.field_77346_s, fortune);
	}
	public void setRadiusNBT(ItemStack item, int radius){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(RADIUS_ID, radius);
	}
	public void setHungerNBT(ItemStack item, int hunger){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(HUNGER_ID, hunger);
	}
	public void setNightVisionNBT(ItemStack item, int nightVision){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(NIGHTVISION_ID, nightVision);
	}
	public void setEfficiencyNBT(ItemStack item, int effeciency){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(EFFICIENCY_ID, effeciency);

		NBTTagList nbttaglist = item.func_77986_q();
		for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
		{
			int ID = nbttaglist.func_150305_b(i).func_74765_d("id");
			if (ID == 32){ nbttaglist.func_74744_a(i); }
		}
		
		// The enchantment level is the stored efficiency plus 2, e.g. stored 1 gives level 3 and
		// stored 0 still gives level 2.
		item.func_77966_a(Enchantment.field_77349_p, effeciency+2);
	}
	public void setUpgradePointsNBT(ItemStack item, int upgradepoints){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(UPGRADEPOINTS_ID, upgradepoints);
	}

	//Read NBT data from the item
	public int getEXPNBT(ItemStack item) {
		// Each getter returns the value stored on the stack, a missing key reading as 0, and falls
		// back to the field only if the compound lookup gives null.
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
	public int getUpgradePointsNBT(ItemStack item) {
		int upgradepoints = this.upgradepoints;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		
		if (data != null) {
			upgradepoints = data.func_74762_e(UPGRADEPOINTS_ID);
		}
		return upgradepoints;
	}
	
	/* --- WHILE THE PLAYER HOLDS A LEVELING PICKAXE, APPLY THE POTION EFFECTS THAT HAVE UPGRADES --- */
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int itemSlot, boolean isSelected) {
		// Runs for every tick the stack sits in an inventory slot, so defaults are written and the
		// fields follow this stack before any perk check.
		initializeNBT(itemStack);
		loadNBT(itemStack);

		// Perks are applied only on the server side and only to players.
		if (!entity.field_70170_p.field_72995_K && entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)entity;
			// The reference comparison means only the exact stack in hand counts; a leveling
			// pickaxe elsewhere in the inventory gives no perk.
			if (player.field_71071_by.func_70448_g() != null && player.func_70694_bm() == itemStack && player.func_70694_bm().func_77973_b() instanceof ItemLevelingPickaxe) {
				//Nightvision
				if(getNightVisionNBT(itemStack) > 0){
					// The effect is added for 220 ticks at amplifier 0 with the ambient flag set.
					if(!player.func_70644_a(Potion.field_76439_r)){
						// The effect is re-added whenever it is not active, so it lasts while
						// these checks keep passing.
						player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 220, 0, true));
					}
				}
				//Full Hunger
				if(getHungerNBT(itemStack) > 0){
					// Adds 20 and 20 to the player's food stats on every qualifying tick, so
					// hunger stays full while held.
					player.func_71024_bL().func_75122_a(20, 20);
				}
			}
		}
	}
	
	/* --- ADD A TOOLTIP TO THE PICKAXE --- */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemStack, EntityPlayer ep, List list, boolean bool) {	
		// In the creative inventory screen only a notice is shown and the stack's tag is not
		// touched.
		if(!(Minecraft.func_71410_x().field_71462_r instanceof GuiContainerCreative)) {
			initializeNBT(itemStack);
			// Below level 10 the target is req[level - 1], e.g. level 2 with 40 experience shows
			// "40/500"; at level 10 the target is shown as "*".
			if(getLevelNBT(itemStack) < 10){
				list.add(EnumChatFormatting.AQUA + "EXP: " + EnumChatFormatting.YELLOW + getEXPNBT(itemStack) + EnumChatFormatting.DARK_GRAY + "/" + EnumChatFormatting.YELLOW + req[getLevelNBT(itemStack) - 1]);
				list.add(EnumChatFormatting.AQUA + "Level: " + EnumChatFormatting.YELLOW + getLevelNBT(itemStack) + EnumChatFormatting.DARK_GRAY + "/" + EnumChatFormatting.YELLOW + 10);
				list.add(EnumChatFormatting.DARK_RED + "Upgrade Points: " + EnumChatFormatting.YELLOW + getUpgradePointsNBT(itemStack));
			}else{
				list.add(EnumChatFormatting.AQUA + "EXP: " + EnumChatFormatting.YELLOW + getEXPNBT(itemStack) + EnumChatFormatting.DARK_GRAY + "/" + EnumChatFormatting.YELLOW + "*");
				list.add(EnumChatFormatting.AQUA + "Level: " + EnumChatFormatting.YELLOW + getLevelNBT(itemStack) + EnumChatFormatting.DARK_GRAY + "/" + EnumChatFormatting.YELLOW + 10);
				list.add(EnumChatFormatting.DARK_RED + "Upgrade Points: " + EnumChatFormatting.YELLOW + getUpgradePointsNBT(itemStack));
			}
		}else{
			list.add(EnumChatFormatting.DARK_RED + "Must be in Survival to see stats!");
		}
	}

	/* --- OPEN THE GUI MENU WHEN PLAYER RIGHT-CLICKS WITH THE ITEM --- */
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		//Open GUI if player is sneaking
		if(player.func_70093_af()){
			// GUI id 0 opens at the player's position cast to ints; the stack is returned
			// unchanged whether or not the player sneaks.
			player.openGui(Main.instance, 0, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			return item;
		}
		return item;
	}
	
	/* --- ADDING EXP ON EVERY BLOCK BROKEN --- */
	public boolean func_150894_a(ItemStack item, World world, Block block, int x, int y, int z, EntityLivingBase plr) {
    	EntityPlayer player = (EntityPlayer)plr;
    	//NBT Setting & Specification
    	if (!item.func_77942_o()) {
			// Unlike initializeNBT, this creates the compounds without writing any defaults.
			item.field_77990_d = new NBTTagCompound();
			item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
		}
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		
		//Ore Declarations
		Block lehnori = JinRyuu.DragonBC.common.Blocks.BlocksDBC.BlockOreLehnori; Block jjay = JinRyuu.DragonBC.common.Blocks.BlocksDBC.BlockOreJJay;
        Block dnomaid = JinRyuu.DragonBC.common.Blocks.BlocksDBC.BlockOreDnomaid; Block warenai = JinRyuu.DragonBC.common.Blocks.BlocksDBC.BlockOreWrenai;
        Block dlog = JinRyuu.DragonBC.common.Blocks.BlocksDBC.BlockOreDlog;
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
        
        //Giving exp based on ore
        if(!block.equals(Blocks.field_150329_H) && !block.equals(Blocks.field_150345_g) && !block.equals(Blocks.field_150330_I)
        && !block.equals(Blocks.field_150328_O) && !block.equals(Blocks.field_150327_N) && !block.equals(Blocks.field_150338_P)
        && !block.equals(Blocks.field_150337_Q) && !block.equals(Blocks.field_150478_aa) && !block.equals(Blocks.field_150429_aA)
        && !block.equals(Blocks.field_150392_bi) && !block.equals(Blocks.field_150398_cm) && !block.equals(Blocks.field_150457_bL)
        && !block.equals(Blocks.field_150473_bD) && !block.equals(Blocks.field_150479_bC) && !block.equals(Blocks.field_150488_af)
        && !block.equals(Blocks.field_150441_bU) && !block.equals(Blocks.field_150455_bV) && !block.equals(Blocks.field_150416_aS)
        && !block.equals(Blocks.field_150413_aR) && !block.equals(Blocks.field_150442_at) && !block.equals(Blocks.field_150430_aB)
        && !block.equals(Blocks.field_150471_bO) && !block.equals(Blocks.field_150443_bT) && !block.equals(Blocks.field_150445_bS)
        && !block.equals(Blocks.field_150456_au) && !block.equals(Blocks.field_150452_aw) && !block.equals(Blocks.field_150335_W) ){

        	// Blocks outside the first exclusion list add 1 experience, or 3 if they are one of
        	// the blocks declared above; blocks in the exclusion list fall to the branch that adds
        	// 0.
        	if(!block.equals(warenai) && !block.equals(dnomaid) && !block.equals(jjay) && !block.equals(lehnori) && !block.equals(dlog) && !block.equals(redstone_unlit)
        	&& !block.equals(redstone_lit) && !block.equals(lapis) && !block.equals(iron) && !block.equals(gold) && !block.equals(emerald)
        	&& !block.equals(diamond) && !block.equals(coal) && !block.equals(obsidian) && !block.equals(glowstone) && !block.equals(cheese)){
        		setEXPNBT(item, this.getEXPNBT(item) + 1);
        	}else{
        		setEXPNBT(item, this.getEXPNBT(item) + 3);
        	}
        }else{
        	setEXPNBT(item, this.getEXPNBT(item) + 0);
        }

        //Getting attributes from the item
		exp = data.func_74762_e(EXP_ID);
		// Read after the increment, so exp already includes this block's gain.
		level = data.func_74762_e(LEVEL_ID);
		upgradepoints = data.func_74762_e(UPGRADEPOINTS_ID);
        
        //Check for leveling up and bonus/future upgrade points.
		if(level < 10){
	        // With level 1 and exp 99 after this block, 99 + 1 >= req[0] = 100, so the level
	        // becomes 2, exp restarts at 1 and one upgrade point is added.
	        if(exp + 1 >= req[level - 1]){
				setEXPNBT(item, 1);
				setLevelNBT(item, level + 1);
				setUpgradePointsNBT(item, upgradepoints + 1);
				// The chat message is sent only on the server side, where the new level is read
				// back from the stack.
				if (!player.field_70170_p.field_72995_K) {
					player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.AQUA + "Your pickaxe has leveled up to " + EnumChatFormatting.GREEN + this.getLevelNBT(item) + EnumChatFormatting.AQUA + "!"));
				}
	        }			
		}

        //If the player has used points more than the level
        if(this.getLevelNBT(item) < this.getFortuneNBT(item) + (this.getEfficiencyNBT(item)/2) + this.getNightVisionNBT(item) + this.getHungerNBT(item) + this.getUpgradePointsNBT(item)){
			//Reset
			setLevelNBT(item, 1);
			// Reached when level is below fortune + efficiency / 2 + night vision + hunger +
			// unspent points. Level 3 with fortune 1, efficiency 2 and 1 point totals 3 and
			// passes, while 2 points total 4 and reset the tool.
			setEXPNBT(item, 0);
			//Reset the perks
			setFortuneNBT(item, 0);
			// These setters add enchantments again at 0 and at 0 + 2, so the removal of the whole
			// "ench" entry must come after them to leave the stack unenchanted.
			setEfficiencyNBT(item, 0);
			setNightVisionNBT(item, 0);
			setHungerNBT(item, 0);
			//Reset upgrade points
			setUpgradePointsNBT(item, 1);
			//Take away enchants
			item.field_77990_d.func_82580_o("ench");
			
			// Returns false after a reset and true otherwise.
			return false;
		}else{
			return true;
		}
	}
}
