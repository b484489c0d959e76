/*
 * Creates DragonBC's items and blocks from plain Item, ItemFood and Block settings and stores them
 * in the static fields of ItemsDBC and BlocksDBC, which stay null until load runs; every ore
 * shares one stone template.
 */
package JinRyuu.DragonBC.common;

import JinRyuu.DragonBC.common.Blocks.BlocksDBC;
import JinRyuu.DragonBC.common.Items.ItemsDBC;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;

/** Stand-in for the JRMCore / DragonBC / JBRA mods, written from this mod's calls: only the members this mod calls. See the README. */
public class mod_DragonBC {

    /** Loads DragonBC's items and blocks; the host calls it before loading this mod. */
    public static void load() {
        ItemsDBC.ItemSenzu = new ItemFood(20, 1.0F, false).func_77848_i().func_77655_b("ItemSenzu").func_111206_d("jinryuudragonbc:senzu");
        ItemsDBC.ItemDragonBlock = new Item().func_77655_b("ItemDragonBlock").func_111206_d("jinryuudragonbc:dragonball");
        ItemsDBC.ItemNamekDragonBlock = new Item().func_77655_b("ItemNamekDragonBlock").func_111206_d("jinryuudragonbc:namekdragonball");
        ItemsDBC.ItemKatchin = new Item().func_77655_b("ItemKatchin").func_111206_d("jinryuudragonbc:katchin");
        ItemsDBC.ItemDinoMeat = new ItemFood(4, 0.3F, true).func_77655_b("ItemDinoMeat").func_111206_d("jinryuudragonbc:dinomeat").func_77625_d(16);
        ItemsDBC.ItemDinoMeatCooked = new ItemFood(10, 0.8F, true).func_77655_b("ItemDinoMeatCooked").func_111206_d("jinryuudragonbc:dinomeatcooked").func_77625_d(16);
        ItemsDBC.SpacePod01Item = new Item().func_77655_b("SpacePod01Item").func_111206_d("jinryuudragonbc:spacepod01").func_77625_d(1);

        BlocksDBC.BlockOreWrenai = ore("BlockOreWrenai", 2);
        BlocksDBC.BlockOreDnomaid = ore("BlockOreDnomaid", 2);
        BlocksDBC.BlockOreJJay = ore("BlockOreJJay", 2);
        BlocksDBC.BlockOreLehnori = ore("BlockOreLehnori", 3);
        BlocksDBC.BlockOreDlog = ore("BlockOreDlog", 3);
        BlocksDBC.BlockHealingPodDoor = new Block(Material.field_151573_f) {
        }.func_149663_c("BlockHealingPodDoor").func_149711_c(5.0F);
        // The Time Chamber floor cannot be broken (hardness -1).
        BlocksDBC.BlockTCFloor = new Block(Material.field_151576_e) {
        }.func_149663_c("BlockTCFloor").func_149711_c(-1.0F).func_149752_b(6000000.0F);
    }

    private static Block ore(String name, int harvestLevel) {
        Block block = new Block(Material.field_151576_e) {
        }.func_149663_c(name).func_149711_c(3.0F).func_149752_b(5.0F);
        block.setHarvestLevel("pickaxe", harvestLevel);
        return block;
    }
}
