/*
 * Builds a static model of a bladed item from fifteen boxes joined into one parent-child chain,
 * and draws it by rendering only the root part, handle1. The constructor first creates every part,
 * then links them, so no child reference is still null when it is attached. Each child's pivot and
 * rotation are relative to its parent, so offsets and angles add up along the chain, and the pose
 * never depends on the render arguments.
 */
package me.francis.customitems.model.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class NozarashiModel extends ModelBase {

    /**
     * The parts are public and mutable, so outside code can change a pivot or angle after
     * construction, which also moves every part below that one in the chain.
     */
    public ModelRenderer handle1;
    public ModelRenderer handle2;
    public ModelRenderer handle3;
    public ModelRenderer handle4;
    public ModelRenderer pommel;
    public ModelRenderer handle5;
    public ModelRenderer blade1;
    public ModelRenderer blade2;
    public ModelRenderer blade3;
    public ModelRenderer blade4;
    public ModelRenderer blade5;
    public ModelRenderer blade6;
    public ModelRenderer blade6_1;
    public ModelRenderer blade7;
    public ModelRenderer shape27;

    public NozarashiModel() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        // Every part follows the same steps: texture offset, pivot in the parent's frame, a box
        // placed relative to that pivot with zero inflation, then a rotation.
        this.blade6_1 = new ModelRenderer(this, 33, 15);
        this.blade6_1.func_78793_a(0.0F, -1.1F, 4.6F);
        this.blade6_1.func_78790_a(0.03F, 0.0F, 0.0F, 1, 5, 2, 0.0F);
        this.setRotateAngle(blade6_1, -1.1122984F, 0.0F, 0.0F);
        this.blade4 = new ModelRenderer(this, 27, 21);
        this.blade4.func_78793_a(0.0F, 2.4F, -2.2F);
        this.blade4.func_78790_a(-0.01F, 0.0F, 0.0F, 1, 6, 3, 0.0F);
        this.setRotateAngle(blade4, 0.5056219F, 0.0F, 0.0F);
        this.handle1 = new ModelRenderer(this, 17, 9);
        // handle1 is the only part with a nonzero x pivot or any y or z rotation, so its pivot
        // (-8, 1, -5.8) and its angles of 10, 50 and about -13 degrees place and tilt the whole
        // item.
        this.handle1.func_78793_a(-8.0F, 1.0F, -5.8F);
        this.handle1.func_78790_a(0.0F, -3.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(handle1, 0.17453292F, 0.87266463F, -0.2268928F);
        this.pommel = new ModelRenderer(this, 37, 9);
        this.pommel.func_78793_a(0.0F, 4.0F, -1.0F);
        // Small x offsets such as 0.01, -0.01 or -0.05 nudge equally wide neighbouring boxes
        // apart, so that their side faces do not lie in the same plane.
        this.pommel.func_78790_a(0.01F, 0.0F, 0.0F, 1, 2, 2, 0.0F);
        this.setRotateAngle(pommel, 0.57595867F, 0.0F, 0.0F);
        this.handle2 = new ModelRenderer(this, 22, 9);
        this.handle2.func_78793_a(0.0F, 0.8F, 0.0F);
        this.handle2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(handle2, 0.08726646F, 0.0F, 0.0F);
        // UV example: blade1 at offset (1, 8) with a 1x10x3 box uses 2*(1+3)=8 columns and 3+10=13
        // rows, covering u 1 to 9 and v 8 to 21, inside the 64 by 32 texture.
        this.blade1 = new ModelRenderer(this, 1, 8);
        this.blade1.func_78793_a(0.0F, -8.8F, 1.1F);
        this.blade1.func_78790_a(0.0F, -1.1F, 0.0F, 1, 10, 3, 0.0F);
        this.setRotateAngle(blade1, -0.2443461F, 0.0F, 0.0F);
        this.blade3 = new ModelRenderer(this, 17, 21);
        this.blade3.func_78793_a(0.0F, -1.0F, -0.7F);
        this.blade3.func_78790_a(0.01F, 0.0F, 0.0F, 1, 6, 3, 0.0F);
        this.setRotateAngle(blade3, -0.8290314F, 0.0F, 0.0F);
        this.blade5 = new ModelRenderer(this, 36, 23);
        this.blade5.func_78793_a(0.0F, 3.0F, -0.4F);
        this.blade5.func_78790_a(-0.03F, 0.0F, 0.0F, 1, 5, 2, 0.0F);
        this.setRotateAngle(blade5, 0.060737457F, 0.0F, 0.0F);
        this.blade7 = new ModelRenderer(this, 23, 15);
        this.blade7.func_78793_a(0.0F, -2.0F, 4.3F);
        this.blade7.func_78790_a(-0.05F, 0.0F, 0.0F, 1, 5, 2, 0.0F);
        this.setRotateAngle(blade7, -1.314233F, 0.0F, 0.0F);
        this.handle5 = new ModelRenderer(this, 10, 9);
        // handle5 sits 13.3 units along -y from handle4's pivot, and blade1 a further 8.8, while
        // pommel, handle4's other child, sits 4 units along +y.
        this.handle5.func_78793_a(0.0F, -13.3F, 2.05F);
        this.handle5.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 2, 0.0F);
        this.setRotateAngle(handle5, -0.036477383F, 0.0F, 0.0F);
        this.blade2 = new ModelRenderer(this, 6, 20);
        this.blade2.func_78793_a(0.0F, 0.4F, -1.9F);
        this.blade2.func_78790_a(0.02F, 0.0F, -1.2F, 1, 6, 4, 0.0F);
        this.setRotateAngle(blade2, 0.2830924F, 0.0F, 0.0F);
        this.blade6 = new ModelRenderer(this, 43, 23);
        this.blade6.func_78793_a(0.0F, 3.0F, -0.4F);
        this.blade6.func_78790_a(0.01F, 0.0F, 0.0F, 1, 6, 1, 0.0F);
        this.setRotateAngle(blade6, 0.16179202F, 0.0F, 0.0F);
        this.handle4 = new ModelRenderer(this, 32, 9);
        this.handle4.func_78793_a(0.0F, 3.8F, 0.0F);
        this.handle4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(handle4, 0.13962634F, 0.0F, 0.0F);
        this.shape27 = new ModelRenderer(this, 0, 0);
        this.shape27.func_78793_a(0.0F, 2.7F, 7.4F);
        this.shape27.func_78790_a(-0.01F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(shape27, -1.3034118F, 0.0F, 0.0F);
        this.handle3 = new ModelRenderer(this, 27, 9);
        this.handle3.func_78793_a(0.0F, 3.8F, 0.0F);
        this.handle3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(handle3, 0.13962634F, 0.0F, 0.0F);
        // The resulting chain runs handle1, handle2, handle3, handle4, handle5, blade1 to blade6,
        // blade6_1, blade7, shape27, with pommel as a second child of handle4.
        this.blade6.func_78792_a(this.blade6_1);
        this.blade3.func_78792_a(this.blade4);
        this.handle4.func_78792_a(this.pommel);
        this.handle1.func_78792_a(this.handle2);
        this.handle5.func_78792_a(this.blade1);
        this.blade2.func_78792_a(this.blade3);
        this.blade4.func_78792_a(this.blade5);
        this.blade6_1.func_78792_a(this.blade7);
        this.handle4.func_78792_a(this.handle5);
        this.blade1.func_78792_a(this.blade2);
        this.blade5.func_78792_a(this.blade6);
        this.handle3.func_78792_a(this.handle4);
        this.blade7.func_78792_a(this.shape27);
        this.handle2.func_78792_a(this.handle3);
    }

    /**
     * Only the scale f5 is used; rendering handle1 also renders its linked descendants, so this
     * one call draws all fifteen parts.
     */
    @Override
    public void func_78088_a(final Entity entity, final float f, final float f1, final float f2, final float f3, final float f4, final float f5) {
        this.handle1.func_78785_a(f5);
    }

    /**
     * Sets the rotation of a model part.
     */
    public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
        // The angles are in radians and overwrite the current rotation rather than adding to it.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
