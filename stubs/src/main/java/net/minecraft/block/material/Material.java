/*
 * Fixed set of block materials, each with a name and whether its blocks drop items without the
 * right tool, read through func_76229_l.
 */
package net.minecraft.block.material;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class Material {
    public static final Material field_151579_a = new Material("air", true);
    public static final Material field_151577_b = new Material("grass", true);
    public static final Material field_151578_c = new Material("ground", true);
    public static final Material field_151575_d = new Material("wood", true);
    public static final Material field_151576_e = new Material("rock", false);
    public static final Material field_151573_f = new Material("iron", false);
    public static final Material field_151574_g = new Material("anvil", false);
    public static final Material field_151584_j = new Material("leaves", true);
    public static final Material field_151585_k = new Material("plants", true);
    public static final Material field_151582_l = new Material("vine", true);
    public static final Material field_151583_m = new Material("sponge", true);
    public static final Material field_151595_p = new Material("sand", true);
    public static final Material field_151594_q = new Material("circuits", true);
    public static final Material field_151590_u = new Material("tnt", true);
    public static final Material field_151592_s = new Material("glass", true);
    public static final Material field_151589_v = new Material("coral", true);
    public static final Material field_151588_w = new Material("ice", true);
    public static final Material field_151597_y = new Material("snow", false);
    public static final Material field_151596_z = new Material("craftedSnow", false);
    public static final Material field_151571_B = new Material("clay", true);
    public static final Material field_151572_C = new Material("gourd", true);
    public static final Material field_151569_G = new Material("web", false);
    public static final Material field_76233_E = new Material("piston", true);

    private final String name;
    private final boolean toolNotRequired;

    private Material(String name, boolean toolNotRequired) {
        this.name = name;
        this.toolNotRequired = toolNotRequired;
    }

    /** isToolNotRequired: blocks of this material drop items without the right tool. */
    public boolean func_76229_l() {
        return toolNotRequired;
    }

    /**
     * This stub returns the material's name, unlike vanilla Material, which keeps no name and
     * prints Object's default text.
     */
    @Override
    public String toString() {
        return name;
    }
}
