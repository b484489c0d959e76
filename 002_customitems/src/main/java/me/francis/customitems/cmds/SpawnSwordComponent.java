/*
 * Handles /dcsspawnbladecomponent, which creates one of four sword component items with a rarity
 * score in its "Attributes" compound and adds it to a named online player's inventory. The
 * arguments come in the order type, rarity, player, unlike the other commands here, which take the
 * player first. Type and rarity are both checked against fixed lists before any item is built. The
 * rarity word maps to a number from 0 to 4, stored under a key named after the component type.
 */
package me.francis.customitems.cmds;

import java.util.ArrayList;
import java.util.List;

import me.francis.customitems.Main;
import me.francis.customitems.RegItems;
import me.francis.customitems.references.Names;
import me.francis.customitems.references.Reference;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class SpawnSwordComponent implements ICommand {

    /**
     * Usage text, shown as help and after a length error.
     */
    String invalidCommand = EnumChatFormatting.GOLD + "/dcsspawnbladecomponent " + EnumChatFormatting.GOLD + "<TYPE> " + EnumChatFormatting.GOLD + "<RARITY> ";

    public int compareTo(Object arg0) {
        return 0;
    }

    @Override
    public String func_71517_b() {
        return "dcsspawnbladecomponent";
    }

    @Override
    public String func_71518_a(ICommandSender icommandsender) {
        return invalidCommand;
    }

    @Override
    public List func_71514_a() {
        List<String> commandAliases = new ArrayList<String>();
        commandAliases.add("dcsspawnbladecomponent");
        return commandAliases;
    }

    @Override
    public void func_71515_b(ICommandSender iCommandSender, String[] args) {

        // Three arguments are required: type, rarity, then player name.
        if (args.length < 3){
            iCommandSender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Invalid Length."));
            iCommandSender.func_145747_a(new ChatComponentText(invalidCommand));
            return;
        }

        String type = args[0];
        String rarity = args[1];
        String playerName = args[2];

        EntityPlayerMP playerMP = Main.getMinecraftPlayerByName(playerName);

        if (playerMP == null){
            iCommandSender.func_145747_a(new ChatComponentText("§6Invalid Player! Player must be online!"));
            return;
        }

        // Working values, filled in by the type and rarity branches below.
        int rarityNum = 0; ItemStack component = null; NBTTagCompound componentData = null; String componentTag = "";

        // Type and rarity are both validated case-insensitively before anything is created, so an
        // invalid pair never produces an item.
        if (!type.equalsIgnoreCase("blade") && !type.equalsIgnoreCase("handle") && !type.equalsIgnoreCase("guard") && !type.equalsIgnoreCase("whetstone")){
            iCommandSender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Invalid <TYPE>. Must be: blade, guard, handle, whetstone"));
            return;
        }else if(!rarity.equalsIgnoreCase("common") && !rarity.equalsIgnoreCase("uncommon") && !rarity.equalsIgnoreCase("rare") && !rarity.equalsIgnoreCase("legendary") && !rarity.equalsIgnoreCase("unique")){
            iCommandSender.func_145747_a(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Invalid <RARITY>. Must be: common, uncommon, rare, legendary, unique"));
            return;
        }

        // Create instance of the item
        if (type.equalsIgnoreCase("blade")){
            // Each type gets a new tag compound holding an empty Attributes compound, and
            // componentTag names the key that will hold the rarity number; blade, for example,
            // uses BladePoints.
            component = new ItemStack(RegItems.rpgBlade);
            component.field_77990_d = new NBTTagCompound();
            component.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
            componentData = component.field_77990_d.func_74775_l("Attributes");
            componentTag = "BladePoints";
        } else if(type.equalsIgnoreCase("handle")){
            component = new ItemStack(RegItems.rpgHandle);
            component.field_77990_d = new NBTTagCompound();
            component.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
            componentData = component.field_77990_d.func_74775_l("Attributes");
            componentTag = "HandlePoints";
        } else if(type.equalsIgnoreCase("guard")) {
            component = new ItemStack(RegItems.rpgGuard);
            component.field_77990_d = new NBTTagCompound();
            component.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
            componentData = component.field_77990_d.func_74775_l("Attributes");
            componentTag = "GuardPoints";
        } else if(type.equalsIgnoreCase("whetstone")){
            component = new ItemStack(RegItems.rpgWhetstone);
            component.field_77990_d = new NBTTagCompound();
            component.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
            componentData = component.field_77990_d.func_74775_l("Attributes");
            componentTag = "WhetstonePoints";
        }

        // CHECK RARITY
        if (rarity.equalsIgnoreCase("common")) rarityNum = 0;
        else if (rarity.equalsIgnoreCase("uncommon")) rarityNum = 1;
        // Rarity words map to 0 through 4 in list order: common 0, uncommon 1, rare 2, legendary
        // 3, unique 4. Because the rarity was already validated, exactly one of these applies.
        if (rarity.equalsIgnoreCase("rare")) rarityNum = 2;
        if (rarity.equalsIgnoreCase("legendary")) rarityNum = 3;
        if (rarity.equalsIgnoreCase("unique")) rarityNum = 4;

        if (component != null){
            // For example, "guard rare" stores GuardPoints = 2 in the guard's Attributes compound,
            // which is then put back under the same key.
            componentData.func_74768_a(componentTag, rarityNum);
            component.field_77990_d.func_74782_a("Attributes", componentData);

            // The stack is added to the target's inventory, and the open container is then told to
            // send its changes to the client.
            playerMP.field_71071_by.func_70441_a(component);
            playerMP.field_71069_bz.func_75142_b();
        }else{
            playerMP.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Error"));
        }
    }

    @Override
    public boolean func_71519_b(ICommandSender iCommandSender) {
        // The sender must hold permission level 2 for this command name.
        return iCommandSender.func_70003_b(2, func_71517_b());
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        // Completion follows the argument order: type names, then rarity names, then online player
        // names.
        return args.length == 1 ? CommandBase.func_71530_a(args, new String[]{"blade", "guard", "handle", "whetstone"}) : (args.length == 2 ? CommandBase.func_71530_a(args, new String[]{"common", "uncommon", "rare", "legendary", "unique"}) : (args.length == 3 ? CommandBase.func_71530_a(args, Reference.getListOfPlayerUsernames()) : null));
    }

    @Override
    public boolean func_82358_a(String[] p_82358_1_, int p_82358_2_) {
        return false;
    }
}
