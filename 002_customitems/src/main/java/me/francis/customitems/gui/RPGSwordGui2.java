/*
 * Draws a three-part configuration screen for a sword item and turns clicks into server messages
 * or page changes. The constructor keeps the sword's "Attributes" tag. Each frame reads that tag
 * to show a rarity label and a Locked, Disabled or Enabled state for seven named powers. The init
 * method places invisible buttons over the drawn plus icons and the page arrows. The click handler
 * sends a named message to the server for a power row, or opens another GUI for a page arrow.
 */
package me.francis.customitems.gui;

import me.francis.customitems.Main;
import me.francis.customitems.RegItems;
import me.francis.customitems.gui.things.InvisButton;
import me.francis.customitems.packets.MyMessage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RPGSwordGui2 extends GuiScreen {
		
		/**
		 * Panel size, used both to centre the panel on screen and as the size of the background
		 * region copied from the main texture.
		 */
		int guiWidth = 256;
		int guiHeight = 159;
		int tabWidth = 10;
		int tabHeight = 9;
		int boxWidth = 100;
		int boxHeight = 15;
		/**
		 * These values are vertical texture coordinates in the extras sheet, each read from column
		 * 0, so each picks one row of that sheet for the box, the plus or minus icon, or an arrow.
		 */
		int boxStart = 204;
		int buttonSize = 14;
		int plusButton = 159;
		int minusButton = 144;
		int nextPage = 174;
		int previousPage = 189;
		int respecBoxStart = 0;
		int respecBoxHeight = 46;
		int respecBoxWidth = 73;
		
		/**
		 * Shares its name with the base screen's client reference and shadows it, so every
		 * this.field_146297_k here reads this copy, set from the client singleton when the screen
		 * is built.
		 */
		Minecraft field_146297_k = Minecraft.func_71410_x();
		EntityPlayer player;
		Item item = RegItems.rpgSword;
		NBTTagCompound sword;
		
		public RPGSwordGui2(ItemStack stack, EntityPlayer player) {
			this.player = player;
			// The stack must carry a tag compound, since it is dereferenced directly. The drawing
			// code reads from the compound kept here every frame, and the rarity helpers write to
			// it.
			sword = stack.field_77990_d.func_74775_l("Attributes");
		}
		
		@Override
		public void func_73863_a(int x, int y, float ticks) {
			// Halving the spare space centres the panel: a 400 by 300 screen gives guiX 72 and
			// guiY 70.
			int guiX = (this.field_146294_l - this.guiWidth)/2;
	        int guiY = (this.field_146295_m - this.guiHeight)/2;
			
	        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("recipes", "textures/gui/rpgswordgui.png"));
			func_73729_b(guiX, guiY, 0, 0, this.guiWidth, this.guiHeight);
			
			this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("recipes", "textures/gui/guiExtras.png"));
			func_73729_b(guiX + 142, guiY + 10, 0, boxStart, boxWidth, boxHeight); //Rarity Box
			// The next arrow at x 236 and the previous arrow at x 6 sit on the same spots as
			// buttons 99 and 98 built in the init method.
			func_73729_b(guiX + 236, guiY + 140, 0, nextPage, buttonSize, buttonSize);
			func_73729_b(guiX + 6, guiY + 140, 0, previousPage, buttonSize, buttonSize);
			
			// Power rows start at y 30 and step by 17, and the plus icons sit at x 169. The init
			// method places buttons 0 to 6 at these same positions, so the two lists must change
			// together.
			func_73729_b(guiX + 169, guiY + 30, 0, plusButton, buttonSize, buttonSize); //Crescent Rose
			func_73729_b(guiX + 60, guiY + 30, 0, boxStart, boxWidth, boxHeight);
			
			func_73729_b(guiX + 169, guiY + 47, 0, plusButton, buttonSize, buttonSize); //Danma
			func_73729_b(guiX + 60, guiY + 47, 0, boxStart, boxWidth, boxHeight);
			
			func_73729_b(guiX + 169, guiY + 64, 0, plusButton, buttonSize, buttonSize); //Gunbai
			func_73729_b(guiX + 60, guiY + 64, 0, boxStart, boxWidth, boxHeight);
			
			func_73729_b(guiX + 169, guiY + 81, 0, plusButton, buttonSize, buttonSize); //Lostvayne
			func_73729_b(guiX + 60, guiY + 81, 0, boxStart, boxWidth, boxHeight);
			
			func_73729_b(guiX + 169, guiY + 98, 0, plusButton, buttonSize, buttonSize); //Nozarashi
			func_73729_b(guiX + 60, guiY + 98, 0, boxStart, boxWidth, boxHeight);
			
			func_73729_b(guiX + 169, guiY + 115, 0, plusButton, buttonSize, buttonSize); //Spirit Sword
			func_73729_b(guiX + 60, guiY + 115, 0, boxStart, boxWidth, boxHeight);
			
			func_73729_b(guiX + 169, guiY + 132, 0, plusButton, buttonSize, buttonSize); //Tathagata
			func_73729_b(guiX + 60, guiY + 132, 0, boxStart, boxWidth, boxHeight);
			
			GL11.glPushMatrix();
			GL11.glScalef(1.2F, 1.2F, 1.2F);
			// Under a 1.2 scale the position is divided by 1.2 first so it lands near the panel.
			// With guiX 100 this gives 83 + 15 = 98, drawn at 117.6 on screen.
			this.field_146289_q.func_78276_b(EnumChatFormatting.BOLD + "RPG Sword", (int)(guiX/1.2) + 15, (int)(guiY/1.2) + 8, 14355468);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			// A scale of 1 leaves coordinates unchanged, so the text in this block uses plain
			// panel offsets.
			GL11.glScalef(1F, 1F, 1F);
			this.field_146289_q.func_78276_b("Rarity: " + totalRarityColor(), guiX + 147, guiY + 14, 14355468); //Rarity
			
			// A power counts as unlocked when its name appears anywhere in the "MythicalsInUse"
			// string, found by substring match. It shows as Enabled only when "MythicalEnabled"
			// equals its name, ignoring case.
			if(sword.func_74779_i("MythicalsInUse").contains("Danma")) {
				if(sword.func_74779_i("MythicalEnabled").equalsIgnoreCase("Danma"))
					this.field_146289_q.func_78276_b(EnumChatFormatting.DARK_GRAY + "Danma: " + EnumChatFormatting.GREEN + "Enabled", guiX + 65, guiY + 51, 14355468); //Danma
				else
					this.field_146289_q.func_78276_b(EnumChatFormatting.DARK_GRAY + "Danma: " + EnumChatFormatting.RED + "Disabled", guiX + 65, guiY + 51, 14355468); //Danma
			} else 
				this.field_146289_q.func_78276_b(EnumChatFormatting.DARK_GRAY + "Danma: " + EnumChatFormatting.RED + "Locked", guiX + 65, guiY + 51, 14355468); //Danma
			
			if(sword.func_74779_i("MythicalsInUse").contains("Gunbai")) {
				if(sword.func_74779_i("MythicalEnabled").equalsIgnoreCase("Gunbai"))
					this.field_146289_q.func_78276_b(EnumChatFormatting.WHITE + "Gunbai: " + EnumChatFormatting.GREEN + "Enabled", guiX + 65, guiY + 68, 14355468); //Gunbai
				else
					this.field_146289_q.func_78276_b(EnumChatFormatting.WHITE + "Gunbai: " + EnumChatFormatting.RED + "Disabled", guiX + 65, guiY + 68, 14355468); //Gunbai
			} else 
				this.field_146289_q.func_78276_b(EnumChatFormatting.WHITE + "Gunbai: " + EnumChatFormatting.RED + "Locked", guiX + 65, guiY + 68, 14355468); //Gunbai
			
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			
			// Text in this block is drawn at 0.8 scale, so each position is divided by 0.8 and
			// then offset. With guiX 100: (int)(125) + 77 = 202, which lands at 161.6 on screen,
			// about 62 pixels into the panel.
			GL11.glScalef(0.8F, 0.8F, 0.8F);
			
			// This row has only two states: Enabled whenever the name is in use, Locked otherwise;
			// "MythicalEnabled" is not checked.
			if(sword.func_74779_i("MythicalsInUse").contains("CrescentRose"))
				this.field_146289_q.func_78276_b(EnumChatFormatting.DARK_RED + "Crescent Rose: " + EnumChatFormatting.GREEN + "Enabled", (int)(guiX/0.8) + 77, (int)(guiY/0.8) + 44, 14355468); //CrescentRose
			else
				this.field_146289_q.func_78276_b(EnumChatFormatting.DARK_RED + "Crescent Rose: " + EnumChatFormatting.RED + "Locked", (int)(guiX/0.8) + 77, (int)(guiY/0.8) + 44, 14355468); //CrescentRose
				
			if(sword.func_74779_i("MythicalsInUse").contains("Lostvayne")) {
				if(sword.func_74779_i("MythicalEnabled").equalsIgnoreCase("Lostvayne"))
					this.field_146289_q.func_78276_b(EnumChatFormatting.GREEN + "Lostvayne: " + EnumChatFormatting.GREEN + "Enabled", (int)(guiX/0.8) + 80, (int)(guiY/0.8) + 108, 14355468); //Lostvayne
				else
					this.field_146289_q.func_78276_b(EnumChatFormatting.GREEN + "Lostvayne: " + EnumChatFormatting.RED + "Disabled", (int)(guiX/0.8) + 80, (int)(guiY/0.8) + 108, 14355468); //Lostvayne
			} else 
				this.field_146289_q.func_78276_b(EnumChatFormatting.GREEN + "Lostvayne: " + EnumChatFormatting.RED + "Locked", (int)(guiX/0.8) + 80, (int)(guiY/0.8) + 108, 14355468); //Lostvayne
			
			if(sword.func_74779_i("MythicalsInUse").contains("Nozarashi")) {
				if(sword.func_74779_i("MythicalEnabled").equalsIgnoreCase("Nozarashi"))
					this.field_146289_q.func_78276_b(EnumChatFormatting.DARK_GRAY + "Nozarashi: " + EnumChatFormatting.GREEN + "Enabled", (int)(guiX/0.8) + 80, (int)(guiY/0.8) + 129, 14355468); //Nozarashi
				else
					this.field_146289_q.func_78276_b(EnumChatFormatting.DARK_GRAY + "Nozarashi: " + EnumChatFormatting.RED + "Disabled", (int)(guiX/0.8) + 80, (int)(guiY/0.8) + 129, 14355468); //Nozarashi
			} else 
				this.field_146289_q.func_78276_b(EnumChatFormatting.DARK_GRAY + "Nozarashi: " + EnumChatFormatting.RED + "Locked", (int)(guiX/0.8) + 80, (int)(guiY/0.8) + 129, 14355468); //Nozarashi
			
			if(sword.func_74779_i("MythicalsInUse").contains("SpiritSword")) {
				if(sword.func_74779_i("MythicalEnabled").equalsIgnoreCase("SpiritSword"))
					this.field_146289_q.func_78276_b(EnumChatFormatting.AQUA + "Spirit Sword: " + EnumChatFormatting.GREEN + "Enabled", (int)(guiX/0.8) + 80, (int)(guiY/0.8) + 150, 14355468); //Spirit Sword
				else
					this.field_146289_q.func_78276_b(EnumChatFormatting.AQUA + "Spirit Sword: " + EnumChatFormatting.RED + "Disabled", (int)(guiX/0.8) + 80, (int)(guiY/0.8) + 150, 14355468); //Spirit Sword
			} else 
				this.field_146289_q.func_78276_b(EnumChatFormatting.AQUA + "Spirit Sword: " + EnumChatFormatting.RED + "Locked", (int)(guiX/0.8) + 80, (int)(guiY/0.8) + 150, 14355468); //Spirit Sword
			
			if(sword.func_74779_i("MythicalsInUse").contains("Tathagata")) {
				if(sword.func_74779_i("MythicalEnabled").equalsIgnoreCase("Tathagata"))
					this.field_146289_q.func_78276_b(EnumChatFormatting.DARK_RED + "Tathagata: " + EnumChatFormatting.GREEN + "Enabled", (int)(guiX/0.8) + 80, (int)(guiY/0.8) + 171, 14355468); //Tathagata
				else
					this.field_146289_q.func_78276_b(EnumChatFormatting.DARK_RED + "Tathagata: " + EnumChatFormatting.RED + "Disabled", (int)(guiX/0.8) + 80, (int)(guiY/0.8) + 171, 14355468); //Tathagata
			} else 
				this.field_146289_q.func_78276_b(EnumChatFormatting.DARK_RED + "Tathagata: " + EnumChatFormatting.RED + "Locked", (int)(guiX/0.8) + 80, (int)(guiY/0.8) + 171, 14355468); //Tathagata
			
			GL11.glPopMatrix();
			
			// Called after the custom drawing so the base screen draws its buttons on top. The
			// invisible buttons give the drawn icons their click areas.
			super.func_73863_a(x, y, ticks);
		}
		
		@Override
		@SuppressWarnings({ "unchecked", "rawtypes" })
		public void func_73866_w_() {
			int guiX = (this.field_146294_l - this.guiWidth)/2;
			int guiY = (this.field_146295_m - this.guiHeight)/2;
			
			// Clearing first stops a repeated init call from stacking a second set of buttons on
			// top of the first.
			this.field_146292_n.clear();
			
			// Each button is one pixel wider than the 14-pixel icon drawn under it. Ids 0 to 6
			// follow the row order and match the cases in the click handler.
			GuiButton button0 = new InvisButton(0, guiX + 169, guiY + 30, 15, 14, "");
			GuiButton button1 = new InvisButton(1, guiX + 169, guiY + 47, 15, 14, "");
			GuiButton button2 = new InvisButton(2, guiX + 169, guiY + 64, 15, 14, "");
			GuiButton button3 = new InvisButton(3, guiX + 169, guiY + 81, 15, 14, "");
			GuiButton button4 = new InvisButton(4, guiX + 169, guiY + 98, 15, 14, "");
			GuiButton button5 = new InvisButton(5, guiX + 169, guiY + 115, 15, 14, "");
			GuiButton button6 = new InvisButton(6, guiX + 169, guiY + 132, 15, 14, "");
			GuiButton button98 = new InvisButton(98, guiX + 6, guiY + 140, 15, 14, "");
			GuiButton button99 = new InvisButton(99, guiX + 236, guiY + 140, 15, 14, "");  
			
			//Adding the buttons to the screen's button list
			this.field_146292_n.add(button0);
			this.field_146292_n.add(button1);
			this.field_146292_n.add(button2);
			this.field_146292_n.add(button3);
			this.field_146292_n.add(button4);
			this.field_146292_n.add(button5);
			this.field_146292_n.add(button6);
			this.field_146292_n.add(button98);
			this.field_146292_n.add(button99);
			
			super.func_73866_w_();
		}
		
		@Override
		protected void func_146284_a(GuiButton button) {
			// Refreshes the player from the client before use, since the page cases open GUIs
			// through it.
			player = this.field_146297_k.field_71439_g;
			switch (button.field_146127_k) {
				
				case 0: //Crescent Rose
					// Each row sends only a string naming the power. Any state change happens
					// wherever the server handles MyMessage; this screen changes no tag itself.
					Main.network.sendToServer(new MyMessage("MythicalCrescentRose"));
					break;
					
				case 1: //Danma
					Main.network.sendToServer(new MyMessage("MythicalDanma"));
					break;
					
				case 2: //Gunbai
					Main.network.sendToServer(new MyMessage("MythicalGunbai"));
					break;
					
				case 3: //Lostvayne
					Main.network.sendToServer(new MyMessage("MythicalLostvayne"));
					break;
					
				case 4: //Nozarashi
					Main.network.sendToServer(new MyMessage("MythicalNozarashi"));
					break;
					
				case 5: //SpiritSword
					Main.network.sendToServer(new MyMessage("MythicalSpiritSword"));
					break;
					
				case 6: //Tathagata
					Main.network.sendToServer(new MyMessage("MythicalTathagata"));
					break;
					
				case 98:
					// Opens GUI id 5 for the previous page and id 7 for the next page. The
					// player's position is cut to whole numbers as the x, y and z arguments.
					player.openGui(Main.instance, 5, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
					break;
				
				case 99:
					player.openGui(Main.instance, 7, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
					break;
					
				default:
					break;
				}
			super.func_146284_a(button);
		}
			
		@Override
		protected void func_73869_a(char c, int key) {
			// Key codes 1 and 18 both close the screen by setting the client's current screen to
			// null. The key is then still passed to the base handler.
			switch (key) {
			case 1:
				this.field_146297_k.func_147108_a((GuiScreen)null);
				break;
			case 18:
				this.field_146297_k.func_147108_a((GuiScreen)null);
			default:
				break;
			}
			super.func_73869_a(c, key);
		}
		
		@Override
		public boolean func_73868_f() {
			// Returning false keeps the game running while this screen is open instead of pausing
			// it.
			return false;
		}
		
		/**
		 * Sums the four component point values; missing keys read as 0. For example 3 + 4 + 2 + 1
		 * = 10 falls in 8 to 11 and gives Rare. Any total of 16 or more also writes "Unique" into
		 * the tag's "Rarity" key during drawing. No lower tier writes that key, so a total that
		 * later drops keeps "Unique" there. A total below 4, negatives included, gives Common.
		 */
		public String totalRarityColor() {
			String rarityCommon = EnumChatFormatting.GRAY + "Common";
			String rarityUncommon = EnumChatFormatting.GREEN + "Uncommon";
			String rarityRare = EnumChatFormatting.BLUE + "Rare";
			String rarityLegendary = EnumChatFormatting.GOLD + "Legendary";
			String rarityUnique = EnumChatFormatting.WHITE + "Unique";
			
			int totalPoints = sword.func_74762_e("BladePoints") + sword.func_74762_e("GuardPoints") + sword.func_74762_e("HandlePoints") + sword.func_74762_e("WhetstonePoints");
			
			if(totalPoints >= 16) {
				sword.func_74778_a("Rarity", "Unique");
				return rarityUnique;
			} else if(totalPoints >= 12 && totalPoints <= 15) {
				return rarityLegendary;
			} else if(totalPoints >= 8 && totalPoints <= 11) {
				return rarityRare;
			} else if(totalPoints >= 4 && totalPoints <= 7) {
				return rarityUncommon;
			} else {
				return rarityCommon;
			}
		}
		
		/**
		 * Reads one component's points from the key named type + "Points", for example
		 * "BladePoints" for "Blade". It maps 4 to Unique, which also writes the "Rarity" key, and
		 * 3, 2 and 1 to Legendary, Rare and Uncommon. Any other value, above 4 or below 1, falls
		 * through to Common.
		 */
		public String componentRarityColor(String type) {
			String rarityCommon = EnumChatFormatting.GRAY + "Common";
			String rarityUncommon = EnumChatFormatting.GREEN + "Uncommon";
			String rarityRare = EnumChatFormatting.BLUE + "Rare";
			String rarityLegendary = EnumChatFormatting.GOLD + "Legendary";
			String rarityUnique = EnumChatFormatting.WHITE + "Unique";
			
			int totalPoints = sword.func_74762_e(type + "Points");
			
			if(totalPoints == 4) {
				sword.func_74778_a("Rarity", "Unique");
				return rarityUnique;
			} else if(totalPoints == 3) {
				return rarityLegendary;
			} else if(totalPoints == 2) {
				return rarityRare;
			} else if(totalPoints == 1) {
				return rarityUncommon;
			} else {
				return rarityCommon;
			}
		}
	}
