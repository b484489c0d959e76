/*
 * Derives a player's combat stats from JRMCore attributes plus race and class bytes, and writes
 * each result into the player's PlayerPersisted compound so other code, such as FormRefs, can read
 * it back later. Each stat method reads an attribute, picks a multiplier by race (0 to 4) and then
 * class (0 to 2), stores the product and returns it. A race or class outside those ranges stores
 * nothing. Two random helpers pick a sword rarity tier and a 1-based position in the sword name
 * list.
 */
package me.francis.customitems.references;

import JinRyuu.JRMCore.JRMCoreH;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class Reference {

    public static final String MOD_ID = "recipes";

    /**
     * Reads the stored base attack damage as an integer and forces it to at least 1, so every
     * caller sees a positive number: a missing key reads as 0 and becomes 1, while 5 stays 5.
     */
    public static int baseDamage(EntityPlayer player){
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        int baseDamage = nbt.func_74762_e("BaseAttackDamage");
        if (baseDamage <= 0){
            baseDamage = 1;
        }
        // Writing back even when nothing changed keeps the tag holding the clamped value rather
        // than the raw one.
        nbt.func_74768_a("BaseAttackDamage", baseDamage);
        return baseDamage;

    }

    /**
     * Returns maximum health as an attribute times a race/class multiplier and saves it under
     * MaxHP as a double, though the method returns int. Races 0, 1, 2 and 4 share the multipliers
     * 20, 18 and 22 for classes 0, 1 and 2, and race 3 uses 22, 20 and 24. For example, a value of
     * 10 with race 3 and class 2 gives 240, stored as 240.0. Any other race or class returns 0 and
     * leaves the stored value untouched.
     */
    public static int MaxHP(EntityPlayer player){
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        // Attribute at index 2 of JRMCoreH.AttrbtNbtI; MaxStam reads the same index, so health and
        // stamina scale from one value.
        int Con = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]);
        byte race = JRMCoreH.getByte(player, "jrmcRace");
        byte classR = JRMCoreH.getByte(player, "jrmcClass");
        // Starts at 0 so that an unmatched race or class passes through every switch without
        // assignment and the method returns 0.
        int maxHP = 0;
        int NBTMaxHP = nbt.func_74762_e("MaxHP");


        switch (race){
            case 0:
                switch (classR){
                    case 0:
                        maxHP = Con * 20;
                        nbt.func_74780_a("MaxHP", (double)maxHP);
                        break;
                    case 1:
                        maxHP = Con * 18;
                        nbt.func_74780_a("MaxHP", (double)maxHP);
                        break;
                    case 2:
                        maxHP = Con * 22;
                        nbt.func_74780_a("MaxHP", (double)maxHP);
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                switch (classR){
                    case 0:
                        maxHP = Con * 20;
                        nbt.func_74780_a("MaxHP", (double)maxHP);
                        break;
                    case 1:
                        maxHP = Con * 18;
                        nbt.func_74780_a("MaxHP", (double)maxHP);
                        break;
                    case 2:
                        maxHP = Con * 22;
                        nbt.func_74780_a("MaxHP", (double)maxHP);
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                switch (classR){
                    case 0:
                        maxHP = Con * 20;
                        nbt.func_74780_a("MaxHP", (double)maxHP);
                        break;
                    case 1:
                        maxHP = Con * 18;
                        nbt.func_74780_a("MaxHP", (double)maxHP);
                        break;
                    case 2:
                        maxHP = Con * 22;
                        nbt.func_74780_a("MaxHP", (double)maxHP);
                        break;
                    default:
                        break;
                }
                break;
            // Race 3 is the only race with different health multipliers, two points above the
            // others for each class.
            case 3:
                switch (classR){
                    case 0:
                        maxHP = Con * 22;
                        nbt.func_74780_a("MaxHP", (double)maxHP);
                        break;
                    case 1:
                        maxHP = Con * 20;
                        nbt.func_74780_a("MaxHP", (double)maxHP);
                        break;
                    case 2:
                        maxHP = Con * 24;
                        nbt.func_74780_a("MaxHP", (double)maxHP);
                        break;
                    default:
                        break;
                }
                break;
            // As the last case, race 4 needs no trailing break; adding a case after it would
            // require one, or race 4 would fall into the new case.
            case 4:
                switch (classR){
                    case 0:
                        maxHP = Con * 20;
                        nbt.func_74780_a("MaxHP", (double)maxHP);
                        break;
                    case 1:
                        maxHP = Con * 18;
                        nbt.func_74780_a("MaxHP", (double)maxHP);
                        break;
                    case 2:
                        maxHP = Con * 22;
                        nbt.func_74780_a("MaxHP", (double)maxHP);
                        break;
                    default:
                        break;
                }
        }
        return maxHP;
    }

    /**
     * Returns maximum damage as the attribute at index 0 of JRMCoreH.AttrbtNbtI times a race/class
     * factor, stored as a double under MaxDMG, which FormRefs.giunteDMG and opDMG read back. Races
     * 0, 3 and 4 use 2.5, 2.2 and 2.7 for classes 0 to 2, race 1 uses 3.2, 3.0 and 3.5, and race 2
     * uses 2.8, 2.6 and 3.1. For example, a value of 40 with race 1 and class 2 gives 140.0. An
     * unmatched race or class returns 0.0 without writing.
     */
    public static double MaxDMG(EntityPlayer player){
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        int Str = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]);
        byte race = JRMCoreH.getByte(player, "jrmcRace");
        byte classR = JRMCoreH.getByte(player, "jrmcClass");
        double maxDMG = 0;
        int NBTMaxDMG = nbt.func_74762_e("MaxDMG");


        switch (race){
            case 0:
                switch (classR){
                    case 0:
                        maxDMG = Str * 2.5;
                        nbt.func_74780_a("MaxDMG", maxDMG);
                        break;
                    case 1:
                        maxDMG = Str * 2.2;
                        nbt.func_74780_a("MaxDMG", maxDMG);
                        break;
                    case 2:
                        maxDMG = Str * 2.7;
                        nbt.func_74780_a("MaxDMG", maxDMG);
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                switch (classR){
                    case 0:
                        maxDMG = Str * 3.2;
                        nbt.func_74780_a("MaxDMG", maxDMG);
                        break;
                    case 1:
                        maxDMG = Str * 3.0;
                        nbt.func_74780_a("MaxDMG", maxDMG);
                        break;
                    case 2:
                        maxDMG = Str * 3.5;
                        nbt.func_74780_a("MaxDMG", maxDMG);
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                switch (classR){
                    case 0:
                        maxDMG = Str * 2.8;
                        nbt.func_74780_a("MaxDMG", maxDMG);
                        break;
                    case 1:
                        maxDMG = Str * 2.6;
                        nbt.func_74780_a("MaxDMG", maxDMG);
                        break;
                    case 2:
                        maxDMG = Str * 3.1;
                        nbt.func_74780_a("MaxDMG", maxDMG);
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                switch (classR){
                    case 0:
                        maxDMG = Str * 2.5;
                        nbt.func_74780_a("MaxDMG", maxDMG);
                        break;
                    case 1:
                        maxDMG = Str * 2.2;
                        nbt.func_74780_a("MaxDMG", maxDMG);
                        break;
                    case 2:
                        maxDMG = Str * 2.7;
                        nbt.func_74780_a("MaxDMG", maxDMG);
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                switch (classR){
                    case 0:
                        maxDMG = Str * 2.5;
                        nbt.func_74780_a("MaxDMG", maxDMG);
                        break;
                    case 1:
                        maxDMG = Str * 2.2;
                        nbt.func_74780_a("MaxDMG", maxDMG);
                        break;
                    case 2:
                        maxDMG = Str * 2.7;
                        nbt.func_74780_a("MaxDMG", maxDMG);
                        break;
                    default:
                        break;
                }
        }
        return maxDMG;
    }

    /**
     * Returns maximum stamina from the same attribute as MaxHP times a race/class factor, stored
     * as a double under MaxStam. Within each race, class 1 gets the lowest factor and class 2 the
     * highest; race 0, for example, uses 4.5, 4.2 and 4.9. A value of 20 with race 4 and class 1
     * gives 70.0. An unmatched race or class returns 0.0 and writes nothing.
     */
    public static double MaxStam(EntityPlayer player){
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        int Con = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]);
        byte race = JRMCoreH.getByte(player, "jrmcRace");
        byte classR = JRMCoreH.getByte(player, "jrmcClass");
        double maxStam = 0;
        int NBTMaxStam = nbt.func_74762_e("MaxStam");


        switch (race){
            case 0:
                switch (classR){
                    case 0:
                        maxStam = Con * 4.5;
                        nbt.func_74780_a("MaxStam", maxStam);
                        break;
                    case 1:
                        maxStam = Con * 4.2;
                        nbt.func_74780_a("MaxStam", maxStam);
                        break;
                    case 2:
                        maxStam = Con * 4.9;
                        nbt.func_74780_a("MaxStam", maxStam);
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                switch (classR){
                    case 0:
                        maxStam = Con * 3.5;
                        nbt.func_74780_a("MaxStam", maxStam);
                        break;
                    case 1:
                        maxStam = Con * 3.2;
                        nbt.func_74780_a("MaxStam", maxStam);
                        break;
                    case 2:
                        maxStam = Con * 3.9;
                        nbt.func_74780_a("MaxStam", maxStam);
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                switch (classR){
                    case 0:
                        maxStam = Con * 4.1;
                        nbt.func_74780_a("MaxStam", maxStam);
                        break;
                    case 1:
                        maxStam = Con * 3.7;
                        nbt.func_74780_a("MaxStam", maxStam);
                        break;
                    case 2:
                        maxStam = Con * 4.4;
                        nbt.func_74780_a("MaxStam", maxStam);
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                switch (classR){
                    case 0:
                        maxStam = Con * 3.5;
                        nbt.func_74780_a("MaxStam", maxStam);
                        break;
                    case 1:
                        maxStam = Con * 3.1;
                        nbt.func_74780_a("MaxStam", maxStam);
                        break;
                    case 2:
                        maxStam = Con * 3.8;
                        nbt.func_74780_a("MaxStam", maxStam);
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                switch (classR){
                    case 0:
                        maxStam = Con * 3.8;
                        nbt.func_74780_a("MaxStam", maxStam);
                        break;
                    case 1:
                        maxStam = Con * 3.5;
                        nbt.func_74780_a("MaxStam", maxStam);
                        break;
                    case 2:
                        maxStam = Con * 4.2;
                        nbt.func_74780_a("MaxStam", maxStam);
                        break;
                    default:
                        break;
                }
        }
        return maxStam;
    }

    /**
     * Returns maximum ki as the attribute at index 5 of JRMCoreH.AttrbtNbtI times an integer
     * factor, stored as an int under MaxKi. Unlike the other stats, class 1 gets the highest
     * factor and class 2 the lowest; race 3, for example, uses 48, 52 and 44. A value of 10 with
     * race 3 and class 1 gives 520. Because int multiplication wraps, an attribute above
     * Integer.MAX_VALUE / 52 would give a negative result.
     */
    public static int MaxKi(EntityPlayer player){
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        int Spi = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]);
        byte race = JRMCoreH.getByte(player, "jrmcRace");
        byte classR = JRMCoreH.getByte(player, "jrmcClass");
        // Seeded from the stored value, so an unmatched race or class returns whatever MaxKi last
        // held (0 if never written) instead of 0.
        int maxKi = nbt.func_74762_e("MaxKi");

        switch (race){
            case 0:
                switch (classR){
                    case 0:
                        // maxSpi is declared in the first case, but Java scopes it to the whole
                        // inner switch block, which is why later cases can assign it without
                        // declaring it. Moving this declaration out of case 0 would stop the other
                        // cases compiling. It always equals maxKi here, so the stored and returned
                        // values match.
                        int maxSpi = Spi * 44;
                        maxKi = (Spi * 44);
                        nbt.func_74768_a("MaxKi", maxSpi);
                        break;
                    case 1:
                        maxSpi = Spi * 48;
                        maxKi = (Spi * 48);
                        nbt.func_74768_a("MaxKi", maxSpi);
                        break;
                    case 2:
                        maxSpi = Spi * 40;
                        maxKi = (Spi * 40);
                        nbt.func_74768_a("MaxKi", maxSpi);
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                switch (classR){
                    case 0:
                        int maxSpi = Spi * 40;
                        maxKi = (Spi * 40);
                        nbt.func_74768_a("MaxKi", maxSpi);
                        break;
                    case 1:
                        maxSpi = Spi * 44;
                        maxKi = (Spi * 44);
                        nbt.func_74768_a("MaxKi", maxSpi);
                        break;
                    case 2:
                        maxSpi = Spi * 36;
                        maxKi = (Spi * 36);
                        nbt.func_74768_a("MaxKi", maxSpi);
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                switch (classR){
                    case 0:
                        int maxSpi = Spi * 42;
                        maxKi = (Spi * 42);
                        nbt.func_74768_a("MaxKi", maxSpi);
                        break;
                    case 1:
                        maxSpi = Spi * 46;
                        maxKi = (Spi * 46);
                        nbt.func_74768_a("MaxKi", maxSpi);
                        break;
                    case 2:
                        maxSpi = Spi * 38;
                        maxKi = (Spi * 38);
                        nbt.func_74768_a("MaxKi", maxSpi);
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                switch (classR){
                    case 0:
                        int maxSpi = Spi * 48;
                        maxKi = (Spi * 48);
                        nbt.func_74768_a("MaxKi", maxSpi);
                        break;
                    case 1:
                        maxSpi = Spi * 52;
                        maxKi = (Spi * 52);
                        nbt.func_74768_a("MaxKi", maxSpi);
                        break;
                    case 2:
                        maxSpi = Spi * 44;
                        maxKi = (Spi * 44);
                        nbt.func_74768_a("MaxKi", maxSpi);
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                switch (classR){
                    case 0:
                        int maxSpi = Spi * 40;
                        maxKi = (Spi * 40);
                        nbt.func_74768_a("MaxKi", maxSpi);
                        break;
                    case 1:
                        maxSpi = Spi * 44;
                        maxKi = (Spi * 44);
                        nbt.func_74768_a("MaxKi", maxSpi);
                        break;
                    case 2:
                            maxSpi = Spi * 36;
                            maxKi = (Spi * 36);
                            nbt.func_74768_a("MaxKi", maxSpi);
                            break;
                    default:
                        break;
                }
        }

        return maxKi;
    }


    /**
     * Rolls a rarity tier from 0 to 4, where lower numbers are rarer.
     */
    public static int swordRarity(){
        // Math.random() lies in [0, 1), so the floor of it times 100 is 0 to 99 and rr is 1 to 100
        // inclusive.
        int rr = (int) (Math.floor(Math.random() * 100) + 1);
        int rarity = 4;

        // The bands give tier 0 one roll in 100, tier 1 five (2 to 6), tier 2 fifteen (7 to 21),
        // tier 3 twenty-five (22 to 46) and tier 4 the remaining fifty-four. A roll of 30, for
        // example, yields tier 3.
        if (rr <= 1) {
            rarity = 0;
        } else if (rr >= 2 && rr <= 6) {
            rarity = 1;
        } else if (rr >= 7 && rr <= 21) {
            rarity = 2;
        } else if (rr >= 22 && rr <= 46) {
            rarity = 3;
        } else if (rr >= 47 && rr <= 100) {
            rarity = 4;
        } else {
            rarity = 4;
        }
        return rarity;
    }

    /**
     * Twenty-five names; the trailing numbers mark 1-based positions. swordNames draws from this
     * array's length, so adding or removing names changes its range automatically.
     */
    public static String[] swordName = {
            "Bob",//1
            "Caliburn",
            "Clarent",
            "Durandal",
            "Girish",
            "Kogarasumaru",
            "Masamune",
            "Sword of Eden", //8

            "Blackfyre",//9
            "Godsbane",
            "Doragon Kotei",
            "Doragonsodo",
            "Ryuukotei",
            "Icingdeath and Twinkle",
            "Nantekotta", //15

            "Benihime",//16
            "Danma no Tsurugi",
            "Shukuma no Tsurugi",
            "Metsuma no Tsurugi",
            "Zanma no Katana",
            "Engetsu",
            "Murasame",
            "Yatsufusa", //23

            "Fushi",
            "Incursio"
    };

    /**
     * Returns a random 1-based position from 1 to swordName.length (1 to 25 with the current
     * list), matching the numbering beside the array. Indexing swordName with it needs 1
     * subtracted first, since the top value would otherwise be past the end.
     */
    public static int swordNames(){
        int r = (int) (Math.floor(Math.random() * swordName.length) + 1);
        return r;
    }

}
