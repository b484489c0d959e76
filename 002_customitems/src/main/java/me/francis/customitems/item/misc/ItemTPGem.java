/*
 * Defines a stackable gem item that grants a fixed TP amount, set per instance, to the player it
 * is bound to. While it is in a survival player's inventory, the first tick writes that player's
 * UUID and name into the stack's "Attributes" compound. On right-click, the server checks
 * ownership and the player's persisted "jrmcTpint" value. It then runs a "dcstp" server command,
 * counts the use per amount, caps the stored TP and removes one gem. The tooltip shows the amount
 * and the owner name.
 */
package me.francis.customitems.item.misc;

import java.util.List;

import me.francis.customitems.Main;
import me.francis.customitems.references.Names;
import me.francis.customitems.references.Reference;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemTPGem extends Item
{
	public int TPAmount;
	public String oUUID_ID = "oUUID";
	public String oIGN_ID = "oIGN";
	
	public String prestigeLevelID = "PrestigeLevel";
	public int prestigeLevel = Reference.PrestigeLevel;
	
	
	public ItemTPGem(int tp) {
		this.func_77637_a(Main.tabDCSRecipes);
		this.func_77625_d(64);
		TPAmount = tp;
	}
	
	public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player) {
		// Returning true lets the player drop the gem.
		return true;
	}
	
	public void func_77663_a(ItemStack item, World world, Entity entity, int slot, boolean selected) {
		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)entity;
			// Binding is skipped for creative players, so a gem only becomes owned in survival.
			if(!player.field_71075_bZ.field_75098_d && player.field_71071_by.func_146028_b(this)) {
				if(!item.func_77942_o()) {
					item.field_77990_d = new NBTTagCompound();
					item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
				}
				
				NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			
				// An owner is written only if neither key exists, so an owned gem keeps its first
				// owner.
				if(!data.func_74764_b(oUUID_ID) && !data.func_74764_b(oIGN_ID)) {
					data.func_74778_a(this.oUUID_ID, player.func_110124_au().toString());
					data.func_74778_a(this.oIGN_ID, player.func_70005_c_());
					item.field_77990_d.func_74782_a("Attributes", data);
				}
			}
		}
	}
	
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		if(!player.field_70170_p.field_72995_K) {
			// A gem with no tag gets the same "Leave Creative" message as a creative player.
			if(item.func_77942_o() && !player.field_71075_bZ.field_75098_d) {
				NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
				String owner = data.func_74779_i(oUUID_ID);
				if(player.func_110124_au().toString().equals(owner)) {
					NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
					// Refuses at 1,000,000,000 TP or more.
					if(nbt.func_74762_e("jrmcTpint") >= 1000000000) {
						player.func_146105_b(new ChatComponentText(Names.ServerSays+EnumChatFormatting.RED+"You already have max TP!"));
						return item;
					}
					
					// The command runs as the server itself, e.g. "dcstp Steve 5000" for a 5000 TP
					// gem.
					String cmd = "dcstp "+player.func_70005_c_()+" "+TPAmount;
					MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), cmd);
					// The per-amount counter key embeds the amount, e.g. "DCSTP5000Used".
					nbt.func_74768_a("DCSTP" + TPAmount + "Used", nbt.func_74762_e("DCSTP" + TPAmount + "Used") + 1);
					// Runs after the command, clamping the stored value to 1,000,000,000 when it
					// plus the gem's amount would exceed it.
					if(nbt.func_74762_e("jrmcTpint")+TPAmount > 1000000000){
						nbt.func_74768_a("jrmcTpint", 1000000000);
					}
					// Consumes one gem only on a successful claim.
					--item.field_77994_a;
					return item;
				}else {
					player.func_146105_b(new ChatComponentText(Names.ServerSays+EnumChatFormatting.RED+"This is not your TP to claim!"));
				}
				
			}else {
				player.func_146105_b(new ChatComponentText(Names.ServerSays+EnumChatFormatting.RED+"Leave Creative to use this"));
			}
		}
		return item;
	}
	
	public void func_77624_a(ItemStack item, EntityPlayer player, List itemInformation, boolean advanced)
	{
		if(item.func_77942_o()) {
			NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			// The amount is printed with thousands separators, e.g. 1000000 as 1,000,000.
			itemInformation.add(EnumChatFormatting.AQUA+"Gives "+EnumChatFormatting.GREEN+String.format("%,d", TPAmount)+EnumChatFormatting.AQUA+" TP");
			itemInformation.add(EnumChatFormatting.GOLD+"Item Owner: "+EnumChatFormatting.GREEN+data.func_74779_i(oIGN_ID));
		}else {
			itemInformation.add(EnumChatFormatting.GOLD+"Item Owner: "+EnumChatFormatting.GREEN+"None");
		}
	}
}
