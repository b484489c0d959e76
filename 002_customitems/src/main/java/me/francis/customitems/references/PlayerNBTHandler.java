/*
 * Keeps per-player NBT for the mod: createPlayerNBT builds the DCSNBTData container and its
 * sub-entries, and swapProfile switches named profiles. A swap snapshots the PlayerPersisted
 * compound into the profile store under the current name, empties PlayerPersisted, copies the
 * target profile in, and records the new name. saveProfile and defaultDBCPlayerData are the copy
 * and clear steps it relies on.
 */
package me.francis.customitems.references;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class PlayerNBTHandler {

	/**
	 * Walks an array snapshot of the key set rather than the live set, so changing the compound on
	 * each key doesn't disturb the loop.
	 */
	public static void defaultDBCPlayerData(EntityPlayer player, NBTTagCompound nbtProfile) {
		for (Object key : nbtProfile.func_150296_c().toArray()) {
			nbtProfile.func_82580_o((String) key);
		}
	}

	/**
	 * Keys present in paste but absent from copy are left alone, which is why swapProfile clears
	 * its destination before copying in.
	 */
	public static void saveProfile(NBTTagCompound copy, NBTTagCompound paste) {
		for (Object key : copy.func_150296_c()) {
			paste.func_74782_a((String) key, copy.func_74781_a((String) key).func_74737_b());
		}
	}

	/**
	 * Each step checks for its key first, so repeated calls only add what is missing.
	 */
	public static void createPlayerNBT(EntityPlayer player) {
		NBTTagCompound playerData = player.getEntityData();
		if (!playerData.func_74764_b("DCSNBTData")) {
			playerData.func_74782_a("DCSNBTData", new NBTTagCompound());
			playerData.func_74775_l("DCSNBTData");
			System.out.println(player.func_70005_c_() + "'s DCSNBTData has been created");
		}
		if (!playerData.func_74775_l("DCSNBTData").func_74764_b("SCAData")) {
			playerData.func_74775_l("DCSNBTData").func_74782_a("SCAData", new NBTTagCompound());
		}
		// The DCSBounty key guards a one-time copy of three bounty values from PlayerPersisted;
		// once it exists, later calls skip all three.
		if (!playerData.func_74775_l("DCSNBTData").func_74764_b("DCSBounty")) {
			playerData.func_74775_l("DCSNBTData").func_74768_a("DCSBountiesClaimed",
					playerData.func_74775_l("PlayerPersisted").func_74762_e("DCSBountiesClaimed"));
			playerData.func_74775_l("DCSNBTData").func_74768_a("DCSBounty",
					playerData.func_74775_l("PlayerPersisted").func_74762_e("DCSBounty"));
			playerData.func_74775_l("DCSNBTData").func_74778_a("DCSBountySetter",
					playerData.func_74775_l("PlayerPersisted").func_74779_i("DCSBountySetter"));
		}
	}

	/**
	 * Snapshotting must come before the clear, or the saved profile would be stored empty; if both
	 * names are equal, the state just saved is loaded straight back.
	 */
	public static void swapProfile(EntityPlayer player, String currentProfile, String targetProfile) {
		NBTTagCompound dcsData = player.getEntityData().func_74775_l(Reference.DCSTagCompound);
		NBTTagCompound persisted = player.getEntityData().func_74775_l("PlayerPersisted");
		NBTTagCompound saved = new NBTTagCompound();
		saveProfile(persisted, saved);
		dcsData.func_74782_a(currentProfile, saved);
		// A profile never saved before reads as an empty compound, so it starts from the defaults.
		defaultDBCPlayerData(player, persisted);
		saveProfile(dcsData.func_74775_l(targetProfile), persisted);
		dcsData.func_74778_a(Reference.CurrentProfileName, targetProfile);
	}

}
