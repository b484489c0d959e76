/*
 * Keeps a bag of senzu beans as a single-stack item whose stored count, selected mode and eaten
 * counter live in the stack's "Attributes" NBT compound. Each inventory tick fills in missing keys
 * and copies the stack's values into the item's fields. Sneaking right-click cycles the mode
 * number 0, 1, 2 together with its matching mode string. A plain right-click, server side only,
 * then deposits a bean from the inventory, withdraws one, or eats one to heal. Eating is limited
 * by a per-player cooldown that is checked against a shared in-memory map and a timestamp kept in
 * the player's persisted NBT.
 */
package me.francis.customitems.item.misc;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import me.francis.customitems.Main;
import me.francis.customitems.RegItems;
import me.francis.customitems.references.Names;
import me.francis.customitems.references.Reference;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemSenzuBeanBag extends Item
{
	/**
	 * These sit on the Item object, not on the stack, so they hold whatever stack was last loaded;
	 * the NBT values remain the per-stack source of truth.
	 */
	public int curSenzu = 0, maxSenzu = 256, functionNum = 0;
	/**
	 * NBT key names and mode strings; a mode only acts when curFunction's string and functionNum
	 * agree (deposit 0, withdraw 1, eat 2).
	 */
	public String
	fDeposit_ID="fDeposit", 
	fWithdraw_ID="fWithdraw", 
	fEat_ID="fEat", 
	fNum_ID="functionNum", 
	curFunction = "", 
	curFunction_ID="curFunction", 
	curSenzu_ID="curSenzu";
	
	public ItemSenzuBeanBag() {
		this.func_77637_a(Main.tabDCSRecipes);
		// Max stack size 1 keeps each bag in its own stack, so two bags never share one count tag.
		this.func_77625_d(1);
	}
	
	//Used to initialize and create an NBTTagCompound with Attributes if it wasn't done already (or on first use)
	public void initializeNBT(ItemStack item) {
		// A stack without a tag gets a fresh root compound holding an empty "Attributes" compound,
		// so the reads below always find it.
		if(!item.func_77942_o()) {
			item.field_77990_d = new NBTTagCompound();
			item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
		}
		
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		
		// Each missing key gets a default: mode string "fDeposit", mode number 0 and bean count 0.
		// The field is updated only when a default is written.
		if(!data.func_74764_b(curFunction_ID)) {
			data.func_74778_a(curFunction_ID, fDeposit_ID);
			curFunction = data.func_74779_i(curFunction_ID);
		}
		
		if(!data.func_74764_b(fNum_ID)) {
			data.func_74768_a(fNum_ID, 0);
			functionNum = data.func_74762_e(fNum_ID);
		}
		
		if(!data.func_74764_b(curSenzu_ID)) {
			data.func_74768_a(curSenzu_ID, 0);
			curSenzu = data.func_74762_e(curSenzu_ID);
		}
		
		// Stores the compound back under "Attributes" so the defaults are written into the stack's
		// own tag.
		item.field_77990_d.func_74782_a("Attributes", data);
	}
		
	//Used to load NBT vars to the Item
	public void loadNBT(ItemStack item) {
		// Without a tag nothing is loaded and the fields keep their last values.
		if(item.func_77942_o()) {
			NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			
			if(data != null) {
				curFunction = data.func_74779_i(curFunction_ID);
				functionNum = data.func_74762_e(fNum_ID);
				curSenzu = data.func_74762_e(curSenzu_ID);
			}
		}
	}
	
	//Sets NBT string variable for current function of bag
	public void setCurFunction(ItemStack item, String function) {
		// These setters write straight into the existing "Attributes" compound, so the stack must
		// already carry a tag.
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74778_a(curFunction_ID, function);
	}
	
	//Sets NBT int variable for functionNum for bag
	public void setFunctionNum(ItemStack item, int functionNum) {
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(fNum_ID, functionNum);
	}
	
	//Sets NBT int variable for how much senzus are in bag
	public void setCurSenzu(ItemStack item, int curSenzu) {
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(curSenzu_ID, curSenzu);
	}
	
	//Stores on the player the time a senzu was last eaten from a bag
	public void setLastUsed(EntityPlayer player, long lastUsed) {
		// Reads the player's "PlayerPersisted" compound, sets the long and stores the compound
		// back, so the timestamp ends up in the player's saved entity data.
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		nbt.func_74772_a("DCSLastUsedSenzuBean", lastUsed);
		player.getEntityData().func_74782_a("PlayerPersisted", nbt);
	}
	
	//Returns the current function of the bag
	public String getCurFunction(ItemStack item) {
		String curFunction = this.curFunction; //set the default in-script value
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if(data != null) {
			curFunction = data.func_74779_i(curFunction_ID);
		}
		return curFunction;
	}
	
	//Returns the integer val for the current function so we can use switch statements
	public int getFunctionNum(ItemStack item) {
		int functionNum = this.functionNum; //set the default in-script value
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if(data != null) {
			functionNum = data.func_74762_e(fNum_ID);
		}
		return functionNum;
	}
	
	//Returns the int val for the amount of senzus in bag
	public int getCurSenzu(ItemStack item) {
		int curSenzu = this.curSenzu; //set the default in-script value
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if(data != null) {
			curSenzu = data.func_74762_e(curSenzu_ID);
		}
		return curSenzu;
	}
	
	//Returns the long value for the time the senzu was last used
	public long getLastUsed(EntityPlayer player) {
		// A missing key reads as 0, so a player who has never eaten from a bag is never inside the
		// cooldown by this check.
		Long lastUsed = player.getEntityData().func_74775_l("PlayerPersisted").func_74763_f("DCSLastUsedSenzuBean");
		return lastUsed;
	}
	
	//Gets called regularly anytime the item is in the inventory and updates the NBT vars and creates nbt if null
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean selected)
	{
		// Defaults have to be written first so loadNBT finds every key; the two steps run on every
		// tick the bag is in an inventory.
		this.initializeNBT(itemStack);
		
		this.loadNBT(itemStack);
	}
	
	/**
	 * Holds the same map object as Reference.lastUsedSenzu, so entries put here land in that
	 * shared map.
	 */
	HashMap<UUID, Long> lastUsed = Reference.lastUsedSenzu;
	
	//Shift-Right-Click to change bag functions
	//Right-Click to activate function
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		// Only the server side changes the bag or sends messages.
		if(!player.field_70170_p.field_72995_K) {
			if(!player.func_70093_af()) {
				// Refreshes the fields from the clicked stack, so curSenzu holds this bag's count
				// for the branches below.
				curFunction = getCurFunction(item);
				functionNum = getFunctionNum(item);
				curSenzu = getCurSenzu(item);
				
				// Deposit mode: needs a bean in the inventory and a senzu bag in the held slot.
				if(fDeposit_ID.equals(curFunction) && functionNum == 0) {
					ItemStack senzuStack = null;
					if(player.field_71071_by.func_146028_b(RegItems.franSenzu)) {
						for(ItemStack s : player.field_71071_by.field_70462_a) {
							if(s != null && s.func_77973_b().equals(RegItems.franSenzu)) {
								senzuStack = s;
								break;
							}
						}
						
						// The deposit is applied to the currently held bag stack, which is given
						// an empty tag if it has none.
						if(player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b().equals(RegItems.senzuBeanBag)) {
							ItemSenzuBeanBag senzuBag = (ItemSenzuBeanBag)player.field_71071_by.func_70448_g().func_77973_b();
							ItemStack iteme = player.field_71071_by.func_70448_g();
							if(!iteme.func_77942_o()){
								iteme.field_77990_d = new NBTTagCompound();
								iteme.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
							}
							NBTTagCompound data = iteme.field_77990_d.func_74775_l("Attributes");
							
							// Refuses at exactly maxSenzu (256) stored beans.
							if( senzuBag.getCurSenzu(iteme) == maxSenzu) {
								player.func_146105_b(new ChatComponentText(Names.ServerSays+EnumChatFormatting.RED+"You cannot fit more in this bag!"));
								return item;
							}
							
							if(player.field_71071_by.func_146028_b(RegItems.franSenzu)) {
								// Adds one to the count read at the start of the click; e.g. 10
								// stored becomes 11, then one bean is taken from the inventory.
								senzuBag.setCurSenzu(iteme, senzuBag.curSenzu + 1);
								player.func_146105_b(new ChatComponentText(Names.ServerSays+EnumChatFormatting.GOLD+"Current amount in bag: "+EnumChatFormatting.GREEN+senzuBag.getCurSenzu(iteme)));
								player.field_71071_by.func_146026_a(RegItems.franSenzu);
								// Sends the changed inventory contents to the client.
								player.field_71069_bz.func_75142_b();
							}
						}
					}else {
						player.func_146105_b(new ChatComponentText(Names.ServerSays+EnumChatFormatting.RED+"You do not have any "+EnumChatFormatting.GOLD+"Senzu Beans"));
					}
				}else if(fWithdraw_ID.equals(curFunction) && functionNum == 1) {
					if(curSenzu > 0) {		
						// When there is no empty slot, the withdraw only goes ahead if the first
						// bean stack found still has room; with no bean stack at all it stops.
						if(player.field_71071_by.func_70447_i() == -1){
							if(player.field_71071_by.func_146028_b(RegItems.franSenzu)){
								ItemStack senzuStack = null;
								for(ItemStack s : player.field_71071_by.field_70462_a) {
									if(s != null && s.func_77973_b().equals(RegItems.franSenzu)) {
										senzuStack = s;
										break;
									}
								}
								
								if(senzuStack.field_77994_a == senzuStack.func_77976_d()){
									player.func_146105_b(new ChatComponentText(Names.ServerSays+EnumChatFormatting.RED+"Your inventory is full!"));
									return item;
								}
							}else{
								player.func_146105_b(new ChatComponentText(Names.ServerSays+EnumChatFormatting.RED+"Your inventory is full!"));
								return item;
							}
						}
						
						// Lowers the count before the bean is handed over; e.g. 5 stored becomes 4
						// and the message then reads 4.
						this.setCurSenzu(item, curSenzu - 1);
						player.field_71071_by.func_70441_a(new ItemStack(RegItems.franSenzu));
						player.func_146105_b(new ChatComponentText(Names.ServerSays+EnumChatFormatting.GOLD+"Retrieved a "+EnumChatFormatting.GREEN+"Senzu Bean"+EnumChatFormatting.GOLD+" from the bag"));
						player.func_146105_b(new ChatComponentText(Names.ServerSays+EnumChatFormatting.GOLD+"You have "+EnumChatFormatting.GREEN+getCurSenzu(item)+" Senzu Beans"+EnumChatFormatting.GOLD+" left in the bag"));
						player.field_71069_bz.func_75142_b();
					}else {
						player.func_146105_b(new ChatComponentText(Names.ServerSays+EnumChatFormatting.RED+"Your bag is empty"));
					}
					return item;
				}else if(fEat_ID.equals(curFunction) && functionNum == 2) {
					if(curSenzu > 0) {					
						if(!player.field_70170_p.field_72995_K) {
							
							// Cooldown in milliseconds (7 seconds).
							int cooldown = 7000;
							
							UUID id = player.func_110124_au();
							Long currentTime = System.currentTimeMillis();
							// get returns null for a player not yet in the map; the value is only
							// unboxed inside the containsKey branch below.
							Long lastUsedTime = lastUsed.get(id);
							if(lastUsed.containsKey(id)) {
								// Blocked if either the map entry or the persisted timestamp is
								// under 7000 ms old; the persisted one is only consulted when the
								// map already holds this player.
								if((currentTime - lastUsedTime) < cooldown || currentTime - this.getLastUsed(player) < cooldown) {
								
									// Remaining time uses the map entry: with 3500 ms elapsed,
									// ceil(3500) / 1000 gives 3.5 seconds.
									player.func_146105_b(new ChatComponentText(Names.ServerSays+"\u00A76You cannot heal for " + (Math.ceil(cooldown - ((currentTime.longValue()-lastUsedTime.longValue())))/1000) + " seconds!"));
									return item;
								}
							}
								
							Main.healPlayer(player);
								
							// Records the time in both places so the next eat is checked against
							// either.
							lastUsed.put(id, currentTime);
							setLastUsed(player, currentTime);
								
							world.func_72956_a(player, "jinryuudragonbc:DBC2.sensu", 0.5F, 1.0F);
							this.setCurSenzu(item, curSenzu - 1);
							player.func_146105_b(new ChatComponentText(Names.ServerSays+EnumChatFormatting.GOLD+"You have "+EnumChatFormatting.GREEN+getCurSenzu(item)+" Senzu Beans"+EnumChatFormatting.GOLD+" left in the bag"));
							((EntityPlayer) player).func_71024_bL().func_75122_a(20, 20.0F);
							// Bumps the "AmountEaten" counter shown in the tooltip; a missing key
							// reads as 0 and becomes 1.
							item.field_77990_d.func_74775_l("Attributes").func_74768_a("AmountEaten", item.field_77990_d.func_74775_l("Attributes").func_74762_e("AmountEaten") + 1);
						}		
					}else {
						player.func_146105_b(new ChatComponentText(Names.ServerSays+EnumChatFormatting.RED+"Your bag is empty"));
					}
				}else {
					// Reached when the mode string and mode number do not form one of the three
					// valid pairs.
					player.func_146105_b(new ChatComponentText(Names.ServerSays+EnumChatFormatting.GOLD+"You need to change bag functions by "+EnumChatFormatting.GREEN+"Shift Right Clicking"));
				}
			}else {
				if(!item.func_77942_o()){
					item.field_77990_d = new NBTTagCompound();
					item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
				}
				NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
				
				//Set the variables for switching item functions
				String message = "";
				// Cycles 0 to 1 to 2 and back to 0 (2 minus 2), setting the matching mode string
				// each time; any other stored number matches no case and leaves the mode
				// unchanged.
				switch(this.getFunctionNum(item))
				{
				case 0:
				{
					this.setFunctionNum(item, (this.getFunctionNum(item) + 1));
					this.setCurFunction(item, fWithdraw_ID);
					message = "Withdraw Function";
					break;
				}
				case 1:
				{
					this.setFunctionNum(item, (this.getFunctionNum(item) + 1));
					this.setCurFunction(item, fEat_ID);
					message = "Eat Function";
					break;
				}
				case 2:
				{
					this.setFunctionNum(item, (this.getFunctionNum(item) - 2));
					this.setCurFunction(item, fDeposit_ID);
					message = "Deposit Function";
					break;
				}
			}
				player.func_146105_b(new ChatComponentText(Names.ServerSays+EnumChatFormatting.GOLD+"Set bag function to "+EnumChatFormatting.GREEN+message));
			}
		}

		return item;
    }
	
	//Item description shown in inventory
	public void func_77624_a(ItemStack item, EntityPlayer player, List itemInformation, boolean advanced)
	{
		itemInformation.add(EnumChatFormatting.DARK_RED+""+EnumChatFormatting.ITALIC+""+EnumChatFormatting.BOLD+"Mythical Item");
		// Without a tag the stored count shows as 0 and the eaten line is left out.
		if(item.func_77942_o()) {
			itemInformation.add(EnumChatFormatting.GOLD+"Stored Senzus: "+EnumChatFormatting.GREEN+this.getCurSenzu(item));
			itemInformation.add("");
			itemInformation.add(EnumChatFormatting.BLUE+"Senzu Beans Eaten: "+EnumChatFormatting.AQUA+item.field_77990_d.func_74775_l("Attributes").func_74762_e("AmountEaten"));
		}else {
			itemInformation.add("Stored Senzus: "+"0");
		}
	}
}
