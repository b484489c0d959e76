package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

/** Stand-in for Minecraft Forge 1.7.10 (the host): only the members this mod calls. See the README. */
public class PlayerEvent extends net.minecraftforge.event.entity.living.LivingEvent {

    public final EntityPlayer entityPlayer;

    public PlayerEvent(EntityPlayer player) {
        super(player);
        this.entityPlayer = player;
    }
}
