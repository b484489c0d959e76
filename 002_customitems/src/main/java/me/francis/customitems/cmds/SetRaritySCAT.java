/*
 * Handles /dcssetrarity, which writes a rarity name into the "Attributes" compound of the upgrade
 * token the sender is holding. The argument is normalised to a capitalised form and checked
 * against a fixed list before the sender is resolved as a player.
 */
package me.francis.customitems.cmds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.francis.customitems.Main;
import me.francis.customitems.item.misc.ItemArmorUpgradeToken;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

public class SetRaritySCAT implements ICommand {

    @Override
    public int compareTo(Object arg0) {
        return 0;
    }

    @Override
    public String func_71517_b() {
        return "dcssetrarity";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "dcssetrarity";
    }

    @Override
    public List func_71514_a() {
        List<String> commandAliases = new ArrayList<String>();
        commandAliases.add("dcssetrarity");
        return commandAliases;
    }

    @Override
    public void func_71515_b(ICommandSender iCommandSender, String[] args) {

        if (args.length < 1){
            iCommandSender.func_145747_a(new ChatComponentText("Invalid usage! /dcssetrarity <Common/Uncommon/Rare/Legendary/Unique>"));
            return;
        }

        String [] rarities = {"Common", "Uncommon", "Rare", "Legendary", "Unique"};

        // Normalizar a formato correcto
        String inputRarity = args[0].substring(0, 1).toUpperCase() + args[0].substring(1).toLowerCase();

        // The input was first normalised to an initial capital followed by lowercase, so
        // "lEGENDARY" becomes "Legendary" and matches the list exactly.
        if (Arrays.asList(rarities).contains(inputRarity)) {
            // The sender's own name is used to find the player, so a console sender gets null and
            // the message below.
            EntityPlayerMP player = Main.getMinecraftPlayerByName(iCommandSender.func_70005_c_());

            if (player == null) {
                iCommandSender.func_145747_a(new ChatComponentText("This command can only be used by a player."));
                return;
            }

            // The held item must exist and be an ItemArmorUpgradeToken; any other item is left
            // unchanged.
            if (player.func_70694_bm() == null || !(player.func_70694_bm().func_77973_b() instanceof ItemArmorUpgradeToken)){
                iCommandSender.func_145747_a(new ChatComponentText("Item must be an ItemArmorUpgradeToken!"));
                return;
            }

            ItemStack item = player.func_70694_bm();

            // Creates the tag compound if the stack has none, so the lookup below always has a
            // root to work on.
            if(item.field_77990_d == null)
                item.field_77990_d = new NBTTagCompound();

            // The compound is fetched by key and then put back under the same key, so one that did
            // not exist yet becomes attached to the item; the Rarity write below still reaches it
            // because the same object is stored.
            NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");

            item.field_77990_d.func_74782_a("Attributes", data);

            data.func_74778_a("Rarity", inputRarity);

            // The confirmation goes to the player, who is also the sender.
            player.func_146105_b(new ChatComponentText("Rarity set to " + inputRarity + "!"));
        } else {
            iCommandSender.func_145747_a(new ChatComponentText("Invalid rarity. Use: Common, Uncommon, Rare, Legendary, or Unique."));
        }
    }

    @Override
    public boolean func_71519_b(ICommandSender iCommandSender) {
        return iCommandSender.func_70003_b(2, func_71517_b());
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        // No tab completion is offered.
        return null;
    }

    @Override
    public boolean func_82358_a(String[] p_82358_1_, int p_82358_2_) {
        return false;
    }

}
