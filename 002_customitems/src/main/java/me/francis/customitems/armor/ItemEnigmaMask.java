/*
 * Implements a mask that slows its wearer and nearby players, plus a client hook that holds the
 * field of view steady. Two server-side tick handlers split the work. maskOn runs for a wearer and
 * slows them and every other player in a 20-block cube. maskOff runs for a non-wearer and slows
 * them if another player in that cube wears one. Both go through slowPlayer, and every gameplay
 * path stops when DCSConfig.enigmaMaskSlowdown is false.
 */
package me.francis.customitems.armor;

import JinRyuu.JRMCore.items.GiTurtleBase;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.Main;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.client.event.FOVUpdateEvent;

public class ItemEnigmaMask extends GiTurtleBase {
    public ItemEnigmaMask(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        super(material, renderIndex, armorType, "");
        this.func_77655_b("EnigmaMask");
        this.func_111206_d("recipes:EnigmaMask");
        this.func_77637_a(Main.tabDCSRecipes);
        this.func_77656_e(-1);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int unusedSlot, String unusedLayer) {
        return "recipes:textures/models/armor/enigmamask.png";
    }

    /**
     * Index 3 of field_70460_b is tested for null first, so an empty slot ends the check before
     * func_77973_b is called. An fov already at 1.0 is left untouched.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void updateFOV(FOVUpdateEvent event) {
            // Keep the field of view fixed while the mask is worn
            if (event.entity.field_71071_by.field_70460_b[3] != null && event.entity.field_71071_by.field_70460_b[3].func_77973_b() == ModArmor.enigmaMask && event.fov != 1.0F) {
                event.newfov = 1.0F;
            }
    }

    @SubscribeEvent
    public void maskOn (TickEvent.PlayerTickEvent event) {
        // maskOff and slowPlayer repeat this test, so each entry point stops on its own when the
        // config is off.
        if (!DCSConfig.enigmaMaskSlowdown) return;

        // PlayerTickEvent fires in both START and END phases. Accepting only START, on the server
        // with field_72995_K false, applies the effects once per tick.
        if (!event.player.field_70170_p.field_72995_K && event.phase == TickEvent.Phase.START && event.side == Side.SERVER) {
            EntityPlayer player = event.player;
            Float baseSpeed = Float.valueOf(0.1F);
            if (player.field_71071_by.field_70460_b[3] != null && player.field_71071_by.field_70460_b[3].func_77973_b() == ModArmor.enigmaMask) {
                // The effect lasts 20 ticks and is renewed every tick while the mask is worn, so
                // it ends within 20 ticks of removal. The amplifier -1 is passed as is.
                player.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 20, -1));
                if (player.field_71075_bZ.func_75094_b() >= baseSpeed.floatValue()) slowPlayer(player, true);
                // The box reaches 10 blocks each way on all three axes, a 20×20×20 cube centred on
                // the wearer. The loop skips entities that are not players.
                List entities = player.field_70170_p.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(player.field_70165_t - 10.0D, player.field_70163_u - 10.0D, player.field_70161_v - 10.0D, player.field_70165_t + 10.0D, player.field_70163_u + 10.0D, player.field_70161_v + 10.0D));

                for (int i = 0; i < entities.size(); i++) {
                    if (entities.get(i) instanceof EntityPlayer && entities.get(i) != player) {
                        NBTTagCompound enbt = ((EntityPlayer)entities.get(i)).getEntityData().func_74775_l("PlayerPersisted");
                        // A player is exempt when either tag reads "true" in any letter case.
                        // slowPlayer checks the same two tags again, so this test only saves the
                        // call.
                        if (enbt.func_74779_i("DCSCustomSkillImmunity").equalsIgnoreCase("true") || enbt.func_74779_i("DCSCustomSkillCounter").equalsIgnoreCase("true")) continue;

                        slowPlayer((EntityPlayer)entities.get(i), true);
                    }
                }
            }

        }
    }

    /**
     * Applies Potion.field_76421_d at amplifier 2 for 20 ticks, renewed by each calling tick. A
     * false slow does nothing. The player's own "PlayerPersisted" tags also exempt them, which
     * covers the wearer in maskOn. slow must not be null because it is unboxed.
     */
    public void slowPlayer(EntityPlayer player, Boolean slow) {
        if (!DCSConfig.enigmaMaskSlowdown) return;
        if (!player.field_70170_p.field_72995_K && slow.booleanValue() == true) {
            NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
            if (nbt.func_74779_i("DCSCustomSkillCounter").equalsIgnoreCase("true") || nbt.func_74779_i("DCSCustomSkillImmunity").equalsIgnoreCase("true")) return;

            player.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 20, 2));
        }
    }

    @SubscribeEvent
    public void maskOff (TickEvent.PlayerTickEvent event) {
        if (!DCSConfig.enigmaMaskSlowdown) return;

        if (!event.player.field_70170_p.field_72995_K && event.phase == TickEvent.Phase.START && event.side == Side.SERVER) {
            EntityPlayer player = event.player;
            // Both halves mean the player is not wearing the mask: slot 3 is either empty or holds
            // another item.
            if ((player.field_71071_by.field_70460_b[3] != null && player.field_71071_by.field_70460_b[3].func_77973_b() != ModArmor.enigmaMask) || player.field_71071_by.field_70460_b[3] == null) {
                List entities = player.field_70170_p.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(player.field_70165_t - 10.0D, player.field_70163_u - 10.0D, player.field_70161_v - 10.0D, player.field_70165_t + 10.0D, player.field_70163_u + 10.0D, player.field_70161_v + 10.0D));
                // Set when any other player in the cube wears the mask. Several wearers still give
                // only one renewal per tick.
                boolean enigmaMask = false;

                for (int i = 0; i < entities.size(); i++) {
                    if (entities.get(i) instanceof EntityPlayer && entities.get(i) != player) {
                        EntityPlayer playerNear;
                        if ((playerNear = (EntityPlayer)entities.get(i)).field_71071_by.field_70460_b[3] != null && playerNear.field_71071_by.field_70460_b[3].func_77973_b() == ModArmor.enigmaMask) enigmaMask = true;
                    }
                }

                slowPlayer(player, Boolean.valueOf(enigmaMask));
            }
        }
    }

    /**
     * The first line always appears; the rest depend on DCSConfig.enigmaMaskSlowdown as read when
     * the tooltip is built.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a (ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {
        tooltip.add(EnumChatFormatting.DARK_RED + "" + EnumChatFormatting.BOLD + "" + EnumChatFormatting.ITALIC + "Unknown Artifact");
        if (DCSConfig.enigmaMaskSlowdown)
        {
            tooltip.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "This artifact has the ability");
            tooltip.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "to make the wearer");
            tooltip.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "and those around them slower.");
            tooltip.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "There is also a strange power preventing");
            tooltip.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "you from locking onto other players, and them you.");
        }
        else
        {
            tooltip.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "There is a strange power resonating from this mask...");
        }
    }




}
