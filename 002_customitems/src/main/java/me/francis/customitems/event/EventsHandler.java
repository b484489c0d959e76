/*
 * Reacts to Forge and FML events to run timed skills, transformation states, regeneration,
 * safezones and HUD drawing for players. Much of the state lives in each player's PlayerPersisted
 * NBT compound, where tick handlers count ticks in integer keys, act when a count reaches a
 * threshold such as 100, 200 or 600, and then reset it. Other state sits in static fields of
 * Reference and DCSConfig, which every player on that side shares, and in the JRMCore stat strings
 * and bytes that several handlers rewrite. Handlers without a side check run on both the client
 * and server copies of a player. Handlers on the same event touch the same keys, so the order the
 * bus calls them in decides which write a later handler sees within a tick.
 */
package me.francis.customitems.event;

import JinRyuu.JBRA.mod_JBRA;
import JinRyuu.JRMCore.JRMCoreCliTicH;
import JinRyuu.JRMCore.JRMCoreH;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.Main;
import me.francis.customitems.RegItems;
import me.francis.customitems.item.tools.specialty.ItemLostvayne;
import me.francis.customitems.item.tools.specialty.ItemRPGSword;
import me.francis.customitems.packets.MyMessage;
import me.francis.customitems.packets.PPacketOpenServer;
import me.francis.customitems.references.FormRefs;
import me.francis.customitems.references.Names;
import me.francis.customitems.references.PlayerNBTHandler;
import me.francis.customitems.references.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.lwjgl.opengl.GL11;

/**
 * Has no fields of its own: handlers read and write player NBT or static fields on Reference,
 * DCSConfig, JRMCoreH and JRMCoreCliTicH, and pass data to each other through that shared state.
 */
public class EventsHandler 
{
	
	/**
	 * Completes a profile switch queued under the player's name in
	 * Reference.handleProfileChangePosition and handleProfileChangeProfileName. On each server END
	 * tick it compares the player's truncated position with the stored one, counts up
	 * Reference.ProfileTimer, and swaps profiles once the count is done. That counter is a single
	 * static value shared by every pending player, not kept per name.
	 */
	@SubscribeEvent
	public void handleProfileChange(TickEvent.PlayerTickEvent event)
	{
		EntityPlayer player = event.player;
		// Both maps must hold an entry for this name, because pos and targetProfile are used below
		// without a null check.
		String name = player.func_70005_c_();
		if(event.phase == TickEvent.Phase.END && !player.field_70170_p.field_72995_K
				&& Reference.handleProfileChangeProfileName.containsKey(name))
		{	//server side, a profile change was asked for with /dcsprofile
			int[] pos = Reference.handleProfileChangePosition.get(name);
			String targetProfile = Reference.handleProfileChangeProfileName.get(name);
			// The (int) cast truncates toward zero, so x = 12.9 gives 12 and x = -0.4 gives 0.
			// Moving within the same truncated cell does not count as moving, while stepping from
			// 12.9 to 13.0 cancels the request.
			if(pos[0] != (int)player.field_70165_t || pos[1] != (int)player.field_70163_u || pos[2] != (int)player.field_70161_v)
			{	//player moved during the wait, the change is dropped
				player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You moved! Profile change cancelled."));
			}else if(Reference.ProfileTimer < 100)
			{	//100 ticks, 5 seconds
				// If the counter starts at 0, each of the first hundred ticks adds one and
				// returns, and the swap happens on the next END tick, when the counter reads 100.
				// Returning here skips the removals below, which keeps the request alive for the
				// next tick.
				Reference.ProfileTimer++;
				return;
			}else{
				// A player who never changed profile is on Profile1.
				String currentProfile = player.getEntityData().func_74775_l(Reference.DCSTagCompound).func_74779_i(Reference.CurrentProfileName);
				PlayerNBTHandler.swapProfile(player, currentProfile.equals("") ? Reference.Profile1 : currentProfile, targetProfile);
				player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "Profile changed to " + EnumChatFormatting.AQUA + targetProfile));
			}
			// Both the cancel outcome and the swap outcome reach this point, so each request ends
			// after one of them.
			Reference.handleProfileChangePosition.remove(name);
			Reference.handleProfileChangeProfileName.remove(name);
		}
	}
	
	/**
	 * At login, runs PlayerNBTHandler.createPlayerNBT for the server's copy of the player and
	 * skips the client-side copy.
	 */
	@SubscribeEvent
	public void nbtHandler(PlayerEvent.PlayerLoggedInEvent event)
	{
		EntityPlayer player = event.player;
		if(!player.field_70170_p.field_72995_K){
			PlayerNBTHandler.createPlayerNBT(player);
		}
	}
	
	/**
	 * On the server, copies the logging-in player's DCSPrestigeLevel and DCSRebirthLevel into
	 * static Reference fields. Each field holds one value for the whole server, so with several
	 * players it keeps the numbers of whoever logged in last, and playerTick can later overwrite
	 * PrestigeLevel from another player.
	 */
	@SubscribeEvent
	public void setPrestigeLevel(PlayerEvent.PlayerLoggedInEvent event)
	{
		EntityPlayer player = event.player;
		if(!player.field_70170_p.field_72995_K){
			// Both values are read from the PlayerPersisted compound, and a player without these
			// keys gets 0.
			Reference.PrestigeLevel = player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("DCSPrestigeLevel");
			Reference.RebirthLevel = player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("DCSRebirthLevel");
		}
	}

	/**
	 * Opens GUI id 10 when a player who passes the func_70093_af check right-clicks, in air or on
	 * a block, while holding an ItemArmor stack for which func_77942_o holds. The GUI opens at the
	 * player's truncated coordinates, and the event is cancelled so the click does nothing else.
	 */
	@SubscribeEvent
	public void percentArmorOpenGui(PlayerInteractEvent event)
	{
		if(event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK)

		{
			// With DCSConfig.rngSCAEnabled false, right-clicks pass through untouched and GUI 10
			// never opens from here.
			if(!DCSConfig.rngSCAEnabled) return;
			EntityPlayer player = event.entityPlayer;
			if(player.func_70093_af())
			{
				ItemStack heldItem = player.func_70694_bm();
				// The null test must stay first: an empty hand gives null, and calling
				// func_77973_b on it would throw.
				if(		heldItem != null 
						&& heldItem.func_77973_b() instanceof ItemArmor
						&& heldItem.func_77942_o())
				{	
					player.openGui(Main.instance, 10, player.field_70170_p,
							(int)player.field_70165_t,
							(int)player.field_70163_u,
							(int)player.field_70161_v);
					// Cancelling stops Forge's normal right-click handling of the held armor for
					// this click.
					event.setCanceled(true);
				}
			}
		}
	}
	
	/**
	 * Hides the hotbar while Reference.hitBySolarFlare holds the text true in any letter case. The
	 * flag is a String, so an empty value or any other text leaves the hotbar drawn.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onRenderOverlay(RenderGameOverlayEvent.Pre event)
	{
		if(Reference.hitBySolarFlare.equalsIgnoreCase("true"))
		{
			if(event.type == RenderGameOverlayEvent.ElementType.HOTBAR)
			{
				event.setCanceled(true);
			}
		}
	}
	  
	/**
	 * Draws extras after the vanilla HUD: a selected-skill label and, while the flare flag is set,
	 * a white quad over the whole screen. Only the ALL element passes the first test, so the
	 * drawing runs once per overlay pass instead of once for each element.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onRenderGameOverlay(RenderGameOverlayEvent.Post event)
	{
		if (event.type != RenderGameOverlayEvent.ElementType.ALL)
		{
			return;
		}
		
		FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
		
		// field_71439_g is null before a world is joined, and both the label and the overlay need
		// it to be non-null.
		if(Minecraft.func_71410_x().field_71439_g != null)
		{
			// The label needs all three checks to pass: the field_71415_G flag, func_71382_s(),
			// and key binding field_74321_H not being held. The flare overlay below ignores these
			// checks.
			if(Minecraft.func_71410_x().field_71415_G)
			{
				if(Minecraft.func_71382_s())
				{
					if(!Minecraft.func_71410_x().field_71474_y.field_74321_H.func_151470_d())
					{
						// "None" and the empty string both mean no skill is chosen, and either one
						// hides all three label lines.
						if(!(Reference.selectedSkill.equals("None")) &&	!(Reference.selectedSkill.equals("")))
						{
							// Push/pop and blend enable/disable are paired so the matrix and blend
							// state return to what later HUD rendering expects; leaving the block
							// between them would carry that state over.
							GL11.glPushMatrix();
							GL11.glEnable(GL11.GL_BLEND);
							OpenGlHelper.func_148821_a(770, 771, 1, 0);
							fr.func_78261_a("Selected Skill:", (int)Reference.screenX(0.005),    (int)Reference.screenY(0.93), 0x6517FFFF);
							fr.func_78261_a(Reference.selectedSkill,(int)Reference.screenX(0.03), (int)Reference.screenY(0.96), 0x6517FFFF);
							// The third line prints the raw hitBySolarFlare string, so it shows
							// true, false or whatever other text the field holds.
							fr.func_78261_a(Reference.hitBySolarFlare, (int)Reference.screenX(0.1),  (int)Reference.screenY(1.05), 0x6517FFFF); 
							GL11.glDisable(GL11.GL_BLEND);
							GL11.glPopMatrix();
						}
					}
				}
			}
			
			// This test stands apart from the label conditions, so the overlay is drawn whenever
			// the player exists and the flag reads true.
			if(Reference.hitBySolarFlare.equalsIgnoreCase("true"))
			{
				// ScaledResolution gives the GUI-scaled width and height that overlay drawing
				// uses, so the quad spans the full screen at any GUI scale.
				ScaledResolution res = new ScaledResolution(Minecraft.func_71410_x(), 
						Minecraft.func_71410_x().field_71443_c, 
						Minecraft.func_71410_x().field_71440_d);
				int width = res.func_78326_a();
				int height = res.func_78328_b();
				
				GL11.glPushMatrix();
				// Texturing is turned off so the quad fills with the plain current colour, and it
				// is turned back on after glEnd. Without that re-enable, later HUD text and icons
				// would draw untextured.
				GL11.glDisable(GL11.GL_TEXTURE_2D);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glBlendFunc(770, 771);
				
		        // The colour 1,1,1 with alpha 1 makes the quad solid white, so it covers the whole
		        // view while it is drawn.
		        GL11.glColor4f(1f, 1f, 1f, 1f);
		        GL11.glBegin(GL11.GL_QUADS);
		        GL11.glVertex2f(0, 0);			//top left of screen
		        GL11.glVertex2f(0, height);			//draws to bottom left of screen
		        GL11.glVertex2f(width, height);	//draws to bottom right of screen
		        GL11.glVertex2f(width, 0);			//draws to top right of screen
		        
		        GL11.glEnd();
				GL11.glDisable(GL11.GL_BLEND);
		        GL11.glEnable(GL11.GL_TEXTURE_2D);
		        GL11.glPopMatrix();
			}
		}
	}
	
	/**
	 * Client-side handler for right-clicking an entity. When the target's func_70005_c_ equals
	 * DCSConfig.customSkillGiver, GUI 2 opens. If the inventory passes the func_146028_b check for
	 * RegItems.hitItem and the client's own DCSUnlockedSkills string lacks TS, a
	 * whisTimeSkipUnlock message goes to the server first.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void interactionEvent(EntityInteractEvent event)
	{
		EntityPlayer player = event.entityPlayer;
		Entity entity = event.target;
		// Returns on the server copy: field_72995_K set marks the client world, the opposite of
		// the server-side checks elsewhere in this class.
		if(!player.field_70170_p.field_72995_K) return;	
		// The entity name is compared case-sensitively with the configured string, so a different
		// letter case opens nothing.
		if(entity.func_70005_c_().equals(DCSConfig.customSkillGiver))
		{
			if(player.field_71071_by.func_146028_b(RegItems.hitItem))
			{
				// contains matches any substring, so an unlocked-skills string holding the letters
				// TS anywhere, even inside another entry, counts as unlocked and the message is
				// skipped.
				if(!player.getEntityData().func_74775_l("PlayerPersisted").func_74779_i("DCSUnlockedSkills").contains("TS"))
				{
					Main.network.sendToServer(new MyMessage("whisTimeSkipUnlock"));
					player.openGui(Main.instance, 2, player.field_70170_p,
						(int)player.field_70165_t,
						(int)player.field_70163_u,
						(int)player.field_70161_v);
					// Returns after opening so the line below does not open the same GUI a second
					// time.
					return;
				}
			}
			player.openGui(Main.instance, 2, player.field_70170_p,
				(int)player.field_70165_t,
				(int)player.field_70163_u,
				(int)player.field_70161_v);
		}
	}
	
	/**
	 * Server-side player-versus-player hook. When a player hurts another player while holding an
	 * ItemRPGSword, the sword's Attributes.Nausea value is a percent chance to run an effect
	 * command on the victim.
	 */
	@SubscribeEvent
	public void handleRPGNausea(LivingHurtEvent event)
	{   
		if(!event.entity.field_70170_p.field_72995_K)
		{
			Entity targetedEntity = event.entity;
			Entity attackingEntity = event.source.func_76346_g();
	    	if(attackingEntity instanceof EntityPlayer && targetedEntity instanceof EntityPlayer)
	    	{   
	    		EntityPlayer attacker = (EntityPlayer)attackingEntity;
	    		EntityPlayer hitEntity = (EntityPlayer)targetedEntity;
	            if(attacker.func_70694_bm() != null && attacker.func_70694_bm().func_77973_b() instanceof ItemRPGSword)
	            {
	                NBTTagCompound data = attacker.func_70694_bm().field_77990_d.func_74775_l("Attributes");
	                if(data.func_74762_e("Nausea") > 0)
	                {
	                	Random r = new Random();
	                	// randomInt runs from 1 to 100 inclusive. Nausea 25 succeeds on rolls 1 to
	                	// 25, 25 times in 100; a value of 100 or more always succeeds, and 0 never
	                	// reaches this line.
	                	int randomInt = r.nextInt(100) + 1;
	                	if(randomInt <= data.func_74762_e("Nausea"))
	                	{
	                	   // Runs through the server's command manager with the server itself as
	                	   // sender, targeting the victim by func_70005_c_ with fixed effect
	                	   // arguments.
	                	   MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "effect " + hitEntity.func_70005_c_() + " 9 15 255");
	                	}
	                }
	            }
	    	}
		}
	}
	
	/**
	 * Holds a player in place while DCSTimeSkipFrozen counts up, on the server in the END phase. A
	 * count above 0 means frozen. This method advances the count and reads DCSTimeSkipPosX/Y/Z but
	 * never sets those positions. Each tick puts the player back at the stored spot, and the
	 * freeze ends when the count reaches round(timeSkipFrozenTime * 20).
	 */
	@SubscribeEvent
	public void handleTimeSkip(TickEvent.PlayerTickEvent event)
	{
		// With timeSkipEnabled false this returns before touching NBT, so a freeze count in
		// progress stays as it is until the option is turned on again.
		if(!DCSConfig.timeSkipEnabled) return;
		
		if(event.phase == TickEvent.Phase.END)
		{	
			if(!event.player.field_70170_p.field_72995_K)
			{
				NBTTagCompound nbt = event.player.getEntityData().func_74775_l("PlayerPersisted");
				//FROZEN HANDLER
				if(nbt.func_74762_e("DCSTimeSkipFrozen") > 0 
						&& !nbt.func_74779_i("DCSCustomSkillImmunity").equalsIgnoreCase("true"))
				{	//if target can have time skip and is frozen
					// The message prints only on the tick the count reads 1, the first held tick,
					// because the count is raised right after.
					if(nbt.func_74762_e("DCSTimeSkipFrozen") == 1)
					{	//print paused message
						event.player.func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "You feel time pausing"));
					}
					// Example: timeSkipFrozenTime 3.0 gives 60, so counts 1 to 59 pin the player
					// and raise the count, and the tick that reads 60 releases. A setting of 0
					// gives 0, so the first tick prints both messages and releases at once.
					if(nbt.func_74762_e("DCSTimeSkipFrozen") >= (int)Math.round((DCSConfig.timeSkipFrozenTime*20)))
					{	//if enough time has passed, unfreeze
						event.player.func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "You feel time resuming"));
						nbt.func_74768_a("DCSTimeSkipFrozen", 0);
						// Release places the player 0.1 above the stored Y rather than exactly at
						// it.
						event.player.func_70107_b(nbt.func_74769_h("DCSTimeSkipPosX"), (nbt.func_74769_h("DCSTimeSkipPosY") + 0.1), nbt.func_74769_h("DCSTimeSkipPosZ"));
					}else{	//player needs more time frozen
						nbt.func_74768_a("DCSTimeSkipFrozen", (nbt.func_74762_e("DCSTimeSkipFrozen") + 1));
						// Re-placing the player every tick undoes any movement since the last
						// tick, so the player stays at the stored spot for the whole freeze.
						event.player.func_70634_a(nbt.func_74769_h("DCSTimeSkipPosX"), nbt.func_74769_h("DCSTimeSkipPosY"), nbt.func_74769_h("DCSTimeSkipPosZ"));
					}
				}else{	//player is told not to be frozen
					// This branch runs both when the player is not frozen and when
					// DCSCustomSkillImmunity reads true, so immunity drops a freeze in progress
					// without the resuming message or the release move.
					nbt.func_74768_a("DCSTimeSkipFrozen", 0);
				}
			}
		}
	}
	
	/**
	 * Runs two counters on the server END tick, gated by the time-skip option. DCSInfVoidCount
	 * drives a ten-second countdown in chat. DCSInfVoidFrozen pins the player at
	 * DCSInfVoidPosX/Y/Z for a fixed 200 ticks, in the same way handleTimeSkip does with its own
	 * keys.
	 */
	@SubscribeEvent
	public void handleInfVoid(TickEvent.PlayerTickEvent event)
	{	
		if(!DCSConfig.timeSkipEnabled) return;
		
		if(event.phase == TickEvent.Phase.END)
		{	
			if(!event.player.field_70170_p.field_72995_K)
			{
				NBTTagCompound nbt = event.player.getEntityData().func_74775_l("PlayerPersisted");
				int count = nbt.func_74762_e("DCSInfVoidCount");
				//COUNT HANDLER
				if(count > 0)
				{ 
					if(count == 1)
					{
						event.player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "Time Left: " + EnumChatFormatting.AQUA + 10));
					}
					if(count < 200)
					{
						// Prints at counts 20, 40, ... 180 as (200 - count) / 20, giving 9 down to
						// 1. Count 1 prints 10 above, and 1 % 20 is not 0, so it does not print
						// twice.
						if(count % 20 == 0)
						{	//every 20 ticks, 1 second
							event.player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "Time Left: " + EnumChatFormatting.AQUA + ((200 - count) / 20)));
						}
						nbt.func_74768_a("DCSInfVoidCount", (nbt.func_74762_e("DCSInfVoidCount") + 1));
					}else if(count == 200){ //if count is max, set to 0
						event.player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "Domain Collapsed"));
						nbt.func_74768_a("DCSInfVoidCount", 0);
					}
				}
				//FROZEN HANDLER
				if(nbt.func_74762_e("DCSInfVoidFrozen") > 0 
						&& !nbt.func_74779_i("DCSCustomSkillImmunity").equalsIgnoreCase("true"))
				{	//if target can have Infinite Void and is frozen
					if(nbt.func_74762_e("DCSInfVoidFrozen") == 1)
					{	//print paused message
						event.player.func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "Domain Expansion: Infinite Void"));
					}
					// Math.round(10*20) is a fixed 200 ticks and does not depend on
					// timeSkipFrozenTime.
					if(nbt.func_74762_e("DCSInfVoidFrozen") >= Math.round(10*20))
					{	//if enough time has passed, unfreeze
						event.player.func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "Domain Collapsed"));
						nbt.func_74768_a("DCSInfVoidFrozen", 0);
						event.player.func_70107_b(nbt.func_74769_h("DCSInfVoidPosX"), (nbt.func_74769_h("DCSInfVoidPosY") + 0.1), nbt.func_74769_h("DCSInfVoidPosZ"));
					}else{	//player needs more time frozen
						nbt.func_74768_a("DCSInfVoidFrozen", (nbt.func_74762_e("DCSInfVoidFrozen") + 1));
						event.player.func_70634_a(nbt.func_74769_h("DCSInfVoidPosX"), nbt.func_74769_h("DCSInfVoidPosY"), nbt.func_74769_h("DCSInfVoidPosZ"));
					}
				}else{	//player is told not to be frozen
					nbt.func_74768_a("DCSInfVoidFrozen", 0);
				}
			}
		}
	}
	
	/**
	 * DCSOrbInvulnUntil is a wall-clock time in milliseconds, not a tick count, so it expires on
	 * time even when ticks run slow. A value of 0 or a missing key means nothing is pending.
	 * Removing the key after clearing the flag makes the clear happen only once.
	 */
	@SubscribeEvent
	public void theOrbTimer(TickEvent.PlayerTickEvent event)
	{	//ends The Orb's invulnerability on the server too, should the client never send TheOrbDisInvuln
		NBTTagCompound nbt = event.player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
		if(event.phase == TickEvent.Phase.END && !event.player.field_70170_p.field_72995_K
				&& nbt.func_74763_f("DCSOrbInvulnUntil") > 0 && System.currentTimeMillis() >= nbt.func_74763_f("DCSOrbInvulnUntil"))
		{
			event.player.field_71075_bZ.field_75102_a = false;
			nbt.func_82580_o("DCSOrbInvulnUntil");
		}
	}
	
	/**
	 * Returns a player from the DCSConfig.secludedFightDim dimension when their recorded opponent
	 * is gone or the fight cannot go on. It reads the return dimension and position from
	 * DCSDomainExpansionDim and DCSDomainExpansionPosX/Y/Z but never writes them. Only the ticking
	 * player is moved; the opponent runs the same test from their side on their own tick.
	 */
	@SubscribeEvent
	public void secludedFight(TickEvent.PlayerTickEvent event)
	{
		if(event.phase == TickEvent.Phase.END)
		{	
			if(!event.player.field_70170_p.field_72995_K)
			{	//server side
				EntityPlayer player = event.player;
				if(player.field_71093_bK == DCSConfig.secludedFightDim)
				{	//if entity is in Secluded Dimension
					NBTTagCompound nbtPlayer = player.getEntityData().func_74775_l("PlayerPersisted");
					if(!nbtPlayer.func_74779_i("DCSDomainExpansionOtherName").equalsIgnoreCase(""))
					{	//if an opponent is recorded
						// Looks up the opponent by the stored name through
						// Main.getMinecraftPlayerByName; a null result is treated as the opponent
						// having left.
						EntityPlayer otherPlayer = Main.getMinecraftPlayerByName(nbtPlayer.func_74779_i("DCSDomainExpansionOtherName"));
						if(otherPlayer == null)
						{	//if player is not found, other player disconnected
							// The dimension call comes first and the two position calls follow,
							// all using values stored in PlayerPersisted.
							player.func_71027_c(nbtPlayer.func_74762_e("DCSDomainExpansionDim"));
							player.func_70634_a(nbtPlayer.func_74769_h("DCSDomainExpansionPosX"), nbtPlayer.func_74769_h("DCSDomainExpansionPosY"), nbtPlayer.func_74769_h("DCSDomainExpansionPosZ"));
							player.func_70634_a(nbtPlayer.func_74769_h("DCSDomainExpansionPosX"), nbtPlayer.func_74769_h("DCSDomainExpansionPosY"), nbtPlayer.func_74769_h("DCSDomainExpansionPosZ"));
							// Clearing the name ends the fight for this player, so the outer check
							// fails on later ticks and the return happens only once.
							nbtPlayer.func_74778_a("DCSDomainExpansionOtherName", "");
						}else{	//else check the state of both players
							NBTTagCompound nbtOther = otherPlayer.getEntityData().func_74775_l("PlayerPersisted");
							// Any one of these sends the player home: the opponent's own name
							// entry being empty, a jrmcHar4va value above 0 on either player, or
							// field_70128_L set on either player.
							if(nbtPlayer.func_74779_i("DCSDomainExpansionOtherName").equalsIgnoreCase("") 
									|| nbtOther.func_74779_i("DCSDomainExpansionOtherName").equalsIgnoreCase("")
									|| nbtPlayer.func_74762_e("jrmcHar4va") > 0 
									|| nbtOther.func_74762_e("jrmcHar4va") > 0
									|| player.field_70128_L || otherPlayer.field_70128_L)
							{	//send player back to home dimension if an error or death occurs
								player.func_71027_c(nbtPlayer.func_74762_e("DCSDomainExpansionDim"));
								player.func_70634_a(nbtPlayer.func_74769_h("DCSDomainExpansionPosX"), nbtPlayer.func_74769_h("DCSDomainExpansionPosY"), nbtPlayer.func_74769_h("DCSDomainExpansionPosZ"));
								player.func_70634_a(nbtPlayer.func_74769_h("DCSDomainExpansionPosX"), nbtPlayer.func_74769_h("DCSDomainExpansionPosY"), nbtPlayer.func_74769_h("DCSDomainExpansionPosZ"));
								nbtPlayer.func_74778_a("DCSDomainExpansionOtherName", "");
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * On the server END tick, holds players of race 1 or 2 at age 52 while jrmcState is 14 and
	 * restores their age when they leave that state. The earlier age is kept in DCSCurrentAge, and
	 * DCSSSJ4Age marks that a restore is due. Example: a player aged 20 enters state 14, so
	 * DCSCurrentAge becomes 20 and JRYCAge becomes 52; on leaving, JRYCAge returns to 20 and the
	 * mark becomes false.
	 */
	@SubscribeEvent
	public void changeSSJ4Age(TickEvent.PlayerTickEvent event)
	{
		if(event.phase == TickEvent.Phase.END)
		{	
			if(!event.player.field_70170_p.field_72995_K)
			{	//server side
				EntityPlayer player = event.player;
				NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
				if(nbt.func_74771_c("jrmcRace") == 1 || nbt.func_74771_c("jrmcRace") == 2)
				{	//if saiyan or half-saiyan
					if(nbt.func_74771_c("jrmcState") == 14)
					{	//if ssj4 enabled
						// A player already 52 or older is left alone and nothing is saved, so
						// leaving state 14 later restores nothing.
						if(nbt.func_74760_g("JRYCAge") < 52.0F)
						{	//if player's age is less than 52 (so the change only triggers once)
							nbt.func_74776_a("DCSCurrentAge", nbt.func_74760_g("JRYCAge"));
							nbt.func_74776_a("JRYCAge", 52.0F);
							nbt.func_74778_a("DCSSSJ4Age", "true");
						}
					}else{  //else not ssj4
						// The mark must read true, so this restores only an age this method saved,
						// and setting the mark to false makes the restore run only once.
						if(nbt.func_74760_g("DCSCurrentAge") < 52.0F
								&& nbt.func_74779_i("DCSSSJ4Age").equalsIgnoreCase("true"))
						{	//if the player has been saved as in the ssj4 age and has changed out of ssj4 form
							nbt.func_74776_a("JRYCAge", nbt.func_74760_g("DCSCurrentAge"));
							nbt.func_74778_a("DCSSSJ4Age", "false"); //tell the player to not be in mature age
						}
					}
				}
			}
		}
	}
	
	@SubscribeEvent
	public void removeHighDamage(LivingHurtEvent event)
	{
	}
	
	/**
	 * Reloads DCSConfig from Main.config when the changed config's modID is exactly recipes;
	 * changes for any other modID are ignored.
	 */
	@SubscribeEvent
	public void onConfigChange(ConfigChangedEvent.OnConfigChangedEvent event)
	{
		if(event.modID.equals("recipes"))
		{
			DCSConfig.syncConfig(Main.config);
		}
	}
	
	/**
	 * On the server with safezonesToggle on, cancels player-versus-player hurt events when the
	 * victim stands inside a configured safezone. The three config arrays are matched by index:
	 * entry x of safezoneDimensionID, safezoneXpositions and safezoneZpositions together make one
	 * box. Each coordinate entry is two integers separated by a semicolon.
	 */
	@SubscribeEvent
	public void safezoneNullifyDamage(LivingHurtEvent event)
	{
		if(!event.entity.field_70170_p.field_72995_K)
		{
			// The toggle is read after the side check; with it off, every hurt event passes
			// through untouched.
			if(!DCSConfig.safezonesToggle) return;
			
			Entity targetedEntity = event.entity;
			Entity attackingEntity = event.source.func_76346_g();
			if(targetedEntity instanceof EntityPlayer  && event.source.func_76346_g() != null)
			{
				EntityPlayer attacked = (EntityPlayer)targetedEntity;
				if(attackingEntity instanceof EntityPlayer  && event.source.func_76346_g() != null)
				{	
					EntityPlayer attacker = (EntityPlayer)attackingEntity;
					
					String[] safezoneXCords = DCSConfig.safezoneXpositions;
					String[] safezoneZCords = DCSConfig.safezoneZpositions;
					String[] dims = DCSConfig.safezoneDimensionID;
					// Dimension IDs are parsed from strings again on every hurt event, so config
					// changes take effect on the next hit.
					int[] dimensions = new int[dims.length];
					for (int i = 0; i < dims.length; i++) {
						dimensions[i] = Integer.parseInt(dims[i]);
					}
					
					// The X and Z arrays are read at index x, so each must have at least as many
					// entries as the dimension array.
					for(int x = 0; x < dimensions.length; x ++)
					{
						for(int i = x; i < safezoneXCords.length; i++)
						{
							String safezoneXPositions = safezoneXCords[x];
							String safezoneZPositions = safezoneZCords[x];

							String[] unparsedX = safezoneXPositions.split(";");
							String[] unparsedZ = safezoneZPositions.split(";");
							int posX1 = 0;
							int posX2 = 0;
							int posZ1 = 0;
							int posZ2 = 0;
							// The box test below needs the first number of each pair to be the
							// larger. An X entry of "100;-100" covers x from -100 to 100
							// inclusive, while "-100;100" matches no position at all.
							try {
								posX1 = Integer.valueOf(unparsedX[0]);
								posX2 = Integer.valueOf(unparsedX[1]);
								posZ1 = Integer.valueOf(unparsedZ[0]);
								posZ2 = Integer.valueOf(unparsedZ[1]);
							} catch (NumberFormatException exc) {
								exc.printStackTrace();
								continue;
							}
							//If is in same dimension
							if(attacked.field_71093_bK == dimensions[x]){
								//If is between x positions
								if(attacked.field_70165_t <= posX1 && attacked.field_70165_t >= posX2){
									//If is between z positions
									if(attacked.field_70161_v <= posZ1 && attacked.field_70161_v >= posZ2){
										// The message goes to the attacker once per cancelled hit,
										// because the return below stops the scan at the first
										// matching zone.
										attacker.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You cannot deal damage here as this is a " + EnumChatFormatting.GREEN + "Safezone."));
										attacked.func_70653_a(attacked, 0f, 0D, 0D);
										// Cancelling the hurt event means the victim takes no
										// damage from this hit.
										event.setCanceled(true);
										return;
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	
	/**
	 * When a player holding a tagged sword is hurt by a source that has an entity behind it, adds
	 * to a damage value stored on that sword; the incoming damage itself is unchanged. An
	 * ItemLostvayne raises Attributes.CurrentDamage, and an ItemRPGSword with Lostvayne in
	 * MythicalsInUse raises LostvayneCurrentDamage, each limited near 50000 as traced below.
	 */
	@SubscribeEvent
	public void increaseFullCounterDamage(LivingHurtEvent event)
	{
		if(!event.entity.field_70170_p.field_72995_K)
		{
			Entity targetedEntity = event.entity;
			Entity attackingEntity = event.source.func_76346_g();
			if(targetedEntity instanceof EntityPlayer  && event.source.func_76346_g() != null)
			{
				EntityPlayer attacked = (EntityPlayer)targetedEntity;
				// The attacker only has to be non-null, not a player, so hits from mobs add to the
				// sword's value too.
				if(event.source.func_76346_g() != null &&  attacked.field_71071_by.func_70448_g() != null)
        		{
        			ItemStack item = attacked.field_71071_by.func_70448_g();
        			if(item.func_77973_b() instanceof ItemSword && item.func_77942_o())
        			{
            			if(item.func_77973_b() instanceof ItemLostvayne)
        				{
            				NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
            				// When the func_70632_aY check passes, a hit adds 2000, or 1000 if
            				// 2000 would reach the cap; otherwise a hit adds only 1000.
            				if (attacked.func_70632_aY())
            				{
            					// The cap is strict: 47500 becomes 49500, and 48500 cannot take
            					// 2000, so it takes 1000 and also becomes 49500. At 49500 both
            					// steps would reach 50000 or more, so the value stays.
            					if(data.func_74760_g("CurrentDamage") + 2000F < 50000F)
                				{
            						data.func_74776_a("CurrentDamage", data.func_74760_g("CurrentDamage") + 2000F);
            						item.field_77990_d.func_74782_a("Attributes", data);
                				}
            					else if (data.func_74760_g("CurrentDamage") + 1000F < 50000F)
            					{
            						data.func_74776_a("CurrentDamage", data.func_74760_g("CurrentDamage") + 1000F);
            						item.field_77990_d.func_74782_a("Attributes", data);
            					}
            				}
            				else if (data.func_74760_g("CurrentDamage") + 1000F < 50000F)
            				{
            						data.func_74776_a("CurrentDamage", data.func_74760_g("CurrentDamage") + 1000F);
            						item.field_77990_d.func_74782_a("Attributes", data);
            				}
        				}
            			else if(item.func_77973_b() instanceof ItemRPGSword)
        				{
            				NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
            				// contains matches any substring, so any MythicalsInUse text holding
            				// Lostvayne qualifies. Otherwise the method returns without changes.
            				if (data.func_74779_i("MythicalsInUse").contains("Lostvayne"))
            				{
            					// Unlike the strict test for ItemLostvayne, this cap allows
            					// exactly 50000: 48000 becomes 50000, while 48001 stays as it is.
            					if ((data.func_74760_g("LostvayneCurrentDamage") + 2000F) <= 50000F)
            					{
            						data.func_74776_a("LostvayneCurrentDamage", (data.func_74760_g("LostvayneCurrentDamage") + 2000F));
        							item.field_77990_d.func_74782_a("Attributes", data);
            					}
            				}
            				else
            				{
            					return;
            				}
        				}
        			}
        		}
			}
		}
	}
	
	/**
	 * When the config allows it, adds ki and body regeneration for players with jrmcPwrtyp 1.
	 * There is no side check, so the client and server copies of the player each run it on their
	 * own NBT. The amounts come from DCSRegenKi and DCSRegenHP and are read as flat points or as a
	 * percent of the maximum, depending on DCSRegenKiMethod and DCSRegenHPMethod.
	 */
	@SubscribeEvent
	public void constantRegen(TickEvent.PlayerTickEvent event)
	{
		if(!DCSConfig.constantRegenEnabled) return;
		
		EntityPlayer player = event.player;
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		if(nbt.func_74771_c("jrmcPwrtyp") != 1) return;
		
		int curKi = nbt.func_74762_e("jrmcEnrgy");
		int curHP = nbt.func_74762_e("jrmcBdy");
		String methodKi = nbt.func_74779_i("DCSRegenKiMethod");
		String methodHP = nbt.func_74779_i("DCSRegenHPMethod");
		// The maximums are recomputed every tick with JRMCoreH.stat from the player's power type,
		// race and class; maxHP uses attribute slot 2 and maxKi uses slot 5.
		int[] attr = JRMCoreH.PlyrAttrbts(player);
		byte pwrType = JRMCoreH.getByte(player, "jrmcPwrtyp");
		byte race = JRMCoreH.getByte(player, "jrmcRace");
		byte curClass = JRMCoreH.getByte(player, "jrmcClass");
		int maxHP = JRMCoreH.stat(player, 2, pwrType, 2, attr[2], race, curClass, 0.0F);
		int maxKi = JRMCoreH.stat(player, 5, pwrType, 5, attr[5], race, curClass, JRMCoreH.SklLvl_KiBs(player, pwrType));
		
		if(nbt.func_74762_e("DCSRegenKi") != 0)
		{	
			int regenTimerKi = nbt.func_74762_e("DCSRegenKiTimer");
			// The timer advances only in the END phase, while the stat reads above run in both
			// phases.
			if(event.phase == TickEvent.Phase.END)
			{
				nbt.func_74768_a("DCSRegenKiTimer", regenTimerKi + 1);
				// Both writes can happen in one tick, and the later one wins. Reading 100 writes
				// 101 and regenerates; reading 101 writes 102 and then 0. The timer cycles from 0
				// to 101, giving one regen every 102 END ticks.
				if(regenTimerKi > 100)
				{
					nbt.func_74768_a("DCSRegenKiTimer", 0);
				}
				if(regenTimerKi == 100)
				{	
					// Any method text other than Flat or Percent, in any case, advances the timer
					// but never regenerates.
					if(methodKi.equalsIgnoreCase("Flat"))
					{
						// Flat adds DCSRegenKi points. If the sum reaches or passes maxKi, maxKi
						// is written through JRMCoreH.setInt instead, so the result never goes
						// above the maximum.
						if((curKi + nbt.func_74762_e("DCSRegenKi")) >= maxKi) JRMCoreH.setInt(maxKi, player, "jrmcEnrgy");
						else nbt.func_74768_a("jrmcEnrgy", (curKi + nbt.func_74762_e("DCSRegenKi")));
					}
					else if(methodKi.equalsIgnoreCase("Percent"))
					{
						// Percent treats DCSRegenKi as a percent of maxKi: 5 with maxKi 20000
						// gives 1000, which is added, rounded and capped in the same way.
						float kiPercentRegen = ((nbt.func_74762_e("DCSRegenKi") / ((float)100)) * maxKi);
						if((curKi + kiPercentRegen) >= maxKi) JRMCoreH.setInt(maxKi, player, "jrmcEnrgy");
						else nbt.func_74768_a("jrmcEnrgy", Math.round(curKi + kiPercentRegen));
					}
				}
			}
		}
		// HP regeneration needs a positive amount, while ki regeneration above runs for any
		// non-zero value.
		if(nbt.func_74762_e("DCSRegenHP") > 0)
		{	
			// Above the maximum the timer is held at 0 and no regen happens, so the cycle starts
			// from zero once HP is back at or below the maximum.
			if(curHP > maxHP) nbt.func_74768_a("DCSRegenHPTimer", 0);
			else
			{
				int regenTimer = nbt.func_74762_e("DCSRegenHPTimer");
				if(event.phase == TickEvent.Phase.END)
				{
					nbt.func_74768_a("DCSRegenHPTimer", regenTimer + 1);
					if(regenTimer > 100)
					{
						nbt.func_74768_a("DCSRegenHPTimer", 0);
					}
					if(regenTimer == 100)
					{	
						if(methodHP.equalsIgnoreCase("Flat"))
						{
							if((curHP + nbt.func_74762_e("DCSRegenHP")) >= maxHP) JRMCoreH.setInt(maxHP, player, "jrmcBdy");
							else nbt.func_74768_a("jrmcBdy", (curHP + nbt.func_74762_e("DCSRegenHP")));
						}
						else if(methodHP.equalsIgnoreCase("Percent"))
						{
							float hpPercentRegen = ((nbt.func_74762_e("DCSRegenHP") / ((float)100)) * maxHP);
							if((curHP + hpPercentRegen) >= maxHP) JRMCoreH.setInt(maxHP, player, "jrmcBdy");
							else nbt.func_74768_a("jrmcBdy", Math.round(curHP + hpPercentRegen));
						}
					}
				}
			}
		}
	}
	
	/**
	 * On every tick and phase, with no side check, keeps three optional permanent effects applied.
	 * Legendary works through the jrmcAttrBonusstr, jrmcAttrBonusdex and jrmcAttrBonuswil strings,
	 * which are built from segments such as SuperWish;*1.5| and Legendary;*1.2|. Divine and Majin
	 * work through the letters V and J in jrmcStatusEff.
	 */
	@SubscribeEvent
	public void permStatusEffects(TickEvent.PlayerTickEvent event)
	{
		EntityPlayer player = event.player;
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		//Permanent Legendary
		if(nbt.func_74779_i("DCSPermLegendary").equalsIgnoreCase("true"))
		{	
			String statusEff = nbt.func_74779_i("jrmcStatusEff");
			String[] bonusTag = {"jrmcAttrBonusstr", "jrmcAttrBonusdex", "jrmcAttrBonuswil"};
			//First check if using a form that gives legendary
			byte race = nbt.func_74771_c("jrmcRace");
			byte mainForm = nbt.func_74771_c("jrmcState");
			// Legendary applies only for these combinations of race and jrmcState; any other pair
			// strips the segment in the else branch below.
			if(   (race == 0 && mainForm > 0)
			   || (race == 1 && mainForm != 0 && mainForm != 7 && mainForm != 11)
			   || (race == 2 && mainForm != 0 && mainForm != 7 && mainForm != 11)
			   || (race == 3 && mainForm > 0)
			   || (race == 4 && mainForm > 4))
			{
				for (String s : bonusTag)
		        {
					String ogColor = nbt.func_74779_i(s);
					String compare = "";
					// The segment is added only when jrmcStatusEff has no L and the string
					// contains no Legendary text at all, so each string holds at most one such
					// segment.
					if(!statusEff.contains("L") && !ogColor.contains("Legendary"))
					{
						// SuperWish stays first: every copy of it is removed and one copy is put
						// back in front, so "SuperWish;*1.5|X" becomes
						// "SuperWish;*1.5|Legendary;*1.2|X".
						if(ogColor.contains("SuperWish;*1.5|"))
						{
							compare = ogColor.replace("SuperWish;*1.5|", "");
							nbt.func_74778_a(s, "SuperWish;*1.5|" + "Legendary;*1.2|" + compare);
						}
						else
						{
							nbt.func_74778_a(s, "Legendary;*1.2|" + ogColor);
						}
					}
					else if(statusEff.contains("L") && ogColor.contains("Legendary;*1.2|"))//Safety check
					{
						// When jrmcStatusEff already has L, the permanent segment is taken out so
						// the two do not both apply.
						compare = ogColor.replace("Legendary;*1.2|", "");
						nbt.func_74778_a(s, compare);
					}
		        }
			}
			else
			{
				// A form that does not qualify removes every copy of the segment, whatever put it
				// there.
				for(String s : bonusTag)
		        {
					String ogColor = nbt.func_74779_i(s);
					String compare = "";
					if(ogColor.contains("Legendary;*1.2|"))
					{
						compare = ogColor.replace("Legendary;*1.2|", "");
						nbt.func_74778_a(s, compare);
					}
		        }
			}
		}
		else //not permLegendary
		{
			// Without DCSPermLegendary, the segment is stripped from all three strings on every
			// tick, whatever added it.
			String statusEff = nbt.func_74779_i("jrmcStatusEff");
			String[] bonusTag = {"jrmcAttrBonusstr", "jrmcAttrBonusdex", "jrmcAttrBonuswil"};
			String compare = "";
			for (String s : bonusTag)
	        {
				String ogColor = nbt.func_74779_i(s);
				compare = "";
				if(ogColor.contains("Legendary;*1.2|"))
				{
					compare = ogColor.replace("Legendary;*1.2|", "");
					nbt.func_74778_a(s, compare);
				}
	        }
		}
		//Permanent Divine
		if(nbt.func_74779_i("DCSPermDivine").equalsIgnoreCase("true"))
		{	
			String statusEff = nbt.func_74779_i("jrmcStatusEff");
			// V is appended only when it is absent, so the string gains at most one V however many
			// ticks pass; this method never removes V or J.
			if (!statusEff.contains("V")) nbt.func_74778_a("jrmcStatusEff", nbt.func_74779_i("jrmcStatusEff") + "V");
		}
		//Permanent Majin
		if(nbt.func_74779_i("DCSPermMajin").equalsIgnoreCase("true"))
		{	
			String statusEff = nbt.func_74779_i("jrmcStatusEff");
			if (!statusEff.contains("J")) nbt.func_74778_a("jrmcStatusEff", nbt.func_74779_i("jrmcStatusEff") + "J");
		}
	}

	/**
	 * Each time this client connects to a server, sets the static mod_JBRA.a6P9H9B flag to true;
	 * nothing in this class sets it back.
	 */
	@SubscribeEvent
	public void animationsEnabled(FMLNetworkEvent.ClientConnectedToServerEvent event)
	{
		//Blocking client side
		mod_JBRA.a6P9H9B = true;
	}

	@SubscribeEvent
	public void deathEvent(LivingDeathEvent event)
	{
		if(!event.entity.field_70170_p.field_72995_K)
		{
			// Only players are handled; any other dying entity returns before any NBT is read.
			if(!(event.entityLiving instanceof EntityPlayer)) return;
			EntityPlayer player = (EntityPlayer) event.entityLiving;
			NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
			//Reset the shadow monster passive on death
			nbt.func_74768_a("ShadowMonsterPassive", 0);
		}
	}
	
	@SubscribeEvent
	public void upgradingArmor(LivingHurtEvent event)
	{
	}

	/**
	 * While the client's hitBySolarFlare text reads true, clears JRMCoreCliTicH.lockOn on every
	 * tick whenever it points at a player; lock-ons on other entities are kept.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void removeLockOnSF(TickEvent.PlayerTickEvent event)
	{
		if(event.player.field_70170_p.field_72995_K)
		{	
			EntityPlayer player = event.player;
			if(Reference.hitBySolarFlare.equalsIgnoreCase("true"))
			{
				if(JRMCoreCliTicH.lockOn != null)
				{
					if(JRMCoreCliTicH.lockOn instanceof EntityPlayer)
					{
						JRMCoreCliTicH.lockOn = null;
					}
				}
			}
		}
	}
	
    /**
     * Per-tick server driver for solar flare timing, prestige, the Majin race switch, the Arco PP
     * bonus and the FranState form system. Values are read into locals near the top, and the
     * branches test those copies, so a state written to NBT during a tick mostly takes effect on
     * the next tick. Forms work by setting the field_111264_e attribute, rewriting jrmcDNS and
     * jrmcAuraColor, draining jrmcEnrgy once per 102-tick FranTmr cycle, and running jrmcabonus
     * commands.
     */
    @SubscribeEvent
    public void playerTick(TickEvent.PlayerTickEvent event)
    {   
		if(!event.player.field_70170_p.field_72995_K)
		{		
	        EntityPlayer player = event.player;
			NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
			NBTTagCompound nbtDCS = player.getEntityData().func_74775_l("DCSNBTData");
			// SolarFlare and its start time live in DCSNBTData, not in PlayerPersisted, and
			// SolarFlareStartTime is in wall-clock milliseconds.
			if(nbtDCS.func_74779_i("SolarFlare").equalsIgnoreCase("true"))
			{
				long solarFlareStartTime = nbtDCS.func_74763_f("SolarFlareStartTime");
				// Example: solarFlareDuration 5 gives 5000 ms. At 3000 ms elapsed the else branch
				// sends true; at 5000 ms or more the flag and time are cleared and, with the
				// option on, false is sent once. Under 750 ms nothing is sent.
				if ((System.currentTimeMillis() - solarFlareStartTime) >= (DCSConfig.solarFlareDuration * 1000D))
				{
					nbtDCS.func_74778_a("SolarFlare", "false");
					nbtDCS.func_74772_a("SolarFlareStartTime", 0);
					
					// This return, like the one below, leaves playerTick entirely, so with
					// solarFlareEnabled off the prestige, Majin, Arco and form logic are skipped
					// for this tick.
					if(!DCSConfig.solarFlareEnabled) return;
					
					PPacketOpenServer.setSolarFlare(player, "false");
				}else if ((System.currentTimeMillis() - solarFlareStartTime) >= (750)){
					
					if(!DCSConfig.solarFlareEnabled) return;
					
					// Sends true on every tick from 750 ms until the duration ends, not just once.
					PPacketOpenServer.setSolarFlare(player, "true");
				}
			}
			
			//FOR ALL PRESTIGES
			if(nbt.func_74771_c("jrmcAccept") == 0
					&& nbt.func_74771_c("jrmcPwrtyp") == 0
					&& nbt.func_74762_e("jrmcIntR") >= 20)
			{	//Reference Prestige Level
				// Reference.PrestigeLevel is a single static value, so it ends up holding the
				// level of the last player in a tick who meets these three tests.
				Reference.PrestigeLevel = nbt.func_74762_e("DCSPrestigeLevel");
			}
			
			// With Majin off on the server, a race 5 player whose jrmcAccept is 1 gets the message
			// and has jrmcAccept reset to 0, so the message repeats only if jrmcAccept becomes 1
			// again.
			if(!Reference.serverMajinEnabled
					&& nbt.func_74771_c("jrmcRace") == 5
					&& nbt.func_74771_c("jrmcAccept") == 1)
			{
				player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Majin race is disabled!"));
				nbt.func_74774_a("jrmcAccept", (byte)0);
			}
			
            // These states and timers are read once here. Later branches test the locals, and only
            // some branches update the locals along with the NBT.
            int FranState = nbt.func_74762_e("FranState");
            int FranState2 = nbt.func_74762_e("FranState2");
            int FranState3 = nbt.func_74762_e("FranState3");
            
            int Release = JRMCoreH.getInt(player, "jrmcRelease");
            
            int Ki = JRMCoreH.getInt(player, "jrmcEnrgy");
            int FranTmr = nbt.func_74762_e("FranTmr");
            int FranTmr2 = nbt.func_74762_e("FranTmr2");
           
            int Aura = JRMCoreH.getInt(player, "jrmcAuraColor");
            String DNS = JRMCoreH.getString(player, "jrmcDNS");
            String DNSBef = JRMCoreH.getString(player, "jrmcDNS");
            String DNSAft = JRMCoreH.getString(player, "jrmcDNS");

            String opFormHair = "020000000h31410016nKR0rgre00000000000000000000100001";
            
            byte translvl = nbt.func_74771_c("jrmcState");
            
            // DNSBef keeps characters 0 to 6 and DNSAft keeps everything from index 12 on; forms
            // 5, 6 and 7 replace the five characters 7 to 11 with a five-character code. Example:
            // a 20-character string gives a 7-character head and an 8-character tail, and the
            // joined result is again 20 long. A string shorter than 8 leaves the head as the whole
            // string, and one shorter than 13 does the same for the tail.
            if(DNS.length() >= 8)
            {
            	DNSBef = DNS.substring(0, 7);
            	nbt.func_74778_a("Before", DNSBef);
            }
            	
            if(DNS.length() >= 13)
            {
            	DNSAft = DNS.substring(12);
            	nbt.func_74778_a("After", DNSAft);
            }
            
            // BaseHairColor and BaseAura are refreshed only while no FranState form is active, so
            // they keep the look from just before a form started.
            if(FranState <= 0)
            {
                nbt.func_74778_a("BaseHairColor", DNS);
            	nbt.func_74768_a("BaseAura", Aura);
            }
            
            String BaseHairColor = nbt.func_74779_i("BaseHairColor");
            int BaseAura = nbt.func_74762_e("BaseAura");

            // GiunteDrain is 4% and opFormDrain is 10% of Reference.MaxKi, truncated: MaxKi 50000
            // gives 2000 and 5000. The forms below take this amount once per FranTmr cycle.
            int GiunteDrain = (int) (Reference.MaxKi(player) * .04);
            int opFormDrain = (int) (Reference.MaxKi(player) * .10);
            Reference.baseDamage(player);
            double passiveDMG;
            // A stored 0 is replaced by 1 both here and in NBT, so the 0 that the death branch
            // writes becomes 1 again on the next tick.
            passiveDMG = nbt.func_74769_h("PassiveDamage");
            if(passiveDMG == 0) 
            {
            	passiveDMG = 1;
            	nbt.func_74780_a("PassiveDamage", 1);
            }	
            double giunteDMG = FormRefs.giunteDMG(player);
            double opDMG = FormRefs.opDMG(player);
            Reference.MaxDMG(player);
            double vanillaDMG = Reference.baseDamage(player);
            double fomDMG = FormRefs.fom;
            double hakaiMulti =  FormRefs.hakaiMulti;
            
            String delSTR = "jrmcabonus clear strength " + player.func_70005_c_();
            String delDEX = "jrmcabonus clear dexterity " + player.func_70005_c_();
            String delWIL = "jrmcabonus clear willpower " + player.func_70005_c_();
            
            ///////////////////////////////////////////////////////////////////////////Arconion Zonic Power
            byte rc = nbt.func_74771_c("jrmcRace");
            // Arco PP is active for race 4 with jrmcRelease above 100, jrmcState 4 or higher and a
            // positive jrmcArcRsrv; otherwise the PP segment is stripped from the bonus strings.
            byte rls = JRMCoreH.getByte(player, "jrmcRelease");
            int resrv = JRMCoreH.getInt(player, "jrmcArcRsrv");
            byte st = nbt.func_74771_c("jrmcState");
            int ArcoTimer = nbt.func_74762_e("DCSArcoTimer");
            if(rc == 4 && rls > 100 && st >= 4 && resrv > 0) 
            {
            	if(event.phase == TickEvent.Phase.END)
            	{
	                // This follows the same pattern as the regen timers: reading 100 spends
	                // reserve and reading 101 resets to 0, so the cost is taken once every 102 END
	                // ticks.
	                nbt.func_74768_a("DCSArcoTimer", ArcoTimer + 1);
	                if(ArcoTimer > 100) 
	                    nbt.func_74768_a("DCSArcoTimer", 0);
            	}
                if(ArcoTimer == 100 && event.phase == TickEvent.Phase.END)
                {
                    // The ternary tests the full cost but subtracts only half. If the full cost is
                    // more than the reserve the result is 0; otherwise half the cost is taken.
                    // Example: reserve 1000 with cost 400 gives 800, and reserve 300 with cost 400
                    // gives 0.
                    resrv = resrv - JRMCoreH.ArcRsrvPowCst[st] < 0 ? 0 : resrv - JRMCoreH.ArcRsrvPowCst[st] / 2;
                    nbt.func_74768_a("jrmcArcRsrv", resrv);
                }
                // Only the strength string is checked, and any text containing PP counts; the
                // result decides for all three strings.
                if(!nbt.func_74779_i("jrmcAttrBonusstr").contains("PP"))
                {
                	String[] bonusTag = {"jrmcAttrBonusstr", "jrmcAttrBonusdex", "jrmcAttrBonuswil"};
                	for (String s : bonusTag)
                    {
                		String ogColor = nbt.func_74779_i(s);
                		String compare = "";
                		// PP;*1.15| is placed after any SuperWish and Legendary segments, keeping
                		// SuperWish first, then Legendary, then PP.
                		if(ogColor.contains("SuperWish;*1.5|") && !ogColor.contains("Legendary;*1.2|"))
        				{
                			compare = ogColor.replace("SuperWish;*1.5|", "");
        					nbt.func_74778_a(s, "SuperWish;*1.5|" + "PP;*1.15|" + compare);
        				}
                		else if(ogColor.contains("SuperWish;*1.5|") && ogColor.contains("Legendary;*1.2|"))
        				{
                			compare = ogColor.replace("SuperWish;*1.5|", "");
                			compare = compare.replace("Legendary;*1.2|", "");
                			nbt.func_74778_a(s, "SuperWish;*1.5|" + "Legendary;*1.2|" + "PP;*1.15|" + compare);
        				}
                		else if(!ogColor.contains("SuperWish;*1.5|") && ogColor.contains("Legendary;*1.2|"))
        				{
                			compare = ogColor.replace("Legendary;*1.2|", "");
                			nbt.func_74778_a(s, "Legendary;*1.2|" + "PP;*1.15|" + compare);
        				}
                		else
                		{
                			// With neither segment present, PP goes at the very front of the
                			// string.
                			nbt.func_74778_a(s, ("PP;*1.15|" + nbt.func_74779_i(s)));
                		}
                    }
                	// Prints to standard output each time PP is added. The next tick finds PP
                	// present, so this prints once per activation.
                	System.out.println( player.func_70005_c_() + " has enabled Arco PP");
                }
            }
            else if(nbt.func_74779_i("jrmcAttrBonusstr").contains("PP"))
            {
            	// Runs on every tick where PP text is present but the conditions fail, removing
            	// every PP;*1.15| copy from all three strings.
            	String[] bonusTag = {"jrmcAttrBonusstr", "jrmcAttrBonusdex", "jrmcAttrBonuswil"};
            	for (String s : bonusTag)
                {
    				String compareString = "";
    				String ogColor = nbt.func_74779_i(s);
    			
    				if(ogColor.contains("PP;*1.15|"))
    				{
    					compareString = ogColor.replace("PP;*1.15|", "");
    					nbt.func_74778_a(s, compareString);
    				}
                }
            	System.out.println( player.func_70005_c_() + " has disabled Arco PP");
            }
            
            ///////////////////////////////////////////////////////////////////////////////////////////////
            
            if(nbt.func_74779_i("formSet") == null
            		|| nbt.func_74779_i("formSet").equalsIgnoreCase("")
            		|| nbt.func_74779_i("formSet").equalsIgnoreCase(" "))
            {
            	// An empty or single-space formSet becomes false, and a single space in
            	// selectedForm becomes empty, so the tests below never see blank-looking values.
            	nbt.func_74778_a("formSet", "false");
            }
            if(nbt.func_74779_i("selectedForm") == null
            		|| nbt.func_74779_i("selectedForm").equalsIgnoreCase("")
            		|| nbt.func_74779_i("selectedForm").equalsIgnoreCase(" "))
            {
            	nbt.func_74778_a("selectedForm", "");
            }
            String formSet = nbt.func_74779_i("formSet");
            String selectedForm = nbt.func_74779_i("selectedForm");

            // On death, defaultStuff runs, all three FranState keys and PassiveDamage are set to
            // zero, and the attribute is set to baseDamage. The locals keep their old values, so
            // the branches below still run this tick with the states from before death.
            if(player.field_70128_L)
            {
            	Main.defaultStuff(player);
				nbt.func_74768_a("FranState3", 0);
                nbt.func_74768_a("FranState2", 0);
                nbt.func_74768_a("FranState", 0);
				nbt.func_74768_a("PassiveDamage", 0);
                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(Reference.baseDamage(player));
               
            }
            
            // With no form active, if formSet shows that bonuses were applied, the jrmcabonus
            // entries named selectedForm plus 1 to 4 are removed for each attribute; after
            // FranState 7 these are hakaiForm1 to hakaiForm4.
            if(FranState <= 0 && FranState2 <= 0 && FranState3 <= 0)
            {  
            	if(FranState <= 0)
            	{
            		FranTmr = 0;
            		
            		if(formSet.equalsIgnoreCase("true"))
					{
            			for(int i = 1; i < 5; i++)
						{
							MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "/jrmcabonus remove strength " + selectedForm + i + " " + player.func_70005_c_());
							MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "/jrmcabonus remove dexterity " + selectedForm + i + " " + player.func_70005_c_());
							MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "/jrmcabonus remove willpower " + selectedForm + i + " " + player.func_70005_c_());
						}
            			nbt.func_74778_a("selectedForm", "");
            			Main.defaultStuff(player);
            			nbt.func_74778_a("CFPlusKaio", "false");
					}
            		// formSet is set to false on every tick without a form, which lets FranState 7
            		// add its bonuses again when it next starts.
            		nbt.func_74778_a("formSet", "false");
            	}
            	
            }
            else
            {
            	
            	// Entries 0, 1 and 2 become the strength, dexterity and willpower amounts of the
            	// hakaiForm2 commands in FranState 7.
            	int [] maxStats = Reference.setMaxAttributeStats(player);
            	int strength = maxStats[0];
            	int defense = maxStats[1];
            	int will = maxStats[2];
            	
            	if(FranState3 == 1)
            	{     
            		if(event.phase == TickEvent.Phase.END)
            		{
                        // Runs the 0 to 601 FranTmr2 cycle while FranState3 is 1. The block for
                        // states 5 and 6 below writes from the same local, so it stores the same
                        // value again, and the count still moves one step per END tick.
                        nbt.func_74768_a("FranTmr2", FranTmr2 + 1);
                        if(FranTmr2 > 600) 
                            nbt.func_74768_a("FranTmr2", 0);
            		}
            			
            	}
            	
            	// FranState2 values 1 and 2 set the attribute on each living tick to
            	// FormRefs.redGem or ultiGem plus baseDamage, and store the sum as PassiveDamage
            	// for the forms below.
            	if(FranState2 == 1)
            	{
            		if(!player.field_70128_L)
            		{
                    	double passive = FormRefs.redGem + Reference.baseDamage(player);
						nbt.func_74780_a("PassiveDamage", passive);
						player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(passive);
            		}
            		else 
            		{
            			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(Reference.baseDamage(player));
            			nbt.func_74780_a("PassiveDamage", 0);
            		}
            		
            	}
            	else if(FranState2 == 2)
            	{
            		if(!player.field_70128_L)
            		{
                    	double passive = FormRefs.ultiGem + Reference.baseDamage(player);
						nbt.func_74780_a("PassiveDamage", passive);
						player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(passive);
            		}
            		else 
            		{
            			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(Reference.baseDamage(player));
            			nbt.func_74780_a("PassiveDamage", 0);
            		}
            	}
            	
            	if(FranState3 == 1)
            	{     
            		// Only whether the stored value is at least 1 matters: any such value is
            		// replaced by baseDamage, and a smaller value is used as it is.
            		double passive = nbt.func_74769_h("PassiveDamage");
            		if(passive >= 1)
            			passive = Reference.baseDamage(player);
            		// This reads the NBT value after the increment above. While the stored count
            		// is 0 or 1, at the start of the cycle, it applies FormRefs.fom plus passive;
            		// after that the attribute keeps its last setting unless another branch sets
            		// it.
            		if(nbt.func_74762_e("FranTmr2") <= 1)
            		{
                		if(!player.field_70128_L)
                		{
                    		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(fomDMG + (passive));
                		}
                		else 
                		{
                			nbt.func_74768_a("FranState3", 0);
                        	nbt.func_74768_a("FranTmr2", 0);
                        	FranState3 = 0;
                			FranTmr2 = 0;
    						player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(passive);
                		}
            		}
                	else if(FranTmr2 == 600)
                	{
                		// This tests the local count, which reaches 600 after 600 END increments,
                		// about 30 seconds at 20 ticks per second. Then the state and timer clear
                		// and the attribute returns to passive.
                		nbt.func_74768_a("FranState3", 0);
                    	nbt.func_74768_a("FranTmr2", 0);
                    	FranState3 = 0;
            			FranTmr2 = 0;
						player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(passive);
                	}     
            	}

            	
            	// States 5 and 6 with FranState3 active advance both timers; every other state
            	// except 2 advances only FranTmr. Both timers use the read-then-reset pattern:
            	// FranTmr cycles from 0 to 101 and FranTmr2 from 0 to 601.
            	if (FranState == 5 && FranState3 > 0 || FranState == 6 && FranState3 > 0)
            	{
            		if(event.phase == TickEvent.Phase.END)
						{
	                        nbt.func_74768_a("FranTmr", FranTmr + 1);
	                		nbt.func_74768_a("FranTmr2", FranTmr2 + 1);
	                        if(FranTmr > 100) 
	                            nbt.func_74768_a("FranTmr", 0);
	                        
	                		if(FranTmr2 > 600) 
	                			nbt.func_74768_a("FranTmr2", 0);	
						}
            	}
            	else if (FranState != 2)
            	{
            		if(event.phase == TickEvent.Phase.END)
            		{
                        nbt.func_74768_a("FranTmr", FranTmr + 1);
                        
                        if(FranTmr > 100) 
                            nbt.func_74768_a("FranTmr", 0);
            		}	
            	}
            	
            	// FranState 1 needs jrmcRelease and ki both above 0. With release at 0 the state
            	// simply ends; with ki at 0, defaultStuff runs while FranState stays 1 in NBT.
            	if(FranState == 1)
            	{	
                	if(Release > 0)
                	{
                        if(Ki > 0)
                        {
                        	// The attribute value of 10, the aura and the full opFormHair string
                        	// are rewritten on every tick while the form lasts.
                        	player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
                        	// B is appended only when it is missing, so it is added once.
                        	if (!nbt.func_74779_i("jrmcStatusEff").contains("B")) JRMCoreH.setString((nbt.func_74779_i("jrmcStatusEff") + "B"), player, "jrmcStatusEff");
                        	JRMCoreH.setInt(7347916, player, "jrmcAuraColor");
                			JRMCoreH.setString(opFormHair, player, "jrmcDNS");
                			
                			
                			// Drains 250 ki once per 102-tick FranTmr cycle by writing jrmcEnrgy
                			// directly. The result can go below 0, which the Ki check catches on a
                			// later tick.
                			if (FranTmr == 100 && event.phase == TickEvent.Phase.END)
            				{
            					nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - 250));   
            				}
                			
                			
                        }
                        else if(Ki <= 0)
                        {
                        	Main.defaultStuff(player);
                        	            		
                        }
                	}
                	else
                	{
                        FranState = 0;
                        nbt.func_74768_a("FranState", 0);
                        
                	}

            	}
            	else if(FranState == 5)
            	{
					// States 5 and 6 set jrmcState to 0 on every tick, so it reads 0 after this
					// handler runs.
					if(translvl > 0) 
                		nbt.func_74774_a("jrmcState", (byte)0);
            		if(Release > 0)
                	{
                        if(Ki > 0)
                        {
                        	JRMCoreH.setInt(65280, player, "jrmcAuraColor");
                			// The joined hair string puts a five-character code in place of
                			// characters 7 to 11 and keeps the rest of the player's string.
                			JRMCoreH.setString((DNSBef + "03njK" + DNSAft), player, "jrmcDNS");
                			
                      		// The attribute is the sum of the parts in use: passive from
                      		// FranState2, giunteDMG in every case, and fom from FranState3.
                      		// FranState3 ending at FranTmr2 600 is written only to NBT, so fom
                      		// leaves the sum on the next tick.
                      		if(FranState2 > 0 && FranState3 > 0)
							{
                        		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(passiveDMG + giunteDMG + fomDMG);
                          		
                           		if(FranTmr2 == 600)
                            	{
                            		nbt.func_74768_a("FranState3", 0);
                            	}
        						if (FranTmr == 100 && event.phase == TickEvent.Phase.END)
        						{
        							nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - GiunteDrain));
					            		
        						}
							}
                		else if(FranState2 > 0)
							{
								player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(passiveDMG + giunteDMG);
								if (FranTmr == 100 && event.phase == TickEvent.Phase.END)
								{
									nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - GiunteDrain));
								}				
							}
            			else if(FranState3 > 0)
                		{
                        		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(giunteDMG + fomDMG);
                          		
                           		if(FranTmr2 == 600)
                            	{
                            		nbt.func_74768_a("FranState3", 0);
                            	}
        								
						        if (FranTmr == 100 && event.phase == TickEvent.Phase.END)
						        {
						        	nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - GiunteDrain));
					            		
				                }
                		}
						else
						{
							player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(giunteDMG);
                			
                			if (FranTmr == 100 && event.phase == TickEvent.Phase.END)
            				{
            					nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - GiunteDrain));					            				
            				}
                			
						}
                        }
                        else if(Ki <= 0)
                        {
                        	// Running out of ki ends the form by setting jrmcRelease to 0, so the
                        	// Release test fails on the next tick.
                        	Main.defaultStuff(player);
                        	nbt.func_74774_a("jrmcRelease", (byte)0);
                        	            		
                        }
                	}
            		else
                	{
            			Main.defaultStuff(player);
            			
                	}
            		
            	}
            	else if(FranState == 6)
            	{
            		// Same layout as state 5, but using opDMG and the 10% opFormDrain; running out
            		// of ki also sets jrmcEnrgy to 0.
            		if(translvl > 0) 
                		nbt.func_74774_a("jrmcState", (byte)0);
            		if(Release > 0)
                	{
                        if(Ki > 0)
                        {
                        	JRMCoreH.setInt(8192000, player, "jrmcAuraColor");
                			JRMCoreH.setString((DNSBef + "00h31" + DNSAft), player, "jrmcDNS");
                			
                      		if(FranState2 > 0 && FranState3 > 0)
							{
                        		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(passiveDMG + opDMG + fomDMG);
							    if (FranTmr == 100 && event.phase == TickEvent.Phase.END)
							    {
							       	nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - opFormDrain));
								}
                           		if(FranTmr2 == 600)
                            	{
                            		nbt.func_74768_a("FranState3", 0);
                            	}		
							}
                		else if(FranState2 > 0)
							{
                        		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(passiveDMG + opDMG);
                        	
								if (FranTmr == 100 && event.phase == TickEvent.Phase.END)
								{
									nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - opFormDrain));
								}				
							}
                		else if(FranState3 > 0)
						{
                       		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(opDMG + fomDMG);
							if (FranTmr == 100 && event.phase == TickEvent.Phase.END)
							{
								nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - opFormDrain));
							}
                           	
							if(FranTmr2 == 600)
                            {
                            	nbt.func_74768_a("FranState3", 0);
                            }
						}
                		else
						{
							player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(opDMG);
                			if (FranTmr == 100 && event.phase == TickEvent.Phase.END)
            				{
            					nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - opFormDrain));				            				
            				}
						}
                        }
                        else if(Ki <= 0)
                        {
                        	Main.defaultStuff(player);
                        	nbt.func_74774_a("jrmcRelease", (byte)0);
                        	nbt.func_74768_a("jrmcEnrgy", 0);
                        }
                	}
            		else
                	{
            			Main.defaultStuff(player);
                	}
            	}
            	else if(FranState == 7)
            	{
            		// State 7 holds jrmcState at Reference.GetGodFormFromRace for this player and
            		// uses the 10% drain; its stat boost comes from jrmcabonus entries instead of
            		// the attribute.
            		if(translvl != Reference.GetGodFormFromRace(player)) 
                		nbt.func_74774_a("jrmcState", (byte)Reference.GetGodFormFromRace(player));
            		if(Release > 0)
                	{
                        if(Ki > 0)
                        {
                        	JRMCoreH.setInt(8192000, player, "jrmcAuraColor");
                			JRMCoreH.setString((DNSBef + "00h31" + DNSAft), player, "jrmcDNS");
                			
        					// The bonuses are added once per activation: formSet turns true after
        					// these nine commands, and the no-form and release-0 paths set it back
        					// to false.
        					if(formSet.equals("false"))
							{
        						// For each of strength, dexterity and willpower, hakaiForm1
        						// multiplies by 0, hakaiForm2 adds the setMaxAttributeStats value,
        						// and hakaiForm3 multiplies by FormRefs.hakaiMulti.
        						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add strength " + "hakaiForm1" + " *0 true " + player.func_70005_c_());
        						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add dexterity " + "hakaiForm1" + " *0 true " + player.func_70005_c_());
        						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add willpower " + "hakaiForm1" + " *0 true " + player.func_70005_c_());
							
        						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add strength " + "hakaiForm2" + " +" + strength + " true " + player.func_70005_c_());
        						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add dexterity " + "hakaiForm2" + " +" + defense + " true " + player.func_70005_c_());
        						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add willpower " + "hakaiForm2" + " +" + will + " true " + player.func_70005_c_());
							
        						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add strength " + "hakaiForm3" + " *" + hakaiMulti + " true " + player.func_70005_c_());
        						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add dexterity " + "hakaiForm3" + " *" + hakaiMulti + " true " + player.func_70005_c_());
        						MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add willpower " + "hakaiForm3" + " *" + hakaiMulti + " true " + player.func_70005_c_());
							
        						nbt.func_74778_a("formSet", "true");
        						nbt.func_74778_a("selectedForm", "hakaiForm");
							}
							// The *2 bonus hakaiForm4 is added when jrmcState2 goes above 0 and
							// CFPlusKaio reads exactly false; CFPlusKaio is then marked true so
							// the bonus is added only once.
							if((nbt.func_74771_c("jrmcState2") > 0) && nbt.func_74779_i("CFPlusKaio").equals("false"))
							{
								MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add strength " + "hakaiForm4" + " *2 true " + player.func_70005_c_());
								MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add dexterity " + "hakaiForm4" + " *2 true " + player.func_70005_c_());
								MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "jrmcabonus add willpower " + "hakaiForm4" + " *2 true " + player.func_70005_c_());
								nbt.func_74778_a("CFPlusKaio", "true");
							}
							else if(nbt.func_74779_i("CFPlusKaio").equals("true") && (nbt.func_74771_c("jrmcState2") == 0))
							{
								// When jrmcState2 returns to 0, the mark clears and hakaiForm4 is
								// removed using the selectedForm read at the start of the tick.
								nbt.func_74778_a("CFPlusKaio", "false");
								MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "/jrmcabonus remove strength " + selectedForm + "4" + " " + player.func_70005_c_());
            					MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "/jrmcabonus remove dexterity " + selectedForm + "4" + " " + player.func_70005_c_());
            					MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "/jrmcabonus remove willpower " + selectedForm + "4" + " " + player.func_70005_c_());
							}
						
							// All four cases drain the same opFormDrain; the split only decides
							// whether FranTmr2 reaching 600 ends FranState3.
							if(FranState2 > 0 && FranState3 > 0)
							{
								if (FranTmr == 100 && event.phase == TickEvent.Phase.END)
								{
									nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - opFormDrain));
								}
                           		if(FranTmr2 == 600)
                            	{
                            		nbt.func_74768_a("FranState3", 0);
                            	}		
							}
							else if(FranState2 > 0)
							{
								if (FranTmr == 100 && event.phase == TickEvent.Phase.END)
								{
									nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - opFormDrain));
								}				
							}
							else if(FranState3 > 0)
							{
								if (FranTmr == 100 && event.phase == TickEvent.Phase.END)
								{
									nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - opFormDrain));
								}
                           	
								if(FranTmr2 == 600)
                            	{
                            		nbt.func_74768_a("FranState3", 0);
                            	}
							}	
							else
							{
								if (FranTmr == 100 && event.phase == TickEvent.Phase.END)
            					{
            						nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - opFormDrain));				            				
            					}
							}
                        }
                        else if(Ki <= 0)
                        {
                        	Main.defaultStuff(player);
                        	nbt.func_74774_a("jrmcRelease", (byte)0);
                        	nbt.func_74768_a("jrmcEnrgy", 0);
                        }
                	}
            		else
                	{
            			// With release at 0, defaultStuff runs and hakaiForm1 to hakaiForm4 are
            			// removed in the same way as on the no-form path.
            			Main.defaultStuff(player);
            			if(formSet.equalsIgnoreCase("true"))
						{
            				for(int i = 1; i < 5; i++)
							{
								MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "/jrmcabonus remove strength " + selectedForm + i + " " + player.func_70005_c_());
								MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "/jrmcabonus remove dexterity " + selectedForm + i + " " + player.func_70005_c_());
								MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), "/jrmcabonus remove willpower " + selectedForm + i + " " + player.func_70005_c_());
							}
            				nbt.func_74778_a("selectedForm", "");
            				nbt.func_74778_a("CFPlusKaio", "false");
						}
            			nbt.func_74778_a("formSet", "false");
                	}
            	}
            	else if(FranState == 2)
            	{
            		// State 2 sets the attribute to 5000 while the player is alive, and back to 1
            		// when FranTmr reads 600 or on death.
            		if(!player.field_70128_L)
            		{
            			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5000);
                        if(FranTmr == 600)
    					{
        					nbt.func_74768_a("FranState", 0);
        	                nbt.func_74768_a("FranTmr", 0);
        	                FranState = 0;
        	                FranTmr = 0;
        					player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);
    					}
            		}
            		else 
					{
    					nbt.func_74768_a("FranState", 0);
    	                nbt.func_74768_a("FranTmr", 0);
    	                FranState = 0;
    	                FranTmr = 0;
    					player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);
    				}
            		
            	}
            	else if(FranState == 3)
            	{
            		// States 3 and 4 last a single tick: they set FranState2 to 1 or 2 and clear
            		// FranState, so the gem passive applies from the next tick.
            		if(!player.field_70128_L)
            		{
            			nbt.func_74768_a("FranState2", 1);
    	                nbt.func_74768_a("FranState", 0);
            		}
            	}
            	else if(FranState == 4)
            	{
            		if(!player.field_70128_L)
            		{
            			nbt.func_74768_a("FranState2", 2);
    	                nbt.func_74768_a("FranState", 0);
            		}
            	}
            }   
            
		}
    }	
    
    /**
     * Raises jrmcRelease above 100 in 5-point steps for players whose jrmcSSlts contains OC9.
     * There is no side check, so the client and server copies each keep their own
     * OverChargeInterval.
     */
    @SubscribeEvent
    public void OverCharge(TickEvent.PlayerTickEvent event)
    {
    	EntityPlayer player = event.player;
    	NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        String PU = "OC";
        // A missing interval starts at 1; a stored 0 is kept, because only the key's absence is
        // tested.
        if (!nbt.func_74764_b("OverChargeInterval"))
        {
            nbt.func_74768_a("OverChargeInterval", 1);
        }
    	int release = nbt.func_74771_c("jrmcRelease");
        int interval = (nbt.func_74762_e("OverChargeInterval"));
        int check = (nbt.func_74762_e("OverChargeCheck"));   
        // Text containing OC9 always contains OC, so only the OC9 test decides; counting happens
        // only in the END phase.
        if(event.phase == TickEvent.Phase.END && nbt.func_74779_i("jrmcSSlts").contains(PU) && nbt.func_74779_i("jrmcSSlts").contains(PU + "9"))
        {
		    if(nbt.func_74779_i("jrmcStatusEff").contains("A"))
		    {
    			// Counts ticks in the END phase only, so 50 is 2.5 seconds. Each pass
    			// that reaches 50 raises jrmcRelease by 5, up to 100 + 5 * OverChargeCheck: check
    			// 1 stops at 105, check 3 at 115, check 5 at 125. Every branch tests the release
    			// read at the start, so one pass makes at most one step; other check values change
    			// nothing.
    			if(interval >= 50)
    			{    			    
                    if(release == 100 && check == 1)
                    {
                        // Every new release value fits in a Java byte, whose maximum is 127, so
                        // the highest value, 125, keeps its value through the cast.
                        nbt.func_74774_a("jrmcRelease", (byte)105);
        				interval = 1;
                    }
					if(release == 100 && check == 2)
					{
						 nbt.func_74774_a("jrmcRelease", (byte)105);
				         interval = 1;
                    }
                    else if(release == 105 && check == 2)
                    {
                  	     nbt.func_74774_a("jrmcRelease", (byte)110);
        			 	 interval = 1;
                    }
                    if(release == 100 && check == 3)
                    {
                 	     nbt.func_74774_a("jrmcRelease", (byte)105);
        			 	 interval = 1;
                    }
					else if(release == 105 && check == 3)
					{
						 nbt.func_74774_a("jrmcRelease", (byte)110);
						 interval = 1;
					}
					else if(release == 110 && check == 3)
					{
						 nbt.func_74774_a("jrmcRelease", (byte)115);
						 interval = 1;
					}
					if(release == 100 && check == 4)
                    {
                 	     nbt.func_74774_a("jrmcRelease", (byte)105);
        			 	 interval = 1;
                    }
					else if(release == 105 && check == 4)
					{
						 nbt.func_74774_a("jrmcRelease", (byte)110);
						 interval = 1;
					}
					else if(release == 110 && check == 4)
					{
						 nbt.func_74774_a("jrmcRelease", (byte)115);
						 interval = 1;
					}
					else if(release == 115 && check == 4)
					{
						 nbt.func_74774_a("jrmcRelease", (byte)120);
						 interval = 1;
					}
					if(release == 100 && check == 5)
                    {
                 	     nbt.func_74774_a("jrmcRelease", (byte)105);
        			 	 interval = 1;
                    }
					else if(release == 105 && check == 5)
					{
						 nbt.func_74774_a("jrmcRelease", (byte)110);
						 interval = 1;
					}
					else if(release == 110 && check == 5)
					{
						 nbt.func_74774_a("jrmcRelease", (byte)115);
						 interval = 1;
					}
					else if(release == 115 && check == 5)
					{
						 nbt.func_74774_a("jrmcRelease", (byte)120);
						 interval = 1;
					}
					else if(release == 120 && check == 5)
					{
						 nbt.func_74774_a("jrmcRelease", (byte)125);
						 interval = 1;
					}
                    
					// The interval goes back to 1 after every check at 50, whether or not a step
					// was taken, so a player already at the limit for their check value restarts
					// the count and waits 50 more ticks each time.
					interval = 1;
					nbt.func_74768_a("OverChargeInterval", interval);
    			}
    			else
    			{
    			    // Below 50 the interval rises by one per END tick. Starting from 1, the 49th
    			    // tick brings it to 50 and the 50th tick makes the step.
    			    ++interval;
                    nbt.func_74768_a("OverChargeInterval", interval);
    			}
		    }
            else
            {
                // Without A in jrmcStatusEff the interval counts down by one per END tick,
                // stopping at 0. For example, 30 followed by 10 ticks without A leaves 20, and
                // charging resumes from there.
                interval = interval <= 0 ? 0 : interval - 1;
                nbt.func_74768_a("OverChargeInterval", interval);
            } 
        }
    }
	
}
