/*
 * Puts two players into combat when one player damages another, unless the victim is inside a
 * configured safezone, in which case the hit is cancelled. The state lives in each player's
 * 'PlayerPersisted' compound: 'DCSCombatAttacker' holds the opponent's name or "None", and
 * 'DCSCombatStartTime' holds the wall-clock milliseconds of the latest hit. The hurt handler
 * writes both keys on every hit that counts, and the tick handler reads them and clears the tag 30
 * seconds after the last hit or when the player is dead.
 */
package me.francis.customitems.event;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.references.Names;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class CombatLogEvent
{
	@SubscribeEvent
	public void setCombatTag(LivingHurtEvent event)
	{
		if (!DCSConfig.combatLogEnable)
		{
			//do nothing if combattag isn't enabled
		}
		else if (!event.entity.field_70170_p.field_72995_K && event.entity != null && event.entity instanceof EntityPlayer && event.source.func_76346_g() != null && event.source.func_76346_g() instanceof EntityPlayer)
		{
			EntityPlayer attackedPlayer = (EntityPlayer) event.entity;
			EntityPlayer attacker = (EntityPlayer) event.source.func_76346_g();
			NBTTagCompound nbtAttacked = attackedPlayer.getEntityData().func_74775_l("PlayerPersisted");
			NBTTagCompound nbtAttacker = attacker.getEntityData().func_74775_l("PlayerPersisted");
			long curTime = System.currentTimeMillis();


			String[] safezoneXCords = DCSConfig.safezoneXpositions;
			String[] safezoneZCords = DCSConfig.safezoneZpositions;		
			String[] dims = DCSConfig.safezoneDimensionID;

			int i;
			// Every dimension ID is parsed before any zone is checked; a non-numeric entry throws
			// NumberFormatException here, outside the try below.
			int dimensions[] = new int[dims.length];

			for(i=0; i < dims.length; i++)
			{
				dimensions[i] = Integer.parseInt(dims[i]);
			}

			int posX1 = 0;
			int posX2 = 0;
			int posZ1 = 0;
			int posZ2 = 0;

			// The three config arrays are parallel: entry x of the dimension, X and Z lists
			// together describe one safezone.
			for(int x=0; x < dimensions.length; x++)
			{
				if(!(dims[x].contains(Integer.toString(attacker.field_71093_bK))))//check if the safezonefile contains a dimension ID that matches the players dimension
				{
					//if not then skip the attkastuff							
				}
				else
				{
					for(i=x; i < safezoneXCords.length; i++)//if it does contain the dim ID then loop through all the X,Zcords and setpositions
					{
						String safezoneXPositions = safezoneXCords[i-i+x];
						String safezoneZPositions = safezoneZCords[i-i+x];

						// Each entry is 'max;min'. For example, X '100;-100' gives posX1 100 and
						// posX2 -100, and the test below needs posX1 ≥ x ≥ posX2, so the larger
						// value must come first.
						String[] positionsX = safezoneXPositions.split(";");
						String[] positionsZ = safezoneZPositions.split(";");

						try
						{

							posX1 = Integer.valueOf(positionsX[0]);
							posX2 = Integer.valueOf(positionsX[1]);
							posZ1 = Integer.valueOf(positionsZ[0]);
							posZ2 = Integer.valueOf(positionsZ[1]);
						}
						catch(NumberFormatException exc)
						{
							// A bad coordinate entry is skipped; the other safezones still apply.
							exc.printStackTrace();
							continue;
						}

						// The zone applies only when the victim is in the dimension that the
						// matched entry names.
						if(attackedPlayer.field_71093_bK == dimensions[x])
						{
							if(attackedPlayer.field_70165_t <= posX1 && attackedPlayer.field_70165_t >= posX2 && attackedPlayer.field_70161_v <= posZ1 && attackedPlayer.field_70161_v >= posZ2) //check the X and Z cords of the player who got hit
							{
								attacker.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You cannot deal damage here as this is a " + EnumChatFormatting.GREEN + "Safezone."));
								attackedPlayer.func_70653_a(attackedPlayer, 0, 0, 0);
								System.out.println("Player: " + attacker.func_70005_c_() + " attacked " + attackedPlayer.func_70005_c_() + " in Safezone ID: " + attacker.field_71093_bK + " at X: " + posX1 + " - " + posX2 + " Z: " + posZ1 + " - " + posZ2);
								// Cancelling the hurt event stops the damage, and the return skips
								// combat tagging for this hit.
								event.setResult(Event.Result.DENY);
								event.setCanceled(true);
								return;
							}
							else
							{
								// A victim outside this zone ends the inner scan, and the outer
								// loop moves on to the next dimension entry.
								break;
							}
						}
					}
				}
			}

			if (event.isCanceled() || event.getResult().equals(Event.Result.DENY))
			{
				//do nothing
			}
			else //else if not in safezone
			{
				// An attacker value of "None", empty or a single space means the player is not yet
				// tagged, so the warning is sent only when combat starts; later hits only refresh
				// the time.
				if (nbtAttacked.func_74779_i("DCSCombatAttacker").equalsIgnoreCase("None") || nbtAttacked.func_74779_i("DCSCombatAttacker").equalsIgnoreCase("") || nbtAttacked.func_74779_i("DCSCombatAttacker").equalsIgnoreCase(" "))
				{
					attackedPlayer.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You are in combat. " + EnumChatFormatting.DARK_RED + "" + EnumChatFormatting.BOLD + "Leaving the game will kill you."));
					String timeStamp = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Calendar.getInstance().getTime());
					System.out.println("Player: " + attacker.func_70005_c_() + " started combat with " + attackedPlayer.func_70005_c_() + " at " + timeStamp);
				}

				if (nbtAttacker.func_74779_i("DCSCombatAttacker").equalsIgnoreCase("None") || nbtAttacker.func_74779_i("DCSCombatAttacker").equalsIgnoreCase("") || nbtAttacker.func_74779_i("DCSCombatAttacker").equalsIgnoreCase(" "))
				{
					attacker.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You are in combat. " + EnumChatFormatting.DARK_RED + "" + EnumChatFormatting.BOLD + "Leaving the game will kill you."));
				}

				// Each hit overwrites both players' opponent and start time, so the 30-second
				// window runs from the latest hit.
				nbtAttacked.func_74778_a("DCSCombatAttacker", attacker.func_70005_c_());
				nbtAttacked.func_74772_a("DCSCombatStartTime", curTime);
				nbtAttacker.func_74778_a("DCSCombatAttacker", attackedPlayer.func_70005_c_());
				nbtAttacker.func_74772_a("DCSCombatStartTime", curTime);
			}
		}
	}

	@SubscribeEvent
	public void updateCombatTimer(TickEvent.PlayerTickEvent	event)
	{
		EntityPlayer player = event.player;
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		long startTime = nbt.func_74763_f("DCSCombatStartTime");
		long curTime = System.currentTimeMillis();
		// Integer division of the elapsed milliseconds by 1000 is compared with this value, so
		// 29999 ms counts as 29 seconds and does not yet expire the tag.
		int tagTime = 30;
		if (!nbt.func_74779_i("DCSCombatAttacker").equalsIgnoreCase("None"))
		{
			// A start time of 0 marks a tag that has already been cleared, so an expired tag is
			// reset and announced only once.
			if (nbt.func_74763_f("DCSCombatStartTime") > 0)
			{
				if (((curTime - startTime)/1000 >= tagTime) || (player.field_70128_L)) //if the combat tag has expired or they died
				{
					nbt.func_74778_a("DCSCombatAttacker", "None");
					nbt.func_74772_a("DCSCombatStartTime", 0);
					player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "You are no longer in combat."));
					System.out.println("Player: " + player.func_70005_c_() + " is no longer in combat");
				}
			}
		}
	}
}
