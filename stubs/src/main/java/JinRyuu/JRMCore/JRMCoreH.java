package JinRyuu.JRMCore;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/** Stand-in for the JRMCore / DragonBC / JBRA mods, written from this mod's calls: only the members this mod calls. See the README. */
public class JRMCoreH {
    /** The attribute keys in PlayerPersisted: strength, dexterity, constitution, willpower, mind, spirit. */
    public static final String[] AttrbtNbtI = {"jrmcStrI", "jrmcDexI", "jrmcCnsI", "jrmcWilI", "jrmcIntI", "jrmcCncI"};

    /** Reserve power (jrmcArcRsrv) an Arcosian form costs, indexed by jrmcState. */
    public static final int[] ArcRsrvPowCst = {0, 5, 10, 20, 30, 40, 50, 60, 80, 100};

    /** The max body last computed by stat(...) for stat 2 (JRMCore keeps the player's max body here). */
    public static int maxBody;

    /** Skill codes in the jrmcSSlts string ("FL0,DS2,..."), indexed by skill id. */
    private static final String[] SKILL_IDS = {"JP", "DS", "FL", "EN", "OC", "KB", "KS", "MD", "KK", "GF"};

    /** Per stat id (0 melee damage, 1 defence, 2 body, 3 stamina, 4 ki damage, 5 energy): gain per attribute point. */
    private static final float[] STAT_PER_POINT = {1.0F, 0.5F, 10.0F, 5.0F, 1.0F, 10.0F};
    /** Per race (0 human, 1 saiyan, 2 half-saiyan, 3 namekian, 4 arcosian, 5 majin). */
    private static final float[] RACE_MULTI = {1.0F, 1.1F, 1.05F, 1.0F, 1.05F, 1.15F};
    /** Per class (0 martial artist, 1 spiritualist, 2 warrior). */
    private static final float[] CLASS_MULTI = {1.0F, 1.05F, 1.1F};

    /** The player's persisted JRMCore data, created when the player has none yet. */
    private static NBTTagCompound nbt(EntityPlayer player) {
        NBTTagCompound data = player.getEntityData();
        if (!data.func_74764_b("PlayerPersisted")) data.func_74782_a("PlayerPersisted", new NBTTagCompound());
        return data.func_74775_l("PlayerPersisted");
    }

    public static byte getByte(EntityPlayer player, String key) {
        return nbt(player).func_74771_c(key);
    }

    public static int getInt(EntityPlayer player, String key) {
        return nbt(player).func_74762_e(key);
    }

    public static String getString(EntityPlayer player, String key) {
        return nbt(player).func_74779_i(key);
    }

    public static void setInt(int value, EntityPlayer player, String key) {
        nbt(player).func_74768_a(key, value);
    }

    public static void setString(String value, EntityPlayer player, String key) {
        nbt(player).func_74778_a(key, value);
    }

    /** The player's six attributes, in AttrbtNbtI order. */
    public static int[] PlyrAttrbts(EntityPlayer player) {
        int[] attributes = new int[AttrbtNbtI.length];
        for (int i = 0; i < attributes.length; i++) attributes[i] = getInt(player, AttrbtNbtI[i]);
        return attributes;
    }

    /** The attribute level: the attribute sum over 5, less 11 (all six at 10 is level 1), never below 0. */
    public static int attrLvl(int[] attributes) {
        int sum = 0;
        for (int a : attributes) sum += a;
        return Math.max(0, sum / 5 - 11);
    }

    /**
     * A stat (0 melee damage, 1 defence, 2 body, 3 stamina, 4 ki damage, 5 energy) from the value
     * of the attribute it grows with: value x gain per point x race and class multipliers, raised
     * 10% per skill level.
     */
    public static int stat(EntityPlayer player, int attribute, int powerType, int statId, int attrValue, int race, int cls, float skill) {
        int result = stat(powerType, statId, attrValue, race, cls, skill);
        if (statId == 2) maxBody = result;
        return result;
    }

    /** The same stat without a player (older JRMCore form). */
    public static int stat(int powerType, int statId, int attrValue, int race, int cls, float skill) {
        float perPoint = statId >= 0 && statId < STAT_PER_POINT.length ? STAT_PER_POINT[statId] : 1.0F;
        float raceMulti = race >= 0 && race < RACE_MULTI.length ? RACE_MULTI[race] : 1.0F;
        float classMulti = cls >= 0 && cls < CLASS_MULTI.length ? CLASS_MULTI[cls] : 1.0F;
        return Math.round(attrValue * perPoint * raceMulti * classMulti * (1.0F + skill * 0.1F));
    }

    /** The Ki Boost skill level of a ki user (power type 1); 0 for other power types. */
    public static float SklLvl_KiBs(EntityPlayer player, int powerType) {
        if (powerType != 1) return 0;
        return SklLvl(5, getString(player, "jrmcSSlts"));
    }

    /** The level of a skill of the client's own player; 0 when not learned. */
    public static int SklLvl(int skill) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc == null || mc.field_71439_g == null) return 0;
        return SklLvl(skill, getString(mc.field_71439_g, "jrmcSSlts"));
    }

    /** "FL0" is fly level 1: the number after the code is the level less one. */
    private static int SklLvl(int skill, String skills) {
        if (skill < 0 || skill >= SKILL_IDS.length) return 0;
        for (String entry : skills.split(",")) {
            entry = entry.trim();
            if (entry.startsWith(SKILL_IDS[skill])) {
                try {
                    return Integer.parseInt(entry.substring(2)) + 1;
                } catch (NumberFormatException e) {
                    return 1;
                }
            }
        }
        return 0;
    }
}
