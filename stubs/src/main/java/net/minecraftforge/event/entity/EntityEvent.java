package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;

/** Stand-in for Minecraft Forge 1.7.10 (the host): only the members this mod calls. See the README. */
public class EntityEvent extends cpw.mods.fml.common.eventhandler.Event {

    public final Entity entity;

    public EntityEvent(Entity entity) {
        this.entity = entity;
    }
}
