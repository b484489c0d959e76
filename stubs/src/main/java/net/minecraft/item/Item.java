// Stand-in for Minecraft 1.7.10 (the host); see the class comment below and the README.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class Item {
    /** The item form of each block that has one (filled by ItemBlock). */
    private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();

    /** maxStackSize */
    protected int field_77777_bU = 64;
    private int maxDamage;
    /** bFull3D */
    protected boolean field_77787_bX;
    private String unlocalizedName;
    /** iconString: the texture name. */
    protected String field_111218_cA;
    private CreativeTabs tabToDisplayOn;
    /** Forge: harvest level per tool class ("pickaxe", "axe", ...). */
    private final Map<String, Integer> toolClasses = new HashMap<String, Integer>();

    public Item() {
    }

    /** getItemFromBlock(block): the block's item form, or null. */
    public static Item func_150898_a(Block block) {
        return BLOCK_ITEMS.get(block);
    }

    static void registerBlockItem(Block block, Item item) {
        BLOCK_ITEMS.put(block, item);
    }

    /** setUnlocalizedName */
    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    /** getUnlocalizedName(): "item." + the name. */
    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    /** getUnlocalizedName(stack) */
    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    /** getItemStackDisplayName(stack): no language files here, so the untranslated key. */
    public String func_77653_i(ItemStack stack) {
        return (func_77667_c(stack) + ".name").trim();
    }

    /** setTextureName */
    public Item func_111206_d(String textureName) {
        this.field_111218_cA = textureName;
        return this;
    }

    /** setCreativeTab */
    public Item func_77637_a(CreativeTabs tab) {
        this.tabToDisplayOn = tab;
        return this;
    }

    /** getCreativeTab */
    public CreativeTabs func_77640_w() {
        return tabToDisplayOn;
    }

    /** setMaxStackSize */
    public Item func_77625_d(int size) {
        this.field_77777_bU = size;
        return this;
    }

    /** getItemStackLimit() */
    public int func_77639_j() {
        return field_77777_bU;
    }

    /** setMaxDamage */
    public Item func_77656_e(int damage) {
        this.maxDamage = damage;
        return this;
    }

    /** getMaxDamage() */
    public int func_77612_l() {
        return maxDamage;
    }

    /** isDamageable(): only items with a max damage above 0 wear down. */
    public boolean func_77645_m() {
        return maxDamage > 0;
    }

    /** isFull3D */
    public boolean func_77662_d() {
        return field_77787_bX;
    }

    /** onItemRightClick(stack, world, player) */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    /** onEaten(stack, world, player): called when the item has been used for its full use duration. */
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    /** getMaxItemUseDuration(stack) */
    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    /** getItemUseAction(stack) */
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.none;
    }

    /** onUpdate(stack, world, holder, slot, isHeld): every tick while in an inventory. */
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
    }

    /** addInformation(stack, player, tooltip, advanced) */
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
    }

    /** hitEntity(stack, target, attacker) */
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return false;
    }

    /** onItemUse(stack, player, world, x, y, z, side, hitX, hitY, hitZ): used on a block. */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** itemInteractionForEntity(stack, player, target) */
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target) {
        return false;
    }

    /** onBlockDestroyed(stack, world, block, x, y, z, breaker) */
    public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase breaker) {
        return false;
    }

    /** Forge: called when the holder swings; true cancels the swing. */
    public boolean onEntitySwing(EntityLivingBase entity, ItemStack stack) {
        return false;
    }

    /** Forge: called before the player drops the stack; false keeps it. */
    public boolean onDroppedByPlayer(ItemStack stack, EntityPlayer player) {
        return true;
    }

    /** Forge: called before a block is broken with this item; true cancels the break. */
    public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player) {
        return false;
    }

    /** Forge: mining speed against a block. */
    public float getDigSpeed(ItemStack stack, Block block, int meta) {
        return 1.0F;
    }

    /** Forge: whether this item can harvest (get drops from) the block. */
    public boolean canHarvestBlock(Block block, ItemStack stack) {
        return false;
    }

    /** Forge: sets the harvest level of this item for a tool class. */
    public void setHarvestLevel(String toolClass, int level) {
        if (level < 0) toolClasses.remove(toolClass);
        else toolClasses.put(toolClass, level);
    }

    /** Forge: the harvest level for a tool class, -1 when this item is not that tool. */
    public int getHarvestLevel(ItemStack stack, String toolClass) {
        Integer level = toolClasses.get(toolClass);
        return level == null ? -1 : level;
    }

    /** Forge: the tool classes this item belongs to. */
    public Set<String> getToolClasses(ItemStack stack) {
        return toolClasses.keySet();
    }

    /** Forge: the armour texture to use when worn; null for the default. */
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        return null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + func_77658_a() + "]";
    }

    /** A tool material: harvest level, uses, mining speed, damage and enchantability. */
    public static final class ToolMaterial {
        private final String name;
        private final int harvestLevel;
        private final int maxUses;
        private final float efficiencyOnProperMaterial;
        private final float damageVsEntity;
        private final int enchantability;

        /** Made by Forge's EnumHelper.addToolMaterial. */
        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
            this.name = name;
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiencyOnProperMaterial = efficiency;
            this.damageVsEntity = damage;
            this.enchantability = enchantability;
        }

        /** getMaxUses */
        public int func_77997_a() { return maxUses; }
        /** getEfficiencyOnProperMaterial */
        public float func_77998_b() { return efficiencyOnProperMaterial; }
        /** getDamageVsEntity */
        public float func_78000_c() { return damageVsEntity; }
        /** getHarvestLevel */
        public int func_77996_d() { return harvestLevel; }
        /** getEnchantability */
        public int func_77995_e() { return enchantability; }

        public String name() { return name; }

        @Override
        public String toString() { return name; }
    }
}
