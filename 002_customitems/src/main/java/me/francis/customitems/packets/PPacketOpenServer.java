/*
 * Handles string-keyed requests that a client sends to the server. It reads, and sometimes
 * repairs, the sender's stored NBT data, then answers with "key:value" strings sent back as
 * PPacketOpenClient.msg through PacketHandler.packetOpenClient. onMessage tests the request id
 * against a series of independent substring checks. An id containing several keys runs each
 * matching branch in file order, unless a branch returns early, which skips every later check. The
 * Time Skip, Infinite Void and Solar Flare branches also act on nearby players, writing frozen or
 * flare flags into their NBT and stamping cooldown times in the caster's NBT.
 */
package me.francis.customitems.packets;

import JinRyuu.JRMCore.JRMCoreCliTicH;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.List;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.references.Names;
import me.francis.customitems.references.Reference;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

/**
 * Handler for PPacketOpenServer.msg. Every path returns null, so replies never travel in the
 * return value; the static helpers at the end send them as separate messages to the client.
 */
public class PPacketOpenServer implements IMessageHandler<PPacketOpenServer.msg, IMessage>
	{
	/**
	 * Public no-argument constructor, so the handler can be created from its class when it is
	 * registered.
	 */
	public PPacketOpenServer() {}

	@Override
	public IMessage onMessage(msg message, MessageContext ctx)
	{
		// Branches match with contains, so any id that includes a key, not only one equal to it,
		// triggers that branch.
		String id = message.id;

		// The player on the connection the message arrived on. Every value below comes from this
		// player's stored data, never from the message, whose only payload is the id.
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		// Most branches read and write this PlayerPersisted compound, and writes here change the
		// sender's stored data directly.
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		
		if(id.contains("sendTheDamnBoosterToClient"))
		{
			double serverBoost = DCSConfig.tpBoostServer;
			// The personal boost is the sum of the temporary and permanent personal values, e.g.
			// 0.5 + 1.0 gives 1.5, and the client receives "personalBoost:1.5". The server boost
			// comes from config rather than NBT.
			double booster = nbt.func_74769_h("DCSTPBoostPersonal") + nbt.func_74769_h("DCSTPBoostPersonalPermanent");
			
			syncPersonalBooster(player, booster);
			syncServerBooster(player, serverBoost);
		}
		if(id.contains("getRebirthLevel"))
		{
			int prestigeLevel = nbt.func_74762_e("DCSPrestigeLevel");
			int previousPrestigeLevel = nbt.func_74762_e("DCSRebirthPreviousPrestigeLevel");
			int rebirthLevel = nbt.func_74762_e("DCSRebirthLevel");
			int rebirthPoints = nbt.func_74762_e("DCSRebirthPoints");
			
			double purchasedTPBoost = nbt.func_74769_h("DCSRebirthTPBoostPaid");
			String purchasedSuperWish = nbt.func_74779_i("DCSRebirthPurchasedSuperWish");
			String purchasedRebirthSkill = nbt.func_74779_i("DCSRebirthPurchasedKeepSkillOnRebirth");
			String purchasedPrestigeSkill = nbt.func_74779_i("DCSRebirthPurchasedKeepSkillOnPrestige");
			String purchasedMoreHomes = nbt.func_74779_i("DCSRebirthPurchasedMoreHomes");
			
			// Each purchase flag must be "true" or "false", ignoring case. Any other stored text
			// is overwritten with "false" and read back, so the client only ever receives one of
			// those two words.
			if (!purchasedSuperWish.equalsIgnoreCase("true") && !purchasedSuperWish.equalsIgnoreCase("false"))
			{
				nbt.func_74778_a("DCSRebirthPurchasedSuperWish", "false");
				purchasedSuperWish = nbt.func_74779_i("DCSRebirthPurchasedSuperWish");
			}
			if (!purchasedRebirthSkill.equalsIgnoreCase("true") && !purchasedRebirthSkill.equalsIgnoreCase("false"))
			{
				nbt.func_74778_a("DCSRebirthPurchasedKeepSkillOnRebirth", "false");
				purchasedRebirthSkill = nbt.func_74779_i("DCSRebirthPurchasedKeepSkillOnRebirth");
			}
			if (!purchasedPrestigeSkill.equalsIgnoreCase("true") && !purchasedPrestigeSkill.equalsIgnoreCase("false"))
			{
				nbt.func_74778_a("DCSRebirthPurchasedKeepSkillOnPrestige", "false");
				purchasedPrestigeSkill = nbt.func_74779_i("DCSRebirthPurchasedKeepSkillOnPrestige");
			}
			if (!purchasedMoreHomes.equalsIgnoreCase("true") && !purchasedMoreHomes.equalsIgnoreCase("false"))
			{
				nbt.func_74778_a("DCSRebirthPurchasedMoreHomes", "false");
				purchasedMoreHomes = nbt.func_74779_i("DCSRebirthPurchasedMoreHomes");
			}
			
			// Nine separate messages go out in this order, one per value, each as its own
			// "key:value" string.
			setRebirthLevel(player, rebirthLevel);
			setRebirthPoints(player, rebirthPoints);
			setPrestigeLevel(player, prestigeLevel);
			setPreviousPrestigeLevel(player, previousPrestigeLevel);
			setPurchasedTPBoost(player, purchasedTPBoost);
			setPurchasedSuperWish(player, purchasedSuperWish);
			setPurchasedRebirthSkill(player, purchasedRebirthSkill);
			setPurchasedPrestigeSkill(player, purchasedPrestigeSkill);
			setPurchasedMoreHomes(player, purchasedMoreHomes);
		}
		if(id.contains("getRebirthEnabled"))
		{
			boolean enabled = DCSConfig.rebirthEnabled;
			checkRebirthEnabled(player, enabled);
		}
		
		if(id.contains("overChargeLevel"))
		{
			int ocLevel = nbt.func_74762_e("OverChargeCheck");
			
			syncOvercharge(player, ocLevel);
		}
		// The two enigma ids only push a fixed speed to the sender's client: 0.05 for the slow
		// state and 0.1 for the base state.
		if(id.contains("enigmaSlow"))
		{
			setPlayerSpeed(player, 0.05F);
		}
		if(id.contains("enigmabase"))
		{
			setPlayerSpeed(player, 0.1F);
		}
		if(id.contains("blindness"))
		{
	        // The target comes from the static JRMCoreCliTicH.lockOn, not from the message, and is
	        // looked up by name among online players. When no online player has that name, nothing
	        // happens.
	        String targetName = JRMCoreCliTicH.lockOn.func_70005_c_();
	        EntityPlayerMP target = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(targetName);
	        if (target != null)
	        {
	        	// The effect lasts 40 ticks, which is two seconds at the normal 20 ticks per
	        	// second, at amplifier 1.
	        	target.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 40, 1, false));
	        }
		}
		if(id.contains("permMajinBought"))
		{
			// An empty stored toggle is first written as "false". After that, both the toggle and
			// the bought flag are reported as "true" only for a case-insensitive "true" and as
			// "false" otherwise. The bought flag is never written back.
			if (nbt.func_74779_i("DCSPermMajin").equalsIgnoreCase(""))
			{
				nbt.func_74778_a("DCSPermMajin", "false");
			}
			
			String permMajin = nbt.func_74779_i("DCSPermMajin").equalsIgnoreCase("true") ? "true" : "false";
			String bought = nbt.func_74779_i("DCSPermMajinBought").equalsIgnoreCase("true") ? "true" : "false";
			
			permEffectToggle(player, "majin", permMajin);
			permEffectBought(player, "majin", bought);
		}
		if(id.contains("permDivineBought"))
		{
			if (nbt.func_74779_i("DCSPermDivine").equalsIgnoreCase(""))
			{
				nbt.func_74778_a("DCSPermDivine", "false");
			}
			
			String permDivine = nbt.func_74779_i("DCSPermDivine").equalsIgnoreCase("true") ? "true" : "false";
			String bought = nbt.func_74779_i("DCSPermDivineBought").equalsIgnoreCase("true") ? "true" : "false";
			
			permEffectToggle(player, "divine", permDivine);
			permEffectBought(player, "divine", bought);
		}
		if(id.contains("getSelectedSkill"))
		{
			// The stored selection is matched ignoring case and sent in its canonical spelling,
			// e.g. "timeskip" goes out as "TimeSkip". An unknown or empty selection becomes
			// "None".
			String selectedSkill = "";
			String unlockedSkills = nbt.func_74779_i("DCSUnlockedSkills");
			
			if(nbt.func_74779_i("DCSSelectedSkill").equalsIgnoreCase("TimeSkip"))
			{
				selectedSkill = "TimeSkip";
			}
			else if(nbt.func_74779_i("DCSSelectedSkill").equalsIgnoreCase("TheOrb"))
			{
				selectedSkill = "TheOrb";
			}
			else if(nbt.func_74779_i("DCSSelectedSkill").equalsIgnoreCase("SolarFlare"))
			{
				selectedSkill = "SolarFlare";
			}
			else if(nbt.func_74779_i("DCSSelectedSkill").equalsIgnoreCase("InfVoid"))
			{
				selectedSkill = "InfVoid";
			}
			else {selectedSkill = "None";}
			
			// This branch reports the unlocked list as "None" unless it holds TS or TO, so a list
			// holding only SF or IV is sent as "None". The qmselectskill branch checks all four
			// codes.
			if(!unlockedSkills.contains("TS") && !unlockedSkills.contains("TO"))
			{
				unlockedSkills = "None";
			}
			getSelectedSkill(player, selectedSkill);
			sendCustomSkills(player, unlockedSkills);
		}
				
		if(id.contains("setTimeSkip"))
		{			
			// Each return null below ends onMessage entirely, so later id checks for this request
			// are skipped too.
			if(!DCSConfig.timeSkipEnabled)
			{
				return null;
			}
			else if(player.field_71093_bK == DCSConfig.secludedFightDim)
			{
				player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You cannot use Skills in this dimension!"));
				return null;
			}
			
			int range = 0;
			int dex = nbt.func_74762_e("jrmcDexI");
			int dexReq = DCSConfig.timeSkipStatReq;
			
			// The caster needs the TS code in the unlocked list. The dex gate that follows is
			// skipped when DCSTimeSkipBypass is "true".
			if(!nbt.func_74779_i("DCSUnlockedSkills").contains("TS"))
			{
				return null;
			}
			
			if(!nbt.func_74779_i("DCSTimeSkipBypass").equalsIgnoreCase("true") && dex < dexReq)
			{
				// The message shows the shortfall, e.g. a requirement of 200 with 150 dex prints
				// "You need 50 more Dex".
				player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You need " + EnumChatFormatting.YELLOW + (dexReq - dex) + EnumChatFormatting.RED + " more " + EnumChatFormatting.YELLOW + "Dex" + EnumChatFormatting.RED + " to use " + EnumChatFormatting.DARK_PURPLE + "Time Skip" + EnumChatFormatting.RED + "!"));
				return null;
			}
			
			double delay = DCSConfig.timeSkipCooldown;
			//converting the cooldown time in seconds to milliseconds
			delay = (delay * 1000);
			
			Long curTime = System.currentTimeMillis();
			Long lastUsed = nbt.func_74763_f("DCSLastUsedTimeSkip");
			
			// Worked example: a 30 s cooldown gives a delay of 30000 ms. A last use 12000 ms ago
			// leaves 18000 ms, printed as "18.00" seconds. A refused cast changes nothing.
			if(curTime - lastUsed < delay)
			{
				player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You cannot use this ability for another " + EnumChatFormatting.YELLOW + String.format("%.2f", (Math.ceil(delay - (curTime - lastUsed)) / 1000)) + EnumChatFormatting.RED + " seconds"));
			}
			else
			{		
				// Range bonus tiers: the bypass gives +3. Otherwise dex is compared with the
				// requirement times 2.5, 2 and 1.5, each rounded, for +3, +2 and +1. For example,
				// a requirement of 101 gives thresholds 253, 202 and 152; below 152 the base range
				// is used.
				if(nbt.func_74779_i("DCSTimeSkipBypass").equalsIgnoreCase("true"))
				{
					range = DCSConfig.timeSkipRange + 3;
				}
				
				else if(dex >= (int) Math.round(dexReq * 2.5))
				{
					range = DCSConfig.timeSkipRange + 3;
				}
				else if(dex >= Math.round(dexReq * 2))
				{
					range = DCSConfig.timeSkipRange + 2;
				}
				else if(dex >= (int) Math.round(dexReq * 1.5))
				{
					range = DCSConfig.timeSkipRange + 1;
				}
				else
				{
					range = DCSConfig.timeSkipRange;
				}
	            // Searches a cube of side 2 × range centred on the caster's coordinates for
	            // players. For example, range 5 spans 10 blocks along each axis.
	            List entities = player.field_70170_p.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(player.field_70165_t - range, player.field_70163_u - range, player.field_70161_v - range, player.field_70165_t + range, player.field_70163_u + range, player.field_70161_v + range));
	            // the caster is in the list too, so a count of 1 means nobody else is affected
	            int entitiesSize = entities.size();
	            NBTTagCompound enbt;
	            // Each other player is either frozen or counted out. Freezing writes
	            // DCSTimeSkipFrozen and their current coordinates into that player's own NBT; a
	            // player flagged immune or countering is instead subtracted from entitiesSize.
	            for(int i = 0; i < entities.size(); i++)
	            {
	                if(entities.get(i) instanceof EntityPlayer && entities.get(i) != player)
	                {
	                	enbt = ((EntityPlayer) entities.get(i)).getEntityData().func_74775_l("PlayerPersisted");
	                	
	                	// A player is affected only when neither DCSCustomSkillImmunity nor
	                	// DCSCustomSkillCounter equals "true", ignoring case.
	                	if(!enbt.func_74779_i("DCSCustomSkillImmunity").equalsIgnoreCase("true") && !enbt.func_74779_i("DCSCustomSkillCounter").equalsIgnoreCase("true"))
	                	{
	                		enbt.func_74768_a("DCSTimeSkipFrozen", 1);
	                		enbt.func_74780_a("DCSTimeSkipPosX", ((EntityPlayer) entities.get(i)).field_70165_t);
	                		enbt.func_74780_a("DCSTimeSkipPosY", ((EntityPlayer) entities.get(i)).field_70163_u);
	                		enbt.func_74780_a("DCSTimeSkipPosZ", ((EntityPlayer) entities.get(i)).field_70161_v);
	                	}
	                	else
	                	{
	                		player.func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + ((EntityPlayer)entities.get(i)).func_70005_c_() + " is immune to your Time Skip!"));
	                		entitiesSize--;
	                		
	                		// This test is case-sensitive, so only an exact "true" turns the skill
	                		// back on the caster. The caster's cooldown is stamped, and the caster
	                		// is frozen at their own coordinates. Any other casing of "true" only
	                		// makes the target immune.
	                		if(enbt.func_74779_i("DCSCustomSkillCounter").equals("true"))
	                		{
	                			nbt.func_74772_a("DCSLastUsedTimeSkip", curTime);
	                			player.func_130014_f_().func_72956_a(player, "recipes:random.timeskip", 0.5f, 1.0f);
	                			nbt.func_74768_a("DCSTimeSkipFrozen", 1);
	                			nbt.func_74780_a("DCSTimeSkipPosX", player.field_70165_t);
	                			nbt.func_74780_a("DCSTimeSkipPosY", player.field_70163_u);
	                			nbt.func_74780_a("DCSTimeSkipPosZ", player.field_70161_v);
	                			player.func_146105_b(new ChatComponentText(EnumChatFormatting.RED + "" + EnumChatFormatting.ITALIC + ((EntityPlayer)entities.get(i)).func_70005_c_() + " has " + EnumChatFormatting.AQUA + "" + EnumChatFormatting.ITALIC + "Full Countered" + EnumChatFormatting.RED + "" + EnumChatFormatting.ITALIC + " your " + EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "Time Skip" + EnumChatFormatting.RED + "" + EnumChatFormatting.ITALIC + "!"));
	                		}
	                		// entitiesSize falls to 1 only after every other listed player has
	                		// been counted as immune. This return then ends handling without the
	                		// "No players nearby" message, and without a cooldown unless a counter
	                		// already stamped one.
	                		if(entitiesSize <= 1)
	                		{
	                			return null;
	                		}
	                	}
	                }
	            }
	            // A count of 1 means no one else was in range. The cooldown is not started, so the
	            // skill can be tried again at once. Otherwise at least one player was frozen, and
	            // the cooldown starts now.
	            if(entitiesSize == 1)
	            {
	            	player.func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "No players nearby to Time Skip"));
	            }
	            else
	            {
            		nbt.func_74772_a("DCSLastUsedTimeSkip", curTime);
	                player.func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "Time around you appears to be moving slower"));
	                player.func_130014_f_().func_72956_a(player, "recipes:random.timeskip", 0.5f, 1.0f);
	            }
			}
		}
		if(id.contains("setInfVoid"))
		{			
			// Infinite Void is gated by the Time Skip enable flag and the same dimension ban, and
			// it has no dex requirement.
			if(!DCSConfig.timeSkipEnabled)
			{
				return null;
			}
			else if(player.field_71093_bK == DCSConfig.secludedFightDim)
			{
				player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You cannot use Skills in this dimension!"));
				return null;
			}
			
			int range = 0;
			int dex = nbt.func_74762_e("jrmcDexI");
			int dexReq = DCSConfig.timeSkipStatReq;
			
			// The cooldown is the Time Skip cooldown plus 120 seconds, e.g. 30 becomes 150 s, or
			// 150000 ms.
			double delay = DCSConfig.timeSkipCooldown + 120;
			//converting the cooldown time in seconds to milliseconds
			delay = (delay * 1000);
			
			Long curTime = System.currentTimeMillis();
			Long lastUsed = nbt.func_74763_f("DCSLastUsedInfVoid");
			
			// The unlock check comes before anything is written, so a player without IV returns
			// silently, with no message.
			if(!nbt.func_74779_i("DCSUnlockedSkills").contains("IV"))
			{
				return null;
			}
			
			if(curTime - lastUsed < delay)
			{
				player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You cannot use this ability for another " + EnumChatFormatting.YELLOW + String.format("%.2f", (Math.ceil(delay - (curTime - lastUsed)) / 1000)) + EnumChatFormatting.RED + " seconds"));
			}
			else
			{		
				// The radius is fixed at 20 whatever the dex, so the search cube spans 40 blocks
				// along each axis.
				range = 20;
	            List entities = player.field_70170_p.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(player.field_70165_t - range, player.field_70163_u - range, player.field_70161_v - range, player.field_70165_t + range, player.field_70163_u + range, player.field_70161_v + range));
	            int entitiesSize = entities.size();
	            NBTTagCompound enbt;
	            for(int i = 0; i < entities.size(); i++)
	            {
	                if(entities.get(i) instanceof EntityPlayer && entities.get(i) != player)
	                {
	                	enbt = ((EntityPlayer) entities.get(i)).getEntityData().func_74775_l("PlayerPersisted");
	                	
	                	if(!enbt.func_74779_i("DCSCustomSkillImmunity").equalsIgnoreCase("true") && !enbt.func_74779_i("DCSCustomSkillCounter").equalsIgnoreCase("true"))
	                	{
	                		// Affected players get the Infinite Void frozen flag and their
	                		// coordinates in their own NBT, plus a 3-tick potion effect.
	                		enbt.func_74768_a("DCSInfVoidFrozen", 1);
	                		enbt.func_74780_a("DCSInfVoidPosX", ((EntityPlayer) entities.get(i)).field_70165_t);
	                		enbt.func_74780_a("DCSInfVoidPosY", ((EntityPlayer) entities.get(i)).field_70163_u);
	                		enbt.func_74780_a("DCSInfVoidPosZ", ((EntityPlayer) entities.get(i)).field_70161_v);
	                		((EntityPlayer)entities.get(i)).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 3, 1, false));
	                	}
	                	else
	                	{
	                		player.func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + ((EntityPlayer)entities.get(i)).func_70005_c_() + " is immune to your Domain Expansion!"));
	                		entitiesSize--;
	                		
	                		// As with Time Skip, only an exact lowercase "true" counter flag
	                		// freezes the caster in their own Infinite Void and starts their
	                		// cooldown.
	                		if(enbt.func_74779_i("DCSCustomSkillCounter").equals("true"))
	                		{
	                			nbt.func_74772_a("DCSLastUsedInfVoid", curTime);
	                			player.func_130014_f_().func_72956_a(player, "recipes:random.infvoid", 0.5f, 1.0f);
	                			nbt.func_74768_a("DCSInfVoidFrozen", 1);
	                			nbt.func_74780_a("DCSInfVoidPosX", player.field_70165_t);
	                			nbt.func_74780_a("DCSInfVoidPosY", player.field_70163_u);
	                			nbt.func_74780_a("DCSInfVoidPosZ", player.field_70161_v);
	                			player.func_146105_b(new ChatComponentText(EnumChatFormatting.RED + "" + EnumChatFormatting.ITALIC + ((EntityPlayer)entities.get(i)).func_70005_c_() + " has " + EnumChatFormatting.AQUA + "" + EnumChatFormatting.ITALIC + "Full Countered" + EnumChatFormatting.RED + "" + EnumChatFormatting.ITALIC + " your " + EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "Domain Expansion" + EnumChatFormatting.RED + "" + EnumChatFormatting.ITALIC + "!"));
	                		}
	                		if(entitiesSize <= 1)
	                		{
	                			return null;
	                		}
	                	}
	                }
	            }
	            if(entitiesSize == 1)
	            {
	            	player.func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "No players nearby to use Domain Expansion"));
	            }
	            else
	            {
	            	// On success, DCSInfVoidCount is set to 1 together with the cooldown stamp;
	            	// the Time Skip branch writes no such value.
	            	nbt.func_74768_a("DCSInfVoidCount", 1);
            		nbt.func_74772_a("DCSLastUsedInfVoid", curTime);
	                player.func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "Domain Expansion: Infinite Void"));
	                player.func_130014_f_().func_72956_a(player, "recipes:random.infvoid", 0.5f, 1.0f);
	            }
			}
		}
		if(id.contains("setSolarFlare"))
		{
			// Solar Flare needs both the config switch and the SF code. Failing either check
			// returns silently.
			if(DCSConfig.solarFlareEnabled == false || !nbt.func_74779_i("DCSUnlockedSkills").contains("SF"))
			{
				return null;
			}
			
			// Solar Flare cooldown is kept in the DCSNBTData compound
			NBTTagCompound playerNBT = player.getEntityData().func_74775_l("DCSNBTData");
			
			// Converts seconds to milliseconds, e.g. 10 s becomes 10000.0. A refused cast returns
			// before any target search and sets no cooldown.
			double cooldown = DCSConfig.solarFlareCooldown * 1000.0;
			
			long curTime = System.currentTimeMillis();
			long lastUsed = playerNBT.func_74763_f("SolarFlareLastUsed");
			
			if (curTime - lastUsed < cooldown) 
			{
				player.func_146105_b(new ChatComponentText(Names.ServerSays + (EnumChatFormatting.RED + "You cannot use this ability for another " + EnumChatFormatting.YELLOW + String.format("%.2f", (Math.ceil(cooldown - (curTime - lastUsed)) / 1000)) + EnumChatFormatting.RED + " seconds")));
				
				return null;
			}
			
	        int distance = DCSConfig.solarFlareDistance;
	        double eyeHeight = player.func_70047_e();
	        // The ray starts at eye height and runs along the look direction for distance blocks;
	        // reachVec is its end point.
	        Vec3 eyePos = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + eyeHeight, player.field_70161_v);
	        Vec3 lookVec = player.func_70676_i(1.0F);
	        Vec3 reachVec = eyePos.func_72441_c(lookVec.field_72450_a * distance, lookVec.field_72448_b * distance, lookVec.field_72449_c * distance);
	
	        // Get the List entities in player's reach
			List<Entity> entitiesInArea = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72321_a(lookVec.field_72450_a * distance, lookVec.field_72448_b * distance, lookVec.field_72449_c * distance).func_72314_b((double) 1.0f, (double) 1.0f, (double) 1.0f));
	        // The list above is a coarse filter: entities other than the caster inside the
	        // caster's box stretched along the whole ray and grown by 1 on every side. Starting
	        // closestDistance at distance means only hits strictly nearer than the ray's length
	        // can be chosen.
	        Entity closestEntity = null;
	        double closestDistance = distance;
			
			for(Entity entity : entitiesInArea)
			{
	            // Entities for which func_70067_L returns false are skipped, so they can neither
	            // be picked nor block a player behind them.
	            if (!entity.func_70067_L())
	            {
	                continue;
	            }
	            
	            // Each box is grown by the entity's func_70111_Y value and tested against the
	            // eye-to-end segment. A non-null result holds the hit point, whose distance from
	            // the eye decides the nearest entity.
	            float collisionSize = entity.func_70111_Y();
	            AxisAlignedBB aabb = entity.field_70121_D.func_72314_b((double) collisionSize, (double) collisionSize, (double) collisionSize);
	            MovingObjectPosition mop = aabb.func_72327_a(eyePos, reachVec);

	            if (mop != null)
	            {
	                double distanceToEntity = eyePos.func_72438_d(mop.field_72307_f);

	                if (distanceToEntity < closestDistance)
	                {
	                    closestDistance = distanceToEntity;
	                    closestEntity = entity;
	                }
	            }
			}
			
			// Only the single nearest hit counts, so a closer non-player shields any player behind
			// it. Without a player hit, nothing is written, no cooldown starts and no message is
			// sent.
			if (closestEntity != null && closestEntity instanceof EntityPlayer)
			{
				// The target's DCSNBTData receives the flare flag and its start time, and the
				// target's own client is told through setSolarFlare. The caster's cooldown is
				// stamped only here, on success.
				NBTTagCompound entityNBT = ((EntityPlayer)closestEntity).getEntityData().func_74775_l("DCSNBTData");
				entityNBT.func_74778_a("SolarFlare", "true");
				entityNBT.func_74772_a("SolarFlareStartTime", System.currentTimeMillis());
				setSolarFlare((EntityPlayer)closestEntity, "true");
				playerNBT.func_74772_a("SolarFlareLastUsed", System.currentTimeMillis());
				
				player.func_130014_f_().func_72956_a(player, "recipes:random.solarflare", 1.0f, 1.0f);
				player.func_146105_b(new ChatComponentText("SOLAR FLARE"));

			}			
    	}
		if(id.contains("qmselectskill"))
		{
			String unlockedSkills = nbt.func_74779_i("DCSUnlockedSkills");
			// Unlike getSelectedSkill, all four codes count here. With none of them, the client
			// receives "unlockedSkills:None".
			if(!unlockedSkills.contains("TS") && !unlockedSkills.contains("TO") && !unlockedSkills.contains("SF") && !unlockedSkills.contains("IV"))
			{
				unlockedSkills = "None";
			}
			
			sendCustomSkills(player, unlockedSkills);
		}
		if(id.contains("qmsetskill"))
		{
			String unlockedSkills = nbt.func_74779_i("DCSUnlockedSkills");
			
			// Advances the selection one step through TheOrb, TimeSkip, SolarFlare, InfVoid and
			// None, skipping skills whose code is not unlocked. From None or an unknown value it
			// picks the first unlocked of TO, TS, SF and IV. Example: with "TS,IV" unlocked and
			// "TimeSkip" selected, the next selection is "InfVoid".
			String selectedSkill = nbt.func_74779_i("DCSSelectedSkill");
			// These comparisons are case-sensitive, so a differently cased stored name falls
			// through to the last branches and restarts the cycle from TO.
			if(selectedSkill.equals("TheOrb"))
			{
				if(unlockedSkills.contains("TS"))
				{
					selectedSkill = "TimeSkip";
				}
				else if(unlockedSkills.contains("SF"))
				{
					selectedSkill = "SolarFlare";
				}
				else if(unlockedSkills.contains("IV"))
				{
					selectedSkill = "InfVoid";
				}
				else {selectedSkill = "None";}
			}
			else if(selectedSkill.equals("TimeSkip"))
			{
				if(unlockedSkills.contains("SF"))
				{
					selectedSkill = "SolarFlare";
				}
				else if(unlockedSkills.contains("IV"))
				{
					selectedSkill = "InfVoid";
				}
				else {selectedSkill = "None";}
			}
			else if(selectedSkill.equals("SolarFlare"))
			{
				if(unlockedSkills.contains("IV"))
				{
					selectedSkill = "InfVoid";
				}
				else {selectedSkill = "None";}
			}
			else if(selectedSkill.equals("InfVoid"))
			{
				// InfVoid is last in the cycle and always moves to None; the next call then starts
				// over from the first unlocked skill.
				selectedSkill = "None";
			}
			else if(unlockedSkills.contains("TO"))
			{
				selectedSkill = "TheOrb";
			}
			else if(unlockedSkills.contains("TS"))
			{
				selectedSkill = "TimeSkip";
			}
			else if(unlockedSkills.contains("SF"))
			{
				selectedSkill = "SolarFlare";
			}
			else if(unlockedSkills.contains("IV"))
			{
				selectedSkill = "InfVoid";
			}
			else {selectedSkill = "None";}
			// Only the stored value changes; this branch sends no message to the client.
			nbt.func_74778_a("DCSSelectedSkill", selectedSkill);
		}
		if(id.contains("unlockedTimeSkipOption"))
		{
			String unlocked = nbt.func_74779_i("DCSUnlockedTimeSkip");
			
			// The reply is "true" only for a case-insensitive "true" and "false" otherwise; the
			// stored value is not rewritten.
			if(!unlocked.equalsIgnoreCase("true"))
			{
				unlocked = "false";
			}
			else {unlocked = "true";}
			
			unlockedTimeSkipOption(player, unlocked);
		}
		if(id.contains("removeTimeSkipSelected"))
		{
			String selectedSkill = nbt.func_74779_i("DCSSelectedSkill");
			String unlockedSkills = nbt.func_74779_i("DCSUnlockedSkills");
			boolean removeTS = false;
			
			// A TimeSkip selection whose TS code is no longer unlocked is reset to "None" in
			// storage. The client is told only when that reset happens.
			if(selectedSkill.equalsIgnoreCase("TimeSkip") && !unlockedSkills.contains("TS")){ removeTS = true; nbt.func_74778_a("DCSSelectedSkill", "None");}
			else {removeTS = false;}
			
			removeTimeSkip(player, removeTS);
		}
		if(id.contains("checkPrestigeLevel"))
		{
			// This value is sent under "prestigeLevel:", while the rebirth branch sends the same
			// stored value as "currentPrestigeLevel:".
			int prestigeLevel = nbt.func_74762_e("DCSPrestigeLevel");
			
			checkPrestigeLevel(player, prestigeLevel);
		}
		return null;
	}

	/**
	 * Client-to-server message whose whole payload is the request id string.
	 */
	public static class msg implements IMessage
	{		
		private String id;
		/**
		 * The no-argument constructor leaves id unset until fromBytes fills it when the message is
		 * decoded.
		 */
		public msg() {}

		public msg(String id) 
		{
			this.id = id;
		}
		/**
		 * Reads the id as one UTF-8 string, the same single-field layout that toBytes writes. Both
		 * sides must keep this layout in step.
		 */
		public void fromBytes(ByteBuf buf)
		{
			id = ByteBufUtils.readUTF8String(buf);
		}

		public void toBytes(ByteBuf buf) 
		{
			ByteBufUtils.writeUTF8String(buf, id);
		}
	}

	/**
	 * This and the helpers below each build one "key:value" string and send it to that player's
	 * client. The cast throws ClassCastException if the player is not an EntityPlayerMP.
	 */
	public static void checkRebirthEnabled(EntityPlayer player, boolean config)
	{
		IMessage msg = new PPacketOpenClient.msg("RebirthEnabled:" + config);
		PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
	}
	
	public static void setSolarFlare(EntityPlayer player, String toggle)
	{
		IMessage msg = new PPacketOpenClient.msg("solarFlare:" + toggle);
		PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
	}
	
	public static void setPurchasedMoreHomes(EntityPlayer player, String purchasedMoreHomes)
	{
		IMessage msg = new PPacketOpenClient.msg("purchasedMoreHomes:" + purchasedMoreHomes);
		PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
	}
	
	public static void setPurchasedRebirthSkill(EntityPlayer player, String purchasedRebirthSkill)
	{
		IMessage msg = new PPacketOpenClient.msg("purchasedRebirthSkill:" + purchasedRebirthSkill);
		PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
	}
	
	public static void setPurchasedPrestigeSkill(EntityPlayer player, String purchasedPrestigeSkill)
	{
		IMessage msg = new PPacketOpenClient.msg("purchasedPrestigeSkill:" + purchasedPrestigeSkill);
		PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
	}
	
	public static void setPurchasedSuperWish(EntityPlayer player, String purchasedSuperWish)
	{
		IMessage msg = new PPacketOpenClient.msg("purchasedSuperWish:" + purchasedSuperWish);
		PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
	}
	
	/**
	 * The double is appended in Java's default text form, e.g. 2.0 becomes "purchasedTPBoost:2.0".
	 */
	public static void setPurchasedTPBoost(EntityPlayer player, double purchasedTPBoost)
	{
		IMessage msg = new PPacketOpenClient.msg("purchasedTPBoost:" + purchasedTPBoost);
		PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
	}
	
	public static void setPrestigeLevel(EntityPlayer player, int prestigeLevel)
	{
		IMessage msg = new PPacketOpenClient.msg("currentPrestigeLevel:" + prestigeLevel);
		PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
	}
	
	public static void setPreviousPrestigeLevel(EntityPlayer player, int previousPrestigeLevel)
	{
		IMessage msg = new PPacketOpenClient.msg("previousPrestigeLevel:" + previousPrestigeLevel);
		PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
	}
	
	public static void setRebirthLevel(EntityPlayer player, int rebirthLevel)
	{
		IMessage msg = new PPacketOpenClient.msg("rebirthLevel:" + rebirthLevel);
		PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
	}
	
	public static void setRebirthPoints(EntityPlayer player, int rebirthPoints)
	{
		IMessage msg = new PPacketOpenClient.msg("rebirthPoints:" + rebirthPoints);
		PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
	}
	
	public static void checkPrestigeLevel(EntityPlayer player, int prestigeLevel)
	{
		IMessage msg = new PPacketOpenClient.msg("prestigeLevel:" + prestigeLevel);
		PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
	}
	
	public static void removeTimeSkip(EntityPlayer player, boolean removeTS)
	{
		// Sends only when a removal happened, so a false argument produces no message at all.
		if(removeTS){
			IMessage msg = new PPacketOpenClient.msg("removeTimeSkip:" + removeTS);
			PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
		}
	}
	
	public static void unlockedTimeSkipOption(EntityPlayer player, String unlocked)
	{
		IMessage msg = new PPacketOpenClient.msg("unlockedTimeSkipOption:" + unlocked);
		PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
	}
	
	public static void sendCustomSkills(EntityPlayer player, String unlockedSkills)
	{
		IMessage msg = new PPacketOpenClient.msg("unlockedSkills:" + unlockedSkills);
		PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
	}

	public static void getSelectedSkill(EntityPlayer player, String selectedSkill)
	{
		IMessage msg = new PPacketOpenClient.msg("selectedSkill:" + selectedSkill);
		PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
	}
	
	/**
	 * Any effect name other than "majin" (ignoring case) is reported under the divine key; the
	 * toggle helper below follows the same rule.
	 */
	public static void permEffectBought(EntityPlayer player, String effect, String bought)
	{
		if(effect.equalsIgnoreCase("majin"))
		{
			IMessage msg = new PPacketOpenClient.msg("permMajinBought:" + bought);
			PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
		}
		else
		{
			IMessage msg = new PPacketOpenClient.msg("permDivineBought:" + bought);
			PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
		}
	}
	
	public static void permEffectToggle(EntityPlayer player, String effect, String toggle)
	{
		if(effect.equalsIgnoreCase("majin"))
		{
			IMessage msg = new PPacketOpenClient.msg("permMajinToggle:" + toggle);
			PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
		}
		else
		{
			IMessage msg = new PPacketOpenClient.msg("permDivineToggle:" + toggle);
			PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
		}
	}
	
	/**
	 * The float is appended as text, e.g. 0.05F gives "enigmaMask:0.05".
	 */
	public static void setPlayerSpeed(EntityPlayer player, float speed)
	{
		IMessage msg = new PPacketOpenClient.msg("enigmaMask:" + speed);
		PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
	}
	
    public static void syncPersonalBooster(EntityPlayer player, double booster)
    {
        IMessage msg = new PPacketOpenClient.msg("personalBoost:" + booster);
        PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
    }
    
    public static void syncServerBooster(EntityPlayer player, double booster)
    {
        IMessage msg = new PPacketOpenClient.msg("serverBoost:" + booster);
        PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
    }
    
    public static void syncOvercharge(EntityPlayer player, int ocLevel)
    {
        IMessage msg = new PPacketOpenClient.msg("overcharge:" + ocLevel);
        PacketHandler.packetOpenClient.sendTo(msg, (EntityPlayerMP) player);
    }
}
