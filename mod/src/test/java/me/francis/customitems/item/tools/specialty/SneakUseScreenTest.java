/*
 * Boots the mod on the client side and checks which screen, if any, the client shows after a
 * player uses an item, sneaking or not. The helper clears the open screen first, so each result
 * comes from a single use.
 */
package me.francis.customitems.item.tools.specialty;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import cpw.mods.fml.relauncher.Side;

import host.ModLoader;

import me.francis.customitems.Main;
import me.francis.customitems.RegItems;
import me.francis.customitems.gui.MultiToolGUI;
import me.francis.customitems.gui.PickaxeGUI;
import me.francis.customitems.gui.RPGSwordGui;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** On the client, a sneaking right click with a levelling tool or the RPG sword opens its screen. */
public class SneakUseScreenTest {

    /**
     * Puts a fresh stack in the selected hotbar slot, sets sneaking, updates the player in its
     * world and right-clicks the stack. It returns whatever screen is then open; null means none
     * was opened.
     */
    private static Object screenAfterUse(EntityPlayer player, Item item, boolean sneaking) {
        Minecraft.func_71410_x().func_147108_a(null);
        ItemStack stack = new ItemStack(item);
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = stack;
        player.func_70095_a(sneaking);
        player.field_70170_p.func_72870_g(player);
        stack.func_77957_a(player.field_70170_p, player);
        return Minecraft.func_71410_x().field_71462_r;
    }

    @Test
    public void sneakingRightClickOpensTheToolsScreenAndAPlainOneDoesNot() throws Exception {
        // ModLoader.start launches the mod as a client with a config directory under target and
        // joins Steve.
        EntityPlayer steve = ModLoader.start(Main.class, Side.CLIENT, new File("target/test-run/client-config")).join("Steve");
        assertTrue(screenAfterUse(steve, RegItems.upPickaxe, true) instanceof PickaxeGUI);
        assertTrue(screenAfterUse(steve, RegItems.upMultiTool, true) instanceof MultiToolGUI);
        assertTrue(screenAfterUse(steve, RegItems.rpgSword, true) instanceof RPGSwordGui);
        // The same pickaxe used without sneaking opens nothing.
        assertNull(screenAfterUse(steve, RegItems.upPickaxe, false));
    }
}
