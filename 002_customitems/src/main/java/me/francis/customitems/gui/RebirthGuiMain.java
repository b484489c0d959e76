/*
 * A client-side rebirth shop screen that draws a centred panel from static rebirth state and turns
 * clicks on invisible buttons into requests sent to the server. Clicking the rebirth button or one
 * of five upgrade buttons arms a pending action in conf and confNum. The confirm button then sends
 * the matching MyMessage, and for purchases it also lowers rebirthPoints locally. Each frame, the
 * render method reads the same conf and confNum to show an "Are you sure?" panel and a label
 * naming the pending action. The screen closes itself whenever Reference.serverRebirthEnabled is
 * false, and button 98 opens GUI id 1.
 */
package me.francis.customitems.gui;

import me.francis.customitems.Main;
import me.francis.customitems.gui.things.InvisButton;
import me.francis.customitems.packets.MyMessage;
import me.francis.customitems.references.Names;
import me.francis.customitems.references.Reference;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class RebirthGuiMain extends GuiScreen
{
	/**
	 * Sizes of the main panel and of the sprites in guiExtras.png. boxStart, plusButton,
	 * minusButton, nextPage, previousPage and confStart are v offsets of sprites in that texture,
	 * each read at u 0.
	 */
	int guiWidth = 256;
	int guiHeight = 159;
	int tabWidth = 10;
	int tabHeight = 9;
	int boxWidth = 100;
	int boxHeight = 15;
	int boxStart = 204;
	int buttonSize = 14;
	int plusButton = 159;
	int minusButton = 144;
	int nextPage = 174;
	int previousPage = 189;
	int confStart = 0;
	int confHeight = 47;
	int confWidth = 74;
	/**
	 * conf is a flag that is compared case-insensitively with "true". Together with confNum it
	 * records the pending action: 1 rebirth, 2 TP boost, 3 super wish, 4 keep skill on rebirth, 5
	 * keep skill on prestige, 6 more homes, and -1 for nothing chosen yet.
	 */
	String conf = "false";
	int confNum = -1;
	
	/**
	 * Static, so the values are shared by every instance and are still there when the screen is
	 * reopened; this class reads them, and after a purchase request it only lowers rebirthPoints.
	 */
	public static int rebirthLevel = 0;
	public static int rebirthPoints = 0;
	public static int currentPrestigeLevel = 0;
	public static int previousPrestigeLevel = 0;
	
	/**
	 * A fraction that is shown as a percent and can only be bought while it is below 0.5. Each
	 * purchased* string counts as owned unless it equals "false", ignoring case.
	 */
	public static double purchasedTPBoost = 0.0;
	public static String purchasedSuperWish = "false";
	public static String purchasedMoreHomes = "false";
	public static String purchasedKeepSkillOnPrestige = "false";
	public static String purchasedKeepSkillOnRebirth = "false";
	
	public static String purchasedImpossibleBQ = "false";
	public static String purchasedGTSaga = "false";
	public static String purchasedSenzuBag = "false";

	/**
	 * Replaced with the client's current player at the start of each click, before any chat
	 * message is sent through it.
	 */
	EntityPlayer player;
	
	public RebirthGuiMain(EntityPlayer player)
	{
		this.player = player;
	}
	
	
	/**
	 * Draws the default background, the main panel and the sprites in that order, so each layer
	 * covers the one before it. Text comes last so no sprite hides it.
	 */
	@Override
    public void func_73863_a(int x, int y, float ticks)
    {
		// Closes the screen and returns before anything is drawn, so a disabled server never sees
		// the shop.
		if(!Reference.serverRebirthEnabled)
		{
			field_146297_k.func_147108_a(null);
			return;
		}
		
		// Called on every frame with "getRebirthLevel", not only when the screen opens.
		Reference.sendPacketOpen("getRebirthLevel");
		
		// Centres the panel: on a 480-wide screen guiX = (480 - 256) / 2 = 112.
		int guiX = (this.field_146294_l  - guiWidth) / 2;
		int guiY = (this.field_146295_m - guiHeight) / 2;
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		this.func_146276_q_();

		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("recipes", "textures/gui/rebirthGuiMain.png"));
		func_73729_b(guiX, guiY, 0, 0, guiWidth, guiHeight);
		
		// Every later sprite draw in this method samples from this texture, because nothing
		// rebinds the main one.
		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("recipes", "textures/gui/guiExtras.png"));
		
		// One required Prestige per rebirthLevel, read as reqPrestige[reqIndex]: levels 0 to 29
		// have their own entry, and higher levels use the last entry. Level 0 needs
		// Prestige 3, level 1 needs 4, and every later level needs 5. The same table is repeated
		// in func_146284_a, so the two copies must change together.
		int[] reqPrestige = {3, 4, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5};
		// Clamps the index so high levels reuse the last entry: rebirthLevel 40 gives index 29 and
		// a requirement of 5.
		int reqIndex = Math.min(rebirthLevel, reqPrestige.length - 1);
		
		// The back-arrow sprite sits where the invisible button 98 is placed in func_73866_w_.
		func_73729_b(guiX + 6, guiY + 140, 0, previousPage, buttonSize, buttonSize);
		
		if(conf.equalsIgnoreCase("true"))
		{
			// The confirmation panel sits to the right of the 256-wide main panel, and the text
			// drawn at 157 falls inside it.
			func_73729_b(guiX + 264, guiY + 15, 0, confStart, confWidth, confHeight);
		}
		
		func_73729_b(guiX + 142, guiY + 10, 0, boxStart, boxWidth, boxHeight);
		
		// Under a scale, GL multiplies coordinates by the factor, so guiX is divided by 1.75
		// first. With guiX 112, (int)64 + 150 = 214, which lands near screen x 374. The push and
		// pop keep the scale from reaching later draws.
		GL11.glPushMatrix();
		GL11.glScalef(1.75F, 1.75F, 1.75F);
		func_73729_b((int)(guiX / 1.75) + 150, (int)(guiY / 1.75) + 40, 0, confStart, confWidth, confHeight);
		GL11.glPopMatrix();
		
		// Upgrade rows appear only after the first rebirth. Five boxes run 18 px apart from y 30
		// to 102, and each has a plus sprite at x + 115, lined up with buttons 2 to 6. A plus
		// sprite is hidden once that upgrade is owned, or once the TP boost reaches 0.5.
		if(rebirthLevel >= 1)
		{
			func_73729_b(guiX + 10, guiY + 30, 0, boxStart, boxWidth, boxHeight);
			func_73729_b(guiX + 10, guiY + 48, 0, boxStart, boxWidth, boxHeight);
			func_73729_b(guiX + 10, guiY + 66, 0, boxStart, boxWidth, boxHeight);
			func_73729_b(guiX + 10, guiY + 84, 0, boxStart, boxWidth, boxHeight);
			func_73729_b(guiX + 10, guiY + 102, 0, boxStart, boxWidth, boxHeight);
			
			if(purchasedTPBoost < 0.5D)
			{func_73729_b(guiX + 115, guiY + 31, 0, plusButton, buttonSize, buttonSize);}
			if(purchasedSuperWish.equalsIgnoreCase("false"))
			{func_73729_b(guiX + 115, guiY + 49, 0, plusButton, buttonSize, buttonSize);}
			if(purchasedKeepSkillOnRebirth.equalsIgnoreCase("false"))
			{func_73729_b(guiX + 115, guiY + 67, 0, plusButton, buttonSize, buttonSize);}
			if(purchasedKeepSkillOnPrestige.equalsIgnoreCase("false"))
			{func_73729_b(guiX + 115, guiY + 85, 0, plusButton, buttonSize, buttonSize);}
			if(purchasedMoreHomes.equalsIgnoreCase("false"))
			{func_73729_b(guiX + 115, guiY + 103, 0, plusButton, buttonSize, buttonSize);}
		}
		
		GL11.glPushMatrix();
		GL11.glScalef(0.75F, 0.75F, 0.75F);
		// Same divide-by-scale placement as at 102, here with a factor of 0.75, so the points box
		// and its text end up near guiX + 154.
		func_73729_b((int)(guiX / 0.75) + 206, (int)(guiY / 0.75) + 37, 0, boxStart, boxWidth, boxHeight);
		field_146289_q.func_78276_b(EnumChatFormatting.LIGHT_PURPLE + "Rebirth Points: " + EnumChatFormatting.AQUA + rebirthPoints, (int)(guiX / 0.75) + 215, (int)(guiY / 0.75) + 41, 14355468);
		GL11.glPopMatrix();
		
		// A scale of 1.0 leaves sizes unchanged. This push is matched by the pop after the
		// confirmation text, not by the next pop.
		GL11.glPushMatrix();
		GL11.glScalef(1.0F, 1.0F, 1.0F);
		field_146289_q.func_78276_b(EnumChatFormatting.YELLOW + "Rebirth:", (int)(guiX / 1.0) + 268, (int)(guiY / 1.0) + 80, 14355468);
		field_146289_q.func_78276_b(EnumChatFormatting.BLACK + "Complete reset.", (int)(guiX / 1.0) + 307, (int)(guiY / 1.0) + 80, 14355468);
		field_146289_q.func_78276_b(EnumChatFormatting.BLACK + "Lose " + EnumChatFormatting.UNDERLINE + "all" + EnumChatFormatting.BLACK + " Prestiges.", (int)(guiX / 1.0) + 268, (int)(guiY / 1.0) + 88, 14355468);
		field_146289_q.func_78276_b(EnumChatFormatting.BLACK + "Check the discord for", (int)(guiX / 1.0) + 268, (int)(guiY / 1.0) + 96, 14355468);
		field_146289_q.func_78276_b(EnumChatFormatting.BLACK + "more info.", (int)(guiX / 1.0) + 268, (int)(guiY / 1.0) + 104, 14355468);
		// Shows either the points a rebirth would give now or how far the player is from the
		// requirement. With rebirthLevel 0 and prestige 1, the need is 3, so the text reads "(2
		// Prestige levels)".
		if(currentPrestigeLevel >= reqPrestige[reqIndex])
		{
			field_146289_q.func_78276_b(EnumChatFormatting.GOLD + "On Rebirth, you will", (int)(guiX / 1.0) + 268, (int)(guiY / 1.0) + 112, 14355468);
			field_146289_q.func_78276_b(EnumChatFormatting.GOLD + "gain " + EnumChatFormatting.AQUA + "" + getRebirthPointsOnRebirth() + EnumChatFormatting.GOLD + " Points.", (int)(guiX / 1.0) + 268, (int)(guiY / 1.0) + 120, 14355468);
			field_146289_q.func_78276_b(EnumChatFormatting.GOLD + "Spend them here.", (int)(guiX / 1.0) + 268, (int)(guiY / 1.0) + 129, 14355468);
		}
		else
		{
			field_146289_q.func_78276_b(EnumChatFormatting.GOLD + "You need to be", (int)(guiX / 1.0) + 268, (int)(guiY / 1.0) + 112, 14355468);
			field_146289_q.func_78276_b(EnumChatFormatting.GOLD + "Prestige " + EnumChatFormatting.AQUA + "" + reqPrestige[reqIndex] + EnumChatFormatting.GOLD + " in order", (int)(guiX / 1.0) + 268, (int)(guiY / 1.0) + 120, 14355468);
			field_146289_q.func_78276_b(EnumChatFormatting.GOLD + "to Rebirth.", (int)(guiX / 1.0) + 268, (int)(guiY / 1.0) + 128, 14355468);
			// Picks singular or plural: a gap of exactly 1 prints "Prestige level".
			if(reqPrestige[reqIndex]-currentPrestigeLevel>1)
			field_146289_q.func_78276_b(EnumChatFormatting.DARK_AQUA + "(" + (reqPrestige[reqIndex]-currentPrestigeLevel) + " Prestige levels)", (int)(guiX / 1.0) + 268, (int)(guiY / 1.0) + 136, 14355468);
			else
			field_146289_q.func_78276_b(EnumChatFormatting.DARK_AQUA + "(" + (reqPrestige[reqIndex]-currentPrestigeLevel) + " Prestige level)", (int)(guiX / 1.0) + 268, (int)(guiY / 1.0) + 136, 14355468);	
		}
		
		if(conf.equalsIgnoreCase("true"))
		{
			field_146289_q.func_78276_b(EnumChatFormatting.GREEN + "Are", (int)(guiX / 1.0) + 289, (int)(guiY / 1.0) + 25, 14355468);
			field_146289_q.func_78276_b(EnumChatFormatting.GREEN + "you", (int)(guiX / 1.0) + 289, (int)(guiY / 1.0) + 35, 14355468);
			field_146289_q.func_78276_b(EnumChatFormatting.GREEN + "sure?", (int)(guiX / 1.0) + 286, (int)(guiY / 1.0) + 45, 14355468);
		}
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glScalef(0.85F, 0.85F, 0.85F);
		// The label for the pending action shows only while that upgrade is unowned, which is the
		// same rule that arms it in func_146284_a. Labels 4 to 6 are smaller, drawn at scale 0.75
		// with their own offsets.
		if(confNum==1)
		{
			field_146289_q.func_78276_b(EnumChatFormatting.YELLOW + "(Rebirth)", (int)(guiX / 0.85) + 330, (int)(guiY / 0.85) + 64, 14355468);	
		}
		else if(confNum==2 && purchasedTPBoost < 0.5D)
		{
			field_146289_q.func_78276_b(EnumChatFormatting.YELLOW + "(TP Boost)", (int)(guiX / 0.85) + 325, (int)(guiY / 0.85) + 64, 14355468);	
		}
		else if(confNum==3 && purchasedSuperWish.equalsIgnoreCase("false"))
		{
			field_146289_q.func_78276_b(EnumChatFormatting.YELLOW + "(Super Wish)", (int)(guiX / 0.85) + 318, (int)(guiY / 0.85) + 64, 14355468);	
		}
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glScalef(0.75F, 0.75F, 0.75F);
		if(confNum==4 &&purchasedKeepSkillOnRebirth.equalsIgnoreCase("false"))
		{
			field_146289_q.func_78276_b(EnumChatFormatting.YELLOW + "(Rebirth Skill)", (int)(guiX / 0.75) + 395, (int)(guiY / 0.75) + 87, 14355468);
		}
		else if(confNum==5 &&purchasedKeepSkillOnPrestige.equalsIgnoreCase("false"))
		{
			field_146289_q.func_78276_b(EnumChatFormatting.YELLOW + "(Prestige Skill)", (int)(guiX / 0.75) + 389, (int)(guiY / 0.75) + 87, 14355468);
		}
		else if(confNum==6 &&purchasedMoreHomes.equalsIgnoreCase("false"))
		{
			field_146289_q.func_78276_b(EnumChatFormatting.YELLOW + "(More Homes)", (int)(guiX / 0.75) + 395, (int)(guiY / 0.75) + 87, 14355468);
		}
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glScalef(1.0F, 1.0F, 1.0F);
		// Drawn into the box placed at guiX + 142, guiY + 10.
		field_146289_q.func_78276_b(EnumChatFormatting.LIGHT_PURPLE + "Rebirth Level: " + EnumChatFormatting.AQUA + rebirthLevel, guiX + 152, guiY + 14, 14355468);
    	GL11.glPopMatrix();
    	
    	GL11.glPushMatrix();
		GL11.glScalef(1.25F, 1.25F, 1.25F);
		field_146289_q.func_78276_b(EnumChatFormatting.LIGHT_PURPLE + "Rebirth Shop", (int)(guiX / 1.25) + 10, (int)(guiY / 1.25) + 8, 14355468);
    	GL11.glPopMatrix();
		
		// Status lines for the five upgrades. The TP boost is cast to int after multiplying by
		// 100, so 0.25 reads as 25%.
		if(rebirthLevel >= 1)
		{
			GL11.glPushMatrix();
			GL11.glScalef(0.75F, 0.75F, 0.75F);
			field_146289_q.func_78276_b(EnumChatFormatting.YELLOW + "Extra TP Boost: " + EnumChatFormatting.AQUA + (int) (purchasedTPBoost * 100) + EnumChatFormatting.YELLOW + "%", (int)(guiX / 0.75) + 30, (int)(guiY / 0.75) + 47, 14355468);
			if(purchasedSuperWish.equalsIgnoreCase("false"))
			{field_146289_q.func_78276_b(EnumChatFormatting.YELLOW + "Additional Super Wish: " + EnumChatFormatting.RED + "No", (int)(guiX / 0.75) + 17, (int)(guiY / 0.75) + 71, 14355468);}
			else
			{field_146289_q.func_78276_b(EnumChatFormatting.YELLOW + "Additional Super Wish: " + EnumChatFormatting.GREEN + "Yes", (int)(guiX / 0.75) + 17, (int)(guiY / 0.75) + 71, 14355468);}
			if(purchasedKeepSkillOnRebirth.equalsIgnoreCase("false"))
			{field_146289_q.func_78276_b(EnumChatFormatting.YELLOW + "Skill Kept on Rebirth: " + EnumChatFormatting.RED + "No", (int)(guiX / 0.75) + 17, (int)(guiY / 0.75) + 95, 14355468);}
			else
			{field_146289_q.func_78276_b(EnumChatFormatting.YELLOW + "Skill Kept on Rebirth: " + EnumChatFormatting.GREEN + "Yes", (int)(guiX / 0.75) + 17, (int)(guiY / 0.75) + 95, 14355468);}
			if(purchasedKeepSkillOnPrestige.equalsIgnoreCase("false"))
			{field_146289_q.func_78276_b(EnumChatFormatting.YELLOW + "Skill Kept on Prestige: " + EnumChatFormatting.RED + "No", (int)(guiX / 0.75) + 17, (int)(guiY / 0.75) + 119, 14355468);}
			else
			{field_146289_q.func_78276_b(EnumChatFormatting.YELLOW + "Skill Kept on Prestige: " + EnumChatFormatting.GREEN + "Yes", (int)(guiX / 0.75) + 16, (int)(guiY / 0.75) + 119, 14355468);}
			if(purchasedMoreHomes.equalsIgnoreCase("false"))
			{field_146289_q.func_78276_b(EnumChatFormatting.YELLOW + "More Homes: " + EnumChatFormatting.RED + "No", (int)(guiX / 0.75) + 42, (int)(guiY / 0.75) + 143, 14355468);}
			else
			{field_146289_q.func_78276_b(EnumChatFormatting.YELLOW + "More Homes: " + EnumChatFormatting.GREEN + "Yes", (int)(guiX / 0.75) + 41, (int)(guiY / 0.75) + 143, 14355468);}
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			GL11.glScalef(0.75F, 0.75F, 0.75F);
			// Price labels beside each plus sprite, hidden together with that sprite once the
			// upgrade is owned.
			if(purchasedTPBoost < 0.5D)
			field_146289_q.func_78276_b(EnumChatFormatting.LIGHT_PURPLE + "1RP/L", (int)(guiX / 0.75) + 175, (int)(guiY / 0.75) + 48, 14355468);
			if(purchasedSuperWish.equalsIgnoreCase("false"))
			field_146289_q.func_78276_b(EnumChatFormatting.LIGHT_PURPLE + "7RP", (int)(guiX / 0.75) + 175, (int)(guiY / 0.75) + 72, 14355468);
			if(purchasedKeepSkillOnRebirth.equalsIgnoreCase("false"))
			field_146289_q.func_78276_b(EnumChatFormatting.LIGHT_PURPLE + "1RP", (int)(guiX / 0.75) + 175, (int)(guiY / 0.75) + 96, 14355468);
			if(purchasedKeepSkillOnPrestige.equalsIgnoreCase("false"))
			field_146289_q.func_78276_b(EnumChatFormatting.LIGHT_PURPLE + "2RP", (int)(guiX / 0.75) + 175, (int)(guiY / 0.75) + 120, 14355468);
			if(purchasedMoreHomes.equalsIgnoreCase("false"))
			field_146289_q.func_78276_b(EnumChatFormatting.LIGHT_PURPLE + "1RP", (int)(guiX / 0.75) + 175, (int)(guiY / 0.75) + 144, 14355468);
	    	GL11.glPopMatrix();
		}
    	
    	// The superclass draws the buttons registered in func_73866_w_ on top of everything drawn
    	// above.
    	super.func_73863_a(x, y, ticks);
    }
	
	/**
	 * Builds the click areas with the same centring as the render method, so each invisible button
	 * stays over its sprite.
	 */
	public void func_73866_w_() 
	{
		int guiX = (this.field_146294_l  - guiWidth) / 2;
		int guiY = (this.field_146295_m - guiHeight) / 2;
		
		// Clearing first means a repeated init, as on a window resize, replaces the buttons
		// instead of adding copies.
		this.field_146292_n.clear();
		GuiButton button98 = new InvisButton(98, guiX + 6, guiY + 140, 15, 14, "");
		// Button 0 is the rebirth button at the far right, and button 1 is the confirm area inside
		// the confirmation panel. Buttons 2 to 6 match the plus sprites, and 98 matches the back
		// arrow.
		GuiButton button0 = new InvisButton(0, guiX + 367, guiY + 120, 25, 25, "");
		GuiButton button1 = new InvisButton(1, guiX + 324, guiY + 45, 15, 14, "");
		GuiButton button2 = new InvisButton(2, guiX + 115, guiY + 31, 15, 14, "");
		GuiButton button3 = new InvisButton(3, guiX + 115, guiY + 49, 15, 14, "");
		GuiButton button4 = new InvisButton(4, guiX + 115, guiY + 67, 15, 14, "");
		GuiButton button5 = new InvisButton(5, guiX + 115, guiY + 85, 15, 14, "");
		GuiButton button6 = new InvisButton(6, guiX + 115, guiY + 103, 15, 14, "");

		this.field_146292_n.add(button0);
		this.field_146292_n.add(button1);
		this.field_146292_n.add(button2);
		this.field_146292_n.add(button3);
		this.field_146292_n.add(button4);
		this.field_146292_n.add(button5);
		this.field_146292_n.add(button6);
		this.field_146292_n.add(button98);
		
		super.func_73866_w_();
	}
	
	/**
	 * Works in two steps: buttons 0 and 2 to 6 only choose and arm an action, and button 1 carries
	 * it out. The button id chooses the branch of the switch below.
	 */
	protected void func_146284_a(GuiButton button) 
	{
		// Refreshed on each click so chat messages go to the player the client holds right now.
		player = field_146297_k.field_71439_g;
		
		int[] reqPrestige = {3, 4, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5};
		
		switch(button.field_146127_k)
		{	
			case 0:
						// Rebirth is armed only when the prestige requirement for the current
						// level is met. Otherwise the click changes nothing, and any earlier
						// selection stays.
						if(currentPrestigeLevel >= reqPrestige[Math.min(rebirthLevel, reqPrestige.length - 1)])
						{
							conf = "true";
							confNum = 1;
						}
					break;
			case 1:
						// Does nothing unless conf is "true". After a rebirth request the screen
						// closes, so the next opening starts with conf "false" and confNum -1.
						if(conf.equalsIgnoreCase("true") && confNum == 1)
						{
							Main.network.sendToServer(new MyMessage("rebirthPlayer"));
							Reference.sendPacketOpen("rebirthPlayer");
							field_146297_k.func_147108_a(null);
						}
						else if(conf.equalsIgnoreCase("true") && confNum == 2)
						{
							// The TP boost costs 1 point and is refused at 0.5 or more. The local
							// decrement makes the points counter change before any reply arrives.
							if(rebirthPoints >= 1 && purchasedTPBoost < 0.5D)
							{Main.network.sendToServer(new MyMessage("rebirthTPBoostPurchase"));
							 Reference.sendPacketOpen("rebirthPlayer");
							 --rebirthPoints;}
							else if(rebirthPoints == 0 && purchasedTPBoost < 0.5D)
							{player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Not enough Rebirth Points!"));}
							else if(purchasedTPBoost >= 0.5D)
							{player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Already max level!"));}
						}
						else if(conf.equalsIgnoreCase("true") && confNum == 3)
						{
							// The super wish costs 7 points: with 5 points the player gets "Not
							// enough Rebirth Points!" and nothing is sent.
							if(purchasedSuperWish.equalsIgnoreCase("false") && rebirthPoints>=7)
							{Main.network.sendToServer(new MyMessage("rebirthSuperWishPurchase"));
							 Reference.sendPacketOpen("rebirthPlayer");
							 rebirthPoints -= 7;}
							else if(purchasedSuperWish.equalsIgnoreCase("false") && rebirthPoints<7)
							{player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Not enough Rebirth Points!"));}
							else
							{player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You already unlocked this!"));}
						}
						else if(conf.equalsIgnoreCase("true") && confNum == 4)
						{
							// The keep-skill-on-rebirth, keep-skill-on-prestige and more-homes
							// purchases follow the same pattern, each checking for 1 point and
							// deducting 1.
							if(purchasedKeepSkillOnRebirth.equalsIgnoreCase("false") && rebirthPoints>=1)
							{Main.network.sendToServer(new MyMessage("rebirthKeepSkillOnRebirth"));
							 Reference.sendPacketOpen("rebirthPlayer");
							 --rebirthPoints;}
							else if(purchasedKeepSkillOnRebirth.equalsIgnoreCase("false") && rebirthPoints<1)
							{player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Not enough Rebirth Points!"));}
							else
							{player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You already unlocked this!"));}
						}
						else if(conf.equalsIgnoreCase("true") && confNum == 5)
						{
							if(purchasedKeepSkillOnPrestige.equalsIgnoreCase("false") && rebirthPoints>=1)
							{Main.network.sendToServer(new MyMessage("rebirthKeepSkillOnPrestige"));
							 Reference.sendPacketOpen("rebirthPlayer");
							 --rebirthPoints;}
							else if(purchasedKeepSkillOnPrestige.equalsIgnoreCase("false") && rebirthPoints<1)
							{player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Not enough Rebirth Points!"));}
							else
							{player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You already unlocked this!"));}
						}
						else if(conf.equalsIgnoreCase("true") && confNum == 6)
						{
							if(purchasedMoreHomes.equalsIgnoreCase("false") && rebirthPoints>=1)
							{Main.network.sendToServer(new MyMessage("rebirthMoreHomes"));
							 Reference.sendPacketOpen("rebirthPlayer");
							 --rebirthPoints;}
							else if(purchasedMoreHomes.equalsIgnoreCase("false") && rebirthPoints<1)
							{player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Not enough Rebirth Points!"));}
							else
							{player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You already unlocked this!"));}
						}
					break;
			case 2:
						// Like the drawn rows, each upgrade button needs rebirthLevel 1 or more.
						// An owned upgrade sets conf to "false" while still recording confNum, so
						// the confirm click does nothing and no panel or label is shown.
						if(rebirthLevel >= 1)
						{
							if(purchasedTPBoost < 0.5D)
							{conf = "true"; confNum = 2;}
							else
							{conf = "false"; confNum = 2;}
						}
					break;
			case 3:
						if(rebirthLevel >= 1)
						{
							if(purchasedSuperWish.equalsIgnoreCase("false"))
							{conf = "true"; confNum = 3;}
							else
							{conf = "false"; confNum = 3;}
						}
					break;
			case 4:
						if(rebirthLevel >= 1)
						{
							if(purchasedKeepSkillOnRebirth.equalsIgnoreCase("false"))
							{conf = "true"; confNum = 4;}
							else
							{conf = "false"; confNum = 4;}
						}
					break;
			case 5:
						if(rebirthLevel >= 1)
						{
							if(purchasedKeepSkillOnPrestige.equalsIgnoreCase("false"))
							{conf = "true"; confNum = 5;}
							else
							{conf = "false"; confNum = 5;}
						}
					break;
			case 6:
						if(rebirthLevel >= 1)
						{
							if(purchasedMoreHomes.equalsIgnoreCase("false"))
							{conf = "true"; confNum = 6;}
							else
							{conf = "false"; confNum = 6;}
						}
					break;
			case 98:
					// Opens GUI id 1 through the mod instance at the player's position, truncated
					// to whole block coordinates.
					player.openGui(Main.instance, 1, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
					break;
		}
			
		super.func_146284_a(button);
	}

	/**
	 * Both Escape and E close the screen before the superclass handles the key.
	 */
	protected void func_73869_a(char typedChar, int key) 
	{
		switch (key) 
		{
			case Keyboard.KEY_ESCAPE:
				field_146297_k.func_147108_a(null);
				break;
			case Keyboard.KEY_E:
				field_146297_k.func_147108_a(null);
				break;
		}
			
		super.func_73869_a(typedChar, key);
	}
	
	/**
	 * Returning false keeps the game running while this screen is open.
	 */
	public boolean func_73868_f()
	{
		return false;
	}

	/**
	 * Computes the points a rebirth would give, depending on rebirthLevel and the prestige levels;
	 * the value is only displayed. Any combination that the branches below do not match gives 0.
	 */
	public int getRebirthPointsOnRebirth()
	{
		int pointsOnRebirth = 0;
		// At level 0, prestige 3, 4 and 5 give 1, 2 and 3 points.
		if(rebirthLevel == 0)
		{
			switch(currentPrestigeLevel)
			{
				case(3):pointsOnRebirth = 1;break;
				case(4):pointsOnRebirth = 2;break;
				case(5):pointsOnRebirth = 3;break;
			}
		}
		else if(rebirthLevel == 1)
		{
			// At level 1 the result also depends on previousPrestigeLevel. From previous 3 or 4, a
			// current prestige of 4 or 5 gives 1 or 2. From previous 5, a current prestige of 4 or
			// 5 gives 2 or 3. So previous 5 with current 4 gives 2.
			switch(previousPrestigeLevel)
			{
				case(3):switch(currentPrestigeLevel){case(4):pointsOnRebirth = 1;break;case(5):pointsOnRebirth = 2;break;}break;
				case(4):switch(currentPrestigeLevel){case(4):pointsOnRebirth = 1;break;case(5):pointsOnRebirth = 2;break;default:pointsOnRebirth = 0;}break;
				case(5):switch(currentPrestigeLevel){case(4):pointsOnRebirth = 2;break;case(5):pointsOnRebirth = 3;break;}break;
			}
		}
		else 
		if(rebirthLevel >= 2 && rebirthLevel < 5)
		{
			if(currentPrestigeLevel == 5)
			{
				pointsOnRebirth = 2;
			}
		}
		else
		if(rebirthLevel >= 5)
		{
			if(currentPrestigeLevel == 5)
			{
				pointsOnRebirth = 1;
			}
		}
		else
		{
			pointsOnRebirth = 0;
		}
		return pointsOnRebirth;
	}
}
