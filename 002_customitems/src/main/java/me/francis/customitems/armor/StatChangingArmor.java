/*
 * Gives armor stacks per-item stat data in NBT and turns that data into jrmcabonus commands run on
 * the server for the wearer. addDataToItem walks every armor stack the player carries and seeds a
 * StatChanges compound for flat bonuses and a PercentChanges compound for a rolled rarity and
 * percentage entries. When a stack's RNG flag is 1 it rolls the rarity through percentArmorRNG,
 * and it rebuilds the stack's lore through updateLore. statIncreasingArmor checks the four worn
 * slots once per server tick: it adds bonuses while a slot's flag in the player's SCAData compound
 * is 0, removes them when the piece changes or the slot empties, and calls updateArmorValues when
 * the player's stats drift from a saved snapshot. The slot flags, the recorded piece IDs and bonus
 * strings, and the CurrentStr/Dex/Wil/Spi snapshot all live in that shared SCAData compound, and
 * PlayerLoggedInEvent may seed the snapshot at login.
 */
package me.francis.customitems.armor;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.references.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class StatChangingArmor extends ItemArmor {

	public static String XP_ID = "ArmorXP";
	public static String LEVEL_ID = "ArmorLevel";
	public static int xp = 0;
	public static int level = 0;

    /**
     * NBT key names used inside the StatChanges and PercentChanges compounds. Renaming one means
     * stacks saved under the old key are no longer found under the new one.
     */
    public static String PIECE_ID = "ArmorType";
    public static String STAT_BONUS_ID = "StatBonus";
    public static String STAT_PENALTY_ID = "StatPenalty";
	/**
	 * Default amount written under STAT_INCREASE_ID when a StatChanges compound is first built.
	 * The field is static and public, so a change reaches every stack initialised afterwards but
	 * not stacks that already hold the key.
	 */
	public static int STAT_INCREASE_AMOUNT = 0;
	public static String STAT_INCREASE_ID = "StatIncrease";
	/**
	 * Penalty amount written under STAT_DECREASE_ID and also backfilled into StatChanges compounds
	 * that lack that key. The penalty command puts a '-' in front of it, so 20 is sent as '-20'.
	 */
	public static int STAT_DECREASE_AMOUNT = 0;
	public static String STAT_DECREASE_ID = "StatDecrease";
	public static String MATH_SIGN_ID = "MathSign";
	/**
	 * Operator placed before STAT_INCREASE_ID in flat bonus commands, so '+' with an amount of 50
	 * gives '+50'. It is copied into each item under MATH_SIGN_ID, so every stack keeps the sign
	 * it was seeded with.
	 */
	public static String MATH_SIGN = "+";
	
	public String STATINCREASE_ID = "ArmorStatIncrease";
	
	/**
	 * Passes the material and the two int arguments straight to ItemArmor and starts tick at 0.
	 */
	public StatChangingArmor(ArmorMaterial p_i45325_1_, int p_i45325_2_, int p_i45325_3_) {
		super(p_i45325_1_, p_i45325_2_, p_i45325_3_);
		tick = 0;
	}

    /**
     * Set back to 0 whenever addDataToItem initialises or backfills a stack. It is an instance
     * field, so one value is shared by every player whose events reach this instance.
     */
    public int tick;
	
    /**
     * Runs on every player tick, whatever the phase or side, and does nothing while
     * DCSConfig.rngSCAEnabled is false. Each armor stack in field_70462_a takes one of three
     * paths. A stack with no tag gets fresh StatChanges and PercentChanges compounds. A tagged
     * stack with PercentChanges may be rolled once and then has its lore rebuilt. Any other tagged
     * stack has its missing keys backfilled.
     */
    @SubscribeEvent
    public void addDataToItem(TickEvent.PlayerTickEvent event) {
    	
    	if (!DCSConfig.rngSCAEnabled) {
    		return;
    	}
    	EntityPlayer player = event.player;
    	ItemStack item = null;
    	// item is reassigned for each stack, so each armor stack is handled on its own. Null slots
    	// and stacks whose item is not an ItemArmor are skipped.
    	for (ItemStack s : player.field_71071_by.field_70462_a) {
    		if (s == null) 
    			continue;
    		if (!(s.func_77973_b() instanceof ItemArmor))
    			continue;
    		item = s;
    		// set up nbt data if it doesn't exist
			if (!item.func_77942_o()) {
				// The first compound only serves to create the StatChanges child that data points
				// at. field_77990_d is then replaced by a second compound for PercentChanges. At
				// the end of this branch both children are stored into that second compound, so
				// the keys written through data still end up on the item.
				item.field_77990_d = new NBTTagCompound();
				item.field_77990_d.func_74782_a("StatChanges", new NBTTagCompound());
				
				NBTTagCompound data = item.field_77990_d.func_74775_l("StatChanges");
				
				item.field_77990_d = new NBTTagCompound();
				item.field_77990_d.func_74782_a("PercentChanges", new NBTTagCompound());
				
				NBTTagCompound dataPercent = item.field_77990_d.func_74775_l("PercentChanges");
				
				// The slot suffix comes from field_77881_a: 0 is Helm, 1 Chestplate, 2 Legs and 3
				// Boots. Any other value leaves the suffix empty.
				String armorType = "";
				if (!data.func_74764_b(PIECE_ID)) {
					ItemArmor armor = (ItemArmor) item.func_77973_b();
					if (armor.field_77881_a == 0) { 
						armorType = "Helm";
					}
					else if (armor.field_77881_a == 1) {
						armorType = "Chestplate";
					}
					else if (armor.field_77881_a == 2) {
						armorType = "Legs";
					}
					else if (armor.field_77881_a == 3) {
						armorType = "Boots";
					}
					// The piece ID is the text from func_82833_r cut at its first whitespace, plus
					// the slot suffix, so 'Iron Chestplate' with field_77881_a 1 becomes
					// 'IronChestplate'. The piece ID also serves as the bonus name in this piece's
					// jrmcabonus commands, so two pieces in the same slot whose names begin with
					// the same word get the same ID.
					data.func_74778_a(PIECE_ID, item.func_82833_r().replaceAll("\\s.*", "") + armorType);
					// 'None' is the marker the readers test for. The tick handler sends flat bonus
					// commands only when STAT_BONUS_ID holds something other than 'None'.
					data.func_74778_a(STAT_BONUS_ID, "None");
					data.func_74778_a(STAT_PENALTY_ID, "None");
					data.func_74778_a(MATH_SIGN_ID, MATH_SIGN);
					data.func_74768_a(STAT_INCREASE_ID, STAT_INCREASE_AMOUNT);
					data.func_74768_a(STAT_DECREASE_ID, STAT_DECREASE_AMOUNT);
					
					
					// PercentChanges gets its own copy of the piece ID. statIncreasingArmor
					// compares this copy with the one recorded in SCAData to notice that a piece
					// has been swapped.
					dataPercent.func_74778_a(PIECE_ID, item.func_82833_r().replaceAll("\\s.*", "") + armorType);
					dataPercent.func_74778_a(STAT_BONUS_ID, "None");						
					// A new stack starts as Common with 3 upgrade points, the same values that the
					// Common roll writes.
					dataPercent.func_74778_a("Rarity", "Common");
					dataPercent.func_74768_a("UpgradePointsTotal", 3);
					dataPercent.func_74768_a("UpgradePointsLeft", 3);

					// When the AutoRNG string in the player's DCSNBTData/SCAData compound reads
					// 'true' in any case, RNG is set to 1, and the stack's next pass through the
					// second path rolls its rarity and stats. Otherwise no RNG key is written
					// here.
					if (player.getEntityData().func_74775_l("DCSNBTData").func_74775_l("SCAData").func_74779_i("AutoRNG").equalsIgnoreCase("true")) {
						dataPercent.func_74768_a("RNG", 1);
					}
				}
				if (!data.func_74764_b(STAT_DECREASE_ID)) {
					data.func_74768_a(STAT_DECREASE_ID, STAT_DECREASE_AMOUNT);
				}
				if (!data.func_74764_b(MATH_SIGN_ID)) {
					data.func_74778_a(MATH_SIGN_ID, MATH_SIGN);
				}
				
				item.field_77990_d.func_74782_a("StatChanges", data);
				item.field_77990_d.func_74782_a("PercentChanges", dataPercent);
				tick = 0;
			}
        	else if (item.func_77942_o() && item.field_77990_d.func_74764_b("PercentChanges")) {
        		if (DCSConfig.rngSCAEnabled) {
        			// dataPercent is read once here. The rarity roll writes into dataPercent,
        			// while percentArmorRNG reads PercentChanges from the item again for itself.
        			NBTTagCompound dataPercent = item.field_77990_d.func_74775_l("PercentChanges");
					ArrayList<String> lore = new ArrayList<String>();
					// The roll happens only when player.field_71075_bZ.field_75098_d is false and
					// RNG equals 1. RNG is set to 0 after the roll, so a stack rolls at most once
					// each time the flag is raised.
					if (!player.field_71075_bZ.field_75098_d && dataPercent.func_74762_e("RNG") == 1) {
						Random random = new Random();

						// roll is uniform in [0, 100), so the bands give Unique 0.5%, Legendary
						// 5%, Rare 7%, Uncommon 15% and Common 72.5%. For example, a roll of 10.2
						// is not below 0.5 or 5.5 but is below 12.5, so the stack becomes Rare
						// with 2 upgrade points.
						double roll = random.nextDouble() * 100;

						if (roll < 0.5D) {
							dataPercent.func_74778_a("Rarity", "Unique");
							dataPercent.func_74768_a("UpgradePointsTotal", 3);
							dataPercent.func_74768_a("UpgradePointsLeft", 3);
						} else if (roll < 5.5D) {
							dataPercent.func_74778_a("Rarity", "Legendary");
							dataPercent.func_74768_a("UpgradePointsTotal", 2);
							dataPercent.func_74768_a("UpgradePointsLeft", 2);
						} else if (roll < 12.5D) {
							dataPercent.func_74778_a("Rarity", "Rare");
							dataPercent.func_74768_a("UpgradePointsTotal", 2);
							dataPercent.func_74768_a("UpgradePointsLeft", 2);
						} else if (roll < 27.5D) {
							dataPercent.func_74778_a("Rarity", "Uncommon");
							dataPercent.func_74768_a("UpgradePointsTotal", 2);
							dataPercent.func_74768_a("UpgradePointsLeft", 2);
						} else {
							dataPercent.func_74778_a("Rarity", "Common");
							dataPercent.func_74768_a("UpgradePointsTotal", 3);
							dataPercent.func_74768_a("UpgradePointsLeft", 3);
						}
						// The rarity is read back from the compound and mapped to three
						// percentArmorRNG arguments: how many entries to draw, the starting chance
						// that an entry is positive, and the index into percentArmorMin and
						// percentArmorMax. Common draws 1 entry at a 50% chance with index 0.
						// Unique draws 5 entries at 80% with index 4.
						String rarity = dataPercent.func_74779_i("Rarity");
						String stat = "";
						String modifier = "";


						if (rarity.equalsIgnoreCase("Common")) {
							percentArmorRNG(item, 1, 50, 0);
						} else if (rarity.equalsIgnoreCase("Uncommon")) {
							percentArmorRNG(item, 2, 60, 1);
						} else if (rarity.equalsIgnoreCase("Rare")) {
							percentArmorRNG(item, 3, 70, 2);
						} else if (rarity.equalsIgnoreCase("Legendary")) {
							percentArmorRNG(item, 4, 80, 3);
						} else if (rarity.equalsIgnoreCase("Unique")) {
							percentArmorRNG(item, 5, 80, 4);
						}
						dataPercent.func_74768_a("RNG", 0);
					}

					// Lore is built only when PercentChanges holds a STAT_BONUS_ID other than
					// 'None'. An empty string instead resets the compound to its Common defaults.
					// On the next tick the bonus reads 'None', and the lore step is skipped.
					if (!item.field_77990_d.func_74775_l("PercentChanges").func_74779_i(STAT_BONUS_ID).equalsIgnoreCase("None")) {
						if (item.field_77990_d.func_74775_l("PercentChanges").func_74779_i(STAT_BONUS_ID).equalsIgnoreCase("")) {
							String armorType = "";
							ItemArmor armor = (ItemArmor) item.func_77973_b();
							if (armor.field_77881_a == 0) {
								armorType = "Helm";
							}
							else if (armor.field_77881_a == 1) {
								armorType = "Chestplate";
							}
							else if (armor.field_77881_a == 2) {
								armorType = "Legs";
							}
							else if (armor.field_77881_a == 3) {
								armorType = "Boots";
							}
							dataPercent.func_74778_a(PIECE_ID, item.func_82833_r().replaceAll("\\s.*", "") + armorType);
							dataPercent.func_74778_a(STAT_BONUS_ID, "None");
							dataPercent.func_74778_a("Rarity", "Common");
							dataPercent.func_74768_a("UpgradePointsTotal", 3);
							dataPercent.func_74768_a("UpgradePointsLeft", 3);
						}

						else {
							// Entries are 'Stat:value' pieces separated by ';', the form
							// percentArmorRNG writes. For example, 'Strength:6;Dexterity:-3;'
							// splits into two entries, because split drops the trailing empty
							// string.
							String[] statsInc = dataPercent.func_74779_i(STAT_BONUS_ID).split(";");

							// The rarity line comes first. Its colour runs GRAY, GREEN, BLUE,
							// GOLD, WHITE from Common to Unique, and an unrecognised rarity adds
							// no rarity line.
							if (dataPercent.func_74779_i("Rarity").equalsIgnoreCase("Common")) {
								lore.add(EnumChatFormatting.AQUA + "Rarity: " +
										EnumChatFormatting.GRAY + dataPercent.func_74779_i("Rarity"));
							} else if (dataPercent.func_74779_i("Rarity").equalsIgnoreCase("Uncommon")) {
								lore.add(EnumChatFormatting.AQUA + "Rarity: " +
										EnumChatFormatting.GREEN + dataPercent.func_74779_i("Rarity"));
							} else if (dataPercent.func_74779_i("Rarity").equalsIgnoreCase("Rare")) {
								lore.add(EnumChatFormatting.AQUA + "Rarity: " +
										EnumChatFormatting.BLUE + dataPercent.func_74779_i("Rarity"));
							} else if (dataPercent.func_74779_i("Rarity").equalsIgnoreCase("Legendary")) {
								lore.add(EnumChatFormatting.AQUA + "Rarity: " +
										EnumChatFormatting.GOLD + dataPercent.func_74779_i("Rarity"));
							} else if (dataPercent.func_74779_i("Rarity").equalsIgnoreCase("Unique")) {
								lore.add(EnumChatFormatting.AQUA + "Rarity: " +
										EnumChatFormatting.WHITE + dataPercent.func_74779_i("Rarity"));
							}
							for (String st : statsInc) {
								String[] statsWithNum = st.split(":");
								String stat = "";
								String stat2 = "";

								// Stat names map to display text: Strength to Melee Damage,
								// Dexterity to Defense, Willpower to Ki Power and Spirit to Ki
								// Pool. Constitution maps to both Health and Stamina, so a
								// Constitution entry produces two lore lines. An unknown name is
								// logged and leaves stat empty, which gives a line ending in '% to
								// '.
								if (statsWithNum[0].equalsIgnoreCase("Strength")) {
									stat = EnumChatFormatting.RED + "Melee Damage";
								} else if (statsWithNum[0].equalsIgnoreCase("Dexterity")) {
									stat = EnumChatFormatting.DARK_GREEN + "Defense";
								} else if (statsWithNum[0].equalsIgnoreCase("Constitution")) {
									stat = EnumChatFormatting.DARK_RED + "Health";
									stat2 = EnumChatFormatting.YELLOW + "Stamina";
								} else if (statsWithNum[0].equalsIgnoreCase("Willpower")) {
									stat = EnumChatFormatting.AQUA + "Ki Power";
								} else if (statsWithNum[0].equalsIgnoreCase("Spirit")) {
									stat = EnumChatFormatting.AQUA + "Ki Pool";
								} else {
									System.out.println("ERROR WITH PERCENTAGE CHANGING ARMOR");
								}

								try {
									// The sign comes from whether a '-' is present, and the
									// magnitude from the rest, truncated to an int. 'Dexterity:-3'
									// gives a red '- 3% to Defense' line, and a stored '6.7' would
									// show as 6. A value that Double.parseDouble rejects lands in
									// the catch and is logged.
									String valueText = statsWithNum[1].replace("-", "");
									int value = (int) Double.parseDouble(valueText);
									boolean isNegative = statsWithNum[1].contains("-");

									if (isNegative) {
										lore.add(EnumChatFormatting.RED + "- " + EnumChatFormatting.LIGHT_PURPLE + value + EnumChatFormatting.BLUE + "% to " + stat);
										if (!stat2.isEmpty()) {
											lore.add(EnumChatFormatting.RED + "- " + EnumChatFormatting.LIGHT_PURPLE + value + EnumChatFormatting.BLUE + "% to " + stat2);
										}
									} else {
										lore.add(EnumChatFormatting.GREEN + "+ " + EnumChatFormatting.LIGHT_PURPLE + value + EnumChatFormatting.BLUE + "% to " + stat);
										if (!stat2.isEmpty()) {
											lore.add(EnumChatFormatting.GREEN + "+ " + EnumChatFormatting.LIGHT_PURPLE + value + EnumChatFormatting.BLUE + "% to " + stat2);
										}
									}

								} catch (Exception e) {
									System.out.println("Invalid stat value: " + statsWithNum[1]);
								}
							}

							// A blank line separates the stat lines from the obtained-by line.
							// That line names the player whose tick rebuilt the lore, and because
							// the lore is rebuilt every tick, it follows whichever player
							// currently carries the stack.
							lore.add("");
							lore.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "Obtained by " + player.func_70005_c_());
							// Unbreakable is set to 1 on the stack's root compound each time the
							// lore is built.
							NBTTagCompound data = item.field_77990_d;
							if (data.func_74762_e("Unbreakable") != 1) {
								data.func_74768_a("Unbreakable", 1);
							}

							// updateLore replaces the whole Lore list, so lines written by
							// anything else are dropped on every pass. Afterwards func_70296_d is
							// called on the player's field_71071_by.
							updateLore(item, lore);
							player.field_71071_by.func_70296_d();
						}
					}
				}
			}
        	else if (DCSConfig.rngSCAEnabled) {
        		NBTTagCompound data = item.field_77990_d.func_74775_l("StatChanges");
        		NBTTagCompound dataPercent = item.field_77990_d.func_74775_l("PercentChanges");
				if (!data.func_74764_b(STAT_DECREASE_ID)) {
					data.func_74768_a(STAT_DECREASE_ID, STAT_DECREASE_AMOUNT);
				}
				if (!data.func_74764_b(MATH_SIGN_ID)) {
					data.func_74778_a(MATH_SIGN_ID, MATH_SIGN);
				}
				if (!dataPercent.func_74764_b(STAT_BONUS_ID)) {
					// Here the suffix comes from indexing an array with field_77881_a. The array
					// holds the same four names, in the same order, as the if-chains elsewhere.
					dataPercent.func_74778_a(PIECE_ID, item.func_82833_r().replaceAll("\\s.*", "") + new String[] {"Helm", "Chestplate", "Legs", "Boots"}[((ItemArmor) item.func_77973_b()).field_77881_a]);
					dataPercent.func_74778_a(STAT_BONUS_ID, "None");
					dataPercent.func_74778_a("Rarity", "Common");
					dataPercent.func_74768_a("UpgradePointsTotal", 3);
					dataPercent.func_74768_a("UpgradePointsLeft", 3);
				}
				item.field_77990_d.func_74782_a("StatChanges", data);
				item.field_77990_d.func_74782_a("PercentChanges", dataPercent);
				tick = 0;
        	}
        	
    	}
    	return;
    }

	/**
	 * Value bounds for each rarity, indexed by rarityID from 0 (Common) to 4 (Unique). A positive
	 * entry takes the min, for example 6 for Rare. A negative entry takes 1 to max, for example 1
	 * to 8 for Rare.
	 */
	private int[] percentArmorMin = {1, 4, 6, 8, 10};
	private int[] percentArmorMax = {4, 6, 8, 10, 13};

	/**
	 * Adds up to maxStats 'Stat:value;' entries to the STAT_BONUS_ID string in the item's
	 * PercentChanges compound. Each draw first decides the sign, then picks a weighted stat, then
	 * takes the value from percentArmorMin and percentArmorMax. It returns at once when
	 * rngSCAEnabled is false and creates field_77990_d if it is null. The first entry replaces a
	 * 'None' string and later ones are appended, so a second call on the same stack adds to the
	 * existing entries instead of replacing them.
	 */
	private void percentArmorRNG(ItemStack item, int maxStats, int basePositiveChance, int rarityID) {
		if (!DCSConfig.rngSCAEnabled) return;
		if (item.field_77990_d == null) {
			item.field_77990_d = new NBTTagCompound();
		}

		NBTTagCompound dataPercent = item.field_77990_d.func_74775_l("PercentChanges");
		// A fresh list of the five stat names is built on each call, so draws never carry over
		// from one stack to another.
		List<String> availableStats = new ArrayList<String>(Arrays.asList("Strength", "Dexterity", "Constitution", "Willpower", "Spirit"));
		Random random = new Random();
		int positiveCount = 0;

		// The loop also stops once all five stats are used, which only a Unique roll (5 entries)
		// can reach.
		for (int x = 0; x < maxStats && !availableStats.isEmpty(); x++) {
			// Each positive entry lowers the next chance by 15 points, with a floor of 0.
			// Legendary starts at 80, so after two positive entries the third is positive with a
			// chance of 50.
			int adjustedPositiveChance = basePositiveChance - positiveCount * 15;
			if (adjustedPositiveChance < 0){
				adjustedPositiveChance = 0;
			}
			// nextInt(100) returns 0 to 99, so a chance of 50 makes rolls 0 to 49 positive,
			// exactly 50 of the 100 outcomes.
			int modifierRoll = random.nextInt(100);
			boolean isPositive = modifierRoll < adjustedPositiveChance;
			// modifier is '' for a positive entry and '-' for a negative one, so the sign is
			// carried only by the value text.
			String modifier = isPositive ? "" : "-";
			if (isPositive) {
				positiveCount++;
			}

			// Constitution gets one entry, every other stat nine
			List<String> weightedStats = new ArrayList<String>();
			// With all five stats available the list has 37 entries, so Constitution is drawn with
			// a chance of 1/37 and each other stat with 9/37. As stats are removed, the odds are
			// worked out again over what is left: Constitution plus one other stat gives
			// Constitution 1/10.
			for (int i = 0; i < availableStats.size(); ++i) {
				String s = availableStats.get(i);
				if (s.equals("Constitution")) {
					weightedStats.add(s);
				} else {
					for (int j = 0; j < 9; ++j) {
						weightedStats.add(s);
					}
				}
			}

			String stat = weightedStats.get(random.nextInt(weightedStats.size()));
			// The drawn name is removed from availableStats, so one call never draws the same stat
			// twice.
			availableStats.remove(stat);

			// rarityID selects the bounds. The callers pass 0 to 4, which matches the five array
			// slots.
			int min = percentArmorMin[rarityID];
			int max = percentArmorMax[rarityID];
			int value;
			if (isPositive) {
				value = min;
			} else {
				value = random.nextInt(max) + 1;
			}

			// For example, a negative Dexterity draw of 3 builds 'Dexterity:-3;'. The lore code
			// and the tick handler read it back by splitting on ';' and then ':'.
			String statEntry = stat + ":" + modifier + value + ";";
			String existing = dataPercent.func_74779_i(STAT_BONUS_ID);
			if (existing == null || existing.equalsIgnoreCase("None")) {
				dataPercent.func_74778_a(STAT_BONUS_ID, statEntry);
			} else {
				dataPercent.func_74778_a(STAT_BONUS_ID, existing + statEntry);
			}
		}
	}
    
	/**
	 * Keys under which statIncreasingArmor keeps each worn slot's applied flag in the player's
	 * SCAData compound: 0 means nothing is applied, 1 means bonuses are applied. The flag is
	 * stored with the player's data rather than with the item.
	 */
	public String tickHelm_ID = "ArmorHelmetTick";
	public String tickChest_ID = "ArmorChestTick";
	public String tickLegs_ID = "ArmorLegsTick";
	public String tickBoots_ID = "ArmorBootsTick";
	public String wornHelm = "";
	public String wornChest = "";
	public String wornLegs = "";
	public String wornBoots = "";

	/**
	 * At login, three things happen. The three armor flags are rewritten when they already read
	 * 'true'. Reference.selectedSkill is copied into DCSSelectedSkill when it is TimeSkip or
	 * TheOrb. The CurrentStr to CurrentSpi snapshot is seeded from the PlayerPersisted jrmc
	 * values. The snapshot is written only when PlayerPersisted has no CurrentStr key: the check
	 * reads PlayerPersisted, while the writes go to SCAData.
	 */
	@SubscribeEvent
    public void PlayerLoggedInEvent(PlayerEvent.PlayerLoggedInEvent event) throws InterruptedException {
		EntityPlayer player = event.player;
		
		// These are the same SCAData and PlayerPersisted compounds that statIncreasingArmor reads
		// on every tick.
		NBTTagCompound nbtDCS = player.getEntityData().func_74775_l("DCSNBTData").func_74775_l("SCAData");
        NBTTagCompound nbtDBC = player.getEntityData().func_74775_l("PlayerPersisted");
		
		// A flag is rewritten only when it already reads 'true' in any case, which stores it as
		// lower-case 'true'. Any other value is left as it is.
		if (nbtDCS.func_74779_i("DCSGodArmor").equalsIgnoreCase("true")) {
			nbtDCS.func_74778_a("DCSGodArmor", "true");
		}
		if (nbtDCS.func_74779_i("DCSDemonArmor").equalsIgnoreCase("true")) {
			nbtDCS.func_74778_a("DCSDemonArmor", "true");
		}
		if (nbtDCS.func_74779_i("DCSDemonKingArmor").equalsIgnoreCase("true")) {
			nbtDCS.func_74778_a("DCSDemonKingArmor", "true");
		}
		
    	// Each skill name is matched case-insensitively and stored in one fixed spelling. Any
    	// other selectedSkill leaves DCSSelectedSkill unchanged.
    	if (Reference.selectedSkill.equalsIgnoreCase("TimeSkip")) {
        	nbtDCS.func_74778_a("DCSSelectedSkill", "TimeSkip");
    	}
    	if (Reference.selectedSkill.equalsIgnoreCase("TheOrb")) {
        	nbtDCS.func_74778_a("DCSSelectedSkill", "TheOrb");
    	}

		if (!nbtDBC.func_74764_b("CurrentStr")) {
			nbtDCS.func_74768_a("CurrentStr", nbtDBC.func_74762_e("jrmcStrI"));
			nbtDCS.func_74768_a("CurrentDex", nbtDBC.func_74762_e("jrmcDexI"));
			nbtDCS.func_74768_a("CurrentCon", nbtDBC.func_74762_e("jrmcCnsI"));
			nbtDCS.func_74768_a("CurrentWil", nbtDBC.func_74762_e("jrmcWilI"));
			nbtDCS.func_74768_a("CurrentSpi", nbtDBC.func_74762_e("jrmcCncI"));
		}

    }
	
	/**
	 * Applies and removes each worn piece's bonuses once per server tick by comparing the item's
	 * data with what SCAData records for that slot. The four sections (Helm in slot 3, Chestplate
	 * 2, Legs 1, Boots 0) follow one pattern. Each seeds missing compounds first. If the slot's
	 * flag is 0, it applies flat or percent bonuses and sets the flag to 1. If the flag is 1, it
	 * removes and resets when the piece ID differs, or recomputes when the stat snapshot has
	 * changed. If the slot is empty while flagged, it removes what was recorded.
	 */
	@SubscribeEvent
	public void statIncreasingArmor(TickEvent.PlayerTickEvent event) {
		
		// Only the START phase on the server side gets past this check, and only when
		// field_70170_p.field_72995_K is false. Commands are therefore sent once per tick instead
		// of once per phase.
		if (event.player.field_70170_p.field_72995_K || event.phase != TickEvent.Phase.START || event.side != Side.SERVER) return;
		EntityPlayer player = event.player;
		ItemStack item = null;
		String XP_ID = "ArmorXP";
		String LEVEL_ID = "ArmorLevel";
		boolean updateStats = false;
		
		// nbtDCS holds this class's per-player state: slot flags, recorded piece IDs and bonus
		// strings, and the stat snapshot. nbtDBC is read for the jrmcAttrBonus strings used to
		// detect SuperWish and for the current jrmc stat values.
		NBTTagCompound nbtDCS = player.getEntityData().func_74775_l("DCSNBTData").func_74775_l("SCAData");
        NBTTagCompound nbtDBC = player.getEntityData().func_74775_l("PlayerPersisted");
		
		// The four flags are read once here. Each section then writes its local copy and SCAData
		// together, so the two stay equal for the rest of the tick.
		int tickHelm = nbtDCS.func_74762_e(tickHelm_ID);
		int tickChest = nbtDCS.func_74762_e(tickChest_ID);
		int tickLegs = nbtDCS.func_74762_e(tickLegs_ID);
		int tickBoots = nbtDCS.func_74762_e(tickBoots_ID);
		
		//------------- Helm ---------------------------------
		
		if (player.field_71071_by.field_70460_b[3] != null && player.field_71071_by.field_70460_b[3].func_77973_b() instanceof ItemArmor) {
			// Slot 3 is handled as the helm, and this section also requires the item in that slot
			// to be an ItemArmor.
			item = event.player.field_71071_by.field_70460_b[3];

			// Same seeding as in addDataToItem, but without MATH_SIGN_ID and without
			// PercentChanges, which the next check adds.
			if (!item.func_77942_o()) {
				item.field_77990_d = new NBTTagCompound();
				item.field_77990_d.func_74782_a("StatChanges", new NBTTagCompound());
				
				NBTTagCompound data = item.field_77990_d.func_74775_l("StatChanges");
				
				String armorType = "";
				if (!data.func_74764_b(PIECE_ID)) {
					ItemArmor armor = (ItemArmor) item.func_77973_b();
					if (armor.field_77881_a == 0) { 
						armorType = "Helm";
					}
					else if (armor.field_77881_a == 1) {
						armorType = "Chestplate";
					}
					else if (armor.field_77881_a == 2) {
						armorType = "Legs";
					}
					else if (armor.field_77881_a == 3) {
						armorType = "Boots";
					}
					data.func_74778_a(PIECE_ID, item.func_82833_r().replaceAll("\\s.*", "") + armorType);
					data.func_74778_a(STAT_BONUS_ID, "None");
					data.func_74778_a(STAT_PENALTY_ID, "None");
					data.func_74768_a(STAT_INCREASE_ID, STAT_INCREASE_AMOUNT);
					data.func_74768_a(STAT_DECREASE_ID, STAT_DECREASE_AMOUNT);
				}
			}
			// PercentChanges gets Common defaults whenever it lacks STAT_BONUS_ID, so it has a
			// bonus string before it is read below.
			if (!item.field_77990_d.func_74775_l("PercentChanges").func_74764_b(STAT_BONUS_ID)) {
				NBTTagCompound dataPercent = item.field_77990_d.func_74775_l("PercentChanges");
				
				String armorType = "";
				ItemArmor armor = (ItemArmor) item.func_77973_b();
				if (armor.field_77881_a == 0) { 
					armorType = "Helm";
				}
				else if (armor.field_77881_a == 1) {
					armorType = "Chestplate";
				}
				else if (armor.field_77881_a == 2) {
					armorType = "Legs";
				}
				else if (armor.field_77881_a == 3) {
					armorType = "Boots";
				}
				dataPercent.func_74778_a(PIECE_ID, item.func_82833_r().replaceAll("\\s.*", "") + armorType);
				dataPercent.func_74778_a(STAT_BONUS_ID, "None");						
				dataPercent.func_74778_a("Rarity", "Common");
				dataPercent.func_74768_a("UpgradePointsTotal", 3);
				dataPercent.func_74768_a("UpgradePointsLeft", 3);
				item.field_77990_d.func_74782_a("PercentChanges", dataPercent);
			}
			
			NBTTagCompound data = item.field_77990_d.func_74775_l("StatChanges");
			NBTTagCompound dataPercent = item.field_77990_d.func_74775_l("PercentChanges");
			
			// Flag 0: nothing is applied for this slot yet. Flat StatChanges bonuses take
			// precedence. Percent bonuses are used only when the StatChanges bonus string is
			// exactly 'None', because contentEquals is case-sensitive, unlike the equalsIgnoreCase
			// checks.
			if (tickHelm <= 0) {
				if (!data.func_74779_i(STAT_BONUS_ID).contentEquals("None")) {
					if (DCSConfig.statChangingArmor) {
						for (int z = 0; z < data.func_74779_i(STAT_BONUS_ID).split(";").length; z++) {
						// Sends one command per ';' entry. For example, bonus 'Strength;Spirit'
						// with sign '+', amount 50 and piece 'IronHelm' sends 'jrmcabonus add
						// Strength IronHelm +50 true' followed by player.func_70005_c_(), and then
						// the same command for Spirit.
						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + data.func_74779_i(STAT_BONUS_ID).split(";")[z] + " "
								+ data.func_74779_i(PIECE_ID) + " " + data.func_74779_i(MATH_SIGN_ID) + data.func_74762_e(STAT_INCREASE_ID) + " true "
								+ player.func_70005_c_());
						}
						// Penalty entries use the same form with '-' and STAT_DECREASE_ID, for
						// example '-20'. They are sent only when the penalty string is not 'None'.
						if (!data.func_74779_i(STAT_PENALTY_ID).equalsIgnoreCase("None")) {
							for (int z = 0; z < data.func_74779_i(STAT_PENALTY_ID).split(";").length; z++) {
								MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + data.func_74779_i(STAT_PENALTY_ID).split(";")[z] + " "
										+ data.func_74779_i(PIECE_ID) + " -" + data.func_74762_e(STAT_DECREASE_ID) + " true "
										+ player.func_70005_c_());
							}
						}
						// Recording the piece ID, bonus and penalty strings lets later ticks
						// remove exactly what was applied, even after the item has changed or left
						// the slot.
						tickHelm = 1;
						nbtDCS.func_74768_a(tickHelm_ID, tickHelm);
						nbtDCS.func_74778_a("DCSArmorHelmPieceID", data.func_74779_i(PIECE_ID));
						nbtDCS.func_74778_a("DCSArmorHelmBonus", data.func_74779_i(STAT_BONUS_ID));
						nbtDCS.func_74778_a("DCSArmorHelmPenalty", data.func_74779_i(STAT_PENALTY_ID));
					}
					else {
						// While flat armor is disabled in DCSConfig, the flag stays 0 and the
						// recorded ID is cleared. This check then runs again on every tick until
						// the config or the piece changes.
						tickHelm = 0;
						nbtDCS.func_74768_a(tickHelm_ID, tickHelm);
						nbtDCS.func_74778_a("DCSArmorHelmPieceID", "");
					}
				}
				else if (!dataPercent.func_74779_i(STAT_BONUS_ID).equalsIgnoreCase("None")) {
					if (DCSConfig.rngSCAEnabled) {
						// Percent entries are scaled per stat. Strength, Dexterity, Willpower and
						// Spirit use the player's current maximum from the matching Reference
						// getter, while Constitution becomes a multiplier.
						String[] statsInc = dataPercent.func_74779_i(STAT_BONUS_ID).split(";");
						int increaseAmount = 0;
						
						int bonusStringIndex = 0;

						// The bonusString index follows the if-chain below: 0 str, 1 dex, 2 con, 3
						// wil, 4 spi. It selects the PlayerPersisted string that is checked for
						// SuperWish.
						String[] bonusString = {"jrmcAttrBonusstr", "jrmcAttrBonusdex", "jrmcAttrBonuscon", "jrmcAttrBonuswil", "jrmcAttrBonusspi"};
						boolean hasSuperWish = false;
						String superWishStat = "";
						
						if (statsInc.length > 0) {
							for (String s : statsInc) {
								String[] statsWithNum = s.split(":");
								if (statsWithNum[0].equalsIgnoreCase("Strength")) {
									increaseAmount = Reference.getMaxMeleeDMG(player);
									bonusStringIndex = 0;
								}
								else if (statsWithNum[0].equalsIgnoreCase("Dexterity")) {
									increaseAmount = Reference.getMaxDefense(player);
									bonusStringIndex = 1;
								}
								else if (statsWithNum[0].equalsIgnoreCase("Constitution")) {
									increaseAmount = 1;
									bonusStringIndex = 2;
								}
								else if (statsWithNum[0].equalsIgnoreCase("Willpower")) {
									increaseAmount = Reference.getMaxKiPower(player);
									bonusStringIndex = 3;
								}
								else if (statsWithNum[0].equalsIgnoreCase("Spirit")) {
									increaseAmount = Reference.getMaxKiPool(player);
									bonusStringIndex = 4;
								}
								else {
									System.out.println("ERROR WITH PERCENTAGE CHANGING ARMOR");
								}
								// If the entry's stat currently carries a SuperWish bonus, that
								// bonus is removed before the armor entry is added. It is re-added
								// as '*1.5 false' after the loop, so it is sent after all the
								// armor entries.
								if (nbtDBC.func_74779_i(bonusString[bonusStringIndex]).contains("SuperWish")) {
									MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + statsWithNum[0] + " SuperWish " + player.func_70005_c_());
									hasSuperWish = true;
									superWishStat = statsWithNum[0];
								}
								// Example with a value of 6: Constitution sends '*1.06', and
								// Strength with a getMaxMeleeDMG of 2000 sends '+120.00' (2000 ×
								// 0.06). A negative 3 sends '*0.97' for Constitution, or '-60.00'
								// for Strength at the same maximum. The bonus is named by the
								// StatChanges PIECE_ID.
								if (!statsWithNum[1].contains("-")) {
									double value = Double.parseDouble(statsWithNum[1]);


									if (statsWithNum[0].equalsIgnoreCase("Constitution")) {
										MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + statsWithNum[0] + " "
												+ data.func_74779_i(PIECE_ID) + " *" + String.format("%.2f", 1 + (value / 100.0D)) + " true "
												+ player.func_70005_c_());
									}
									else {
										MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + statsWithNum[0] + " "
												+ data.func_74779_i(PIECE_ID) + " +" + String.format("%.2f", increaseAmount * (value / 100.0D)) + " true "
												+ player.func_70005_c_());
									}
								} else {
									// The '-' is stripped so that parseDouble sees only the
									// magnitude. The sign comes back as a '-' prefix for additive
									// stats, or as 1 - value/100 for Constitution.
									statsWithNum[1] = statsWithNum[1].replace("-", "");
									double value = Double.parseDouble(statsWithNum[1]);
									if (statsWithNum[0].equalsIgnoreCase("Constitution")) {
										MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + statsWithNum[0] + " "
												+ data.func_74779_i(PIECE_ID) + " *" + String.format("%.2f", 1 - (value / 100.0D)) + " true "
												+ player.func_70005_c_());
									}
									else {
										MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + statsWithNum[0] + " "
												+ data.func_74779_i(PIECE_ID) + " -" + String.format("%.2f", increaseAmount * (value / 100.0D)) + " true "
												+ player.func_70005_c_());
									}
								}
							}
							if (hasSuperWish) {
								MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + superWishStat + " SuperWish *1.5 false " + player.func_70005_c_());
							}
							// Besides the flag and the recorded strings, the stat snapshot is
							// refreshed, so the change test on later ticks starts from the values
							// these amounts were computed with. CurrentCon is not part of the
							// snapshot written here, nor of the test.
							tickHelm = 1;
							nbtDCS.func_74768_a(tickHelm_ID, tickHelm);
							nbtDCS.func_74778_a("DCSArmorHelmPieceID", dataPercent.func_74779_i(PIECE_ID));
							nbtDCS.func_74778_a("DCSArmorHelmBonus", dataPercent.func_74779_i(STAT_BONUS_ID));
							nbtDCS.func_74778_a("DCSArmorHelmPenalty", dataPercent.func_74779_i(STAT_PENALTY_ID));
							
							nbtDCS.func_74768_a("CurrentStr", player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcStrI"));
							nbtDCS.func_74768_a("CurrentDex", player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcDexI"));
							nbtDCS.func_74768_a("CurrentWil", player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcWilI"));
							nbtDCS.func_74768_a("CurrentSpi", player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcCncI"));
						}
					}
					else {
						// While percent armor is disabled, the flag stays 0 and the recorded ID is
						// cleared, as in the flat case.
						tickHelm = 0;
						nbtDCS.func_74768_a(tickHelm_ID, tickHelm);
						nbtDCS.func_74778_a("DCSArmorHelmPieceID", "");
					}
				}
			}
			else { // Tick is > 0
				// Flag 1, a different StatChanges piece ID and no percent bonus: the recorded
				// bonus entries are removed under the recorded piece ID, and the slot is reset.
				// The new piece is then applied on the next tick, when the flag reads 0. Recorded
				// penalties are removed only when the current StatChanges penalty is not 'None'.
				if (!data.func_74779_i(PIECE_ID).equals(nbtDCS.func_74779_i("DCSArmorHelmPieceID")) && dataPercent.func_74779_i(STAT_BONUS_ID).equalsIgnoreCase("None")) {
					for (int v = 0; v < nbtDCS.func_74779_i("DCSArmorHelmBonus").split(";").length; v++) {
						
						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + nbtDCS.func_74779_i("DCSArmorHelmBonus").split(";")[v] 
								+ " " + nbtDCS.func_74779_i("DCSArmorHelmPieceID") + " " + player.func_70005_c_());
					}
					
					if (!data.func_74779_i(STAT_PENALTY_ID).equalsIgnoreCase("None")) {
						for (int v = 0; v < nbtDCS.func_74779_i("DCSArmorHelmPenalty").split(";").length; v++) {
							
							MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + nbtDCS.func_74779_i("DCSArmorHelmPenalty").split(";")[v] 
									+ " " + nbtDCS.func_74779_i("DCSArmorHelmPieceID") + " " + player.func_70005_c_());
						}
					}
					// Reset values are an empty piece ID, an empty bonus and a 'None' penalty, the
					// same as in the empty-slot cleanup.
					tickHelm = 0;
					nbtDCS.func_74768_a(tickHelm_ID, tickHelm);
					nbtDCS.func_74778_a("DCSArmorHelmPieceID", "");
					nbtDCS.func_74778_a("DCSArmorHelmBonus", "");
					nbtDCS.func_74778_a("DCSArmorHelmPenalty", "None");
				}
				else if (!dataPercent.func_74779_i(PIECE_ID).equals(nbtDCS.func_74779_i("DCSArmorHelmPieceID"))) {
					for (int v = 0; v < nbtDCS.func_74779_i("DCSArmorHelmBonus").split(";").length; v++) {
						
						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + nbtDCS.func_74779_i("DCSArmorHelmBonus").split(";")[v] 
								+ " " + nbtDCS.func_74779_i("DCSArmorHelmPieceID") + " " + player.func_70005_c_());
					}
					tickHelm = 0;
					nbtDCS.func_74768_a(tickHelm_ID, tickHelm);
					nbtDCS.func_74778_a("DCSArmorHelmPieceID", "");
					nbtDCS.func_74778_a("DCSArmorHelmBonus", "");
					nbtDCS.func_74778_a("DCSArmorHelmPenalty", "None");
				}
				else if (nbtDCS.func_74762_e("CurrentStr") != player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcStrI")
						|| nbtDCS.func_74762_e("CurrentDex") != player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcDexI")
						|| nbtDCS.func_74762_e("CurrentSpi") != player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcCncI")
						|| nbtDCS.func_74762_e("CurrentWil") != player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcWilI")) {
					updateArmorValues(player, item, dataPercent.func_74779_i(STAT_BONUS_ID).split(";"), nbtDCS, dataPercent);
					updateStats = true;
				}
					
			}
			
		}
		else if (tickHelm >= 1 && player.field_71071_by.field_70460_b[3] == null) {
			if (!nbtDCS.func_74779_i("DCSArmorHelmBonus").equalsIgnoreCase("None")) {
				for (int v = 0; v < nbtDCS.func_74779_i("DCSArmorHelmBonus").split(";").length; v++) {
					
					MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + nbtDCS.func_74779_i("DCSArmorHelmBonus").split(";")[v] 
							+ " " + nbtDCS.func_74779_i("DCSArmorHelmPieceID") + " " + player.func_70005_c_());
				}
				if (!nbtDCS.func_74779_i("DCSArmorHelmPenalty").equalsIgnoreCase("None")) {
					for (int v = 0; v < nbtDCS.func_74779_i("DCSArmorHelmPenalty").split(";").length; v++) {
						
						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + nbtDCS.func_74779_i("DCSArmorHelmPenalty").split(";")[v] 
								+ " " + nbtDCS.func_74779_i("DCSArmorHelmPieceID") + " " + player.func_70005_c_());
					}
				}
			}
			if (!nbtDCS.func_74779_i("DCSArmorHelmBonus").equalsIgnoreCase("None")) {
				String[] statsInc = nbtDCS.func_74779_i("DCSArmorHelmBonus").split(";");
				for (String s : statsInc) {
					String[] statsWithNum = s.split(":");
					MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + statsWithNum[0] + " "
							+ nbtDCS.func_74779_i("DCSArmorHelmPieceID") + " " + player.func_70005_c_());
				}
			}
			tickHelm = 0;
			nbtDCS.func_74768_a(tickHelm_ID, tickHelm);
			nbtDCS.func_74778_a("DCSArmorHelmPieceID", "");
			nbtDCS.func_74778_a("DCSArmorHelmBonus", "");
			nbtDCS.func_74778_a("DCSArmorHelmPenalty", "None");
		}
		
		//------------- Chestplate ---------------------------------
		
		if (player.field_71071_by.field_70460_b[2] != null) {
			// Chestplate, slot 2: the same sequence as the helm section, keyed by tickChest_ID and
			// the DCSArmorChest entries.
			item = event.player.field_71071_by.field_70460_b[2];

			// Seeding as in the helm section: a stack with no tag gets flat defaults with 'None'
			// markers.
			if (!item.func_77942_o()) {
				item.field_77990_d = new NBTTagCompound();
				item.field_77990_d.func_74782_a("StatChanges", new NBTTagCompound());
				
				NBTTagCompound data = item.field_77990_d.func_74775_l("StatChanges");
				
				String armorType = "";
				if (!data.func_74764_b(PIECE_ID)) {
					ItemArmor armor = (ItemArmor) item.func_77973_b();
					if (armor.field_77881_a == 0) { 
						armorType = "Helm";
					}
					else if (armor.field_77881_a == 1) {
						armorType = "Chestplate";
					}
					else if (armor.field_77881_a == 2) {
						armorType = "Legs";
					}
					else if (armor.field_77881_a == 3) {
						armorType = "Boots";
					}
					data.func_74778_a(PIECE_ID, item.func_82833_r().replaceAll("\\s.*", "") + armorType);
					data.func_74778_a(STAT_BONUS_ID, "None");
					data.func_74778_a(STAT_PENALTY_ID, "None");
					data.func_74768_a(STAT_INCREASE_ID, STAT_INCREASE_AMOUNT);
					data.func_74768_a(STAT_DECREASE_ID, STAT_DECREASE_AMOUNT);
				}
			}
			// PercentChanges defaults are Common, 3 points and a 'None' bonus. For example, a
			// 'Golden Chestplate' stack with field_77881_a 1 gets the piece ID 'GoldenChestplate'.
			if (!item.field_77990_d.func_74775_l("PercentChanges").func_74764_b(STAT_BONUS_ID)) {
				NBTTagCompound dataPercent = item.field_77990_d.func_74775_l("PercentChanges");
				
				String armorType = "";
				ItemArmor armor = (ItemArmor) item.func_77973_b();
				if (armor.field_77881_a == 0) { 
					armorType = "Helm";
				}
				else if (armor.field_77881_a == 1) {
					armorType = "Chestplate";
				}
				else if (armor.field_77881_a == 2) {
					armorType = "Legs";
				}
				else if (armor.field_77881_a == 3) {
					armorType = "Boots";
				}
				dataPercent.func_74778_a(PIECE_ID, item.func_82833_r().replaceAll("\\s.*", "") + armorType);
				dataPercent.func_74778_a(STAT_BONUS_ID, "None");			
				dataPercent.func_74778_a("Rarity", "Common");
				dataPercent.func_74768_a("UpgradePointsTotal", 3);
				dataPercent.func_74768_a("UpgradePointsLeft", 3);
				item.field_77990_d.func_74782_a("PercentChanges", dataPercent);
			}
			
			NBTTagCompound data = item.field_77990_d.func_74775_l("StatChanges");
			NBTTagCompound dataPercent = item.field_77990_d.func_74775_l("PercentChanges");
			
			// Flag 0 for the chest: flat bonuses take precedence over percent bonuses, as for the
			// helm. For example, a penalty 'Dexterity' with STAT_DECREASE_ID 10 sends 'jrmcabonus
			// add Dexterity' plus the piece ID, then '-10 true' and the player name.
			if (tickChest <= 0) {
				if (!data.func_74779_i(STAT_BONUS_ID).contentEquals("None")) {
					if (DCSConfig.statChangingArmor) {
						for (int z = 0; z < data.func_74779_i(STAT_BONUS_ID).split(";").length; z++) {
						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + data.func_74779_i(STAT_BONUS_ID).split(";")[z] + " "
								+ data.func_74779_i(PIECE_ID) + " " + data.func_74779_i(MATH_SIGN_ID) + data.func_74762_e(STAT_INCREASE_ID) + " true "
								+ player.func_70005_c_());
						}
						if (!data.func_74779_i(STAT_PENALTY_ID).equalsIgnoreCase("None")) {
							for (int z = 0; z < data.func_74779_i(STAT_PENALTY_ID).split(";").length; z++) {
								MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + data.func_74779_i(STAT_PENALTY_ID).split(";")[z] + " "
										+ data.func_74779_i(PIECE_ID) + " -" + data.func_74762_e(STAT_DECREASE_ID) + " true "
										+ player.func_70005_c_());
							}
						}
						// The chest's applied state is stored under DCSArmorChestPieceID,
						// DCSArmorChestBonus and DCSArmorChestPenalty, separate from the other
						// slots, so each slot's bonuses can be removed independently.
						tickChest = 1;
						nbtDCS.func_74768_a(tickChest_ID, tickChest);
						nbtDCS.func_74778_a("DCSArmorChestPieceID", data.func_74779_i(PIECE_ID));
						nbtDCS.func_74778_a("DCSArmorChestBonus", data.func_74779_i(STAT_BONUS_ID));
						nbtDCS.func_74778_a("DCSArmorChestPenalty", data.func_74779_i(STAT_PENALTY_ID));
					}
					else {
						// With the flat config off, the chest flag stays 0 and the recorded ID is
						// cleared.
						tickChest = 0;
						nbtDCS.func_74768_a(tickChest_ID, tickChest);
						nbtDCS.func_74778_a("DCSArmorChestPieceID", "");
					}
				}
				else if (!dataPercent.func_74779_i(STAT_BONUS_ID).equalsIgnoreCase("None")) {
					// Percent entries for the chest: for example, 'Spirit:-4' with a getMaxKiPool
					// of 500 sends '-20.00' (500 × 0.04).
					if (DCSConfig.rngSCAEnabled) {
						String[] statsInc = dataPercent.func_74779_i(STAT_BONUS_ID).split(";");
						int increaseAmount = 0;
						
						int bonusStringIndex = 0;

						String[] bonusString = {"jrmcAttrBonusstr", "jrmcAttrBonusdex", "jrmcAttrBonuscon", "jrmcAttrBonuswil", "jrmcAttrBonusspi"};
						boolean hasSuperWish = false;
						String superWishStat = "";
						
						if (statsInc.length > 0) {
							for (String s : statsInc) {
								String[] statsWithNum = s.split(":");
								if (statsWithNum[0].equalsIgnoreCase("Strength")) {
									increaseAmount = Reference.getMaxMeleeDMG(player);
									bonusStringIndex = 0;
								}
								else if (statsWithNum[0].equalsIgnoreCase("Dexterity")) {
									increaseAmount = Reference.getMaxDefense(player);
									bonusStringIndex = 1;
								}
								else if (statsWithNum[0].equalsIgnoreCase("Constitution")) {
									increaseAmount = 1;
									bonusStringIndex = 2;
								}
								else if (statsWithNum[0].equalsIgnoreCase("Willpower")) {
									increaseAmount = Reference.getMaxKiPower(player);
									bonusStringIndex = 3;
								}
								else if (statsWithNum[0].equalsIgnoreCase("Spirit")) {
									increaseAmount = Reference.getMaxKiPool(player);
									bonusStringIndex = 4;
								}
								else {
									System.out.println("ERROR WITH PERCENTAGE CHANGING ARMOR");
								}
								// SuperWish is handled as for the helm. nbtDBC's jrmcAttrBonus
								// string for the entry's stat decides whether the SuperWish bonus
								// is taken off first and then re-added as a 1.5 multiplier after
								// the loop.
								if (nbtDBC.func_74779_i(bonusString[bonusStringIndex]).contains("SuperWish")) {
									MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + statsWithNum[0] + " SuperWish " + player.func_70005_c_());
									hasSuperWish = true;
									superWishStat = statsWithNum[0];
								}
								if (!statsWithNum[1].contains("-")) {
									double value = Double.parseDouble(statsWithNum[1]);

									if (statsWithNum[0].equalsIgnoreCase("Constitution")) {
										MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + statsWithNum[0] + " "
												+ data.func_74779_i(PIECE_ID) + " *" + String.format("%.2f", 1 + (value / 100.0D)) + " true "
												+ player.func_70005_c_());
									}
									else {
										MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + statsWithNum[0] + " "
												+ data.func_74779_i(PIECE_ID) + " +" + String.format("%.2f", increaseAmount * (value / 100.0D)) + " true "
												+ player.func_70005_c_());
									}
								} else {
									statsWithNum[1] = statsWithNum[1].replace("-", "");
									double value = Double.parseDouble(statsWithNum[1]);
									if (statsWithNum[0].equalsIgnoreCase("Constitution")) {
										MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + statsWithNum[0] + " "
												+ data.func_74779_i(PIECE_ID) + " *" + String.format("%.2f", 1 - (value / 100.0D)) + " true "
												+ player.func_70005_c_());
									}
									else {
										MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + statsWithNum[0] + " "
												+ data.func_74779_i(PIECE_ID) + " -" + String.format("%.2f", increaseAmount * (value / 100.0D)) + " true "
												+ player.func_70005_c_());
									}
								}
							}
							if (hasSuperWish) {
								MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + superWishStat + " SuperWish *1.5 false " + player.func_70005_c_());
							}
							// The flag is set and the snapshot refreshed, so later ticks go to the
							// removal and recompute checks.
							tickChest = 1;
							nbtDCS.func_74768_a(tickChest_ID, tickChest);
							nbtDCS.func_74778_a("DCSArmorChestPieceID", dataPercent.func_74779_i(PIECE_ID));
							nbtDCS.func_74778_a("DCSArmorChestBonus", dataPercent.func_74779_i(STAT_BONUS_ID));
							nbtDCS.func_74778_a("DCSArmorChestPenalty", dataPercent.func_74779_i(STAT_PENALTY_ID));
							
							nbtDCS.func_74768_a("CurrentStr", player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcStrI"));
							nbtDCS.func_74768_a("CurrentDex", player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcDexI"));
							nbtDCS.func_74768_a("CurrentWil", player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcWilI"));
							nbtDCS.func_74768_a("CurrentSpi", player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcCncI"));
						}
					}
					else {
						tickChest = 0;
						nbtDCS.func_74768_a(tickChest_ID, tickChest);
						nbtDCS.func_74778_a("DCSArmorChestPieceID", "");
					}
				}
			}
			else { // Tick is > 0
				// For the chest, legs and boots, this test compares only the StatChanges piece ID
				// with the recorded one and does not look at the percent bonus. When that ID
				// matches, the PercentChanges piece ID is checked next.
				if (!data.func_74779_i(PIECE_ID).equals(nbtDCS.func_74779_i("DCSArmorChestPieceID"))) {
					for (int v = 0; v < nbtDCS.func_74779_i("DCSArmorChestBonus").split(";").length; v++) {
						
						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + nbtDCS.func_74779_i("DCSArmorChestBonus").split(";")[v] 
								+ " " + nbtDCS.func_74779_i("DCSArmorChestPieceID") + " " + player.func_70005_c_());
					}
					
					if (!data.func_74779_i(STAT_PENALTY_ID).equalsIgnoreCase("None")) {
						for (int v = 0; v < nbtDCS.func_74779_i("DCSArmorChestPenalty").split(";").length; v++) {
							
							MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + nbtDCS.func_74779_i("DCSArmorChestPenalty").split(";")[v] 
									+ " " + nbtDCS.func_74779_i("DCSArmorChestPieceID") + " " + player.func_70005_c_());
						}
					}
					tickChest = 0;
					nbtDCS.func_74768_a(tickChest_ID, tickChest);
					nbtDCS.func_74778_a("DCSArmorChestPieceID", "");
					nbtDCS.func_74778_a("DCSArmorChestBonus", "");
					nbtDCS.func_74778_a("DCSArmorChestPenalty", "None");
				}
				else if (!dataPercent.func_74779_i(PIECE_ID).equals(nbtDCS.func_74779_i("DCSArmorChestPieceID"))) {
					for (int v = 0; v < nbtDCS.func_74779_i("DCSArmorChestBonus").split(";").length; v++) {
						
						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + nbtDCS.func_74779_i("DCSArmorChestBonus").split(";")[v] 
								+ " " + nbtDCS.func_74779_i("DCSArmorChestPieceID") + " " + player.func_70005_c_());
					}
					tickChest = 0;
					nbtDCS.func_74768_a(tickChest_ID, tickChest);
					nbtDCS.func_74778_a("DCSArmorChestPieceID", "");
					nbtDCS.func_74778_a("DCSArmorChestBonus", "");
					nbtDCS.func_74778_a("DCSArmorChestPenalty", "None");
				}
				else if (nbtDCS.func_74762_e("CurrentStr") != player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcStrI")
						|| nbtDCS.func_74762_e("CurrentDex") != player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcDexI")
						|| nbtDCS.func_74762_e("CurrentSpi") != player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcCncI")
						|| nbtDCS.func_74762_e("CurrentWil") != player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcWilI")) {
					updateArmorValues(player, item, dataPercent.func_74779_i(STAT_BONUS_ID).split(";"), nbtDCS, dataPercent);
					updateStats = true;
				}
					
			}
			
		}
		else if (tickChest >= 1 && player.field_71071_by.field_70460_b[2] == null) {
			if (!nbtDCS.func_74779_i("DCSArmorChestBonus").equalsIgnoreCase("None")) {
				for (int v = 0; v < nbtDCS.func_74779_i("DCSArmorChestBonus").split(";").length; v++) {
					
					MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + nbtDCS.func_74779_i("DCSArmorChestBonus").split(";")[v] 
							+ " " + nbtDCS.func_74779_i("DCSArmorChestPieceID") + " " + player.func_70005_c_());
				}
				if (!nbtDCS.func_74779_i("DCSArmorChestPenalty").equalsIgnoreCase("None")) {
					for (int v = 0; v < nbtDCS.func_74779_i("DCSArmorChestPenalty").split(";").length; v++) {
						
						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + nbtDCS.func_74779_i("DCSArmorChestPenalty").split(";")[v] 
								+ " " + nbtDCS.func_74779_i("DCSArmorChestPieceID") + " " + player.func_70005_c_());
					}
				}
			}
			if (!nbtDCS.func_74779_i("DCSArmorChestBonus").equalsIgnoreCase("None")) {
				String[] statsInc = nbtDCS.func_74779_i("DCSArmorChestBonus").split(";");
				for (String s : statsInc) {
					String[] statsWithNum = s.split(":");
					MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + statsWithNum[0] + " "
							+ nbtDCS.func_74779_i("DCSArmorChestPieceID") + " " + player.func_70005_c_());
				}
			}
			tickChest = 0;
			nbtDCS.func_74768_a(tickChest_ID, tickChest);
			nbtDCS.func_74778_a("DCSArmorChestPieceID", "");
			nbtDCS.func_74778_a("DCSArmorChestBonus", "");
			nbtDCS.func_74778_a("DCSArmorChestPenalty", "None");
		}
		
		//------------- Legs ---------------------------------
		
		if (player.field_71071_by.field_70460_b[1] != null) {
			// Legs, slot 1, keyed by tickLegs_ID and the DCSArmorLegs keys. For example, 'Steel
			// Leggings' with field_77881_a 2 gives the piece ID 'SteelLegs', because the suffix
			// comes from field_77881_a and not from the name.
			item = event.player.field_71071_by.field_70460_b[1];
			
			if (!item.func_77942_o()) {
				item.field_77990_d = new NBTTagCompound();
				item.field_77990_d.func_74782_a("StatChanges", new NBTTagCompound());
				
				NBTTagCompound data = item.field_77990_d.func_74775_l("StatChanges");
				
				String armorType = "";
				if (!data.func_74764_b(PIECE_ID)) {
					ItemArmor armor = (ItemArmor) item.func_77973_b();
					if (armor.field_77881_a == 0) { 
						armorType = "Helm";
					}
					else if (armor.field_77881_a == 1) {
						armorType = "Chestplate";
					}
					else if (armor.field_77881_a == 2) {
						armorType = "Legs";
					}
					else if (armor.field_77881_a == 3) {
						armorType = "Boots";
					}
					data.func_74778_a(PIECE_ID, item.func_82833_r().replaceAll("\\s.*", "") + armorType);
					data.func_74778_a(STAT_BONUS_ID, "None");
					data.func_74778_a(STAT_PENALTY_ID, "None");
					data.func_74768_a(STAT_INCREASE_ID, STAT_INCREASE_AMOUNT);
					data.func_74768_a(STAT_DECREASE_ID, STAT_DECREASE_AMOUNT);
				}
			}
			// Common defaults are written when PercentChanges has no bonus string yet.
			if (!item.field_77990_d.func_74775_l("PercentChanges").func_74764_b(STAT_BONUS_ID)) {
				NBTTagCompound dataPercent = item.field_77990_d.func_74775_l("PercentChanges");
				
				String armorType = "";
				ItemArmor armor = (ItemArmor) item.func_77973_b();
				if (armor.field_77881_a == 0) { 
					armorType = "Helm";
				}
				else if (armor.field_77881_a == 1) {
					armorType = "Chestplate";
				}
				else if (armor.field_77881_a == 2) {
					armorType = "Legs";
				}
				else if (armor.field_77881_a == 3) {
					armorType = "Boots";
				}
				dataPercent.func_74778_a(PIECE_ID, item.func_82833_r().replaceAll("\\s.*", "") + armorType);
				dataPercent.func_74778_a(STAT_BONUS_ID, "None");			
				dataPercent.func_74778_a("Rarity", "Common");
				dataPercent.func_74768_a("UpgradePointsTotal", 3);
				dataPercent.func_74768_a("UpgradePointsLeft", 3);
				item.field_77990_d.func_74782_a("PercentChanges", dataPercent);
			}
			
			NBTTagCompound data = item.field_77990_d.func_74775_l("StatChanges");
			NBTTagCompound dataPercent = item.field_77990_d.func_74775_l("PercentChanges");
			
			// Flag 0 for the legs. For example, a Willpower entry of 8 with a getMaxKiPower of
			// 1500 sends '+120.00' (1500 × 0.08).
			if (tickLegs <= 0) {
				if (!data.func_74779_i(STAT_BONUS_ID).contentEquals("None")) {
					if (DCSConfig.statChangingArmor) {
						for (int z = 0; z < data.func_74779_i(STAT_BONUS_ID).split(";").length; z++) {
						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + data.func_74779_i(STAT_BONUS_ID).split(";")[z] + " "
								+ data.func_74779_i(PIECE_ID) + " " + data.func_74779_i(MATH_SIGN_ID) + data.func_74762_e(STAT_INCREASE_ID) + " true "
								+ player.func_70005_c_());
						}
						if (!data.func_74779_i(STAT_PENALTY_ID).equalsIgnoreCase("None")) {
							for (int z = 0; z < data.func_74779_i(STAT_PENALTY_ID).split(";").length; z++) {
								MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + data.func_74779_i(STAT_PENALTY_ID).split(";")[z] + " "
										+ data.func_74779_i(PIECE_ID) + " -" + data.func_74762_e(STAT_DECREASE_ID) + " true "
										+ player.func_70005_c_());
							}
						}
						// The applied strings are recorded under the DCSArmorLegs keys for later
						// removal.
						tickLegs = 1;
						nbtDCS.func_74768_a(tickLegs_ID, tickLegs);
						nbtDCS.func_74778_a("DCSArmorLegsPieceID", data.func_74779_i(PIECE_ID));
						nbtDCS.func_74778_a("DCSArmorLegsBonus", data.func_74779_i(STAT_BONUS_ID));
						nbtDCS.func_74778_a("DCSArmorLegsPenalty", data.func_74779_i(STAT_PENALTY_ID));
					}
					else {
						tickLegs = 0;
						nbtDCS.func_74768_a(tickLegs_ID, tickLegs);
						nbtDCS.func_74778_a("DCSArmorLegsPieceID", "");
					}
				}
				else if (!dataPercent.func_74779_i(STAT_BONUS_ID).equalsIgnoreCase("None")) {
					if (DCSConfig.rngSCAEnabled) {
						String[] statsInc = dataPercent.func_74779_i(STAT_BONUS_ID).split(";");
						int increaseAmount = 0;
						
						int bonusStringIndex = 0;

						String[] bonusString = {"jrmcAttrBonusstr", "jrmcAttrBonusdex", "jrmcAttrBonuscon", "jrmcAttrBonuswil", "jrmcAttrBonusspi"};
						boolean hasSuperWish = false;
						String superWishStat = "";
						
						if (statsInc.length > 0) {
							for (String s : statsInc) {
								String[] statsWithNum = s.split(":");
								if (statsWithNum[0].equalsIgnoreCase("Strength")) {
									increaseAmount = Reference.getMaxMeleeDMG(player);
									bonusStringIndex = 0;
								}
								else if (statsWithNum[0].equalsIgnoreCase("Dexterity")) {
									increaseAmount = Reference.getMaxDefense(player);
									bonusStringIndex = 1;
								}
								else if (statsWithNum[0].equalsIgnoreCase("Constitution")) {
									increaseAmount = 1;
									bonusStringIndex = 2;
								}
								else if (statsWithNum[0].equalsIgnoreCase("Willpower")) {
									increaseAmount = Reference.getMaxKiPower(player);
									bonusStringIndex = 3;
								}
								else if (statsWithNum[0].equalsIgnoreCase("Spirit")) {
									increaseAmount = Reference.getMaxKiPool(player);
									bonusStringIndex = 4;
								}
								else {
									System.out.println("ERROR WITH PERCENTAGE CHANGING ARMOR");
								}
								// A SuperWish on the entry's stat is removed before the addition
								// and restored afterwards, as in the other slots.
								if (nbtDBC.func_74779_i(bonusString[bonusStringIndex]).contains("SuperWish")) {
									MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + statsWithNum[0] + " SuperWish " + player.func_70005_c_());
									hasSuperWish = true;
									superWishStat = statsWithNum[0];
								}
								if (!statsWithNum[1].contains("-")) {
									double value = Double.parseDouble(statsWithNum[1]);

									if (statsWithNum[0].equalsIgnoreCase("Constitution")) {
										MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + statsWithNum[0] + " "
												+ data.func_74779_i(PIECE_ID) + " *" + String.format("%.2f", 1 + (value / 100.0D)) + " true "
												+ player.func_70005_c_());
									}
									else {
										MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + statsWithNum[0] + " "
												+ data.func_74779_i(PIECE_ID) + " +" + String.format("%.2f", increaseAmount * (value / 100.0D)) + " true "
												+ player.func_70005_c_());
									}
								} else {
									statsWithNum[1] = statsWithNum[1].replace("-", "");
									double value = Double.parseDouble(statsWithNum[1]);
									if (statsWithNum[0].equalsIgnoreCase("Constitution")) {
										MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + statsWithNum[0] + " "
												+ data.func_74779_i(PIECE_ID) + " *" + String.format("%.2f", 1 - (value / 100.0D)) + " true "
												+ player.func_70005_c_());
									}
									else {
										MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + statsWithNum[0] + " "
												+ data.func_74779_i(PIECE_ID) + " -" + String.format("%.2f", increaseAmount * (value / 100.0D)) + " true "
												+ player.func_70005_c_());
									}
								}
							}
							if (hasSuperWish) {
								MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + superWishStat + " SuperWish *1.5 false " + player.func_70005_c_());
							}
							// Marks the legs as applied and stores the stat values the amounts
							// were computed from.
							tickLegs = 1;
							nbtDCS.func_74768_a(tickLegs_ID, tickLegs);
							nbtDCS.func_74778_a("DCSArmorLegsPieceID", dataPercent.func_74779_i(PIECE_ID));
							nbtDCS.func_74778_a("DCSArmorLegsBonus", dataPercent.func_74779_i(STAT_BONUS_ID));
							nbtDCS.func_74778_a("DCSArmorLegsPenalty", dataPercent.func_74779_i(STAT_PENALTY_ID));
							
							nbtDCS.func_74768_a("CurrentStr", player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcStrI"));
							nbtDCS.func_74768_a("CurrentDex", player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcDexI"));
							nbtDCS.func_74768_a("CurrentWil", player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcWilI"));
							nbtDCS.func_74768_a("CurrentSpi", player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcCncI"));
						}
					}
					else {
						tickLegs = 0;
						nbtDCS.func_74768_a(tickLegs_ID, tickLegs);
						nbtDCS.func_74778_a("DCSArmorLegsPieceID", "");
					}
				}
			}
			else { // Tick is > 0
				// The StatChanges piece ID has changed, so the recorded entries are removed and
				// the legs are reset, letting the next tick apply the new piece.
				if (!data.func_74779_i(PIECE_ID).equals(nbtDCS.func_74779_i("DCSArmorLegsPieceID"))) {
					for (int v = 0; v < nbtDCS.func_74779_i("DCSArmorLegsBonus").split(";").length; v++) {
						
						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + nbtDCS.func_74779_i("DCSArmorLegsBonus").split(";")[v] 
								+ " " + nbtDCS.func_74779_i("DCSArmorLegsPieceID") + " " + player.func_70005_c_());
					}
					
					if (!data.func_74779_i(STAT_PENALTY_ID).equalsIgnoreCase("None")) {
						for (int v = 0; v < nbtDCS.func_74779_i("DCSArmorLegsPenalty").split(";").length; v++) {
							
							MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + nbtDCS.func_74779_i("DCSArmorLegsPenalty").split(";")[v] 
									+ " " + nbtDCS.func_74779_i("DCSArmorLegsPieceID") + " " + player.func_70005_c_());
						}
					}
					tickLegs = 0;
					nbtDCS.func_74768_a(tickLegs_ID, tickLegs);
					nbtDCS.func_74778_a("DCSArmorLegsPieceID", "");
					nbtDCS.func_74778_a("DCSArmorLegsBonus", "");
					nbtDCS.func_74778_a("DCSArmorLegsPenalty", "None");
				}
				else if (!dataPercent.func_74779_i(PIECE_ID).equals(nbtDCS.func_74779_i("DCSArmorLegsPieceID"))) {
					for (int v = 0; v < nbtDCS.func_74779_i("DCSArmorLegsBonus").split(";").length; v++) {
						
						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + nbtDCS.func_74779_i("DCSArmorLegsBonus").split(";")[v] 
								+ " " + nbtDCS.func_74779_i("DCSArmorLegsPieceID") + " " + player.func_70005_c_());
					}
					tickLegs = 0;
					nbtDCS.func_74768_a(tickLegs_ID, tickLegs);
					nbtDCS.func_74778_a("DCSArmorLegsPieceID", "");
					nbtDCS.func_74778_a("DCSArmorLegsBonus", "");
					nbtDCS.func_74778_a("DCSArmorLegsPenalty", "None");
				}
				else if (nbtDCS.func_74762_e("CurrentStr") != player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcStrI")
						|| nbtDCS.func_74762_e("CurrentDex") != player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcDexI")
						|| nbtDCS.func_74762_e("CurrentSpi") != player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcCncI")
						|| nbtDCS.func_74762_e("CurrentWil") != player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcWilI")) {
					updateArmorValues(player, item, dataPercent.func_74779_i(STAT_BONUS_ID).split(";"), nbtDCS, dataPercent);
					updateStats = true;
				}
					
			}
			
		}
		else if (tickLegs >= 1 && player.field_71071_by.field_70460_b[1] == null) {
			if (!nbtDCS.func_74779_i("DCSArmorLegsBonus").equalsIgnoreCase("None")) {
				for (int v = 0; v < nbtDCS.func_74779_i("DCSArmorLegsBonus").split(";").length; v++) {
					
					MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + nbtDCS.func_74779_i("DCSArmorLegsBonus").split(";")[v] 
							+ " " + nbtDCS.func_74779_i("DCSArmorLegsPieceID") + " " + player.func_70005_c_());
				}
				if (!nbtDCS.func_74779_i("DCSArmorLegsPenalty").equalsIgnoreCase("None")) {
					for (int v = 0; v < nbtDCS.func_74779_i("DCSArmorLegsPenalty").split(";").length; v++) {
						
						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + nbtDCS.func_74779_i("DCSArmorLegsPenalty").split(";")[v] 
								+ " " + nbtDCS.func_74779_i("DCSArmorLegsPieceID") + " " + player.func_70005_c_());
					}
				}
			}
			if (!nbtDCS.func_74779_i("DCSArmorLegsBonus").equalsIgnoreCase("None")) {
				String[] statsInc = nbtDCS.func_74779_i("DCSArmorLegsBonus").split(";");
				for (String s : statsInc) {
					String[] statsWithNum = s.split(":");
					MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + statsWithNum[0] + " "
							+ nbtDCS.func_74779_i("DCSArmorLegsPieceID") + " " + player.func_70005_c_());
				}
			}
			tickLegs = 0;
			nbtDCS.func_74768_a(tickLegs_ID, tickLegs);
			nbtDCS.func_74778_a("DCSArmorLegsPieceID", "");
			nbtDCS.func_74778_a("DCSArmorLegsBonus", "");
			nbtDCS.func_74778_a("DCSArmorLegsPenalty", "None");
		}
		
		
		//------------- Boots ---------------------------------
		
		if (player.field_71071_by.field_70460_b[0] != null) {
			// Boots, slot 0, handled the same way with tickBoots_ID and the DCSArmorBoots keys.
			item = event.player.field_71071_by.field_70460_b[0];
			
			if (!item.func_77942_o()) {
				item.field_77990_d = new NBTTagCompound();
				item.field_77990_d.func_74782_a("StatChanges", new NBTTagCompound());
				
				NBTTagCompound data = item.field_77990_d.func_74775_l("StatChanges");
				
				String armorType = "";
				if (!data.func_74764_b(PIECE_ID)) {
					ItemArmor armor = (ItemArmor) item.func_77973_b();
					if (armor.field_77881_a == 0) { 
						armorType = "Helm";
					}
					else if (armor.field_77881_a == 1) {
						armorType = "Chestplate";
					}
					else if (armor.field_77881_a == 2) {
						armorType = "Legs";
					}
					else if (armor.field_77881_a == 3) {
						armorType = "Boots";
					}
					data.func_74778_a(PIECE_ID, item.func_82833_r().replaceAll("\\s.*", "") + armorType);
					data.func_74778_a(STAT_BONUS_ID, "None");
					data.func_74778_a(STAT_PENALTY_ID, "None");
					data.func_74768_a(STAT_INCREASE_ID, STAT_INCREASE_AMOUNT);
					data.func_74768_a(STAT_DECREASE_ID, STAT_DECREASE_AMOUNT);
				}
			}
			// Common defaults for PercentChanges. For example, 'Leather Boots' with field_77881_a
			// 3 gives 'LeatherBoots'.
			if (!item.field_77990_d.func_74775_l("PercentChanges").func_74764_b(STAT_BONUS_ID)) {
				NBTTagCompound dataPercent = item.field_77990_d.func_74775_l("PercentChanges");
				
				String armorType = "";
				ItemArmor armor = (ItemArmor) item.func_77973_b();
				if (armor.field_77881_a == 0) { 
					armorType = "Helm";
				}
				else if (armor.field_77881_a == 1) {
					armorType = "Chestplate";
				}
				else if (armor.field_77881_a == 2) {
					armorType = "Legs";
				}
				else if (armor.field_77881_a == 3) {
					armorType = "Boots";
				}
				dataPercent.func_74778_a(PIECE_ID, item.func_82833_r().replaceAll("\\s.*", "") + armorType);
				dataPercent.func_74778_a(STAT_BONUS_ID, "None");
				dataPercent.func_74778_a("Rarity", "Common");
				dataPercent.func_74768_a("UpgradePointsTotal", 3);
				dataPercent.func_74768_a("UpgradePointsLeft", 3);
				item.field_77990_d.func_74782_a("PercentChanges", dataPercent);
			}
			
			NBTTagCompound data = item.field_77990_d.func_74775_l("StatChanges");
			NBTTagCompound dataPercent = item.field_77990_d.func_74775_l("PercentChanges");
			
			// Flag 0 for the boots. For example, a negative Constitution entry of 13, the Unique
			// maximum for a negative draw, sends '*0.87'.
			if (tickBoots <= 0) {
				if (!data.func_74779_i(STAT_BONUS_ID).contentEquals("None")) {
					if (DCSConfig.statChangingArmor) {
						for (int z = 0; z < data.func_74779_i(STAT_BONUS_ID).split(";").length; z++) {
						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + data.func_74779_i(STAT_BONUS_ID).split(";")[z] + " "
								+ data.func_74779_i(PIECE_ID) + " " + data.func_74779_i(MATH_SIGN_ID) + data.func_74762_e(STAT_INCREASE_ID) + " true "
								+ player.func_70005_c_());
						}
						if (!data.func_74779_i(STAT_PENALTY_ID).equalsIgnoreCase("None")) {
							for (int z = 0; z < data.func_74779_i(STAT_PENALTY_ID).split(";").length; z++) {
								MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + data.func_74779_i(STAT_PENALTY_ID).split(";")[z] + " "
										+ data.func_74779_i(PIECE_ID) + " -" + data.func_74762_e(STAT_DECREASE_ID) + " true "
										+ player.func_70005_c_());
							}
						}
						// The boots' applied state goes under the DCSArmorBoots keys so that the
						// removal paths can find it later.
						tickBoots = 1;
						nbtDCS.func_74768_a(tickBoots_ID, tickBoots);
						nbtDCS.func_74778_a("DCSArmorBootsPieceID", data.func_74779_i(PIECE_ID));
						nbtDCS.func_74778_a("DCSArmorBootsBonus", data.func_74779_i(STAT_BONUS_ID));
						nbtDCS.func_74778_a("DCSArmorBootsPenalty", data.func_74779_i(STAT_PENALTY_ID));
					}
					else {
						tickBoots = 0;
						nbtDCS.func_74768_a(tickBoots_ID, tickBoots);
						nbtDCS.func_74778_a("DCSArmorBootsPieceID", "");
					}
				}
				else if (!dataPercent.func_74779_i(STAT_BONUS_ID).equalsIgnoreCase("None")) {
					if (DCSConfig.rngSCAEnabled) {
						String[] statsInc = dataPercent.func_74779_i(STAT_BONUS_ID).split(";");
						int increaseAmount = 0;
						
						int bonusStringIndex = 0;

						String[] bonusString = {"jrmcAttrBonusstr", "jrmcAttrBonusdex", "jrmcAttrBonuscon", "jrmcAttrBonuswil", "jrmcAttrBonusspi"};
						boolean hasSuperWish = false;
						String superWishStat = "";
						
						if (statsInc.length > 0) {
							for (String s : statsInc) {
								String[] statsWithNum = s.split(":");
								if (statsWithNum[0].equalsIgnoreCase("Strength")) {
									increaseAmount = Reference.getMaxMeleeDMG(player);
									bonusStringIndex = 0;
								}
								else if (statsWithNum[0].equalsIgnoreCase("Dexterity")) {
									increaseAmount = Reference.getMaxDefense(player);
									bonusStringIndex = 1;
								}
								else if (statsWithNum[0].equalsIgnoreCase("Constitution")) {
									increaseAmount = 1;
									bonusStringIndex = 2;
								}
								else if (statsWithNum[0].equalsIgnoreCase("Willpower")) {
									increaseAmount = Reference.getMaxKiPower(player);
									bonusStringIndex = 3;
								}
								else if (statsWithNum[0].equalsIgnoreCase("Spirit")) {
									increaseAmount = Reference.getMaxKiPool(player);
									bonusStringIndex = 4;
								}
								else {
									System.out.println("ERROR WITH PERCENTAGE CHANGING ARMOR");
								}
								// SuperWish on the entry's stat is taken off here and put back as
								// a 1.5 multiplier after all the boots entries.
								if (nbtDBC.func_74779_i(bonusString[bonusStringIndex]).contains("SuperWish")) {
									MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + statsWithNum[0] + " SuperWish " + player.func_70005_c_());
									hasSuperWish = true;
									superWishStat = statsWithNum[0];
								}
								if (!statsWithNum[1].contains("-")) {
									double value = Double.parseDouble(statsWithNum[1]);
									if (statsWithNum[0].equalsIgnoreCase("Constitution")) {
										MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + statsWithNum[0] + " "
												+ data.func_74779_i(PIECE_ID) + " *" + String.format("%.2f", 1 + (value / 100.0D)) + " true "
												+ player.func_70005_c_());
									}
									else {
										MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + statsWithNum[0] + " "
												+ data.func_74779_i(PIECE_ID) + " +" + String.format("%.2f", increaseAmount * (value / 100.0D)) + " true "
												+ player.func_70005_c_());
									}
								} else {
									statsWithNum[1] = statsWithNum[1].replace("-", "");
									double value = Double.parseDouble(statsWithNum[1]);
									if (statsWithNum[0].equalsIgnoreCase("Constitution")) {
										MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + statsWithNum[0] + " "
												+ data.func_74779_i(PIECE_ID) + " *" + String.format("%.2f", 1 - (value / 100.0D)) + " true "
												+ player.func_70005_c_());
									}
									else {
										MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + statsWithNum[0] + " "
												+ data.func_74779_i(PIECE_ID) + " -" + String.format("%.2f", increaseAmount * (value / 100.0D)) + " true "
												+ player.func_70005_c_());
									}
								}
							}
							if (hasSuperWish) {
								MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + superWishStat + " SuperWish *1.5 false " + player.func_70005_c_());
							}
							// Marks the boots as applied and refreshes the snapshot.
							tickBoots = 1;
							nbtDCS.func_74768_a(tickBoots_ID, tickBoots);
							nbtDCS.func_74778_a("DCSArmorBootsPieceID", dataPercent.func_74779_i(PIECE_ID));
							nbtDCS.func_74778_a("DCSArmorBootsBonus", dataPercent.func_74779_i(STAT_BONUS_ID));
							nbtDCS.func_74778_a("DCSArmorBootsPenalty", dataPercent.func_74779_i(STAT_PENALTY_ID));
							
							nbtDCS.func_74768_a("CurrentStr", player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcStrI"));
							nbtDCS.func_74768_a("CurrentDex", player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcDexI"));
							nbtDCS.func_74768_a("CurrentWil", player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcWilI"));
							nbtDCS.func_74768_a("CurrentSpi", player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcCncI"));
						}
					}
					else {
						tickBoots = 0;
						nbtDCS.func_74768_a(tickBoots_ID, tickBoots);
						nbtDCS.func_74778_a("DCSArmorBootsPieceID", "");
					}
				}
			}
			else { // Tick is > 0
				// A changed StatChanges piece ID on the boots removes the recorded entries and
				// resets the slot, so the new piece is applied on the next tick.
				if (!data.func_74779_i(PIECE_ID).equals(nbtDCS.func_74779_i("DCSArmorBootsPieceID"))) {
					for (int v = 0; v < nbtDCS.func_74779_i("DCSArmorBootsBonus").split(";").length; v++) {
						
						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + nbtDCS.func_74779_i("DCSArmorBootsBonus").split(";")[v] 
								+ " " + nbtDCS.func_74779_i("DCSArmorBootsPieceID") + " " + player.func_70005_c_());
					}
					
					if (!data.func_74779_i(STAT_PENALTY_ID).equalsIgnoreCase("None")) {
						for (int v = 0; v < nbtDCS.func_74779_i("DCSArmorBootsPenalty").split(";").length; v++) {
							
							MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + nbtDCS.func_74779_i("DCSArmorBootsPenalty").split(";")[v] 
									+ " " + nbtDCS.func_74779_i("DCSArmorBootsPieceID") + " " + player.func_70005_c_());
						}
					}
					tickBoots = 0;
					nbtDCS.func_74768_a(tickBoots_ID, tickBoots);
					nbtDCS.func_74778_a("DCSArmorBootsPieceID", "");
					nbtDCS.func_74778_a("DCSArmorBootsBonus", "");
					nbtDCS.func_74778_a("DCSArmorBootsPenalty", "None");
				}
				else if (!dataPercent.func_74779_i(PIECE_ID).equals(nbtDCS.func_74779_i("DCSArmorBootsPieceID"))) {
					for (int v = 0; v < nbtDCS.func_74779_i("DCSArmorBootsBonus").split(";").length; v++) {
						
						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + nbtDCS.func_74779_i("DCSArmorBootsBonus").split(";")[v] 
								+ " " + nbtDCS.func_74779_i("DCSArmorBootsPieceID") + " " + player.func_70005_c_());
					}
					tickBoots = 0;
					nbtDCS.func_74768_a(tickBoots_ID, tickBoots);
					nbtDCS.func_74778_a("DCSArmorBootsPieceID", "");
					nbtDCS.func_74778_a("DCSArmorBootsBonus", "");
					nbtDCS.func_74778_a("DCSArmorBootsPenalty", "None");
				}
				else if (nbtDCS.func_74762_e("CurrentStr") != player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcStrI")
						|| nbtDCS.func_74762_e("CurrentDex") != player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcDexI")
						|| nbtDCS.func_74762_e("CurrentSpi") != player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcCncI")
						|| nbtDCS.func_74762_e("CurrentWil") != player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcWilI")) {
					// Recomputes the boots' percent bonuses after a stat change.
					updateArmorValues(player, item, dataPercent.func_74779_i(STAT_BONUS_ID).split(";"), nbtDCS, dataPercent);
					updateStats = true;
				}
					
			}
			
		}
		else if (tickBoots >= 1 && player.field_71071_by.field_70460_b[0] == null) {
			// Empty boots slot while flagged: the same two removal passes as the other slots,
			// followed by the reset.
			if (!nbtDCS.func_74779_i("DCSArmorBootsBonus").equalsIgnoreCase("None")) {
				for (int v = 0; v < nbtDCS.func_74779_i("DCSArmorBootsBonus").split(";").length; v++) {
					
					MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + nbtDCS.func_74779_i("DCSArmorBootsBonus").split(";")[v] 
							+ " " + nbtDCS.func_74779_i("DCSArmorBootsPieceID") + " " + player.func_70005_c_());
				}
				if (!nbtDCS.func_74779_i("DCSArmorBootsPenalty").equalsIgnoreCase("None")) {
					for (int v = 0; v < nbtDCS.func_74779_i("DCSArmorBootsPenalty").split(";").length; v++) {
						
						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + nbtDCS.func_74779_i("DCSArmorBootsPenalty").split(";")[v] 
								+ " " + nbtDCS.func_74779_i("DCSArmorBootsPieceID") + " " + player.func_70005_c_());
					}
				}
			}
			if (!nbtDCS.func_74779_i("DCSArmorBootsBonus").equalsIgnoreCase("None")) {
				String[] statsInc = nbtDCS.func_74779_i("DCSArmorBootsBonus").split(";");
				for (String s : statsInc) {
					String[] statsWithNum = s.split(":");
					MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + statsWithNum[0] + " "
							+ nbtDCS.func_74779_i("DCSArmorBootsPieceID") + " " + player.func_70005_c_());
				}
			}
			tickBoots = 0;
			nbtDCS.func_74768_a(tickBoots_ID, tickBoots);
			nbtDCS.func_74778_a("DCSArmorBootsPieceID", "");
			nbtDCS.func_74778_a("DCSArmorBootsBonus", "");
			nbtDCS.func_74778_a("DCSArmorBootsPenalty", "None");
		}
		
		// The snapshot is refreshed only after all four slots, so every flagged and unchanged slot
		// recomputes in the same tick. On the next tick the values match and nothing is sent.
		if (updateStats) {
			nbtDCS.func_74768_a("CurrentStr", player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcStrI"));
			nbtDCS.func_74768_a("CurrentDex", player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcDexI"));
			nbtDCS.func_74768_a("CurrentSpi", player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcCncI"));
			nbtDCS.func_74768_a("CurrentWil", player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("jrmcWilI"));
			updateStats = false;
		}
	}
	
	/**
	 * Flat amounts added to strength and dexterity by addArmorBoostingStat: 1500 for the god and
	 * demon groups, 2500 for the demonKing group.
	 */
	public static int godDemonStatIncrease = 1500;
	public static int demonKingStatIncrease = 2500;
	
	/**
	 * Adds bonuses named after armorGroup, chosen by substring. 'cheese' raises constitution and
	 * spirit by a level multiplier and lowers strength and dexterity. The other groups add a flat
	 * amount to strength and dexterity. 'god' is tested first, and 'demonKing' is tested before
	 * 'demon' because a demonKing group also contains 'demon'.
	 */
	public void addArmorBoostingStat(EntityPlayer player, ItemStack item, String armorGroup) {
		if (armorGroup.contains("cheese")) {
			String[] positiveStat = {"constitution", "spirit"};
			String[] negativeStat = {"strength", "dexterity"};
			
			double[] multies = {1, 1.01, 1.02, 1.03, 1.04, 1.05};
			NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			
			// level comes from the item's Attributes/ArmorLevel. Level 3 gives '*1.03' on
			// constitution and spirit, and its reduction of 2 gives '*0.98' on strength and
			// dexterity. Level 0 gives '*1.0' on both sides, because multies[0] is 1 and no case
			// sets a reduction.
			int level = data.func_74762_e("ArmorLevel");
			for (int x = 0; x < positiveStat.length; x++) {
				MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + positiveStat[x] + " " + armorGroup + " *" 
						+ multies[level] + " true " + player.func_70005_c_());
			}
			double statReduction = 0;
			// Higher levels shrink the penalty: level 1 costs 3% ('*0.97') and level 5 costs 1%
			// ('*0.99').
			switch(level) {
			case 1:
				statReduction = 3;
				break;
			case 2:
				statReduction = 2.5;
				break;
			case 3:
				statReduction = 2;
				break;
			case 4:
				statReduction = 1.5;
				break;
			case 5:
				statReduction = 1;
			}

			for (int x = 0; x < negativeStat.length; x++) {
				MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + negativeStat[x] + " " + armorGroup + " *" 
						+ ((100D - statReduction)/100D) + " true " + player.func_70005_c_()); // decrease stats by a specified amount
			}
		}
		else if (armorGroup.contains("god")) {
			String[] positiveStat = {"strength", "dexterity"};
			for (int x = 0; x < positiveStat.length; x++) {
				MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + positiveStat[x] + " " + armorGroup + " +" 
						+ godDemonStatIncrease + " true " + player.func_70005_c_());
			}
		}
		else if (armorGroup.contains("demonKing")) {
			String[] positiveStat = {"strength", "dexterity"};
			for (int x = 0; x < positiveStat.length; x++) {
				MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + positiveStat[x] + " " + armorGroup + " +" 
						+ demonKingStatIncrease + " true " + player.func_70005_c_());
			}
		}
		else if (armorGroup.contains("demon")) {
			String[] positiveStat = {"strength", "dexterity"};
			for (int x = 0; x < positiveStat.length; x++) {
				MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add " + positiveStat[x] + " " + armorGroup + " +" 
						+ godDemonStatIncrease + " true " + player.func_70005_c_());
			}
		}
	}
	/**
	 * Follows the same branches as addArmorBoostingStat and sends one remove command for each stat
	 * that branch adds for the group. These commands start with '/', unlike the ones built
	 * elsewhere in this class.
	 */
	public void removeArmorBoostingStat(EntityPlayer player, String armorGroup) {
		if (armorGroup.contains("cheese")) {
			String[] positiveStat = {"constitution", "spirit"};
			String[] negativeStat = {"strength", "dexterity"};
			
			for (int x = 0; x < positiveStat.length; x++) {
				MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "/jrmcabonus remove " + positiveStat[x] + " " + armorGroup + " " + player.func_70005_c_());
			}
			for (int x = 0; x < negativeStat.length; x++) {
				MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "/jrmcabonus remove " + negativeStat[x] + " " + armorGroup + " " + player.func_70005_c_());
			}
		}
		else if (armorGroup.contains("god")) {
			String[] positiveStat = {"strength", "dexterity"};
			for (int x = 0; x < positiveStat.length; x++) {
				MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "/jrmcabonus remove " + positiveStat[x] + " " + armorGroup + " " + player.func_70005_c_());
			}
		}
		else if (armorGroup.contains("demonKing")) {
			String[] positiveStat = {"strength", "dexterity"};
			for (int x = 0; x < positiveStat.length; x++) {
				MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "/jrmcabonus remove " + positiveStat[x] + " " + armorGroup + " " + player.func_70005_c_());
			}
		}
		else if (armorGroup.contains("demon")) {
			String[] positiveStat = {"strength", "dexterity"};
			for (int x = 0; x < positiveStat.length; x++) {
				MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "/jrmcabonus remove " + positiveStat[x] + " " + armorGroup + " " + player.func_70005_c_());
			}
		}
	}
	/**
	 * Removes each ';' entry of the stack's StatChanges STAT_BONUS_ID, naming the bonus by
	 * armorGroup rather than by the stored piece ID.
	 */
	public void deleteArmorBoost(EntityPlayer player, String armorGroup, ItemStack item) {
		player.func_146105_b(new ChatComponentText("penis"));
			NBTTagCompound data = item.field_77990_d.func_74775_l("StatChanges");
			for (int z = 0; z < data.func_74779_i(STAT_BONUS_ID).split(";").length; z++) {
				MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), 
						"/jrmcabonus remove " + data.func_74779_i(STAT_BONUS_ID).split(";")[z] + " " + armorGroup + " " + player.func_70005_c_());
			}
	}

	// adds no tooltip lines
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemStack, EntityPlayer ep, List list, boolean bool) {}

	/**
	 * Recomputes a piece's percent bonuses. It first removes each stat named in statBonusEntries
	 * (the text before ':') under the PercentChanges piece ID, then re-adds every entry using the
	 * current Reference maxima. For example, if getMaxDefense grows from 1000 to 1200, a
	 * 'Dexterity:6' entry is removed and re-added as '+72.00' instead of '+60.00'. Unlike the
	 * first application, no SuperWish handling is done here.
	 */
	private void updateArmorValues(EntityPlayer player, ItemStack item, String[] statBonusEntries, NBTTagCompound nbt, NBTTagCompound dataPercent) {
		for (int v = 0; v < statBonusEntries.length; v++) {
			String statEntry = statBonusEntries[v];

			String statName = statEntry.split(":")[0];

			MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus remove " + statName + " " + dataPercent.func_74779_i(PIECE_ID) + " " + player.func_70005_c_());
		}

		// Entries are read again from dataPercent rather than taken from statBonusEntries; the
		// callers in this class build that array from the same string.
		String[] statsInc = dataPercent.func_74779_i(STAT_BONUS_ID).split(";");
		int increaseAmount = 0;
		for (String s : statsInc) {
			String[] statsWithNum = s.split(":");
			if (statsWithNum[0].equalsIgnoreCase("Strength")) {
				increaseAmount = Reference.getMaxMeleeDMG(player);
			} else if (statsWithNum[0].equalsIgnoreCase("Dexterity")) {
				increaseAmount = Reference.getMaxDefense(player);
			} else if (statsWithNum[0].equalsIgnoreCase("Constitution")) {
				// Constitution is applied as a multiplier, so its scale is fixed at 1 and only the
				// '*' form below uses it.
				increaseAmount = 1;
			} else if (statsWithNum[0].equalsIgnoreCase("Willpower")) {
				increaseAmount = Reference.getMaxKiPower(player);
			} else if (statsWithNum[0].equalsIgnoreCase("Spirit")) {
				increaseAmount = Reference.getMaxKiPool(player);
			} else {
				System.out.println("ERROR WITH PERCENTAGE CHANGING ARMOR");
			}

			if (!statsWithNum[1].contains("-")) {
				double value = Double.parseDouble(statsWithNum[1]);
				if (statsWithNum[0].equalsIgnoreCase("Constitution")) {
					MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(),
							"jrmcabonus add " + statsWithNum[0] + " " + dataPercent.func_74779_i(PIECE_ID) + " *" + String.format("%.2f", 1 + (value / 100.0D)) + " true " + player.func_70005_c_());
				} else {
					MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(),
							"jrmcabonus add " + statsWithNum[0] + " " + dataPercent.func_74779_i(PIECE_ID) + " +" + String.format("%.2f", increaseAmount * (value / 100.0D)) + " true " + player.func_70005_c_());
				}
			} else {
				statsWithNum[1] = statsWithNum[1].replace("-", "");
				double value = Double.parseDouble(statsWithNum[1]);
				if (statsWithNum[0].equalsIgnoreCase("Constitution")) {
					MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(),
							"jrmcabonus add " + statsWithNum[0] + " " + dataPercent.func_74779_i(PIECE_ID) + " *" + String.format("%.2f", 1 - (value / 100.0D)) + " true " + player.func_70005_c_());
				} else {
					MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(),
							"jrmcabonus add " + statsWithNum[0] + " " + dataPercent.func_74779_i(PIECE_ID) + " -" + String.format("%.2f", increaseAmount * (value / 100.0D)) + " true " + player.func_70005_c_());
				}
			}
		}
	}

	/**
	 * Writes loreLines, in order, as the stack's display/Lore list, first creating the root
	 * compound and the display compound if they are missing. The list is rebuilt from scratch and
	 * replaces any existing Lore, so an empty loreLines clears the lore but keeps the display
	 * compound.
	 */
	public static void updateLore(ItemStack stack, ArrayList<String> loreLines) {
		if (!stack.func_77942_o()) {
			stack.func_77982_d(new NBTTagCompound());
		}

		NBTTagCompound tag = stack.func_77978_p();

		if (!tag.func_74764_b("display")) {
			tag.func_74782_a("display", new NBTTagCompound());
		}

		NBTTagCompound displayTag = tag.func_74775_l("display");

		NBTTagList loreList = new NBTTagList();
		for (String line : loreLines) {
			loreList.func_74742_a(new NBTTagString(line));
		}

		displayTag.func_74782_a("Lore", loreList);
	}
}
