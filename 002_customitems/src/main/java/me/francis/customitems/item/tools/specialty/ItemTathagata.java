/*
 * Restores ki and stamina to a player who hurts something while holding this sword. regenKi reacts
 * to LivingHurtEvent when field_72995_K is false, takes the source's func_76346_g as attacker, and
 * continues only for a player whose held stack's item is an ItemTathagata. It computes maximum ki
 * and stamina through JRMCoreH from the player's attributes, jrmcPwrtyp, jrmcRace and jrmcClass,
 * then adds 3% of each to jrmcEnrgy and jrmcStamina in PlayerPersisted, capped at the maximum. As
 * a @SubscribeEvent method it acts only for an instance registered with the bus posting that
 * event.
 */
package me.francis.customitems.item.tools.specialty;

import JinRyuu.JRMCore.JRMCoreH;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class ItemTathagata extends ItemSword
{

    public ItemTathagata(Item.ToolMaterial mat)
    {
        super(mat);
        func_77655_b("Tathagata");
        func_111206_d("recipes:tathagata");
        func_77637_a(Main.tabDCSRecipes);
        func_77656_e(-1);

    }

    /**
     * Always returns true; the annotation limits this override to the client side.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_77662_d()
    {
        return true;
    }

    @SubscribeEvent
    public void regenKi(LivingHurtEvent event)
    {
        Entity targetedEntity;
        if (!event.entity.field_70170_p.field_72995_K)
        {
            targetedEntity = event.entity;
            Entity attacker = event.source.func_76346_g();
            if (event.source.func_76346_g() != null)
            {
                if (attacker instanceof EntityPlayer)
                {
                    if (event.source.func_76346_g() != null)
                    {
                        EntityPlayer player = (EntityPlayer) attacker;
                        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
                        // An empty hand ends the handler before anything is computed.
                        if (player.field_71071_by.func_70448_g() != null)
                        {
                            ItemStack item = player.field_71071_by.func_70448_g();
                            if (item.func_77973_b() instanceof ItemSword)
                            {
                                if (item.func_77973_b() instanceof ItemTathagata)
                                {
                                    int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
                                    byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
                                    byte rce = JRMCoreH.getByte(player, "jrmcRace");
                                    byte cls = JRMCoreH.getByte(player, "jrmcClass");
                                    JRMCoreH.stat(player, 2, pwr, 2, PlyrAttrbts[2], rce, cls, 0F);
                                    // Maximum ki uses attribute index 5 with the SklLvl_KiBs
                                    // result as the last argument; maximum stamina below uses
                                    // attribute index 2 with 0.
                                    int maxKi = JRMCoreH.stat(player, 5, pwr, 5, PlyrAttrbts[5], rce, cls, JRMCoreH.SklLvl_KiBs(player, pwr));
                                    int maxStam = JRMCoreH.stat(player, 2, pwr, 3, PlyrAttrbts[2], rce, cls, 0f);
                                    // 3% of the maximum is rounded onto current ki and capped:
                                    // maxKi 2000 adds 60, so 1980 becomes 2000 and 1000 becomes
                                    // 1060.
                                    if ((int)Math.round(maxKi * 0.03 + nbt.func_74762_e("jrmcEnrgy")) > maxKi)
                                        nbt.func_74768_a("jrmcEnrgy", Math.round(maxKi));
                                    else
                                        nbt.func_74768_a("jrmcEnrgy", (int)Math.round(maxKi * 0.03 + nbt.func_74762_e("jrmcEnrgy")));
                                    // Stamina follows the same rule using maxStam and jrmcStamina.
                                    if ((int)Math.round(maxStam * 0.03 + nbt.func_74762_e("jrmcStamina")) > maxStam)
                                        nbt.func_74768_a("jrmcStamina", Math.round(maxStam));
                                    else
                                        nbt.func_74768_a("jrmcStamina", (int)Math.round(maxStam * 0.03 + nbt.func_74762_e("jrmcStamina")));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds fixed client-side text lines that read no stack data.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer ep, List list, boolean bool) {
        list.add(EnumChatFormatting.DARK_RED + "" + EnumChatFormatting.BOLD + "" + EnumChatFormatting.ITALIC + "Mythical Weapon");
        list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "This Mythical weapon has the ability");
        list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "of stealing Ki, Stamina, and Health from enemies.");
        list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "Upon hitting a target, you gain");
        list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "3% of your max Ki, Stamina, and Health back.");
    }

}
