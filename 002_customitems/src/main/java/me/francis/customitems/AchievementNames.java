/*
 * Creates the mod's achievements and keeps them in static fields for other code to read.
 * Achievements() builds each one from an unlocalized key, an id, a column and row on the
 * achievement screen, an icon item and a parent that must be earned first, then chains
 * func_75971_g on it. It reads RegItems fields, so it has to run after RegItems.Items(); Main
 * calls it from init, after preInit did so.
 */
package me.francis.customitems;

import JinRyuu.DragonBC.common.Items.ItemsDBC;

import net.minecraft.stats.Achievement;
import net.minecraft.stats.AchievementList;

public class AchievementNames 
{
	/**
	 * Each field stays null until Achievements() runs.
	 */
	public static Achievement achievementDino;
	public static Achievement achievementCheese;
	public static Achievement achievementCookedCheese;
	public static Achievement achievementCookedDino;
	public static Achievement achDragonBall;
	public static Achievement achDragonBallNamek;
	public static Achievement achCheeseArmor;
	public static Achievement achGalacticDB;
	public static Achievement achSuperDB;
	public static Achievement achShadowKills100;
	public static Achievement achShadowKillsHard;
	public static Achievement achShadowKillsBasic;
	public static Achievement achShadowKillsBoss;
	public static Achievement die;

	public static void Achievements()
	{
		// Parents are built before their children because a child captures its parent's field
		// value at that moment, and reordering would hand it null. The chains run dino to cooked
		// dino, cheese to grilled cheese to cheese armor, and dragon ball to Namek to galactic to
		// super.
		achievementDino = new Achievement("achievement.killDino", "killDino", 0, 0, RegItems.bigDinoMeat, AchievementList.field_76004_f).func_75971_g();
		achievementCheese = new Achievement("achievement.obtainCheese", "obtainCheese", 0, 1, RegItems.itemCheese, AchievementList.field_76004_f).func_75971_g();
		achievementCookedCheese = new Achievement("achievement.cookedCheese", "cookedCheese", 2, 1, RegItems.itemGrilledCheese,  achievementCheese).func_75971_g();
		achievementCookedDino = new Achievement("achievement.cookDinoMeat", "cookedDinoMeat", 2, 0, RegItems.bigDinoMeat,  achievementDino).func_75971_g();
		
		achDragonBall = new Achievement("achievement.collectDB", "collectDB", 0, 2, ItemsDBC.ItemDragonBlock, AchievementList.field_76004_f).func_75971_g();
		achDragonBallNamek = new Achievement("achievement.collectNamekDB", "collectNamekDB", 2, 2, ItemsDBC.ItemNamekDragonBlock,  achDragonBall).func_75971_g();
		
		achCheeseArmor = new Achievement("achievement.cheeseArmor", "cheeseArmor", 4, 1, RegItems.cheeseChestplate,  achievementCookedCheese).func_75971_g();
		
		achGalacticDB = new Achievement("achievement.craftGalactic", "craftGalactic", 4, 2, RegItems.galacticDB,  achDragonBallNamek).func_75971_g();
		achSuperDB = new Achievement("achievement.craftSuper", "craftSuper", 6, 2, RegItems.superDB,  achGalacticDB).func_75987_b().func_75971_g();
		// The shadow kill achievements all sit at column -1000, row 0, and the other three hang
		// off this basic one.
		achShadowKillsBasic = new Achievement("achievement.shadowKillsBasic1", "shadowKillsBasic1", -1000, 0, RegItems.dcsIcon, AchievementList.field_76004_f).func_75987_b().func_75971_g();
		achShadowKillsHard = new Achievement("achievement.shadowKillsHard1", "shadowKillsHard1", -1000, 0, RegItems.dcsIcon, achShadowKillsBasic).func_75987_b().func_75971_g();
		achShadowKills100 = new Achievement("achievement.shadowKills100", "shadowKills100", -1000, 0, RegItems.dcsIcon, achShadowKillsBasic).func_75987_b().func_75971_g();
		achShadowKillsBoss = new Achievement("achievement.shadowKillsBoss1", "shadowKillsBoss1", -1000, 0, RegItems.dcsIcon, achShadowKillsBasic).func_75987_b().func_75971_g();
		// die has no parent and is the only one chained through func_75966_h.
		die = new Achievement("achievement.die", "die", -1000, 0, RegItems.dcsIcon, null).func_75966_h().func_75971_g();

		}

}
