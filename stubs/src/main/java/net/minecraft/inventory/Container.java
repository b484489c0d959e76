package net.minecraft.inventory;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * A player's open container; the server and the client share one process here, so there is
 * nothing to send.
 */
public class Container {
    /** detectAndSendChanges: sends changed slots to the client (none to send here). */
    public void func_75142_b() {
    }
}
