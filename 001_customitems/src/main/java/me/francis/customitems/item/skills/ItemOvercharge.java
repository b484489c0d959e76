/*
 * Raises the player's jrmcRelease value in the persisted NBT compound by 5, from at least 100 up
 * to a cap of 125. It only does so for the player whose UUID the stack records as owner, and only
 * when the stack's func_77960_j value is 0. Each hit calls func_77972_a with -1, and the use
 * messages report func_77960_j as the hits still needed. A successful raise calls func_77972_a(10,
 * player). The tooltip shows func_77958_k minus func_77960_j out of 10.
 */
package me.francis.customitems.item.skills;

import java.util.List;

import me.francis.customitems.Main;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemOvercharge extends Item {

    public ItemOvercharge() {
        this.func_77655_b("Overcharge");
        this.func_111206_d("recipes:overcharge");
        this.func_77637_a(Main.tabDCSRecipes);
        this.func_77656_e(10);
        this.func_77625_d(1);

    }

    /**
     * Every call passes -1 and the third argument to func_77972_a and returns true.
     */
    @Override
    public boolean func_77644_a(ItemStack item, EntityLivingBase entity, EntityLivingBase player) {
        item.func_77972_a(-1, player);
        return true;
    }

    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
        // The first click stamps the clicking player's UUID into the stack tag, creating the tag
        // if the stack has none, and the tag is handed to item.func_77982_d; later clicks by
        // anyone else are refused.
        NBTTagCompound inbt = item.func_77978_p();

        if (inbt == null)
        {
            inbt = new NBTTagCompound();
        }

        if (!inbt.func_74764_b("owner"))
        {
            inbt.func_74778_a("owner", player.func_110124_au().toString());
        }

        item.func_77982_d(inbt);

        String owner = inbt.func_74779_i("owner");

        // Compares UUID strings ignoring case; a stack stamped by another player refuses without
        // any other change.
        if (!owner.equalsIgnoreCase(player.func_110124_au().toString()))
        {
            if (!player.field_70170_p.field_72995_K)
            {
                player.func_146105_b(new ChatComponentText("§4You do not own this item!"));
            }

            return item;
        }

        int hitsLeft;

        if (item.func_77960_j() == 0)
        {
            NBTTagCompound nbt = player.getEntityData().func_74775_l(player.PERSISTED_NBT_TAG);

            // Below 100 the use is refused with a message, and func_77972_a is not called.
            if (nbt.func_74762_e("jrmcRelease") >= 100)
            {
                // Example: 120 + 5 = 125 < 127, so the value becomes 125 and func_77972_a(10,
                // player) runs. From 122 to 126, adding 5 reaches 127 or more, so the value is set
                // to exactly 125 without that call, which also lowers 126 to 125.
                if (nbt.func_74762_e("jrmcRelease") + 5 >= 127)
                {
                    if (!player.field_70170_p.field_72995_K)
                    {
                        player.func_146105_b(new ChatComponentText("§4Already at max %, 125"));
                    }

                    nbt.func_74768_a("jrmcRelease", 125);
                    return item;
                }

                nbt.func_74768_a("jrmcRelease", nbt.func_74762_e("jrmcRelease") + 5);

                if (!player.field_70170_p.field_72995_K)
                {
                    player.func_146105_b(new ChatComponentText("§bReleased increased to " + nbt.func_74762_e("jrmcRelease")));
                }

                item.func_77972_a(10, player);
            }
            else if (!player.field_70170_p.field_72995_K)
            {
                player.func_146105_b(new ChatComponentText("§4You must be at 100% to use this item."));
            }

            return item;
        }
        else
        {
            // A non-zero func_77960_j only produces the two messages, which report that value as
            // the hits left.
            hitsLeft = item.func_77960_j();

            if (!player.field_70170_p.field_72995_K)
            {
                player.func_146105_b((new ChatComponentText("§6You cannot use this item yet!")));
                player.func_146105_b((new ChatComponentText("§bYou need to hit §a§l" + hitsLeft + " §bmore times!")));
            }
        }

        return item;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List itemInformation, boolean advanced) {
        // Example: if func_77958_k returns 10 and func_77960_j returns 4, this line shows 6 / 10.
        itemInformation.add("§b" + (stack.func_77958_k() - stack.func_77960_j()) + " §7" + " / §610");
    }
}
