package JinRyuu.DragonBC.common.Items;

import net.minecraft.item.Item;

/** Stand-in for the JRMCore / DragonBC / JBRA mods, written from this mod's calls: only the members this mod calls. See the README. */
public class ItemsDBC {
    // Created by JinRyuu.DragonBC.common.mod_DragonBC.load(); null until then.
    public static Item ItemSenzu;
    public static Item ItemDragonBlock;
    public static Item ItemNamekDragonBlock;
    public static Item ItemKatchin;
    public static Item ItemDinoMeat;
    public static Item ItemDinoMeatCooked;
    public static Item SpacePod01Item;
}
