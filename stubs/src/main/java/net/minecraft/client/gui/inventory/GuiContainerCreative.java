package net.minecraft.client.gui.inventory;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class GuiContainerCreative extends net.minecraft.client.gui.GuiScreen {
}
