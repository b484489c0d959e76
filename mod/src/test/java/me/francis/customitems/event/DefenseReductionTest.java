package me.francis.customitems.event;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import me.francis.customitems.ServerTest;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;

/** A hit on a player in FranState 5/6/999 loses a flat amount scaled from the dexterity stat. */
public class DefenseReductionTest extends ServerTest {

    private static float hitFor(EntityPlayerMP target, EntityPlayerMP attacker, int franState) {
        persisted(target).func_74768_a("FranState", franState);
        target.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100000);
        target.func_70606_j(100000);
        target.field_70172_ad = 0;
        attacker.func_71059_n(target);
        return 100000 - target.func_110143_aJ();
    }

    @Test
    public void aHitIsLoweredByTheFormsDefence() {
        EntityPlayerMP alex = join("Alex");
        alex.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1000);
        persisted(steve).func_74768_a("jrmcDexI", 100);
        assertEquals(400.0f, hitFor(steve, alex, 6), 0.0f);
        assertEquals(1000.0f, hitFor(steve, alex, 0), 0.0f);
        // the last 999 rule wins: 100 times the stat
        assertEquals(0.0f, hitFor(steve, alex, 999), 0.0f);
        // damage with no entity behind it is not reduced
        steve.field_70172_ad = 0;
        steve.func_70606_j(100000);
        steve.func_70097_a(new DamageSource("generic"), 1000);
        assertEquals(99000.0f, steve.func_110143_aJ(), 0.0f);
    }
}
