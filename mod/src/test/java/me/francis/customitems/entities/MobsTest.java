/*
 * Spawns the three registered mobs in the overworld, places players beside them and drives the
 * world's entity updates. It checks registration, the tier and boss a lurker gets when it joins,
 * fly removal and marking on a hit, the strikes back and the drops on death. Each test starts from
 * the @Before state, with only steve in the world and the spawn, fly and blindness settings at
 * fixed values. The drop tests force most random rolls by setting their DCSConfig odds to 1, and
 * the sword test uses odds of 1 in 2 inside a bounded loop.
 */
package me.francis.customitems.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import JinRyuu.DragonBC.common.Items.ItemsDBC;

import cpw.mods.fml.common.registry.EntityRegistry;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.Main;
import me.francis.customitems.RegItems;
import me.francis.customitems.ServerTest;
import me.francis.customitems.entities.mob.EntityImp;
import me.francis.customitems.entities.mob.EntityShadowMonster;
import me.francis.customitems.entities.mob.EntityShadowMonsterBoss;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The shadow monster (lurker), its boss (behemoth) and the imp, as CommonProxy registers
 * them: spawned in the overworld by their registered class, they get their attributes, run their
 * AI tasks, attack as their code says and drop what their death code drops. The tiers they get
 * when they join the world come from EntityEvents' spawn handler.
 */
public class MobsTest extends ServerTest {

    private static World world() {
        // The overworld, dimension 0, where spawn places each mob and where the other helpers
        // search.
        return server.server.func_71218_a(0);
    }

    /** Spawns the mob registered under that name, made from its registered class as the game does. */
    private static EntityLiving spawn(String name, double x, double z) throws Exception {
        for (EntityRegistry.EntityRegistration r : EntityRegistry.getRegistrations()) {
            if (r.name.equals(name)) {
                // The mob is built through the World constructor, placed at y 64 and added to the
                // world, which runs the join handling that sets its tier. A name that is not
                // registered fails the test.
                EntityLiving mob = (EntityLiving) r.entityClass.getConstructor(World.class).newInstance(world());
                mob.func_70107_b(x, 64, z);
                world().func_72838_d(mob);
                return mob;
            }
        }
        throw new AssertionError(name + " is not registered");
    }

    /** A player standing at that spot with plenty of health. */
    private static EntityPlayerMP player(String name, double x, double z) {
        EntityPlayerMP player = join(name);
        player.func_70107_b(x, 64, z);
        // Max health and health both go to 1e7, so the 5000 and 25000 strikes show as exact
        // differences and never kill the player.
        player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1.0E7D);
        player.func_70606_j(1.0E7F);
        return player;
    }

    private static <T extends Entity> List<T> inWorld(Class<T> kind) {
        List<T> found = new ArrayList<T>();
        // Scans the world's loaded entity list, so only entities that have been added to the world
        // are found.
        for (Entity e : world().field_72996_f) {
            if (kind.isInstance(e)) {
                found.add(kind.cast(e));
            }
        }
        return found;
    }

    /** The items lying in the world, with their counts (one entry per item kind). */
    private static Map<Item, Integer> drops() {
        Map<Item, Integer> drops = new LinkedHashMap<Item, Integer>();
        for (EntityItem item : inWorld(EntityItem.class)) {
            Item kind = item.func_92059_d().func_77973_b();
            Integer before = drops.get(kind);
            // Counts are summed per item, so two separate tp1k entities of one each give 2.
            drops.put(kind, (before == null ? 0 : before) + item.func_92059_d().field_77994_a);
        }
        // the 1 in 100 common drop of both shadow monsters
        drops.remove(RegItems.ssRecipeItem);
        return drops;
    }

    private static Map<Item, Integer> items(Object... kindsAndCounts) {
        Map<Item, Integer> items = new LinkedHashMap<Item, Integer>();
        for (int i = 0; i < kindsAndCounts.length; i += 2) {
            items.put((Item) kindsAndCounts[i], (Integer) kindsAndCounts[i + 1]);
        }
        return items;
    }

    private static double attribute(EntityLiving mob, net.minecraft.entity.ai.attributes.IAttribute attribute) {
        return mob.func_110148_a(attribute).func_111126_e();
    }

    @Before
    public void emptyWorldAndDefaultSettings() {
        // Everything but steve is removed from the loaded list and from the player list, so mobs,
        // drops and players from earlier tests or earlier steps are gone.
        Iterator<Entity> it = world().field_72996_f.iterator();
        while (it.hasNext()) {
            Entity e = it.next();
            if (e != steve) {
                it.remove();
                world().field_73010_i.remove(e);
            }
        }
        // The DCSConfig fields are static and shared across tests, so these are set back before
        // each test.
        DCSConfig.nLurker = 10;
        DCSConfig.hLurker = 0;
        DCSConfig.BehemothNormal = 0;
        DCSConfig.BehemothHard = 0;
        DCSConfig.shadowMonsterDisableFly = true;
        DCSConfig.blindnessEnable = false;
    }

    @Test
    public void mobsAreRegisteredAndSpawnWithTheirAttributes() throws Exception {
        List<String> names = new ArrayList<String>();
        List<Integer> ids = new ArrayList<Integer>();
        for (EntityRegistry.EntityRegistration r : EntityRegistry.getRegistrations()) {
            // Each registration belongs to the mod instance, in the order shadow monster, boss,
            // imp, with mod ids 1, 2 and 3.
            assertSame(Main.instance, r.mod);
            names.add(r.name);
            ids.add(r.modId);
        }
        assertEquals("[EntityShadowMonster, EntityShadowMonsterBoss, EntityImp]", names.toString());
        assertEquals("[1, 2, 3]", ids.toString());
        // Only the shadow monster has a natural spawn: weight 10, monster type, 9 biomes.
        EntityRegistry.SpawnEntry spawn = EntityRegistry.getSpawns().get(0);
        assertEquals(1, EntityRegistry.getSpawns().size());
        assertSame(EntityShadowMonster.class, spawn.entityClass);
        assertEquals(10, spawn.weight);
        assertEquals(EnumCreatureType.monster, spawn.typeOfCreature);
        assertEquals(9, spawn.biomes.size());

        // BehemothNormal 1 makes this normal lurker bring a boss, which appears 2 blocks further
        // along x and z, at 102, 102.
        DCSConfig.BehemothNormal = 1;
        EntityLiving lurker = spawn("EntityShadowMonster", 100, 100);
        // A normal-tier lurker gets LootTable 1, 100000 health and 5000 attack.
        assertEquals(1, lurker.getEntityData().func_74762_e("LootTable"));
        assertEquals(100000, lurker.func_110143_aJ(), 0);
        assertEquals(100000, lurker.func_110138_aP(), 0);
        assertEquals(5000, attribute(lurker, SharedMonsterAttributes.field_111264_e), 0);
        EntityShadowMonsterBoss boss = inWorld(EntityShadowMonsterBoss.class).get(0);
        assertEquals(102, boss.field_70165_t, 0);
        assertEquals(102, boss.field_70161_v, 0);
        assertEquals(1500000, boss.func_110143_aJ(), 0);
        assertEquals(25000, attribute(boss, SharedMonsterAttributes.field_111264_e), 0);

        EntityLiving imp = spawn("EntityImp", 200, 200);
        assertEquals(100, imp.func_110143_aJ(), 0);
        assertEquals(1, attribute(imp, SharedMonsterAttributes.field_111264_e), 0);
    }

    @Test
    public void theSpawnSettingsPickTheLurkersTierAndItsBoss() throws Exception {
        // hLurker 1 makes the lurker hard: LootTable 2, 500000 health and the configured
        // hLurkerDMG attack.
        DCSConfig.hLurker = 1;
        DCSConfig.BehemothHard = 1;
        EntityLiving hard = spawn("EntityShadowMonster", 0, 50);
        assertEquals(2, hard.getEntityData().func_74762_e("LootTable"));
        assertEquals(500000, hard.func_110143_aJ(), 0);
        assertEquals(DCSConfig.hLurkerDMG, attribute(hard, SharedMonsterAttributes.field_111264_e), 0);
        assertEquals(1, inWorld(EntityShadowMonsterBoss.class).size());
        assertEquals(50, inWorld(EntityShadowMonsterBoss.class).get(0).field_70161_v, 0);

        // a lurker already set up joins again: no new roll, no second boss
        world().func_72838_d(hard);
        assertEquals(1, inWorld(EntityShadowMonsterBoss.class).size());

        // boss rate 0: no boss; lurker rate 0: the spawn is left as it is
        DCSConfig.BehemothHard = 0;
        spawn("EntityShadowMonster", 0, 100);
        assertEquals(1, inWorld(EntityShadowMonsterBoss.class).size());
        // Even with hLurker still 1, nLurker 0 leaves the lurker as built, with no LootTable and
        // max health 20.
        DCSConfig.nLurker = 0;
        EntityLiving plain = spawn("EntityShadowMonster", 0, 150);
        assertFalse(plain.getEntityData().func_74764_b("LootTable"));
        assertEquals(20, plain.func_110138_aP(), 0);
    }

    @Test
    public void aHitLurkerMarksThePlayerTakesHisFlightAndThePackAttacks() throws Exception {
        DCSConfig.blindnessEnable = true;
        EntityLiving lurker = spawn("EntityShadowMonster", 0, 0);
        EntityLiving packMate = spawn("EntityShadowMonster", 10, 0);
        EntityPlayerMP goku = player("Goku", 0, 0);
        persisted(goku).func_74778_a("jrmcSSlts", "AB,FL3,CD");
        EntityPlayerMP vegeta = player("Vegeta", 10, 0);

        // The hit marks Goku with ShadowMonsterPassive 1 and cuts FL3 out of the list with its
        // comma. It also keeps FL3 in FlyLevel and sets HasFly to true.
        goku.func_71059_n(lurker);
        NBTTagCompound data = persisted(goku);
        assertEquals(1, data.func_74762_e("ShadowMonsterPassive"));
        assertEquals("AB,CD", data.func_74779_i("jrmcSSlts"));
        assertEquals("FL3", data.func_74779_i("FlyLevel"));
        assertEquals("true", data.func_74779_i("HasFly"));

        // Two entity updates give one lurker strike of 5000, and with blindnessEnable on the
        // strike also applies the potion effect checked next.
        world().func_72939_s();
        world().func_72939_s();
        assertEquals(1.0E7F - 5000, goku.func_110143_aJ(), 1);
        assertNotNull(goku.func_70660_b(Potion.field_76440_q));
        // Vegeta, who never hit one, is left alone by the lurker beside him
        assertNull(packMate.func_70638_az());
        assertEquals(1.0E7F, vegeta.func_110143_aJ(), 0);

        // a flight token first in the list; a player with the immunity skill keeps his
        EntityPlayerMP gohan = player("Gohan", 10, 0);
        persisted(gohan).func_74778_a("jrmcSSlts", "FL2,AB");
        // A token at the front of the list is cut together with the comma after it, leaving AB.
        gohan.func_71059_n(packMate);
        assertEquals("AB", persisted(gohan).func_74779_i("jrmcSSlts"));
        EntityPlayerMP piccolo = player("Piccolo", 10, 0);
        persisted(piccolo).func_74778_a("jrmcSSlts", "AB,FL1");
        // The immunity tag is matched regardless of case; Piccolo is still marked but keeps FL1.
        persisted(piccolo).func_74778_a("DCSCustomSkillImmunity", "TRUE");
        piccolo.func_71059_n(packMate);
        assertEquals(1, persisted(piccolo).func_74762_e("ShadowMonsterPassive"));
        assertEquals("AB,FL1", persisted(piccolo).func_74779_i("jrmcSSlts"));

        // with the fly setting off, a hit marks nobody and takes nothing
        DCSConfig.shadowMonsterDisableFly = false;
        EntityPlayerMP krillin = player("Krillin", 10, 0);
        persisted(krillin).func_74778_a("jrmcSSlts", "AB,FL1");
        krillin.func_71059_n(packMate);
        assertFalse(persisted(krillin).func_74764_b("ShadowMonsterPassive"));
        assertEquals("AB,FL1", persisted(krillin).func_74779_i("jrmcSSlts"));
    }

    @Test
    public void theBossAndTheImpStrikeBackAtWhoeverHitThem() throws Exception {
        EntityLiving boss = spawn("EntityShadowMonsterBoss", 0, 0);
        EntityPlayerMP goku = player("Goku", 0, 0);
        persisted(goku).func_74778_a("jrmcSSlts", "AB,FL5");
        // Hitting the boss also cuts the fly token out of the list.
        goku.func_71059_n(boss);
        assertEquals("AB", persisted(goku).func_74779_i("jrmcSSlts"));
        // Two updates give one boss strike of 25000.
        world().func_72939_s();
        world().func_72939_s();
        assertEquals(1.0E7F - 25000, goku.func_110143_aJ(), 1);

        EntityLiving imp = spawn("EntityImp", 100, 0);
        EntityPlayerMP vegeta = player("Vegeta", 100, 0);
        // One update with Vegeta beside it and no hit yet shows the imp does not attack on its
        // own.
        world().func_72939_s();
        assertEquals(1.0E7F, vegeta.func_110143_aJ(), 0);
        // After the hit the imp targets Vegeta and deals its 1 attack on the next update.
        vegeta.func_71059_n(imp);
        world().func_72939_s();
        assertSame(vegeta, imp.func_70638_az());
        assertEquals(1.0E7F - 1, vegeta.func_110143_aJ(), 0);
    }

    @Test
    public void killedMobsDropWhatTheirDeathCodeDrops() throws Exception {
        // Odds of 1 make each of these lurker rolls succeed, so the drop list is fixed.
        DCSConfig.nLurkerRand1 = DCSConfig.nLurkerRand2 = DCSConfig.nLurkerRand3 = 1;
        DCSConfig.nLurkerRand4 = DCSConfig.nLurkerRand10 = DCSConfig.nLurkerRand11 = 1;
        DCSConfig.nLurker1k = true;
        EntityPlayerMP goku = player("Goku", 0, 0);
        // Attack 1e8 kills the 100000-health lurker in one hit, so the kill is credited to Goku.
        goku.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0E8D);
        goku.func_71059_n(spawn("EntityShadowMonster", 0, 0));
        assertEquals(items(RegItems.franSenzu, 1, RegItems.tp1k, 2, RegItems.tp10k, 1, RegItems.galacticDB, 1,
                RegItems.tp100k, 2, RegItems.redSpinner, 1), drops());
        // The entity at index 1 of the loaded list carries owner tags under Attributes: oUUID
        // holds the killer's UUID and oIGN his name.
        EntityItem token = inWorld(EntityItem.class).get(1);
        NBTTagCompound owner = token.func_92059_d().field_77990_d.func_74775_l("Attributes");
        assertEquals(goku.func_110124_au().toString(), owner.func_74779_i("oUUID"));
        assertEquals("Goku", owner.func_74779_i("oIGN"));

        // not killed by a player: no table drops, and the guaranteed token has no owner to go to
        emptyWorldAndDefaultSettings();
        // Damage of 1e9 from a non-player source kills it.
        spawn("EntityShadowMonster", 0, 0).func_70097_a(new DamageSource("outOfWorld"), 1.0E9F);
        assertEquals(items(), drops());

        emptyWorldAndDefaultSettings();
        // All boss rolls are forced as well, and so are the 100k and dragon block chances.
        DCSConfig.behemothRand1 = DCSConfig.behemothRand2 = DCSConfig.behemothRand3 = 1;
        DCSConfig.behemothRand4 = DCSConfig.behemothRand10 = DCSConfig.behemothRand11 = 1;
        DCSConfig.behemoth100kChance = DCSConfig.behemothDBChance = 1;
        DCSConfig.behemoth100k = DCSConfig.behemothDB = true;
        goku.func_71059_n(spawn("EntityShadowMonsterBoss", 0, 0));
        assertEquals(items(RegItems.franSenzu, 3, RegItems.tp100k, 11, RegItems.galacticDB, 1, RegItems.redSpinner, 1,
                ItemsDBC.ItemNamekDragonBlock, 2, RegItems.tp1k, 1), drops());

        emptyWorldAndDefaultSettings();
        // With ssRecipeItem left out, the imp's death drops nothing.
        goku.func_71059_n(spawn("EntityImp", 0, 0));
        assertTrue(drops().isEmpty());
    }

    @Test
    public void theRoll10SwordBranchDropsAnUpgradingSword() throws Exception {
        DCSConfig.nLurkerRand10 = 2; // each kill takes the sword branch with odds of 1 in 2
        EntityPlayerMP goku = player("Goku", 0, 0);
        goku.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0E8D);
        // The loop stops at the first sword lying in the world or after 40 kills; missing all 40
        // at 1 in 2 has a chance of 2 to the power -40.
        for (int i = 0; i < 40 && !drops().containsKey(RegItems.upSword); i++) {
            goku.func_71059_n(spawn("EntityShadowMonster", 0, 0));
        }
        assertTrue(drops().containsKey(RegItems.upSword));
    }

    @Test
    public void aHardLurkerDropsAnOwned10kGemOnItsChanceRoll() throws Exception {
        DCSConfig.hLurker = 1;
        // With hLurker10k off, the chance roll at odds of 1 is what drops the gem.
        DCSConfig.hLurker10k = false;
        DCSConfig.hLurker10kChance = 1;
        EntityPlayerMP goku = player("Goku", 0, 0);
        goku.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0E8D);
        goku.func_71059_n(spawn("EntityShadowMonster", 0, 0));
        EntityItem gem = null;
        // Any tp10k entity will do, since its owner tag names the killer.
        for (EntityItem item : inWorld(EntityItem.class)) {
            if (item.func_92059_d().func_77973_b() == RegItems.tp10k) gem = item;
        }
        assertNotNull(gem);
        assertEquals("Goku", gem.func_92059_d().field_77990_d.func_74775_l("Attributes").func_74779_i("oIGN"));
    }
}
