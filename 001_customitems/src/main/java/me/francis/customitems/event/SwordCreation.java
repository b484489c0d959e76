/*
 * Gives levelled swords a rolled rarity, tracks their XP and level, and adds bonus damage when a
 * player hits with one. All of this state lives in the stack's attrs compound. getRarity fills it
 * once with Rarity, RarityNumber, damageBoost, MoreHits, damage, exp, itemLvl and prestige.
 * levelUpWeapon advances exp and itemLvl, and getWeaponDamage turns itemLvl, damageBoost and
 * prestige into a damage figure. onHurt adds that figure only for an ItemLevelSword whose tag
 * already has attrs, so getRarity must have run on the stack first.
 */
package me.francis.customitems.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import me.francis.customitems.references.Names;
import me.francis.customitems.references.Reference;
import me.francis.customitems.tools.specialty.ItemLevelSword;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class SwordCreation {


    /**
     * XP needed to leave each level, indexed by level minus one: 500 at level 1 up to 2500 at
     * level 5. These are the same values as the local req table in levelUpWeapon.
     */
    public static double[] xpReq = {500, 1000, 1500, 2000, 2500};

    /**
     * Runs for every living entity that takes damage. The body acts only on the server side and
     * only when the damage source's entity is a player.
     */
    @SubscribeEvent
    public void onHurt(LivingHurtEvent event) {
        if (!event.entity.field_70170_p.field_72995_K && event.source.func_76346_g() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.source.func_76346_g();
            // The player's persisted entity data, read for the jrmcStamina check below. A missing
            // key gives an empty compound, so stamina reads as 0 and no bonus is added.
            NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");

            // Only the stack currently held is checked, so an empty hand ends the handler here.
            if (player.field_71071_by.func_70448_g() != null) {
                ItemStack item = player.field_71071_by.func_70448_g();
                if (item.func_77973_b() instanceof ItemSword) {
                    // The attrs compound exists only after getRarity has run on the stack, so a
                    // sword that was never rolled gets no bonus.
                    if (item.func_77942_o() && item.field_77990_d.func_74764_b("attrs")) {

                        if (item.func_77973_b() instanceof ItemLevelSword) {
                            // Sets the stack's damage value to 0 on each qualifying hit, which
                            // restores it to full durability.
                            item.func_77964_b(0);

                            if (event.entity != null) {

                                // Bonus damage only applies while the attacker has stamina left
                                if (nbt.func_74762_e("jrmcStamina") > 0) {

                                    // Example: a level 2 Rare sword with no prestige gives 45 +
                                    // 0.25 * 100 = 70, added on top of the hit's existing amount.
                                    float damage = (float) (getWeaponDamage(item));
                                    event.ammount += damage;
                                }
                            }
                        }

                    }
                }
            }
        }

    }

    /**
     * Rolls a rarity the first time it is called on a stack and sets up the attrs values. Later
     * calls find Rarity already set and only store attrs again. It creates the stack's tag when
     * there is none, so a fresh sword can be passed.
     */
    public static void getRarity(ItemStack item) {
        if (!item.func_77942_o()) {
            item.field_77990_d = new NBTTagCompound();
            item.field_77990_d.func_74782_a("attrs", new NBTTagCompound());

        }
        // When attrs is already on the tag, this is the stored compound; otherwise it is a new
        // empty one that is attached at the end.
        NBTTagCompound data = item.field_77990_d.func_74775_l("attrs");

        // A Rarity string that is absent reads as empty, so this branch runs once per stack and a
        // rolled rarity is not rolled again.
        if (data.func_74779_i("Rarity").isEmpty()) {
            NBTTagCompound nbt = item.field_77990_d.func_74775_l("attrs");
            // Reference.swordRarity() supplies the roll. Values 0 to 4 map to the five tiers
            // below, and any other value falls to the Common default.
            nbt.func_74768_a("RarityNumber", Reference.swordRarity());
            int rarity = nbt.func_74762_e("RarityNumber");
            String nameColor = "";

            // Each tier sets the Rarity label, a damageBoost that getWeaponDamage multiplies by
            // 100, and MoreHits, which is 1 only for Legendary. nameColor reuses the label's
            // formatting prefix for the display name.
            switch (rarity) {
                case (0): //Legendary
                    nbt.func_74778_a("Rarity", "\u00a76Legendary");
                    nbt.func_74780_a("damageBoost", 1.0);
                    nbt.func_74768_a("MoreHits", 1);
                    nameColor = "\u00a76";
                    break;

                case (1): //Epic
                    nbt.func_74778_a("Rarity", "\u00a75Epic");
                    nbt.func_74780_a("damageBoost", 0.75);
                    nbt.func_74768_a("MoreHits", 0);
                    nameColor = "\u00a75";
                    break;

                case (2): //Super Rare
                    nbt.func_74778_a("Rarity", "\u00a74Super Rare");
                    nbt.func_74780_a("damageBoost", 0.50);
                    nbt.func_74768_a("MoreHits", 0);
                    nameColor = "\u00a74";
                    break;

                case (3): //Rare
                    nbt.func_74778_a("Rarity", "\u00a79Rare");
                    nbt.func_74780_a("damageBoost", 0.25);
                    nbt.func_74768_a("MoreHits", 0);
                    nameColor = "\u00a79";
                    break;

                case (4): //Common
                    nbt.func_74778_a("Rarity", "\u00a77Common");
                    nbt.func_74780_a("damageBoost", 0);
                    nbt.func_74768_a("MoreHits", 0);
                    nameColor = "\u00a77";
                    break;

                default: //Common (If something went wrong)
                    nameColor = "\u00a77";
                    nbt.func_74780_a("damageBoost", 0);
                    nbt.func_74778_a("Rarity", "\u00a77Common");
                    nbt.func_74768_a("MoreHits", 0);
                    break;
            }
            // getWeaponDamage runs before itemLvl is written, so it reads 0, clamps it to 1 and
            // writes 1 itself. With prestige 0, a Legendary roll stores 20 + 1.0 * 100 = 120, a
            // Rare roll stores 45 and a Common roll stores 20.
            data.func_74780_a("damage", getWeaponDamage(item));
            data.func_74768_a("exp", 0);
            data.func_74768_a("itemLvl", 1);
            data.func_74768_a("prestige", 0);
            // The display name is the tier's colour prefix plus the entry of Reference.swordName
            // picked by Reference.swordNames().
            item.func_151001_c(nameColor + Reference.swordName[Reference.swordNames()]);
        }
        // Stores data back under attrs. This attaches the compound when the read at the top found
        // no attrs and returned a new one.
        item.field_77990_d.func_74782_a("attrs", data);

    }

    /**
     * Adds one XP per call and moves the sword up a level when the threshold for its current level
     * is reached. The call that reaches the threshold resets exp to 0 instead of adding to it. The
     * stack must have a tag, and itemLvl must be at most 5, because req is indexed by itemLvl
     * minus 1.
     */
    public static void levelUpWeapon(ItemStack item, EntityPlayer player) {
        NBTTagCompound data = item.field_77990_d.func_74775_l("attrs");
        int exp = data.func_74762_e("exp");
        int lvl = data.func_74762_e("itemLvl");
        int prestige = data.func_74762_e("prestige");
        double damage = data.func_74769_h("damage");

        double[] req = {500, 1000, 1500, 2000, 2500};

        // A stack whose attrs lack itemLvl reads 0 here; clamping to 1 keeps the req index at 0.
        if (lvl < 1) {
            lvl = 1;
            data.func_74768_a("itemLvl", 1);
        }

        // Example: at level 1 with exp 499, 499 + 1 >= 500, so the sword becomes level 2 with exp
        // 0 and damage 45. At level 1 with exp 300, exp only becomes 301.
        if (exp + 1 >= req[lvl - 1]) {
            // Below level 5 the sword levels up. At level 5 it keeps earning XP instead, and the
            // prestige notice goes out only when exp is exactly 2500. From exp 2499 one call
            // brings exp to 2500; the next call sends the messages and raises exp to 2501.
            if (lvl != 5) {
                // This branch and the else-if below both advance only when the next level is at
                // most 5, and both make the same changes, so prestige does not change how
                // levelling works here.
                if (data.func_74762_e("itemLvl") + 1 >= 6 || prestige > 0) {
                    if (data.func_74762_e("itemLvl") + 1 < 6) {
                        data.func_74768_a("itemLvl", data.func_74762_e("itemLvl") + 1);
                        data.func_74768_a("exp", 0);


                        // The stored damage follows the new level: 45, 95, 495 and 995 for levels
                        // 2 to 5. These match getWeaponDamage's table before the rarity and
                        // prestige bonus is added.
                        switch (lvl + 1) {
                            case (2):
                                data.func_74780_a("damage", 45.0);
                                break;
                            case (3):
                                data.func_74780_a("damage", 95.0);
                                break;
                            case (4):
                                data.func_74780_a("damage", 495.0);
                                break;
                            case (5):
                                data.func_74780_a("damage", 995.0);
                                break;
                            default:
                                data.func_74780_a("damage", 45.0);
                                break;
                        }
                    }

                } else if (data.func_74762_e("itemLvl") + 1 < 6) {
                    data.func_74768_a("itemLvl", data.func_74762_e("itemLvl") + 1);
                    data.func_74768_a("exp", 0);

                    switch (lvl + 1) {
                        case (2):
                            data.func_74780_a("damage", 45.0);
                            break;
                        case (3):
                            data.func_74780_a("damage", 95.0);
                            break;
                        case (4):
                            data.func_74780_a("damage", 495.0);
                            break;
                        case (5):
                            data.func_74780_a("damage", 995.0);
                            break;
                        default:
                            data.func_74780_a("damage", 45.0);
                            break;
                    }
                }
            } else if (data.func_74762_e("exp") == 2500) {
                // Max level reached: tell the player the sword can now be prestiged
                if (!player.field_70170_p.field_72995_K) {

                    // These messages go out only on the server side. On the client, exp stays at
                    // 2500 because the increment below sits inside the same check.
                    player.func_146105_b(new ChatComponentText(Names.ServerSays + "§6Congratulations §e" + player.getDisplayName() + "§6. You are able to §bPrestige§6 your §6sword. Doing so will §4reset §6your §aXP §6and §cLevel§6."));
                    player.func_146105_b(new ChatComponentText(Names.ServerSays + "§6However, you will gain the §9Double Strike§6 ability."));
                    player.func_146105_b(new ChatComponentText(Names.ServerSays + "§9Double Strike§6: Every time your §6weapon §bPrestiges§6, you §6will be able to §ahit an additional time, while only clicking once§6."));
                    player.func_146105_b(new ChatComponentText(Names.ServerSays + "§6Meaning if your Sword is §bPrestige 3§6, it will §ahit 4 times §aat once§6."));
                    player.func_146105_b(new ChatComponentText(Names.ServerSays + "§4§l§nTHIS DOES TAKE MORE§6§l §nSTAMINA§4§l§n!§b Just like the §bKikoku."));
                    player.func_146105_b(new ChatComponentText(" "));
                    player.func_146105_b(new ChatComponentText(Names.ServerSays + "§eIf you still wish to continue, please Shift Right Click §eand your sword will Prestige."));
                    data.func_74768_a("exp", exp + 1);

                }
            } else data.func_74768_a("exp", exp + 1);
        } else data.func_74768_a("exp", exp + 1);

        // Writes the compound back under attrs after every branch, including the plain exp
        // increments.
        item.field_77990_d.func_74782_a("attrs", data);
    }


    /**
     * Computes hit damage from itemLvl, damageBoost and prestige, not from the stored damage
     * value. It needs a tag with attrs and itemLvl at most 5. Example: a level 3 Epic sword (0.75)
     * with prestige 2 gives 95 + 75 * 3 = 320; with prestige 0 it gives 95 + 75 = 170.
     */
    public static double getWeaponDamage(ItemStack item) {
        double[] damages = {20.0, 45.0, 95.0, 495.0, 995.0};
        int lvl = item.field_77990_d.func_74775_l("attrs").func_74762_e("itemLvl");
        // A missing itemLvl reads 0. It is clamped to 1 and written back, so calling this method
        // also sets the level.
        if (lvl < 1) {
            lvl = 1;
            item.field_77990_d.func_74775_l("attrs").func_74768_a("itemLvl", 1);
        }
        double damage = damages[lvl - 1];

        double damageBoost = item.field_77990_d.func_74775_l("attrs").func_74769_h("damageBoost");
        int prestige = item.field_77990_d.func_74775_l("attrs").func_74762_e("prestige");

        // Prestige scales only the rarity part: the bonus is multiplied by 1.5 times the prestige
        // count, so prestige 1 gives 1.5 times the plain bonus. A Common sword, with boost 0,
        // gains nothing from prestige.
        if (prestige >= 1) {
            damage += (damageBoost * 100) * (prestige * 1.5);
        } else {
            damage += (damageBoost * 100);
        }

        return damage;
    }
}
