/*
 * Implements the /dcsprofile command, which checks a requested profile name against the three
 * names in Reference and queues a profile change for the calling player instead of applying it.
 * The player's block position and chosen profile are stored in Reference maps keyed by username,
 * and the shared Reference.ProfileTimer is reset to 0. The reply tells the player the change
 * happens in five seconds if they do not move.
 */
package me.francis.customitems.cmds;

import java.util.ArrayList;
import java.util.List;

import me.francis.customitems.references.Names;
import me.francis.customitems.references.Reference;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class ChangeProfile implements ICommand {

    @Override
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String func_71517_b() {
        return "dcsprofile";
    }

    @Override
    public String func_71518_a(ICommandSender isender) {
        return "/dcsprofile <profile>";
    }

    @Override
    public List func_71514_a() {
        List<String> commandAliases = new ArrayList<>();
        commandAliases.add("dcsprofile");
        return commandAliases;
    }

    /**
     * Instance fields that hold the most recent caller's coordinates; they are filled and read
     * within one execution to build the stored position.
     */
    double posX = 0;
    double posY = 0;
    double posZ = 0;

    @Override
    public void func_71515_b(ICommandSender isender, String[] args) {
        if (args.length < 1) {
            isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Invalid Length."));
            isender.func_145747_a(new ChatComponentText(func_71518_a(isender)));
            return;
        }

        String profile = null;
        // Matching ignores case but keeps the Reference spelling, so the stored name is always one
        // of the three constants; if two constants match, the later one in the array wins.
        for (String name : new String[] {Reference.Profile1, Reference.Profile2, Reference.Profile3}) {
            if (name.equalsIgnoreCase(args[0])) profile = name;
        }
        if (profile == null) {
            isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Invalid Profile."));
            isender.func_145747_a(new ChatComponentText(func_71518_a(isender)));
            return;
        }

        // The profile check runs first, so a console that gives a bad name sees the
        // invalid-profile message rather than this one.
        if (!(isender instanceof EntityPlayer)) {
            isender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Only players can change profile."));
            return;
        }
        EntityPlayer player = (EntityPlayer) isender;
        // A player who never changed profile is on Profile1.
        String currentProfile = player.getEntityData().func_74775_l(Reference.DCSTagCompound).func_74779_i(Reference.CurrentProfileName);
        if (profile.equals(currentProfile.equals("") ? Reference.Profile1 : currentProfile)) {
            player.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You are already on " + EnumChatFormatting.AQUA + profile));
            return;
        }

        posX = player.field_70165_t;
        posY = player.field_70163_u;
        posZ = player.field_70161_v;
        // The int cast truncates toward zero, so -3.7 becomes -3. Both maps are keyed by username,
        // so a second request from the same player replaces the first one's entries.
        Reference.handleProfileChangePosition.put(player.func_70005_c_(), new int[] {(int) posX, (int) posY, (int) posZ});
        Reference.handleProfileChangeProfileName.put(player.func_70005_c_(), profile);
        // ProfileTimer is one shared field, not one per player, and every accepted request sets it
        // back to 0.
        Reference.ProfileTimer = 0;
        player.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "Changing to " + EnumChatFormatting.AQUA + profile
                + EnumChatFormatting.GREEN + " in 5 seconds. Do not move!"));
    }

    @Override
    public boolean func_71519_b(ICommandSender isender) {
        return true;
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        // Tab completion offers fixed literal names rather than the Reference constants;
        // validation accepts a literal only if it equals a constant when case is ignored.
        return (args.length == 1 ? CommandBase.func_71530_a(args,  new String[] {"Profile1", "Profile2", "Profile3"}) : null);
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return false;
    }
}
