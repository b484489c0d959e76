/*
 * Handles /setstatus, which edits values in an online player's "PlayerPersisted" NBT compound
 * according to the second argument. Godpower and UI parse the third argument as an integer, check
 * its range and the target's race, then write state, level and effect keys. Legendary, Divine and
 * Majin instead store the literal string "true" or "false" under a DCSPerm key. Every failure path
 * sends a message to the sender and returns before anything is written, and the same usage string
 * serves both as help text and as the error hint.
 */
package me.francis.customitems.cmds;

import JinRyuu.JRMCore.JRMCoreH;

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

public class SetPermStatus implements ICommand {

    /**
     * Usage text, returned as the help string and echoed after most validation errors; it lists
     * the arguments in the order player, status, value.
     */
    String invalidCommand = EnumChatFormatting.GOLD + "/setstatus " + EnumChatFormatting.GOLD + "<PLAYER> " + EnumChatFormatting.GOLD + "<Legendary/Divine/Majin/Godpower/UI> " + EnumChatFormatting.GOLD + "<True/False/Int>";

    public int compareTo(Object arg0) {
        return 0;
    }

    @Override
    public String func_71517_b() {
        // The same name is passed to the permission check below, so renaming it changes both
        // dispatch and the permission lookup.
        return "setstatus";
    }

    @Override
    public String func_71518_a(ICommandSender icommandsender) {
        return invalidCommand;
    }

    @Override
    public List func_71514_a() {
        // The only alias is the name itself, built into a new list on each call.
        List<String> commandAliases = new ArrayList<String>();
        commandAliases.add("setstatus");
        return commandAliases;
    }

    @Override
    public void func_71515_b(ICommandSender iCommandSender, String[] args) {

        // Every branch needs all three arguments, so a shorter call stops here before any player
        // lookup.
        if (args.length < 3){
            iCommandSender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Invalid Length."));
            iCommandSender.func_145747_a(new ChatComponentText(invalidCommand));
            return;
        }

        String playerName = args[0];
        String statusType = args[1];
        String toggle = args[2];
        float num = 0;

        // The player is looked up by name through the mod's helper; an offline player yields null
        // and the command stops.
        EntityPlayerMP playerMP = Main.getMinecraftPlayerByName(playerName);

        if (playerMP == null){
            iCommandSender.func_145747_a(new ChatComponentText("§6Invalid Player! Player must be online!"));
            return;
        }

        // All edits below go into this sub-compound of the player's entity data, and only after
        // every check for the chosen branch has passed.
        NBTTagCompound nbt = playerMP.getEntityData().func_74775_l("PlayerPersisted");

        // The branch is chosen from args[1], case-insensitively; this is the same value held in
        // statusType.
        if (args[1].equalsIgnoreCase("Godpower")) {
            try {
                // Parsed as an int but held in a float, so input such as 2.5 is rejected here, and
                // the confirmation later prints 5 as "5.0".
                num = Integer.parseInt(toggle);
            } catch (NumberFormatException e) {
                iCommandSender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Invalid amount. Must be at least 1 and " + EnumChatFormatting.RED + "less than 1000."));
                iCommandSender.func_145747_a(new ChatComponentText(invalidCommand));
                return;
            }

            // The accepted range is 1 to 1000 inclusive.
            if (num > 1000 || num < 1) {
                iCommandSender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Invalid amount. Must be at least 1 and " + EnumChatFormatting.RED + "less than 1000."));
                iCommandSender.func_145747_a(new ChatComponentText(invalidCommand));
                return;
            }

            // Only race values 1 and 2 pass, matching the Saiyan or Half-Saiyan message; the race
            // is read from the same compound that is about to be modified.
            if (nbt.func_74771_c("jrmcRace") != 1 && nbt.func_74771_c("jrmcRace") != 2){
                iCommandSender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Target player must be a Saiyan or Half-Saiyan"));
                return;
            }

            // The state is forced to 11 before the timer value is written.
            nbt.func_74774_a("jrmcState", (byte) 11);
            // The amount is scaled by 12 before storage: 5 becomes 60, and the maximum 1000
            // becomes 12000, well inside int range.
            nbt.func_74768_a("jrmcGodPwr", (int) (num * 12));

            iCommandSender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.AQUA + playerMP.func_70005_c_() + EnumChatFormatting.GOLD + "'s Godpower has been set to " + EnumChatFormatting.AQUA + num + EnumChatFormatting.GOLD + " minutes"));
            return;
        } else if (args[1].equalsIgnoreCase("UI")){
            try {
                num = Integer.parseInt(toggle);
            } catch (NumberFormatException e) {
                iCommandSender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Invalid amount. 1-3"));
                iCommandSender.func_145747_a(new ChatComponentText(invalidCommand));
                return;
            }

            if (num < 1 || num > 3) {
                iCommandSender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Invalid amount. 1-3"));
                iCommandSender.func_145747_a(new ChatComponentText(invalidCommand));
                return;
            }

            // Race 4 sets state 4; every other race is reset to state 0.
            if(nbt.func_74771_c("jrmcRace") == 4){
                nbt.func_74774_a("jrmcState", (byte) 4);
            } else {
                nbt.func_74774_a("jrmcState", (byte) 0);
            }

            // The body value is set to half of the library's maxBody, rounded, so a maxBody of 101
            // gives 50.5, which rounds to 51.
            nbt.func_74768_a("jrmcBdy", (int) Math.round(JRMCoreH.maxBody * 0.5));

            //ULTRA +N
            nbt.func_74774_a("jrmcState2", (byte)(int)num);
            // Status effects are kept as one string of letters; the contains check means a second
            // run leaves a single N instead of appending a duplicate.
            String eff = nbt.func_74779_i("jrmcStatusEff");
            if (!eff.contains("N")) {
                nbt.func_74778_a("jrmcStatusEff", eff + "N");
            }

            iCommandSender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.AQUA + playerMP.func_70005_c_() + EnumChatFormatting.GOLD + " was put into Level " + EnumChatFormatting.AQUA + num + EnumChatFormatting.GOLD + " Ultra Instinct"));
            return;
        } else if (!args[1].equalsIgnoreCase("Legendary") && !args[1].equalsIgnoreCase("Divine") && !args[1].equalsIgnoreCase("Majin")){
            iCommandSender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Invalid Status Effect. " + invalidCommand));
            return;
        }

        // The toggle is compared case-insensitively, but the stored value is always the lowercase
        // string "true" or "false", not a boolean tag.
        if (toggle.equalsIgnoreCase("true")) {
            if (statusType.equalsIgnoreCase("Legendary")) {
                nbt.func_74778_a("DCSPermLegendary", "true");
            } else if (statusType.equalsIgnoreCase("Divine")) {
                nbt.func_74778_a("DCSPermDivine", "true");
            } else if (statusType.equalsIgnoreCase("Majin")) {
                nbt.func_74778_a("DCSPermMajin", "true");
            }
        } else if (toggle.equalsIgnoreCase("false")) {
            if (statusType.equalsIgnoreCase("Legendary")) {
                nbt.func_74778_a("DCSPermLegendary", "false");
            } else if (statusType.equalsIgnoreCase("Divine")) {
                nbt.func_74778_a("DCSPermDivine", "false");
            } else if (statusType.equalsIgnoreCase("Majin")) {
                nbt.func_74778_a("DCSPermMajin", "false");
            }
        }else{
            // Anything else, including a number, is rejected without touching the NBT.
            iCommandSender.func_145747_a(new ChatComponentText(invalidCommand));
            return;
        }

        // The confirmation echoes the toggle as typed, so "TRUE" is reported even though "true"
        // was stored.
        iCommandSender.func_145747_a(new ChatComponentText("§6Set §b" + playerMP.func_70005_c_() + "§6s Perm " + EnumChatFormatting.AQUA + statusType + EnumChatFormatting.GOLD + " to §b" + toggle));
    }

    @Override
    public boolean func_71519_b(ICommandSender iCommandSender) {
        // The sender must hold permission level 2 for this command name.
        return iCommandSender.func_70003_b(2, func_71517_b());
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        // Completion depends on which argument is being typed: the first offers online player
        // names, the second the status names, the third the value hints, and any later position
        // gets null.
        return args.length == 3 ? CommandBase.func_71530_a(args, new String[]{"True", "False", "int"}) : (args.length == 2 ? CommandBase.func_71530_a(args, new String[]{"Legendary", "Divine", "Majin", "Godpower", "UI"}) : (args.length == 1 ? CommandBase.func_71530_a(args, Reference.getListOfPlayerUsernames()) : null));
    }

    @Override
    public boolean func_82358_a(String[] p_82358_1_, int p_82358_2_) {
        return false;
    }
}
