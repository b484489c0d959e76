/*
 * Implements /dcsdomainexpansion, also reachable as /domainexpansion, which lets a player pull a
 * named online player inside a configured cube around them into a fixed arena location from
 * DCSConfig, teleporting both. Before they move, each player's position, dimension and the other
 * player's name are stored in their own PlayerPersisted compound under DCSDomainExpansion keys.
 * The sender's use time is stored too, which enforces a 10-second cooldown. Any sender may call
 * the command, but only players get past the sender check.
 */
package me.francis.customitems.cmds;

import java.util.ArrayList;
import java.util.List;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.Main;
import me.francis.customitems.references.Names;
import me.francis.customitems.references.Reference;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class DomainExpansion implements ICommand {
    /**
     * Used both as the usage text and as the follow-up line after a length error.
     */
    String invalidCommand = EnumChatFormatting.GOLD + "/dcsdomainexpansion " + EnumChatFormatting.GOLD + "<PLAYER> ";

    @Override
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String func_71517_b() {
        return "dcsdomainexpansion";
    }

    @Override
    public String func_71518_a(ICommandSender isender) {
        return invalidCommand;
    }

    @Override
    public List func_71514_a() {
        List<String> commandAliases = new ArrayList<>();
        commandAliases.add("dcsdomainexpansion");
        commandAliases.add("domainexpansion");
        return commandAliases;
    }

    @Override
    public void func_71515_b(ICommandSender isender, String[] args) {
        if (args.length < 1) {
            isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Invalid Length."));
            isender.func_145747_a(new ChatComponentText(invalidCommand));
            return;
        }

        String playerName = args[0];

        // The target is looked up before the sender type is checked, so a console that names an
        // offline player gets the offline message.
        EntityPlayerMP targetPlayer = Main.getMinecraftPlayerByName(playerName);
        if (targetPlayer == null) {
            isender.func_145747_a(new ChatComponentText("§6Invalid Player! Player must be online!"));
            return;
        }

        if (!(isender instanceof EntityPlayer)) {
            isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Only players can use this command."));
            return;
        }

        EntityPlayer player = (EntityPlayer) isender;
        // Storing the same compound straight back attaches it under PlayerPersisted, so the writes
        // further down go to the player's data.
        NBTTagCompound nbtSender = player.getEntityData().func_74775_l("PlayerPersisted");
        player.getEntityData().func_74782_a("PlayerPersisted", nbtSender);

        // The cooldown is 10,000 ms from the stored time. The ceiling is taken before dividing by
        // 1000, so the wait can be fractional: 3,200 ms after use, the player is told to wait 6.8
        // seconds.
        if (System.currentTimeMillis() - nbtSender.func_74763_f("DCSDomainExpansionLastUsed") <= 10000L) {
            player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You must wait " + (Math.ceil((10000L - (System.currentTimeMillis() - nbtSender.func_74763_f("DCSDomainExpansionLastUsed"))))/1000D) + " seconds!"));
            return;
        }

        int range = DCSConfig.secludedFightRange;
        int Dim = DCSConfig.secludedFightDim;
        int posX = DCSConfig.secludedFightPosX;
        int posY = DCSConfig.secludedFightPosY;
        int posZ = DCSConfig.secludedFightPosZ;

        boolean nearby = false;

        // The box reaches range blocks from the sender in every direction, a cube with sides of 2
        // times range, and is searched only in the sender's own world.
        List entities = player.field_70170_p.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(player.field_70165_t - range, player.field_70163_u - range, player.field_70161_v - range, player.field_70165_t + range, player.field_70163_u + range, player.field_70161_v + range));
        entities.size();

        // Looks for the exact target object and skips the sender, so a player who names themselves
        // is never found nearby and gets the out-of-range message.
        for(int i = 0; i < entities.size(); i++) {
            if (entities.get(i) instanceof EntityPlayer) {
                if (entities.get(i) != player) {
                    if (entities.get(i) == targetPlayer) {
                        nearby = true;
                        break;
                    }
                }
            }
        }

        if (nearby) {
            NBTTagCompound nbtTarget = targetPlayer.getEntityData().func_74775_l("PlayerPersisted");
            targetPlayer.getEntityData().func_74782_a("PlayerPersisted", nbtTarget);

            // Set Last Time
            nbtSender.func_74772_a("DCSDomainExpansionLastUsed", System.currentTimeMillis());

            // Set Previous Location
            nbtTarget.func_74780_a("DCSDomainExpansionPosX", targetPlayer.field_70165_t);
            nbtTarget.func_74780_a("DCSDomainExpansionPosY", targetPlayer.field_70163_u);
            nbtTarget.func_74780_a("DCSDomainExpansionPosZ", targetPlayer.field_70161_v);
            nbtTarget.func_74780_a("DCSDomainExpansionDim", targetPlayer.field_71093_bK);
            // Each side records the other: the target stores the sender's entity name, while the
            // sender stores playerName as it was typed.
            nbtTarget.func_74778_a("DCSDomainExpansionOtherName", player.func_70005_c_());

            nbtSender.func_74780_a("DCSDomainExpansionPosX", player.field_70165_t);
            nbtSender.func_74780_a("DCSDomainExpansionPosY", player.field_70163_u);
            nbtSender.func_74780_a("DCSDomainExpansionPosZ", player.field_70161_v);
            nbtSender.func_74768_a("DCSDomainExpansionDim", player.field_71093_bK);
            nbtSender.func_74778_a("DCSDomainExpansionOtherName", playerName);

            // Player Teleportation
            player.func_71027_c(Dim);
            player.func_70634_a(posX, posY, posZ);
            player.func_70634_a(posX, posY, posZ);

            // Target Player Teleportation
            targetPlayer.func_71027_c(Dim);
            targetPlayer.func_70634_a(posX, posY, posZ);
            targetPlayer.func_70634_a(posX, posY, posZ);

            player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "Domain Expansion: Secluded Fight"));
            targetPlayer.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "Domain Expansion: Secluded Fight"));
        } else {
            // On this path no cooldown time is written, so a failed attempt does not start the
            // 10-second wait.
            isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Player out of range. " + EnumChatFormatting.GREEN + "Range: " + EnumChatFormatting.GOLD + range));
        }
    }

    @Override
    public boolean func_71519_b(ICommandSender isender) {
        // No permission check; any sender reaches execution, where senders that are not players
        // are turned away.
        return true;
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        return (args.length == 1 ? CommandBase.func_71530_a(args, Reference.getListOfPlayerUsernames()) : null);
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return false;
    }
}
