/*
 * Builds a static sword model for a 64 by 64 texture and draws it by rendering the root part,
 * spiritsword, which holds a flat panel and the blade, hilt and handle groups. Boxes are appended
 * straight to each part's cube list. Each tilted piece gets its own child part, whose pivot is the
 * point it turns about, because a box has no rotation of its own. Child pivots are relative to the
 * parent, so blade and handle, at (-0.5, 15.3, 0.1) under a root at (0.5, 9.5, -0.1), end up at
 * (0, 24.8, 0) in model space.
 */
package me.francis.customitems.model.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class SpiritSwordModel extends ModelBase {
    /**
     * Every part is private and final, so only this class can reach them, and the pose stays as
     * the constructor leaves it.
     */
    private final ModelRenderer spiritsword;
    private final ModelRenderer blade;
    private final ModelRenderer blade2_r1;
    private final ModelRenderer hilt;
    private final ModelRenderer hiltguard9_r1;
    private final ModelRenderer hiltguard8_r1;
    private final ModelRenderer hiltguard7_r1;
    private final ModelRenderer hiltguard6_r1;
    private final ModelRenderer hiltguard5_r1;
    private final ModelRenderer hiltguard4_r1;
    private final ModelRenderer hiltguard3_r1;
    private final ModelRenderer hiltguard2_r1;
    private final ModelRenderer handle;
    private final ModelRenderer pommel;
    private final ModelRenderer pommel_r1;

    public SpiritSwordModel() {
        field_78090_t = 64;
        field_78089_u = 64;

        spiritsword = new ModelRenderer(this);
        spiritsword.func_78793_a(0.5F, 9.5F, -0.1F);
        // The root box is 0 wide in x, which makes a flat 40 by 15 panel; its UV area is
        // 2*(0+15)=30 columns by 15+40=55 rows from (34, 9), reaching exactly u 64 and v 64.
        spiritsword.field_78804_l.add(new ModelBox(spiritsword, 34, 9, 0.0F, -30.5F, -7.4F, 0, 40, 15, 0.0F));

        blade = new ModelRenderer(this);
        blade.func_78793_a(-0.5F, 15.3F, 0.1F);
        spiritsword.func_78792_a(blade);
        // The last argument inflates every face; -0.21 shrinks this 1x20x4 box to 0.58 by 19.58 by
        // 3.58, and the other negative values shrink their boxes the same way.
        blade.field_78804_l.add(new ModelBox(blade, 26, 0, 0.0F, -38.0F, -2.0F, 1, 20, 4, -0.21F));

        blade2_r1 = new ModelRenderer(this);
        // The pivot at y -39 lies one unit past the blade box's end at -38, and the -45 degree
        // turn shows the 1x3x3 box's square section as a diamond.
        blade2_r1.func_78793_a(0.5F, -39.0F, 0.0F);
        blade.func_78792_a(blade2_r1);
        setRotationAngle(blade2_r1, -0.7854F, 0.0F, 0.0F);
        blade2_r1.field_78804_l.add(new ModelBox(blade2_r1, 0, 7, -0.5F, -0.6F, -0.6F, 1, 3, 3, -0.22F));

        hilt = new ModelRenderer(this);
        hilt.func_78793_a(0.0F, -4.7F, -2.4F);
        spiritsword.func_78792_a(hilt);
        // These two boxes stay in the hilt's own frame, because they need no tilt.
        hilt.field_78804_l.add(new ModelBox(hilt, 0, 0, -1.0F, 0.8F, -0.5F, 2, 1, 6, -0.06F));
        hilt.field_78804_l.add(new ModelBox(hilt, 24, 0, -1.0F, 1.3F, 2.0F, 2, 2, 1, 0.0F));

        hiltguard9_r1 = new ModelRenderer(this);
        // hiltguard9_r1, hiltguard8_r1 and hiltguard3_r1 share this pivot; 9 and 8 turn by
        // opposite angles of about 66 degrees, so their boxes fan out from the same point.
        hiltguard9_r1.func_78793_a(0.0F, 0.7791F, 5.378F);
        hilt.func_78792_a(hiltguard9_r1);
        setRotationAngle(hiltguard9_r1, 1.1519F, 0.0F, 0.0F);
        hiltguard9_r1.field_78804_l.add(new ModelBox(hiltguard9_r1, 0, 0, -1.0F, -5.9F, -2.4F, 2, 4, 1, -0.03F));

        hiltguard8_r1 = new ModelRenderer(this);
        hiltguard8_r1.func_78793_a(0.0F, 0.7791F, 5.378F);
        hilt.func_78792_a(hiltguard8_r1);
        setRotationAngle(hiltguard8_r1, -1.1519F, 0.0F, 0.0F);
        hiltguard8_r1.field_78804_l.add(new ModelBox(hiltguard8_r1, 8, 7, -1.0F, -0.7F, -1.0F, 2, 4, 1, -0.03F));

        hiltguard7_r1 = new ModelRenderer(this);
        // The remaining guard pieces also tilt in opposite pairs: 7 and 5 at about -21 and +21
        // degrees, 6 and 4 at about +17 and -17, and 3 and 2 at -21 and +21.
        hiltguard7_r1.func_78793_a(0.0F, 1.5884F, 1.6595F);
        hilt.func_78792_a(hiltguard7_r1);
        setRotationAngle(hiltguard7_r1, -0.3665F, 0.0F, 0.0F);
        hiltguard7_r1.field_78804_l.add(new ModelBox(hiltguard7_r1, 10, 0, -1.0F, -0.5F, -1.0F, 2, 1, 2, -0.05F));

        hiltguard6_r1 = new ModelRenderer(this);
        hiltguard6_r1.func_78793_a(0.0F, 1.7536F, 0.5884F);
        hilt.func_78792_a(hiltguard6_r1);
        setRotationAngle(hiltguard6_r1, 0.2967F, 0.0F, 0.0F);
        hiltguard6_r1.field_78804_l.add(new ModelBox(hiltguard6_r1, 10, 3, -1.0F, -0.5F, -1.0F, 2, 1, 2, -0.04F));

        hiltguard5_r1 = new ModelRenderer(this);
        hiltguard5_r1.func_78793_a(0.0F, 1.6314F, 3.3763F);
        hilt.func_78792_a(hiltguard5_r1);
        setRotationAngle(hiltguard5_r1, 0.3665F, 0.0F, 0.0F);
        hiltguard5_r1.field_78804_l.add(new ModelBox(hiltguard5_r1, 12, 10, -1.0F, -0.5F, -1.0F, 2, 1, 2, -0.05F));

        hiltguard4_r1 = new ModelRenderer(this);
        hiltguard4_r1.func_78793_a(0.0F, 1.7F, 3.5F);
        hilt.func_78792_a(hiltguard4_r1);
        setRotationAngle(hiltguard4_r1, -0.2967F, 0.0F, 0.0F);
        hiltguard4_r1.field_78804_l.add(new ModelBox(hiltguard4_r1, 14, 6, -1.0F, -0.7F, -0.1F, 2, 1, 2, -0.04F));

        hiltguard3_r1 = new ModelRenderer(this);
        hiltguard3_r1.func_78793_a(0.0F, 0.7791F, 5.378F);
        hilt.func_78792_a(hiltguard3_r1);
        setRotationAngle(hiltguard3_r1, -0.3665F, 0.0F, 0.0F);
        hiltguard3_r1.field_78804_l.add(new ModelBox(hiltguard3_r1, 26, 24, -1.0F, -0.5F, -0.5F, 2, 2, 1, -0.029F));

        hiltguard2_r1 = new ModelRenderer(this);
        hiltguard2_r1.func_78793_a(0.0F, 0.7752F, -0.3451F);
        hilt.func_78792_a(hiltguard2_r1);
        setRotationAngle(hiltguard2_r1, 0.3665F, 0.0F, 0.0F);
        hiltguard2_r1.field_78804_l.add(new ModelBox(hiltguard2_r1, 26, 27, -1.0F, -0.5F, -0.5F, 2, 2, 1, -0.029F));

        handle = new ModelRenderer(this);
        handle.func_78793_a(-0.5F, 15.3F, 0.1F);
        spiritsword.func_78792_a(handle);
        // The handle shares the blade's pivot; its box runs from y -18 to -12 and ends where
        // pommel_r1 is placed.
        handle.field_78804_l.add(new ModelBox(handle, 20, 0, 0.0F, -18.0F, -0.5F, 1, 6, 1, -0.05F));

        pommel = new ModelRenderer(this);
        // pommel has no box and a zero pivot, so it adds no geometry or offset and only groups
        // pommel_r1, whose 45 degree turn shows its centred 1x2x2 box as a diamond.
        pommel.func_78793_a(0.0F, 0.0F, 0.0F);
        handle.func_78792_a(pommel);

        pommel_r1 = new ModelRenderer(this);
        pommel_r1.func_78793_a(0.5F, -12.0F, 0.0F);
        pommel.func_78792_a(pommel_r1);
        setRotationAngle(pommel_r1, 0.7854F, 0.0F, 0.0F);
        pommel_r1.field_78804_l.add(new ModelBox(pommel_r1, 20, 7, -0.5F, -1.0F, -1.0F, 1, 2, 2, 0.0F));
    }

    @Override
    public void func_78088_a(final Entity entity, final float f, final float f1, final float f2, final float f3, final float f4, final float f5) {
        // Rendering spiritsword also draws its descendants, so this single call at scale f5 draws
        // the whole sword, and the other arguments are ignored.
        this.spiritsword.func_78785_a(f5);
    }

    /**
     * Sets the rotation of a model part.
     */
    public void setRotationAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
        // The three angles in radians replace the part's rotation; every call here passes 0 for y
        // and z, so each rotated piece turns about x only.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
