// Stand-in for Minecraft 1.7.10 (the host); see the class comment below and the README.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class Block {
    /** stepSound */
    public Block.SoundType field_149762_H;
    /** blockHardness: time to break; -1 for unbreakable. */
    protected float field_149782_v;
    /** blockResistance: resistance to explosions. */
    protected float field_149781_w;
    /** blockMaterial */
    protected final Material field_149764_J;
    private String unlocalizedName;
    /** textureName */
    protected String field_149768_d;
    private CreativeTabs displayOnCreativeTab;
    /** Forge: harvest tool and level per metadata. */
    private final String[] harvestTool = new String[16];
    private final int[] harvestLevel = new int[16];

    protected Block(Material material) {
        this.field_149764_J = material;
        this.field_149762_H = new Block.SoundType("stone", 1.0F, 1.0F);
        Arrays.fill(harvestLevel, -1);
    }

    /** setBlockName */
    public Block func_149663_c(String name) {
        this.unlocalizedName = name;
        return this;
    }

    /** getUnlocalizedName: "tile." + the name. */
    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    /** setBlockTextureName */
    public Block func_149658_d(String textureName) {
        this.field_149768_d = textureName;
        return this;
    }

    /** setCreativeTab */
    public Block func_149647_a(CreativeTabs tab) {
        this.displayOnCreativeTab = tab;
        return this;
    }

    /** getCreativeTabToDisplayOn */
    public CreativeTabs func_149708_J() {
        return displayOnCreativeTab;
    }

    /** setStepSound */
    public Block func_149672_a(Block.SoundType sound) {
        this.field_149762_H = sound;
        return this;
    }

    /** setHardness: the resistance is raised to at least 5 times the hardness. */
    public Block func_149711_c(float hardness) {
        this.field_149782_v = hardness;
        if (this.field_149781_w < hardness * 5.0F) this.field_149781_w = hardness * 5.0F;
        return this;
    }

    /** setResistance: kept as 3 times the given value, as the game does. */
    public Block func_149752_b(float resistance) {
        this.field_149781_w = resistance * 3.0F;
        return this;
    }

    /** getBlockHardness(world, x, y, z) */
    public float func_149712_f(World world, int x, int y, int z) {
        return field_149782_v;
    }

    /** getMaterial */
    public Material func_149688_o() {
        return field_149764_J;
    }

    /** Forge: whether the block at this place is air. */
    public boolean isAir(World world, int x, int y, int z) {
        return field_149764_J == Material.field_151579_a;
    }

    /** getItemDropped(meta, rand, fortune): the block's own item form by default. */
    public Item func_149650_a(int meta, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    /** quantityDropped(rand) */
    public int func_149745_a(Random rand) {
        return 1;
    }

    /** damageDropped(meta): the damage of the dropped stacks. */
    public int func_149692_a(int meta) {
        return 0;
    }

    /** onBlockHarvested: a player is about to break the block. */
    public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player) {
    }

    /** Forge removedByPlayer: the block leaves the world. */
    public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {
        return world.func_147449_b(x, y, z, Blocks.field_150350_a);
    }

    /** harvestBlock: the block's drops fall at its place. */
    public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
        for (ItemStack stack : getDrops(world, x, y, z, meta, 0)) {
            world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
        }
    }

    /** Forge: the stacks dropped when the block is broken. */
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        Random rand = new Random();
        int count = func_149745_a(rand);
        for (int i = 0; i < count; i++) {
            Item item = func_149650_a(metadata, rand, fortune);
            if (item != null) drops.add(new ItemStack(item, 1, func_149692_a(metadata)));
        }
        return drops;
    }

    /** Forge: sets the tool class and level needed to harvest this block, for every metadata. */
    public void setHarvestLevel(String toolClass, int level) {
        for (int meta = 0; meta < 16; meta++) {
            harvestTool[meta] = toolClass;
            harvestLevel[meta] = level;
        }
    }

    /** Forge: the tool class that harvests this block, or null. */
    public String getHarvestTool(int metadata) {
        return harvestTool[metadata];
    }

    /** Forge: the harvest level needed, -1 when none. */
    public int getHarvestLevel(int metadata) {
        return harvestLevel[metadata];
    }

    /** Forge: whether the tool class is the one this block is harvested with. */
    public boolean isToolEffective(String type, int metadata) {
        return type != null && type.equals(harvestTool[metadata]);
    }

    /** Forge: whether the player can harvest (get drops from) this block. */
    public boolean canHarvestBlock(EntityPlayer player, int meta) {
        return ForgeHooks.canHarvestBlock(this, player, meta);
    }

    @Override
    public String toString() {
        return "Block[" + func_149739_a() + "]";
    }

    /** The sounds of a block: step, break and place, with volume and pitch. */
    public static class SoundType {
        /** soundName */
        public final String field_150501_a;
        /** volume */
        public final float field_150499_b;
        /** frequency (pitch) */
        public final float field_150500_c;

        public SoundType(String name, float volume, float pitch) {
            this.field_150501_a = name;
            this.field_150499_b = volume;
            this.field_150500_c = pitch;
        }

        /** getVolume */
        public float func_150497_c() {
            return field_150499_b;
        }

        /** getPitch */
        public float func_150494_d() {
            return field_150500_c;
        }

        /** getStepResourcePath */
        public String func_150498_e() {
            return "step." + field_150501_a;
        }
    }
}
