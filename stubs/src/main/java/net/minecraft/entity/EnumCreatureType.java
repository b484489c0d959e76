package net.minecraft.entity;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public enum EnumCreatureType {
    monster;
}
