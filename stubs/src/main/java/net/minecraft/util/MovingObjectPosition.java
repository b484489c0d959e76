package net.minecraft.util;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class MovingObjectPosition {
    /** sideHit: 0 bottom, 1 top, 2 north, 3 south, 4 west, 5 east */
    public int field_72310_e;
    /** hitVec */
    public Vec3 field_72307_f;

    public MovingObjectPosition(int x, int y, int z, int side, Vec3 hitVec) {
        this.field_72310_e = side;
        this.field_72307_f = Vec3.func_72443_a(hitVec.field_72450_a, hitVec.field_72448_b, hitVec.field_72449_c);
    }
}
