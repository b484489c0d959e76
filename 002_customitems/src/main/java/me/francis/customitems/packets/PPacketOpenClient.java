/*
 * Handles server messages on the client, each carrying one string of the form key:value. onMessage
 * tests the string against every key with a case-sensitive substring check and copies the text
 * after the first colon into static fields that GUI screens, KeyBindings and Reference read later,
 * so one key whose name contains another would trigger both branches. getSpeed builds the movement
 * speed modifier used by the enigma branch, and msg is the wire format, a single UTF-8 string.
 */
package me.francis.customitems.packets;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import me.francis.customitems.gui.CustomSkillsGui;
import me.francis.customitems.gui.CustomSkillsGui2;
import me.francis.customitems.gui.GuiBoosters;
import me.francis.customitems.gui.QuickMenu;
import me.francis.customitems.gui.RebirthGuiMain;
import me.francis.customitems.references.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class PPacketOpenClient implements IMessageHandler<PPacketOpenClient.msg, IMessage> {

	@Override
	public IMessage onMessage(msg message, MessageContext ctx) {
		String id = message.id;
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;


		player.getEntityData().func_74775_l("PlayerPersisted");
		
		if (id.contains("serverBoost")) {
			// split(":")[1] takes only the text between the first and second colon; without a
			// colon it throws, and bad numbers in the parse calls are not caught here.
			String value = id.split(":")[1];
			GuiBoosters.serverBoost = Double.parseDouble(value);
		}
		
		if (id.contains("personalBoost")) {
			String value = id.split(":")[1];
			GuiBoosters.personalBoost = Double.parseDouble(value);
		}
		
		if (id.contains("overcharge")) {
			String value = id.split(":")[1];
			CustomSkillsGui.ocLevel = Integer.parseInt(value);
			
		}
		
		if (id.contains("enigma")) {
			String value = id.split(":")[1];
			// The modifier with the fixed UUID is removed first so the new value replaces the
			// earlier one; the resulting speed is then echoed to chat.
			player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111124_b(getSpeed(0));
			player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111121_a(getSpeed(Float.parseFloat(value)));
			player.func_146105_b(new ChatComponentText("" + player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e()));
			
			
		}
		
		if (id.contains("permMajinBought")) {
			String value = id.split(":")[1];;
			CustomSkillsGui.permMajinBought = value.toString();
		}
		
		if (id.contains("permDivineBought")) {
			String value = id.split(":")[1];;
			CustomSkillsGui.permDivineBought = value.toString();
		}
		
		if (id.contains("permMajinToggle")) {
			String value = id.split(":")[1];;
			CustomSkillsGui.permMajinToggle = value.toString();
		}
		
		if (id.contains("permDivineToggle")) {
			String value = id.split(":")[1];;
			CustomSkillsGui.permDivineToggle = value.toString();
		}
		
		if (id.contains("selectedSkill")) {
			String value = id.split(":")[1];
			// Stored in both places so the key handler and Reference see the same skill.
			KeyBindings.selectedSkill = value;
			Reference.selectedSkill = value;
		}
		
		if (id.contains("unlockedSkills")) {
			String value = id.split(":")[1];
			QuickMenu.unlockedSkills = value;
			KeyBindings.unlockedSkills = value;
			CustomSkillsGui2.unlockedCustomSkills = value;
			
		}

		if (id.contains("unlockedTimeSkipOption")) {
			String value = id.split(":")[1];
			CustomSkillsGui.unlockedTimeSkipOption = value;
		}
		
		if (id.contains("prestigeLevel")) {
			String value = id.split(":")[1];
			Reference.PrestigeLevel = Integer.parseInt(value);
		}
		
		if (id.contains("currentPrestigeLevel")) {
			String value = id.split(":")[1];
			me.francis.customitems.gui.RebirthGuiMain.currentPrestigeLevel = Integer.parseInt(value);
		}
		
		if (id.contains("previousPrestigeLevel")) {
			String value = id.split(":")[1];
			me.francis.customitems.gui.RebirthGuiMain.previousPrestigeLevel = Integer.parseInt(value);
		}
		
		if (id.contains("rebirthLevel")) {
			String value = id.split(":")[1];
			me.francis.customitems.gui.RebirthGuiMain.rebirthLevel = Integer.parseInt(value);
		} 
		if (id.contains("rebirthPoints")) {
			String value = id.split(":")[1];
			me.francis.customitems.gui.RebirthGuiMain.rebirthPoints = Integer.parseInt(value);
		} 
		if (id.contains("purchasedTPBoost")) {
			String value = id.split(":")[1];
			me.francis.customitems.gui.RebirthGuiMain.purchasedTPBoost = Double.parseDouble(value);
		}
		if (id.contains("purchasedSuperWish")) {
			
			String value = "";
			
			// A missing value defaults to "false": "purchasedSuperWish:" splits into one element
			// because split drops trailing empty strings, so index 1 throws and is caught.
			try {
				value = id.split(":")[1];
			} catch(ArrayIndexOutOfBoundsException exception) {
				value = "false";
			}
			me.francis.customitems.gui.RebirthGuiMain.purchasedSuperWish = value;
		}
		
		if (id.contains("purchasedRebirthSkill")) {
			
			String value = "";

			try {
				value = id.split(":")[1];
			} catch(ArrayIndexOutOfBoundsException exception) {
				value = "false";
			}

			me.francis.customitems.gui.RebirthGuiMain.purchasedKeepSkillOnRebirth = value;
		}
		
		if (id.contains("purchasedPrestigeSkill")) {
			
			String value = "";

			try {
				value = id.split(":")[1];
			} catch(ArrayIndexOutOfBoundsException exception) {
				value = "false";
			}

			me.francis.customitems.gui.RebirthGuiMain.purchasedKeepSkillOnPrestige = value;
		}
		
		if (id.contains("purchasedMoreHomes")) {
			
			String value = "";

			try {
				value = id.split(":")[1];
			} catch(ArrayIndexOutOfBoundsException exception) {
				value = "false";
			}

			me.francis.customitems.gui.RebirthGuiMain.purchasedMoreHomes = value;
		}
		if (id.contains("solarFlare")) {
			String value = id.split(":")[1];
			Reference.hitBySolarFlare = value;
		}
		
		if (id.contains("RebirthEnabled")) {
			String value = id.split(":")[1];
			
			// Any value other than true, in any letter case, turns rebirth off.
			if (value.equalsIgnoreCase("true")){
				Reference.serverRebirthEnabled = true;
			}else {
				Reference.serverRebirthEnabled = false;
			}

		}
		
		// No reply message is sent back.
		return null;
	}
	
    public static AttributeModifier getSpeed(double speed) {
        // The fixed UUID lets the enigma branch find and remove the modifier it added before.
        return(new AttributeModifier(UUID.fromString("0e944710-56b3-416c-b930-6ae23fcfbe06"), "speed", speed, 2));
    }
	
	public static class msg implements IMessage {

		private String id;

		/**
		 * The framework creates the message through this no-argument constructor and then fills id
		 * in fromBytes.
		 */
		public msg() {
		}

		public msg(String id) {
			this.id = id;
		}

		@Override
		public void fromBytes(ByteBuf buf) {

			this.id = ByteBufUtils.readUTF8String(buf);

		}

		@Override
		public void toBytes(ByteBuf buf) {
			ByteBufUtils.writeUTF8String(buf, this.id);
		}
	}

}
