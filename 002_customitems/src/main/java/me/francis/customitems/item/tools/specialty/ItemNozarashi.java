/*
 * A sword that builds a combo on each stack: every server-side hit by a player holding it moves a
 * combo counter up by one, raises a tier on every tenth hit and adds the stored damage to the hit.
 * Four values live in the stack's "Attributes" compound: damage (float), combo and tier (ints) and
 * lifesteal (double). The hurt handler times each player's hits in an in-memory map and resets the
 * combo after a gap of 3500 ms or more. NozarashiComboMulti then rewrites the four values and
 * heals the attacker's jrmcBdy by the lifesteal, capped at a maximum computed by JRMCoreH. The
 * inventory tick creates the keys and copies them into shared fields, and the tooltip displays
 * them.
 */
package me.francis.customitems.item.tools.specialty;

import JinRyuu.JRMCore.JRMCoreH;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import me.francis.customitems.Main;
import me.francis.customitems.references.Names;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class ItemNozarashi extends ItemSword {

    /**
     * These four fields sit on the item object, so all stacks share them; they hold the values
     * last loaded and serve as fallbacks for the getters.
     */
    public float nozarashiDamage = 0;
    public int combo = 0;
    public double lifeSteal = 0;
    public int comboTier = 0;

    public String NozarashiCurDMG_ID = "NozarashiCurrentDamage";
    public String Combo_ID = "ComboCount";
    public String LifeSteal_ID = "LifeStealPercent";
    public String ComboTier_ID = "ComboTier";

    public int comboReq[] = {10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140, 150, 160, 170, 180, 190, 200};

    public ItemNozarashi(Item.ToolMaterial mat) {
        super(mat);
        this.func_77655_b("Nozarashi");
        this.func_111206_d("recipes:nozarashihotbar");
        this.func_77637_a(Main.tabDCSRecipes);
        // A max damage that is not positive means the stack never loses durability.
        this.func_77656_e(-1);
    }

    /**
     * Gives a stack with no tag an empty "Attributes" compound, then adds each of the four keys
     * only if it is missing, so values already on the stack survive every tick; writing the
     * compound back attaches a freshly returned one.
     */
    public void setNBT(ItemStack item) {
        if (!item.func_77942_o()) {
            item.field_77990_d = new NBTTagCompound();
            item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
        }

        NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
        if (!data.func_74764_b(NozarashiCurDMG_ID)) {
            data.func_74776_a(NozarashiCurDMG_ID, 0);
            nozarashiDamage = data.func_74762_e(NozarashiCurDMG_ID);
        }

        if (!data.func_74764_b(Combo_ID)) {
            data.func_74768_a(Combo_ID, 0);
            combo = data.func_74762_e(Combo_ID);
        }

        if (!data.func_74764_b(LifeSteal_ID)) {
            data.func_74780_a(LifeSteal_ID, 0.0);
            lifeSteal = data.func_74769_h(LifeSteal_ID);
        }

        if (!data.func_74764_b(ComboTier_ID)) {
            data.func_74768_a(ComboTier_ID, 0);
            comboTier = data.func_74762_e(ComboTier_ID);
        }


        item.field_77990_d.func_74782_a("Attributes", data);

    }

    /**
     * Copies all four stored values into the shared fields; a stack with no tag leaves them
     * unchanged.
     */
    public void loadNBT(ItemStack item) {
        if (item.func_77942_o()) {
            NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
            if (data != null) {
                nozarashiDamage = data.func_74760_g(NozarashiCurDMG_ID);
                combo = data.func_74762_e(Combo_ID);
                lifeSteal = data.func_74769_h(LifeSteal_ID);
                comboTier = data.func_74762_e(ComboTier_ID);
            }
        }
    }

    /**
     * Each of these setters writes one key and needs the stack to already have a tag.
     */
    public void NozarashiSetDMGNBT(ItemStack item, float dmg) {
        NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
        data.func_74776_a(NozarashiCurDMG_ID, dmg);
    }

    public void NozarashiSetComboNBT(ItemStack item, int combo) {
        NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
        data.func_74768_a(Combo_ID, combo);
    }

    public void NozarashiSetLifeStealNBT(ItemStack item, double lifeSteal) {
        NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
        data.func_74780_a(LifeSteal_ID, lifeSteal);
    }

    public void NozarashiSetComboTierNBT(ItemStack item, int comboTier) {
        NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
        data.func_74768_a(ComboTier_ID, comboTier);
    }

    /**
     * A stored damage of 0 or less reads as 1000, so a freshly set-up stack behaves as if it held
     * 1000.
     */
    public float NozarashiGetDMGNBT(ItemStack item) {
        float dmg = this.nozarashiDamage;
        NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
        if (data != null) {
            dmg = data.func_74760_g(NozarashiCurDMG_ID);
            if (dmg <= 0.0F) {
                dmg = 1000F;
            }
        }
        return dmg;
    }

    /**
     * A negative stored combo reads as 0; the tier getter below does the same for the tier.
     */
    public int NozarashiGetComboNBT(ItemStack item) {
        int combo = this.combo;
        NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
        if (data != null) {
            combo = data.func_74762_e(Combo_ID);
            if (combo <= 0) {
                combo = 0;
            }
        }
        return combo;
    }

    /**
     * Anything at or below 0 reads as 0, and anything above 1000 reads as 1000. Tier 10 stores
     * round(11000 × 0.11) = 1210, which reads back as 1000.
     */
    public double NozarashiGetLifeStealNBT(ItemStack item) {
        double lifeSteal = this.lifeSteal;
        NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
        if (data != null) {
            lifeSteal = data.func_74760_g(LifeSteal_ID);
            if (lifeSteal <= 0.0) {
                lifeSteal = 0.0;
            }
            else if (lifeSteal > 1000.0) {
                lifeSteal = 1000.0;
            }
        }
        return lifeSteal;
    }

    public int NozarashiGetComboTierNBT(ItemStack item) {
        int comboTier = this.comboTier;
        NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
        if (data != null) {
            comboTier = data.func_74762_e(ComboTier_ID);
            if (comboTier <= 0) {
                comboTier = 0;
            }
        }
        return comboTier;
    }

    /**
     * Sets combo, tier and lifesteal to the given values but leaves the stored damage alone, and
     * returns the same stack it was given.
     */
    public ItemStack NozarashiResetItemNBT(ItemStack item, int combo, int comboTier, double lifeSteal) {
        this.NozarashiSetComboNBT(item, combo);
        this.NozarashiSetComboTierNBT(item, comboTier);
        this.NozarashiSetLifeStealNBT(item, lifeSteal);
        return item;
    }

    /**
     * Time of the last hit in milliseconds for each player UUID; all stacks of this item share it,
     * and it lives only in memory, so it starts empty after each restart.
     */
    HashMap<UUID, Long> NozarashiLastUsed = new HashMap<UUID, Long>();

    public void func_77663_a(ItemStack item, World world, Entity entity, int slot, boolean selected) {
        setNBT(item);
        loadNBT(item);
    }

    /**
     * Runs for every living-hurt event and acts only on the logical server, when the attacker is a
     * player holding a Nozarashi stack with a tag; the target can be any living entity.
     */
    @SubscribeEvent
    public void NozarashiLifeStealFunction(LivingHurtEvent event) {
        if (!event.entity.field_70170_p.field_72995_K) {
            Entity targetedEntity = event.entity;
            Entity attacker = event.source.func_76346_g();

            Long currentTime;
            Long lastUsedTime;

            if (event.source.func_76346_g() != null) {
                if (attacker instanceof EntityPlayer) {
                    if (event.source.func_76346_g() != null) {

                        EntityPlayer player = (EntityPlayer) attacker;
                        player.getEntityData().func_74775_l("PlayerPersisted");

                        if (player.field_71071_by.func_70448_g() != null) {
                            ItemStack item = player.field_71071_by.func_70448_g();
                            if (item.func_77942_o()) {
                             if (item.func_77973_b() instanceof ItemSword){
                                if (item.func_77973_b() instanceof ItemNozarashi) {
                                    item.field_77990_d.func_74775_l("Attributes");

                                    // Longest gap between hits, in milliseconds, that keeps a
                                    // combo going.
                                    final int cooldown = 3500;
                                    UUID id = player.func_110124_au();

                                    currentTime = System.currentTimeMillis();
                                    lastUsedTime = NozarashiLastUsed.get(id);

                                    // A player's first hit since the map was created starts the
                                    // timing and counts as one combo step.
                                    if (!NozarashiLastUsed.containsKey(id)) {
                                        NozarashiLastUsed.put(id, currentTime);
                                        NozarashiComboMulti(item, player);
                                    }
                                    else {
                                        // too long since the last hit: the combo starts over
                                        if ((currentTime - lastUsedTime) >= cooldown) {
                                                player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GOLD + "Your combo has reset."));
                                                combo = 0;
                                                comboTier = 0;
                                                lifeSteal = 0;
                                                // The stack's combo, tier and lifesteal go to 0
                                                // before the step, so this hit counts as the first
                                                // of a new combo: the step sees combo 0 and writes
                                                // damage 1000.
                                                this.NozarashiResetItemNBT(item, combo, comboTier, lifeSteal);
                                                this.NozarashiComboMulti(item, player);
                                                NozarashiLastUsed.put(id, currentTime);
                                                }
                                        else if ((currentTime - lastUsedTime) <= cooldown) {
                                            NozarashiLastUsed.put(id, currentTime);
                                            this.NozarashiComboMulti(item, player);
                                        }
                                    }

                                    // Runs after the combo step, so the hit uses the damage just
                                    // written: with 20 incoming and 2000 stored, the hit deals
                                    // 2020.
                                    event.ammount = this.NozarashiGetDMGNBT(item) + event.ammount;

                                }
                            }
                        }
                      }
                    }
                }
            }
        }
    }

    /**
     * Moves the stack's combo up by one, rewrites all four values, then heals the attacker.
     * Lifesteal is set to 0 after it is read, so only a call that raises the tier writes a
     * lifesteal above zero and heals.
     */
    public void NozarashiComboMulti(ItemStack item, EntityPlayer player) {
        if (!item.func_77942_o()) {
            item.field_77990_d = new NBTTagCompound();
            item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
        }

        item.field_77990_d.func_74775_l("Attributes");
        int combo = this.NozarashiGetComboNBT(item);
        float dmg = this.NozarashiGetDMGNBT(item);
        double lifeSteal = this.NozarashiGetLifeStealNBT(item);
        int comboTier = this.NozarashiGetComboTierNBT(item);
        lifeSteal = 0.0;

        // Combos 0 through 8 set damage to 1000; from combo 10 on, hits that don't raise the tier
        // keep the stored damage.
        if ((combo + 1) < 10){
            dmg = 1000F;
        }

        // Every tenth hit (combo 9, 19, 29, ...) raises the tier; damage becomes (tier + 1) × 1000
        // and lifesteal round(damage × (tier + 1) / 100). From tier 0, the tenth hit gives tier 1,
        // damage 2000 and lifesteal 40; the twentieth gives tier 2, damage 3000 and lifesteal 90.
        if ((combo + 1 )%10==0){
            player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GOLD + "Combo Tier Increased"));
            comboTier++;
            dmg = ((comboTier+1) * 1000);
            if (lifeSteal < 1000.0) {
                lifeSteal = Math.round((double) (dmg * (((comboTier+1) / 100F))));
            }
        }

        // The combo is written together with the other values, so the next call reads this hit's
        // state.
        combo++;
        this.NozarashiSetDMGNBT(item, dmg);
        this.NozarashiSetComboNBT(item, combo);
        this.NozarashiSetLifeStealNBT(item, lifeSteal);
        this.NozarashiSetComboTierNBT(item, comboTier);


        // Reads the attacker's persisted data and JRMCoreH attributes, power type, race and class
        // to compute maxHP, which caps the heal below.
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
        byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
        byte rce = JRMCoreH.getByte(player, "jrmcRace");
        byte cls = JRMCoreH.getByte(player, "jrmcClass");

        int maxHP = JRMCoreH.stat(player, 2, pwr, 2, PlyrAttrbts[2], rce, cls, 0.0f);

        // Adds the lifesteal, capped at 1000 by the getter and cut to an int, to jrmcBdy without
        // going past maxHP: 500 current plus 40 with a maxHP of 520 sets 520.
        if (nbt.func_74762_e("jrmcBdy") + (int) this.NozarashiGetLifeStealNBT(item) >= maxHP) {
            nbt.func_74768_a("jrmcBdy", maxHP);
        }
        else {
            nbt.func_74768_a("jrmcBdy", nbt.func_74762_e("jrmcBdy") + (int) this.NozarashiGetLifeStealNBT(item));
        }


    }

    /**
     * Client-only tooltip. On the creative inventory screen it shows only the survival notice;
     * otherwise it adds the lore, with the four stats first when the stack has a tag, which the
     * getters need.
     */
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
        if (!(Minecraft.func_71410_x().field_71462_r instanceof GuiContainerCreative)) {
            if (itemStack.func_77942_o()) {
                // Stats go through the getters, so lifesteal shows clamped to 0..1000 and a damage
                // that is not positive shows as 1000.
                list.add(EnumChatFormatting.DARK_RED + "" + EnumChatFormatting.STRIKETHROUGH+ "Lifesteal: " + EnumChatFormatting.AQUA + (int) NozarashiGetLifeStealNBT(itemStack));
                list.add(EnumChatFormatting.BLUE + "Damage: " + EnumChatFormatting.AQUA + (int) NozarashiGetDMGNBT(itemStack));
                list.add(EnumChatFormatting.GOLD + "Combo: " + EnumChatFormatting.AQUA + NozarashiGetComboNBT(itemStack));
                list.add(EnumChatFormatting.YELLOW + "Combo Tier: " + EnumChatFormatting.AQUA + NozarashiGetComboTierNBT(itemStack));
                list.add("");
                list.add(EnumChatFormatting.DARK_RED + "" + EnumChatFormatting.BOLD + "" + EnumChatFormatting.ITALIC + "Mythical Weapon");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "This Mythical weapon has the ability to ramp up");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "damage and can steal the life from others.");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "For every tier of Combo, lifesteal and damage increase.");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "Lifesteal caps at 1000.");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "Damage can continuously increase.");
            }
            else {
                list.add(EnumChatFormatting.DARK_RED + "" + EnumChatFormatting.BOLD + "" + EnumChatFormatting.ITALIC + "Mythical Weapon");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "This Mythical weapon has the ability to ramp up");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "damage and can steal the life from others.");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "For every tier of Combo, lifesteal and damage increase.");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "Lifesteal caps at 1000.");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "Damage can continuously increase.");
            }

        }
        else
            list.add(EnumChatFormatting.DARK_RED + "Must be in Survival to see stats!");
    }
}
