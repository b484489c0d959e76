/*
 * Scales a player's stored MaxDMG by fixed factors to get damage for two forms, and holds other
 * tunable numbers. MaxDMG is a double in the PlayerPersisted compound written by Reference.MaxDMG,
 * so that method must run first; an absent value reads as 0, giving 0.
 */
package me.francis.customitems.references;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class FormRefs {

    public static double passiveDMG = 0;
    public static double redGem = 2000;
    public static double ultiGem = 3000;
    public static double fom = 5000;
    public static double giunteMulti = 3.4;
    public static double giunteDefense = 4.4;

    public static double opMulti = 7;


    /**
     * Plain multiplication of the stored value: MaxDMG 100 gives 340.0 here, and opDMG gives 700.0
     * with opMulti 7.
     */
    public static double giunteDMG(EntityPlayer player){
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        double maxDMG = nbt.func_74769_h("MaxDMG");

        double giunteDMG = (maxDMG * giunteMulti);

        return giunteDMG;

    }

    public static double opDMG(EntityPlayer player){
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        double maxDMG = nbt.func_74769_h("MaxDMG");

        double opDMG = (maxDMG * opMulti);

        return opDMG;

    }

}
