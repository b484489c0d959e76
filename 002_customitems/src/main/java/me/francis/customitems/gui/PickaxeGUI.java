/*
 * Shows a centered screen with an upgradable pickaxe's stats. The player can spend upgrade points
 * on Fortune, Efficiency, Night Vision and Full Hunger, or pay 100,000 TP to reset them. The
 * constructor keeps the stack's Attributes compound, and both the drawing code and the button
 * handler read and write that one compound. Each press first sends a named message to the server,
 * then applies the same change locally when the limits allow, so the next frame shows the new
 * values.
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

public class PickaxeGUI extends GuiScreen {
	int guiWidth = 256;
	int guiHeight = 159;
	int tabWidth = 10;
	int tabHeight = 9;
	Minecraft field_146297_k = Minecraft.func_71410_x();
	EntityPlayer player;
	Item item;
	/**
	 * With index 0 as the target for Level 1, a level L below 10 reads req[L-1]; for example,
	 * Level 3 shows 1000.
	 */
	public int[] req = new int[] { 100, 500, 1000, 1750, 2000, 2500, 3000, 5000, 10000 };//Start from Level 2 req
	NBTTagCompound pickaxe;
	//Attributes:
	//Level
	//Experience
	//UpgradePoints
	//Fortune
	//NightVision
	//FullHunger
	//Efficiency
	
	public PickaxeGUI(ItemStack item, EntityPlayer player) {
		this.item = RegItems.upPickaxe;
		this.player = player;
		// Every stat this screen shows or changes is kept in this compound, stored under the key
		// Attributes in the stack's tag.
		this.pickaxe = item.field_77990_d.func_74775_l("Attributes");
	}
	
	@Override
	public void func_73863_a(int x, int y, float ticks){
		// Centers the 256x159 panel: on a 480x300 screen, guiX = (480-256)/2 = 112 and guiY =
		// (300-159)/2 = 70.
		int guiX = (field_146294_l - guiWidth)/2;
		int guiY = (field_146295_m - guiHeight)/2;
		String xpNeeded = "";
		// Levels 10 and up have no next threshold, so '*' is shown in place of an XP target.
		if (pickaxe.func_74762_e("Level") < 10){
			xpNeeded = String.valueOf(req[pickaxe.func_74762_e("Level") - 1]);
		} else {
			xpNeeded = "*";
		}
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.func_146276_q_();
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("recipes", "textures/gui/mainGui3Alt.png"));
		this.func_73729_b(guiX, guiY, 0, 0, guiWidth, guiHeight);
		GL11.glPushMatrix();
        GL11.glScalef(1.5f, 1.5f, 1.5f);
		// Inside the 1.5x scale, positions are divided by 1.5 so the text still lands at the
		// panel's top left; with guiX 112 the drawn x is 74+7 = 81, which appears at about 121 on
		// screen.
		this.field_146289_q.func_78276_b("Level: " + EnumChatFormatting.BLACK + pickaxe.func_74762_e("Level"), (int) (guiX/1.5) + 7, (int) (guiY/1.5) + 5, 0xDB0C0C);
		GL11.glPopMatrix();
        this.field_146289_q.func_78276_b("Upgrading Points: " + EnumChatFormatting.BLACK + pickaxe.func_74762_e("UpgradePoints"), guiX + 130, guiY + 7, 0xDB0C0C);
        this.field_146289_q.func_78276_b("XP: " + EnumChatFormatting.BLACK + pickaxe.func_74762_e("Experience") + EnumChatFormatting.DARK_GRAY + "/" + EnumChatFormatting.BLACK + xpNeeded, guiX + 130, guiY + 17, 0xDB0C0C);
        // Each stat shows Max once it reaches the cap that the button handler checks: Efficiency
        // 20, Fortune 4, Night Vision 1 and Full Hunger 1.
        if (pickaxe.func_74762_e("Efficiency") < 20){
        	this.field_146289_q.func_78276_b("Efficiency: " + EnumChatFormatting.BLACK + pickaxe.func_74762_e("Efficiency"), guiX + 35, guiY + 42, 0xDB0C0C);
        } else {
        	this.field_146289_q.func_78276_b("Efficiency: " + EnumChatFormatting.BLACK + "Max", guiX + 35, guiY + 42, 0xDB0C0C);
        }
        if (pickaxe.func_74762_e("Fortune") < 4){
        	this.field_146289_q.func_78276_b("Fortune: " + EnumChatFormatting.BLACK + pickaxe.func_74762_e("Fortune"), guiX + 35, guiY + 65, 0xDB0C0C);
        } else {
         	this.field_146289_q.func_78276_b("Fortune: " + EnumChatFormatting.BLACK + "Max", guiX + 35, guiY + 65, 0xDB0C0C);
        }
        if (pickaxe.func_74762_e("NightVision") < 1){
        	this.field_146289_q.func_78276_b("Night Vision: " + EnumChatFormatting.BLACK + pickaxe.func_74762_e("NightVision"), guiX + 35, guiY + 88, 0xDB0C0C);
        } else {
        	this.field_146289_q.func_78276_b("Night Vision: " + EnumChatFormatting.BLACK + "Max", guiX + 35, guiY + 88, 0xDB0C0C);
        }
        if (pickaxe.func_74762_e("FullHunger") < 1){
        	this.field_146289_q.func_78276_b("Full Hunger: " + EnumChatFormatting.BLACK + pickaxe.func_74762_e("FullHunger"), guiX + 35, guiY + 110, 0xDB0C0C);
        } else {
        	this.field_146289_q.func_78276_b("Full Hunger: " + EnumChatFormatting.BLACK + "Max", guiX + 35, guiY + 110, 0xDB0C0C);
        }
        GL11.glPushMatrix();
        GL11.glScalef(0.5f, 0.5f, 0.5f);
        // At half scale the coordinates are doubled, so guiX/0.5 + 362 puts this line at guiX +
        // 181 on screen, near the respec button at guiX + 229.
        this.field_146289_q.func_78276_b(EnumChatFormatting.BLACK + "Respec Upgrades:", (int) (guiX/0.5) + 362, (int) (guiY/0.5) + 110, 0xDB0C0C);
        this.field_146289_q.func_78276_b(EnumChatFormatting.BLACK + "Reset all upgrades, but", (int) (guiX/0.5) + 350, (int) (guiY/0.5) + 120, 0xDB0C0C);
        this.field_146289_q.func_78276_b(EnumChatFormatting.BLACK + "it costs you 100,000 TP.", (int) (guiX/0.5) + 350, (int) (guiY/0.5) + 130, 0xDB0C0C);
        this.field_146289_q.func_78276_b(EnumChatFormatting.BLACK + "All Enchants are deleted.", (int) (guiX/0.5) + 350, (int) (guiY/0.5) + 140, 0xDB0C0C);
        this.field_146289_q.func_78276_b(EnumChatFormatting.BLACK + "Press to confirm", (int) (guiX/0.5)+ 360, (int) (guiY/0.5) + 170, 0xDB0C0C);
        GL11.glPopMatrix();
        super.func_73863_a(x, y, ticks);
	}
	
	public boolean func_73868_f(){
		return false;
	}
	
	@Override
	public void func_73866_w_(){
		int guiX = (field_146294_l - guiWidth)/2;
		int guiY = (field_146295_m - guiHeight)/2;
		// Clearing first keeps buttons from piling up when init runs again; the ids are 0 and 2 to
		// 5, and the click switch matches on these.
		field_146292_n.clear();
		GuiButton button0 = new InvisButton(0, guiX + 122, guiY + 62, 15, 14, "");//Fortune
		GuiButton button2 = new InvisButton(2, guiX + 122, guiY + 39, 15, 14, "");//Efficiency
		GuiButton button3 = new InvisButton(3, guiX + 122, guiY + 85, 15, 14, "");//NightVision
		GuiButton button4 = new InvisButton(4, guiX + 122, guiY + 108, 15, 14, "");//FullHunger
		GuiButton button5 = new InvisButton(5, guiX + 229, guiY + 80, 15, 14, "");//RespecPoints
		this.field_146292_n.add(button0);
		this.field_146292_n.add(button2);
		this.field_146292_n.add(button3);
		this.field_146292_n.add(button4);
		this.field_146292_n.add(button5);
		super.func_73866_w_();
	}
	
	@Override
	protected void func_146284_a(GuiButton button){
		// Takes the client's current player before acting, because the respec case reads that
		// player's persisted data.
		player = this.field_146297_k.field_71439_g;
		switch(button.field_146127_k){
		case 0: //Fortune
			// The message is sent whether or not the local check passes; the local edit is made
			// only when points remain and the cap is not yet reached.
			Main.network.sendToServer(new MyMessage("upgradeFortune"));
			if (pickaxe.func_74762_e("UpgradePoints") > 0 && pickaxe.func_74762_e("Fortune") < 4) {
				pickaxe.func_74768_a("UpgradePoints", pickaxe.func_74762_e("UpgradePoints") - 1);
				pickaxe.func_74768_a("Fortune", pickaxe.func_74762_e("Fortune") + 1);
			}
			break;
		case 2: //Efficiency
			Main.network.sendToServer(new MyMessage("upgradeEfficiency"));
			if (pickaxe.func_74762_e("UpgradePoints") > 0 && pickaxe.func_74762_e("Efficiency") < 20) {
				pickaxe.func_74768_a("UpgradePoints", pickaxe.func_74762_e("UpgradePoints") - 1);
				// Efficiency rises by 2 per point, so from 0 it takes ten presses to reach 20 and
				// show Max.
				pickaxe.func_74768_a("Efficiency", pickaxe.func_74762_e("Efficiency") + 2);
			}
			break;
		case 3: //NightVision
			Main.network.sendToServer(new MyMessage("upgradeNightVision"));
			if (pickaxe.func_74762_e("UpgradePoints") > 0 && pickaxe.func_74762_e("NightVision") < 1) {
				pickaxe.func_74768_a("UpgradePoints", pickaxe.func_74762_e("UpgradePoints") - 1);
				pickaxe.func_74768_a("NightVision", pickaxe.func_74762_e("NightVision") + 1);
			}
			break;
		case 4: //FullHunger
			Main.network.sendToServer(new MyMessage("upgradeFullHunger"));
			if (pickaxe.func_74762_e("UpgradePoints") > 0 && pickaxe.func_74762_e("FullHunger") < 1) {
				pickaxe.func_74768_a("UpgradePoints", pickaxe.func_74762_e("UpgradePoints") - 1);
				pickaxe.func_74768_a("FullHunger", pickaxe.func_74762_e("FullHunger") + 1);
			}
			break;
		case 5: //RespecPoints - 100,000 TP
			Main.network.sendToServer(new MyMessage("respecPoints"));
			NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
			if (nbt.func_74762_e("jrmcTpint") >= 100000) { //Make sure the player has enough TP
				pickaxe.func_74768_a("Fortune", 0);
				pickaxe.func_74768_a("NightVision", 0);
				pickaxe.func_74768_a("FullHunger", 0);
				pickaxe.func_74768_a("Efficiency", 0);
				// After a reset the points equal the Level, so a Level 4 pickaxe gets 4 points
				// back however many were spent.
				pickaxe.func_74768_a("UpgradePoints", pickaxe.func_74762_e("Level"));
				nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint") - 100000);
			}
			// The screen closes after a respec press whether or not the player could afford it.
			field_146297_k.func_147108_a(null);
			break;
		}
		super.func_146284_a(button);
	}
	
	@Override
	protected void func_73869_a(char c, int key){
		switch (key){
		case 1:
			field_146297_k.func_147108_a(null);
			break;
		case 18://E
			field_146297_k.func_147108_a(null);
			break;
		}
		super.func_73869_a(c, key);
	}
}
