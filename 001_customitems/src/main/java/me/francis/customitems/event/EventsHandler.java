/*
 * Drives the custom item forms from persisted player NBT on every player tick. playerTick reads
 * the FranState, FranState2 and FranState3 flags along with JRMCore Ki, release, aura and hair. It
 * then applies, in a fixed order, the gem passives, the timed FranState3 boost, timer counting and
 * finally the FranState form. Each step sets the base attack damage attribute, so the last one to
 * run wins. OverCharge is a second tick listener that owns the OverChargeInterval counter and
 * raises the release in 5-point steps while the player charges. A login listener broadcasts a chat
 * line for one hard-coded player name.
 */
package me.francis.customitems.event;

import JinRyuu.JRMCore.JRMCoreH;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import me.francis.customitems.Main;
import me.francis.customitems.references.FormRefs;
import me.francis.customitems.references.Reference;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class EventsHandler {

	@SubscribeEvent
	public void playerTick(TickEvent.PlayerTickEvent event) {
		EntityPlayer player = event.player;
		// All custom state lives in the PlayerPersisted compound. Each value is read once here,
		// and nbt writes made later in the tick show up only on the next tick, unless the local
		// copy is also updated.
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		int FranState = nbt.func_74762_e("FranState"); // For Common and Normal Custom Items
		
		int FranState2 = nbt.func_74762_e("FranState2"); // Used for Additional Common Forms. Own Passive Damage for each gem
		int FranState3 = nbt.func_74762_e("FranState3"); // For Fusion of Man
		
		int Release = JRMCoreH.getInt(player, "jrmcRelease");
		int Ki = JRMCoreH.getInt(player, "jrmcEnrgy"); // getting How Much Ki the player has
		int FranTmr = nbt.func_74762_e("FranTmr");
		int FranTmr2 = nbt.func_74762_e("FranTmr2");
		int Aura = JRMCoreH.getInt( player , "jrmcAuraColor"); // this is to get the aura color
		// the Player Hair Code: example: 000002E0h31410016Y13w0000000000000000000000100001
		String DNS = JRMCoreH.getString(player, "jrmcDNS");
		
		// Both start as the whole DNS string and are cut only when the string is long enough, so a
		// short DNS leaves them equal to the full value.
		String DNSBef = JRMCoreH.getString(player, "jrmcDNS");
        String DNSAft = JRMCoreH.getString(player, "jrmcDNS");
        String opFormHair = "020000000h31410016nKR0rgre00000000000000000000100001";
        
        byte translvl = nbt.func_74771_c("jrmcState");
		
		
		// DNSBef keeps characters 0 to 6 and DNSAft everything from index 12, so a form can splice
		// a five-character code over positions 7 to 11; a 52-character DNS becomes 7 + 5 + 40
		// characters.
		if(DNS.length() >= 8) {
	            DNSBef = DNS.substring(0, 7);
	            nbt.func_74778_a("Before", DNSBef);
	        }
	        if(DNS.length() >= 13) {
	            DNSAft = DNS.substring(12);
	            nbt.func_74778_a("After", DNSAft);
	        }
	        
	        // The base hair and aura snapshot is refreshed only while FranState is zero or
	        // negative, so once a form rewrites DNS and aura, the stored base keeps the pre-form
	        // look.
	        if(FranState <= 0) {
	        	nbt.func_74778_a("BaseHairColor", DNS); // in here, we gather the hair and make it the normal hair for the player
	        	nbt.func_74768_a("BaseAura", Aura); // here we gather the color and make it the normal color for the player
	        }
	        
	        
	        String BaseHair = nbt.func_74779_i("BaseHairColor");
	    	int BaseAura = nbt.func_74762_e("BaseAura");
	    	
	    	// Both drains are truncated to int: 4% and 10% of MaxKi, so a MaxKi of 12345 gives 493
	    	// and 1234.
	    	int GiunteDrain = ((int) (Reference.MaxKi(player) * 0.04));
	        int opFormDrain = ((int) (Reference.MaxKi(player) * 0.10));
	        
	        double baseDMG = Reference.baseDamage(player);
	        // This is the PassiveDamage stored on an earlier tick, because the gem branches below
	        // rewrite the key after this read; the form sums therefore use last tick's figure.
	        double passiveDMG = nbt.func_74769_h("PassiveDamage");
	    	double giunteDMG = FormRefs.giunteDMG(player);
	    	double opDMG = FormRefs.opDMG(player);
	    	double MaxDMG = Reference.MaxDMG(player);
	    	double vanillaDMG = Reference.baseDamage(player);
	    	double fomDMG = FormRefs.fom;
	    	
	        // On death, all three flags and PassiveDamage are cleared and attack damage returns to
	        // base.
	        if(player.field_70128_L == true) {
	        	Main.defaultStuff(player);
	        	nbt.func_74768_a("FranState3", 0);
	        	nbt.func_74768_a("FranState2", 0);
	        	nbt.func_74768_a("FranState", 0);
	        	nbt.func_74768_a("PassiveDamage", 0);
	        	player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(
	        			(double) Reference.baseDamage(player)
	        			);
	        }
	        
	        // With no flag set, the timer local is zeroed and Main.defaultStuff runs on every
	        // tick.
	        if(FranState <= 0 && FranState2 <= 0 && FranState3 <= 0) {
	            if(FranState <= 0) {
	            	FranTmr = 0;
	            	Main.defaultStuff(player);
	            }
	            
	        }else {
	        	
	        	/*
	        	 * Passive Duration
	        	 */
	        	if(FranState3 == 1 && event.phase == TickEvent.Phase.END) {
	        		// Advances once per tick, since only the END phase counts; the boost below
	        		// ends when the read value is 600, about 30 seconds at 20 ticks per second.
	        		nbt.func_74768_a("FranTmr2", FranTmr2 + 1);
	        		
	        		if(FranTmr2 > 600) {
	        			nbt.func_74768_a("FranTmr2", 0);
	        		}
	        		
	        	}
	        	
	        	
	        	/*
	        	 * Passive Damage (in Common sense)
	        	 * All the Passive Damage should be here 
	        	 * This is for Gem Powers and Temporary Powers for the item
	        	 */
	        	
	        	// If Red Gem
	        	if(FranState2 == 1) {
	        		if(player.field_70128_L != true) {
	        			// The gem bonus is added on top of base damage and stored, so the
	        			// FranState3 and form branches can build on it.
	        			double passive = FormRefs.redGem + Reference.baseDamage(player);
	        			nbt.func_74780_a("PassiveDamage", passive);
	        			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(
		        				passive
		        				); 
		        				// Boosting the base attack damage	
	        		}else {
	        			// A dead player gets base damage back and a zero PassiveDamage.
	        			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(
		        				Reference.baseDamage(player)
		        				); 
		        				// Resetting the base attack damage
	        			nbt.func_74768_a("PassiveDamage", 0);
	        		}	
	        	//If Ultimate Gem
	        	}else if(FranState2 == 2) {
	        		if(player.field_70128_L != true) {
	        			// Same as the red gem, using the ultimate gem's bonus.
	        			double passive = FormRefs.ultiGem + Reference.baseDamage(player);
	        			nbt.func_74780_a("PassiveDamage", passive);
	        			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(
		        				passive
		        				); 
		        				// Boosting the base attack damage	
	        		}else {
	        			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(
		        				Reference.baseDamage(player)
		        				); 
		        				// Resetting the base attack damage
	        			nbt.func_74768_a("PassiveDamage", 0);
	        		}	
	        	}
	        	
	        	// This read happens after the gem branches have written PassiveDamage, so it
	        	// already holds this tick's gem value, to which the fom bonus is added.
	        	if(FranState3 == 1) {
	        		double passive = nbt.func_74769_h("PassiveDamage");
	        		if(player.field_70128_L != true) {
	        			double p = nbt.func_74769_h("PassiveDamage");
	        			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((fomDMG + p)); 
	        			// When the timer reads exactly 600, the boost ends: flag and timer are
	        			// cleared in nbt and in the locals, so the form branches later in this
	        			// tick see FranState3 as 0, and damage drops back to the passive alone.
	        			if(FranTmr2 == 600) {
	        				nbt.func_74768_a("FranState3", 0);
	        			    nbt.func_74768_a("FranTmr2", 0);
	        				FranState3 = 0;
	        				FranTmr2 = 0;
	        				player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(passive);
	        			}
	        		}else {
	        			// Dying ends the boost at once, with the same resets.
	        			nbt.func_74768_a("FranState3", 0);
        			    nbt.func_74768_a("FranTmr2", 0);
        				FranState3 = 0;
        				FranTmr2 = 0;
        				player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(passive);
	        		}
	        	}
	        	
	        	/*
	        	 * Counter Timer
	        	 * Reset the Counter Timer after 5 seconds
	        	 */
	        	
	        	if(FranState == 5 && FranState3 > 0 || FranState == 6 && FranState3 > 0) {
	        		// The condition reads as state 5 or 6 with FranState3 active, because && binds
	        		// tighter than ||; in that case FranTmr2 advances here together with FranTmr.
	        		if(event.phase == TickEvent.Phase.END) {
	                    nbt.func_74768_a("FranTmr", FranTmr + 1);
	                    nbt.func_74768_a("FranTmr2", FranTmr2 + 1);
	                    // The test uses the pre-increment value, so FranTmr cycles through read
	                    // values 0 to 101, and the drains that need a read of 100 fire once every
	                    // 102 ticks.
	                    if(FranTmr > 100)
	                    {
	                        nbt.func_74768_a("FranTmr", 0);
	                    }
	                    
	                    if(FranTmr2 > 600)
	                    {
	                        nbt.func_74768_a("FranTmr2", 0);
	                    }
	                }
	        	}else {
	        		if(event.phase == TickEvent.Phase.END)
		            {
		                nbt.func_74768_a("FranTmr", FranTmr + 1);
		                // FranTmr wraps after passing 100, about five seconds; Ki drains fire when
		                // it reads exactly 100. State 2 counts on to 600 instead.
		                if(FranState != 2 && FranTmr > 100)
		                {
		                    nbt.func_74768_a("FranTmr", 0);
		                }
		            }
	        	}
	        		
	            /*
	             * FranState for Common Items in Standard Form (Aka, Normal mode items that have specific powers)
	             */
	            
	            /*
	             * Store Cloning (FranState 1)
	             */
	            if(FranState == 1) {
	            	// State 1 holds only while both release and Ki are positive; each tick it
	            	// forces attack damage to 10.0 and sets a fixed aura and hair.
	            	if(Release > 0) {
	            		if(Ki > 0) {
	            			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0);
	            			// The contains check stops B from being appended again on every tick.
	            			if(!nbt.func_74779_i("jrmcStatusEff").contains("B")) { JRMCoreH.setString(nbt.func_74779_i("jrmcStatusEff") + "B", player, "jrmcStatusEff"); }
	                		JRMCoreH.setInt(7347916, player, "jrmcAuraColor");
	                		JRMCoreH.setString(opFormHair, player, "jrmcDNS");
	            			// Takes 250 straight from the stored energy once per timer cycle.
	            			if(FranTmr == 100 && event.phase == TickEvent.Phase.END) {
	            				nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - 250));
	            			}
	            		}else { Main.defaultStuff(player); }
	            		
	            	}else {
	            		FranState = 0;
	            		Main.defaultStuff(player);
	            	}
	            /*
	             * Giunte Effect
	             */
	            }else if(FranState == 5) {
	            	// Turning Super Stats Off
	            	if(translvl > 0) {
						// While above 0, the JRMCore state byte is reset to 0 each tick, holding
						// it at 0 for as long as the form lasts.
						nbt.func_74774_a("jrmcState", (byte) 0);
					}
	            	// Checking Release 
	            	if(Release > 0) {
	            		// If Ki is Present
	            		if(Ki > 0) {
	            			/*
			            	 * It all boils down to this. 
			            	 * 1 aura with multiple hair combination that users should discover
			            	 * Aura: 65280
			            	 * Hair: 00(HS)02A0h31(HC)1410(ED)i(BA)03j1w(AA)30000000000000000000000(EP)1 00001
			            	 */
	            			JRMCoreH.setInt(0xFF00, player, "jrmcAuraColor");
	            			// Splices this form's five-character code between the saved head and
	            			// tail of the current DNS.
	            			JRMCoreH.setString(DNSBef + "03njK" + DNSAft, player, "jrmcDNS");
	            			// The four cases set damage to giunteDMG plus whichever of the gem
	            			// passive and the timed boost are active; with passive 30, giunte 50
	            			// and fom 20, damage is 100 with both and 80 with the gem only.
	            			if(FranState2 > 0 && FranState3 > 0) {
	            				player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(
		        						passiveDMG + giunteDMG + fomDMG
		        						);
	            				// In the combined cases, FranState3 is also cleared here when
	            				// FranTmr2 reads 600; only the stored flag changes, so the local
	            				// keeps its value for the rest of this tick.
	            				if(FranTmr2 == 600) {
	            					nbt.func_74768_a("FranState3", 0);
	            				}
	            				// Every case drains the same GiunteDrain once per timer cycle.
	            				if(FranTmr == 100 && event.phase == TickEvent.Phase.END) {
	            					nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - GiunteDrain));
	            				}
	            			}else if(FranState2 > 0) {
	            					player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(
	            							passiveDMG + giunteDMG
	            							);
	            					if(FranTmr == 100 && event.phase == TickEvent.Phase.END) {
	            						nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - GiunteDrain));
	            					}
	            			}else if(FranState3 > 0) {
	            				player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(
	            						giunteDMG + fomDMG
	            						);
	            				if(FranTmr2 == 600) {
	            					nbt.func_74768_a("FranState3", 0);
	            				}
	            				if(FranTmr == 100 && event.phase == TickEvent.Phase.END) {
	            					nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - GiunteDrain));
	            				}
	            			}else {
	            				player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(giunteDMG);
	            				if(FranTmr == 100 && event.phase == TickEvent.Phase.END) {
	            					nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - GiunteDrain));
	            				}
	            			}
	            		}else if(Ki <= 0){
	            			// Running out of Ki ends the form: defaults are restored and the
	            			// stored release byte is zeroed.
	            			Main.defaultStuff(player);
	            			nbt.func_74774_a("jrmcRelease", (byte) 0);
	            		}
	            	}else {
	            		Main.defaultStuff(player);
		            	}
	            /*
	             * Assault (Charged) Effect
	             */
	            }else if(FranState == 6) {
	            	// Turning Super Stats Off
	            	if(translvl > 0) {
						nbt.func_74774_a("jrmcState", (byte) 0);
					}
	            	// Checking Release 
	            	if(Release > 0) {
	            		// If Ki is Present
	            		if(Ki > 0) {
	            			/*
	            			 * Overpower Color:
	            			 * Aura: 8192000
	            			 * Hair: 00h31
	            			 */
	            			JRMCoreH.setInt(0x7D0000, player, "jrmcAuraColor");
	            			// This is the same splice as form 5, with this form's code; the damage
	            			// cases mirror form 5 but use opDMG and the larger 10% drain.
	            			JRMCoreH.setString(DNSBef + "00h31" + DNSAft, player, "jrmcDNS");
	            			if(FranState2 > 0 && FranState3 > 0) {
	            				player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(
		        						passiveDMG + opDMG + fomDMG
		        						);
	            				if(FranTmr == 100 && event.phase == TickEvent.Phase.END) {
	            					nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - opFormDrain));
	            				}
	            				if(FranTmr2 == 600) {
	            					nbt.func_74768_a("FranState3", 0);
	            				}
	            			}else if(FranState2 > 0) {
	            					player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(
	            							passiveDMG + opDMG
	            							);
	            					if(FranTmr == 100 && event.phase == TickEvent.Phase.END) {
	            						nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - opFormDrain));
	            					}
	            			}else if(FranState3 > 0) {
	            				player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(
	            						opDMG + fomDMG
	            						);
	            				if(FranTmr == 100 && event.phase == TickEvent.Phase.END) {
	            					nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - opFormDrain));
	            				}
	            				if(FranTmr2 == 600) {
	            					nbt.func_74768_a("FranState3", 0);
	            				}
	            			}else {
	            				player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(opDMG);
	            				if(FranTmr == 100 && event.phase == TickEvent.Phase.END) {
	            					nbt.func_74768_a("jrmcEnrgy", (nbt.func_74762_e("jrmcEnrgy") - opFormDrain));
	            				}
	            			}
	            		}else if(Ki <= 0){
	            			// Besides form 5's cleanup, the stored energy is also set to 0 here.
	            			Main.defaultStuff(player);
	            			nbt.func_74774_a("jrmcRelease", (byte) 0);
	            			nbt.func_74768_a("jrmcEnrgy", 0);
	            		}
	            	
	            	}else { Main.defaultStuff(player); }
	            	
	            /*
	             * Red Gem Bonus
	             */
	            }else if (FranState == 2) {
	            	if(player.field_70128_L != true) {
	            		// State 2 sets a flat 5000 attack damage. FranTmr does not wrap at 100 in
	            		// this state, so it keeps counting until it reads 600, then the state ends
	            		// and damage is set to 1.0.
	            		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5000.0); 
	            		if(FranTmr == 600) {
	        				nbt.func_74768_a("FranState", 0);
	        				nbt.func_74768_a("FranTmr", 0);
	        				FranState = 0;
	        				FranTmr = 0;
	        				player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
	        			}
	            	}else {
	            		// Death ends the bonus immediately, with the same resets.
	            		nbt.func_74768_a("FranState", 0);
	        			nbt.func_74768_a("FranTmr", 0);
	        			FranState = 0;
	        			FranTmr = 0;
	        			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
	            	}
	            /*
	             * Red Gem
	             */
	            }else if(FranState == 3) {
	            	// States 3 and 4 each run once: they move the gem into FranState2 (1 for red,
	            	// 2 for ultimate) and clear FranState, so the passive branches take over from
	            	// the next tick.
	            	if(player.field_70128_L != true) {
	            		nbt.func_74768_a("FranState2", 1);
	            		nbt.func_74768_a("FranState", 0);
	            	}
            	/*
            	 * Ultimate Gem
            	 */
	            }else if(FranState == 4) {
	            	if(player.field_70128_L != true) {
	            		nbt.func_74768_a("FranState2", 2);
	            		nbt.func_74768_a("FranState", 0);
	            	}
	            }
	            
	        }
	    }
	
	// The Over Charge
	// Checks after 2.5 seconds
	@SubscribeEvent
	public void OverCharge(TickEvent.PlayerTickEvent event) {
		EntityPlayer player = event.player; // Player
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		String PU = "OC";
		
		// Seeds the counter at 1 on first use, so the 50-tick wait starts from a known value.
		if(!nbt.func_74764_b("OverChargeInterval")) { nbt.func_74768_a("OverChargeInterval", 1); }
		// release can go up to 125%
		int release = nbt.func_74771_c("jrmcRelease");
		int interval = nbt.func_74762_e("OverChargeInterval");
		// OverChargeCheck sets the ceiling: release climbs from 100 in 5-point steps up to 100 + 5
		// × check, so check 3 stops at 115, and a check outside 1 to 5 changes nothing.
		int check = nbt.func_74762_e("OverChargeCheck");
		
    	String txt = nbt.func_74779_i("jrmcSSlts");
    	
		// Runs only in the END phase, once per tick, and only when the slot string contains OC9,
		// which also satisfies the OC test.
		if(event.phase == TickEvent.Phase.END && (txt.contains(PU) && txt.contains(PU + "9"))) {
			// While the status string holds A, the counter climbs, and when it reads 50 (about 2.5
			// seconds) one step is applied.
			if((nbt.func_74779_i("jrmcStatusEff").contains("A"))) { // you are charging
				if(interval >= 50) { // checks every 2.5 seconds
	        		
					// Each chain is keyed to one check value and compares the release read at the
					// top, so at most one step fires per pass; with check 2, release goes 100 to
					// 105, then 105 to 110, then stays. A release that is not 100, 105, 110, 115
					// or 120 is left alone.
					if(release == 100 && check == 1) { nbt.func_74774_a("jrmcRelease", (byte) 105); interval = 1; } // 105%
	        			
					if(release == 100 && check == 2) { nbt.func_74774_a("jrmcRelease", (byte) 105); interval = 1; } // 105%
					else if(release == 105 && check == 2) { nbt.func_74774_a("jrmcRelease", (byte) 110); interval = 1; } // 110%
	        		
					if(release == 100 && check == 3) { nbt.func_74774_a("jrmcRelease", (byte) 105); interval = 1; } // 105%
					else if(release == 105 && check == 3) { nbt.func_74774_a("jrmcRelease", (byte) 110); interval = 1; } // 110%
					else if(release == 110 && check == 3) { nbt.func_74774_a("jrmcRelease", (byte) 115); interval = 1; } // 115%
					
					if(release == 100 && check == 4) { nbt.func_74774_a("jrmcRelease", (byte) 105); interval = 1; } // 105%
					else if(release == 105 && check == 4) { nbt.func_74774_a("jrmcRelease", (byte) 110); interval = 1; } // 110%
					else if(release == 110 && check == 4) { nbt.func_74774_a("jrmcRelease", (byte) 115); interval = 1; } // 115%
					else if(release == 115 && check == 4) { nbt.func_74774_a("jrmcRelease", (byte) 120); interval = 1; } // 120%
					
					// The top step of 125 still fits the signed byte, whose maximum is 127.
					if(release == 100 && check == 5) { nbt.func_74774_a("jrmcRelease", (byte) 105); interval = 1; } // 105%
					else if(release == 105 && check == 5) { nbt.func_74774_a("jrmcRelease", (byte) 110); interval = 1; } // 110%
					else if(release == 110 && check == 5) { nbt.func_74774_a("jrmcRelease", (byte) 115); interval = 1; } // 115%
					else if(release == 115 && check == 5) { nbt.func_74774_a("jrmcRelease", (byte) 120); interval = 1; } // 120%
					else if(release == 120 && check == 5) { nbt.func_74774_a("jrmcRelease", (byte) 125); interval = 1; } // 125% Max
	        			
	        			
	        		// End Checking
	        		interval = 1;
	        		// The counter restarts at 1 whether or not a step fired.
	        		nbt.func_74768_a("OverChargeInterval", interval);
	        	}else{ interval++; nbt.func_74768_a("OverChargeInterval", interval); }
			}else { // not charging
				
				// While not charging, the counter falls by one per tick down to 0, so resuming the
				// charge soon keeps part of the progress.
				if(interval <= 0) { interval = 0; }
				else { interval--; }
				nbt.func_74768_a("OverChargeInterval", interval);
			}
        }
	}
	
	@SubscribeEvent
	public void PlayerLoggedInEvent(PlayerEvent.PlayerLoggedInEvent event) throws InterruptedException {
		EntityPlayer player = event.player;
		
		// Compares the exact player name, and on a match broadcasts the formatted line to all
		// online players through the server's configuration manager.
		if(player.func_70005_c_().equals("ExampleOwner")) {
			MinecraftServer.func_71276_C().func_71203_ab().func_148539_a(new ChatComponentText(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.UNDERLINE + "" + EnumChatFormatting.BOLD + "The Owner of Dragon Craft Super has joined")); 
		}
	}
	
}
