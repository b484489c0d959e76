/*
 * Draws an upgrade page for a sword's stats, reading every value it shows from the "Attributes"
 * compound of the stack given to the constructor. Each frame the draw method paints the background
 * and extras textures, then five stat rows with their level and either a cost or a max-level note,
 * plus a rarity label worked out from four point tags. The init method places buttons at the same
 * offsets as the drawn plus icons and the back arrow, so the two methods must change together.
 * Clicks send a named request to the server or open GUI id 6; no stat level is changed here.
 */
package me.francis.customitems.gui;

import java.text.DecimalFormat;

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

public class RPGSwordGui3 extends GuiScreen {
	
	/**
	 * Size in pixels of the background region copied from the texture; it is also used to centre
	 * the panel in both the draw and init methods.
	 */
	int guiWidth = 256;
	int guiHeight = 159;
	int tabWidth = 10;
	int tabHeight = 9;
	int boxWidth = 100;
	int boxHeight = 15;
	/**
	 * Offsets into the extras texture: the text box starts at 204, the plus icon at 159 and the
	 * previous-page arrow at 189, each icon being buttonSize square.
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
	
	Minecraft field_146297_k = Minecraft.func_71410_x();
	
	EntityPlayer player;
	Item item = RegItems.rpgSword;

	/**
	 * Kept as a reference and read again each frame, so the text changes only when this compound
	 * itself changes.
	 */
	NBTTagCompound sword;

	/**
	 * The stack must carry a tag compound, since its "Attributes" child is looked up here without
	 * a check.
	 */
	public RPGSwordGui3(ItemStack item, EntityPlayer player) {
		this.player = player;
		this.sword = item.field_77990_d.func_74775_l("Attributes");
	}
	
	@Override
	public void func_73863_a(int x, int y, float ticks) {
		// Centres the panel; for example a screen 480 wide gives guiX = (480 - 256) / 2 = 112.
		int guiX = (this.field_146294_l - this.guiWidth) / 2;
		int guiY = (this.field_146295_m - this.guiHeight) / 2;
		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("recipes","textures/gui/rpgswordgui.png"));
		func_73729_b(guiX, guiY, 0, 0, this.guiWidth, this.guiHeight);
		
		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("recipes","textures/gui/guiExtras.png"));
		
		// Box behind the "Rarity:" text drawn further down.
		func_73729_b(guiX + 142, guiY + 10, 0, this.boxStart, this.boxWidth, this.boxHeight);
		
		//Draw Previous Page Button
		func_73729_b(guiX + 6, guiY + 140, 0, this.previousPage, this.buttonSize , this.buttonSize);
		
		
		//Sharpness
		func_73729_b(guiX + 109, guiY + 30, 0, this.plusButton, this.buttonSize , this.buttonSize);
		// Each row draws a plus icon at x + 109, a label box at x + 6 and a cost box at x + 129,
		// and the row tops step by 17 pixels from 30 to 98.
		func_73729_b(guiX + 6, guiY + 30, 0, this.boxStart, this.boxWidth, this.boxHeight);
		func_73729_b(guiX + 129, guiY + 30, 0, this.boxStart, this.boxWidth, this.boxHeight);
		
		//Looting
		func_73729_b(guiX + 109, guiY + 47, 0, this.plusButton, this.buttonSize , this.buttonSize);
		func_73729_b(guiX + 6, guiY + 47, 0, this.boxStart, this.boxWidth, this.boxHeight);
		func_73729_b(guiX + 129, guiY + 47, 0, this.boxStart, this.boxWidth, this.boxHeight);
		
		//Fire Aspect
		func_73729_b(guiX + 109, guiY + 64, 0, this.plusButton, this.buttonSize , this.buttonSize);
		func_73729_b(guiX + 6, guiY + 64, 0, this.boxStart, this.boxWidth, this.boxHeight);
		func_73729_b(guiX + 129, guiY + 64, 0, this.boxStart, this.boxWidth, this.boxHeight);
		
		//Haste
		func_73729_b(guiX + 109, guiY + 81, 0, this.plusButton, this.buttonSize , this.buttonSize);
		func_73729_b(guiX + 6, guiY + 81, 0, this.boxStart, this.boxWidth, this.boxHeight);
		func_73729_b(guiX + 129, guiY + 81, 0, this.boxStart, this.boxWidth, this.boxHeight);
		
		//Nausea
		func_73729_b(guiX + 109, guiY + 98, 0, this.plusButton, this.buttonSize , this.buttonSize);
		func_73729_b(guiX + 6, guiY + 98, 0, this.boxStart, this.boxWidth, this.boxHeight);
		func_73729_b(guiX + 129, guiY + 98, 0, this.boxStart, this.boxWidth, this.boxHeight);
		
		
		// Text drawn under a 1.2 scale has its position divided by 1.2 first so it lands near the
		// unscaled spot; guiX 112 becomes 93 + 15 = 108, which is about 130 on screen.
		GL11.glPushMatrix();
		GL11.glScalef(1.2f, 1.2f, 1.2f);
		this.field_146289_q.func_78276_b(EnumChatFormatting.BOLD + "RPG Sword", (int)(guiX  / 1.2) + 15, (int)(guiY  / 1.2) + 8, 0xdb0c0c);
		GL11.glPopMatrix();
		GL11.glPushMatrix();
		GL11.glScalef(1.0f, 1.0f, 1.0f);
		this.field_146289_q.func_78276_b("Rarity: " + totalRarityColor(), guiX + 147, guiY + 14, 0xdb0c0c);
		// "Max Level" shows only when the stored value equals its cap exactly (Sharpness 32000,
		// Looting 5, Fire Aspect 3, Haste 3, Nausea 100); any other value shows the fixed cost
		// text.
		if(this.sword.func_74762_e("Sharpness") != 32000)
			this.field_146289_q.func_78276_b("Cost: 100000", guiX + 139, guiY + 34, 0xdb0c0c);
		else
			this.field_146289_q.func_78276_b("Max Level", guiX + 139, guiY + 34, 0xdb0c0c);
		if(this.sword.func_74762_e("Looting") != 5)
			this.field_146289_q.func_78276_b("Cost: 100000", guiX + 139, guiY + 51, 0xdb0c0c);
		else
			this.field_146289_q.func_78276_b("Max Level", guiX + 139, guiY + 51, 0xdb0c0c);
		if(this.sword.func_74762_e("FireAspect") != 3)
			this.field_146289_q.func_78276_b("Cost: 100000", guiX + 139, guiY + 68, 0xdb0c0c);
		else
			this.field_146289_q.func_78276_b("Max Level", guiX + 139, guiY + 68, 0xdb0c0c);
		if(this.sword.func_74762_e("Haste") != 3)
			this.field_146289_q.func_78276_b("Cost: 500000", guiX + 139, guiY + 85, 0xdb0c0c);
		else
			this.field_146289_q.func_78276_b("Max Level", guiX + 139, guiY + 85, 0xdb0c0c);
		if(this.sword.func_74762_e("Nausea") != 100)
			this.field_146289_q.func_78276_b("Cost: 10000", guiX + 139, guiY + 102, 0xdb0c0c);
		else
			this.field_146289_q.func_78276_b("Max Level", guiX + 139, guiY + 102, 0xdb0c0c);
		GL11.glPopMatrix();
		GL11.glPushMatrix();
		// The stat list uses a 0.86 scale with the same divide-then-offset placement, its rows
		// about 20 scaled pixels apart.
		GL11.glScalef(0.86f, 0.86f, 0.86f);
		// The values are ints, so this pattern prints them with no decimal point or grouping, for
		// example 32000 as "32000".
		DecimalFormat df = new DecimalFormat("###.#");
		this.field_146289_q.func_78276_b("Sharpness: " + EnumChatFormatting.GREEN + df.format(this.sword.func_74762_e("Sharpness")), (int)(guiX  / 0.86) + 15, (int)(guiY  / 0.86) + 41, 0xdb0c0c);
		this.field_146289_q.func_78276_b("Looting: " + EnumChatFormatting.GREEN + df.format(this.sword.func_74762_e("Looting")), (int)(guiX  / 0.86) + 15, (int)(guiY  / 0.86) + 61, 0xdb0c0c);
		this.field_146289_q.func_78276_b("Fire Aspect: " + EnumChatFormatting.GREEN + df.format(this.sword.func_74762_e("FireAspect")), (int)(guiX  / 0.86) + 15, (int)(guiY  / 0.86) + 81, 0xdb0c0c);
		this.field_146289_q.func_78276_b("Haste: " + EnumChatFormatting.GREEN + df.format(this.sword.func_74762_e("Haste")), (int)(guiX  / 0.86) + 15, (int)(guiY  / 0.86) + 100, 0xdb0c0c);
		this.field_146289_q.func_78276_b("Nausea: " + EnumChatFormatting.GREEN + df.format(this.sword.func_74762_e("Nausea")) + "%", (int)(guiX  / 0.86) + 15, (int)(guiY  / 0.86) + 120, 0xdb0c0c);
		GL11.glPopMatrix();
		super.func_73863_a(x, y, ticks);
	}
	
	@Override
	public void func_73866_w_() {
		int guiX = (this.field_146294_l - this.guiWidth) / 2;
		int guiY = (this.field_146295_m - this.guiHeight) / 2;
		
		// Clearing first stops buttons from piling up when the screen is set up again, for example
		// after a resize.
		this.field_146292_n.clear();
		// Ids 0 to 4 match the five stat rows handled in the click method, and their 15 by 14
		// areas sit on the plus icons drawn at the same offsets.
		GuiButton button0 = new InvisButton(0, guiX + 109, guiY + 30, 15, 14, "");
		GuiButton button1 = new InvisButton(1, guiX + 109, guiY + 47, 15, 14, "");
		GuiButton button2 = new InvisButton(2, guiX + 109, guiY + 64, 15, 14, "");
		GuiButton button3 = new InvisButton(3, guiX + 109, guiY + 81, 15, 14, "");
		GuiButton button4 = new InvisButton(4, guiX + 109, guiY + 98, 15, 14, "");
		
		// Id 98 covers the previous-page arrow.
		GuiButton button98 = new InvisButton(98, guiX + 6, guiY + 140, 15, 14, "");

		this.field_146292_n.add(button0);
		this.field_146292_n.add(button1);
		this.field_146292_n.add(button2);
		this.field_146292_n.add(button3);
		this.field_146292_n.add(button4);

		this.field_146292_n.add(button98);
		super.func_73866_w_();
	}
	
	@Override
	protected void func_146284_a(GuiButton button) {
		// Each message only names the stat to raise; the values shown change once the displayed
		// compound changes.
		switch(button.field_146127_k){
			case 0:
				Main.network.sendToServer(new MyMessage("RPGSwordIncreaseSharpness"));
				break;
			case 1:
				Main.network.sendToServer(new MyMessage("RPGSwordIncreaseLooting"));
				break;
			case 2:
				Main.network.sendToServer(new MyMessage("RPGSwordIncreaseFireAspect"));
				break;
			case 3:
				Main.network.sendToServer(new MyMessage("RPGSwordIncreaseHaste"));
				break;
			case 4:
				Main.network.sendToServer(new MyMessage("RPGSwordIncreaseNausea"));
				break;
			case 98:
				// Opens GUI id 6 of the mod at the player's position, with the coordinates
				// truncated to ints.
				player.openGui(Main.instance, 6, player.field_70170_p, (int)player.field_70165_t,  (int)player.field_70163_u,  (int)player.field_70161_v);
			default:
				break;
		}
		super.func_146284_a(button);
	}
	
	@Override
	protected void func_73869_a(char c, int key) {
		// These are LWJGL key codes: 1 is Escape and 18 is E, and both close the screen before the
		// default key handling runs.
		switch (key) {
		case 1: //ESC
			this.field_146297_k.func_147108_a(null);
			break;
		case 18: //E
			this.field_146297_k.func_147108_a(null);
			break;
		}
		super.func_73869_a(c, key);
	}
	
	/**
	 * Returning false keeps a single-player world running while this screen is open.
	 */
	public boolean func_73868_f() {
		return false;
	}
	
	
	/**
	 * Sums the four component point tags, where a missing tag reads as 0, and maps the total to a
	 * coloured label: 0 to 3 Common, 4 to 7 Uncommon, 8 to 11 Rare, 12 to 15 Legendary, 16 or more
	 * Unique. For example 4 + 4 + 3 + 2 = 13 gives Legendary, and a negative total falls through
	 * to Common.
	 */
	public String totalRarityColor(){
		String rarityCommon = EnumChatFormatting.GRAY + "Common";
		String rarityUncommon = EnumChatFormatting.GREEN + "Uncommon";
		String rarityRare = EnumChatFormatting.BLUE + "Rare";
		String rarityLegendary = EnumChatFormatting.GOLD + "Legendary";
		String rarityUnique = EnumChatFormatting.WHITE + "Unique";
		
		int totalPoints = sword.func_74762_e("BladePoints") + sword.func_74762_e("GuardPoints") + sword.func_74762_e("HandlePoints") + sword.func_74762_e("WhetstonePoints");
		
		// Reaching Unique also writes "Rarity" into the compound, which happens on every frame
		// that draws it; lower tiers leave that tag alone.
		if(totalPoints >= 16){
			sword.func_74778_a("Rarity", "Unique");
			return rarityUnique;
		}
		if(totalPoints >= 12 && totalPoints <= 15)
			return rarityLegendary;
		if(totalPoints >= 8 && totalPoints <= 11)
			return rarityRare;
		if(totalPoints >= 4 && totalPoints <= 7)
			return rarityUncommon;
		return rarityCommon;
		
	}
	
	/**
	 * Gives the same labels for one component: the type is put before "Points", so "Blade" reads
	 * "BladePoints". Only the exact values 1 to 4 map to tiers, so 0, negatives and anything above
	 * 4 return Common.
	 */
	public String componentRarityColor(String type){
		String rarityCommon = EnumChatFormatting.GRAY + "Common";
		String rarityUncommon = EnumChatFormatting.GREEN + "Uncommon";
		String rarityRare = EnumChatFormatting.BLUE + "Rare";
		String rarityLegendary = EnumChatFormatting.GOLD + "Legendary";
		String rarityUnique = EnumChatFormatting.WHITE + "Unique";
		
		int totalPoints = sword.func_74762_e(type + "Points");
		
		// A value of exactly 4 also writes "Rarity" as Unique, as the total check does.
		if(totalPoints == 4){
			sword.func_74778_a("Rarity", "Unique");
			return rarityUnique;
		}
		if(totalPoints == 3)
			return rarityLegendary;
		if(totalPoints == 2)
			return rarityRare;
		if(totalPoints == 1)
			return rarityUncommon;
		return rarityCommon;
		
	}
}
