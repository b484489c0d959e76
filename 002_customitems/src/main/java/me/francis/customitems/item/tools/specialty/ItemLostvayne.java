/*
 * A sword whose stack keeps a stored damage float under an "Attributes" compound. The inventory
 * tick creates that compound and copies the value into the item's dmg field, a server-side hurt
 * handler spends it, and the tooltip shows it. When a player holding a tagged one hits another
 * player, the attacker's persisted jrmcStamina is positive and the stored value is above zero, the
 * hit's amount becomes the stored value plus 1000 and the store is set back to 0. The handler
 * fires only once an instance is registered on the Forge event bus.
 */
package me.francis.customitems.item.tools.specialty;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class ItemLostvayne extends ItemSword {

    /**
     * Held on the item object rather than on a stack, so every stack of this item shares it and it
     * reflects whichever stack was last loaded; getDMGNBT uses it only as a fallback.
     */
    public float dmg = 0;

    /**
     * Key of the stored damage float inside each stack's "Attributes" compound.
     */
    public String CurDMG_ID = "CurrentDamage";

    public ItemLostvayne(Item.ToolMaterial mat) {
        super(mat);
        this.func_77655_b("Lostvayne");
        this.func_111206_d("recipes:lostvayne");
        this.func_77637_a(Main.tabDCSRecipes);
        // A max damage that is not positive means the stack never loses durability.
        this.func_77656_e(-1);
    }

    /*
    Set NBT data and load it (for the stored damage)
     */

    public void setNBT(ItemStack item) {
        // A stack with no tag gets a new tag and an empty "Attributes" compound, so the reads that
        // follow always find a tag.
        if (!item.func_77942_o()) {
            item.field_77990_d = new NBTTagCompound();
            item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
        }

        NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
        // Only a missing key is set to 0, so an existing stored value survives every tick; the dmg
        // field changes here only on that first setup.
        if (!data.func_74764_b(CurDMG_ID)) {
            data.func_74776_a(CurDMG_ID, 0);
            dmg = data.func_74762_e(CurDMG_ID);
        }

        // Writes the compound back under "Attributes", which attaches it to the tag if the lookup
        // above returned a fresh compound that was not yet stored there.
        item.field_77990_d.func_74782_a("Attributes", data);

    }

    /**
     * Copies the stored float into the shared dmg field; a stack without a tag leaves the field at
     * its previous value.
     */
    public void loadNBT(ItemStack item) {
        if (item.func_77942_o()) {
            NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
            if (data != null) {
                dmg = data.func_74760_g(CurDMG_ID);
            }
        }
    }

    /**
     * The stack must already have a tag, because it is used without a check; the int is written as
     * a float under the same key.
     */
    public void setDMGNBT(ItemStack item, int dmg) {
        NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
        data.func_74776_a(CurDMG_ID, dmg);
    }

    /**
     * Starts from the shared field, then reads the stored float and raises anything negative to 0,
     * so a stored -3.5 returns 0; like setDMGNBT, it needs the stack to have a tag.
     */
    public float getDMGNBT(ItemStack item) {
        float dmg = this.dmg;
        NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
        if (data != null) {
            dmg = data.func_74760_g(CurDMG_ID);
            if (dmg <= 0.0F) {
                dmg = 0.0F;
            }
        }
        return dmg;
    }


    /**
     * Runs on each inventory tick for the stack; setNBT has to come first so that loadNBT finds
     * the compound and key it reads.
     */
    public void func_77663_a(ItemStack item, World world, Entity entity, int slot, boolean selected) {
        setNBT(item);
        loadNBT(item);
    }

    /**
     * Sees every living-hurt event but acts only on the logical server, and only when the damage
     * source's entity is a player holding a Lostvayne stack that has a tag.
     */
    @SubscribeEvent
    public void releaseTheCounter(LivingHurtEvent event) {
        if (!event.entity.field_70170_p.field_72995_K) {
            Entity targetedEntity = event.entity;
            Entity attacker = event.source.func_76346_g();

            float damage;

            if (targetedEntity != null && event.source.func_76346_g() != null) {
                if (attacker instanceof EntityPlayer) {
                    if (event.source.func_76346_g() != null) {

                        EntityPlayer player = (EntityPlayer) attacker;
                        // This is the attacker's persisted data, so the stamina check below reads
                        // the attacker and not the target.
                        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");

                        if (player.field_71071_by.func_70448_g() != null) {
                            ItemStack item = player.field_71071_by.func_70448_g();
                            if (item.func_77973_b() instanceof ItemSword) {
                                if (item.func_77942_o()) {
                                    if (item.func_77973_b() instanceof ItemLostvayne) {
                                        item.field_77990_d.func_74775_l("Attributes");
                                        damage = this.getDMGNBT(item);
                                        if (damage > 0.0F) {
                                            // Only player targets trigger the counter, and only
                                            // while the attacker's jrmcStamina is positive; with
                                            // 250 stored, the hit's amount is replaced by 1250
                                            // whatever it was, and the store drops to 0 so the
                                            // next hit is normal.
                                            if (event.entity instanceof EntityPlayer) {
                                                if (nbt.func_74762_e("jrmcStamina") > 0) {
                                                    event.ammount = damage + 1000F;
                                                    setDMGNBT(item, 0);
                                                }
                                            }
                                        }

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
     * Client-only tooltip. On the creative inventory screen it shows only the survival notice;
     * elsewhere it adds the lore, plus the stored damage when the stack has a tag, which getDMGNBT
     * needs.
     */
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
        if (!(Minecraft.func_71410_x().field_71462_r instanceof GuiContainerCreative)) {
            if (itemStack.func_77942_o()) {
                // The cast drops the fraction, so 12.7 shows as 12.
                list.add(EnumChatFormatting.BLUE + "Stored Damage: " + EnumChatFormatting.AQUA + (int) getDMGNBT(itemStack));
                list.add("");
                list.add(EnumChatFormatting.DARK_RED + "" + EnumChatFormatting.BOLD + "" + EnumChatFormatting.ITALIC + "Mythical Weapon");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "This Mythical weapon has the ability");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "of 'Full Countering' attacks.");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "However, it lost most of it's power");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "after being summoned to this world...");
            }
            else {
                list.add(EnumChatFormatting.DARK_RED + "" + EnumChatFormatting.BOLD + "" + EnumChatFormatting.ITALIC + "Mythical Weapon");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "This Mythical weapon has the ability");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "of 'Full Countering' attacks.");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "However, it lost most of it's power");
                list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "after being summoned to this world...");
            }

        }
        else
            list.add(EnumChatFormatting.DARK_RED + "Must be in Survival to see stats!");
    }
}
