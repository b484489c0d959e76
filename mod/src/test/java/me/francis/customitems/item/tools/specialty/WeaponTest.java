/*
 * Exercises the levelling tools and the special weapons through a joined player's block breaking,
 * hoe use, strikes, right clicks and inventory ticks, then reads the NBT the items keep. The
 * pickaxe, multi tool and RPG pieces keep an Attributes compound; the level and spirit swords keep
 * attrs. Tests often seed that NBT directly to reach a threshold in one action. Before an action
 * whose message they check, they clear pending messages with said. breakBlock and strike do one
 * break at height 30, or one attack with the target's hurt timer cleared.
 */
package me.francis.customitems.item.tools.specialty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import JinRyuu.DragonBC.common.DBCComSpawnKi;
import JinRyuu.DragonBC.common.Blocks.BlocksDBC;

import cpw.mods.fml.common.registry.GameRegistry;

import me.francis.customitems.RegItems;
import me.francis.customitems.item.PlayerItemTest;
import me.francis.customitems.item.tools.misc.ItemRPGComponent;
import me.francis.customitems.references.Reference;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** The levelling tools and the weapons' own use, hit and inventory-tick code. */
public class WeaponTest extends PlayerItemTest {

    /**
     * Places the block at (x, 30, 0) and breaks it through the player's interaction manager,
     * returning whether the break succeeded. Different x values keep each call on its own block.
     */
    private static boolean breakBlock(EntityPlayerMP player, int x, net.minecraft.block.Block block) {
        player.field_70170_p.func_147449_b(x, 30, 0, block);
        return player.field_71134_c.func_73084_b(x, 30, 0);
    }

    /** The attacker strikes the target once, as a left click does. */
    private static void strike(EntityPlayerMP attacker, EntityPlayerMP target) {
        // Zeroing the target's hurt-resistance timer lets back-to-back strikes all land.
        target.field_70172_ad = 0;
        attacker.func_71059_n(target);
    }

    @Test
    public void levelingPickaxeGainsExpPerBlockLevelsUpAndResetsWhenPointsExceedItsLevel() {
        EntityPlayerMP picker = join("Picker");
        ItemStack pick = hold(picker, RegItems.upPickaxe, 1);
        // After one inventory tick the Attributes compound exists, at level 1 with 1 upgrade
        // point.
        tick(picker, 1);
        NBTTagCompound a = pick.func_77978_p().func_74775_l("Attributes");
        assertEquals(1, a.func_74762_e("Level"));
        assertEquals(1, a.func_74762_e("UpgradePoints"));

        // With 98 experience, one stone break levels the pickaxe to 2, leaving 1 experience and 2
        // upgrade points.
        a.func_74768_a("Experience", 98);
        said(picker);
        assertTrue(breakBlock(picker, 1, Blocks.field_150348_b));
        assertTrue(said(picker).get(0).endsWith("Your pickaxe has leveled up to 2!"));
        assertEquals(2, a.func_74762_e("Level"));
        assertEquals(1, a.func_74762_e("Experience"));
        assertEquals(2, a.func_74762_e("UpgradePoints"));
        // Lehnori ore adds 3 experience, taking 1 to 4.
        breakBlock(picker, 2, BlocksDBC.BlockOreLehnori);
        assertEquals(4, a.func_74762_e("Experience"));

        // Fortune 3 is more points than level 2 allows, so the next break resets level, experience
        // and fortune and returns upgrade points to 1.
        a.func_74768_a("Fortune", 3);
        breakBlock(picker, 3, Blocks.field_150348_b);
        assertEquals(1, a.func_74762_e("Level"));
        assertEquals(0, a.func_74762_e("Experience"));
        assertEquals(0, a.func_74762_e("Fortune"));
        assertEquals(1, a.func_74762_e("UpgradePoints"));

        a.func_74768_a("FullHunger", 1);
        // Adding -18 to a full food level of 20 leaves 2. One tick with FullHunger set refills it
        // to 20.
        picker.func_71024_bL().func_75122_a(-18, 0.0F);
        tick(picker, 1);
        assertEquals(20, picker.func_71024_bL().func_75116_a());
    }

    @Test
    public void multiToolTillsOnlyFromAboveAndLevelsUpFromTilling() {
        EntityPlayerMP farmer = join("Farmer");
        World world = farmer.field_70170_p;
        ItemStack tool = hold(farmer, RegItems.upMultiTool, 1);
        tick(farmer, 1);
        NBTTagCompound a = tool.func_77978_p().func_74775_l("Attributes");
        world.func_147449_b(2, 30, 2, Blocks.field_150349_c);
        // Side 0 is the bottom face; tilling from below fails and the grass stays.
        assertFalse(farmer.field_71134_c.func_73078_a(farmer, world, tool, 2, 30, 2, 0, 0.5F, 0.0F, 0.5F));
        assertSame(Blocks.field_150349_c, world.func_147439_a(2, 30, 2));
        // From the top face the grass becomes farmland and gives 1 experience.
        assertTrue(farmer.field_71134_c.func_73078_a(farmer, world, tool, 2, 30, 2, 1, 0.5F, 1.0F, 0.5F));
        assertSame(Blocks.field_150458_ak, world.func_147439_a(2, 30, 2));
        assertEquals(1, a.func_74762_e("Experience"));

        // 48 experience plus one tilling of dirt reaches level 1, with 0 experience left.
        a.func_74768_a("Experience", 48);
        world.func_147449_b(3, 30, 2, Blocks.field_150346_d);
        said(farmer);
        farmer.field_71134_c.func_73078_a(farmer, world, tool, 3, 30, 2, 1, 0.5F, 1.0F, 0.5F);
        assertTrue(said(farmer).get(0).endsWith("Your pickaxe has leveled up to 1!"));
        assertEquals(1, a.func_74762_e("Level"));
        assertEquals(0, a.func_74762_e("Experience"));
    }

    @Test
    public void aFreshLevelSwordIsNamedOnItsFirstBlowFromAllItsNames() {
        EntityPlayerMP smith = join("Smith");
        EntityPlayerMP dummy = join("Anvil");
        java.util.Set<String> names = new java.util.HashSet<>();
        // Creates 500 fresh swords, each named on its first blow. Stripping the two-character
        // formatting prefix, the set of names must equal Reference.swordName exactly, so every
        // name must turn up and no other.
        for (int i = 0; i < 500; i++) {
            ItemStack sword = hold(smith, RegItems.levelSword, 1);
            // Restoring 20 health before each blow keeps the dummy alive through all 500 strikes.
            dummy.func_70606_j(20.0F);
            strike(smith, dummy);
            names.add(sword.func_82833_r().substring(2));
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(Reference.swordName)), names);
    }

    @Test
    public void levelSwordStrikesOncePerPrestigeMoreLevelsUpAndPrestigesOnASneakingClick() {
        // The registry must find both swords under these names before their behaviour is checked.
        assertSame(RegItems.levelSword, GameRegistry.findItem("LevelSword"));
        assertSame(RegItems.testKikoku, GameRegistry.findItem("TestKikoku"));
        EntityPlayerMP knight = join("Knight");
        EntityPlayerMP dummy = join("Dummy");
        ItemStack sword = hold(knight, RegItems.levelSword, 1);
        // A hand-built attrs compound at prestige 2, item level 1 and 499 experience; a single
        // strike takes it to level 2 with 0 experience and damage 45.
        NBTTagCompound tag = new NBTTagCompound();
        NBTTagCompound attrs = new NBTTagCompound();
        attrs.func_74778_a("Rarity", "Common");
        attrs.func_74768_a("prestige", 2);
        attrs.func_74768_a("itemLvl", 1);
        attrs.func_74768_a("exp", 499);
        tag.func_74782_a("attrs", attrs);
        sword.func_77982_d(tag);
        float health = dummy.func_110143_aJ();
        strike(knight, dummy);
        attrs = sword.func_77978_p().func_74775_l("attrs");
        // Prestige 2 gives three hits per strike, one more than the prestige, each costing 1
        // health: 3 in all.
        assertEquals(3.0F, health - dummy.func_110143_aJ(), 0.001F);
        assertEquals(2, attrs.func_74762_e("itemLvl"));
        assertEquals(0, attrs.func_74762_e("exp"));
        assertEquals(45.0, attrs.func_74769_h("damage"), 0.0);

        // Level 5 with 2500 experience at prestige 0 is ready to prestige, but a right click
        // without sneaking only prompts for a shift click.
        attrs.func_74768_a("itemLvl", 5);
        attrs.func_74768_a("exp", 2500);
        attrs.func_74768_a("prestige", 0);
        assertEquals("[Shift click for Prestige.]", use(knight).toString());
        knight.func_70095_a(true);
        // When sneaking, the same use prestiges: prestige rises to 1 and the item level drops back
        // to 1.
        assertEquals("[Your Sword has been prestiged. You will now do 2 hits on an enemy per click.]", use(knight).toString());
        attrs = sword.func_77978_p().func_74775_l("attrs");
        assertEquals(1, attrs.func_74762_e("prestige"));
        assertEquals(1, attrs.func_74762_e("itemLvl"));
        attrs.func_74768_a("itemLvl", 5);
        attrs.func_74768_a("exp", 2500);
        // At prestige 3 the same ready state is refused, so 3 is the top.
        attrs.func_74768_a("prestige", 3);
        assertEquals("[You've reached max Prestige]", use(knight).toString());

        // Once enchanted, a strike warns the player and experience stays at 2500.
        sword.func_77966_a(Enchantment.field_77338_j, 1);
        said(knight);
        strike(knight, dummy);
        assertTrue(said(knight).get(0).startsWith("You cannot have this item enchanted!"));
        assertEquals(2500, sword.func_77978_p().func_74775_l("attrs").func_74762_e("exp"));
    }

    @Test
    public void yeouiNeverWearsAndTheTestKikokuWearsByAHitEach() {
        EntityPlayerMP wukong = join("Wukong");
        EntityPlayerMP dummy = join("Sandbag");
        ItemStack staff = hold(wukong, RegItems.yeoui, 1);
        strike(wukong, dummy);
        // The yeoui keeps 0 damage after a strike, while the kikoku takes 1.
        assertEquals(0, staff.func_77960_j());
        ItemStack kikoku = hold(wukong, RegItems.testKikoku, 1);
        strike(wukong, dummy);
        assertEquals(1, kikoku.func_77960_j());
    }

    @Test
    public void scytheHealsWhenChargedThenNeedsAHundredHits() {
        EntityPlayerMP reaper = join("Reaper");
        EntityPlayerMP dummy = join("Scarecrow");
        // With jrmcCnsI at 100, the use sets jrmcBdy to 1000.
        persisted(reaper).func_74768_a("jrmcCnsI", 100);
        ItemStack scythe = hold(reaper, RegItems.zachScythe, 1);
        assertEquals("[Item Used]", use(reaper).toString());
        assertEquals(1000, persisted(reaper).func_74762_e("jrmcBdy"));
        // The scythe's damage doubles as a hit counter: 100 after a use, and each strike lowers it
        // by one, to 99.
        assertEquals(100, scythe.func_77960_j());
        assertEquals("[You cannot use this item yet!, You need to hit 100 more times!]", use(reaper).toString());
        strike(reaper, dummy);
        assertEquals(99, scythe.func_77960_j());

        // Damage 0 makes the scythe usable again, so the refusal that follows comes from the
        // enchantment alone, and jrmcBdy stays at 1.
        scythe.func_77964_b(0);
        scythe.func_77966_a(Enchantment.field_77338_j, 1);
        persisted(reaper).func_74768_a("jrmcBdy", 1);
        assertEquals("[You cannot have this item enchanted! Please disenchant it.]", use(reaper).toString());
        assertEquals(1, persisted(reaper).func_74762_e("jrmcBdy"));
    }

    @Test
    public void spiritSwordGainsKiOnHitsDrainsKiOnBlastsAndTogglesExplosionsWhenSneaking() {
        EntityPlayerMP yusuke = join("Yusuke");
        EntityPlayerMP dummy = join("Target");
        persisted(yusuke).func_74768_a("jrmcCncI", 1000);
        ItemStack sword = hold(yusuke, RegItems.spiritSword, 1);
        // Max ki from Reference.MaxKi with jrmcCncI at 1000 is the base for the 5% gain per hit
        // and the 16% blast cost checked below.
        int maxKi = Reference.MaxKi(yusuke);
        assertTrue(maxKi > 0);
        strike(yusuke, dummy);
        assertEquals(Math.round(maxKi * 0.05), persisted(yusuke).func_74762_e("jrmcEnrgy"));

        // With full ki alone the use fires nothing and the energy stays at maxKi; after release
        // and jrmcWilI are set, the next use spawns a blast.
        persisted(yusuke).func_74768_a("jrmcEnrgy", maxKi);
        use(yusuke);
        assertEquals(maxKi, persisted(yusuke).func_74762_e("jrmcEnrgy"));
        persisted(yusuke).func_74774_a("jrmcRelease", (byte) 50);
        persisted(yusuke).func_74768_a("jrmcWilI", 50);
        use(yusuke);
        // Takes the newest entity in the world's loaded list as the blast just spawned.
        DBCComSpawnKi.Blast blast = (DBCComSpawnKi.Blast) yusuke.field_70170_p.field_72996_f.get(yusuke.field_70170_p.field_72996_f.size() - 1);
        assertSame(yusuke, blast.owner);
        // Expected value: 50 release times 7.2 times the form multiplier times 1.1, rounded.
        assertEquals(Math.round(50 * 7.2 * Reference.DCSFormMulties(yusuke) * 1.1), blast.values[2]);
        assertEquals(1, blast.values[3]);
        assertEquals(Math.round(maxKi - maxKi * 0.16), persisted(yusuke).func_74762_e("jrmcEnrgy"));
        // An immediate second use hits the cooldown and costs no ki.
        assertTrue(use(yusuke).get(0).startsWith("Blast on Cooldown: "));
        assertEquals(Math.round(maxKi - maxKi * 0.16), persisted(yusuke).func_74762_e("jrmcEnrgy"));

        EntityPlayerMP kuwabara = join("Kuwabara");
        persisted(kuwabara).func_74768_a("jrmcCncI", 1000);
        persisted(kuwabara).func_74774_a("jrmcRelease", (byte) 50);
        // With jrmcState at 3 and release at 50, the use resets both to 0.
        persisted(kuwabara).func_74774_a("jrmcState", (byte) 3);
        hold(kuwabara, RegItems.spiritSword, 1);
        use(kuwabara);
        assertEquals(0, persisted(kuwabara).func_74771_c("jrmcRelease"));
        assertEquals(0, persisted(kuwabara).func_74771_c("jrmcState"));

        // Uses while sneaking toggle explosions: first off, setting EffectLvl to 0, then back on.
        yusuke.func_70095_a(true);
        assertTrue(use(yusuke).get(0).endsWith("Explosion Disabled"));
        assertEquals(0, sword.func_77978_p().func_74775_l("attrs").func_74762_e("EffectLvl"));
        assertTrue(use(yusuke).get(0).endsWith("Explosion Enabled"));
    }

    @Test
    public void rpgSwordAndTheCounterWeaponsSetUpTheirStacksInTheInventoryAndComponentsShowTheirRarity() {
        EntityPlayerMP smith = join("Smith");
        ItemStack rpg = new ItemStack(RegItems.rpgSword);
        ItemStack lostvayne = new ItemStack(RegItems.lostvayne);
        ItemStack nozarashi = new ItemStack(RegItems.nozarashi);
        // The RPG sword is in hand and the two counter weapons are in slots 1 and 2. One tick sets
        // up all three, including the stacks that are not held.
        hold(smith, rpg);
        smith.field_71071_by.field_70462_a[1] = lostvayne;
        smith.field_71071_by.field_70462_a[2] = nozarashi;
        tick(smith, 1);
        // A fresh RPG sword starts with 0 blade points and one mythical slot out of one in total.
        NBTTagCompound a = rpg.func_77978_p().func_74775_l("Attributes");
        assertEquals(0, a.func_74762_e("BladePoints"));
        assertEquals(1, a.func_74762_e("MythicalSlotsLeft"));
        assertEquals(1, a.func_74762_e("MythicalsTotal"));
        assertTrue(lostvayne.func_77978_p().func_74775_l("Attributes").func_74764_b("CurrentDamage"));
        assertTrue(nozarashi.func_77978_p().func_74775_l("Attributes").func_74764_b("ComboCount"));

        ItemStack blade = new ItemStack(RegItems.rpgBlade);
        // A component's rarity follows its BladePoints: none gives Common and 3 gives Legendary,
        // each behind its own formatting prefix.
        assertEquals("\u00a77Common", ((ItemRPGComponent) RegItems.rpgBlade).rarity(blade));
        blade.func_77978_p().func_74775_l("Attributes").func_74768_a("BladePoints", 3);
        assertEquals("\u00a76Legendary", ((ItemRPGComponent) RegItems.rpgBlade).rarity(blade));
    }
}
