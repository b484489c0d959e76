/*
 * Tuning numbers for forms plus two helpers that scale a player's stored MaxDMG, read from the
 * PlayerPersisted tag in the entity data. The fields are public and not final, so both helpers use
 * whatever multiplier is current at call time.
 */
package me.francis.customitems.references;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class FormRefs {
	public static double passiveDMG = 0.0;
	public static double redGem = 2000.0;
	public static double ultiGem = 3000.0;
	public static double fom = 5000.0;
	public static double giunteMulti = 3.4;
	public static double giunteDefense = 4.4;
	public static double opMulti = 7.0;
	public static double hakaiMulti = 5.5;

	/**
	 * Multiplies stored MaxDMG by giunteMulti; for example MaxDMG 1000 gives 1000 × 3.4 = 3400.
	 */
	public static double giunteDMG(EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		double maxDMG = nbt.func_74769_h("MaxDMG");
		double giunteDMG = maxDMG * giunteMulti;
		return giunteDMG;
	}

	/**
	 * Same lookup scaled by opMulti; MaxDMG 1000 gives 7000.
	 */
	public static double opDMG(EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		double maxDMG = nbt.func_74769_h("MaxDMG");
		double opDMG = maxDMG * opMulti;
		return opDMG;
	}
}
