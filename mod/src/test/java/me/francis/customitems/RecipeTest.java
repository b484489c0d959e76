/*
 * Checks the crafting recipes the mod registers. Each test grid is filled from a pattern,
 * GameRegistry is asked for the matching recipe, and its output item and stack size are compared.
 * Grids that should craft nothing are expected to return null.
 */
package me.francis.customitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import JinRyuu.DragonBC.common.Items.ItemsDBC;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** RegItems.craftingRecipes(): the recipes registered at the start make what their inputs say. */
public class RecipeTest extends ServerTest {

    /** What a 3x3 grid of the given pattern (rows, '.' for empty) and key items crafts, or null. */
    private static ItemStack craft(String pattern, Object... key) {
        // The pattern must be exactly nine characters, read row by row into slots 0 to 8. The key
        // alternates a char and an Item or ItemStack, and a char with no pair, such as '.', leaves
        // its slot null. For example, "ccc.s..s." puts cheese in slots 0 to 2 and sticks in slots
        // 4 and 7.
        ItemStack[] grid = new ItemStack[9];
        for (int i = 0; i < 9; i++) {
            char c = pattern.charAt(i);
            for (int k = 0; k < key.length; k += 2) {
                // key[k] is a boxed Character, so equals compares it with the boxed c by value.
                if (key[k].equals(c)) {
                    // Items are wrapped in a new stack of one; ItemStacks are used as given.
                    grid[i] = key[k + 1] instanceof Item ? new ItemStack((Item) key[k + 1]) : (ItemStack) key[k + 1];
                }
            }
        }
        GameRegistry.Recipe recipe = GameRegistry.findMatchingRecipe(grid);
        return recipe == null ? null : recipe.getRecipeOutput();
    }

    private static void assertCrafts(Item item, int size, ItemStack made) {
        assertSame(item, made.func_77973_b());
        assertEquals(size, made.field_77994_a);
    }

    @Test
    public void recipesMakeTheirOutputsFromTheirInputs() {
        Item cheese = RegItems.itemGrilledCheese;
        Item stick = Items.field_151055_y;
        assertCrafts(RegItems.cheesePickaxe, 1, craft("ccc.s..s.", 'c', cheese, 's', stick));
        assertCrafts(RegItems.cheeseSword, 1, craft(".c..c..s.", 'c', cheese, 's', stick));
        // The sword shape moved into the left column is expected to craft nothing.
        assertNull(craft("c..c..s..", 'c', cheese, 's', stick));
        assertCrafts(RegItems.cheeseBoots, 1, craft("...c.cc.c", 'c', cheese));
        assertCrafts(RegItems.katchinPickaxe, 1, craft("kkk.s..s.", 'k', ItemsDBC.ItemKatchin, 's', stick));

        // These pairs convert both ways. Nine healthCap make one healthCap20, and one healthCap20
        // gives nine back. Four energyCap20 in the corners make an energyCap50, which splits into
        // four.
        assertCrafts(RegItems.healthCap20, 1, craft("hhhhhhhhh", 'h', RegItems.healthCap));
        assertCrafts(RegItems.healthCap, 9, craft("....h....", 'h', RegItems.healthCap20));
        assertCrafts(RegItems.energyCap50, 1, craft("e.e...e.e", 'e', RegItems.energyCap20));
        assertCrafts(RegItems.energyCap20, 4, craft("e........", 'e', RegItems.energyCap50));
        // Two franSenzu, in slots 0 and 4, give six staminaCap.
        assertCrafts(RegItems.staminaCap, 6, craft("f...s....", 'f', RegItems.franSenzu, 's', RegItems.franSenzu));
        assertCrafts(RegItems.franSenzu, 1, craft("s........", 's', ItemsDBC.ItemSenzu));
        assertCrafts(ItemsDBC.ItemSenzu, 1, craft("f........", 'f', RegItems.franSenzu));

        assertCrafts(RegItems.galacticDB, 1, craft("ddddddddd", 'd', ItemsDBC.ItemNamekDragonBlock));
        assertCrafts(RegItems.superDB, 1, craft("ggggggggg", 'g', RegItems.galacticDB));
        // The seven gems craft ultiGem only with purple in the middle of the bottom row. The same
        // gems with purple at slot 6 are expected to make nothing.
        assertCrafts(RegItems.ultiGem, 1, craft("rywgba.p.", 'r', RegItems.redGem, 'y', RegItems.yellowGem, 'w', RegItems.whiteGem,
                'g', RegItems.greenGem, 'b', RegItems.blueGem, 'a', RegItems.lBlueGem, 'p', RegItems.purpGem));
        assertNull(craft("rywgbap..", 'r', RegItems.redGem, 'y', RegItems.yellowGem, 'w', RegItems.whiteGem,
                'g', RegItems.greenGem, 'b', RegItems.blueGem, 'a', RegItems.lBlueGem, 'p', RegItems.purpGem));
        assertCrafts(RegItems.spiritSword, 1, craft("sssspssss", 's', RegItems.ssRecipeItem, 'p', RegItems.upPickaxe));
        // Needs the four multi tools and shears on the diagonal-and-corner pattern h.a / .x. /
        // s.p.
        assertCrafts(RegItems.upMultiTool, 1, craft("h.a.x.s.p", 'p', RegItems.multiPickaxe, 'a', RegItems.multiAxe,
                's', RegItems.multiShovel, 'h', RegItems.multiHoe, 'x', Items.field_151097_aZ));
    }
}
