package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

/** Stand-in for Minecraft Forge 1.7.10 (the host): only the members this mod calls. See the README. */
public class MinecraftForge {
    /** The Forge bus: entity, living and player events. */
    public static final EventBus EVENT_BUS = new EventBus();
}
