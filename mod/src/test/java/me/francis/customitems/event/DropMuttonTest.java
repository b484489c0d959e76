/*
 * Kills a freshly spawned sheep with bare-handed hits, then adds up the mod's mutton found in item
 * entities across the world's loaded entity list. The total must be 1 or 2.
 */
package me.francis.customitems.event;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import me.francis.customitems.RegItems;
import me.francis.customitems.ServerTest;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntitySheep;

/** A sheep that dies drops one or two of the mod's raw mutton. */
public class DropMuttonTest extends ServerTest {

    @Test
    public void aKilledSheepDropsMutton() {
        EntitySheep sheep = new EntitySheep(steve.field_70170_p);
        steve.field_70170_p.func_72838_d(sheep);
        // Emptying the held slot means every swing is a bare-hand hit.
        steve.field_71071_by.field_70462_a[steve.field_71071_by.field_70461_c] = null;
        // Up to 20 swings, clearing the hit cooldown before each one, and stopping as soon as the
        // sheep is dead, so no swing is wasted on a corpse.
        for (int i = 0; i < 20 && !sheep.field_70128_L && sheep.func_110143_aJ() > 0; i++) {
            sheep.field_70172_ad = 0;
            steve.func_71059_n(sheep);
        }
        int mutton = 0;
        for (Object o : steve.field_70170_p.field_72996_f) {
            Entity e = (Entity) o;
            if (e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == RegItems.mutton) {
                mutton += ((EntityItem) e).func_92059_d().field_77994_a;
            }
        }
        assertTrue("mutton dropped: " + mutton, mutton >= 1 && mutton <= 2);
    }
}
