package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Stand-in for Minecraft Forge 1.7.10 (the host): only the members this mod calls. See the README.
 * Posted when a player right-clicks an entity; cancelling stops the interaction.
 */
public class EntityInteractEvent extends net.minecraftforge.event.entity.player.PlayerEvent {

    public final Entity target;

    public EntityInteractEvent(EntityPlayer player, Entity target) {
        super(player);
        this.target = target;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
