package net.minecraft.item;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class ItemArmor extends Item {
    private static final int[] MAX_DAMAGE_ARRAY = new int[] {11, 16, 15, 13};

    /** armorType: 0 helmet, 1 chestplate, 2 leggings, 3 boots. */
    public final int field_77881_a;
    /** damageReduceAmount: armour points of this piece. */
    public final int field_77879_b;
    /** renderIndex */
    public final int field_77880_c;
    private final ItemArmor.ArmorMaterial material;

    public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        this.material = material;
        this.field_77881_a = armorType;
        this.field_77880_c = renderIndex;
        this.field_77879_b = material.func_78044_b(armorType);
        this.func_77656_e(material.func_78046_a(armorType));
        this.field_77777_bU = 1;
    }

    /** getArmorMaterial */
    public ItemArmor.ArmorMaterial func_82812_d() {
        return material;
    }

    /** An armour material: durability factor, armour points per slot and enchantability. */
    public static final class ArmorMaterial {
        private final String name;
        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;
        private final int enchantability;

        /** Made by Forge's EnumHelper.addArmorMaterial. */
        public ArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability) {
            this.name = name;
            this.maxDamageFactor = durability;
            this.damageReductionAmountArray = reductionAmounts;
            this.enchantability = enchantability;
        }

        /** getDurability(armorType) */
        public int func_78046_a(int armorType) {
            return MAX_DAMAGE_ARRAY[armorType] * maxDamageFactor;
        }

        /** getDamageReductionAmount(armorType) */
        public int func_78044_b(int armorType) {
            return damageReductionAmountArray[armorType];
        }

        /** getEnchantability */
        public int func_78045_a() {
            return enchantability;
        }

        public String name() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
