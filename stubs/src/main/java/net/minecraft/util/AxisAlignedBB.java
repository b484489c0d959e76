/*
 * A box between a minimum and a maximum corner on each axis, made by the static factory or reset
 * in place by setBounds, while addCoord and expand each return a new box. Overlap is strict, so
 * boxes that only share a face do not intersect. calculateIntercept crosses the segment with each
 * of the six face planes through onX, onY and onZ, keeps the crossings that lie on that face, and
 * reports the one nearest the start with its side number, or null when none does.
 */
package net.minecraft.util;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class AxisAlignedBB {
    public double field_72340_a;
    public double field_72338_b;
    public double field_72339_c;
    public double field_72336_d;
    public double field_72337_e;
    public double field_72334_f;

    protected AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.field_72340_a = minX;
        this.field_72338_b = minY;
        this.field_72339_c = minZ;
        this.field_72336_d = maxX;
        this.field_72337_e = maxY;
        this.field_72334_f = maxZ;
    }

    /** getBoundingBox */
    public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** setBounds: changes this box and returns it. */
    public AxisAlignedBB func_72324_b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.field_72340_a = minX;
        this.field_72338_b = minY;
        this.field_72339_c = minZ;
        this.field_72336_d = maxX;
        this.field_72337_e = maxY;
        this.field_72334_f = maxZ;
        return this;
    }

    /** addCoord: a new box stretched by the given amounts in their direction. */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        double minX = field_72340_a, minY = field_72338_b, minZ = field_72339_c;
        double maxX = field_72336_d, maxY = field_72337_e, maxZ = field_72334_f;
        if (x < 0) minX += x; else if (x > 0) maxX += x;
        if (y < 0) minY += y; else if (y > 0) maxY += y;
        if (z < 0) minZ += z; else if (z > 0) maxZ += z;
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** expand: a new box grown by the given amounts on both sides of each axis. */
    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z,
                field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    /** intersectsWith */
    public boolean func_72326_a(AxisAlignedBB o) {
        return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d
                && o.field_72337_e > field_72338_b && o.field_72338_b < field_72337_e
                && o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
    }

    /** calculateIntercept: where the segment from..to first enters this box, or null. */
    public MovingObjectPosition func_72327_a(Vec3 from, Vec3 to) {
        Vec3[] hits = new Vec3[6];
        hits[0] = onX(from, to, field_72340_a);
        hits[1] = onX(from, to, field_72336_d);
        hits[2] = onY(from, to, field_72338_b);
        hits[3] = onY(from, to, field_72337_e);
        hits[4] = onZ(from, to, field_72339_c);
        hits[5] = onZ(from, to, field_72334_f);
        int[] sides = {4, 5, 0, 1, 2, 3};
        Vec3 best = null;
        int side = -1;
        for (int i = 0; i < 6; i++) {
            Vec3 v = hits[i];
            if (v == null) continue;
            boolean inside;
            if (i < 2) inside = v.field_72448_b >= field_72338_b && v.field_72448_b <= field_72337_e && v.field_72449_c >= field_72339_c && v.field_72449_c <= field_72334_f;
            else if (i < 4) inside = v.field_72450_a >= field_72340_a && v.field_72450_a <= field_72336_d && v.field_72449_c >= field_72339_c && v.field_72449_c <= field_72334_f;
            else inside = v.field_72450_a >= field_72340_a && v.field_72450_a <= field_72336_d && v.field_72448_b >= field_72338_b && v.field_72448_b <= field_72337_e;
            if (!inside) continue;
            if (best == null || from.func_72438_d(v) < from.func_72438_d(best)) {
                best = v;
                side = sides[i];
            }
        }
        return best == null ? null : new MovingObjectPosition(0, 0, 0, side, best);
    }

    private static Vec3 onX(Vec3 a, Vec3 b, double x) {
        double d = b.field_72450_a - a.field_72450_a;
        if (d * d < 1.0E-7D) return null;
        double t = (x - a.field_72450_a) / d;
        return t < 0 || t > 1 ? null : Vec3.func_72443_a(x, a.field_72448_b + (b.field_72448_b - a.field_72448_b) * t, a.field_72449_c + (b.field_72449_c - a.field_72449_c) * t);
    }

    private static Vec3 onY(Vec3 a, Vec3 b, double y) {
        double d = b.field_72448_b - a.field_72448_b;
        if (d * d < 1.0E-7D) return null;
        double t = (y - a.field_72448_b) / d;
        return t < 0 || t > 1 ? null : Vec3.func_72443_a(a.field_72450_a + (b.field_72450_a - a.field_72450_a) * t, y, a.field_72449_c + (b.field_72449_c - a.field_72449_c) * t);
    }

    private static Vec3 onZ(Vec3 a, Vec3 b, double z) {
        double d = b.field_72449_c - a.field_72449_c;
        if (d * d < 1.0E-7D) return null;
        double t = (z - a.field_72449_c) / d;
        return t < 0 || t > 1 ? null : Vec3.func_72443_a(a.field_72450_a + (b.field_72450_a - a.field_72450_a) * t, a.field_72448_b + (b.field_72448_b - a.field_72448_b) * t, z);
    }

    @Override
    public String toString() {
        return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
    }
}
