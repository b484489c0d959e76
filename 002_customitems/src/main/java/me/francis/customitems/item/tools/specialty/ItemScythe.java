/*
 * A sword that charges by hitting: the stack's damage value counts the hits still needed, and each
 * hit with an unenchanted stack lowers it by one. Right-clicking at 0 heals the player and then
 * raises the damage by 100. Enchanted stacks neither charge nor activate, and the tooltip shows
 * progress against 100.
 */
package me.francis.customitems.item.tools.specialty;

import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemScythe extends ItemSword {
    public ItemScythe(Item.ToolMaterial material) {
        super(material);
        this.func_77655_b("SideScythe");
        this.func_111206_d("recipes:sidescythe");
        this.func_77637_a(Main.tabDCSRecipes);
    }

    @Override
    public boolean func_77644_a(ItemStack item, EntityLivingBase entity, EntityLivingBase player) {
        // Expects the attacker to be a player; the cast fails for any other entity.
        EntityPlayer playerEntity = (EntityPlayer) player;

        if (item.func_77948_v()) {
            if(!player.field_70170_p.field_72995_K) {
                playerEntity.func_146105_b(new ChatComponentText("§4You cannot have this item enchanted! §6Please disenchant it."));
            }
            return true;
        }

        // A negative amount lowers the damage value, so each hit brings the stack one step closer
        // to 0.
        item.func_77972_a(-1, player);

        return true;
    }

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        if (item.func_77948_v()) {
            if(!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("§4You cannot have this item enchanted! §6Please disenchant it."));
            }
            return item;
        }

        // At damage 0 the charge is full: heal, then damage the stack by 100 so that 100 more hits
        // are needed.
        if (item.func_77960_j() == 0) {
            Main.healPlayer(player);
            player.func_70691_i(30.0F);
            if(!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("Item Used"));
            }
            item.func_77972_a(100, player );
            return item;
        }
        else {
            // The damage value is the number of hits still needed; 40 means 40 more.
            int hitsLeft = item.func_77960_j();
            if(!player.field_70170_p.field_72995_K) {
                player.func_146105_b(new ChatComponentText("§6You cannot use this item yet!"));
                player.func_146105_b(new ChatComponentText("§bYou need to hit §a§l" + hitsLeft + " §bmore times!"));
            }
            return item;
        }
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced) {
        // Shows max damage minus current damage over a fixed 100: damage 40 with a max of 100
        // reads 60 / 100.
        itemInformation.add("§b" + (stack.func_77958_k() - stack.func_77960_j()) + " §7 / §6100");

    }
}
