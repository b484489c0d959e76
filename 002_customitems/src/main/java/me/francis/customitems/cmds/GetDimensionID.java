/*
 * Implements /dcsgetdim, which sends the calling player the value of their dimension field,
 * labelled "Dimension ID:". A sender that is not a player gets no reply.
 */
package me.francis.customitems.cmds;

import java.util.ArrayList;
import java.util.List;

import me.francis.customitems.references.Names;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class GetDimensionID implements ICommand {

    @Override
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String func_71517_b() {
        return "dcsgetdim";
    }

    @Override
    public String func_71518_a(ICommandSender isender) {
        return "/dcsgetdim";
    }

    @Override
    public List func_71514_a() {
        List<String> commandAliases = new ArrayList<>();
        commandAliases.add("dcsgetdim");
        return commandAliases;
    }

    @Override
    public void func_71515_b(ICommandSender isender, String[] args) {
        // A sender that is not a player returns silently, with no message.
        if (!(isender instanceof EntityPlayer)) {
            return;
        }
        EntityPlayer player = (EntityPlayer) isender;

        player.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "Dimension ID: " + EnumChatFormatting.AQUA + player.field_71093_bK));
    }

    @Override
    public boolean func_71519_b(ICommandSender isender) {
        // Open to every sender, but only players receive any output.
        return true;
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        return null;
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return false;
    }
}
