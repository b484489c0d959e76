package net.minecraftforge.client.event;

import net.minecraft.entity.player.EntityPlayer;

/** Stand-in for Minecraft Forge 1.7.10 (the host): only the members this mod calls. See the README.
 * Posted when the client player's field of view is worked out; handlers may change newfov. */
public class FOVUpdateEvent extends cpw.mods.fml.common.eventhandler.Event {
    public final EntityPlayer entity;
    public final float fov;
    public float newfov;

    public FOVUpdateEvent(EntityPlayer entity, float fov) {
        this.entity = entity;
        this.fov = fov;
        this.newfov = fov;
    }
}
