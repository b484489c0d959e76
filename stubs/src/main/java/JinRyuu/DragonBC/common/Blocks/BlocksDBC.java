package JinRyuu.DragonBC.common.Blocks;

import net.minecraft.block.Block;

/** Stand-in for the JRMCore / DragonBC / JBRA mods, written from this mod's calls: only the members this mod calls. See the README. */
public class BlocksDBC {
    // Created by JinRyuu.DragonBC.common.mod_DragonBC.load(); null until then.
    public static Block BlockOreWrenai;
    public static Block BlockOreDnomaid;
    public static Block BlockOreJJay;
    public static Block BlockOreLehnori;
    public static Block BlockOreDlog;
    public static Block BlockHealingPodDoor;
    public static Block BlockTCFloor;
}
