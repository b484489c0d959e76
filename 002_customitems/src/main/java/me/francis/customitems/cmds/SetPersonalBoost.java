/*
 * Handles /dcspersonalboost, which stores a percentage boost as a fraction in the target player's
 * "PlayerPersisted" NBT compound. The optional third argument chooses between the regular key and
 * a permanent key, and the permanent value also adds in the player's existing rebirth boost. After
 * a write, the target, the sender and standard output each receive a message showing the
 * percentage.
 */
package me.francis.customitems.cmds;

import java.util.ArrayList;
import java.util.List;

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

public class SetPersonalBoost implements ICommand {

    /**
     * Usage text, shown as help and after amount errors; the third argument is optional.
     */
    String invalidCommand = EnumChatFormatting.GOLD + "/dcspersonalboost " + EnumChatFormatting.GOLD + "<PLAYER> " + EnumChatFormatting.GOLD + "<AMOUNT as %> " + EnumChatFormatting.GOLD + "<PERMANENT (true false)>";

    public int compareTo(Object arg0) {
        return 0;
    }

    @Override
    public String func_71517_b() {
        return "dcspersonalboost";
    }

    @Override
    public String func_71518_a(ICommandSender icommandsender) {
        return invalidCommand;
    }

    @Override
    public List func_71514_a() {
        List<String> commandAliases = new ArrayList<String>();
        commandAliases.add("dcspersonalboost");
        return commandAliases;
    }

    @Override
    public void func_71515_b(ICommandSender iCommandSender, String[] args) {

        // Only the player and amount are required; the permanent flag may be omitted.
        if (args.length < 2){
            iCommandSender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Invalid Length."));
            iCommandSender.func_145747_a(new ChatComponentText(invalidCommand));
            return;
        }

        String playerName = args[0];
        String amount = args[1];
        // Stays null when no third argument is given, which the branch below treats the same as
        // false.
        String permBoost = null;

        if(args.length > 2)
            permBoost = args[2];

        double num = 0;

        EntityPlayerMP playerMP = Main.getMinecraftPlayerByName(playerName);

        if (playerMP == null){
            iCommandSender.func_145747_a(new ChatComponentText("§6Invalid Player! Player must be online!"));
            return;
        }

        NBTTagCompound nbt = playerMP.getEntityData().func_74775_l("PlayerPersisted");

        try {
            // Parsed as a double, so a fractional percentage such as 12.5 is accepted and stored
            // as given, though the messages truncate it to 12.
            num = Double.parseDouble(args[1]);
        } catch (NumberFormatException e) {
            iCommandSender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Invalid amount. Must be between 0 and " + EnumChatFormatting.RED + "1000."));
            iCommandSender.func_145747_a(new ChatComponentText(invalidCommand));
            return;
        }

        // The range is 0 to 1000 percent inclusive; 0 is allowed, so this can also set a boost of
        // zero.
        if (num > 1000 || num < 0) {
            iCommandSender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Invalid amount. Must be between 0 and " + EnumChatFormatting.RED + "1000."));
            iCommandSender.func_145747_a(new ChatComponentText(invalidCommand));
            return;
        }

        // A missing argument, an empty string, a single space or "false" all select the
        // non-permanent key.
        if (permBoost == null || permBoost.equalsIgnoreCase("") || permBoost.equalsIgnoreCase("false") || permBoost.equalsIgnoreCase(" ")) {
                // The percentage is stored as a fraction, so 250 becomes 2.5.
                nbt.func_74780_a("DCSTPBoostPersonal", num/100);
                playerMP.func_146105_b(new ChatComponentText(EnumChatFormatting.GOLD + "Your " + EnumChatFormatting.AQUA + "Personal Boost" + EnumChatFormatting.GOLD + " has been set to "
                                + EnumChatFormatting.AQUA + String.format("%,d", (int) num) + EnumChatFormatting.GOLD + "%"));

                iCommandSender.func_145747_a(new ChatComponentText(EnumChatFormatting.GOLD + "You set " + EnumChatFormatting.AQUA + playerMP.func_70005_c_() + EnumChatFormatting.GOLD + "'s "
                                + EnumChatFormatting.AQUA + "Personal Boost" + EnumChatFormatting.GOLD + " to " + EnumChatFormatting.AQUA + String.format("%,d", (int) num) + EnumChatFormatting.GOLD + "%"));

                // Printed to standard output together with the sender's name.
                System.out.println(iCommandSender.func_70005_c_() + " has set " + playerMP.func_70005_c_() + "s Personal Boost to " + String.format("%,d", (int) num));
        }else if(permBoost.equalsIgnoreCase("true")){
                // The permanent value adds the existing DCSRebirthTPBoost before dividing, so 50
                // with a rebirth value of 20 stores 0.7; a missing rebirth key reads as 0. The
                // rebirth key itself is not changed.
                nbt.func_74780_a("DCSTPBoostPersonalPermanent", (num + nbt.func_74769_h("DCSRebirthTPBoost"))/100);
                // Both messages report only the typed amount, not the sum that was stored.
                playerMP.func_146105_b(new ChatComponentText(EnumChatFormatting.GOLD + "Your " + EnumChatFormatting.AQUA + "Permanent Personal Boost" + EnumChatFormatting.GOLD + " has been set to "
                                + EnumChatFormatting.AQUA + String.format("%,d", (int) num) + EnumChatFormatting.GOLD + "%"));

                iCommandSender.func_145747_a(new ChatComponentText(EnumChatFormatting.GOLD + "You set " + EnumChatFormatting.AQUA + playerMP.func_70005_c_() + EnumChatFormatting.GOLD + "'s "
                                + EnumChatFormatting.AQUA + "Permanent Personal Boost" + EnumChatFormatting.GOLD + " to " + EnumChatFormatting.AQUA + String.format("%,d", (int) num) + EnumChatFormatting.GOLD + "%"));

                System.out.println(iCommandSender.func_70005_c_() + " has set " + playerMP.func_70005_c_() + "s Permanent Personal Boost to " + String.format("%,d", (int) num));
            }else{
                // Any other third argument, such as "yes", is rejected after the amount checks but
                // before any write.
                iCommandSender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Invalid <PERMANENT>. Must be <TRUE/FALSE>"));
                return;
            }
    }

    @Override
    public boolean func_71519_b(ICommandSender iCommandSender) {
        return iCommandSender.func_70003_b(2, func_71517_b());
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        // Completion offers player names for the first argument and a "%" hint for the second;
        // nothing is offered for the permanent flag.
        return args.length == 2 ? CommandBase.func_71530_a(args, new String[]{"%"}) : (args.length == 1 ? CommandBase.func_71530_a(args, Reference.getListOfPlayerUsernames()) : null);
    }

    @Override
    public boolean func_82358_a(String[] p_82358_1_, int p_82358_2_) {
        return false;
    }
}
