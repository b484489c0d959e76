package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class EnchantmentHelper {
    /** getEnchantmentLevel: the level stored in the stack's "ench" list for this id, else 0. */
    public static int func_77506_a(int enchantmentId, ItemStack stack) {
        if (stack == null) {
            return 0;
        }
        NBTTagList list = stack.func_77986_q();
        if (list == null) {
            return 0;
        }
        for (int i = 0; i < list.func_74745_c(); ++i) {
            if (list.func_150305_b(i).func_74765_d("id") == enchantmentId) {
                return list.func_150305_b(i).func_74765_d("lvl");
            }
        }
        return 0;
    }
}
