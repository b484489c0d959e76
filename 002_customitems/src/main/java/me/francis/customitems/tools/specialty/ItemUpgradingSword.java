/*
 * Defines a sword whose tooltip reports level, rarity and experience from top-level NBT keys. The
 * experience target is fixed per level at 5,000 times the level. Stacks with positive Prestige
 * also show a prestige line first. The constructor precomputes a weapon damage value from a base
 * of 24, a boost of 1 and the material's damage, and keeps the material in a field.
 */
package me.francis.customitems.tools.specialty;

import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

public class ItemUpgradingSword 
        extends ItemSword {
    /**
     * Set once in the constructor, e.g. a material with damage 3 gives 24 + 1 + 3 = 28.
     */
    private float weaponDamage;
    private int counter = 0;
    /**
     * Public and set to 1.0 before weaponDamage is computed, so changing it later does not alter
     * weaponDamage.
     */
    public float damageBoost;
    private final Item.ToolMaterial toolMaterial;

    public ItemUpgradingSword(Item.ToolMaterial material) {
        super(material);
        this.toolMaterial = material;
        this.func_77655_b("UpgradingSword");
        this.func_111206_d("recipes:upgradingswordbroken");
        this.func_77637_a(Main.tabDCSRecipes);
        this.func_77656_e(5);
        this.damageBoost = 1.0f;
        this.weaponDamage = 24.0f + this.damageBoost + material.func_78000_c();
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced) {
        // Nothing is shown unless the stack has a tag containing XP. Level and Prestige then read
        // as 0 if absent, and level 0 adds no lines because the switches match only 1 to 5.
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("XP")) {
            String level = Integer.toString(stack.func_77978_p().func_74762_e("Level"));
            int lvl = stack.func_77978_p().func_74762_e("Level");
            String xp = Integer.toString(stack.func_77978_p().func_74762_e("XP"));
            String prestige = Integer.toString(stack.func_77978_p().func_74762_e("Prestige"));
            String rarity = stack.func_77978_p().func_74779_i("Rarity");
            int pp = stack.func_77978_p().func_74762_e("Prestige");
            // Zero or negative Prestige uses the plain layout; a level outside 1 to 5 adds no
            // lines.
            if (pp <= 0) {
                switch (lvl) {
                    case 1: {
                        itemInformation.add("\u00a7cLevel\u00a76: \u00a79" + level);
                        itemInformation.add("\u00a7eRarity\u00a76: " + rarity);
                        // Targets rise by 5,000 per level: level 1 needs 5,000 and level 3 needs
                        // 15,000.
                        itemInformation.add("\u00a7a" + xp + " \u00a7f/ \u00a7a5,000");
                        break;
                    }
                    case 2: {
                        itemInformation.add("\u00a7cLevel\u00a76: \u00a79" + level);
                        itemInformation.add("\u00a7eRarity\u00a76: " + rarity);
                        itemInformation.add("\u00a7a" + xp + " \u00a7f/ \u00a7a10,000");
                        break;
                    }
                    case 3: {
                        itemInformation.add("\u00a7cLevel\u00a76: \u00a79" + level);
                        itemInformation.add("\u00a7eRarity\u00a76: " + rarity);
                        itemInformation.add("\u00a7a" + xp + " \u00a7f/ \u00a7a15,000");
                        break;
                    }
                    case 4: {
                        itemInformation.add("\u00a7cLevel\u00a76: \u00a79" + level);
                        itemInformation.add("\u00a7eRarity\u00a76: " + rarity);
                        itemInformation.add("\u00a7a" + xp + " \u00a7f/ \u00a7a20,000");
                        break;
                    }
                    case 5: {
                        itemInformation.add("\u00a7cLevel\u00a76: \u00a79" + level);
                        itemInformation.add("\u00a7eRarity\u00a76: " + rarity);
                        itemInformation.add("\u00a7a" + xp + " \u00a7f/ \u00a7a25,000");
                        break;
                    }
                }
            } else if (pp > 0) {
                switch (lvl) {
                    case 1: {
                        itemInformation.add("\u00a7ePrestige Level\u00a76: \u00a7b" + prestige);
                        itemInformation.add("\u00a7cLevel\u00a76: \u00a79" + level);
                        itemInformation.add("\u00a7eRarity\u00a76: " + rarity);
                        itemInformation.add("\u00a7a" + xp + " \u00a7f/ \u00a7a5,000");
                        break;
                    }
                    case 2: {
                        itemInformation.add("\u00a7ePrestige Level\u00a76: \u00a7b" + prestige);
                        itemInformation.add("\u00a7cLevel\u00a76: \u00a79" + level);
                        itemInformation.add("\u00a7eRarity\u00a76: " + rarity);
                        itemInformation.add("\u00a7a" + xp + " \u00a7f/ \u00a7a10,000");
                        break;
                    }
                    case 3: {
                        itemInformation.add("\u00a7ePrestige Level\u00a76: \u00a7b" + prestige);
                        itemInformation.add("\u00a7cLevel\u00a76: \u00a79" + level);
                        itemInformation.add("\u00a7eRarity\u00a76: " + rarity);
                        itemInformation.add("\u00a7a" + xp + " \u00a7f/ \u00a7a15,000");
                        break;
                    }
                    case 4: {
                        itemInformation.add("\u00a7ePrestige Level\u00a76: \u00a7b" + prestige);
                        itemInformation.add("\u00a7cLevel\u00a76: \u00a79" + level);
                        itemInformation.add("\u00a7eRarity\u00a76: " + rarity);
                        itemInformation.add("\u00a7a" + xp + " \u00a7f/ \u00a7a20,000");
                        break;
                    }
                    case 5: {
                        itemInformation.add("\u00a7ePrestige Level\u00a76: \u00a7b" + prestige);
                        itemInformation.add("\u00a7cLevel\u00a76: \u00a79" + level);
                        itemInformation.add("\u00a7eRarity\u00a76: " + rarity);
                        itemInformation.add("\u00a7a" + xp + " \u00a7f/ \u00a7a25,000");
                        break;
                    }
                }
            } else {
                itemInformation.add("\u00a7cLevel\u00a76: \u00a790");
                itemInformation.add("\u00a7eRarity: \u00a77Common");
                itemInformation.add("\u00a7a0 \u00a7f/ \u00a7a5,000");
            }
        }
    }
}
