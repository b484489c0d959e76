package me.francis.customitems.cmds;

import java.util.ArrayList;
import java.util.List;

import me.francis.customitems.ServerTest;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;

/** The mod's commands typed at the started server: helpers for the console and held items. */
public abstract class CommandTest extends ServerTest {

    /** Runs a typed command line (without the slash) from the server console; returns what the console was told. */
    protected static List<String> console(String line) {
        server.server.consoleMessages.clear();
        server.server.func_71187_D().func_71556_a(server.server, line);
        List<String> texts = new ArrayList<String>();
        for (IChatComponent message : server.server.consoleMessages) {
            texts.add(message.func_150260_c().replaceAll("\u00a7.", ""));
        }
        return texts;
    }

    /** The player holds a new stack of the item in the selected hotbar slot; returns it. */
    protected static ItemStack hold(EntityPlayerMP player, Item item) {
        ItemStack stack = item == null ? null : new ItemStack(item);
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = stack;
        return stack;
    }
}
