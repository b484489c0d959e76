/*
 * Draws a skill selector whose single large button cycles the selected skill through TheOrb,
 * TimeSkip, SolarFlare and InfVoid, skipping any whose code is not in unlockedSkills. The
 * selection is kept in Reference.selectedSkill and the unlocked list in the static comma-separated
 * unlockedSkills string. Drawing sends qmselectskill on every frame, and each press sends
 * qmsetskill and getSelectedSkill before the local value is advanced.
 */
package me.francis.customitems.gui;

import me.francis.customitems.gui.things.QuickMenuButton;
import me.francis.customitems.references.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class QuickMenu extends GuiScreen{
	
	ResourceLocation texture = new ResourceLocation("recipes","textures/gui/skillSelect.png");
	int gWidth = 254;
	int gHeight = 158;
	/**
	 * Membership is tested by substring, so the codes TO, TS, SF and IV are matched anywhere in
	 * this string.
	 */
	public static String unlockedSkills = "";
	public static GuiButton button;
	
	@Override
	public void func_73863_a(int x, int y, float ticks){
		int guiX = (field_146294_l - gWidth)/2;
		int guiY = (field_146295_m - gHeight)/2;
		FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
		// Sent on every frame drawn, not only when the screen opens.
		Reference.sendPacketOpen("qmselectskill");
		String selectedSkill = Reference.selectedSkill;
		String[] uSkills = unlockedSkills.split(",");
		this.field_146297_k.field_71446_o.func_110577_a(texture);
		// A string of only commas splits to an empty array, so no caption is drawn; an empty
		// string splits to one empty element and shows No Available Skills.
		if (uSkills.length > 0){
			if (uSkills[0].equals("None") || uSkills[0].equals("")){
				fr.func_78276_b("No Available Skills", guiX + 85, guiY - 8, 0xFFFFFF);
			} else {
				fr.func_78276_b("Selected Skill: " + selectedSkill, guiX + 74, guiY - 8, 0xFFFFFF);
			}
		}
		super.func_73863_a(x, y, ticks);
	}
	
	public boolean func_73868_f(){
		return false;
	}
	
	@Override
	public void func_73866_w_(){
		int guiX = (field_146294_l - gWidth)/2;
		int guiY = (field_146295_m - gHeight)/2;
		// Kept in a static field, so each init replaces the one value shared by all instances.
		button = new QuickMenuButton(0, guiX + 70, guiY, 120, 60, "");
		field_146292_n.clear();
		field_146292_n.add(button);
		super.func_73866_w_();
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		int guiX = (field_146294_l - gWidth) / 2;
		int guiY = (field_146295_m - gHeight) / 2;
		String[] uSkills = unlockedSkills.split(",");
		int selectedSkillNum = 0;
		String selectedSkill = Reference.selectedSkill;
		switch (button.field_146127_k) {
		case 0:
			// A first entry of None means nothing is unlocked, so the press changes nothing.
			if (!uSkills[0].equals("None")) {
				EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
				selectedSkillNum += 1;
				if (selectedSkillNum == uSkills.length) {
					selectedSkillNum = 0;
				}
				// Both packets go out first; the chain below then advances Reference.selectedSkill
				// directly.
				Reference.sendPacketOpen("qmsetskill");
				Reference.sendPacketOpen("getSelectedSkill");
				// Cycle to the next unlocked skill after the current one
				if (Reference.selectedSkill.equals("TheOrb")) {
					if (unlockedSkills.contains("TS")) {
						Reference.selectedSkill = "TimeSkip";
					} else if (unlockedSkills.contains("SF")) {
						Reference.selectedSkill = "SolarFlare";
					} else if (unlockedSkills.contains("IV")) {
						Reference.selectedSkill = "InfVoid";
					} else {
						Reference.selectedSkill = "None";
					}
				} else if (Reference.selectedSkill.equals("TimeSkip")) {
					if (unlockedSkills.contains("SF")) {
						Reference.selectedSkill = "SolarFlare";
					} else if (unlockedSkills.contains("IV")) {
						Reference.selectedSkill = "InfVoid";
					} else {
						Reference.selectedSkill = "None";
					}
				} else if (Reference.selectedSkill.equals("SolarFlare")) {
					if (unlockedSkills.contains("IV")) {
						Reference.selectedSkill = "InfVoid";
					} else {
						Reference.selectedSkill = "None";
					}
				} else if (Reference.selectedSkill.equals("InfVoid")) {
					// InfVoid is last in the order, so it always moves to None.
					Reference.selectedSkill = "None";
				} else {
					if (unlockedSkills.contains("TO")) {
						Reference.selectedSkill = "TheOrb";
					} else if (unlockedSkills.contains("TS")) {
						Reference.selectedSkill = "TimeSkip";
					} else if (unlockedSkills.contains("SF")) {
						Reference.selectedSkill = "SolarFlare";
					} else if (unlockedSkills.contains("IV")) {
						Reference.selectedSkill = "InfVoid";
					} else {
						Reference.selectedSkill = "None";
					}
				}
			}
			break;
		}
	}
}
