package net.minecraft.client.settings;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * The client's options: the key bindings the mod reads, the HUD switch and the GUI scale. */
public class GameSettings {
    /** keyBindPlayerList (Tab) */
    public KeyBinding field_74321_H = new KeyBinding("key.playerlist", 15, "key.categories.multiplayer");
    /** hideGUI (F1) */
    public boolean field_74319_N;
    /** guiScale: 0 is auto, else the largest scale factor to use. */
    public int field_74335_Z;
}
