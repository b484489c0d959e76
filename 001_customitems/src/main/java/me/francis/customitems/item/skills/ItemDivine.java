/*
 * Sets the player's jrmcStatusEff value to V in the PlayerPersisted compound and lowers the stack
 * by one, unless the value is already V. There is no cooldown or side check, and a tooltip line
 * describes the effect.
 */
package me.francis.customitems.item.skills;

import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemDivine extends Item {
    public ItemDivine() {
        this.func_77655_b("Divine");
        this.func_77625_d(64);
        this.func_111206_d("recipes:divine");
        this.func_77637_a(Main.tabCapsules);
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced) {
        itemInformation.add("§b§lUpon Rightclick, gives player §5§lDivine §b§lEnergy!§r");
    }


    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        // Looks up the compound by the literal key PlayerPersisted, where the other items pass
        // player.PERSISTED_NBT_TAG.
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        String transLvl = nbt.func_74779_i("jrmcStatusEff");

        if (transLvl.equals("V")) {
            // This message is sent on whichever side runs the click, with no side check.
            player.func_146105_b(new ChatComponentText("§6Sorry, you already have §5§lDivine§6 Energy!§r"));
            return item;
        }

        // Any other value, whatever it held, is replaced by V.
        nbt.func_74778_a("jrmcStatusEff", "V");
        --item.field_77994_a;
        return item;
    }
}
