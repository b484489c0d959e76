/*
 * Implements the checkgems command, which reads the GemsUsed integer from an online player's
 * PlayerPersisted data and reports it to the sender in chat. The player name is the only argument.
 * A missing argument or an offline player gets an error message instead, and the stored count is
 * never changed.
 */
package me.francis.customitems.cmds;

import java.util.ArrayList;
import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

/**
 * Tells the sender how many gems a player has used: the GemsUsed count the gems add to in
 * PlayerPersisted.
 */
public class CheckGemsUsed implements ICommand {

    @Override
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String func_71517_b() {
        return "checkgems";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/checkgems <PLAYER>";
    }

    @Override
    public List func_71514_a() {
        List<String> commandAliases = new ArrayList<>();
        commandAliases.add("checkgems");
        return commandAliases;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // Only args[0] is read; any extra arguments are ignored.
        if (args.length < 1) {
            sender.func_145747_a(new ChatComponentText("§6Invalid usage! §4/checkgems <PLAYER>"));
            return;
        }

        EntityPlayerMP playerMP = Main.getMinecraftPlayerByName(args[0]);
        if (playerMP == null) {
            sender.func_145747_a(new ChatComponentText("§6Invalid Player! Player must be online!"));
            return;
        }

        int gemsUsed = playerMP.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("GemsUsed");
        sender.func_145747_a(new ChatComponentText("§6Player §b" + playerMP.func_70005_c_() + "§6 has used §b" + gemsUsed + "§6 gems"));
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        // Returns true without looking at the sender, so no permission level limits this command
        // here.
        return true;
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        // No tab completion is offered for any argument, not even player names.
        return null;
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return false;
    }
}
