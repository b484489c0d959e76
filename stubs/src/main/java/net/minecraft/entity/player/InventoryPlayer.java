package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * 36 main slots (0-8 the hotbar) and 4 armour slots (0 boots .. 3 helmet); slots 36-39 are the
 * armour when counted together.
 */
public class InventoryPlayer {
    /** mainInventory */
    public ItemStack[] field_70462_a = new ItemStack[36];
    /** armorInventory */
    public ItemStack[] field_70460_b = new ItemStack[4];
    /** currentItem: the selected hotbar slot */
    public int field_70461_c;
    /** player */
    public EntityPlayer field_70458_d;
    /** inventoryChanged */
    public boolean field_70459_e;

    public InventoryPlayer(EntityPlayer player) {
        this.field_70458_d = player;
    }

    /** getCurrentItem */
    public ItemStack func_70448_g() {
        return field_70461_c < 9 && field_70461_c >= 0 ? field_70462_a[field_70461_c] : null;
    }

    private int slotOf(Item item) {
        for (int i = 0; i < field_70462_a.length; ++i) {
            if (field_70462_a[i] != null && field_70462_a[i].func_77973_b() == item) {
                return i;
            }
        }
        return -1;
    }

    /** consumeInventoryItem: takes one of the item from the first slot holding it. */
    public boolean func_146026_a(Item item) {
        int i = slotOf(item);
        if (i < 0) {
            return false;
        }
        if (--field_70462_a[i].field_77994_a <= 0) {
            field_70462_a[i] = null;
        }
        return true;
    }

    /** hasItem */
    public boolean func_146028_b(Item item) {
        return slotOf(item) >= 0;
    }

    /** getFirstEmptyStack, or -1 */
    public int func_70447_i() {
        for (int i = 0; i < field_70462_a.length; ++i) {
            if (field_70462_a[i] == null) {
                return i;
            }
        }
        return -1;
    }

    /** getSizeInventory */
    public int func_70302_i_() {
        return field_70462_a.length + field_70460_b.length;
    }

    /** getStackInSlot */
    public ItemStack func_70301_a(int slot) {
        return slot >= field_70462_a.length ? field_70460_b[slot - field_70462_a.length] : field_70462_a[slot];
    }

    private void setSlot(int slot, ItemStack stack) {
        if (slot >= field_70462_a.length) {
            field_70460_b[slot - field_70462_a.length] = stack;
        } else {
            field_70462_a[slot] = stack;
        }
    }

    /** decrStackSize: takes up to n from a slot and returns them as a stack. */
    public ItemStack func_70298_a(int slot, int n) {
        ItemStack stack = func_70301_a(slot);
        if (stack == null) {
            return null;
        }
        if (stack.field_77994_a <= n) {
            setSlot(slot, null);
            return stack;
        }
        ItemStack part = copyOf(stack, n);
        stack.field_77994_a -= n;
        return part;
    }

    /** a stack of n of the same item, damage and tag */
    private static ItemStack copyOf(ItemStack stack, int n) {
        ItemStack copy = new ItemStack(stack.func_77973_b(), n);
        copy.func_77964_b(stack.func_77960_j());
        copy.field_77990_d = stack.field_77990_d;
        return copy;
    }

    /** a slot whose stack the given one can be added to, or -1 */
    private int storeItemStack(ItemStack stack) {
        for (int i = 0; i < field_70462_a.length; ++i) {
            ItemStack s = field_70462_a[i];
            if (s != null && s.func_77973_b() == stack.func_77973_b() && s.func_77976_d() > 1
                    && s.field_77994_a < s.func_77976_d() && s.func_77960_j() == stack.func_77960_j()
                    && (s.field_77990_d == null ? stack.field_77990_d == null : s.field_77990_d.equals(stack.field_77990_d))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * addItemStackToInventory: fills matching stacks, then empty slots; what fits leaves the given
     * stack (its size drops). True when anything was taken.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack == null || stack.field_77994_a == 0 || stack.func_77973_b() == null) {
            return false;
        }
        int before = stack.field_77994_a;
        while (stack.field_77994_a > 0) {
            int slot = storeItemStack(stack);
            if (slot < 0) {
                slot = func_70447_i();
                if (slot < 0) {
                    break;
                }
                field_70462_a[slot] = copyOf(stack, 0);
            }
            ItemStack target = field_70462_a[slot];
            int k = Math.min(stack.field_77994_a, target.func_77976_d() - target.field_77994_a);
            if (k <= 0) {
                break;
            }
            target.field_77994_a += k;
            stack.field_77994_a -= k;
        }
        if (stack.field_77994_a == before && field_70458_d.field_71075_bZ.field_75098_d) {
            stack.field_77994_a = 0;
            return true;
        }
        return stack.field_77994_a < before;
    }

    /** decrementAnimations: every stack in the main inventory gets its inventory tick. */
    public void func_70429_k() {
        for (int i = 0; i < field_70462_a.length; ++i) {
            if (field_70462_a[i] != null) {
                field_70462_a[i].func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i);
            }
        }
    }

    /** markDirty */
    public void func_70296_d() {
        this.field_70459_e = true;
    }
}
