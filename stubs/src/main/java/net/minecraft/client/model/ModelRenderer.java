package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * A model part: texture offset, rotation point, rotation angles, offset, its boxes and its
 * child parts. Rendering draws nothing. */
public class ModelRenderer {
    private int textureOffsetX;
    private int textureOffsetY;
    /** rotationPointX / Y / Z */
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    /** rotateAngleX / Y / Z (radians) */
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    /** cubeList: the boxes of this part. */
    public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
    /** childModels: null until a child is added, as in vanilla. */
    public List<ModelRenderer> field_78805_m;
    /** offsetX / offsetY / offsetZ */
    public float field_82906_o;
    public float field_82908_p;
    public float field_82907_q;

    public ModelRenderer(ModelBase model) {
        model.field_78092_r.add(this);
    }

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
        this(model);
        this.textureOffsetX = textureOffsetX;
        this.textureOffsetY = textureOffsetY;
    }

    /** addChild */
    public void func_78792_a(ModelRenderer child) {
        if (this.field_78805_m == null) {
            this.field_78805_m = new ArrayList<ModelRenderer>();
        }
        this.field_78805_m.add(child);
    }

    /** addBox with the current texture offset, inflated by scale. */
    public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scale) {
        this.field_78804_l.add(new ModelBox(this, this.textureOffsetX, this.textureOffsetY, x, y, z, width, height, depth, scale));
    }

    /** setRotationPoint */
    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    /** render: drawing does nothing. */
    public void func_78785_a(float scale) {
    }
}
