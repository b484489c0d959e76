/*
 * Creates each block constant the mod uses as a new named block with its material and hardness,
 * whereas Minecraft takes these objects from its block registry.
 */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class Blocks {
    /** air: what an empty place holds. */
    public static final Block field_150350_a = block("air", Material.field_151579_a, 0.0F, null, -1);
    /** stone */
    public static final Block field_150348_b = block("stone", Material.field_151576_e, 1.5F, "pickaxe", 0).func_149752_b(10.0F);
    /** grass */
    public static final Block field_150349_c = block("grass", Material.field_151577_b, 0.6F, "shovel", 0);
    /** dirt */
    public static final Block field_150346_d = block("dirt", Material.field_151578_c, 0.5F, "shovel", 0);
    /** sapling */
    public static final Block field_150345_g = block("sapling", Material.field_151585_k, 0.0F, null, -1);
    /** gold_ore */
    public static final Block field_150352_o = block("oreGold", Material.field_151576_e, 3.0F, "pickaxe", 2);
    /** iron_ore */
    public static final Block field_150366_p = block("oreIron", Material.field_151576_e, 3.0F, "pickaxe", 1);
    /** coal_ore */
    public static final Block field_150365_q = block("oreCoal", Material.field_151576_e, 3.0F, "pickaxe", 0);
    /** lapis_ore */
    public static final Block field_150369_x = block("oreLapis", Material.field_151576_e, 3.0F, "pickaxe", 1);
    /** web */
    public static final Block field_150321_G = block("web", Material.field_151569_G, 4.0F, null, -1);
    /** tallgrass */
    public static final Block field_150329_H = block("tallgrass", Material.field_151582_l, 0.0F, null, -1);
    /** deadbush */
    public static final Block field_150330_I = block("deadbush", Material.field_151582_l, 0.0F, null, -1);
    /** yellow_flower */
    public static final Block field_150327_N = block("flower1", Material.field_151585_k, 0.0F, null, -1);
    /** red_flower */
    public static final Block field_150328_O = block("flower2", Material.field_151585_k, 0.0F, null, -1);
    /** brown_mushroom */
    public static final Block field_150338_P = block("mushroom", Material.field_151585_k, 0.0F, null, -1);
    /** red_mushroom */
    public static final Block field_150337_Q = block("mushroom", Material.field_151585_k, 0.0F, null, -1);
    /** tnt */
    public static final Block field_150335_W = block("tnt", Material.field_151590_u, 0.0F, null, -1);
    /** obsidian */
    public static final Block field_150343_Z = block("obsidian", Material.field_151576_e, 50.0F, "pickaxe", 3).func_149752_b(2000.0F);
    /** torch */
    public static final Block field_150478_aa = block("torch", Material.field_151594_q, 0.0F, null, -1);
    /** redstone_wire */
    public static final Block field_150488_af = block("redstoneDust", Material.field_151594_q, 0.0F, null, -1);
    /** diamond_ore */
    public static final Block field_150482_ag = block("oreDiamond", Material.field_151576_e, 3.0F, "pickaxe", 2);
    /** farmland */
    public static final Block field_150458_ak = block("farmland", Material.field_151578_c, 0.6F, "shovel", 0).func_149672_a(new Block.SoundType("gravel", 1.0F, 1.0F));
    /** lever */
    public static final Block field_150442_at = block("lever", Material.field_151594_q, 0.5F, null, -1);
    /** stone_pressure_plate */
    public static final Block field_150456_au = block("pressurePlateStone", Material.field_151576_e, 0.5F, "pickaxe", 0);
    /** wooden_pressure_plate */
    public static final Block field_150452_aw = block("pressurePlateWood", Material.field_151575_d, 0.5F, "axe", 0);
    /** redstone_ore */
    public static final Block field_150450_ax = block("oreRedstone", Material.field_151576_e, 3.0F, "pickaxe", 2);
    /** lit_redstone_ore */
    public static final Block field_150439_ay = block("oreRedstone", Material.field_151576_e, 3.0F, "pickaxe", 2);
    /** redstone_torch */
    public static final Block field_150429_aA = block("notGate", Material.field_151594_q, 0.0F, null, -1);
    /** stone_button */
    public static final Block field_150430_aB = block("button", Material.field_151594_q, 0.5F, null, -1);
    /** glowstone */
    public static final Block field_150426_aN = block("lightgem", Material.field_151592_s, 0.3F, null, -1);
    /** unpowered_repeater */
    public static final Block field_150413_aR = block("diode", Material.field_151594_q, 0.0F, null, -1);
    /** powered_repeater */
    public static final Block field_150416_aS = block("diode", Material.field_151594_q, 0.0F, null, -1);
    /** waterlily */
    public static final Block field_150392_bi = block("waterlily", Material.field_151585_k, 0.0F, null, -1);
    /** emerald_ore */
    public static final Block field_150412_bA = block("oreEmerald", Material.field_151576_e, 3.0F, "pickaxe", 2);
    /** tripwire_hook */
    public static final Block field_150479_bC = block("tripWireSource", Material.field_151594_q, 0.0F, null, -1);
    /** tripwire */
    public static final Block field_150473_bD = block("tripWire", Material.field_151594_q, 0.0F, null, -1);
    /** flower_pot */
    public static final Block field_150457_bL = block("flowerPot", Material.field_151594_q, 0.0F, null, -1);
    /** wooden_button */
    public static final Block field_150471_bO = block("button", Material.field_151594_q, 0.5F, null, -1);
    /** light_weighted_pressure_plate */
    public static final Block field_150445_bS = block("weightedPlate_light", Material.field_151573_f, 0.5F, "pickaxe", 0);
    /** heavy_weighted_pressure_plate */
    public static final Block field_150443_bT = block("weightedPlate_heavy", Material.field_151573_f, 0.5F, "pickaxe", 0);
    /** unpowered_comparator */
    public static final Block field_150441_bU = block("comparator", Material.field_151594_q, 0.0F, null, -1);
    /** powered_comparator */
    public static final Block field_150455_bV = block("comparator", Material.field_151594_q, 0.0F, null, -1);
    /** double_plant */
    public static final Block field_150398_cm = block("doublePlant", Material.field_151585_k, 0.0F, null, -1);

    private static Block block(String name, Material material, float hardness, String tool, int level) {
        // Each block is a bare anonymous subclass, so none keeps the game's own per-block
        // behaviour (TNT, redstone, plants), unlike Minecraft, where each is an instance of its
        // own block class.
        Block block = new Block(material) {
        };
        block.func_149663_c(name).func_149711_c(hardness);
        // Harvest tools and levels are set here as each block is made, whereas Forge gives vanilla
        // blocks theirs in its own startup hooks.
        if (tool != null) block.setHarvestLevel(tool, level);
        return block;
    }
}
