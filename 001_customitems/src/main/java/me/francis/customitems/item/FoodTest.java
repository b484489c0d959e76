package me.francis.customitems.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import me.francis.customitems.gui.GuiTest;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class FoodTest extends ItemPickaxe {
    public FoodTest(Item.ToolMaterial material) {
        super(material);
        this.func_77655_b("TestItem");
        this.func_77625_d(64);
        this.func_77656_e(1);
        this.func_111206_d("minecraft:bed");
    }

    /**
     * This override exists only in the client build. The GUI opens only on the client's world
     * (world.field_72995_K), and the stack comes back unchanged, so nothing is used up.
     */
    @SideOnly(Side.CLIENT)
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        if (world.field_72995_K) {
            Minecraft.func_71410_x().func_147108_a(new GuiTest());
        }


        return item;

    }
}
