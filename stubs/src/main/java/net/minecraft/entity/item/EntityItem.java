package net.minecraft.entity.item;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class EntityItem extends Entity {
    private ItemStack entityItem;
    /** delayBeforeCanPickup, in ticks */
    public int field_145804_b;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        func_70105_a(0.25F, 0.25F);
        func_70107_b(x, y, z);
        this.field_70177_z = (float) (Math.random() * 360.0D);
        this.field_70159_w = (double) ((float) (Math.random() * 0.20000000298023224D - 0.10000000149011612D));
        this.field_70181_x = 0.20000000298023224D;
        this.field_70179_y = (double) ((float) (Math.random() * 0.20000000298023224D - 0.10000000149011612D));
        this.entityItem = stack;
    }

    /** getEntityItem: the stack this entity carries. */
    public ItemStack func_92059_d() {
        return entityItem;
    }

    /** onUpdate: the pick-up delay counts down. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_145804_b > 0) {
            --field_145804_b;
        }
    }

    /**
     * onCollideWithPlayer: once the delay is over, what fits goes into the player's inventory,
     * FML's pick-up event is posted, and an emptied item entity is gone.
     */
    public void func_70100_b_(EntityPlayer player) {
        if (field_70170_p.field_72995_K || field_145804_b > 0) {
            return;
        }
        ItemStack stack = func_92059_d();
        if (stack.field_77994_a <= 0 || player.field_71071_by.func_70441_a(stack)) {
            FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemPickupEvent(player, this));
            if (stack.field_77994_a <= 0) {
                func_70106_y();
            }
        }
    }
}
