/*
 * A sword that charges by hitting: each hit lowers the stack's damage value by one. Once the
 * damage value is 0, a right-click heals the player and adds 100 damage, so charging starts again.
 * Enchanted stacks neither charge nor heal, and both actions only tell the player to disenchant
 * the item.
 */
package me.francis.customitems.tools.specialty;

import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemScythe extends ItemSword {

    public ItemScythe(Item.ToolMaterial material)
    {
        super(material);
        this.func_77655_b("SideScythe");
        this.func_111206_d("recipes:zachscythe");
        this.func_77637_a(Main.tabDCSRecipes);
    }
    
    public boolean func_77644_a(ItemStack item, EntityLivingBase entity, EntityLivingBase player)
	{
		EntityPlayer player2 = (EntityPlayer) player;
		if (item.func_77948_v()){
			if(!player.field_70170_p.field_72995_K){
				player2.func_146105_b(new ChatComponentText("" + EnumChatFormatting.DARK_RED + "You cannot have this item enchanted! " + EnumChatFormatting.GOLD + "Please disenchant it."));
			}
			return true;
		}
		// Damaging by -1 lowers the damage value by one, counting down the hits still needed
		// before the next use.
		item.func_77972_a(-1, player);
		return true;
	}
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		//Check if the item is enchanted
		if (item.func_77948_v()){
			if(!player.field_70170_p.field_72995_K){
				player.func_146105_b(new ChatComponentText("" + EnumChatFormatting.DARK_RED + "You cannot have this item enchanted! " + EnumChatFormatting.GOLD + "Please disenchant it."));
			}
		}else{
			// A damage value of 0 means fully charged; the use then adds 100 damage, so the next
			// charge takes 100 hits.
			if(item.func_77960_j() == 0) {
				Main.healPlayer(player);
				player.func_70691_i(30);
				if(!player.field_70170_p.field_72995_K){
					player.func_146105_b(new ChatComponentText("Item Used"));
				}
				item.func_77972_a(100, player);
			}else{
				// The damage value equals the hits still needed because each hit removes one, e.g.
				// damage 40 reports 40 more hits.
				int hitsLeft = item.func_77960_j();
				if(!player.field_70170_p.field_72995_K){
					player.func_146105_b(new ChatComponentText("" + EnumChatFormatting.GOLD + "You cannot use this item yet!"));
					player.func_146105_b(new ChatComponentText(EnumChatFormatting.AQUA + "You need to hit " + EnumChatFormatting.GREEN + "" + EnumChatFormatting.BOLD + hitsLeft + " " + EnumChatFormatting.AQUA + "more times!"));
				}
			}
		}
		return item;
	}
    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean par4)
    {
    	// Shows the charge as max damage minus damage over a fixed "100", e.g. max damage 100 and
    	// damage 40 shows "60 / 100".
    	itemInformation.add(EnumChatFormatting.AQUA + "" + (stack.func_77958_k() - stack.func_77960_j()) + " " + EnumChatFormatting.GRAY + " / " + EnumChatFormatting.GOLD + "100");
    }
}
