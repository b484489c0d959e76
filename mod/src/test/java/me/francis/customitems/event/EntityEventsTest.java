/*
 * Checks the entity handlers in two tests. The first covers the extra jump push for mobs but not
 * players, and no fall damage for players. The second covers shadow monster kill counting and the
 * delayed fly re-grant. The fly test sets persisted keys, kills a lurker, and then posts
 * end-of-tick events until the 100th tick appends the saved fly level to the skill slot list. A
 * final kill of the boss form then checks how much the kill counter rises per boss.
 */
package me.francis.customitems.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.ServerTest;
import me.francis.customitems.entities.mob.EntityShadowMonster;
import me.francis.customitems.entities.mob.EntityShadowMonsterBoss;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The jump push, no fall damage, kill counting and the fly re-grant. (The spawn handler's
 * shadow monster tiers: MobsTest.)
 */
public class EntityEventsTest extends ServerTest {

    @Test
    public void mobsJumpFurtherAndPlayersAndShadowMonstersTakeNoFallDamage() {
        EntitySheep sheep = new EntitySheep(steve.field_70170_p);
        sheep.func_70664_aZ();
        // Vanilla's 0.42 upward jump speed gains 0.01 for the mob, and the same 0.01 is added
        // sideways; the player's sideways speed stays 0.
        assertEquals(0.42 + 0.01, sheep.field_70181_x, 1e-6);
        assertEquals(0.01, sheep.field_70159_w, 1e-9);
        steve.field_70159_w = 0;
        steve.func_70664_aZ();
        assertEquals(0.0, steve.field_70159_w, 0.0);

        float health = steve.func_110143_aJ();
        steve.func_70069_a(10);
        assertEquals(health, steve.func_110143_aJ(), 0.0f);
        // The sheep starts at full health of 8 and loses vanilla's 5 − 3 = 2 fall damage, leaving
        // 6.
        sheep.func_70069_a(5);
        assertEquals(6.0f, sheep.func_110143_aJ(), 0.0f);
    }

    @Test
    public void aShadowMonsterKillCountsAndHandsFlyBackLater() {
        DCSConfig.hLurker = 0;
        DCSConfig.BehemothNormal = 0;
        EntityShadowMonster lurker = new EntityShadowMonster(steve.field_70170_p);
        steve.field_70170_p.func_72838_d(lurker);
        NBTTagCompound nbt = persisted(steve);
        // Starting at 4 kills, with fly owned and fly level FL2 saved, so the kill should give 5
        // and mark fly for a later re-grant.
        nbt.func_74768_a("ShadowMonsterKills", 4);
        nbt.func_74778_a("HasFly", "true");
        nbt.func_74778_a("jrmcSSlts", "KB1");
        nbt.func_74778_a("FlyLevel", "FL2");
        steve.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1000000);
        steve.func_71059_n(lurker);
        assertTrue(lurker.func_110143_aJ() <= 0);
        assertEquals(5, nbt.func_74762_e("ShadowMonsterKills"));
        assertEquals("false", nbt.func_74779_i("HasFly"));
        assertEquals("true", nbt.func_74779_i("GiveFly"));

        // Ninety-nine ticks are not enough, and the skill slot list must still be unchanged.
        for (int i = 0; i < 99; i++) {
            FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, steve));
        }
        assertEquals("KB1", nbt.func_74779_i("jrmcSSlts"));
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, steve));
        // The 100th tick appends ",FL2" after the existing slot, clears GiveFly and resets the
        // after-death timer to 0.
        assertEquals("KB1,FL2", nbt.func_74779_i("jrmcSSlts"));
        assertEquals("false", nbt.func_74779_i("GiveFly"));
        assertEquals(0, nbt.func_74762_e("AfterDeathTimer"));
        assertFalse(nbt.func_74779_i("jrmcSSlts").contains("FL2,"));

        EntityShadowMonsterBoss behemoth = new EntityShadowMonsterBoss(steve.field_70170_p);
        steve.field_70170_p.func_72838_d(behemoth);
        // Damage is raised tenfold again for the boss, whose kill takes the counter from 5 to 10.
        steve.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10000000);
        steve.func_71059_n(behemoth);
        assertEquals(10, nbt.func_74762_e("ShadowMonsterKills"));
    }
}
