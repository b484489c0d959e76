/*
 * Checks through a real attack that a held level sword adds damage read from its "attrs" compound,
 * and only while the attacker has stamina above zero.
 */
package me.francis.customitems.event;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import me.francis.customitems.RegItems;
import me.francis.customitems.ServerTest;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** A hit by a player holding a level sword with "attrs" deals the sword's level damage on top. */
public class SwordCreationTest extends ServerTest {

    /**
     * Measures one attack like the other tests, but at 10000 health so the sword's larger damage
     * fits; returns the health lost.
     */
    private static float hit(EntityPlayerMP attacker, EntityPlayerMP target) {
        target.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10000);
        target.func_70606_j(10000);
        target.field_70172_ad = 0;
        attacker.func_71059_n(target);
        return 10000 - target.func_110143_aJ();
    }

    @Test
    public void aLevelSwordAddsItsDamage() {
        EntityPlayerMP alex = join("Alex");
        ItemStack sword = new ItemStack(RegItems.levelSword);
        sword.field_77990_d = new NBTTagCompound();
        NBTTagCompound attrs = new NBTTagCompound();
        attrs.func_74768_a("itemLvl", 3);
        attrs.func_74780_a("damageBoost", 0.25);
        attrs.func_74768_a("prestige", 2);
        sword.field_77990_d.func_74782_a("attrs", attrs);
        // The stack starts at damage 5, and the test expects the hit to put it back to 0.
        sword.func_77964_b(5);
        alex.field_71071_by.field_70462_a[alex.field_71071_by.field_70461_c] = sword;
        persisted(alex).func_74768_a("jrmcStamina", 10);
        // prestige 2 strikes three times, each 1 + 95 + 0.25*100*3
        assertEquals(3 * 171.0f, hit(alex, steve), 0.0f);
        assertEquals(0, sword.func_77960_j());

        // With stamina 0 only 3.0 lands, matching three strikes of 1 without the level damage.
        persisted(alex).func_74768_a("jrmcStamina", 0);
        assertEquals(3.0f, hit(alex, steve), 0.0f);
        // A Lostvayne is not a level sword and deals only 1.
        alex.field_71071_by.field_70462_a[alex.field_71071_by.field_70461_c] = new ItemStack(RegItems.lostvayne);
        persisted(alex).func_74768_a("jrmcStamina", 10);
        assertEquals(1.0f, hit(alex, steve), 0.0f);
    }
}
