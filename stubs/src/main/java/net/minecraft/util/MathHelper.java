package net.minecraft.util;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class MathHelper {
    /** The game's sine table: 65536 steps over one turn. */
    private static final float[] SIN_TABLE = new float[65536];

    static {
        for (int i = 0; i < 65536; ++i) {
            SIN_TABLE[i] = (float) Math.sin((double) i * Math.PI * 2.0D / 65536.0D);
        }
    }

    /** sin, from the table */
    public static float func_76126_a(float value) {
        return SIN_TABLE[(int) (value * 10430.378F) & 65535];
    }

    /** cos, from the table */
    public static float func_76134_b(float value) {
        return SIN_TABLE[(int) (value * 10430.378F + 16384.0F) & 65535];
    }

    /** floor_double */
    public static int func_76128_c(double value) {
        int i = (int) value;
        return value < (double) i ? i - 1 : i;
    }
}
