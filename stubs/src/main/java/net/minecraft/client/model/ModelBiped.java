package net.minecraft.client.model;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * The biped (player and armour) model: head, headwear, body, arms and legs, each box inflated by
 * the given size as vanilla lays them out. */
public class ModelBiped extends ModelBase {
    /** bipedHead, bipedHeadwear, bipedBody, bipedRightArm, bipedLeftArm, bipedRightLeg, bipedLeftLeg */
    public ModelRenderer field_78116_c;
    public ModelRenderer field_78114_d;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_78112_f;
    public ModelRenderer field_78113_g;
    public ModelRenderer field_78123_h;
    public ModelRenderer field_78124_i;
    /** heldItemLeft, heldItemRight, isSneak, aimedBow: the pose the renderer sets before drawing. */
    public int field_78119_l;
    public int field_78120_m;
    public boolean field_78117_n;
    public boolean field_78118_o;

    public ModelBiped(float size) {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        this.field_78116_c = part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, size, 0.0F, 0.0F);
        this.field_78114_d = part(32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, size + 0.5F, 0.0F, 0.0F);
        this.field_78115_e = part(16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, size, 0.0F, 0.0F);
        this.field_78112_f = part(40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, size, -5.0F, 2.0F);
        this.field_78113_g = part(40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, size, 5.0F, 2.0F);
        this.field_78123_h = part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, size, -1.9F, 12.0F);
        this.field_78124_i = part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, size, 1.9F, 12.0F);
    }

    private ModelRenderer part(int u, int v, float x, float y, float z, int w, int h, int d, float size,
            float pointX, float pointY) {
        ModelRenderer r = new ModelRenderer(this, u, v);
        r.func_78790_a(x, y, z, w, h, d, size);
        r.func_78793_a(pointX, pointY, 0.0F);
        return r;
    }
}
