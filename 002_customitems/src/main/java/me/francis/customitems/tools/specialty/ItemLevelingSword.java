/*
 * Defines a sword whose tooltip reads level, rarity, experience, prestige and extra hits from the
 * stack's "attrs" compound. The experience target and the damage figure come from SwordCreation.
 * Stacks with prestige or Legendary rarity get a prestige line and a double-strike line.
 */
package me.francis.customitems.tools.specialty;

import java.util.List;

import me.francis.customitems.Main;
import me.francis.customitems.event.SwordCreation;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

public class ItemLevelingSword
        extends ItemSword {
    public ItemLevelingSword(Item.ToolMaterial material) {
        super(material);
        this.func_77655_b("LevelingSword");
        this.func_111206_d("recipes:upgradingswordbroken");
        this.func_77637_a(Main.tabDCSRecipes);
        this.func_77656_e(-5);
    }

    public void func_77624_a(ItemStack item, EntityPlayer player, List itemInformation, boolean advanced) {
        if (item.func_77942_o()) {
            item.field_77990_d.func_74775_l("attrs").func_74769_h("damage");
            String rarity = item.field_77990_d.func_74775_l("attrs").func_74779_i("Rarity");
            int lvl = item.field_77990_d.func_74775_l("attrs").func_74762_e("itemLvl");
            int xp = item.field_77990_d.func_74775_l("attrs").func_74762_e("exp");
            int prestige = item.field_77990_d.func_74775_l("attrs").func_74762_e("prestige");
            item.field_77990_d.func_74775_l("attrs").func_74762_e("Prestige");
            int moreHits = item.field_77990_d.func_74775_l("attrs").func_74762_e("MoreHits");
            // Stacks whose level is below 1, including those missing the key (read as 0), show
            // nothing. The lvl >= 1 check also keeps xpReq[lvl - 1] from indexing -1; level 1
            // shows xpReq[0].
            if (lvl >= 1 && !"\u00a76Legendary".equals(rarity) && prestige < 1) {
                itemInformation.add("\u00a7cLevel\u00a76: \u00a79" + lvl);
                itemInformation.add("\u00a7eRarity\u00a76: " + rarity);
                itemInformation.add("\u00a7a" + xp + " \u00a7f/ \u00a7a" + SwordCreation.xpReq[lvl - 1]);
                itemInformation.add(" ");
                itemInformation.add("\u00a74Damage\u00a76: \u00a75" + SwordCreation.getWeaponDamage(item));
            } else if (lvl >= 1) {
                itemInformation.add("\u00a7ePrestige Level\u00a76: \u00a7b" + prestige);
                itemInformation.add("\u00a7cLevel\u00a76: \u00a79" + lvl);
                itemInformation.add("\u00a7eRarity\u00a76: " + rarity);
                itemInformation.add("\u00a7a" + xp + " \u00a7f/ \u00a7a" + SwordCreation.xpReq[lvl - 1]);
                itemInformation.add(" ");
                itemInformation.add("\u00a74Damage\u00a76: \u00a75" + SwordCreation.getWeaponDamage(item));
                // The double-strike count adds prestige and MoreHits, e.g. prestige 2 with
                // MoreHits 1 shows 3.
                itemInformation.add("\u00a79Double Strike\u00a76: \u00a7F" + (prestige + moreHits));
            }
        }
    }
}
