/*
 * A single-stack item in the Main.tabDCSRecipes tab that records who first carried it. While a
 * non-creative player holds it, the server-side inventory tick writes Creator and CreatorCreated
 * into the stack's attrs compound. The client tooltip then shows those two values. Each stack is
 * stamped once, so later holders still see the first creator.
 */
package me.francis.customitems.item.misc;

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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemDB extends Item {
    public ItemDB(int type) {
        super();
        this.func_77625_d(1);
        this.func_77637_a(Main.tabDCSRecipes);
    }

    public void func_77663_a(ItemStack item, World world, Entity itemEntity, int slot, boolean inHand) {
        // Stamping happens on the server side only.
        if(!itemEntity.field_70170_p.field_72995_K) {
            if(itemEntity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) itemEntity;
                // Creative-mode players never stamp the item. A copy taken in creative stays blank
                // until a non-creative player carries it.
                if (!player.field_71075_bZ.field_75098_d) {
                    if (player.field_71071_by.func_146028_b(this)) {
                        // An untagged stack gets a new root holding an empty attrs compound before
                        // the read below.
                        if (!item.func_77942_o()){
                            item.field_77990_d = new NBTTagCompound();
                            item.field_77990_d.func_74782_a("attrs", new NBTTagCompound());
                        }
                        NBTTagCompound nbt = item.field_77990_d.func_74775_l("attrs");
                        NBTTagCompound playerInfo = player.getEntityData().func_74775_l("PlayerPersisted");
                        // Both keys absent means no earlier stamp. Once they are set, this handler
                        // never overwrites them.
                        if(!nbt.func_74764_b("Creator") && !nbt.func_74764_b("CreatorCreated")) {
                            nbt.func_74778_a("Creator", player.func_70005_c_());
                            // The count comes from the holder's PlayerPersisted integer named
                            // DCSCreated plus the unlocalized name without its first five
                            // characters. For example, item.Foo gives DCSCreatedFoo. A missing key
                            // stores 0.
                            nbt.func_74768_a("CreatorCreated", playerInfo.func_74762_e("DCSCreated" + this.func_77658_a().substring(5)));
                            item.field_77990_d.func_74782_a("attrs", nbt);
                        }
                    }
                }
            }
        }
    }

    /**
     * A client-only tooltip. It adds nothing while the creative inventory screen is open.
     * Otherwise it lists the creator and the count once Creator exists.
     */
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer player, List itemInformation, boolean advanced) {
        if (!(Minecraft.func_71410_x().field_71462_r instanceof GuiContainerCreative)) {
            // Gives an untagged stack the same empty attrs layout as the tick handler, so the
            // reads below find a compound.
            if (!item.func_77942_o()){
                item.field_77990_d = new NBTTagCompound();
                item.field_77990_d.func_74782_a("attrs", new NBTTagCompound());
            }
            NBTTagCompound nbt = item.field_77990_d.func_74775_l("attrs");
            if(nbt.func_74764_b("Creator")) {
                itemInformation.add(EnumChatFormatting.AQUA + "Created: " + EnumChatFormatting.YELLOW + nbt.func_74779_i("Creator"));
                itemInformation.add(EnumChatFormatting.AQUA + "Amount Created: " + EnumChatFormatting.YELLOW + nbt.func_74762_e("CreatorCreated"));
            }
        }
    }
}
