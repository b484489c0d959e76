/*
 * Creates the mod's tool and armor materials, items and blocks, keeps each in a public static
 * field that other code reads, registers them with Forge's GameRegistry, and adds smelting and
 * crafting recipes. The materials come from static initializers that run when the class first
 * loads, so they already exist when Items() runs. Items() builds the objects, configures many of
 * them through chained calls, and registers them under names read back from those objects. It also
 * adds two smelting recipes and a world generator. craftingRecipes() only reads the fields that
 * Items() filled in, so it has to be called after Items().
 */
package me.francis.customitems;

import JinRyuu.DragonBC.common.Items.ItemsDBC;

import cpw.mods.fml.common.registry.GameRegistry;

import me.francis.customitems.armor.ItemBlueCandyArmor;
import me.francis.customitems.armor.ItemBlueGod;
import me.francis.customitems.armor.ItemCheeseArmor;
import me.francis.customitems.armor.ItemGreenGod;
import me.francis.customitems.armor.ItemPinkCandyArmor;
import me.francis.customitems.armor.ItemRedGod;
import me.francis.customitems.armor.ItemZenoChest;
import me.francis.customitems.blocks.BlockChaosOre;
import me.francis.customitems.blocks.BlockCheeseBlock;
import me.francis.customitems.item.FoodTest;
import me.francis.customitems.item.caps.ItemEnergyCap;
import me.francis.customitems.item.caps.ItemEnergyCap20;
import me.francis.customitems.item.caps.ItemEnergyCap50;
import me.francis.customitems.item.caps.ItemHealthCap;
import me.francis.customitems.item.caps.ItemHealthCap20;
import me.francis.customitems.item.caps.ItemHealthCap50;
import me.francis.customitems.item.caps.ItemReviveCap;
import me.francis.customitems.item.caps.ItemStaminaCap;
import me.francis.customitems.item.food.ItemCMutton;
import me.francis.customitems.item.food.ItemFranSenzu;
import me.francis.customitems.item.food.ItemMutton;
import me.francis.customitems.item.forms.ItemFOM;
import me.francis.customitems.item.forms.ItemGiunte;
import me.francis.customitems.item.forms.ItemOpForm;
import me.francis.customitems.item.gems.ItemBlueGem;
import me.francis.customitems.item.gems.ItemGreenGem;
import me.francis.customitems.item.gems.ItemLightBlueGem;
import me.francis.customitems.item.gems.ItemPurpleGem;
import me.francis.customitems.item.gems.ItemRedGem;
import me.francis.customitems.item.gems.ItemUltimateGem;
import me.francis.customitems.item.gems.ItemWhiteGem;
import me.francis.customitems.item.gems.ItemYellowGem;
import me.francis.customitems.item.skills.ItemDivine;
import me.francis.customitems.item.skills.ItemFormUp;
import me.francis.customitems.item.skills.ItemFullRelease;
import me.francis.customitems.item.skills.ItemOvercharge;
import me.francis.customitems.item.skills.ItemZenoButton;
import me.francis.customitems.tools.candy.ItemCandyAxe;
import me.francis.customitems.tools.candy.ItemCandyHoe;
import me.francis.customitems.tools.candy.ItemCandyPickaxe;
import me.francis.customitems.tools.candy.ItemCandyShovel;
import me.francis.customitems.tools.candy.ItemCandySword;
import me.francis.customitems.tools.cheese.ItemCheeseAxe;
import me.francis.customitems.tools.cheese.ItemCheeseHoe;
import me.francis.customitems.tools.cheese.ItemCheesePickaxe;
import me.francis.customitems.tools.cheese.ItemCheeseShovel;
import me.francis.customitems.tools.cheese.ItemCheeseSword;
import me.francis.customitems.tools.katchin.ItemKatchinAxe;
import me.francis.customitems.tools.katchin.ItemKatchinHoe;
import me.francis.customitems.tools.katchin.ItemKatchinPick;
import me.francis.customitems.tools.katchin.ItemKatchinShovel;
import me.francis.customitems.tools.specialty.ItemLevelSword;
import me.francis.customitems.tools.specialty.ItemLevelingPickaxe;
import me.francis.customitems.tools.specialty.ItemOreBreaker;
import me.francis.customitems.tools.specialty.ItemRedSpinner;
import me.francis.customitems.tools.specialty.ItemScythe;
import me.francis.customitems.tools.specialty.ItemTestKikoku;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;

public class RegItems {

	/**
	 * Item and block fields stay null until Items() assigns them. They are public, static and
	 * mutable, so every class that reads one sees the same instance that was registered, and any
	 * class could overwrite it.
	 */
	public static Item cheesePickaxe;
	public static Item cheeseAxe;
	public static Item cheeseShovel;
	public static Item cheeseHoe;
	public static Item cheeseSword;
	 
	public static Item pinkCandySword;
	public static Item pinkCandyPickaxe;
	public static Item pinkCandyAxe;
	public static Item pinkCandyHoe;
	public static Item pinkCandyShovel;
	public static Item blueCandySword;
	public static Item blueCandyPickaxe;
	public static Item blueCandyAxe;
	public static Item blueCandyHoe;
	public static Item blueCandyShovel;
	
	public static Item oreBreaker;
	
	public static Item katchinPickaxe;
	public static Item katchinAxe;
	public static Item katchinShovel;
	public static Item katchinHoe;
	
	public static Item zachScythe;
	
	public static Item upPickaxe;
	public static Item upSword;
	public static Item lvlSword;
	public static Item levelSword;

	public static Item cheeseHelmet;
	public static Item cheeseChestplate;
	public static Item cheeseLeggings;
	public static Item cheeseBoots;
	
	/**
	 * Pink and blue candy armor pieces; the p and b prefixes match the ItemPinkCandyArmor and
	 * ItemBlueCandyArmor classes assigned to them in Items().
	 */
	public static Item pCandyHelm;
	public static Item pCandyBoobs;
	public static Item pCandyLegs;
	public static Item pCandyBoots;
	public static Item bCandyHelm;
	public static Item bCandyBoobs;
	public static Item bCandyLegs;
	public static Item bCandyBoots;
	
	/**
	 * The zeno set and each god set have only chest, legs and boots fields; Items() builds no
	 * helmet for them.
	 */
	public static Item zenoChest;
	public static Item zenoLegs;
	public static Item zenoBoots;
	public static Item zenoButton;

	public static Item rGodChest;
	public static Item rGodLegs;
	public static Item rGodBoots;
	
	public static Item bGodChest;
	public static Item bGodLegs;
	public static Item bGodBoots;
	
	public static Item gGodChest;
	public static Item gGodLegs;
	public static Item gGodBoots;
	
	/**
	 * Gem fields; ultiGem is built by a different path in Items() from the seven coloured gems,
	 * with no chained calls.
	 */
	public static Item redGem;
	public static Item yellowGem;
	public static Item whiteGem;
	public static Item greenGem;
	public static Item blueGem;
	public static Item lBlueGem;
	public static Item purpGem;
	public static Item ultiGem;

	public static Block chaosOre;
	
	public static Block cheeseBlock;
	public static Item itemCheese;
	public static Item itemGrilledCheese;
	public static Item pinkCandy;
	public static Item blueCandy;

	public static Item fom;
	public static Item franSenzu;
	public static Item mutton;
	public static Item cMutton;
	
	/**
	 * The 20 and 50 capsules are tied to their base capsules only through the recipes in
	 * craftingRecipes().
	 */
	public static Item reviveCap;
	public static Item staminaCap;
	public static Item energyCap;
	public static Item energyCap20;
	public static Item energyCap50;
	public static Item healthCap;
	public static Item healthCap20;
	public static Item healthCap50;

	public static Item fullRelease;
	public static Item overcharge;
	public static Item divine;
	public static Item lvlSuperform;
	
	public static Item giunteForm;
	public static Item opForm;
	
	public static Item redSpinner;
	public static Item testKikoku;
	public static Item test;
	
	/**
	 * Forge's EnumHelper.addToolMaterial takes name, harvest level, max uses, mining efficiency,
	 * damage bonus and enchantability, and adds a new ToolMaterial constant during class load.
	 * candySwordMaterial differs from candyToolMaterial only in harvest level (4 against 2) and
	 * uses (500 against 300).
	 */
	public static final Item.ToolMaterial candyToolMaterial = EnumHelper.addToolMaterial("candyToolMaterial", 2, 300, 10F, 2F, 30);
	public static final Item.ToolMaterial candySwordMaterial = EnumHelper.addToolMaterial("candySwordMaterial", 4, 500, 10F, 2F, 30);
	public static final Item.ToolMaterial katchinToolMaterial = EnumHelper.addToolMaterial("katchinToolMaterial", 3, 1600, 8.0F, 3.0F, 10);
	/**
	 * Harvest level 0 and 100 uses, but a damage bonus of 996.0F, far above every other material
	 * here (the next largest is 4F).
	 */
	public static final Item.ToolMaterial scytheStuff = EnumHelper.addToolMaterial("scytheStuff", 0, 100, 0.0F, 996.0F,0);
	
	/**
	 * addArmorMaterial takes name, durability factor, the damage reduction for helmet, chestplate,
	 * leggings and boots in that order, and enchantability. A full candy suit gives 2+6+5+2 = 15
	 * reduction points.
	 */
	public static final ItemArmor.ArmorMaterial candyArmorMaterial = EnumHelper.addArmorMaterial("candyArmorMaterial", 15, new int[] { 2, 6, 5, 2 }, 9);
	/**
	 * Helmet reduction is 0 and each of the other three is 5, so the chest, legs and boots built
	 * from it give 15 points together, with a durability factor of 2000.
	 */
	public static final ItemArmor.ArmorMaterial dbcArmor = EnumHelper.addArmorMaterial("dbcArmor", 2000, new int[] { 0, 5, 5, 5 }, 9);
	/**
	 * Harvest level 11, the highest of any material here, paired with only 3 uses and an
	 * efficiency of 70.0F.
	 */
	public static final Item.ToolMaterial oreBreakerMaterial = EnumHelper.addToolMaterial("oreBreaker", 11 , 3, 70.0F, 0.0F, 0);
	/**
	 * Same harvest level as diamondTier (3), but with 2000 uses, efficiency 10F and damage 4F.
	 */
	public static final Item.ToolMaterial cheeseToolMaterial = EnumHelper.addToolMaterial("cheeseToolMaterial", 3, 2000, 10F, 4F, 30);
	/**
	 * A full cheese suit gives 4+14+10+6 = 34 reduction points, more than double the candy suit's
	 * 15.
	 */
	public static final ItemArmor.ArmorMaterial cheeseArmorMaterial = EnumHelper.addArmorMaterial("cheeseArmorMaterial", 50, new int[] { 4, 14, 10, 6 }, 30);
	
	/**
	 * Across these four tiers, harvest levels run from 0 to 3 and uses from 59 to 1561. woodenTier
	 * is the material handed to levelSword and testKikoku.
	 */
	public static final Item.ToolMaterial woodenTier = EnumHelper.addToolMaterial("woodenTier", 0, 59, 2.0F, 0.0F, 15);
	public static final Item.ToolMaterial stoneTier = EnumHelper.addToolMaterial("stoneTier", 1, 131, 4.0F, 1.0F, 5);
	public static final Item.ToolMaterial ironTier = EnumHelper.addToolMaterial("ironTier", 2, 250, 6.0F, 2.0F, 14);
	public static final Item.ToolMaterial diamondTier = EnumHelper.addToolMaterial("diamondTier", 3, 1561, 8.0F, 3.0F, 10);
	/**
	 * Unlike the other materials, this field is not final, so it can be reassigned after load. Its
	 * -1.0F damage bonus is the only negative one here, and upPickaxe is built from it.
	 */
	public static Item.ToolMaterial Pickaxe = EnumHelper.addToolMaterial("PickaxeMaterial", 3, 1561, 8.0F, -1.0F, 0);
	
	
	/**
	 * Builds every item and block and then registers them. Each register call reads the name the
	 * object already carries, so it must come after that object's construction and chained setup.
	 */
	public static void Items() {		

		// ItemFood takes hunger points, a saturation modifier and a wolf-food flag. Each chained
		// call returns an Item, so the field holds the result of the whole chain, and the last
		// call puts the item in Main.tabDCSRecipes.
		pinkCandy = new ItemFood(2, 0.5F, false).func_77655_b("Candy01").func_111206_d("recipes:pinkcandy").func_77637_a(Main.tabDCSRecipes);
		// The sword uses candySwordMaterial while the other four candy tools share
		// candyToolMaterial. The pink and blue sets differ only in the strings passed, with suffix
		// 01 against 02.
		pinkCandySword = (new ItemCandySword(candySwordMaterial).func_77655_b("CandySword01").func_111206_d("recipes:pinkcandysword").func_77637_a(Main.tabDCSRecipes));
		pinkCandyPickaxe = (new ItemCandyPickaxe(candyToolMaterial).func_77655_b("CandyPick01").func_111206_d("recipes:pinkcandypickaxe").func_77637_a(Main.tabDCSRecipes));
		pinkCandyShovel = (new ItemCandyShovel(candyToolMaterial).func_77655_b("CandyShovel01").func_111206_d("recipes:pinkcandyshovel").func_77637_a(Main.tabDCSRecipes));
		pinkCandyAxe = (new ItemCandyAxe(candyToolMaterial).func_77655_b("CandyAxe01").func_111206_d("recipes:pinkcandyaxe").func_77637_a(Main.tabDCSRecipes));
		pinkCandyHoe = (new ItemCandyHoe(candyToolMaterial).func_77655_b("CandyHoe01").func_111206_d("recipes:pinkcandyhoe").func_77637_a(Main.tabDCSRecipes));
		
		blueCandy = new ItemFood(2, 0.5F, false).func_77655_b("Candy02").func_111206_d("recipes:bluecandy").func_77637_a(Main.tabDCSRecipes);
		blueCandySword = (new ItemCandySword(candySwordMaterial).func_77655_b("CandySword02").func_111206_d("recipes:bluecandysword").func_77637_a(Main.tabDCSRecipes));
		blueCandyPickaxe = (new ItemCandyPickaxe(candyToolMaterial).func_77655_b("CandyPick02").func_111206_d("recipes:bluecandypickaxe").func_77637_a(Main.tabDCSRecipes));
		blueCandyShovel = (new ItemCandyShovel(candyToolMaterial).func_77655_b("CandyShovel02").func_111206_d("recipes:bluecandyshovel").func_77637_a(Main.tabDCSRecipes));
		blueCandyAxe = (new ItemCandyAxe(candyToolMaterial).func_77655_b("CandyAxe02").func_111206_d("recipes:bluecandyaxe").func_77637_a(Main.tabDCSRecipes));
		blueCandyHoe = (new ItemCandyHoe(candyToolMaterial).func_77655_b("CandyHoe02").func_111206_d("recipes:bluecandyhoe").func_77637_a(Main.tabDCSRecipes));
		
		// These tools get no chained calls here, so whatever func_77658_a returns when they are
		// registered comes from their own classes.
		oreBreaker =(new ItemOreBreaker(oreBreakerMaterial));
		
		katchinPickaxe =(new ItemKatchinPick(katchinToolMaterial));
		katchinHoe =(new ItemKatchinHoe(katchinToolMaterial));
		katchinShovel = (new ItemKatchinShovel(katchinToolMaterial));
		katchinAxe = (new ItemKatchinAxe(katchinToolMaterial));
		
		zachScythe = (new ItemScythe(scytheStuff));
		
		// ItemLevelingPickaxe gets the Pickaxe material plus eight int arguments, whose meaning is
		// defined in its own class. Its name is set here by the chain, while the objects on the
		// next three lines get none.
		upPickaxe = new ItemLevelingPickaxe(Pickaxe, 10000, 100, 4, 5, 3, 2, 5, 100).func_77655_b("LevelingPickaxe");
		levelSword = new ItemLevelSword(woodenTier);
		testKikoku = new ItemTestKikoku(woodenTier);
		redSpinner = new ItemRedSpinner();
				
		
		// The last constructor argument runs 0, 1, 2, 3, one piece per value, so the pink and blue
		// sets each get four pieces from the shared candyArmorMaterial.
		pCandyHelm = new ItemPinkCandyArmor(candyArmorMaterial, 0, 0).func_77655_b("CandyHelmet01").func_111206_d("recipes:pinkhelm").func_77637_a(Main.tabDCSRecipes);
		pCandyBoobs = new ItemPinkCandyArmor(candyArmorMaterial, 0, 1).func_77655_b("CandyChestplate01").func_111206_d("recipes:pinkchest").func_77637_a(Main.tabDCSRecipes);
		pCandyLegs = new ItemPinkCandyArmor(candyArmorMaterial, 0, 2).func_77655_b("CandyLeggings01").func_111206_d("recipes:pinkpants").func_77637_a(Main.tabDCSRecipes);
		pCandyBoots = new ItemPinkCandyArmor(candyArmorMaterial, 0, 3).func_77655_b("CandyBoots01").func_111206_d("recipes:pinkboots").func_77637_a(Main.tabDCSRecipes);

		bCandyHelm = new ItemBlueCandyArmor(candyArmorMaterial, 0, 0).func_77655_b("CandyHelmet02").func_111206_d("recipes:bluehelm").func_77637_a(Main.tabDCSRecipes);
		bCandyBoobs = new ItemBlueCandyArmor(candyArmorMaterial, 0, 1).func_77655_b("CandyChestplate02").func_111206_d("recipes:bluechest").func_77637_a(Main.tabDCSRecipes);
		bCandyLegs = new ItemBlueCandyArmor(candyArmorMaterial, 0, 2).func_77655_b("CandyLeggings02").func_111206_d("recipes:bluepants").func_77637_a(Main.tabDCSRecipes);
		bCandyBoots = new ItemBlueCandyArmor(candyArmorMaterial, 0, 3).func_77655_b("CandyBoots02").func_111206_d("recipes:blueboots").func_77637_a(Main.tabDCSRecipes);
		
		// The zeno set and all three god sets pass 1, 2 and 3 as the last argument, never 0, which
		// lines up with dbcArmor's zero helmet reduction. The zeno legs and boots reuse the
		// ItemZenoChest class with a different value.
		zenoChest = new ItemZenoChest(dbcArmor, 0 , 1);
		zenoLegs = new ItemZenoChest(dbcArmor, 0 , 2);
		zenoBoots = new ItemZenoChest(dbcArmor, 0 , 3);
		
		rGodChest = new ItemRedGod(dbcArmor, 0 , 1);
		rGodLegs = new ItemRedGod(dbcArmor, 0 , 2);
		rGodBoots = new ItemRedGod(dbcArmor, 0 , 3);
		
		bGodChest = new ItemBlueGod(dbcArmor, 0 , 1);
		bGodLegs = new ItemBlueGod(dbcArmor, 0 , 2);
		bGodBoots = new ItemBlueGod(dbcArmor, 0 , 3);
		
		gGodChest = new ItemGreenGod(dbcArmor, 0 , 1);
		gGodLegs = new ItemGreenGod(dbcArmor, 0 , 2);
		gGodBoots = new ItemGreenGod(dbcArmor, 0 , 3);
		
		// The gems get two chained string calls but no creative tab call, unlike the candy and
		// cheese items.
		redGem = new ItemRedGem().func_77655_b("GemR").func_111206_d("recipes:redgem");
		yellowGem = new ItemYellowGem().func_77655_b("GemY").func_111206_d("recipes:yellowgem");
		whiteGem = new ItemWhiteGem().func_77655_b("GemW").func_111206_d("recipes:whitegem");
		greenGem = new ItemGreenGem().func_77655_b("GemG").func_111206_d("recipes:greengem");
		blueGem = new ItemBlueGem().func_77655_b("GemB").func_111206_d("recipes:bluegem");
		lBlueGem = new ItemLightBlueGem().func_77655_b("GemLB").func_111206_d("recipes:lightbluegem");
		purpGem = new ItemPurpleGem().func_77655_b("GemP").func_111206_d("recipes:purplegem");
		
		// A block takes its own chained methods and yields a Block, which is why chaosOre is typed
		// Block and is later passed to registerBlock rather than registerItem.
		chaosOre = (new BlockChaosOre(Material.field_151576_e).func_149663_c("ChaosOre").func_149658_d("recipes:chaosore").func_149647_a(Main.tabDCSRecipes));
		
		ultiGem = (new ItemUltimateGem());
		// ItemFOM receives 100, 2 and false; ultiGem and franSenzu get no arguments and no chained
		// calls.
		fom = (new ItemFOM(100, 2, false));
		franSenzu = (new ItemFranSenzu());
		
		reviveCap = (new ItemReviveCap());
		healthCap = (new ItemHealthCap());
		healthCap20 = (new ItemHealthCap20());
		healthCap50 = (new ItemHealthCap50());
		energyCap = (new ItemEnergyCap());
		energyCap20 = (new ItemEnergyCap20());
		energyCap50 = (new ItemEnergyCap50());
		staminaCap = (new ItemStaminaCap());
		
		fullRelease = (new ItemFullRelease());
		overcharge = (new ItemOvercharge());
		divine = (new ItemDivine());
		zenoButton = (new ItemZenoButton());
		lvlSuperform = (new ItemFormUp());
		
		giunteForm = (new ItemGiunte());
		opForm = (new ItemOpForm());
		
		
		// Both mutton items pass true as the third constructor argument, and both appear later in
		// a smelting recipe and in registration.
		mutton = new ItemMutton(2, 0.5F, true);
		cMutton = new ItemCMutton(6, 0.5F, true);
	
		// test is registered straight after construction, while the other items are registered in
		// one batch further down.
		test = new FoodTest(cheeseToolMaterial);
		// The registry name is the string func_77658_a returns with its first five characters cut
		// off; a 12-character return gives a 7-character name. A return shorter than five
		// characters makes substring throw StringIndexOutOfBoundsException and aborts the rest of
		// Items(); the same holds for every register call below.
		GameRegistry.registerItem(test, test.func_77658_a().substring(5));
		
		// The cheese block uses a different Material constant from chaosOre. The cheese group that
		// follows covers the block, raw and grilled food, five tools and four armor pieces, all
		// placed in Main.tabDCSRecipes.
		cheeseBlock = new BlockCheeseBlock(Material.field_151583_m).func_149663_c("BlockCheese").func_149658_d("recipes:cheeseblock").func_149647_a(Main.tabDCSRecipes);
		itemCheese = new ItemFood(2, 0.5F, false).func_77655_b("ItemCheese").func_111206_d("recipes:cheese").func_77637_a(Main.tabDCSRecipes);
		// Grilled cheese restores 12 hunger points against raw cheese's 2, uses a saturation
		// modifier of 1F instead of 0.5F, and sets the wolf-food flag.
		itemGrilledCheese = new ItemFood(12, 1F, true).func_77655_b("ItemGrilledCheese").func_111206_d("recipes:grilledcheese").func_77637_a(Main.tabDCSRecipes);
		cheesePickaxe = (new ItemCheesePickaxe(cheeseToolMaterial).func_77655_b("ItemCheesePickaxe").func_111206_d("recipes:itemcheesepickaxe").func_77637_a(Main.tabDCSRecipes));
		cheeseAxe = (new ItemCheeseAxe(cheeseToolMaterial).func_77655_b("ItemCheeseAxe").func_111206_d("recipes:itemcheeseaxe").func_77637_a(Main.tabDCSRecipes));
		cheeseShovel = (new ItemCheeseShovel(cheeseToolMaterial).func_77655_b("ItemCheeseShovel").func_111206_d("recipes:itemcheeseshovel").func_77637_a(Main.tabDCSRecipes));
		cheeseHoe = (new ItemCheeseHoe(cheeseToolMaterial).func_77655_b("ItemCheeseHoe").func_111206_d("recipes:itemcheesehoe").func_77637_a(Main.tabDCSRecipes));
		cheeseSword = (new ItemCheeseSword(cheeseToolMaterial).func_77655_b("ItemCheeseSword").func_111206_d("recipes:itemcheesesword").func_77637_a(Main.tabDCSRecipes));
		cheeseHelmet = new ItemCheeseArmor(cheeseArmorMaterial, 0, 0).func_77655_b("ItemCheeseHelmet").func_111206_d("recipes:itemcheesehelm").func_77637_a(Main.tabDCSRecipes);
		cheeseChestplate = new ItemCheeseArmor(cheeseArmorMaterial, 0, 1).func_77655_b("ItemCheeseChestplate").func_111206_d("recipes:itemcheesechest").func_77637_a(Main.tabDCSRecipes);
		cheeseLeggings = new ItemCheeseArmor(cheeseArmorMaterial, 0, 2).func_77655_b("ItemCheeseLeggings").func_111206_d("recipes:itemcheeselegs").func_77637_a(Main.tabDCSRecipes);
		cheeseBoots = new ItemCheeseArmor(cheeseArmorMaterial, 0, 3).func_77655_b("ItemCheeseBoots").func_111206_d("recipes:itemcheeseboots").func_77637_a(Main.tabDCSRecipes);
		// addSmelting takes the input item, the output stack and the experience per smelt, 5 here.
		// Both inputs must already be assigned, which is why these lines follow the food and
		// mutton assignments.
		GameRegistry.addSmelting(itemCheese, new ItemStack(itemGrilledCheese), 5);
		GameRegistry.addSmelting(mutton, new ItemStack(cMutton), 5);
		
		// Registered with registerBlock rather than registerItem because the field is a Block; its
		// name comes from func_149739_a with the same five-character cut.
		GameRegistry.registerBlock(cheeseBlock, cheeseBlock.func_149739_a().substring(5));
		// Hands a new CheeseGeneration instance to Forge's world generation with a weight of 0;
		// what it generates is defined in that class.
		GameRegistry.registerWorldGenerator(new CheeseGeneration(), 0); 

		// Batch registration of the cheese items, each named from its own func_77658_a result.
		GameRegistry.registerItem(itemCheese, itemCheese.func_77658_a().substring(5));
		GameRegistry.registerItem(itemGrilledCheese, itemGrilledCheese.func_77658_a().substring(5));
		GameRegistry.registerItem(cheesePickaxe, cheesePickaxe.func_77658_a().substring(5));
		GameRegistry.registerItem(cheeseAxe, cheeseAxe.func_77658_a().substring(5));
		GameRegistry.registerItem(cheeseShovel, cheeseShovel.func_77658_a().substring(5));
		GameRegistry.registerItem(cheeseHoe, cheeseHoe.func_77658_a().substring(5));
		GameRegistry.registerItem(cheeseSword, cheeseSword.func_77658_a().substring(5));
		GameRegistry.registerItem(cheeseHelmet, cheeseHelmet.func_77658_a().substring(5));
		GameRegistry.registerItem(cheeseChestplate, cheeseChestplate.func_77658_a().substring(5));
		GameRegistry.registerItem(cheeseLeggings, cheeseLeggings.func_77658_a().substring(5));
		GameRegistry.registerItem(cheeseBoots, cheeseBoots.func_77658_a().substring(5));
		
		// God and zeno armor are registered set by set, in chest, legs, boots order.
		GameRegistry.registerItem(rGodChest, rGodChest.func_77658_a().substring(5));
		GameRegistry.registerItem(rGodLegs, rGodLegs.func_77658_a().substring(5));
		GameRegistry.registerItem(rGodBoots, rGodBoots.func_77658_a().substring(5));
		
		GameRegistry.registerItem(bGodChest, bGodChest.func_77658_a().substring(5));
		GameRegistry.registerItem(bGodLegs, bGodLegs.func_77658_a().substring(5));
		GameRegistry.registerItem(bGodBoots, bGodBoots.func_77658_a().substring(5));
		
		GameRegistry.registerItem(gGodChest, gGodChest.func_77658_a().substring(5));
		GameRegistry.registerItem(gGodLegs, gGodLegs.func_77658_a().substring(5));
		GameRegistry.registerItem(gGodBoots, gGodBoots.func_77658_a().substring(5));

		GameRegistry.registerItem(zenoChest, zenoChest.func_77658_a().substring(5));
		GameRegistry.registerItem(zenoLegs, zenoLegs.func_77658_a().substring(5));
		GameRegistry.registerItem(zenoBoots, zenoBoots.func_77658_a().substring(5));
		
		GameRegistry.registerItem(oreBreaker, oreBreaker.func_77658_a().substring(5));
		
		GameRegistry.registerItem(katchinPickaxe, katchinPickaxe.func_77658_a().substring(5));
		GameRegistry.registerItem(katchinAxe, katchinAxe.func_77658_a().substring(5));
		GameRegistry.registerItem(katchinHoe, katchinHoe.func_77658_a().substring(5));
		GameRegistry.registerItem(katchinShovel, katchinShovel.func_77658_a().substring(5));
		
		GameRegistry.registerItem(zachScythe, zachScythe.func_77658_a().substring(5));
		GameRegistry.registerItem(levelSword, levelSword.func_77658_a().substring(5));
		GameRegistry.registerItem(zenoButton, zenoButton.func_77658_a().substring(5));
		
		GameRegistry.registerItem(upPickaxe, upPickaxe.func_77658_a().substring(5));
		GameRegistry.registerItem(redSpinner, redSpinner.func_77658_a().substring(5));
		
		GameRegistry.registerItem(redGem, redGem.func_77658_a().substring(5));
		GameRegistry.registerItem(yellowGem, yellowGem.func_77658_a().substring(5));
		GameRegistry.registerItem(whiteGem, whiteGem.func_77658_a().substring(5));
		GameRegistry.registerItem(greenGem, greenGem.func_77658_a().substring(5));
		GameRegistry.registerItem(blueGem, blueGem.func_77658_a().substring(5));
		GameRegistry.registerItem(lBlueGem, lBlueGem.func_77658_a().substring(5));
		GameRegistry.registerItem(purpGem, purpGem.func_77658_a().substring(5));
		// chaosOre goes through registerBlock, placed between the gem registrations.
		GameRegistry.registerBlock(chaosOre, chaosOre.func_149739_a().substring(5));
		GameRegistry.registerItem(ultiGem, ultiGem.func_77658_a().substring(5));

		GameRegistry.registerItem(fom, fom.func_77658_a().substring(5));
		
		GameRegistry.registerItem(reviveCap, reviveCap.func_77658_a().substring(5));
		GameRegistry.registerItem(energyCap, energyCap.func_77658_a().substring(5));
		GameRegistry.registerItem(energyCap20, energyCap20.func_77658_a().substring(5));
		GameRegistry.registerItem(energyCap50, energyCap50.func_77658_a().substring(5));
		
		GameRegistry.registerItem(healthCap, healthCap.func_77658_a().substring(5));
		GameRegistry.registerItem(healthCap20, healthCap20.func_77658_a().substring(5));
		GameRegistry.registerItem(healthCap50, healthCap50.func_77658_a().substring(5));
		
		GameRegistry.registerItem(staminaCap, staminaCap.func_77658_a().substring(5));
		
		GameRegistry.registerItem(franSenzu, franSenzu.func_77658_a().substring(5));
		
		GameRegistry.registerItem(fullRelease, fullRelease.func_77658_a().substring(5));
		GameRegistry.registerItem(overcharge, overcharge.func_77658_a().substring(5));
		GameRegistry.registerItem(divine, divine.func_77658_a().substring(5));
		GameRegistry.registerItem(lvlSuperform, lvlSuperform.func_77658_a().substring(5));
		GameRegistry.registerItem(mutton, mutton.func_77658_a().substring(5));
		GameRegistry.registerItem(cMutton, cMutton.func_77658_a().substring(5));
		
		GameRegistry.registerItem(giunteForm, giunteForm.func_77658_a().substring(5));
		GameRegistry.registerItem(opForm, opForm.func_77658_a().substring(5));
}


/**
 * Adds shaped and shapeless recipes built from the fields Items() assigned, so it must run after
 * Items(). A shaped pattern lists rows of up to three characters, followed by pairs of a character
 * and the ingredient it stands for; a space is an empty slot.
 */
public static void craftingRecipes() {	
	
		// Pickaxe: three grilled cheese across the top row and two 's' ingredients down the centre
		// column.
		GameRegistry.addRecipe(new ItemStack(cheesePickaxe), new Object[] { "ccc", " s ", " s ", 'c', itemGrilledCheese, 's', Items.field_151055_y });
		// Two axe shapes, the second a left-right mirror of the first shifted one column over;
		// both take three grilled cheese and two 's'.
		GameRegistry.addRecipe(new ItemStack(cheeseAxe), new Object[] { "cc ", "cs ", " s ", 'c', itemGrilledCheese, 's', Items.field_151055_y });
		GameRegistry.addRecipe(new ItemStack(cheeseAxe), new Object[] { " cc", " sc", " s ", 'c', itemGrilledCheese, 's', Items.field_151055_y });
		GameRegistry.addRecipe(new ItemStack(cheeseSword), new Object[] { " c ", " c ", " s ", 'c', itemGrilledCheese, 's', Items.field_151055_y });
		// The hoe likewise has a left-aligned and a right-shifted shape, each needing two grilled
		// cheese and two 's'.
		GameRegistry.addRecipe(new ItemStack(cheeseHoe), new Object[] { "cc ", " s ", " s ", 'c', itemGrilledCheese, 's', Items.field_151055_y });
		GameRegistry.addRecipe(new ItemStack(cheeseHoe), new Object[] { " cc", " s ", " s ", 'c', itemGrilledCheese, 's', Items.field_151055_y });
		GameRegistry.addRecipe(new ItemStack(cheeseShovel), new Object[] { " c ", " s ", " s ", 'c', itemGrilledCheese, 's', Items.field_151055_y });
		
		// Grilled cheese cost per piece: helmet 5, chestplate 8, leggings 7, boots 4, so 24 for a
		// full suit.
		GameRegistry.addRecipe(new ItemStack(cheeseHelmet), new Object[] { "ccc", "c c", 'c', itemGrilledCheese });
		GameRegistry.addRecipe(new ItemStack(cheeseChestplate), new Object[] { "c c", "ccc", "ccc", 'c', itemGrilledCheese });
		GameRegistry.addRecipe(new ItemStack(cheeseLeggings), new Object[] { "ccc", "c c", "c c", 'c', itemGrilledCheese });
		GameRegistry.addRecipe(new ItemStack(cheeseBoots), new Object[] { "c c", "c c", 'c', itemGrilledCheese });
		
		// For both health and energy, 9 base capsules make one 20 and 4 twenties make one 50. One
		// 50 therefore stands for 4 twenties, or 36 base capsules.
		GameRegistry.addShapelessRecipe(new ItemStack(healthCap50), new Object[] { healthCap20, healthCap20, healthCap20, healthCap20 });
		GameRegistry.addRecipe(new ItemStack(healthCap20), new Object[] { "hhh", "hhh", "hhh", 'h', healthCap });
		GameRegistry.addShapelessRecipe(new ItemStack(energyCap50), new Object[] { energyCap20, energyCap20, energyCap20, energyCap20 });
		GameRegistry.addRecipe(new ItemStack(energyCap20), new Object[] { "hhh", "hhh", "hhh", 'h', energyCap });
		// Splitting recipes: one 20 gives 9 base capsules and one 50 gives 4 twenties, exactly
		// undoing the combining recipes above with nothing lost either way.
		GameRegistry.addShapelessRecipe(new ItemStack(healthCap,9), new Object[] { healthCap20 });
		GameRegistry.addShapelessRecipe(new ItemStack(energyCap,9), new Object[] { energyCap20 });
		GameRegistry.addShapelessRecipe(new ItemStack(energyCap20,4), new Object[] { energyCap50 });
		GameRegistry.addShapelessRecipe(new ItemStack(healthCap20,4), new Object[] { healthCap50 });
		
		// Either two franSenzu or two ItemsDBC senzu give a stack of 6 stamina capsules.
		GameRegistry.addShapelessRecipe(new ItemStack(staminaCap,6), new Object[] { franSenzu, franSenzu });
		GameRegistry.addShapelessRecipe(new ItemStack(staminaCap,6), new Object[] { new ItemStack(ItemsDBC.ItemSenzu), new ItemStack(ItemsDBC.ItemSenzu) });
		// These two recipes swap one franSenzu for one ItemsDBC senzu and back at 1:1, so the two
		// stamina recipes cost the same in either currency.
		GameRegistry.addShapelessRecipe(new ItemStack(ItemsDBC.ItemSenzu), new Object[] { franSenzu });
		GameRegistry.addShapelessRecipe(new ItemStack(franSenzu), new Object[] { new ItemStack(ItemsDBC.ItemSenzu) });
		
		// Each ItemStack(Blocks.field_150325_L, 1, n) picks one variant of the same block by its
		// damage value n. The patterns mix those variants with ItemsDBC.ItemWarenaiFabric.
		GameRegistry.addRecipe(new ItemStack(zenoChest), new Object[] { "p p", "pfp", "pfp", 'p', new ItemStack(Blocks.field_150325_L, 1, 2), 'f', new ItemStack(ItemsDBC.ItemWarenaiFabric) });
		GameRegistry.addRecipe(new ItemStack(zenoLegs), new Object[] { "pfp", "p p", "y y", 'p', new ItemStack(Blocks.field_150325_L, 1, 2), 'y', new ItemStack(Blocks.field_150325_L, 1, 4), 'f', new ItemStack(ItemsDBC.ItemWarenaiFabric) });
		// Boot patterns fill only the top two rows and leave the third row blank.
		GameRegistry.addRecipe(new ItemStack(zenoBoots), new Object[] { "p p", "pyp", "   ", 'p', new ItemStack(Blocks.field_150325_L, 1, 2), 'y', new ItemStack(Blocks.field_150325_L, 1, 4) });
		
		GameRegistry.addRecipe(new ItemStack(rGodChest), new Object[] { "r r", "frf", "fff", 'r', new ItemStack(Blocks.field_150325_L, 1, 14), 'f', new ItemStack(ItemsDBC.ItemWarenaiFabric) });
		GameRegistry.addRecipe(new ItemStack(rGodLegs), new Object[] { "rfr", "r r", "r r", 'r', new ItemStack(Blocks.field_150325_L, 1, 14), 'f', new ItemStack(ItemsDBC.ItemWarenaiFabric) });
		// The red, blue and green boots all use variant 12 as 'n'. Red adds variant 4 in the
		// centre, blue adds variant 11, and green leaves the centre empty, needing only four 'n'.
		GameRegistry.addRecipe(new ItemStack(rGodBoots), new Object[] { "n n", "nyn", "   ", 'y', new ItemStack(Blocks.field_150325_L, 1, 4), 'n', new ItemStack(Blocks.field_150325_L, 1, 12) });
		
		GameRegistry.addRecipe(new ItemStack(bGodChest), new Object[] { "b b", "fbf", "fff", 'b', new ItemStack(Blocks.field_150325_L, 1, 11), 'f', new ItemStack(ItemsDBC.ItemWarenaiFabric) });
		GameRegistry.addRecipe(new ItemStack(bGodLegs), new Object[] { "bfb", "b b", "b b", 'b', new ItemStack(Blocks.field_150325_L, 1, 11), 'f', new ItemStack(ItemsDBC.ItemWarenaiFabric) });
		GameRegistry.addRecipe(new ItemStack(bGodBoots), new Object[] { "n n", "nbn", "   ", 'b', new ItemStack(Blocks.field_150325_L, 1, 11), 'n', new ItemStack(Blocks.field_150325_L, 1, 12) });
		
		GameRegistry.addRecipe(new ItemStack(gGodChest), new Object[] { "g g", "fgf", "fff", 'g', new ItemStack(Blocks.field_150325_L, 1, 13), 'f', new ItemStack(ItemsDBC.ItemWarenaiFabric) });
		GameRegistry.addRecipe(new ItemStack(gGodLegs), new Object[] { "gfg", "g g", "g g", 'g', new ItemStack(Blocks.field_150325_L, 1, 13), 'f', new ItemStack(ItemsDBC.ItemWarenaiFabric) });
		GameRegistry.addRecipe(new ItemStack(gGodBoots), new Object[] { "n n", "n n", "   ", 'n', new ItemStack(Blocks.field_150325_L, 1, 12) });
		
		// The Katchin tools reuse the cheese shapes with ItemsDBC.ItemKatchin as the head
		// material, but each has a single pattern; the axe and hoe exist only in their
		// right-shifted form.
		GameRegistry.addRecipe(new ItemStack(katchinPickaxe), new Object[] { "kkk", " s ", " s ", 'k', new ItemStack(ItemsDBC.ItemKatchin), 's', Items.field_151055_y });
		GameRegistry.addRecipe(new ItemStack(katchinAxe), new Object[] { " kk", " sk", " s ", 'k', new ItemStack(ItemsDBC.ItemKatchin), 's', Items.field_151055_y });
		GameRegistry.addRecipe(new ItemStack(katchinHoe), new Object[] { " kk", " s ", " s ", 'k', new ItemStack(ItemsDBC.ItemKatchin), 's', Items.field_151055_y });
		GameRegistry.addRecipe(new ItemStack(katchinShovel), new Object[] { " k ", " s ", " s ", 'k', new ItemStack(ItemsDBC.ItemKatchin), 's', Items.field_151055_y });
	}
}
