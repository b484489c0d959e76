package JinRyuu.DragonBC.common.Npcs;

import net.minecraft.world.World;

/** Stand-in for the JRMCore / DragonBC / JBRA mods, written from this mod's calls: only the members this mod calls. See the README. */
public class EntityDino01 extends net.minecraft.entity.monster.EntityMob {
    public EntityDino01(World world) {
        super(world);
    }
}
