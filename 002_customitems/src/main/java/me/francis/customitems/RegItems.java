/*
 * Creates the mod's custom items and blocks and keeps each one in a public static field, so other
 * classes can reach them by name. It also defines the tool and armor materials those items are
 * built from. The material constants are static initializers, so they exist as soon as the class
 * loads, before Items() builds the tools that take them. Items() constructs the objects, registers
 * each one under its name minus the first five characters, and adds three smelting recipes and a
 * world generator. craftingRecipes() reads the fields Items() assigns, so Items() has to run first
 * or every recipe sees null references.
 */
package me.francis.customitems;

import JinRyuu.DragonBC.common.Items.ItemsDBC;

import cpw.mods.fml.common.registry.GameRegistry;

import me.francis.customitems.armor.ItemCheeseArmor;
import me.francis.customitems.blocks.BlockChaosOre;
import me.francis.customitems.blocks.BlockCheeseBlock;
import me.francis.customitems.item.caps.ItemEnergyCap;
import me.francis.customitems.item.caps.ItemEnergyCap20;
import me.francis.customitems.item.caps.ItemEnergyCap50;
import me.francis.customitems.item.caps.ItemHealthCap;
import me.francis.customitems.item.caps.ItemHealthCap20;
import me.francis.customitems.item.caps.ItemHealthCap50;
import me.francis.customitems.item.caps.ItemPPCap;
import me.francis.customitems.item.caps.ItemReviveCap;
import me.francis.customitems.item.caps.ItemStaminaCap;
import me.francis.customitems.item.food.ItemBigDinoMeat;
import me.francis.customitems.item.food.ItemBigDinoMeatCooked;
import me.francis.customitems.item.food.ItemCMutton;
import me.francis.customitems.item.food.ItemFranSenzu;
import me.francis.customitems.item.food.ItemMutton;
import me.francis.customitems.item.food.ItemPerpetualStew;
import me.francis.customitems.item.forms.ItemFOM;
import me.francis.customitems.item.gems.ItemBlueGem;
import me.francis.customitems.item.gems.ItemGreenGem;
import me.francis.customitems.item.gems.ItemLightBlueGem;
import me.francis.customitems.item.gems.ItemPurpleGem;
import me.francis.customitems.item.gems.ItemRedGem;
import me.francis.customitems.item.gems.ItemUltimateGem;
import me.francis.customitems.item.gems.ItemWhiteGem;
import me.francis.customitems.item.gems.ItemYellowGem;
import me.francis.customitems.item.misc.FoodTest;
import me.francis.customitems.item.misc.ItemArmorUpgradeToken;
import me.francis.customitems.item.misc.ItemDB;
import me.francis.customitems.item.misc.ItemDcsIcon;
import me.francis.customitems.item.misc.ItemDiscordIcon;
import me.francis.customitems.item.misc.ItemRedSpinner;
import me.francis.customitems.item.misc.ItemSSRecipe;
import me.francis.customitems.item.misc.ItemSenzuBeanBag;
import me.francis.customitems.item.misc.ItemTPGem;
import me.francis.customitems.item.misc.ItemTheOrb;
import me.francis.customitems.item.misc.ItemYoutubeIcon;
import me.francis.customitems.item.skills.ItemDivine;
import me.francis.customitems.item.skills.ItemHitToken;
import me.francis.customitems.item.skills.ItemOvercharge;
import me.francis.customitems.item.skills.ItemZenoButton;
import me.francis.customitems.item.tools.cheese.ItemCheeseAxe;
import me.francis.customitems.item.tools.cheese.ItemCheeseHoe;
import me.francis.customitems.item.tools.cheese.ItemCheesePickaxe;
import me.francis.customitems.item.tools.cheese.ItemCheeseShovel;
import me.francis.customitems.item.tools.cheese.ItemCheeseSword;
import me.francis.customitems.item.tools.katchin.ItemKatchinAxe;
import me.francis.customitems.item.tools.katchin.ItemKatchinHoe;
import me.francis.customitems.item.tools.katchin.ItemKatchinPick;
import me.francis.customitems.item.tools.katchin.ItemKatchinShovel;
import me.francis.customitems.item.tools.misc.ItemMultiAxe;
import me.francis.customitems.item.tools.misc.ItemMultiHoe;
import me.francis.customitems.item.tools.misc.ItemMultiPickaxe;
import me.francis.customitems.item.tools.misc.ItemMultiShovel;
import me.francis.customitems.item.tools.misc.ItemRPGComponent;
import me.francis.customitems.item.tools.specialty.ItemDanma;
import me.francis.customitems.item.tools.specialty.ItemGunbai;
import me.francis.customitems.item.tools.specialty.ItemLevelSword;
import me.francis.customitems.item.tools.specialty.ItemLevelingPickaxe;
import me.francis.customitems.item.tools.specialty.ItemLostvayne;
import me.francis.customitems.item.tools.specialty.ItemMultiTool;
import me.francis.customitems.item.tools.specialty.ItemNozarashi;
import me.francis.customitems.item.tools.specialty.ItemOreBreaker;
import me.francis.customitems.item.tools.specialty.ItemRPGSword;
import me.francis.customitems.item.tools.specialty.ItemScythe;
import me.francis.customitems.item.tools.specialty.ItemSpiritSword;
import me.francis.customitems.item.tools.specialty.ItemTathagata;
import me.francis.customitems.item.tools.specialty.ItemTestKikoku;
import me.francis.customitems.item.tools.specialty.ItemYeoui;
import me.francis.customitems.tools.specialty.ItemUpgradingSword;
import me.francis.customitems.world.gen.CheeseGeneration;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;

/**
 * The item and block fields stay null until Items() runs, so any class reading them earlier,
 * including craftingRecipes(), gets null.
 */
public class RegItems {
    /**
     * Items() assigns all five cheese tools with cheeseToolMaterial, and craftingRecipes() builds
     * each from itemGrilledCheese.
     */
    public static Item cheesePickaxe; // Cheese Tools
    public static Item cheeseAxe;
    public static Item cheeseShovel;
    public static Item cheeseHoe;
    public static Item cheeseSword;

    /**
     * Built on oreBreakerMaterial, which no other item in this class uses.
     */
    public static Item oreBreaker;

    /**
     * The four katchin tools share katchinToolMaterial and are crafted from ItemsDBC.ItemKatchin.
     */
    public static Item katchinPickaxe; // Katchin tools
    public static Item katchinAxe;
    public static Item katchinShovel;
    public static Item katchinHoe;

    /**
     * zachScythe shares scytheStuff with seven other items built in Items().
     */
    public static Item zachScythe; // Scythes
    /**
     * Built with the Pickaxe material; craftingRecipes() also uses it as the centre ingredient of
     * the spiritSword recipe, which consumes it.
     */
    public static Item upPickaxe;

    /**
     * upSword and levelSword are both built on woodenTier in Items().
     */
    public static Item upSword; // Leveling swords
    public static Item lvlSword;
    public static Item levelSword;

    /**
     * Crafted shapelessly from the four multi tools below plus one more vanilla item.
     */
    public static Item upMultiTool; // multitool, single tool, multi tools

    public static Item multiPickaxe;
    public static Item multiAxe;
    public static Item multiShovel;
    public static Item multiHoe;

    /**
     * rpgSword uses the noDamage material, and the four component fields differ only by the string
     * given to ItemRPGComponent.
     */
    public static Item rpgSword; // RPG sword, components
    public static Item rpgBlade;
    public static Item rpgGuard;
    public static Item rpgHandle;
    public static Item rpgWhetstone;

    public static Item lostvayne;
    public static Item tathagata;
    public static Item nozarashi;

    public static Item danma;

    public static Item yeoui;

    public static Item spiritSword;
    /**
     * Eight of these ring the upPickaxe in the spiritSword recipe.
     */
    public static Item ssRecipeItem;

    public static Item gunbai; // Gunbai

    /**
     * Both this and perpetualStew get their names and texture strings through chained calls in
     * Items() rather than inside their own constructors.
     */
    public static Item senzuBeanBag; // Senzu bean bag and perpetual stew

    public static Item perpetualStew;
    /**
     * The four armor pieces share cheeseArmorMaterial and differ only in the last constructor
     * argument, 0 to 3.
     */
    public static Item cheeseHelmet; // Cheese armor
    public static Item cheeseChestplate;
    public static Item cheeseLeggings;
    public static Item cheeseBoots;

    public static Item zenoButton;

    /**
     * The seven coloured gems are the inputs of the ultiGem shaped recipe, one slot each.
     */
    public static Item redGem;
    public static Item yellowGem;
    public static Item whiteGem;
    public static Item greenGem;
    public static Item blueGem;
    public static Item lBlueGem;
    public static Item purpGem;
    public static Item ultiGem;

    /**
     * Declared as a Block, so Items() registers it with registerBlock instead of registerItem.
     */
    public static Block chaosOre;

    /**
     * Built on a vanilla Material and registered as a block, next to the cheese world generator.
     */
    public static Block cheeseBlock; // Custom blocks

    /**
     * Crafted from nine DBC Namek dragon blocks; superDB is in turn crafted from nine of these.
     */
    public static Item galacticDB; // Custom DBs

    public static Item superDB;

    /**
     * theOrb and theOrbBroken are two instances of ItemTheOrb that differ only in the arguments of
     * their chained calls.
     */
    public static Item theOrb;

    public static Item theOrbBroken;

    /**
     * Plain vanilla ItemFood items; smelting itemCheese yields itemGrilledCheese, the ingredient
     * of every cheese tool and armor recipe.
     */
    public static Item itemCheese; // Food items
    public static Item itemGrilledCheese;

    public static Item fom;

    public static Item franSenzu;

    /**
     * Smelting turns mutton into cMutton.
     */
    public static Item mutton;

    public static Item cMutton;

    /**
     * Smelting turns bigDinoMeat into bigDinoMeatCooked.
     */
    public static Item bigDinoMeat;

    public static Item bigDinoMeatCooked;

    /**
     * The health and energy caps come in three tiers linked by recipes that convert up and down
     * without loss.
     */
    public static Item reviveCap;

    /**
     * Crafted six at a time from two senzu beans of either kind.
     */
    public static Item staminaCap;
    public static Item energyCap;
    public static Item energyCap20;
    public static Item energyCap50;
    public static Item healthCap;
    public static Item healthCap20;
    public static Item healthCap50;
    public static Item ppCap;

    public static Item overcharge;

    public static Item divine;

    public static Item redSpinner;

    public static Item hitItem; // Tokens

    public static Item discordIcon;

    public static Item youtubeIcon;

    public static Item dcsIcon;

    /**
     * Five ItemTPGem items whose constructor argument grows tenfold from 10 to 100000.
     */
    public static Item tp10;
    public static Item tp100;
    public static Item tp1k;
    public static Item tp10k;
    public static Item tp100k;
    
    public static Item testKikoku;

    public static Item test; // Test/Example Items

    /**
     * Six ItemArmorUpgradeToken items, each built with a stat string and matching name and texture
     * strings.
     */
    public static Item armorUpgradeTokenStrength;
    public static Item armorUpgradeTokenDexterity;
    public static Item armorUpgradeTokenConstitution;
    public static Item armorUpgradeTokenWillpower;
    public static Item armorUpgradeTokenSpirit;
    public static Item armorUpgradeTokenRarity;

    // Tool materials

    public static final Item.ToolMaterial candyToolMaterial = EnumHelper.addToolMaterial("candyToolMaterial", 2, 300, 10f, 2f, 30);
    /**
     * Forge's addToolMaterial takes name, harvest level, max uses, efficiency, damage and
     * enchantability; the sword variant above differs from candyToolMaterial only in harvest level
     * 4 and 500 uses.
     */
    public static final Item.ToolMaterial candySwordMaterial = EnumHelper.addToolMaterial("candySwordMaterial", 4, 500, 10f, 2f, 30);
    /**
     * Harvest level 3 with 1600 uses and efficiency 8; the four katchin tools share it.
     */
    public static final Item.ToolMaterial katchinToolMaterial = EnumHelper.addToolMaterial("katchinToolMaterial", 3, 1600, 8f, 3f, 10);
    /**
     * Harvest level 0, 100 uses, efficiency 0 and damage 996, shared by zachScythe, lostvayne,
     * tathagata, nozarashi, danma, yeoui, spiritSword and gunbai.
     */
    public static final Item.ToolMaterial scytheStuff = EnumHelper.addToolMaterial("scytheStuff", 0, 100, 0f, 996f, 0);
    /**
     * Zero uses and damage -4; only rpgSword is built with it here.
     */
    public static final Item.ToolMaterial noDamage = EnumHelper.addToolMaterial("noDamage", 0, 0, 0f, -4f, 0);

    // Armor materials

    public static final ItemArmor.ArmorMaterial candyArmorMaterial = EnumHelper.addArmorMaterial("candyArmorMaterial", 15, new int[] {2, 6, 5, 2}, 9);
    /**
     * addArmorMaterial takes name, durability, the four per-piece reduction values and
     * enchantability; here the first reduction is 0 while the other three are 5.
     */
    public static final ItemArmor.ArmorMaterial dbcArmor = EnumHelper.addArmorMaterial("dbcArmor", 2000, new int[] {0, 5, 5, 5}, 9);

    /**
     * Harvest level 11, only 3 uses and efficiency 70, used by oreBreaker alone.
     */
    public static final Item.ToolMaterial oreBreakerMaterial = EnumHelper.addToolMaterial("oreBreaker", 11, 3, 70f, 0f, 0);

    // Cheese Materials

    public static final Item.ToolMaterial cheeseToolMaterial = EnumHelper.addToolMaterial("cheeseToolMaterial", 3, 2000, 10f, 4f, 30);
    /**
     * Durability 50 with reductions 4, 14, 10 and 6, 34 in total, and enchantability 30, shared by
     * the four cheese armor pieces.
     */
    public static final ItemArmor.ArmorMaterial cheeseArmorMaterial = EnumHelper.addArmorMaterial("cheeseArmorMaterial", 50, new int[] {4, 14, 10, 6}, 30);

    // More Materials

    public static final ItemArmor.ArmorMaterial berserkArmormat = EnumHelper.addArmorMaterial("berserkArmormat", 200, new int[] {0, 9, 7, 4}, 0);

    /**
     * These four tiers carry the same numbers as vanilla's wood, stone, iron and diamond; only
     * woodenTier is passed to items in Items().
     */
    public static final Item.ToolMaterial woodenTier = EnumHelper.addToolMaterial("woodenTier", 0, 59, 2f, 0f, 15);
    public static final Item.ToolMaterial stoneTier = EnumHelper.addToolMaterial("stoneTier", 1, 131, 4f, 1f, 5);
    public static final Item.ToolMaterial ironTier = EnumHelper.addToolMaterial("ironTier", 2, 250, 6f, 2f, 14);
    public static final Item.ToolMaterial diamondTier = EnumHelper.addToolMaterial("diamondTier", 3, 1561, 8f, 3f, 10);

    /**
     * Unlike the materials above, this and MultiTool are not final, so the field can be reassigned
     * after the class loads.
     */
    public static Item.ToolMaterial Pickaxe = EnumHelper.addToolMaterial("PickaxeMaterial", 3, 1561, 8f, -1f, 0);

    /**
     * Harvest level 20 with a single use, efficiency 15 and damage 15, shared by upMultiTool and
     * the four multi tools.
     */
    public static Item.ToolMaterial MultiTool = EnumHelper.addToolMaterial("MultiToolMaterial", 20, 1, 15f, 15f, 10);

    // Builds and registers the items and blocks, smelting recipes and the world generator

    public static void Items() {
        // Constructing objects first and registering them later only works because every
        // registerItem call below reads a field already assigned here.
        oreBreaker = new ItemOreBreaker(oreBreakerMaterial);
        katchinPickaxe = new ItemKatchinPick(katchinToolMaterial);
        katchinHoe = new ItemKatchinHoe(katchinToolMaterial);
        katchinShovel = new ItemKatchinShovel(katchinToolMaterial);
        katchinAxe = new ItemKatchinAxe(katchinToolMaterial);
        // Seven of these eight items share the one scytheStuff material; ssRecipeItem between them
        // takes no material.
        zachScythe = new ItemScythe(scytheStuff);
        lostvayne = new ItemLostvayne(scytheStuff);
        tathagata = new ItemTathagata(scytheStuff);
        nozarashi = new ItemNozarashi(scytheStuff);
        danma = new ItemDanma(scytheStuff);
        yeoui = new ItemYeoui(scytheStuff);
        spiritSword = new ItemSpiritSword(scytheStuff);
        ssRecipeItem = new ItemSSRecipe();
        gunbai = new ItemGunbai(scytheStuff);
        // Each chained call returns the item, so the full chain's result can be stored in the Item
        // field.
        senzuBeanBag = new ItemSenzuBeanBag().func_77655_b("SenzuBeanBag").func_111206_d("recipes:beanBag");
        perpetualStew = new ItemPerpetualStew(0, 0.0f, false).func_77655_b("PerpetualStew").func_111206_d("recipes:soup");
        // The numeric constructor arguments are passed as listed, and only a name is chained, with
        // no texture string or tab call.
        upPickaxe = new ItemLevelingPickaxe(Pickaxe, 10000, 100, 4, 5, 3, 2, 5, 100).func_77655_b("LevelingPickaxe");
        // Gets three more numeric arguments than upPickaxe, and its material, MultiTool, is shared
        // by the four multi tools built next.
        upMultiTool = new ItemMultiTool(MultiTool, 10000, 100, 4, 5, 3, 2, 5, 3, 5, 1, 100).func_77655_b("MultiTool");
        multiPickaxe = new ItemMultiPickaxe(MultiTool);
        multiAxe = new ItemMultiAxe(MultiTool);
        multiHoe = new ItemMultiHoe(MultiTool);
        multiShovel = new ItemMultiShovel(MultiTool);
        // Both dragon ball items are ItemDB(7) and are told apart only by their name and texture
        // strings.
        galacticDB = new ItemDB(7).func_77655_b("DBGalactic").func_111206_d("recipes:GalacticDB");
        superDB = new ItemDB(7).func_77655_b("DBSuper").func_111206_d("recipes:SuperDB");
        // Same class as theOrbBroken; the two differ in the first chained call here and in the
        // final argument, 1 versus 64.
        theOrb = new ItemTheOrb().func_77656_e(2).func_77655_b("TheOrb").func_111206_d("recipes:theorb").func_77625_d(1);
        theOrbBroken = new ItemTheOrb().func_77655_b("TheOrbBroken").func_111206_d("recipes:broken_orb").func_77625_d(64);
        rpgSword = new ItemRPGSword(noDamage);
        // The component string is the only difference between these four items.
        rpgBlade = new ItemRPGComponent("Blade");
        rpgHandle = new ItemRPGComponent("Handle");
        rpgGuard = new ItemRPGComponent("Guard");
        rpgWhetstone = new ItemRPGComponent("Whetstone");
        levelSword = new ItemLevelSword(woodenTier);
        upSword = new ItemUpgradingSword(woodenTier);
        testKikoku = new ItemTestKikoku(woodenTier);
        redSpinner = new ItemRedSpinner();
        // Each TP gem needs its own name string, because each is registered under the name derived
        // from it.
        tp10 = new ItemTPGem(10).func_77655_b("TP10").func_111206_d("recipes:tp10");
        tp100 = new ItemTPGem(100).func_77655_b("TP100").func_111206_d("recipes:tp100");
        tp1k = new ItemTPGem(1000).func_77655_b("TP1k").func_111206_d("recipes:tp1k");
        tp10k = new ItemTPGem(10000).func_77655_b("TP10k").func_111206_d("recipes:tp10k");
        tp100k = new ItemTPGem(100000).func_77655_b("TP100k").func_111206_d("recipes:tp100k");
        // The constructor string and the suffix of each name and texture string match: Strength,
        // Dexterity, Constitution, Willpower, Spirit and Rarity.
        armorUpgradeTokenStrength = new ItemArmorUpgradeToken("Strength").func_77655_b("ArmorUpgradeTokenStrength").func_111206_d("recipes:armorUpgradeTokenStrength");
        armorUpgradeTokenDexterity = new ItemArmorUpgradeToken("Dexterity").func_77655_b("ArmorUpgradeTokenDexterity").func_111206_d("recipes:armorUpgradeTokenDexterity");
        armorUpgradeTokenConstitution = new ItemArmorUpgradeToken("Constitution").func_77655_b("ArmorUpgradeTokenConstitution").func_111206_d("recipes:armorUpgradeTokenConstitution");
        armorUpgradeTokenWillpower = new ItemArmorUpgradeToken("Willpower").func_77655_b("ArmorUpgradeTokenWillpower").func_111206_d("recipes:armorUpgradeTokenWillpower");
        armorUpgradeTokenSpirit = new ItemArmorUpgradeToken("Spirit").func_77655_b("ArmorUpgradeTokenSpirit").func_111206_d("recipes:armorUpgradeTokenSpirit");
        armorUpgradeTokenRarity = new ItemArmorUpgradeToken("Rarity").func_77655_b("ArmorUpgradeTokenRarity").func_111206_d("recipes:armorUpgradeTokenRarity");
        redGem = new ItemRedGem().func_77655_b("GemR").func_111206_d("recipes:redgem");
        yellowGem = new ItemYellowGem().func_77655_b("GemY").func_111206_d("recipes:yellowgem");
        whiteGem = new ItemWhiteGem().func_77655_b("GemW").func_111206_d("recipes:whitegem");
        greenGem = new ItemGreenGem().func_77655_b("GemG").func_111206_d("recipes:greengem");
        blueGem = new ItemBlueGem().func_77655_b("GemB").func_111206_d("recipes:bluegem");
        lBlueGem = new ItemLightBlueGem().func_77655_b("GemLB").func_111206_d("recipes:lightbluegem");
        purpGem = new ItemPurpleGem().func_77655_b("GemP").func_111206_d("recipes:purplegem");
        // Blocks use their own chained calls, including one taking Main.tabDCSRecipes, which must
        // be set before Items() runs.
        chaosOre = new BlockChaosOre(Material.field_151576_e).func_149663_c("ChaosOre").func_149658_d("recipes:chaosore").func_149647_a(Main.tabDCSRecipes);
        // ultiGem and the objects after it through hitItem get no chained calls here, so their
        // names come from their own classes.
        ultiGem = new ItemUltimateGem();
        discordIcon = new ItemDiscordIcon();
        youtubeIcon = new ItemYoutubeIcon();
        dcsIcon = new ItemDcsIcon();
        fom = new ItemFOM(100, 2.0f, false);
        franSenzu = new ItemFranSenzu();
        reviveCap = new ItemReviveCap();
        healthCap = new ItemHealthCap();
        healthCap20 = new ItemHealthCap20();
        healthCap50 = new ItemHealthCap50();
        energyCap = new ItemEnergyCap();
        energyCap20 = new ItemEnergyCap20();
        energyCap50 = new ItemEnergyCap50();
        staminaCap = new ItemStaminaCap();
        ppCap = new ItemPPCap();
        overcharge = new ItemOvercharge();
        divine = new ItemDivine();
        zenoButton = new ItemZenoButton();
        // Raw mutton passes 2 and cooked passes 6 as the first argument, and the dino meats pass 3
        // and 8; smelting links each pair.
        mutton = new ItemMutton(2, 0.5f, true);
        cMutton = new ItemCMutton(6, 0.5f, true);
        bigDinoMeat = new ItemBigDinoMeat(3, 0.0f, 1.5f);
        bigDinoMeatCooked = new ItemBigDinoMeatCooked(8, 0.0f, 2.4f);
        hitItem = new ItemHitToken();
        // Registered immediately below, ahead of cheeseBlock and the cheese items that follow; its
        // name must have at least five characters or substring(5) throws
        // StringIndexOutOfBoundsException.
        test = new FoodTest();
        // Registry names are the unlocalized names without their "item." / "tile." prefix
        GameRegistry.registerItem(test, test.func_77658_a().substring(5));
        // The block uses func_149739_a for its name when registered, where items use func_77658_a.
        cheeseBlock = new BlockCheeseBlock(Material.field_151583_m).func_149663_c("BlockCheese").func_149658_d("recipes:cheeseblock").func_149647_a(Main.tabDCSRecipes);
        // Vanilla ItemFood takes hunger restored, saturation modifier and whether wolves eat it:
        // 2, 0.5 and false raw, versus 12, 1.0 and true grilled.
        itemCheese = new ItemFood(2, 0.5f, false).func_77655_b("ItemCheese").func_111206_d("recipes:cheese").func_77637_a(Main.tabDCSRecipes);
        itemGrilledCheese = new ItemFood(12, 1.0f, true).func_77655_b("ItemGrilledCheese").func_111206_d("recipes:grilledcheese").func_77637_a(Main.tabDCSRecipes);
        // All five cheese tools share cheeseToolMaterial and are placed in Main.tabDCSRecipes.
        cheesePickaxe = new ItemCheesePickaxe(cheeseToolMaterial).func_77655_b("ItemCheesePickaxe").func_111206_d("recipes:itemcheesepickaxe").func_77637_a(Main.tabDCSRecipes);
        cheeseAxe = new ItemCheeseAxe(cheeseToolMaterial).func_77655_b("ItemCheeseAxe").func_111206_d("recipes:itemcheeseaxe").func_77637_a(Main.tabDCSRecipes);
        cheeseShovel = new ItemCheeseShovel(cheeseToolMaterial).func_77655_b("ItemCheeseShovel").func_111206_d("recipes:itemcheeseshovel").func_77637_a(Main.tabDCSRecipes);
        cheeseHoe = new ItemCheeseHoe(cheeseToolMaterial).func_77655_b("ItemCheeseHoe").func_111206_d("recipes:itemcheesehoe").func_77637_a(Main.tabDCSRecipes);
        cheeseSword = new ItemCheeseSword(cheeseToolMaterial).func_77655_b("ItemCheeseSword").func_111206_d("recipes:itemcheesesword").func_77637_a(Main.tabDCSRecipes);
        // The third argument runs 0, 1, 2, 3 for helmet, chestplate, leggings and boots, the same
        // order as cheeseArmorMaterial's reduction array.
        cheeseHelmet = new ItemCheeseArmor(cheeseArmorMaterial, 0, 0).func_77655_b("ItemCheeseHelmet").func_111206_d("recipes:itemcheesehelm").func_77637_a(Main.tabDCSRecipes);
        cheeseChestplate = new ItemCheeseArmor(cheeseArmorMaterial, 0, 1).func_77655_b("ItemCheeseChestplate").func_111206_d("recipes:itemcheesechest").func_77637_a(Main.tabDCSRecipes);
        cheeseLeggings = new ItemCheeseArmor(cheeseArmorMaterial, 0, 2).func_77655_b("ItemCheeseLeggings").func_111206_d("recipes:itemcheeselegs").func_77637_a(Main.tabDCSRecipes);
        cheeseBoots = new ItemCheeseArmor(cheeseArmorMaterial, 0, 3).func_77655_b("ItemCheeseBoots").func_111206_d("recipes:itemcheeseboots").func_77637_a(Main.tabDCSRecipes);

        // Each smelt gives 5.0 experience; these lines must stay below the constructions, or they
        // would pass null inputs.
        GameRegistry.addSmelting(itemCheese, new ItemStack(itemGrilledCheese), 5.0f);
        GameRegistry.addSmelting(mutton, new ItemStack(cMutton), 5.0f);
        GameRegistry.addSmelting(bigDinoMeat, new ItemStack(bigDinoMeatCooked), 5.0f);
        GameRegistry.registerBlock(cheeseBlock, cheeseBlock.func_149739_a().substring(5));
        // The 0 is the generator's weight, which FML uses to order generators.
        GameRegistry.registerWorldGenerator(new CheeseGeneration(), 0);
        GameRegistry.registerItem(itemCheese, itemCheese.func_77658_a().substring(5));
        GameRegistry.registerItem(itemGrilledCheese, itemGrilledCheese.func_77658_a().substring(5));
        // Registration follows construction, so each field read here is already non-null.
        GameRegistry.registerItem(hitItem, hitItem.func_77658_a().substring(5));
        GameRegistry.registerItem(cheesePickaxe, cheesePickaxe.func_77658_a().substring(5));
        GameRegistry.registerItem(cheeseAxe, cheeseAxe.func_77658_a().substring(5));
        GameRegistry.registerItem(cheeseShovel, cheeseShovel.func_77658_a().substring(5));
        GameRegistry.registerItem(cheeseHoe, cheeseHoe.func_77658_a().substring(5));
        GameRegistry.registerItem(cheeseSword, cheeseSword.func_77658_a().substring(5));
        GameRegistry.registerItem(cheeseHelmet, cheeseHelmet.func_77658_a().substring(5));
        GameRegistry.registerItem(cheeseChestplate, cheeseChestplate.func_77658_a().substring(5));
        GameRegistry.registerItem(cheeseLeggings, cheeseLeggings.func_77658_a().substring(5));
        GameRegistry.registerItem(cheeseBoots, cheeseBoots.func_77658_a().substring(5));
        GameRegistry.registerItem(oreBreaker, oreBreaker.func_77658_a().substring(5));
        GameRegistry.registerItem(katchinPickaxe, katchinPickaxe.func_77658_a().substring(5));
        GameRegistry.registerItem(katchinAxe, katchinAxe.func_77658_a().substring(5));
        GameRegistry.registerItem(katchinHoe, katchinHoe.func_77658_a().substring(5));
        GameRegistry.registerItem(katchinShovel, katchinShovel.func_77658_a().substring(5));
        GameRegistry.registerItem(zachScythe, zachScythe.func_77658_a().substring(5));
        GameRegistry.registerItem(levelSword, levelSword.func_77658_a().substring(5));
        GameRegistry.registerItem(upSword, upSword.func_77658_a().substring(5));
        GameRegistry.registerItem(testKikoku, testKikoku.func_77658_a().substring(5));
        GameRegistry.registerItem(zenoButton, zenoButton.func_77658_a().substring(5));
        GameRegistry.registerItem(upPickaxe, upPickaxe.func_77658_a().substring(5));
        GameRegistry.registerItem(upMultiTool, upMultiTool.func_77658_a().substring(5));
        GameRegistry.registerItem(multiPickaxe, multiPickaxe.func_77658_a().substring(5));
        GameRegistry.registerItem(multiShovel, multiShovel.func_77658_a().substring(5));
        GameRegistry.registerItem(multiAxe, multiAxe.func_77658_a().substring(5));
        GameRegistry.registerItem(multiHoe, multiHoe.func_77658_a().substring(5));
        GameRegistry.registerItem(tp10, tp10.func_77658_a().substring(5));
        GameRegistry.registerItem(tp100, tp100.func_77658_a().substring(5));
        GameRegistry.registerItem(tp1k, tp1k.func_77658_a().substring(5));
        GameRegistry.registerItem(tp10k, tp10k.func_77658_a().substring(5));
        GameRegistry.registerItem(tp100k, tp100k.func_77658_a().substring(5));
        GameRegistry.registerItem(armorUpgradeTokenStrength, armorUpgradeTokenStrength.func_77658_a().substring(5));
        GameRegistry.registerItem(armorUpgradeTokenDexterity, armorUpgradeTokenDexterity.func_77658_a().substring(5));
        GameRegistry.registerItem(armorUpgradeTokenConstitution, armorUpgradeTokenConstitution.func_77658_a().substring(5));
        GameRegistry.registerItem(armorUpgradeTokenWillpower, armorUpgradeTokenWillpower.func_77658_a().substring(5));
        GameRegistry.registerItem(armorUpgradeTokenSpirit, armorUpgradeTokenSpirit.func_77658_a().substring(5));
        GameRegistry.registerItem(armorUpgradeTokenRarity, armorUpgradeTokenRarity.func_77658_a().substring(5));
        GameRegistry.registerItem(redSpinner, redSpinner.func_77658_a().substring(5));
        GameRegistry.registerItem(discordIcon, discordIcon.func_77658_a().substring(5));
        GameRegistry.registerItem(youtubeIcon, youtubeIcon.func_77658_a().substring(5));
        GameRegistry.registerItem(dcsIcon, dcsIcon.func_77658_a().substring(5));
        GameRegistry.registerItem(lostvayne, lostvayne.func_77658_a().substring(5));
        GameRegistry.registerItem(tathagata, tathagata.func_77658_a().substring(5));
        GameRegistry.registerItem(nozarashi, nozarashi.func_77658_a().substring(5));
        GameRegistry.registerItem(danma, danma.func_77658_a().substring(5));
        GameRegistry.registerItem(yeoui, yeoui.func_77658_a().substring(5));
        GameRegistry.registerItem(spiritSword, spiritSword.func_77658_a().substring(5));
        GameRegistry.registerItem(ssRecipeItem, ssRecipeItem.func_77658_a().substring(5));
        GameRegistry.registerItem(gunbai, gunbai.func_77658_a().substring(5));
        GameRegistry.registerItem(senzuBeanBag, senzuBeanBag.func_77658_a().substring(5));
        GameRegistry.registerItem(perpetualStew, perpetualStew.func_77658_a().substring(5));
        GameRegistry.registerItem(galacticDB, galacticDB.func_77658_a().substring(5));
        GameRegistry.registerItem(superDB, superDB.func_77658_a().substring(5));
        GameRegistry.registerItem(theOrb, theOrb.func_77658_a().substring(5));
        GameRegistry.registerItem(theOrbBroken, theOrbBroken.func_77658_a().substring(5));
        GameRegistry.registerItem(redGem, redGem.func_77658_a().substring(5));
        GameRegistry.registerItem(yellowGem, yellowGem.func_77658_a().substring(5));
        GameRegistry.registerItem(whiteGem, whiteGem.func_77658_a().substring(5));
        GameRegistry.registerItem(greenGem, greenGem.func_77658_a().substring(5));
        GameRegistry.registerItem(blueGem, blueGem.func_77658_a().substring(5));
        GameRegistry.registerItem(lBlueGem, lBlueGem.func_77658_a().substring(5));
        GameRegistry.registerItem(purpGem, purpGem.func_77658_a().substring(5));
        // chaosOre is the only block registered in the middle of the item list; it takes its name
        // from the block method, as cheeseBlock does.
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
        GameRegistry.registerItem(ppCap, ppCap.func_77658_a().substring(5));
        GameRegistry.registerItem(franSenzu, franSenzu.func_77658_a().substring(5));
        GameRegistry.registerItem(overcharge, overcharge.func_77658_a().substring(5));
        GameRegistry.registerItem(divine, divine.func_77658_a().substring(5));
        GameRegistry.registerItem(rpgSword, rpgSword.func_77658_a().substring(5));
        GameRegistry.registerItem(rpgBlade, rpgBlade.func_77658_a().substring(5));
        GameRegistry.registerItem(rpgGuard, rpgGuard.func_77658_a().substring(5));
        GameRegistry.registerItem(rpgHandle, rpgHandle.func_77658_a().substring(5));
        GameRegistry.registerItem(rpgWhetstone, rpgWhetstone.func_77658_a().substring(5));
        GameRegistry.registerItem(mutton, mutton.func_77658_a().substring(5));
        GameRegistry.registerItem(cMutton, cMutton.func_77658_a().substring(5));
        GameRegistry.registerItem(bigDinoMeatCooked, bigDinoMeatCooked.func_77658_a().substring(5));
        GameRegistry.registerItem(bigDinoMeat, bigDinoMeat.func_77658_a().substring(5));
    }

    /**
     * Shaped recipes take up to three row strings and then character and ingredient pairs, with
     * spaces as empty slots; all of them read fields assigned by Items().
     */
    public static void craftingRecipes() {
        GameRegistry.addRecipe(new ItemStack(cheesePickaxe), "ccc", " s ", " s ", 'c', itemGrilledCheese, 's', Items.field_151055_y);
        // The two axe patterns are mirror images, so either hand orientation in the grid crafts
        // the axe.
        GameRegistry.addRecipe(new ItemStack(cheeseAxe), "cc ", "cs ", " s ", 'c', itemGrilledCheese, 's', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(cheeseAxe), " cc", " sc", " s ", 'c', itemGrilledCheese, 's', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(cheeseSword), " c ", " c ", " s ", 'c', itemGrilledCheese, 's', Items.field_151055_y);
        // As with the axe, the hoe is given in both a left and a right layout.
        GameRegistry.addRecipe(new ItemStack(cheeseHoe), "cc ", " s ", " s ", 'c', itemGrilledCheese, 's', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(cheeseHoe), " cc", " s ", " s ", 'c', itemGrilledCheese, 's', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(cheeseShovel), " c ", " s ", " s ", 'c', itemGrilledCheese, 's', Items.field_151055_y);
        // The helmet and boots patterns have only two rows, so they match in the top or bottom two
        // rows of the grid.
        GameRegistry.addRecipe(new ItemStack(cheeseHelmet), "ccc", "c c", 'c', itemGrilledCheese);
        // Full armor costs 5 + 8 + 7 + 4 = 24 grilled cheese, and each one comes from smelting an
        // itemCheese.
        GameRegistry.addRecipe(new ItemStack(cheeseChestplate), "c c", "ccc", "ccc", 'c', itemGrilledCheese);
        GameRegistry.addRecipe(new ItemStack(cheeseLeggings), "ccc", "c c", "c c", 'c', itemGrilledCheese);
        GameRegistry.addRecipe(new ItemStack(cheeseBoots), "c c", "c c", 'c', itemGrilledCheese);
        // Four healthCap20 make one healthCap50, and nine healthCap make one healthCap20, so one
        // healthCap50 holds 36 base caps.
        GameRegistry.addShapelessRecipe(new ItemStack(healthCap50), healthCap20, healthCap20, healthCap20, healthCap20);
        GameRegistry.addRecipe(new ItemStack(healthCap20), "hhh", "hhh", "hhh", 'h', healthCap);
        GameRegistry.addShapelessRecipe(new ItemStack(energyCap50), energyCap20, energyCap20, energyCap20, energyCap20);
        GameRegistry.addRecipe(new ItemStack(energyCap20), "hhh", "hhh", "hhh", 'h', energyCap);
        // The reverse recipes undo the tiers exactly: one healthCap50 gives 4 healthCap20, which
        // give 4 × 9 = 36 healthCap, so a round trip loses nothing.
        GameRegistry.addShapelessRecipe(new ItemStack(healthCap, 9), healthCap20);
        GameRegistry.addShapelessRecipe(new ItemStack(energyCap, 9), energyCap20);
        GameRegistry.addShapelessRecipe(new ItemStack(energyCap20, 4), energyCap50);
        GameRegistry.addShapelessRecipe(new ItemStack(healthCap20, 4), healthCap50);
        // Two senzu beans give six stamina caps whichever kind is used, and the 1:1 conversions
        // below let either kind turn into the other.
        GameRegistry.addShapelessRecipe(new ItemStack(staminaCap, 6), franSenzu, franSenzu);
        GameRegistry.addShapelessRecipe(new ItemStack(staminaCap, 6), new ItemStack(ItemsDBC.ItemSenzu), new ItemStack(ItemsDBC.ItemSenzu));
        GameRegistry.addShapelessRecipe(new ItemStack(ItemsDBC.ItemSenzu), franSenzu);
        GameRegistry.addShapelessRecipe(new ItemStack(franSenzu), new ItemStack(ItemsDBC.ItemSenzu));
        // A superDB takes nine galacticDB, so 9 × 9 = 81 Namek dragon blocks in all; no recipe
        // here turns them back.
        GameRegistry.addRecipe(new ItemStack(galacticDB), "ddd", "ddd", "ddd", 'd', new ItemStack(ItemsDBC.ItemNamekDragonBlock));
        GameRegistry.addRecipe(new ItemStack(superDB), "ggg", "ggg", "ggg", 'g', galacticDB);
        // Shapeless, so the four multi tools and the extra vanilla item can sit in any slots.
        GameRegistry.addShapelessRecipe(new ItemStack(upMultiTool), multiPickaxe, multiAxe, multiShovel, multiHoe, Items.field_151097_aZ);
        // The levelling pickaxe is consumed as the centre slot, surrounded by eight ssRecipeItem.
        GameRegistry.addRecipe(new ItemStack(spiritSword), "sss", "sps", "sss", 'p', upPickaxe, 's', ssRecipeItem);
        // One each of the seven gems; the bottom row's spaces leave only the middle slot filled,
        // with purpGem.
        GameRegistry.addRecipe(new ItemStack(ultiGem), "ryw", "gba", " p ", 'r', redGem, 'y', yellowGem, 'w', whiteGem, 'g', greenGem, 'b', blueGem, 'a', lBlueGem, 'p', purpGem);
        // The katchin tools use the same shapes as the cheese ones, with the DBC katchin item
        // instead of grilled cheese.
        GameRegistry.addRecipe(new ItemStack(katchinPickaxe), "kkk", " s ", " s ", 'k', new ItemStack(ItemsDBC.ItemKatchin), 's', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(katchinAxe), " kk", " sk", " s ", 'k', new ItemStack(ItemsDBC.ItemKatchin), 's', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(katchinHoe), " kk", " s ", " s ", 'k', new ItemStack(ItemsDBC.ItemKatchin), 's', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(katchinShovel), " k ", " s ", " s ", 'k', new ItemStack(ItemsDBC.ItemKatchin), 's', Items.field_151055_y);
    }
}
