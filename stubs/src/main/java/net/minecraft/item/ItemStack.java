package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public final class ItemStack {
    /** stackSize */
    public int field_77994_a;
    /** stackTagCompound: the stack's NBT, or null. */
    public NBTTagCompound field_77990_d;
    private Item item;
    private int itemDamage;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int size) {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.itemDamage = damage < 0 ? 0 : damage;
    }

    /** getItem */
    public Item func_77973_b() {
        return item;
    }

    /** hasTagCompound */
    public boolean func_77942_o() {
        return field_77990_d != null;
    }

    /** getTagCompound */
    public NBTTagCompound func_77978_p() {
        return field_77990_d;
    }

    /** setTagCompound */
    public void func_77982_d(NBTTagCompound tag) {
        this.field_77990_d = tag;
    }

    /** getItemDamage */
    public int func_77960_j() {
        return itemDamage;
    }

    /** getItemDamageForDisplay */
    public int func_77952_i() {
        return itemDamage;
    }

    /** setItemDamage */
    public void func_77964_b(int damage) {
        this.itemDamage = damage < 0 ? 0 : damage;
    }

    /** getMaxDamage */
    public int func_77958_k() {
        return item.func_77612_l();
    }

    /** getMaxStackSize */
    public int func_77976_d() {
        return item.func_77639_j();
    }

    /** isItemStackDamageable: the item wears down and the stack is not tagged Unbreakable. */
    public boolean func_77984_f() {
        if (item == null || !item.func_77645_m()) return false;
        return field_77990_d == null || field_77990_d.func_74771_c("Unbreakable") == 0;
    }

    /**
     * damageItem(amount, holder): adds wear unless the holder is a creative player; a stack worn
     * past its max damage loses one item and its damage starts again at 0.
     */
    public void func_77972_a(int amount, EntityLivingBase holder) {
        if (holder instanceof EntityPlayer && ((EntityPlayer) holder).field_71075_bZ.field_75098_d) return;
        if (!func_77984_f()) return;
        itemDamage += amount;
        if (itemDamage < 0) itemDamage = 0;
        if (itemDamage > func_77958_k()) {
            --field_77994_a;
            if (field_77994_a < 0) field_77994_a = 0;
            itemDamage = 0;
        }
    }

    /** useItemRightClick: the item's right-click use; what it returns takes the stack's place. */
    public ItemStack func_77957_a(World world, EntityPlayer player) {
        return item.func_77659_a(this, world, player);
    }

    /** tryPlaceItemIntoWorld: the item's use on a block face. */
    public boolean func_77943_a(EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return item.func_77648_a(this, player, world, x, y, z, side, hitX, hitY, hitZ);
    }

    /** onFoodEaten: the item's use has run its full duration. */
    public ItemStack func_77950_b(World world, EntityPlayer player) {
        return item.func_77654_b(this, world, player);
    }

    /** func_150999_a: a block was broken with this stack. */
    public void func_150999_a(World world, Block block, int x, int y, int z, EntityPlayer player) {
        item.func_150894_a(this, world, block, x, y, z, player);
    }

    /** updateAnimation: the inventory tick of this stack. */
    public void func_77945_a(World world, Entity entity, int slot, boolean isCurrentItem) {
        item.func_77663_a(this, world, entity, slot, isCurrentItem);
    }

    /** isItemEqual: same item and damage (size and NBT not compared). */
    public boolean func_77969_a(ItemStack other) {
        return other != null && item == other.item && itemDamage == other.itemDamage;
    }

    /** copy: a new stack with the same item, size, damage and a copy of the NBT. */
    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
        if (field_77990_d != null) copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        return copy;
    }

    /** getEnchantmentTagList: the "ench" list, or null when the stack has no NBT. */
    public NBTTagList func_77986_q() {
        return field_77990_d == null ? null : field_77990_d.func_150295_c("ench", 10);
    }

    /** isItemEnchanted */
    public boolean func_77948_v() {
        return field_77990_d != null && field_77990_d.func_74781_a("ench") instanceof NBTTagList;
    }

    /** addEnchantment(enchantment, level): appends {id, lvl} to the "ench" list. */
    public void func_77966_a(Enchantment enchantment, int level) {
        if (field_77990_d == null) field_77990_d = new NBTTagCompound();
        if (!(field_77990_d.func_74781_a("ench") instanceof NBTTagList)) field_77990_d.func_74782_a("ench", new NBTTagList());
        NBTTagList list = (NBTTagList) field_77990_d.func_74781_a("ench");
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74777_a("id", (short) enchantment.field_77352_x);
        entry.func_74777_a("lvl", (short) (byte) level);
        list.func_74742_a(entry);
    }

    /** getDisplayName: the custom name under display/Name, else the item's name. */
    public String func_82833_r() {
        if (field_77990_d != null && field_77990_d.func_74775_l("display").func_74764_b("Name")) {
            return field_77990_d.func_74775_l("display").func_74779_i("Name");
        }
        return item.func_77653_i(this);
    }

    /** setStackDisplayName: stores the name under display/Name. */
    public ItemStack func_151001_c(String name) {
        if (field_77990_d == null) field_77990_d = new NBTTagCompound();
        if (!field_77990_d.func_74764_b("display")) field_77990_d.func_74782_a("display", new NBTTagCompound());
        field_77990_d.func_74775_l("display").func_74778_a("Name", name);
        return this;
    }

    @Override
    public String toString() {
        return field_77994_a + "x" + (item == null ? "null" : item.func_77658_a()) + "@" + itemDamage;
    }
}
