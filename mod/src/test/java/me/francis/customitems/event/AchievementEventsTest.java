/*
 * Drives the achievement handlers through real item pickups, posted FML crafting and smelting
 * events, end-of-tick player events and melee kills, then checks the player's stat file and the
 * reward items in the main inventory. Each test calls func_71029_a with the same vanilla
 * AchievementList entry before doing anything else. Repeating a trigger, like picking up a second
 * cheese, must not pay a second reward. A reward that cannot fit in a full inventory goes into the
 * persisted "jrmcTpint" value instead, with a chat notice. The last test also preloads a persisted
 * kill counter so that one kill crosses a threshold.
 */
package me.francis.customitems.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import JinRyuu.DragonBC.common.Items.ItemsDBC;
import JinRyuu.DragonBC.common.Npcs.EntityDino01;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import me.francis.customitems.AchievementNames;
import me.francis.customitems.DCSConfig;
import me.francis.customitems.RegItems;
import me.francis.customitems.ServerTest;
import me.francis.customitems.entities.mob.EntityShadowMonster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.stats.AchievementList;

/** Achievements for pickup, smelting, drops, crafting, wearing armour and kills, each paid once. */
public class AchievementEventsTest extends ServerTest {

    /**
     * Reads the achievement from the player's server stat file, so a true result means the handler
     * recorded it and not just that a message was sent.
     */
    private static boolean has(EntityPlayerMP player, Achievement a) {
        return player.func_147099_x().func_77443_a(a);
    }

    /**
     * Adds up stack sizes over the main inventory slots only, skipping empty (null) slots; armour
     * slots are not counted, so worn cheese armour never inflates a reward count.
     */
    private static int count(EntityPlayerMP player, Item item) {
        int n = 0;
        for (ItemStack s : player.field_71071_by.field_70462_a) {
            if (s != null && s.func_77973_b() == item) n += s.field_77994_a;
        }
        return n;
    }

    /**
     * Spawns a one-item stack at (0, 64, 0) in the player's world and calls the collision hook
     * with the player directly, so the pickup handlers run at once without ticking the world.
     */
    private static void pickUp(EntityPlayerMP player, Item item) {
        EntityItem entity = new EntityItem(player.field_70170_p, 0, 64, 0, new ItemStack(item));
        player.field_70170_p.func_72838_d(entity);
        entity.func_70100_b_(player);
    }

    /**
     * Raises the killer's base attack damage to ten million so one swing is lethal, and zeroes the
     * target's hit-cooldown counter so the swing is not ignored.
     */
    private static void kill(EntityPlayerMP killer, net.minecraft.entity.EntityLivingBase target) {
        killer.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10000000);
        target.field_70172_ad = 0;
        killer.func_71059_n(target);
    }

    @Test
    public void theCheeseChainPaysEachRewardOnce() {
        EntityPlayerMP alex = join("Alex");
        alex.func_71029_a(AchievementList.field_76004_f);
        pickUp(alex, RegItems.itemCheese);
        assertTrue(has(alex, AchievementNames.achievementCheese));
        assertEquals(1, count(alex, RegItems.tp100));
        // A second cheese leaves the tp100 count at 1, showing the pickup reward is paid only on
        // the first unlock.
        pickUp(alex, RegItems.itemCheese);
        assertEquals(1, count(alex, RegItems.tp100));

        // Smelting grilled cheese pays a second tp100, which is why the count goes from 1 to 2.
        FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemSmeltedEvent(alex, new ItemStack(RegItems.itemGrilledCheese)));
        assertTrue(has(alex, AchievementNames.achievementCookedCheese));
        assertEquals(2, count(alex, RegItems.tp100));

        // Armour slots run from index 3 (helmet) down to 0 (boots); with only three pieces on, the
        // end-of-tick check must not grant the set achievement.
        alex.field_71071_by.field_70460_b[3] = new ItemStack(RegItems.cheeseHelmet);
        alex.field_71071_by.field_70460_b[2] = new ItemStack(RegItems.cheeseChestplate);
        alex.field_71071_by.field_70460_b[1] = new ItemStack(RegItems.cheeseLeggings);
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, alex));
        assertFalse(has(alex, AchievementNames.achCheeseArmor));
        alex.field_71071_by.field_70460_b[0] = new ItemStack(RegItems.cheeseBoots);
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, alex));
        assertTrue(has(alex, AchievementNames.achCheeseArmor));
        assertEquals(1, count(alex, RegItems.tp1k));
    }

    @Test
    public void dragonBallsLeadToTheCraftedBalls() {
        EntityPlayerMP bob = join("Bob");
        bob.func_71029_a(AchievementList.field_76004_f);
        // Crafting a Galactic ball before the Namek ball achievement exists grants nothing.
        FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemCraftedEvent(bob, new ItemStack(RegItems.galacticDB)));
        assertFalse(has(bob, AchievementNames.achGalacticDB));
        pickUp(bob, ItemsDBC.ItemNamekDragonBlock);
        assertFalse(has(bob, AchievementNames.achDragonBallNamek));
        // The Namek ball achievement needs the ordinary dragon ball first, and the two unlocks
        // together pay 2 tp1k.
        pickUp(bob, ItemsDBC.ItemDragonBlock);
        pickUp(bob, ItemsDBC.ItemNamekDragonBlock);
        assertTrue(has(bob, AchievementNames.achDragonBallNamek));
        assertEquals(2, count(bob, RegItems.tp1k));
        FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemCraftedEvent(bob, new ItemStack(RegItems.galacticDB)));
        assertTrue(has(bob, AchievementNames.achGalacticDB));
        assertEquals(1, count(bob, RegItems.tp10k));

        // with a full inventory the player is told the reward comes as TP instead
        for (int i = 0; i < bob.field_71071_by.field_70462_a.length; i++) {
            // Filling every main slot with 64 cheese leaves no room for the tp100k reward item.
            bob.field_71071_by.field_70462_a[i] = new ItemStack(RegItems.itemCheese, 64);
        }
        // Reading the chat once here throws away earlier messages, so the check below sees only
        // what the superDB craft produced.
        said(bob);
        FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemCraftedEvent(bob, new ItemStack(RegItems.superDB)));
        assertTrue(has(bob, AchievementNames.achSuperDB));
        assertEquals(0, count(bob, RegItems.tp100k));
        // The 100000 TP lands in the persisted value instead, and no tp100k item exists anywhere
        // in the inventory.
        assertEquals(100000, persisted(bob).func_74762_e("jrmcTpint"));
        assertEquals("[[Server] Inventory Full. Manually adding TP reward]", said(bob).toString());
    }

    @Test
    public void killsGrantTheKillAchievements() {
        EntityPlayerMP carl = join("Carl");
        carl.func_71029_a(AchievementList.field_76004_f);
        EntityDino01 dino = new EntityDino01(carl.field_70170_p);
        carl.field_70170_p.func_72838_d(dino);
        kill(carl, dino);
        assertTrue(has(carl, AchievementNames.achievementDino));
        assertEquals(1, count(carl, RegItems.tp100));

        // Both config values are zeroed before the lurker is built, in the same way
        // EntityEventsTest does.
        DCSConfig.hLurker = 0;
        DCSConfig.BehemothNormal = 0;
        // Presetting 99 kills means this single kill brings the count to 100, so both the basic
        // and the 100-kill achievements fire together, paying 2 tp10k and 1 tp100k.
        persisted(carl).func_74768_a("ShadowMonsterKills", 99);
        EntityShadowMonster lurker = new EntityShadowMonster(carl.field_70170_p);
        carl.field_70170_p.func_72838_d(lurker);
        kill(carl, lurker);
        assertTrue(has(carl, AchievementNames.achShadowKillsBasic));
        assertTrue(has(carl, AchievementNames.achShadowKills100));
        assertEquals(2, count(carl, RegItems.tp10k));
        assertEquals(1, count(carl, RegItems.tp100k));

        // a player's first death runs /dcstp for 10 TP
        EntityPlayerMP dave = join("Dave");
        // Dave was never given the vanilla prerequisite, yet his first death still grants the die
        // achievement.
        kill(carl, dave);
        assertTrue(has(dave, AchievementNames.die));
        assertEquals(10, persisted(dave).func_74762_e("jrmcTpint"));
    }
}
