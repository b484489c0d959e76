package JinRyuu.JRMCore;

import net.minecraft.entity.EntityLivingBase;

/** Stand-in for the JRMCore / DragonBC / JBRA mods, written from this mod's calls: only the members this mod calls. See the README. */
public class JRMCoreCliTicH {
    /** The entity the client's player has locked on to, or null. */
    public static EntityLivingBase lockOn;
}
