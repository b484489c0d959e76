/*
 * Implements /dcscopyplayer, which reads six integer attributes from a named online player's
 * PlayerPersisted compound and writes them under the same keys into the calling player's compound.
 * A sender that is not a player gets no response at all. Access depends on the sender passing
 * func_70003_b with 2 and the command name.
 */
package me.francis.customitems.cmds;

import java.util.ArrayList;
import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

public class CopyPlayer implements ICommand {

    @Override
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String func_71517_b() {
        return "dcscopyplayer";
    }


    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/dcscopyplayer <player>";
    }

    @Override
    public List func_71514_a() {
        List<String> commandAliases = new ArrayList<>();
        commandAliases.add("dcscopyplayer");
        return commandAliases;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // A sender that is not a player falls through silently, with no message.
        if (sender instanceof EntityPlayer) {
            if (args.length < 1) {
                sender.func_145747_a(new ChatComponentText("§6Invalid usage! §4/dcscopyplayer <PLAYER>"));
                return;
            }

            String playerName = args[0];
            EntityPlayerMP playerMP = Main.getMinecraftPlayerByName(playerName);
            if (playerMP == null) {
                sender.func_145747_a(new ChatComponentText("Player needs to be online"));
                return;
            }

            // Target and user can be the same player, in which case each value is written back
            // onto itself.
            NBTTagCompound nbtTarget = playerMP.getEntityData().func_74775_l("PlayerPersisted");
            NBTTagCompound nbtUser = ((EntityPlayer) sender).getEntityData().func_74775_l("PlayerPersisted");

            // player, strength
            nbtUser.func_74768_a("jrmcStrI", nbtTarget.func_74762_e("jrmcStrI"));
            // player, dexterity
            nbtUser.func_74768_a("jrmcDexI", nbtTarget.func_74762_e("jrmcDexI"));
            // player, constitution
            nbtUser.func_74768_a("jrmcCncI", nbtTarget.func_74762_e("jrmcCncI"));
            // player, willpower
            nbtUser.func_74768_a("jrmcWilI", nbtTarget.func_74762_e("jrmcWilI"));
            // player, mind
            nbtUser.func_74768_a("jrmcIntI", nbtTarget.func_74762_e("jrmcIntI"));
            // player, spirit
            nbtUser.func_74768_a("jrmcCnsI", nbtTarget.func_74762_e("jrmcCnsI"));
        }
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        // The sender has to pass func_70003_b with level 2 for this command's name before
        // execution.
        return sender.func_70003_b(2, func_71517_b());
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
