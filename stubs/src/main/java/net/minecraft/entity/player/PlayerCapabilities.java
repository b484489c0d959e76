package net.minecraft.entity.player;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class PlayerCapabilities {
    /** disableDamage */
    public boolean field_75102_a;
    /** isCreativeMode */
    public boolean field_75098_d;
    /** allowEdit */
    public boolean field_75099_e = true;
    private float walkSpeed = 0.1F;

    /** getWalkSpeed */
    public float func_75094_b() {
        return walkSpeed;
    }
}
