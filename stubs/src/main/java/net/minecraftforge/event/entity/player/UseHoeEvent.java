package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft Forge 1.7.10 (the host): only the members this mod calls. See the README.
 * Posted when a hoe is used on the block at x, y, z. Cancelling stops the use; the result ALLOW
 * means a handler tilled the block and the hoe takes damage.
 */
public class UseHoeEvent extends net.minecraftforge.event.entity.player.PlayerEvent {

    public final ItemStack current;
    public final World world;
    public final int x;
    public final int y;
    public final int z;

    public UseHoeEvent(EntityPlayer player, ItemStack current, World world, int x, int y, int z) {
        super(player);
        this.current = current;
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
