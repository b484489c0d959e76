package me.francis.customitems.item;

import me.francis.customitems.ServerTest;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** A server test whose players use the items Main registered the way the host hands them a use. */
public abstract class PlayerItemTest extends ServerTest {

    /** The player holds the stack in the selected hotbar slot. */
    protected static ItemStack hold(EntityPlayerMP player, ItemStack stack) {
        player.field_71071_by.field_70461_c = 0;
        player.field_71071_by.field_70462_a[0] = stack;
        return stack;
    }

    protected static ItemStack hold(EntityPlayerMP player, Item item, int size) {
        return hold(player, new ItemStack(item, size));
    }

    /** What the player holds now. */
    protected static ItemStack held(EntityPlayerMP player) {
        return player.field_71071_by.func_70448_g();
    }

    /** A right click with the held item, through the server's item-use path; returns what the player was told. */
    protected static java.util.List<String> use(EntityPlayerMP player) {
        said(player);
        player.field_71134_c.func_73085_a(player, player.field_70170_p, held(player));
        return said(player);
    }

    /** The seconds a "You cannot heal for N seconds!" message tells of. */
    protected static double secondsLeft(String message) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("You cannot heal for ([0-9.]+) seconds!").matcher(message);
        org.junit.Assert.assertTrue(message, m.find());
        return Double.parseDouble(m.group(1));
    }

    /** The player's entity ticks n times in its world. */
    protected static void tick(EntityPlayerMP player, int n) {
        for (int i = 0; i < n; i++) {
            player.field_70170_p.func_72870_g(player);
        }
    }
}
