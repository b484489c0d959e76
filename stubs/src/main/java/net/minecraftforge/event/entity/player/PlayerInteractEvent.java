package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Stand-in for Minecraft Forge 1.7.10 (the host): only the members this mod calls. See the README.
 * Posted when a player clicks the air or a block; cancelling stops the use.
 */
public class PlayerInteractEvent extends net.minecraftforge.event.entity.player.PlayerEvent {

    public enum Action {
        RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK
    }

    public final Action action;

    public PlayerInteractEvent(EntityPlayer player, Action action) {
        super(player);
        this.action = action;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
