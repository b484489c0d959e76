/*
 * Handles /setunbreakable, which sets the integer tag Unbreakable to 1 on the item the sending
 * player is holding. It takes no arguments, sends no message on success, and does nothing when the
 * sender is not an online player or holds nothing.
 */
package me.francis.customitems.cmds;

import java.util.ArrayList;
import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

public class SetUnbreakable implements ICommand {
    @Override
    public int compareTo(Object arg0) {
        return 0;
    }

    @Override
    public String func_71517_b() {
        return "setunbreakable";
    }

    @Override
    public String func_71518_a(ICommandSender icommandsender) {
        return "setunbreakable";
    }

    @Override
    public List func_71514_a() {
        List<String> commandAliases = new ArrayList<String>();
        commandAliases.add("setunbreakable");
        return commandAliases;
    }

    @Override
    public void func_71515_b(ICommandSender iCommandSender, String[] args) {

        // Any argument at all is an error; the command only acts on the sender's own held item.
        if (args.length > 0){
            iCommandSender.func_145747_a(new ChatComponentText("§6Invalid usage! §4/setunbreakable"));
            return;
        }

        EntityPlayerMP player = Main.getMinecraftPlayerByName(iCommandSender.func_70005_c_());

        // Sender is not an online player (e.g. server console)
        if (player == null) {
            return;
        }

        ItemStack item = player.func_70694_bm();

        // Nothing held in hand
        if (item == null) {
            return;
        }

        // A stack without a tag compound gets a new one; an existing compound keeps its other keys
        // and only gains or overwrites Unbreakable.
        if (!item.func_77942_o()) {
            item.field_77990_d = new NBTTagCompound();
        }

        NBTTagCompound data = item.field_77990_d;

        // Stored as int 1, replacing any earlier value under that key.
        data.func_74768_a("Unbreakable", 1);
    }

    @Override
    public boolean func_71519_b(ICommandSender iCommandSender) {
        return iCommandSender.func_70003_b(2, func_71517_b());
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        return null;
    }

    @Override
    public boolean func_82358_a(String[] p_82358_1_, int p_82358_2_) {
        return false;
    }

}
