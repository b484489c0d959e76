/*
 * Loads the mod's tunable settings from a Forge Configuration into public static fields that other
 * code reads directly. Each setting is a triple: a mutable static field, a constant holding its
 * default, and a name string that is both the key in the file and the text a server owner sees.
 * syncConfig reads every key into its field. The keys are grouped into dotted categories under
 * general. It then replaces a few out-of-range values in memory and copies the inverted Majin
 * toggle into Reference. It saves the file only when Forge reports that something was added. Until
 * syncConfig runs, the fields hold Java's zero values: 0, false or null.
 */
package me.francis.customitems;

import cpw.mods.fml.common.FMLCommonHandler;

import me.francis.customitems.references.Reference;

import net.minecraftforge.common.config.Configuration;

/**
 * The class has no instance state; every member is static, so there is one set of values, and each
 * syncConfig call overwrites it.
 */
public class DCSConfig {
	
	/**
	 * Normal Lurker spawn setting. Its key text documents a 0 to 100 range, but syncConfig stores
	 * whatever integer the file holds without clamping, so any range check has to happen where the
	 * field is read.
	 */
	public static int nLurker;
	public static final int NLURKER_DEFAULT = 10;
	/**
	 * The name string is the exact property key, not just a label. If the wording changes, Forge
	 * looks up a different key and creates it with the default on the next sync, and the old entry
	 * with its edited value is no longer read.
	 */
	public static final String NLURKER_NAME = "Lurker Normal - Spawn Rate <0-100> where 0 is never and 100 is practially always. Setting this to 0 will disable all other Shadow Creatures from spawning naturally as well";
	public static int hLurker;
	public static final int HLURKER_DEFAULT = 10;
	/**
	 * Unlike nLurker, this key text describes an inverse scale where larger numbers mean rarer
	 * spawns. Both are read the same way, so the meaning lives only in this text and in the code
	 * that reads the field.
	 */
	public static final String HLURKER_NAME = "Lurker Hard - Spawn Rate. <0-100,000> Higher the number, the less likely it spawns. Spawns instead of Normal Lurker. 0 is never, 1 is always";
	public static int BehemothNormal;
	public static final int BEHEMOTHNORMAL_DEFAULT = 25;
	/**
	 * The two Behemoth rates are separate keys, so the rate can differ between normal-Lurker and
	 * hard-Lurker spawns. The defaults are 25 and 5; on the inverse scale in the key text, the
	 * hard-Lurker case is the likelier one.
	 */
	public static final String BEHEMOTHNORMAL_NAME = "Behemoth - Spawn Rate with Normal Lurker. <0-100,000> Higher the number, the less likely it spawns. 0 is never, 1 is always";
	public static int BehemothHard;
	public static final int BEHEMOTHHARD_DEFAULT = 5;
	public static final String BEHEMOTHHARD_NAME = "Behemoth - Spawn Rate with Hard Lurker. <0-100,000> Higher the number, the less likely it spawns. 0 is never, 1 is always";
	
	/**
	 * Drop rolls are 1/X by the key text: the default 10 means a 1-in-10 (10%) chance, and
	 * 10,000,000 means one in ten million. Tiers grow tenfold up to tier 4, then jump to tiers 10
	 * and 11. These are separate named keys, not positions in an array.
	 */
	public static int nLurkerRand1;
	public static final int NLURKERRAND1_DEFAULT = 10;
	public static final String NLURKERRAND1_NAME = "Lurker Normal Drops 1 - PP / Senzu Drop Chance. 1/X chance for one of them to drop. <Default 10>";
	public static int nLurkerRand2;
	public static final int NLURKERRAND2_DEFAULT = 100;
	public static final String NLURKERRAND2_NAME = "Lurker Normal Drops 2 - 1ktp / Earth DB. 1/X chance for one of them to drop. <Default 100>";
	public static int nLurkerRand3;
	public static final int NLURKERRAND3_DEFAULT = 1000;
	public static final String NLURKERRAND3_NAME = "Lurker Normal Drops 3 - 10ktp / 5 Senzu. 1/X chance for one of them to drop. <Default 1000>";
	public static int nLurkerRand4;
	public static final int NLURKERRAND4_DEFAULT = 10000;
	public static final String NLURKERRAND4_NAME = "Lurker Normal Drops 4 - Galactic DB. 1/X chance for it to drop. <Default 10000>";
	public static int nLurkerRand10;
	/**
	 * Ten million still fits in an int. A file value past Integer.MAX_VALUE cannot be parsed, so
	 * getInt returns this default instead of overflowing.
	 */
	public static final int NLURKERRAND10_DEFAULT = 1000000;
	public static final String NLURKERRAND10_NAME = "Lurker Normal Drops 10 - 200ktp / Random Rarity Upgrading Sword. 1/X chance for one of them to drop. <Default 1000000>";
	public static int nLurkerRand11;
	public static final int NLURKERRAND11_DEFAULT = 10000000;
	public static final String NLURKERRAND11_NAME = "Lurker Normal Drops 11 - Fidget Spinner / Random Mythical Weapon. 1/X chance for one of them to drop. <Default 10000000>";
	/**
	 * Hard Lurker defaults are exactly half the normal ones: 10 becomes 5, 100 becomes 50, and
	 * 10,000,000 becomes 5,000,000. Under the 1/X reading, each hard-tier drop is twice as likely.
	 */
	public static int hLurkerRand1;
	public static final int HLURKERRAND1_DEFAULT = 5;
	public static final String HLURKERRAND1_NAME = "Lurker Hard Drops 1 - PP / Senzu Drop Chance. 1/X chance for one of them to drop. <Default 5>";
	public static int hLurkerRand2;
	public static final int HLURKERRAND2_DEFAULT = 50;
	public static final String HLURKERRAND2_NAME = "Lurker Hard Drops 2 - 1ktp / Earth DB. 1/X chance for one of them to drop. <Default 50>";
	public static int hLurkerRand3;
	public static final int HLURKERRAND3_DEFAULT = 500;
	public static final String HLURKERRAND3_NAME = "Lurker Hard Drops 3 - 10ktp / 5 Senzu. 1/X chance for one of them to drop. <Default 500>";
	public static int hLurkerRand4;
	public static final int HLURKERRAND4_DEFAULT = 5000;
	public static final String HLURKERRAND4_NAME = "Lurker Hard Drops 4 - Galactic DB. 1/X chance for it to drop. <Default 5000>";
	public static int hLurkerRand10;
	public static final int HLURKERRAND10_DEFAULT = 500000;
	public static final String HLURKERRAND10_NAME = "Lurker Hard Drops 10 - 200ktp / Random Rarity Upgrading Sword. 1/X chance for one of them to drop. <Default 500000>";
	public static int hLurkerRand11;
	public static final int HLURKERRAND11_DEFAULT = 5000000;
	public static final String HLURKERRAND11_NAME = "Lurker Hard Drops 11 - Fidget Spinner / Random Mythical Weapon. 1/X chance for one of them to drop. <Default 5000000>";
	/**
	 * Chance that goes with the hLurker10k flag. The default 4 is a 1-in-4, or 25%, chance by the
	 * key text. How the flag and this chance combine is decided by the code that reads them.
	 */
	public static int hLurker10kChance;
	public static final int HLURKER10KCHANCE_DEFAULT = 4;
	public static final String HLURKER10KCHANCE_NAME = "Lurker Hard Drops 10k TP. 1/X chance for one of them to drop. <Default 4>";
	
	/**
	 * Behemoth tier 1 defaults to 3, about 33%. Later tiers use a quarter of the normal Lurker
	 * value: 100 becomes 25, 1,000 becomes 250, and 10,000,000 becomes 2,500,000.
	 */
	public static int behemothRand1;
	public static final int BEHEMOTHRAND1_DEFAULT = 3;
	public static final String BEHEMOTHRAND1_NAME = "Behemoth Drops 1 - PP / Senzu Drop Chance. 1/X chance for one of them to drop. <Default 3>";
	public static int behemothRand2;
	public static final int BEHEMOTHRAND2_DEFAULT = 25;
	public static final String BEHEMOTHRAND2_NAME = "Behemoth Drops 2 - 1ktp / Earth DB. 1/X chance for one of them to drop. <Default 25>";
	public static int behemothRand3;
	public static final int BEHEMOTHRAND3_DEFAULT = 250;
	public static final String BEHEMOTHRAND3_NAME = "Behemoth Drops 3 - 10ktp / 5 Senzu. 1/X chance for one of them to drop. <Default 250>";
	public static int behemothRand4;
	public static final int BEHEMOTHRAND4_DEFAULT = 2500;
	public static final String BEHEMOTHRAND4_NAME = "Behemoth Drops 4 - Galactic DB. 1/X chance for it to drop. <Default 2500>";
	public static int behemothRand10;
	public static final int BEHEMOTHRAND10_DEFAULT = 250000;
	public static final String BEHEMOTHRAND10_NAME = "Behemoth Drops 10 - 200ktp / Random Rarity Upgrading Sword. 1/X chance for one of them to drop. <Default 250000>";
	public static int behemothRand11;
	public static final int BEHEMOTHRAND11_DEFAULT = 2500000;
	public static final String BEHEMOTHRAND11_NAME = "Behemoth Drops 11 - Fidget Spinner / Random Mythical Weapon. 1/X chance for one of them to drop. <Default 2500000>";
	public static int behemoth100kChance;
	public static final int BEHEMOTH100kCHANCE_DEFAULT = 4;
	public static final String BEHEMOTH100kCHANCE_NAME = "Behemoth Drops 100k TP. 1/X chance for one of them to drop. <Default 4>";
	public static int behemothDBChance;
	public static final int BEHEMOTHDBCHANCE_DEFAULT = 4;
	public static final String BEHEMOTHDBCHANCE_NAME = "Behemoth Drops Namek DB. 1/X chance for one of them to drop. <Default 4>";
	
	/**
	 * Guaranteed-drop toggles. Each is read with getBoolean(default), which returns that default
	 * when the stored text is not true or false.
	 */
	public static boolean nLurker1k;
	public static final boolean NLURKER1K_DEFAULT = true;
	public static final String NLURKER1k_NAME = "Lurker Normal Drops - Guaranteed 1ktp drop on Normal Lurker kill";
	public static boolean hLurker10k;
	public static final boolean HLURKER10k_DEFAULT = true;
	public static final String HLURKER10k_NAME = "Lurker Hard Drops - Guaranteed 10ktp drop on Hard Lurker kill";
	public static boolean behemoth100k;
	public static final boolean BEHEMOTH100k_DEFAULT = true;
	public static final String BEHEMOTH100k_NAME = "Behemoth Drops - Guaranteed 100ktp drop on Behemoth kill";
	public static boolean behemothDB;
	public static final boolean BEHEMOTHDB_DEFAULT = true;
	public static final String BEHEMOTHDB_NAME = "Behemoth Drops - Guaranteed Namekian Dragon Ball drop on Behemoth kill";
	
	/**
	 * HP and damage are doubles even though the defaults are written as whole numbers. The int
	 * literals widen to double, and the file may hold fractional values such as 100000.5.
	 */
	public static double nLurkerHP;
	public static final double NLURKERHP_DEFAULT = 100000;
	public static final String NLURKERHP_NAME = "Lurker Normal - Sets the HP <Default 100000>";
	public static double nLurkerDMG;
	public static final double NLURKERDMG_DEFAULT = 5000;
	public static final String NLURKERDMG_NAME = "Lurker Normal - Sets the Melee Damage <Default 5000>";
	
	public static double hLurkerHP;
	public static final double HLURKERHP_DEFAULT = 500000;
	public static final String HLURKERHP_NAME = "Lurker Hard - Sets the HP <Default 500000>";
	public static double hLurkerDMG;
	public static final double HLURKERDMG_DEFAULT = 25000;
	public static final String HLURKERDMG_NAME = "Lurker Hard - Sets the Melee Damage <Default 25000>";
	
	public static double behemothHP;
	public static final double BEHEMOTHHP_DEFAULT = 1500000;
	public static final String BEHEMOTHHP_NAME = "Behemoth - Sets the HP <Default 1500000>";
	public static double behemothDMG;
	public static final double BEHEMOTHDMG_DEFAULT = 25000;
	public static final String BEHEMOTHDMG_NAME = "Behemoth - Sets the Melee Damage <Default 50000>";
	
	/**
	 * Stored directly in the general category rather than in a nested one, as are the Spirit
	 * Sword, TP boost, Majin, safezone, combat log, Instant Transformation, RNG armor and rebirth
	 * settings.
	 */
	public static boolean statChangingArmor;
	public static final boolean STATCHANGINGARMOR_DEFAULT = true;
	public static final String STATCHANGINGARMOR_NAME = "Enable stat changing armor";
	
	/**
	 * Both Spirit Sword values are percentages, 0 to 100 by their key text. They are stored
	 * unchecked, so 150 or -5 reaches the reading code unchanged.
	 */
	public static double spiritSwordRegen;
	public static final double SPIRITSWORDREGEN_DEFAULT = 5;
	public static final String SPIRITSWORDREGEN_NAME = "Spirit Sword Regen - Regenerate X% on hit. (0-100) <Default: 5%>";
	
	public static double spiritSwordDrain;
	public static final double SPIRITSWORDDRAIN_DEFAULT = 16;
	public static final String SPIRITSWORDDRAIN_NAME = "Spirit Sword Drain - Spirit Sword shot drain. (0-100) <Default: 16%>";
	
	/**
	 * Global TP boost, default 0. It is read independently of tpBoostEnable, and nothing here ties
	 * the two together.
	 */
	public static double tpBoostServer;
	public static final double TPBOOSTSERVER_DEFAULT = 0;
	public static final String TPBOOSTSERVER_NAME = "TP Boost - Set a global tp boost. <Default: 0>";
	
	public static boolean tpBoostEnable;
	public static final boolean TPBOOSTENABLE_DEFAULT = true;
	public static final String TPBOOSTENABLE_NAME = "TP Boost - Enable TP Boost for personal & server sided?";
	
	public static boolean blindnessEnable;
	public static final boolean BLINDNESSENABLE_DEFAULT = false;
	/**
	 * These two shadow-creature toggles are read into the plain general category, not under the
	 * Shadow Creatures path that syncConfig builds, so they sit apart from the Lurker and Behemoth
	 * keys in the file.
	 */
	public static final String BLINDNESSENABLE_NAME = "Shadow Monsters give blindness?";
	
	public static boolean shadowMonsterDisableFly;
	public static final boolean SHADOWMONSTERDISABLEFLY_DEFAULT = true;
	public static final String SHADOWMONSTERDISABLEFLY_NAME = "Shadow Monsters remove fly skill?";
	
	/**
	 * The cost is an int TP amount with a default of 250000. The drain below is a double
	 * percentage per use with a default of 5.0. So a drain of 2.5 is possible, but a fractional
	 * cost is not.
	 */
	public static int instantTransformationCost;
	public static final int INSTANTTRANSFORMATIONCOST_DEFAULT = 250000;
	public static final String INSTANTTRANSFORMATIONCOST_NAME = "Instant Transformation - Skill Cost <Default: 250000 tp>";
	
	public static boolean instantTransformation;
	public static final boolean INSTANTTRANSFORMATION_DEFAULT = true;
	public static final String INSTANTTRANSFORMATION_NAME = "Instant Transformation - Enabled?";
	
	public static double instantTransformationDrain;
	public static final double INSTANTTRANSFORMATIONDRAIN_DEFAULT = 5;
	public static final String INSTANTTRANSFORMATIONDRAIN_NAME = "Instant Transformation - Drain: Drains X percentage per use <Default: 5.0>";
	
	//===================================================================CUSTOM SKILLS===========================================================================
	public static String customSkillGiver;
	/**
	 * Used twice: as the default when the file lacks the key, and as the fallback syncConfig
	 * assigns when the stored name is blank.
	 */
	public static final String CUSTOMSKILLGIVER_DEFAULT = "Grand Priest | Custom Skills";
	public static final String CUSTOMSKILLGIVER_NAME = "Custom Skill Giver Menu NPC Name";
	
	//Enigma Mask
	public static boolean enigmaMaskSlowdown;
	public static final boolean ENIGMAMASKSLOWDOWN_DEFAULT = false;
	public static final String ENIGMAMASKSLOWDOWN_NAME = "Enigma Mask - Give the wearer and those around them slowness effect. <DEFAULT = false>";
	public static boolean enigmaMaskLockOn;
	public static final boolean ENIGMAMASKLOCKON_DEFAULT = false;
	public static final String ENIGMAMASKLOCKON_NAME = "Enigma Mask - Disable lockon to players for the wearer and those trying to lockon to them. <DEFAULT = false>";
	
	//The Orb
	public static boolean theOrbEnabled;
	public static final boolean THEORBENABLED_DEFAULT = true;
	public static final String THEORBENABLED_NAME = "The Orb - Enabled? <DEFAULT = true>";
	/**
	 * syncConfig replaces values under 1 second with 3.0, so the limit the mod uses is never below
	 * 1. A value of 1.0 is kept, while 0.5 becomes 3.0.
	 */
	public static double theOrbInvulnerablilityTimeLimit;
	public static final double THEORBINVULNERABILITYTIMELIMIT_DEFAULT = 3.0;
	public static final String THEORBINVULNERABILITYTIMELIMIT_NAME = "The Orb - Time limit for Invulnerability. <DEFAULT = 3.0s>";
	
	//Permanent Majin Mark
	public static boolean permMajinEnabled;
	public static final boolean PERMMAJINENABLED_DEFAULT = true;
	public static final String PERMMAJINENABLED_NAME = "Custom Skill - Permanent Majin Mark - enabled? <DEFAULT: true>";
	
	//Permanent Divine Effect
	public static boolean permDivineEnabled;
	public static final boolean PERMDIVINEENABLED_DEFAULT = true;
	public static final String PERMDIVINEENABLED_NAME = "Custom Skill - Permanent Divine Effect - enabled? <DEFAULT: true>";
	
	//Constant Regen
	public static boolean constantRegenEnabled;
	public static final boolean CONSTANTREGENENABLED_DEFAULT = true;
	public static final String CONSTANTREGENENABLED_NAME = "Custom Skill - Constant Regen - enabled? <DEFAULT: true>";
	
	//Overcharge
	public static boolean overchargePurchaseable;
	public static final boolean OVERCHARGEPURCHASEABLE_DEFAULT = true;
	public static final String OVERCHARGEPURCHASEABLE_NAME = "Custom Skill - Overcharge - purchaseable? <DEFAULT: true>";
	
	//Time Skip
	//Enabled?
	public static boolean timeSkipEnabled;
	public static final boolean TIMESKIPENABLED_DEFAULT = true;
	public static final String TIMESKIPENABLED_NAME = "Custom Skill - Time Skip - Enabled? <DEFAULT: true>";
	
	//Cooldown
	public static double timeSkipCooldown;
	/**
	 * The Time Skip numbers are guarded in syncConfig. A negative cooldown, freeze time or range
	 * reverts to its default, while zero passes through.
	 */
	public static final double TIMESKIPCOOLDOWN_DEFAULT = 180;
	public static final String TIMESKIPCOOLDOWN_NAME = "Custom Skill - Time Skip - Cooldown on use. In seconds, can use decimal. <DEFAULT: 180.0>";
	
	//Frozen Time
	public static double timeSkipFrozenTime;
	public static final double TIMESKIPFROZENTIME_DEFAULT = 3;
	public static final String TIMESKIPFROZENTIME_NAME = "Custom Skill - Time Skip - How long should players be frozen for. In seconds, can use decimal. <DEFAULT: 3>";
	
	//Range
	public static int timeSkipRange;
	public static final int TIMESKIPRANGE_DEFAULT = 2;
	public static final String TIMESKIPRANGE_NAME = "Custom Skill - Time Skip - Range around the player, in blocks, that Players should be frozen. <DEFAULT: 2>";
	
	//Stat Require
	public static int timeSkipStatReq;
	/**
	 * Unlike the other Time Skip guards, a requirement of 1 or less becomes 1, not the default
	 * 1000; 0 and -50 both end up as 1.
	 */
	public static final int TIMESKIPSTATREQ_DEFAULT = 1000;
	public static final String TIMESKIPSTATREQ_NAME = "Custom Skill - Time Skip - Dex Requirement for using Time Skip skill. <DEFAULT: 1000>";
	
	//TP Cost
	public static int timeSkipTPCost;
	public static final int TIMESKIPTPCOST_DEFAULT = 500000;
	/**
	 * This key is built once, during class initialization, from whatever customSkillGiver holds at
	 * that moment. When syncConfig later assigns customSkillGiver, the key is not rebuilt, so it
	 * stays the same across syncs.
	 */
	public static final String TIMESKIPTPCOST_NAME = "Custom Skill - Time Skip - TP Cost to purchase from " + customSkillGiver + ". <DEFAULT: 500000>";
	
	//Custom Safezones
	public static String[] safezoneXpositions;
	/**
	 * The three safezone lists run in parallel: the comment written for the dimension list ties
	 * its order to the X and Z lists. The defaults pair entry 0 as X "100;-1000", Z "75;-10",
	 * dimension "0". Entry 1 is "50;48", "58;40", "20". Each X and Z entry holds two
	 * semicolon-separated values. Nothing here checks that the lists are the same length.
	 */
	public static final String[] safezoneXpositions_default = { "100;-1000", "50;48" };
	public static final String safezoneXpositions_name = "Custom Safezones - X Positions";
	public static String[] safezoneZpositions;
	public static final String[] safezoneZpositions_default = { "75;-10", "58;40" };
	public static final String safezoneZpositions_name = "Custom Safezones - Z Positions";
	public static String[] safezoneDimensionID;
	public static final String[] safezoneDimensionID_default = { "0", "20" };
	public static final String safezoneDimensionID_name = "Custom Safezones - Dimensions";
	/**
	 * Safezone master toggle; syncConfig reads the position lists whether this is on or off.
	 */
	public static boolean safezonesToggle;
	public static final boolean safezonesToggle_default = false;
	public static final String safezonesToggle_name = "Custom Safezones Enabled?";
	
	//Combat Log Enable
	public static boolean combatLogEnable;
	public static final boolean combatLogEnable_default = false;
	public static final String combatLogEnable_name = "Custom Combat Log Enabled? <Only works with specific plugin>";
	
	//Gems give TP?
	public static boolean gemsGiveTP;
	public static final boolean gemsGiveTP_default = true;
	public static final String gemsGiveTP_name = "Do Gems give TP? <default: true>";
	
	//Secluded Fight - Dimension
	public static int secludedFightDim;
	/**
	 * Secluded Fight takes a dimension ID plus a block position and a range. The defaults put the
	 * point at 74, 91, 91 in dimension 85 with a range of 10. None of these values is validated
	 * here.
	 */
	public static final int secludedFightDim_default = 85;
	public static final String secludedFightDim_name = "Secluded Fight Dimension ID";
	//Secluded Fight - Range
	public static int secludedFightRange;
	public static final int secludedFightRange_default = 10;
	public static final String secludedFightRange_name = "Secluded Fight Range";
	//Secluded Fight - Position X
	public static int secludedFightPosX;
	public static final int secludedFightPosX_default = 74;
	public static final String secludedFightPosX_name = "Secluded Fight Position X";
	//Secluded Fight - Position Y
	public static int secludedFightPosY;
	public static final int secludedFightPosY_default = 91;
	public static final String secludedFightPosY_name = "Secluded Fight Position Y";
	//Secluded Fight - Position Z
	public static int secludedFightPosZ;
	public static final int secludedFightPosZ_default = 91;
	public static final String secludedFightPosZ_name = "Secluded Fight Position Z";
	
	//Majin Disable
	public static boolean disableMajin;
	public static final boolean disableMajin_default = false;
	public static final String disableMajin_name = "Should Majin Race be disabled? <true/false>";
	
	//RNG SCA
	public static boolean rngSCAEnabled;
	public static final boolean rngSCAEnabled_default = false;
	public static final String rngSCAEnabled_name = "RNG Stat Changing Armor: Enabled?";
	
	//Solar Flare Enabled?
	public static boolean solarFlareEnabled;
	public static final boolean solarFlareEnabled_default = false;
	public static final String solarFlareEnabled_name = "Solar Flare Enabled?";
	//Solar Flare Radius
	public static int solarFlareDistance;
	/**
	 * The Solar Flare range is an int, while the duration and cooldown are doubles in seconds by
	 * their key text. So a 2.5-second cooldown can be set, but a half-block range cannot. None of
	 * the three is clamped.
	 */
	public static final int solarFlareDistance_default = 10;
	public static final String solarFlareDistance_name = "Solar Flare Range:";
	//Solar Flare Duration
	public static double solarFlareDuration;
	public static final double solarFlareDuration_default = 10.0;
	public static final String solarFlareDuration_name = "Solar Flare Duration <in seconds>:";
	//Solar Flare Cooldown
	public static double solarFlareCooldown;
	public static final double solarFlareCooldown_default = 10.0;
	public static final String solarFlareCooldown_name = "Solar Flare Cooldown <in seconds>:";
	
	//Rebirth Enable
	public static boolean rebirthEnabled;
	public static final boolean rebirthEnabled_default = false;
	public static final String rebirthEnabled_name = "Rebirth Enabled?";

	
	/**
	 * Reads every setting from the given, already loaded Configuration into the static fields. For
	 * a missing key, get creates the property with its default, which marks the configuration as
	 * changed so the save at the end writes it out. Each call overwrites every field with the
	 * values currently held by the Configuration.
	 */
	@SuppressWarnings({ "unused" })
	public static void syncConfig (Configuration config)
    {
        // Registers Main.instance on the FML event bus. This runs on every call to syncConfig, not
        // only the first.
        FMLCommonHandler.instance().bus().register(Main.instance);
        
        // Forge splits category names on the dot into nested categories. This gives general >
        // Shadow Creatures, and normalLurkers below becomes general > Shadow Creatures > Normal
        // Lurker in the file.
        String shadowMonsters = "general" + "." + "Shadow Creatures";
        String normalLurkers = shadowMonsters + "." + "Normal Lurker";
        String hardLurkers = shadowMonsters + "." + "Hard Lurker";
        String behemoths = shadowMonsters + "." + "Behemoth";
        // Custom Items sits beside Shadow Creatures under general. Enigma Mask, The Orb and Custom
        // Skills nest one level below it.
        String customItems = "general" + "." + "Custom Items";
        String enigmaMask = customItems + "." + "Enigma Mask";
        String theOrb = customItems + "." + "The Orb";
        String customSkills = customItems + "." + "Custom Skills";
        
        //=============================================CREATURES===========================================================================
        //NORMAL LURKER SETTINGS
        nLurker = config.get(normalLurkers, NLURKER_NAME, NLURKER_DEFAULT).getInt(NLURKER_DEFAULT);
        //NORMAL LURKER DROP CHANCES
        nLurkerRand1 = config.get(normalLurkers, NLURKERRAND1_NAME, NLURKERRAND1_DEFAULT).getInt(NLURKERRAND1_DEFAULT);
        nLurkerRand2 = config.get(normalLurkers, NLURKERRAND2_NAME, NLURKERRAND2_DEFAULT).getInt(NLURKERRAND2_DEFAULT);
        nLurkerRand3 = config.get(normalLurkers, NLURKERRAND3_NAME, NLURKERRAND3_DEFAULT).getInt(NLURKERRAND3_DEFAULT);
        nLurkerRand4 = config.get(normalLurkers, NLURKERRAND4_NAME, NLURKERRAND4_DEFAULT).getInt(NLURKERRAND4_DEFAULT);
        nLurkerRand10 = config.get(normalLurkers, NLURKERRAND10_NAME, NLURKERRAND10_DEFAULT).getInt(NLURKERRAND10_DEFAULT);
        nLurkerRand11 = config.get(normalLurkers, NLURKERRAND11_NAME, NLURKERRAND11_DEFAULT).getInt(NLURKERRAND11_DEFAULT);
        //NORMAL LURKER DROP otpions
        nLurker1k = config.get(normalLurkers, NLURKER1k_NAME, NLURKER1K_DEFAULT).getBoolean(NLURKER1K_DEFAULT);
        //NORMAL LURKER STATS
        nLurkerHP = config.get(normalLurkers, NLURKERHP_NAME, NLURKERHP_DEFAULT).getDouble(NLURKERHP_DEFAULT);
        nLurkerDMG = config.get(normalLurkers, NLURKERDMG_NAME, NLURKERDMG_DEFAULT).getDouble(NLURKERDMG_DEFAULT);
        
        
        //HARD LURKER SETTINGS
        hLurker = config.get(hardLurkers, HLURKER_NAME, HLURKER_DEFAULT).getInt(HLURKER_DEFAULT);
        //HARD LURKER DROP CHANCES
        hLurkerRand1 = config.get(hardLurkers, HLURKERRAND1_NAME, HLURKERRAND1_DEFAULT).getInt(HLURKERRAND1_DEFAULT);
        hLurkerRand2 = config.get(hardLurkers, HLURKERRAND2_NAME, HLURKERRAND2_DEFAULT).getInt(HLURKERRAND2_DEFAULT);
        hLurkerRand3 = config.get(hardLurkers, HLURKERRAND3_NAME, HLURKERRAND3_DEFAULT).getInt(HLURKERRAND3_DEFAULT);
        hLurkerRand4 = config.get(hardLurkers, HLURKERRAND4_NAME, HLURKERRAND4_DEFAULT).getInt(HLURKERRAND4_DEFAULT);
        hLurkerRand10 = config.get(hardLurkers, HLURKERRAND10_NAME, HLURKERRAND10_DEFAULT).getInt(HLURKERRAND10_DEFAULT);
        hLurkerRand11 = config.get(hardLurkers, HLURKERRAND11_NAME, HLURKERRAND11_DEFAULT).getInt(HLURKERRAND11_DEFAULT);
        //hLurker10k drop options
        hLurker10k = config.get(hardLurkers, HLURKER10k_NAME, HLURKER10k_DEFAULT).getBoolean(HLURKER10k_DEFAULT);
        hLurker10kChance = config.get(hardLurkers, HLURKER10KCHANCE_NAME, HLURKER10KCHANCE_DEFAULT).getInt(HLURKER10KCHANCE_DEFAULT);
        //HARD LURKER STATS
        hLurkerHP = config.get(hardLurkers, HLURKERHP_NAME, HLURKERHP_DEFAULT).getDouble(HLURKERHP_DEFAULT);
        hLurkerDMG = config.get(hardLurkers, HLURKERDMG_NAME, HLURKERDMG_DEFAULT).getDouble(HLURKERDMG_DEFAULT);
        
        
        //BEHEMOTH SETTINGS
        BehemothNormal = config.get(behemoths, BEHEMOTHNORMAL_NAME, BEHEMOTHNORMAL_DEFAULT).getInt(BEHEMOTHNORMAL_DEFAULT);
        BehemothHard = config.get(behemoths, BEHEMOTHHARD_NAME, BEHEMOTHHARD_DEFAULT).getInt(BEHEMOTHHARD_DEFAULT);
        //BEHEMOTH DROP CHANCES
        behemothRand1 = config.get(behemoths, BEHEMOTHRAND1_NAME, BEHEMOTHRAND1_DEFAULT).getInt(BEHEMOTHRAND1_DEFAULT);
        behemothRand2 = config.get(behemoths, BEHEMOTHRAND2_NAME, BEHEMOTHRAND2_DEFAULT).getInt(BEHEMOTHRAND2_DEFAULT);
        behemothRand3 = config.get(behemoths, BEHEMOTHRAND3_NAME, BEHEMOTHRAND3_DEFAULT).getInt(BEHEMOTHRAND3_DEFAULT);
        behemothRand4 = config.get(behemoths, BEHEMOTHRAND4_NAME, BEHEMOTHRAND4_DEFAULT).getInt(BEHEMOTHRAND4_DEFAULT);
        behemothRand10 = config.get(behemoths, BEHEMOTHRAND10_NAME, BEHEMOTHRAND10_DEFAULT).getInt(BEHEMOTHRAND10_DEFAULT);
        behemothRand11 = config.get(behemoths, BEHEMOTHRAND11_NAME, BEHEMOTHRAND11_DEFAULT).getInt(BEHEMOTHRAND11_DEFAULT);
        //BEHEMOTH DROP options
        behemoth100k = config.get(behemoths, BEHEMOTH100k_NAME, BEHEMOTH100k_DEFAULT).getBoolean(BEHEMOTH100k_DEFAULT);
        behemoth100kChance = config.get(behemoths, BEHEMOTH100kCHANCE_NAME, BEHEMOTH100kCHANCE_DEFAULT).getInt(BEHEMOTH100kCHANCE_DEFAULT);
        behemothDB = config.get(behemoths, BEHEMOTHDB_NAME, BEHEMOTHDB_DEFAULT).getBoolean(BEHEMOTHDB_DEFAULT);
        behemothDBChance = config.get(behemoths, BEHEMOTHDBCHANCE_NAME, BEHEMOTHDBCHANCE_DEFAULT).getInt(BEHEMOTHDBCHANCE_DEFAULT);
        //BEHEMOTH STATS
        behemothHP = config.get(behemoths, BEHEMOTHHP_NAME, BEHEMOTHHP_DEFAULT).getDouble(BEHEMOTHHP_DEFAULT);
        behemothDMG = config.get(behemoths, BEHEMOTHDMG_NAME, BEHEMOTHDMG_DEFAULT).getDouble(BEHEMOTHDMG_DEFAULT);
        //===============================================================================================================================
       
        //=============================================GENERAL SETTINGS===================================================================
        //STAT CHANGING ARMOR - 1
        statChangingArmor = config.get("general", STATCHANGINGARMOR_NAME, STATCHANGINGARMOR_DEFAULT).getBoolean(STATCHANGINGARMOR_DEFAULT);
        //SPIRIT SWORD
        spiritSwordRegen = config.get("general", SPIRITSWORDREGEN_NAME, SPIRITSWORDREGEN_DEFAULT).getDouble(SPIRITSWORDREGEN_DEFAULT);
        spiritSwordDrain = config.get("general", SPIRITSWORDDRAIN_NAME, SPIRITSWORDDRAIN_DEFAULT).getDouble(SPIRITSWORDDRAIN_DEFAULT);
        //TP BOOST SETTINGS
        tpBoostServer = config.get("general", TPBOOSTSERVER_NAME, TPBOOSTSERVER_DEFAULT).getDouble(TPBOOSTSERVER_DEFAULT);
        tpBoostEnable = config.get("general", TPBOOSTENABLE_NAME, TPBOOSTENABLE_DEFAULT).getBoolean(TPBOOSTENABLE_DEFAULT);
        gemsGiveTP = config.get("general", gemsGiveTP_name, gemsGiveTP_default).getBoolean(gemsGiveTP_default);
        //MAJIN DISABLE
        disableMajin = config.get("general", disableMajin_name, disableMajin_default).getBoolean(disableMajin_default);
        // Reference keeps the inverse flag: disableMajin true gives serverMajinEnabled false. This
        // must come after disableMajin is read. Otherwise Reference would get the value left from
        // the previous call, which on the first call is false and so would leave Majin enabled.
        Reference.serverMajinEnabled = !disableMajin;
        //CUSTOM SAFEZONES
        safezonesToggle = config.get("general", safezonesToggle_name, safezonesToggle_default).getBoolean(safezonesToggle_default);
        // getStringList takes the key first and the category second, the reverse of get. Its last
        // argument, "Larger+1;Smaller-1", is written as the property's comment and describes the
        // two semicolon-separated values.
        safezoneXpositions = config.getStringList(safezoneXpositions_name, "general", safezoneXpositions_default, "Larger+1;Smaller-1");
        safezoneZpositions = config.getStringList(safezoneZpositions_name, "general", safezoneZpositions_default, "Larger+1;Smaller-1");
        safezoneDimensionID = config.getStringList(safezoneDimensionID_name, "general", safezoneDimensionID_default, "Order of X&Z");
        //Combat LOG:
        combatLogEnable = config.get("general",combatLogEnable_name, combatLogEnable_default).getBoolean(combatLogEnable_default);
        //INSTANT TRANSFORMATION
        instantTransformationCost = config.get("general", INSTANTTRANSFORMATIONCOST_NAME, INSTANTTRANSFORMATIONCOST_DEFAULT).getInt(INSTANTTRANSFORMATIONCOST_DEFAULT);
        instantTransformation = config.get("general", INSTANTTRANSFORMATION_NAME, INSTANTTRANSFORMATION_DEFAULT).getBoolean(INSTANTTRANSFORMATION_DEFAULT);
        instantTransformationDrain = config.get("general", INSTANTTRANSFORMATIONDRAIN_NAME, INSTANTTRANSFORMATIONDRAIN_DEFAULT).getDouble(INSTANTTRANSFORMATIONDRAIN_DEFAULT);
        //RNG SCA
        rngSCAEnabled = config.get("general",rngSCAEnabled_name, rngSCAEnabled_default).getBoolean(rngSCAEnabled_default);
        
        //REBIRTH
        rebirthEnabled = config.get("general",rebirthEnabled_name, rebirthEnabled_default).getBoolean(rebirthEnabled_default);
        
        //==============================================SKILLS SETTINGS====================================================================
        //PERMANENT MAJIN MARK
        permMajinEnabled = config.get(customSkills, PERMMAJINENABLED_NAME, PERMMAJINENABLED_DEFAULT).getBoolean(PERMMAJINENABLED_DEFAULT);
        //PERMANENT DIVINE EFFECT
        permDivineEnabled = config.get(customSkills, PERMDIVINEENABLED_NAME, PERMDIVINEENABLED_DEFAULT).getBoolean(PERMDIVINEENABLED_DEFAULT);
        //CONSTANT REGEN
        constantRegenEnabled = config.get(customSkills, CONSTANTREGENENABLED_NAME, CONSTANTREGENENABLED_DEFAULT).getBoolean(CONSTANTREGENENABLED_DEFAULT);
        //OVERCHARGE PURCHASEABLE?
        overchargePurchaseable = config.get(customSkills, OVERCHARGEPURCHASEABLE_NAME, OVERCHARGEPURCHASEABLE_DEFAULT).getBoolean(OVERCHARGEPURCHASEABLE_DEFAULT);
        //SECLUDED FIGHT
        secludedFightDim = config.get(customSkills, secludedFightDim_name, secludedFightDim_default).getInt(secludedFightDim_default);
        secludedFightRange = config.get(customSkills, secludedFightRange_name, secludedFightRange_default).getInt(secludedFightRange_default);
        secludedFightPosX = config.get(customSkills, secludedFightPosX_name, secludedFightPosX_default).getInt(secludedFightPosX_default);
        secludedFightPosY = config.get(customSkills, secludedFightPosY_name, secludedFightPosY_default).getInt(secludedFightPosY_default);
        secludedFightPosZ = config.get(customSkills, secludedFightPosZ_name, secludedFightPosZ_default).getInt(secludedFightPosZ_default);
        //SOLAR FLARE
        solarFlareEnabled = config.get(customSkills, solarFlareEnabled_name, solarFlareEnabled_default).getBoolean(solarFlareEnabled_default);
        solarFlareCooldown = config.get(customSkills, solarFlareCooldown_name, solarFlareCooldown_default).getDouble(solarFlareCooldown_default);
        solarFlareDuration = config.get(customSkills, solarFlareDuration_name, solarFlareDuration_default).getDouble(solarFlareDuration_default);
        solarFlareDistance = config.get(customSkills, solarFlareDistance_name, solarFlareDistance_default).getInt(solarFlareDistance_default);
        
        //SHADOW CREATURE OVERALL SETTINGS
        blindnessEnable = config.get("general", BLINDNESSENABLE_NAME, BLINDNESSENABLE_DEFAULT).getBoolean(BLINDNESSENABLE_DEFAULT);
        shadowMonsterDisableFly = config.get("general", SHADOWMONSTERDISABLEFLY_NAME, SHADOWMONSTERDISABLEFLY_DEFAULT).getBoolean(SHADOWMONSTERDISABLEFLY_DEFAULT);
        //CUSTOM SKILLGIVER NPC
        customSkillGiver = config.getString("skillGiver", "general", CUSTOMSKILLGIVER_DEFAULT, CUSTOMSKILLGIVER_NAME);
        // Unlike most settings, the key read just above is the short "skillGiver", and
        // CUSTOMSKILLGIVER_NAME serves only as its comment, so rewording that text does not orphan
        // the stored name. Only an empty string or exactly one space reverts to the default. Two
        // spaces or a tab are kept, since only those exact strings are compared.
        if(customSkillGiver.equalsIgnoreCase("") || customSkillGiver.equalsIgnoreCase(null) || customSkillGiver.equalsIgnoreCase(" ")) {
        	customSkillGiver = CUSTOMSKILLGIVER_DEFAULT;
        }

        //ENIGMA MASK
        //Enigma Mask - Slowdown
        enigmaMaskSlowdown = config.get(enigmaMask, ENIGMAMASKSLOWDOWN_NAME, ENIGMAMASKSLOWDOWN_DEFAULT).getBoolean(ENIGMAMASKSLOWDOWN_DEFAULT);
        //Enigma Mask - LockOn
        enigmaMaskLockOn = config.get(enigmaMask, ENIGMAMASKLOCKON_NAME, ENIGMAMASKLOCKON_DEFAULT).getBoolean(ENIGMAMASKLOCKON_DEFAULT);
        //THE ORB
        //The Orb - Enabled?
        theOrbEnabled = config.get(theOrb, THEORBENABLED_NAME, THEORBENABLED_DEFAULT).getBoolean(THEORBENABLED_DEFAULT);
        //The Orb - Invulnerability Limit
        theOrbInvulnerablilityTimeLimit = config.get(theOrb, THEORBINVULNERABILITYTIMELIMIT_NAME, THEORBINVULNERABILITYTIMELIMIT_DEFAULT).getDouble(THEORBINVULNERABILITYTIMELIMIT_DEFAULT);
        // Corrects only the field, not the stored property. A file value of 0.5 stays 0.5 on disk
        // while the mod uses 3.0; the Time Skip guards below work the same way.
        if (theOrbInvulnerablilityTimeLimit < 1) {
        	theOrbInvulnerablilityTimeLimit = 3.0;
        }
        
        
        //TIME SKIP
        //Time Skip - Enabled?
        timeSkipEnabled = config.get(customSkills, TIMESKIPENABLED_NAME, TIMESKIPENABLED_DEFAULT).getBoolean();
        //Time Skip - Cooldown
        timeSkipCooldown = config.get(customSkills, TIMESKIPCOOLDOWN_NAME, TIMESKIPCOOLDOWN_DEFAULT).getDouble(TIMESKIPCOOLDOWN_DEFAULT);
        // A negative cooldown reverts to 180.0. Zero is kept, which leaves no cooldown at all.
        if(timeSkipCooldown < 0) { timeSkipCooldown = TIMESKIPCOOLDOWN_DEFAULT; }
        //Time Skip - Frozen time
        timeSkipFrozenTime = config.get(customSkills, TIMESKIPFROZENTIME_NAME, TIMESKIPFROZENTIME_DEFAULT).getDouble(TIMESKIPFROZENTIME_DEFAULT);
        // A negative freeze duration reverts to 3.0; zero is accepted.
        if (timeSkipFrozenTime < 0) { timeSkipFrozenTime = TIMESKIPFROZENTIME_DEFAULT; }
        //Time Skip - Range
        timeSkipRange = config.get(customSkills, TIMESKIPRANGE_NAME, TIMESKIPRANGE_DEFAULT).getInt(TIMESKIPRANGE_DEFAULT);
        // A negative range reverts to 2 blocks; zero is accepted.
        if(timeSkipRange < 0) { timeSkipRange = TIMESKIPRANGE_DEFAULT; }
        //Time Skip - Dex Requirement
        timeSkipStatReq = config.get(customSkills, TIMESKIPSTATREQ_NAME, TIMESKIPSTATREQ_DEFAULT).getInt(TIMESKIPSTATREQ_DEFAULT);
        // Floors the requirement at 1 instead of restoring 1000: -50 becomes 1, while 2 stays 2.
        if(timeSkipStatReq <= 1) {timeSkipStatReq = 1; }
        //Time Skip - TP Cost
        timeSkipTPCost = config.get(customSkills, TIMESKIPTPCOST_NAME, TIMESKIPTPCOST_DEFAULT).getInt(TIMESKIPTPCOST_DEFAULT);
        
        
        // hasChanged becomes true when a get call above created a missing key with its default. So
        // the first run, or a run after new settings are added, writes them to disk. When nothing
        // was added, the file is left as it is, and the in-memory corrections above never reach
        // it.
        if (config.hasChanged())
        {
            config.save();
        }
    }

}
