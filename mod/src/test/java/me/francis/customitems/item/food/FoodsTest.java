/*
 * Feeds players through the server's item-use path and ticks them until the use finishes, then
 * checks food level, health, potion effects, persisted counters and the held stack. hungry fixes
 * the food level first, so each gain can be read as a difference. The bag test switches modes by
 * toggling sneaking between uses, and the cheese test also checks the smelting results registered
 * for the raw foods.
 */
package me.francis.customitems.item.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;

import me.francis.customitems.RegItems;
import me.francis.customitems.item.PlayerItemTest;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;

/** Foods eaten by a player, the senzu beans and bag, and the smelting of the raw foods. */
public class FoodsTest extends PlayerItemTest {

    /** A hungry player: food level 2 of 20. */
    private static EntityPlayerMP hungry(String name) {
        EntityPlayerMP player = join(name);
        // The call adds a delta, so adding 2 minus the current level lands on 2 from any start;
        // from 20 it adds -18.
        player.func_71024_bL().func_75122_a(2 - player.func_71024_bL().func_75116_a(), 0.0F);
        return player;
    }

    @Test
    public void cheeseIsEatenOverItsUseTimeAndTheRawFoodsSmelt() {
        EntityPlayerMP colby = hungry("Colby");
        hold(colby, RegItems.itemCheese, 2);
        use(colby);
        // Cheese takes 32 ticks: after 31 the food level is still 2, and the 32nd tick adds 2 to
        // reach 4.
        tick(colby, 31);
        assertEquals(2, colby.func_71024_bL().func_75116_a());
        tick(colby, 1);
        assertEquals(4, colby.func_71024_bL().func_75116_a());
        assertEquals(1, held(colby).field_77994_a);

        assertSame(RegItems.itemGrilledCheese, GameRegistry.getSmeltingResult(new ItemStack(RegItems.itemCheese)).func_77973_b());
        assertSame(RegItems.cMutton, GameRegistry.getSmeltingResult(new ItemStack(RegItems.mutton)).func_77973_b());
        assertSame(RegItems.bigDinoMeatCooked, GameRegistry.getSmeltingResult(new ItemStack(RegItems.bigDinoMeat)).func_77973_b());
    }

    @Test
    public void aFullPlayerEatsOnlyTheAlwaysEdibleFoods() {
        EntityPlayerMP full = join("Full");
        full.func_71024_bL().func_75122_a(20, 0.0F);
        // At food level 20 the grilled cheese is not eaten and the stack of one stays, while both
        // muttons below are eaten anyway.
        hold(full, RegItems.itemGrilledCheese, 1);
        use(full);
        tick(full, 32);
        assertEquals(1, held(full).field_77994_a);
        hold(full, RegItems.cMutton, 1);
        use(full);
        tick(full, 32);
        assertNull(held(full));
        hold(full, RegItems.mutton, 1);
        use(full);
        tick(full, 32);
        assertNull(held(full));
        // the fruit of might takes 100 ticks, then gives its effects and its damage on the next tick
        hold(full, RegItems.fom, 1);
        use(full);
        tick(full, 99);
        assertEquals(1, held(full).field_77994_a);
        tick(full, 1);
        assertNull(held(full));
        assertTrue(full.func_70644_a(Potion.field_76424_c));
        assertEquals(1, persisted(full).func_74762_e("FOMUsed"));
        // The attribute reads 5001.0 only on the tick after the fruit is gone, which is why one
        // more tick runs first.
        tick(full, 1);
        assertEquals(5001.0, full.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0.0);
    }

    @Test
    public void bigDinoMeatAlsoHeals() {
        EntityPlayerMP rex = hungry("Rex");
        rex.func_70606_j(10.0F);
        hold(rex, RegItems.bigDinoMeatCooked, 1);
        use(rex);
        tick(rex, 32);
        // Cooked meat raises health from 10 to 12.4 and food from 2 to 10; the raw meat then adds
        // 1.5 health and 3 food, reaching 13.9 and 13.
        assertEquals(12.4F, rex.func_110143_aJ(), 0.001F);
        assertEquals(10, rex.func_71024_bL().func_75116_a());
        assertNull(held(rex));
        hold(rex, RegItems.bigDinoMeat, 1);
        use(rex);
        tick(rex, 32);
        assertEquals(13.9F, rex.func_110143_aJ(), 0.001F);
        assertEquals(13, rex.func_71024_bL().func_75116_a());
    }

    @Test
    public void perpetualStewIsNeverUsedUpAndCountsItsMeals() {
        EntityPlayerMP stew = hungry("Stewie");
        ItemStack bowl = hold(stew, RegItems.perpetualStew, 1);
        use(stew);
        // One tick is enough for the stew: food goes from 2 to 20 and the same stack object stays
        // in hand.
        tick(stew, 1);
        assertEquals(20, stew.func_71024_bL().func_75116_a());
        assertSame(bowl, held(stew));
        assertEquals(1, bowl.func_77978_p().func_74775_l("Attributes").func_74762_e("TimesEaten"));
        // Taking 10 off the food level makes the player hungry again, so the second meal is
        // accepted and TimesEaten reaches 2.
        stew.func_71024_bL().func_75122_a(-10, 0.0F);
        use(stew);
        tick(stew, 1);
        assertEquals(2, bowl.func_77978_p().func_74775_l("Attributes").func_74762_e("TimesEaten"));
        assertEquals(1, bowl.field_77994_a);
    }

    @Test
    public void senzuBeanHealsFullyThenWaitsSevenSeconds() {
        EntityPlayerMP goku = hungry("Goku");
        persisted(goku).func_74768_a("jrmcCnsI", 100);
        hold(goku, RegItems.franSenzu, 2);
        // With constitution 100, a bean fills body to 1000, stamina to 500 and food to 20, and
        // prints no message.
        assertEquals("[]", use(goku).toString());
        assertEquals(1000, persisted(goku).func_74762_e("jrmcBdy"));
        assertEquals(500, persisted(goku).func_74762_e("jrmcStamina"));
        assertEquals(20, goku.func_71024_bL().func_75116_a());
        assertEquals(1, held(goku).field_77994_a);

        // Body is dropped to 1 so that a second heal would be visible.
        persisted(goku).func_74768_a("jrmcBdy", 1);
        assertEquals(7.0, secondsLeft(use(goku).get(0)), 0.1);
        assertEquals(1, persisted(goku).func_74762_e("jrmcBdy"));
        assertEquals(1, held(goku).field_77994_a);
    }

    @Test
    public void senzuBeanBagDepositsWithdrawsAndFeedsInTheModeChosenBySneaking() {
        EntityPlayerMP korin = join("Korin");
        persisted(korin).func_74768_a("jrmcCnsI", 100);
        ItemStack bag = hold(korin, RegItems.senzuBeanBag, 1);
        // The bag's first tick writes its Attributes with Deposit as the starting mode.
        tick(korin, 1);
        NBTTagCompound data = bag.func_77978_p().func_74775_l("Attributes");
        assertEquals("fDeposit", data.func_74779_i("curFunction"));
        assertTrue(use(korin).get(0).endsWith("You do not have any Senzu Beans"));

        korin.field_71071_by.field_70462_a[5] = new ItemStack(RegItems.franSenzu, 2);
        // Deposit moves one bean per use from slot 5: two uses empty the slot and fill the bag to
        // 2.
        assertTrue(use(korin).get(0).endsWith("Current amount in bag: 1"));
        use(korin);
        assertEquals(2, data.func_74762_e("curSenzu"));
        assertNull(korin.field_71071_by.field_70462_a[5]);

        // A sneaking use only switches the mode, from Deposit to Withdraw and later from Withdraw
        // to Eat; sneaking is turned off again so that the following use acts in the new mode.
        korin.func_70095_a(true);
        assertTrue(use(korin).get(0).endsWith("Set bag function to Withdraw Function"));
        korin.func_70095_a(false);
        use(korin);
        assertEquals(1, data.func_74762_e("curSenzu"));
        assertTrue(korin.field_71071_by.func_146028_b(RegItems.franSenzu));

        korin.func_70095_a(true);
        assertTrue(use(korin).get(0).endsWith("Set bag function to Eat Function"));
        korin.func_70095_a(false);
        use(korin);
        assertEquals(1000, persisted(korin).func_74762_e("jrmcBdy"));
        assertEquals(0, data.func_74762_e("curSenzu"));
        assertEquals(1, data.func_74762_e("AmountEaten"));
        assertTrue(use(korin).get(0).endsWith("Your bag is empty"));
        data.func_74768_a("curSenzu", 1);
        // Eating from the bag is refused with a 7 second wait, like the bean above, and the
        // refused use keeps curSenzu at 1.
        assertEquals(7.0, secondsLeft(use(korin).get(0)), 0.1);
        assertEquals(1, data.func_74762_e("curSenzu"));
    }
}
