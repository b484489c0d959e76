/*
 * Client-side Forge event handlers that turn key presses and ticks into string messages sent to
 * the server through Reference.sendPacketOpen or Main.network. The skill handlers read
 * selectedSkill and unlockedSkills, which PPacketOpenClient fills when the server answers, so a
 * check made right after asking can still see the previous answer. Each held-key handler keeps its
 * own was-pressed flag, so an action fires once per press rather than once per tick. theOrbKeybind
 * records the use time and sets disableDamage, and theOrbTimer reads both later to send the
 * message that ends invulnerability.
 */
package me.francis.customitems.packets;

import JinRyuu.JRMCore.JRMCoreCliTicH;
import JinRyuu.JRMCore.JRMCoreConfig;
import JinRyuu.JRMCore.JRMCoreH;
import JinRyuu.JRMCore.JRMCoreKeyHandler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.UUID;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.Main;
import me.francis.customitems.RegItems;
import me.francis.customitems.armor.ModArmor;
import me.francis.customitems.gui.GuiBoosters;
import me.francis.customitems.gui.QuickMenu;
import me.francis.customitems.references.Names;
import me.francis.customitems.references.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.input.Keyboard;

public class KeyBindings {
	/**
	 * Alias of the JRMCore Fn binding; holding it together with the skills key opens QuickMenu
	 * instead of using a skill.
	 */
	KeyBinding fn2 = JRMCoreKeyHandler.Fn;
	/**
	 * Both strings are written by PPacketOpenClient from server replies; unlockedSkills is
	 * searched for short codes such as "TS" and "TO".
	 */
	public static String selectedSkill = "";
	public static String unlockedSkills = "";
	private boolean wasSkillKeyPressed = false;
	
	@SubscribeEvent
	public void customSkillKey(TickEvent.ClientTickEvent event) {
	// The action fires only on the START tick where the skills key goes down without Fn, because
	// wasSkillKeyPressed still holds the previous tick's state.
	if (event.phase == TickEvent.Phase.START) {
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		// Key press
		if (KeyHandler.customSkillsKeybind.func_151470_d() && !fn2.func_151470_d() && !wasSkillKeyPressed) {
			// The flag is set here because the early return skips the update at the end; without
			// it the refusal message would repeat every tick while the key is held.
			if(player.field_71093_bK == DCSConfig.secludedFightDim) {
				player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You cannot use Custom Skills here!"));
				wasSkillKeyPressed = true;
				return;
			}
			// The reply arrives asynchronously, so the branches below can act on the selectedSkill
			// value from an earlier reply.
			Reference.sendPacketOpen("getSelectedSkill"); //get the selected skill
			if(selectedSkill.equalsIgnoreCase("TimeSkip")) {
				if(!unlockedSkills.contains("TS")) {
					Reference.sendPacketOpen("removeTimeSkipSelected"); //the player doesn't have time skip unlocked, so remove it as a selected skill if it is one at the moment.
					Minecraft.func_71410_x().func_147108_a(new QuickMenu()); //open the QuickMenu instead and close it to trigger the closing thing
					Minecraft.func_71410_x().func_147108_a(null);
				}
				Reference.sendPacketOpen("setTimeSkip"); //if it isn't selected, it will set it as a selected skill and if it is selected, it will use it
			} else if(selectedSkill.equalsIgnoreCase("InfVoid")) {
				Reference.sendPacketOpen("setInfVoid"); //if it isn't selected, it will set it as a selected skill and if it is selected, it will use it
			} else if (selectedSkill.equalsIgnoreCase("SolarFlare")) {
				Reference.sendPacketOpen("setSolarFlare"); //if it isn't selected, it will set it as a selected skill and if it is selected, it will use it
			}
		} else if(KeyHandler.customSkillsKeybind.func_151470_d() && fn2.func_151470_d()) {
			Minecraft.func_71410_x().func_147108_a(new QuickMenu());
		}
		// Updated on every START tick, Fn presses included, so the key must be released and
		// pressed again for the next use.
		wasSkillKeyPressed = KeyHandler.customSkillsKeybind.func_151470_d();
	}
	}
	
	long lastPressedLockOn = 0l;
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void disableLockonEnigmaMask(InputEvent.KeyInputEvent event) {
		// Runs on each key input event only when the config option is on, and only while key code
		// 44 is down, JRMCore skill level 6 is above zero and JRMCore lock-on is enabled.
		if(!me.francis.customitems.DCSConfig.enigmaMaskLockOn) { return; }
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		int lockOnKey = 44;
		
		if(Keyboard.isKeyDown(lockOnKey) && JRMCoreH.SklLvl(6) > 0 && JRMCoreConfig.lockon) {

			//wearing enigma mask and trying to lock on does the enigma instead, disabling lock-on
			if(player.field_71071_by.field_70460_b[3] != null &&  player.field_71071_by.field_70460_b[3].func_77973_b().equals(ModArmor.enigmaMask) && JRMCoreCliTicH.lockOn instanceof EntityPlayer) {
				
				player.func_146105_b(new ChatComponentText(EnumChatFormatting.RED + "" + EnumChatFormatting.ITALIC + "A strage power disables you from locking on..."));
				JRMCoreCliTicH.lockOn = null;
			}

			//lock on to enigma player
			if(JRMCoreCliTicH.lockOn != null && JRMCoreCliTicH.lockOn instanceof EntityPlayer) {
				// If the first check already cleared lockOn, this one is skipped and the message
				// is not shown twice; otherwise it breaks the lock when the target wears the
				// enigma mask in slot 3.
				EntityPlayer lockedOn =  (EntityPlayer) JRMCoreCliTicH.lockOn;
				
				if(lockedOn.field_71071_by.field_70460_b[3] != null && lockedOn.field_71071_by.field_70460_b[3].func_77973_b().equals(ModArmor.enigmaMask)) {
					player.func_146105_b(new ChatComponentText(EnumChatFormatting.RED + "" + EnumChatFormatting.ITALIC + "A strage power disables you from locking on..."));
					JRMCoreCliTicH.lockOn = null;								
				}
			}
		}
	}
	
	
	/**
	 * Set when The Orb is used and cleared by theOrbTimer; while it is true the timer checks every
	 * player tick whether the limit has passed.
	 */
	boolean disableDamage = false;	
	private boolean wasOrbKeyPressed = false;
	/**
	 * Last use time in milliseconds per player UUID, held only in this handler's memory, so it
	 * starts empty whenever the handler is created.
	 */
	HashMap<UUID, Long> lastUsedTheOrb = new HashMap<UUID, Long>();
	
	@SubscribeEvent
	public void theOrbKeybind(TickEvent.ClientTickEvent event) {
		
	if (event.phase == TickEvent.Phase.START) {
		//disable keybind
		if(!DCSConfig.theOrbEnabled) { return; }
		
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		

		// Key press
		boolean orbKeyDown = KeyHandler.customSkillsKeybind.func_151470_d();
		// The flag is updated before any early return below, so a press is used up even when it is
		// refused or the skill is not selected.
		boolean orbKeyWasDown = wasOrbKeyPressed;
		wasOrbKeyPressed = orbKeyDown;
		if (orbKeyDown && !fn2.func_151470_d() && !orbKeyWasDown) {
			
			NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);

			
			Reference.sendPacketOpen("getSelectedSkill");
			
			//must have unlocked it before selecting it
			if(player.field_71071_by.func_146028_b(RegItems.theOrb) && (!unlockedSkills.contains("TO"))) {
				// Asks the server to unlock The Orb for a holder of the item, then asks again for
				// the selected skill; that answer reaches selectedSkill only after the check below
				// has run.
				Main.network.sendToServer(new MyMessage("TheOrbUnlock"));
				Reference.sendPacketOpen("getSelectedSkill");
			} if(!selectedSkill.equalsIgnoreCase("TheOrb")) { return; }

			//this player gets invulnerability directly; everyone else exits if in creative mode
			if(player.func_70005_c_().equals("ExamplePlayer01")) {
				Main.network.sendToServer(new MyMessage("TheOrbInvuln"));
				return;
			} else if(player.field_71075_bZ.field_75098_d) { 
				player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Leave creative!"));
				return;
			}

			Long currentTime = System.currentTimeMillis();
			
			if(player.field_71071_by.func_146028_b(RegItems.theOrb)) {
				//one use per day
				if(lastUsedTheOrb.containsKey(player.func_110124_au())){
					Long lastUsedTime = lastUsedTheOrb.get(player.func_110124_au());
					Long timeDifference = System.currentTimeMillis() - lastUsedTime;
					
					Long millisInADay = 86400000L;
					Long millisInASecond = 1000L;
					Long secondsInAMinute = 60L;
					Long minutesInAnHour = 60L;

					// One-day cooldown: a use 1h 30m 30s ago (5,430,000 ms) leaves 80,970,000 ms,
					// which integer division turns into 1349 minutes, shown as 22h 29m.
					if(timeDifference <= millisInADay) {
						
						
						long minutesTotal = ((millisInADay - timeDifference)/millisInASecond)/(secondsInAMinute);
						long hoursLeft = (minutesTotal  / minutesInAnHour);
						
						long minutesLeft = (minutesTotal % minutesInAnHour);


						player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You have to wait " + hoursLeft + "h " + minutesLeft + "m before being able to use " + EnumChatFormatting.RED + "The Orb again."));
						return;
					}
				} 

				// Starts the invulnerability window; the stored time is what theOrbTimer measures
				// the limit from, and the use count goes into the client player's persisted NBT.
				disableDamage = true;
				lastUsedTheOrb.put(player.func_110124_au(), System.currentTimeMillis());
				Main.network.sendToServer(new MyMessage("TheOrbSetInvuln"));
				
				nbt.func_74768_a("DCSOrbsUsed", nbt.func_74762_e("DCSOrbsUsed") + 1);

			}


		}
	}

	}

	
	@SubscribeEvent
	public void theOrbTimer(TickEvent.PlayerTickEvent event) {
		//disable timer
		if(!DCSConfig.theOrbEnabled) { return; }
		
		// Runs for every player ticked in a client world, but the time is looked up under the
		// local player's UUID, not event.player's.
		if (event.player.field_70170_p.field_72995_K) {
			if(!disableDamage) { return; }

			EntityPlayer player = event.player;
			UUID previousPlayerId = Minecraft.func_71410_x().field_71439_g.func_110124_au();
			Long currentTime = System.currentTimeMillis();
			Long lastUsedTime = lastUsedTheOrb.get(previousPlayerId);
			
			
             final double timeLimit = DCSConfig.theOrbInvulnerablilityTimeLimit;
             

             
             // With no recorded use the start becomes now, so the limit cannot pass in this call
             // unless it is zero or less.
             if(lastUsedTime == null || lastUsedTime == 0) {
     			lastUsedTime = currentTime;
     		}

             // The limit is in seconds: with 30, the disable message goes out on the first tick at
             // least 30,000 ms after the use, and clearing disableDamage makes it a single send.
             if(currentTime >= lastUsedTime + (timeLimit * 1000)) {
     			Main.network.sendToServer(new MyMessage("TheOrbDisInvuln"));
     			disableDamage = false;
     		}
		}
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void handleKeyInputEvent(InputEvent.KeyInputEvent event){
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

		if (player.field_70170_p.field_72995_K){
			//booster keybind
			if(KeyHandler.boosterKeybind.func_151468_f()) {
				Minecraft.func_71410_x().func_147108_a(new GuiBoosters(player));
			}
			
		}
	}

	long lastTimeClickedFormUp = 0l;
	long lastTimeClickedFormDown = 0l;
	@SubscribeEvent
	public void transformationEvent(InputEvent.KeyInputEvent event) {

		boolean pressedFormUp = Keyboard.getEventKey() == JRMCoreKeyHandler.KiAscend.func_151463_i();
		boolean pressedFormDown = Keyboard.getEventKey() == KeyHandler.instantFormDownKeybind.func_151463_i();
		
		//Form Up
		if(pressedFormUp && !Keyboard.getEventKeyState()) {
			if (System.currentTimeMillis() <= lastTimeClickedFormUp + 1000l) {
				Main.network.sendToServer(new MyMessage("DoubleG"));
				lastTimeClickedFormUp = 0l;
				return;
			} else {
				lastTimeClickedFormUp = System.currentTimeMillis();
			}
		}
		
		//Form Down
		if(pressedFormDown && !Keyboard.getEventKeyState()) {
			// Same double-tap rule for the form-down binding, sending DoubleH.
			if (System.currentTimeMillis() <= lastTimeClickedFormDown + 1000l) {
				Main.network.sendToServer(new MyMessage("DoubleH"));
				lastTimeClickedFormDown = 0l;
				return;
			} else {
				lastTimeClickedFormDown = System.currentTimeMillis();
			}
		}
	}

}
