/*
 * Implements the /checkform command, which finds an online player by name and reports values from
 * that player's PlayerPersisted compound to the sender: race, whether the jrmcSSlts string
 * contains "KK", and the jrmcSSltX string. Both branches send the same four lines and differ only
 * in the colour of the name and the True/False text. Any sender may run it.
 */
package me.francis.customitems.cmds;

import java.util.ArrayList;
import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

public class CheckSuperForm implements ICommand {

    @Override
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String func_71517_b() {
        return "checkform";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/checkform <sender>";
    }

    @Override
    public List func_71514_a() {
        List<String> commandAliases = new ArrayList<>();
        commandAliases.add("checkform");
        return commandAliases;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // Only the first argument is used; any further arguments are ignored.
        if (args.length < 1) {
            sender.func_145747_a(new ChatComponentText("§6Invalid usage! §4/checkform <PLAYER>"));
            return;
        }

        String playerName = args[0];
        EntityPlayerMP playerMP = Main.getMinecraftPlayerByName(playerName);
        // An unknown or offline name gives null from Main's lookup and ends the command.
        if (playerMP == null) {
            sender.func_145747_a(new ChatComponentText("§6Invalid Player! Player must be online!"));
            return;
        }

        NBTTagCompound nbt = playerMP.getEntityData().func_74775_l("PlayerPersisted");
        // The check is a substring test, so "KK" anywhere in the jrmcSSlts string reports True.
        if (nbt.func_74779_i("jrmcSSlts").contains("KK")) {
            sender.func_145747_a(new ChatComponentText("§6Player: §6" + playerMP.func_70005_c_() + "§6:"));
            // Race is read as a byte and printed as a number, not as a name.
            sender.func_145747_a(new ChatComponentText("§6Race: §b" + nbt.func_74771_c("jrmcRace")));
            sender.func_145747_a(new ChatComponentText("§6Has §4Kaioken§6: §aTrue"));
            sender.func_145747_a(new ChatComponentText("§6Transformation Level: " + nbt.func_74779_i("jrmcSSltX")));
        } else {
            sender.func_145747_a(new ChatComponentText("§6Player: §a" + playerMP.func_70005_c_() + "§6:"));
            sender.func_145747_a(new ChatComponentText("§6Race: §b" + nbt.func_74771_c("jrmcRace")));
            sender.func_145747_a(new ChatComponentText("§6Has §4Kaioken§6: §4False"));
            sender.func_145747_a(new ChatComponentText("§6Transformation Level: " + nbt.func_74779_i("jrmcSSltX")));
        }
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        // No permission check, so every sender can inspect any online player.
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
