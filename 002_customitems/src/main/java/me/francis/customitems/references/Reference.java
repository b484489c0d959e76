/*
 * Holds shared keys, static state and stat helpers for a Forge mod built on the JRMCore API.
 * String constants name NBT tags and GUI ids used elsewhere, while public static fields carry
 * mutable state that any caller can read and overwrite. The helpers read a player's persisted NBT
 * compound and look up per-race, per-class multipliers in nested switches to get maximum HP,
 * damage, stamina, ki, defense and form multipliers; some also write the result back into that
 * compound. The remaining helpers scale values by the scaled GUI size, send a GUI-open message to
 * the server, and roll random sword rarities and names.
 */
package me.francis.customitems.references;

import JinRyuu.JRMCore.JRMCoreH;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import java.util.HashMap;
import java.util.UUID;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.packets.PPacketOpenServer;
import me.francis.customitems.packets.PacketHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

/**
 * Every member is static, so the class is never instantiated and all its state is shared by every
 * caller in the same JVM.
 */
public class Reference {

	
	
	public static final String MOD_ID = "recipes";
	
		public static final String ShadowMonsterPassive = "ShadowMonsterPassive";
	
		public static final String ShadowMonsterKills = "ShadowMonsterKills";
	
		/**
		 * Copied once from the config field when this class initializes, so a later change to that
		 * field is not seen here.
		 */
		public static final double serverBoost = DCSConfig.tpBoostServer;
		
	    /**
	     * Mutable and shared across all callers; starts empty until some other code assigns it.
	     */
	    public static String selectedSkill = "";
		
		public static final String DCSTagCompound = "DCSNBTData";
		
		public static final String Profile1 = "Profile1";
		
		public static final String Profile2 = "Profile2";
		
		public static final String Profile3 = "Profile3";
		
		public static final String ProfileStaff = "ProfileStaff";
		
		public static final String CurrentProfileName = "CurrentProfile";
		
		/**
		 * Mutable counterpart to the profile key constants; starts empty and nothing in this class
		 * writes it.
		 */
		public static String CurrentProfile = "";
		
		public static boolean serverRebirthEnabled = true;
		
		public static boolean serverMajinEnabled = false;
		
		/**
		 * Shared counter with no writer in this class; its unit and meaning come from whoever
		 * updates it.
		 */
		public static int ProfileTimer = 0;
		
		/**
		 * Keyed by a string, each entry holds an int array; this class neither reads nor writes
		 * the map.
		 */
		public static HashMap<String, int[]> handleProfileChangePosition = new HashMap<String, int[]>();
		
		/**
		 * String-to-string map paired with the one above; also filled and read only outside this
		 * class.
		 */
		public static HashMap<String, String> handleProfileChangeProfileName = new HashMap<String, String>();
		
		/**
		 * GUI id strings; sendPacketOpen takes a string id of this kind and forwards it to the
		 * server.
		 */
		public static final String GUIOPENSERVER = "GOPENSERV";
		
		public static final String GUIOPEN = "GOPEN";
		
		/**
		 * NBT tag names for custom skill data; this class only declares them and never reads these
		 * tags itself.
		 */
		public static final String DCSSelectedSkillNBT = "DCSSelectedSkill";
		
		public static final String DCSUnlockedSkillsNBT = "DCSUnlockedSkills";
		
		public static final String DCSCustomSkillImmunityNBT = "DCSCustomSkillImmunity";
		
		public static final String DCSCustomSkillCounterNBT = "DCSCustomSkillCounter";
		
		public static final String DCSTimeSkipBypass = "DCSTimeSkipBypass";
		
		// Armor 
		
		public static final String StatChangingArmorName = "SCAData";
		
		// DBC Rebirth
		
		public static int PrestigeLevel;
		
		public static int RebirthLevel;
		
		/**
		 * Maps a player UUID to a long value. The four UUID maps start empty, and no method here
		 * reads or writes them.
		 */
		public static HashMap <UUID, Long> lastUsedSenzu = new HashMap<UUID, Long>();
		
		public static HashMap <UUID, Long> lastUsedCapsuleEnergy = new HashMap<UUID, Long>();
		
		public static HashMap <UUID, Long> lastUsedCapsuleHealth = new HashMap<UUID, Long>();
		
		public static HashMap <UUID, Long> lastMinedMultiToolChaosOre = new HashMap<UUID, Long>();
		
		// Solar Flare Items
		
		public static String hitBySolarFlare = "false";
	
	/**
	 * Builds a fresh ScaledResolution from the current display width and height on every call and
	 * multiplies the scaled width by i, so i = 0.5 gives half the scaled screen width. It uses the
	 * client Minecraft instance, so it belongs only in client-side code.
	 */
	public static double screenX(double i) {
		ScaledResolution screen = new ScaledResolution(Minecraft.func_71410_x(), Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);
		return screen.func_78327_c() * i;
	}
	
	/**
	 * Same as screenX but with the scaled height; i = 0.25 returns a quarter of the scaled screen
	 * height.
	 */
	public static double screenY(double i) {
		ScaledResolution screen = new ScaledResolution(Minecraft.func_71410_x(), Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);
		return screen.func_78324_d() * i;
	}
	
	/**
	 * Wraps the id in a PPacketOpenServer message and sends it over the packetOpenServer channel
	 * from client to server; the server-side handler decides what the id opens.
	 */
	public static void sendPacketOpen(String guiID) {
		IMessage msg1 = new PPacketOpenServer.msg(guiID);
		PacketHandler.packetOpenServer.sendToServer(msg1);
    }    
	
	/**
	 * Reads BaseAttackDamage from the PlayerPersisted compound, raises any value of 0 or below to
	 * 1, and writes the result back, so a missing tag (read as 0) is stored as 1 and returned.
	 */
	public static int baseDamage(EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		int baseDamage = nbt.func_74762_e("BaseAttackDamage");
		if (baseDamage <= 0) {
			baseDamage =  (int) 1;
		}
		
		nbt.func_74768_a("BaseAttackDamage", baseDamage);
		
		return baseDamage;
	}
	
	/**
	 * Asks the running server for its username list; it needs a live server instance, so it is for
	 * server-side use.
	 */
	public static String[] getListOfPlayerUsernames() {
		return MinecraftServer.func_71276_C().func_71213_z();
	}
	
	/**
	 * Works out a form multiplier from race, jrmcState, jrmcState2 and the jrmcStatusEff string,
	 * applied in a fixed order: N table, race table, K scaling, c override, then race 4 release
	 * bonus. The order matters because each later step either replaces or scales the value left by
	 * the one before it.
	 */
	public static double DCSFormMulties(EntityPlayer player) {
		double formMulti = 0;
	    NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
	    
	    int race = GetRace(player);
	    int state = nbt.func_74771_c("jrmcState");
	    int state2 = nbt.func_74771_c("jrmcState2");
	    String effects = nbt.func_74779_i("jrmcStatusEff");
	    
	    // The N values land in formMulti first, but for races 0 to 4 the race switch below always
	    // assigns formMulti, including in each default, so only other race values keep the 8, 9 or
	    // 13 set here.
	    if (state2 > 0 && effects.contains("N"))
        {
	    	
	    	switch (state2) {
			case 1:
				formMulti = 8;
				break;
			case 2:
				formMulti = 9;
				break;
			case 3:
				formMulti = 13;
				break;

			default:
				break;
			}
        	
        }
	    
	    // Nested tables by race then state. Any state not listed falls to the default of 1.0, or
	    // 0.5 for race 4; races 1 and 2 share the same table, and states 12 and 13 for them fall
	    // to 1.0.
	    switch (race) {
		case 0:
			
			switch (state) {
			
			case 1:
				formMulti = 4.0;
				break;
			case 2:
				formMulti = 2.1;
				break;
			case 3:
				formMulti = 5.2;
				break;

			default:
				formMulti = 1.0;
				break;
			
			}
			
			break;
		case 1:

			switch (state) {
			
			case 1:
				formMulti = 1.2;
				break;
			case 2:
				formMulti = 1.6;
				break;
			case 3:
				formMulti = 1.7;
				break;
			case 4:
				formMulti = 1.5;
				break;
			case 5:
				formMulti = 2.2;
				break;
			case 6:
				formMulti = 3.3;
				break;
			case 7:
				formMulti = 1.3;
				break;
			case 8:
				formMulti = 1.7;
				break;
			case 9:
				formMulti = 4.7;
				break;
			case 10:
				formMulti = 5.0;
				break;
			case 11:
				formMulti = 5.0;
				break;
			case 14:
			    formMulti = 4.4;
			    break;
			case 15:
			    formMulti = 5.6;
			    break;

			default:
				formMulti = 1.0;
				break;
			
			}
			break;
		case 2:

			switch (state) {
			
			case 1:
				formMulti = 1.2;
				break;
			case 2:
				formMulti = 1.6;
				break;
			case 3:
				formMulti = 1.7;
				break;
			case 4:
				formMulti = 1.5;
				break;
			case 5:
				formMulti = 2.2;
				break;
			case 6:
				formMulti = 3.3;
				break;
			case 7:
				formMulti = 1.3;
				break;
			case 8:
				formMulti = 1.7;
				break;
			case 9:
				formMulti = 4.7;
				break;
			case 10:
				formMulti = 5.0;
				break;
			case 11:
				formMulti = 5.0;
				break;
			case 14:
			    formMulti = 4.4;
			    break;
			case 15:
			    formMulti = 5.6;
			    break;

			default:
				formMulti = 1.0;
				break;
			
			}
			break;
		case 3:

			switch (state) {
			
			case 1:
				formMulti = 4.1;
				break;
			case 2:
				formMulti = 3.7;
				break;
			case 3:
				formMulti = 5.2;
				break;

			default:
				formMulti = 1.0;
				break;
			
			}
			break;
		case 4:

			switch (state) {
			
			case 1:
				formMulti = 0.7;
				break;
			case 2:
				formMulti = 0.9;
				break;
			case 3:
				formMulti = 1.0;
				break;
			case 4:
				formMulti = 1.5;
				break;
			case 5:
				formMulti = 3.0;
				break;
			case 6:
				formMulti = 4.2;
				break;
			case 7:
				formMulti = 4.5;
				break;

			default:
				formMulti = 0.5;
				break;
			
			}
			break;

		default:
			break;
		}
	    
	    // Scales the value from the race table when state2 is positive and effects contain K: 1
	    // gives ×1.2, 2 ×1.3, 3 ×1.5, 4 ×1.7, 5 ×1.8 and any value of 6 or more ×2.0. Example:
	    // race 1, state 5, state2 2 gives 2.2 × 1.3 = 2.86.
	    if (state2 > 0 && effects.contains("K"))
        {
	    	
	    	if (state2 == 1) {
	    		formMulti *= 1.2;
	    	} else if (state2 == 2) {
	    		formMulti *= 1.3;
	    	} else if (state2 == 3) {
	    		formMulti *= 1.5;
	    	} else if (state2 == 4) {
	    		formMulti *= 1.7;
	    	} else if (state2 == 5) {
	    		formMulti *= 1.8;
	    	} else {
	    		formMulti *= 2.0;
	    	}
        	
        }
	    
	    // A c effect replaces whatever was computed so far with a flat 3.3, dropping the race
	    // table and K scaling.
	    if (effects.contains("c")) {
	    	
	    	formMulti = 3.3;
	    	
	    }
	    
	    // Race 4 at state 4 or higher, with a positive jrmcArcRsrv and jrmcRelease of at least
	    // 100, gets ×1.15 rounded to a whole number. Example: state 5 gives 3.0 × 1.15 = 3.45,
	    // which rounds back to 3.0; with the c override, 3.3 × 1.15 = 3.795 rounds to 4.0.
	    if (race == 4 && state >= 4 && nbt.func_74762_e("jrmcArcRsrv") > 0 && nbt.func_74771_c("jrmcRelease") >= 100)
        {
            formMulti = Math.round(formMulti * 1.15);
        }
	    
	    return formMulti;
	}
	
	/**
	 * Returns a three-element array in the order {Str × 3.5, Dex × 5.2, Wil × 7.2}, each rounded
	 * to the nearest int; Str 10, Dex 10, Wil 10 gives {35, 52, 72}. Str, Dex and Wil are read
	 * from attribute key indexes 0, 1 and 3, and the result does not depend on race or class.
	 */
	public static int[] setMaxAttributeStats(EntityPlayer player) {
		  
		  player.getEntityData().func_74775_l("PlayerPersisted");
		  
		  JRMCoreH.getByte(player, "jrmcRace");
		    
		  int Str = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]);
		  
		  int Dex = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]);
		  
		  int Wil = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]);
		  
		  double maxDMG = 3.5;
		  
		  double maxDef = 5.2;
		  
		  double maxWil = 7.2;
			
		  int setToMaxSTR = (int) Math.round(maxDMG * Str);
			
		  int setToMaxDef = (int) Math.round(maxDef * Dex);
		  
		  int setToMaxWil = (int) Math.round(maxWil * Wil);
		  
		  int[] setToMaxStats = {setToMaxSTR, setToMaxDef, setToMaxWil};
			
		  return setToMaxStats;
		  
	  }
	
    /**
     * Widens the stored race byte to int; every race-keyed switch in this class compares against
     * this value or reads the same jrmcRace key.
     */
    public static int GetRace(EntityPlayer player)
    {
    	byte race = JRMCoreH.getByte(player, "jrmcRace");
    	return race;

    }
    
	/**
	 * Maps race to a fixed number: races 0 and 3 give 3, races 1 and 2 give 9, race 4 gives 7, and
	 * any other race gives 0.
	 */
	public static int GetGodFormFromRace(EntityPlayer player) {
		int race = GetRace(player);
		int gfNum = 0;
		
		switch (race) {
		case 0:
			gfNum = 3;
			break;
		case 1:
			gfNum = 9;
			break;
		case 2:
			gfNum = 9;
			break;
		case 3:
			gfNum = 3;
			break;
		case 4:
			gfNum = 7;
			break;

		default:
			break;
		}
		
		return gfNum;
	}
	
	/**
	 * Multiplies the attribute at index 2 by a per-race, per-class factor of 18 to 24, stores it
	 * as a double under MaxHP, and returns it as an int. Example: race 3, class 2, Con 50 gives
	 * 1200. A race outside 0 to 4 or a class outside 0 to 2 returns 0 and writes nothing.
	 */
	public static int MaxHP(EntityPlayer player)
	{
	    NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
	    int Con = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]);
	    byte race = JRMCoreH.getByte(player, "jrmcRace");
	    byte classR = JRMCoreH.getByte(player, "jrmcClass");
	    int maxHP = 0;
	    nbt.func_74762_e("MaxHP");
	    switch (race)
	    {
	        case 0:
	            switch(classR)
	            {
	                case 0:
	                maxHP = Con * 20;
	                nbt.func_74780_a("MaxHP", maxHP);
	                break;
	                case 1:
	                maxHP = Con * 18;
	                nbt.func_74780_a("MaxHP", maxHP);
	                break;
	                case 2:
	                maxHP = Con * 22;
	                nbt.func_74780_a("MaxHP", maxHP);
	                break;
	                default:
	                    break;
	            }
	            break;
	        case 1:
	            switch(classR)
	            {
	                case 0:
	                maxHP = Con * 20;
	                nbt.func_74780_a("MaxHP", maxHP);
	                break;
	                case 1:
	                maxHP = Con * 18;
	                nbt.func_74780_a("MaxHP", maxHP);
	                break;
	                case 2:
	                maxHP = Con * 22;
	                nbt.func_74780_a("MaxHP", maxHP);
	                break;
	            }
	            break;
	        case 2:
	            switch(classR)
	            {
	                case 0:
	                maxHP = Con * 20;
	                nbt.func_74780_a("MaxHP", maxHP);
	                break;
	                case 1:
	                maxHP = Con * 18;
	                nbt.func_74780_a("MaxHP", maxHP);
	                break;
	                case 2:
	                maxHP = Con * 22;
	                nbt.func_74780_a("MaxHP", maxHP);
	            }
	            break;
	        case 3:
	            switch(classR)
	            {
	                case 0:
	                maxHP = Con * 22;
	                nbt.func_74780_a("MaxHP", maxHP);
	                break;
	                case 1:
	                maxHP = Con * 20;
	                nbt.func_74780_a("MaxHP", maxHP);
	                break;
	                case 2:
	                maxHP = Con * 24;
	                nbt.func_74780_a("MaxHP", maxHP);
	            }
	            break;
	        case 4:
	            switch(classR)
	            {
	                case 0:
	                maxHP = Con * 20;
	                nbt.func_74780_a("MaxHP", maxHP);
	                break;
	                case 1:
	                maxHP = Con * 18;
	                nbt.func_74780_a("MaxHP", maxHP);
	                break;
	                case 2:
	                maxHP = Con * 22;
	                nbt.func_74780_a("MaxHP", maxHP);
	            }
	            break;
	    }
	    return maxHP;
	}

	/**
	 * Same layout as MaxHP, using the attribute at index 0 and fractional factors, so the result
	 * stays a double; race 1, class 2, Str 10 gives 35.0 stored under MaxDMG. Races 0, 3 and 4
	 * share factors 2.5, 2.2 and 2.7, and an unmatched race or class returns 0 without writing.
	 */
	public static double MaxDMG(EntityPlayer player)
	{
	    NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
	    int Str = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]);
	    byte race = JRMCoreH.getByte(player, "jrmcRace");
	    byte classR = JRMCoreH.getByte(player, "jrmcClass");
	    double maxDMG = 0;
	    nbt.func_74762_e("MaxDMG");
	    switch (race)
	    {
	        case 0:
	            switch(classR)
	            {
	                case 0:
	                maxDMG = Str * 2.5D;
	                nbt.func_74780_a("MaxDMG", maxDMG);
	                break;
	                case 1:
	                maxDMG = Str * 2.2D;
	                nbt.func_74780_a("MaxDMG", maxDMG);
	                break;
	                case 2:
	                maxDMG = Str * 2.7D;
	                nbt.func_74780_a("MaxDMG", maxDMG);
	                break;
	                default:
	                    break;
	            }
	            break;
	        case 1:
	            switch(classR)
	            {
	                case 0:
	                maxDMG = Str * 3.2D;
	                nbt.func_74780_a("MaxDMG", maxDMG);
	                break;
	                case 1:
	                maxDMG = Str * 3.0D;
	                nbt.func_74780_a("MaxDMG", maxDMG);
	                break;
	                case 2:
	                maxDMG = Str * 3.5D;
	                nbt.func_74780_a("MaxDMG", maxDMG);
	                break;
	            }
	            break;
	        case 2:
	            switch(classR)
	            {
	                case 0:
	                maxDMG = Str * 2.8D;
	                nbt.func_74780_a("MaxDMG", maxDMG);
	                break;
	                case 1:
	                maxDMG = Str * 2.6D;
	                nbt.func_74780_a("MaxDMG", maxDMG);
	                break;
	                case 2:
	                maxDMG = Str * 3.1D;
	                nbt.func_74780_a("MaxDMG", maxDMG);
	                break;
	            }
	            break;
	        case 3:
	            switch(classR)
	            {
	                case 0:
	                maxDMG = Str * 2.5D;
	                nbt.func_74780_a("MaxDMG", maxDMG);
	                break;
	                case 1:
	                maxDMG = Str * 2.2D;
	                nbt.func_74780_a("MaxDMG", maxDMG);
	                break;
	                case 2:
	                maxDMG = Str * 2.7D;
	                nbt.func_74780_a("MaxDMG", maxDMG);
	                break;
	            }
	            break;
	        case 4:
	            switch(classR)
	            {
	                case 0:
	                maxDMG = Str * 2.5D;
	                nbt.func_74780_a("MaxDMG", maxDMG);
	                break;
	                case 1:
	                maxDMG = Str * 2.2D;
	                nbt.func_74780_a("MaxDMG", maxDMG);
	                break;
	                case 2:
	                maxDMG = Str * 2.7D;
	                nbt.func_74780_a("MaxDMG", maxDMG);
	                break;
	            }
	            break;
	    }
	    return maxDMG;
	}

	/**
	 * Uses the attribute at index 2 again, with stamina factors from 3.1 to 4.9, and writes the
	 * double under MaxStam. Race 2, class 1, Con 20 gives 74.0; an unmatched race or class returns
	 * 0 and writes nothing.
	 */
	public static double MaxStam(EntityPlayer player)
	{
	    NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
	    int Con = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]);
	    byte race = JRMCoreH.getByte(player, "jrmcRace");
	    byte classR = JRMCoreH.getByte(player, "jrmcClass");
	    double maxStam = 0;
	    nbt.func_74762_e("MaxStam");
	    switch (race)
	    {
	        case 0:
	            switch(classR)
	            {
	                case 0:
	                maxStam = Con * 4.5D;
	                nbt.func_74780_a("MaxStam", maxStam);
	                break;
	                case 1:
	                maxStam = Con * 4.2D;
	                nbt.func_74780_a("MaxStam", maxStam);
	                break;
	                case 2:
	                maxStam = Con * 4.9D;
	                nbt.func_74780_a("MaxStam", maxStam);
	                break;
	                default:
	                    break;
	            }
	            break;
	        case 1:
	            switch(classR)
	            {
	                case 0:
	                maxStam = Con * 3.5D;
	                nbt.func_74780_a("MaxStam", maxStam);
	                break;
	                case 1:
	                maxStam = Con * 3.2D;
	                nbt.func_74780_a("MaxStam", maxStam);
	                break;
	                case 2:
	                maxStam = Con * 3.9D;
	                nbt.func_74780_a("MaxStam", maxStam);
	                break;
	            }
	            break;
	        case 2:
	            switch(classR)
	            {
	                case 0:
	                maxStam = Con * 4.1D;
	                nbt.func_74780_a("MaxStam", maxStam);
	                break;
	                case 1:
	                maxStam = Con * 3.7D;
	                nbt.func_74780_a("MaxStam", maxStam);
	                break;
	                case 2:
	                maxStam = Con * 4.4D;
	                nbt.func_74780_a("MaxStam", maxStam);
	                break;
	            }
	            break;
	        case 3:
	            switch(classR)
	            {
	                case 0:
	                maxStam = Con * 3.5D;
	                nbt.func_74780_a("MaxStam", maxStam);
	                break;
	                case 1:
	                maxStam = Con * 3.1D;
	                nbt.func_74780_a("MaxStam", maxStam);
	                break;
	                case 2:
	                maxStam = Con * 3.8D;
	                nbt.func_74780_a("MaxStam", maxStam);
	                break;
	            }
	            break;
	        case 4:
	            switch(classR)
	            {
	                case 0:
	                maxStam = Con * 3.8D;
	                nbt.func_74780_a("MaxStam", maxStam);
	                break;
	                case 1:
	                maxStam = Con * 3.5D;
	                nbt.func_74780_a("MaxStam", maxStam);
	                break;
	                case 2:
	                maxStam = Con * 4.2D;
	                nbt.func_74780_a("MaxStam", maxStam);
	                break;
	            }
	            break;
	    }
	    return maxStam;
	}

	/**
	 * Unlike the other Max methods, this starts from the MaxKi int already stored, so an unmatched
	 * race or class returns that stored value instead of 0. For a match it multiplies the
	 * attribute at index 5 by a factor from 36 to 52, stores it as an int, and returns it; race 0,
	 * class 1, Spi 10 gives 480.
	 */
	public static int MaxKi(EntityPlayer player)
	{
	    NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
	    int Spi = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]);
	    byte race = JRMCoreH.getByte(player, "jrmcRace");
	    byte classR = JRMCoreH.getByte(player, "jrmcClass");
	    int maxKi = nbt.func_74762_e("MaxKi");
	    switch (race)
	    {
	        case 0:
	            switch(classR)
	            {
	                case 0:
	                int maxSpi_1 = Spi * 44;
	                maxKi = Spi * 44;
	                nbt.func_74768_a("MaxKi", maxSpi_1);
	                break;
	                case 1:
	                int maxSpi_1_1 = Spi * 48;
	                maxKi = Spi * 48;
	                nbt.func_74768_a("MaxKi", maxSpi_1_1);
	                break;
	                case 2:
	                int maxSpi_1_1_1 = Spi * 40;
	                maxKi = Spi * 40;
	                nbt.func_74768_a("MaxKi", maxSpi_1_1_1);
	                break;
	                default:
	                    break;
	            }
	            break;
	        case 1:
	            switch(classR)
	            {
	                case 0:
	                int maxSpi_1_1_1_1 = Spi * 40;
	                maxKi = Spi * 40;
	                nbt.func_74768_a("MaxKi", maxSpi_1_1_1_1);
	                break;
	                case 1:
	                int maxSpi_1_2 = Spi * 44;
	                maxKi = Spi * 44;
	                nbt.func_74768_a("MaxKi", maxSpi_1_2);
	                break;
	                case 2:
	                int maxSpi_1_1_1_1_1 = Spi * 36;
	                maxKi = Spi * 36;
	                nbt.func_74768_a("MaxKi", maxSpi_1_1_1_1_1);
	                break;
	            }
	            break;
	        case 2:
	            switch(classR)
	            {
	                case 0:
	                int maxSpi_3 = Spi * 42;
	                maxKi = Spi * 42;
	                nbt.func_74768_a("MaxKi", maxSpi_3);
	                break;
	                case 1:
	                int maxSpi_2_2 = Spi * 46;
	                maxKi = Spi * 46;
	                nbt.func_74768_a("MaxKi", maxSpi_2_2);
	                break;
	                case 2:
	                int maxSpi_1_1_1_1_1_1 = Spi * 38;
	                maxKi = Spi * 38;
	                nbt.func_74768_a("MaxKi", maxSpi_1_1_1_1_1_1);
	                break;
	            }
	            break;
	        case 3:
	            switch(classR)
	            {
	                case 0:
	                int maxSpi_1_3 = Spi * 48;
	                maxKi = Spi * 48;
	                nbt.func_74768_a("MaxKi", maxSpi_1_3);
	                break;
	                case 1:
	                int maxSpi_2_3 = Spi * 52;
	                maxKi = Spi * 52;
	                nbt.func_74768_a("MaxKi", maxSpi_2_3);
	                break;
	                case 2:
	                int maxSpi_1_1_1_1_1_1_1 = Spi * 44;
	                maxKi = Spi * 44;
	                nbt.func_74768_a("MaxKi", maxSpi_1_1_1_1_1_1_1);
	                break;
	            }
	            break;
	        case 4:
	            switch(classR)
	            {
	                case 0:
	                int maxSpi_1_4 = Spi * 40;
	                maxKi = Spi * 40;
	                nbt.func_74768_a("MaxKi", maxSpi_1_4);
	                break;
	                case 1:
	                int maxSpi_2_4 = Spi * 44;
	                maxKi = Spi * 44;
	                nbt.func_74768_a("MaxKi", maxSpi_2_4);
	                break;
	                case 2:
	                int maxSpi_1_1_1_1_1_1_1_1 = Spi * 36;
	                maxKi = Spi * 36;
	                nbt.func_74768_a("MaxKi", maxSpi_1_1_1_1_1_1_1_1);
	                break;
	            }
	            break;
	    }
	    return maxKi;
	}
	
    /**
     * rr is uniform over 1 to 100, because Math.random() is below 1, so the floor of it times 100
     * is 0 to 99. The bands give rarity 0 for 1 (1%), 1 for 2 to 6 (5%), 2 for 7 to 21 (15%), 3
     * for 22 to 46 (25%) and 4 for 47 to 100 (54%).
     */
    public static int swordRarity(){
        int rr = (int)(  Math.floor(Math.random()*100)+1 );
        int rarity = 4;
        if (rr <= 1){
        rarity = 0;
        } else if (rr >= 2 && rr <= 6){
        rarity = 1;
        } else if (rr >= 7 && rr <= 21){
        rarity = 2;
        } else if (rr >= 22 && rr <= 46){
        rarity = 3;    
        } else if (rr >= 47 && rr <= 100){
        rarity = 4;    
        } else{rarity = 4;}
        return rarity;
    }

    /**
     * 25 entries; the order is fixed, so callers that pick a name by number depend on it.
     */
    public static String[] swordName = {"Bob", "Caliburn", "Clarent", "Durandal", "Girish", "Kogarasumaru", "Masamune", "Sword of Eden", "Blackfyre", "Godsbane", "Doragon Kotei", "Doragonsodo", "Ryuukotei", "Icingdeath and Twinkle", "Nantekotta", "Benihime", "Danma no Tsurugi", "Shukuma no Tsurugi", "Metsuma no Tsurugi", "Zanma no Katana", "Engetsu", "Murasame", "Yatsufusa", "Fushi", "Incursio"}; 
    
    /**
     * Returns a value from 1 to swordName.length inclusive (1 to 25 with the current array), since
     * the floor of random times length gives 0 to 24 before the +1.
     */
    public static int swordNames(){
    	
      int r = (int)(  Math.floor(Math.random()*swordName.length)+1 );
      return r;
      
    }
	
	/**
	 * Reads race, class and jrmcStrI straight from the PlayerPersisted compound and rounds
	 * strength times a per-race factor up to an int, without writing anything back. Example: race
	 * 2, class 0, strength 10 gives 28.75, which rounds up to 29; an unmatched race or class gives
	 * 0.
	 */
	public static int getMaxMeleeDMG(EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		byte race = nbt.func_74771_c("jrmcRace");
		byte cls = nbt.func_74771_c("jrmcClass");
		int strength = nbt.func_74762_e("jrmcStrI");
		int meleeDMG = 0;
		
		switch (race)
	    {
	        case 0:
	            switch(cls)
	            {
	                case 0:
	                meleeDMG = (int)Math.ceil(strength * 2.5D);
	                break;
	                case 1:
	                meleeDMG = (int)Math.ceil(strength * 2.25D);
	                break;
	                case 2:
	                meleeDMG = (int)Math.ceil(strength * 2.75D);
	                break;
	                default:
	                    break;
	            }
	            break;
	        case 1:
	            switch(cls)
	            {
	                case 0:
	                meleeDMG = (int)Math.ceil(strength * 3.25D);
	                break;
	                case 1:
	                meleeDMG = (int)Math.ceil(strength * 3.0D);
	                break;
	                case 2:
	                meleeDMG = (int)Math.ceil(strength * 3.5D);
	                break;
	            }
	            break;
	        case 2:
	            switch(cls)
	            {
	                case 0:
	                meleeDMG = (int)Math.ceil((strength * 2.875D));
	                break;
	                case 1:
	                meleeDMG = (int)Math.ceil((strength * 2.625D));
	                break;
	                case 2:
	                meleeDMG = (int)Math.ceil((strength * 3.125D));
	                break;
	            }
	            break;
	        case 3:
	            switch(cls)
	            {
	                case 0:
	                meleeDMG = (int)Math.ceil(strength * 2.5D);
	                break;
	                case 1:
	                meleeDMG = (int)Math.ceil(strength * 2.25D);
	                break;
	                case 2:
	                meleeDMG = (int)Math.ceil(strength * 2.75D);
	                break;
	            }
	            break;
	        case 4:
	            switch(cls)
	            {
	                case 0:
	                meleeDMG = (int)Math.ceil(strength * 2.5D);
	                break;
	                case 1:
	                meleeDMG = (int)Math.ceil(strength * 2.25D);
	                break;
	                case 2:
	                meleeDMG = (int)Math.ceil(strength * 2.75D);
	                break;
	            }
	            break;
		default:
			break;
	    }
		
		return meleeDMG;
		
	}
	
	/**
	 * Rounds jrmcDexI times a factor up to an int. Races 0 to 3 share 4.0, 4.4 and 3.6 for classes
	 * 0 to 2, while race 4 uses 4.8, 5.2 and 4.4; dex 15 as race 4, class 1 gives 78. It writes
	 * nothing, and an unmatched race or class gives 0.
	 */
	public static int getMaxDefense(EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		byte race = nbt.func_74771_c("jrmcRace");
		byte cls = nbt.func_74771_c("jrmcClass");
		int defense = nbt.func_74762_e("jrmcDexI");
		int def = 0;
		
		switch (race)
	    {
	        case 0:
	            switch(cls)
	            {
	                case 0:
	                def = (int)Math.ceil(defense * 4D);
	                break;
	                case 1:
	                def = (int)Math.ceil(defense * 4.4D);
	                break;
	                case 2:
	                def = (int)Math.ceil(defense * 3.6D);
	                break;
	                default:
	                    break;
	            }
	            break;
	        case 1:
	            switch(cls)
	            {
	                case 0:
	                def = (int)Math.ceil(defense * 4D);
	                break;
	                case 1:
	                def = (int)Math.ceil(defense * 4.4D);
	                break;
	                case 2:
	                def = (int)Math.ceil(defense * 3.6D);
	                break;
	            }
	            break;
	        case 2:
	            switch(cls)
	            {
	                case 0:
	                def = (int)Math.ceil(defense * 4D);
	                break;
	                case 1:
	                def = (int)Math.ceil(defense * 4.4D);
	                break;
	                case 2:
	                def = (int)Math.ceil(defense * 3.6D);
	                break;
	            }
	            break;
	        case 3:
	            switch(cls)
	            {
	                case 0:
	                def = (int)Math.ceil(defense * 4D);
	                break;
	                case 1:
	                def = (int)Math.ceil(defense * 4.4D);
	                break;
	                case 2:
	                def = (int)Math.ceil(defense * 3.6D);
	                break;
	            }
	            break;
	        case 4:
	            switch(cls)
	            {
	                case 0:
	                def = (int)Math.ceil(defense * 4.8D);
	                break;
	                case 1:
	                def = (int)Math.ceil(defense * 5.2D);
	                break;
	                case 2:
	                def = (int)Math.ceil(defense * 4.4D);
	                break;
	            }
	            break;
		default:
			break;
	    }
		
		return def;
		
	}
	
	/**
	 * Rounds jrmcWilI times a factor from 4.68 to 7.28 up to an int; the "* 1" terms leave the
	 * product unchanged. Example: race 3, class 1, willpower 10 gives 72.8, which rounds up to 73;
	 * an unmatched race or class gives 0.
	 */
	public static int getMaxKiPower(EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		byte race = nbt.func_74771_c("jrmcRace");
		byte cls = nbt.func_74771_c("jrmcClass");
		int willpower = nbt.func_74762_e("jrmcWilI");
		int wil = 0;
		
		switch (race)
	    {
	        case 0:
	            switch(cls)
	            {
	                case 0:
	                wil = (int)Math.ceil(willpower * 5.72D);
	                break;
	                case 1:
	                wil = (int)Math.ceil(willpower * 6.24D);
	                break;
	                case 2:
	                wil = (int)Math.ceil(willpower * 5.2D);
	                break;
	                default:
	                    break;
	            }
	            break;
	        case 1:
	            switch(cls)
	            {
	                case 0:
	                wil = (int)Math.ceil(willpower * 1 * 6.24D);
	                break;
	                case 1:
	                wil = (int)Math.ceil(willpower * 1 * 6.67D);
	                break;
	                case 2:
	                wil = (int)Math.ceil(willpower * 1 * 5.72D);
	                break;
	            }
	            break;
	        case 2:
	            switch(cls)
	            {
	                case 0:
	                wil = (int)Math.ceil((willpower * 1) * 5.98D);
	                break;
	                case 1:
	                wil = (int)Math.ceil((willpower * 1) * 6.5D);
	                break;
	                case 2:
	                wil = (int)Math.ceil((willpower * 1) * 5.46D);
	                break;
	            }
	            break;
	        case 3:
	            switch(cls)
	            {
	                case 0:
	                wil = (int)Math.ceil(willpower * 1 * 6.67D);
	                break;
	                case 1:
	                wil = (int)Math.ceil(willpower * 1 * 7.28D);
	                break;
	                case 2:
	                wil = (int)Math.ceil(willpower * 1 * 6.22D);
	                break;
	            }
	            break;
	        case 4:
	            switch(cls)
	            {
	                case 0:
	                wil = (int)Math.ceil(willpower * 1 * 5.2D);
	                break;
	                case 1:
	                wil = (int)Math.ceil(willpower * 1 * 5.72D);
	                break;
	                case 2:
	                wil = (int)Math.ceil(willpower * 1 * 4.68D);
	                break;
	            }
	            break;
		default:
			break;
	    }
		
		return wil;
		
	}
	
	/**
	 * Uses the same race and class factors as MaxKi but reads jrmcCncI directly from the compound,
	 * stores nothing, and returns 0 for an unmatched race or class. Race 3, class 1, spirit 10
	 * gives 520.
	 */
	public static int getMaxKiPool(EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		byte race = nbt.func_74771_c("jrmcRace");
		byte cls = nbt.func_74771_c("jrmcClass");
		int spirit = nbt.func_74762_e("jrmcCncI");
		int ki = 0;
		
		switch (race)
	    {
	        case 0:
	            switch(cls)
	            {
	                case 0:
	                ki = (int)Math.ceil(spirit * 44D);
	                break;
	                case 1:
	                ki = (int)Math.ceil(spirit * 48D);
	                break;
	                case 2:
	                ki = (int)Math.ceil(spirit * 40D);
	                break;
	                default:
	                    break;
	            }
	            break;
	        case 1:
	            switch(cls)
	            {
	                case 0:
	                ki = (int)Math.ceil(spirit * 1 * 40D);
	                break;
	                case 1:
	                ki = (int)Math.ceil(spirit * 1 * 44D);
	                break;
	                case 2:
	                ki = (int)Math.ceil(spirit * 1 * 36D);
	                break;
	            }
	            break;
	        case 2:
	            switch(cls)
	            {
	                case 0:
	                ki = (int)Math.ceil(spirit * 42D);
	                break;
	                case 1:
	                ki = (int)Math.ceil(spirit * 46D);
	                break;
	                case 2:
	                ki = (int)Math.ceil(spirit * 38D);
	                break;
	            }
	            break;
	        case 3:
	            switch(cls)
	            {
	                case 0:
	                ki = (int)Math.ceil(spirit * 48D);
	                break;
	                case 1:
	                ki = (int)Math.ceil(spirit * 52D);
	                break;
	                case 2:
	                ki = (int)Math.ceil(spirit * 44D);
	                break;
	            }
	            break;
	        case 4:
	            switch(cls)
	            {
	                case 0:
	                ki = (int)Math.ceil(spirit * 40D);
	                break;
	                case 1:
	                ki = (int)Math.ceil(spirit * 44D);
	                break;
	                case 2:
	                ki = (int)Math.ceil(spirit * 36D);
	                break;
	            }
	            break;
		default:
			break;
	    }
		
		return ki;
		
	}
	
}
