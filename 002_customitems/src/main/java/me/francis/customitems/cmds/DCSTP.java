/*
 * Implements /dcstp, which adds a computed amount to jrmcTpint in an online player's
 * PlayerPersisted compound. The base amount is either a literal positive integer or, with the
 * keyword lvlalign and a multiplier, the player's attribute level from JRMCoreH times that
 * multiplier, rounded. That base is then scaled by personal, permanent personal and server boost
 * fractions, printed to standard output and announced to the player who receives it.
 */
package me.francis.customitems.cmds;

import JinRyuu.JRMCore.JRMCoreH;

import java.util.ArrayList;
import java.util.List;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.Main;
import me.francis.customitems.references.Names;
import me.francis.customitems.references.Reference;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class DCSTP implements ICommand {

    @Override
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String func_71517_b() {
        return "dcstp";
    }

    @Override
    public String func_71518_a(ICommandSender isender) {
        return "/dcstp <PLAYER> <AMOUNT>";
    }

    @Override
    public List func_71514_a() {
        List<String> commandAliases = new ArrayList<>();
        commandAliases.add("dcstp");
        return commandAliases;
    }

    @Override
    public void func_71515_b(ICommandSender isender, String[] args) {
        // At least two arguments are needed here; lvlalign also needs a third, which is checked
        // further down.
        if (args.length < 2) {
            isender.func_145747_a(new ChatComponentText("§6Invalid usage! §4/dcs <PLAYER> <AMOUNT>"));
            return;
        }

        String playerName = args[0];


        Integer amount = 0;
        double additionalMulti = 0;

        EntityPlayerMP playerMP = Main.getMinecraftPlayerByName(playerName);
        if (playerMP == null) {
            isender.func_145747_a(new ChatComponentText("§6Invalid Player! Player must be online!"));
            return;
        }

        // lvlalign is matched ignoring case; the inner test repeats the keyword check, so its else
        // branch runs only when the multiplier argument is missing.
        if (args[1].equalsIgnoreCase("lvlalign")) {
            if (args[1].equalsIgnoreCase("lvlalign") && args.length >= 3 && args[2] != null) {
                try {
                    additionalMulti = Double.valueOf(args[2]);
                } catch (NumberFormatException exception) {
                    isender.func_145747_a(new ChatComponentText("§6Invalid Number!"));
                    return;
                }

                playerMP.getEntityData().func_74775_l("PlayerPersisted");
                int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(playerMP);

                // For example, attribute level 200 with multiplier 1.5 gives 300; a product under
                // 0.5, including any zero or negative multiplier, rounds below 1 and is rejected.
                amount = (int) Math.round(JRMCoreH.attrLvl(PlyrAttrbts) * additionalMulti);

                if (amount < 1) {
                    isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "<AMOUNT> must be at least 1"));
                    return;
                }
            } else {
                isender.func_145747_a(new ChatComponentText("Invalid Type"));
                return;
            }
        } else {
            try {
                // Integer.valueOf throws NumberFormatException for decimals and for values outside
                // the int range, which is caught here.
                amount = Integer.valueOf(args[1]);
            } catch (NumberFormatException exception) {
                isender.func_145747_a(new ChatComponentText("§6Invalid Number!"));
                return;
            }

            if (amount < 1) {
                isender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "<AMOUNT> must be at least 1"));
                return;
            }
        }

        NBTTagCompound nbt = playerMP.getEntityData().func_74775_l("PlayerPersisted");
        double tpBoostPersonal = nbt.func_74769_h("DCSTPBoostPersonal");
        double tpBoostPersonalPermanent = nbt.func_74769_h("DCSTPBoostPersonalPermanent");
        double tpBoostServer = DCSConfig.tpBoostServer;
        int curTP = nbt.func_74762_e("jrmcTpint");

        // With boosts disabled, the personal and server fractions become 0, but the permanent
        // personal boost still applies.
        if (!DCSConfig.tpBoostEnable) {
            tpBoostPersonal = tpBoostServer = 0;
        }

        if (nbt.func_74764_b("DCSBoostPersonal")) {
            nbt.func_82580_o("DCSBoostPersonal");
        }


        // Adds amount times (1 + personal + server + permanent), rounded together with the current
        // TP. For example, 1000 with boosts of 0.1, 0.2 and 0.05 adds 1350.
        nbt.func_74768_a("jrmcTpint", (int) Math.round(curTP + amount + (amount * tpBoostPersonal) + (amount * tpBoostServer) + (amount * tpBoostPersonalPermanent)));

        // The log line and the chat message work out the boosted amount again without the current
        // TP, so they show what was added rather than the new total.
        System.out.println("dbctp " + playerMP.func_70005_c_() + " " +String.format("%,d", amount) + " was added to the player before scaling. Afterwards: " + String.format("%,d", (int) Math.round((amount + (amount * tpBoostPersonal) + (amount * tpBoostServer) + (amount * tpBoostPersonalPermanent)))));
        playerMP.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GOLD + "You were given " + EnumChatFormatting.AQUA + String.format("%,d", (int) Math.round((amount + (amount * tpBoostPersonal) + (amount * tpBoostServer) + (amount * tpBoostPersonalPermanent)))) + EnumChatFormatting.GOLD + " tp."));
    }

    @Override
    public boolean func_71519_b(ICommandSender isender) {
        // The sender has to pass func_70003_b with level 2 for this command's name.
        return isender.func_70003_b(2, func_71517_b());
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        // Only the first argument, the player name, is completed, using Reference's list of
        // usernames.
        return (args.length == 1 ? CommandBase.func_71530_a(args, Reference.getListOfPlayerUsernames()) : null);
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return false;
    }
}
