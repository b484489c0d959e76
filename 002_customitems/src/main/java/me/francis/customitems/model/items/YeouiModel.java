/*
 * Builds a fixed model of an upright column with a nearly round cross-section. It draws one 10 by
 * 59 by 10 box, then 36 copies of the same box turned about the vertical axis in 2.5-degree steps
 * down to a quarter turn, so the overlapping square outlines fill in toward a circle. The
 * constructor does all the setup: it sets the texture size, makes the root part, and hangs each
 * rotated copy off the root so they all pivot on one shared axis. Rendering asks only the root to
 * draw at the given scale, and its children are drawn with it. No call changes any angle after
 * construction, so the shape never moves.
 */
package me.francis.customitems.model.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class YeouiModel extends ModelBase {
    /**
     * Root part that carries the unrotated box and owns every rotated copy as a child, so drawing
     * this one renderer draws the whole column.
     */
    private final ModelRenderer bb_main;
    /**
     * Each cube_r field holds one copy of the root box with its own Y rotation; the numbering runs
     * from the largest turn (cube_r1, a quarter turn) down to the smallest (cube_r36).
     */
    private final ModelRenderer cube_r1;
    private final ModelRenderer cube_r2;
    private final ModelRenderer cube_r3;
    private final ModelRenderer cube_r4;
    private final ModelRenderer cube_r5;
    private final ModelRenderer cube_r6;
    private final ModelRenderer cube_r7;
    private final ModelRenderer cube_r8;
    private final ModelRenderer cube_r9;
    private final ModelRenderer cube_r10;
    private final ModelRenderer cube_r11;
    private final ModelRenderer cube_r12;
    private final ModelRenderer cube_r13;
    private final ModelRenderer cube_r14;
    private final ModelRenderer cube_r15;
    private final ModelRenderer cube_r16;
    private final ModelRenderer cube_r17;
    private final ModelRenderer cube_r18;
    private final ModelRenderer cube_r19;
    private final ModelRenderer cube_r20;
    private final ModelRenderer cube_r21;
    private final ModelRenderer cube_r22;
    private final ModelRenderer cube_r23;
    private final ModelRenderer cube_r24;
    private final ModelRenderer cube_r25;
    private final ModelRenderer cube_r26;
    private final ModelRenderer cube_r27;
    private final ModelRenderer cube_r28;
    private final ModelRenderer cube_r29;
    private final ModelRenderer cube_r30;
    private final ModelRenderer cube_r31;
    private final ModelRenderer cube_r32;
    private final ModelRenderer cube_r33;
    private final ModelRenderer cube_r34;
    private final ModelRenderer cube_r35;
    private final ModelRenderer cube_r36;

    public YeouiModel() {
        // The texture is 64 wide by 80 tall. It must be set before any ModelRenderer is created,
        // because each renderer copies the model's texture size when it is built and maps its
        // boxes' UVs against it. For example, a 10x59x10 box at UV (0,0) unfolds to 2*(10+10)=40
        // pixels wide and 10+59=69 tall, which fits in 64 by 80 but not in the default height of
        // 32.
        field_78090_t = 64;
        field_78089_u = 80;

        bb_main = new ModelRenderer(this);
        // The pivot sits 24 units down on the vertical axis, and the box spans -41 to 18 from it,
        // so the column runs from y=-17 to y=42 in model units.
        bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
        // The corner at (-5, y, -5) with width and depth 10 centres the box on the pivot in X and
        // Z, so rotating about Y spins it in place instead of swinging it outward; the last
        // argument adds no inflation.
        bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r1 = new ModelRenderer(this);
        // A child's rotation point is relative to its parent, so (0,0,0) puts every copy's pivot
        // exactly on the root's pivot and all copies turn about the same centre line.
        cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
        // The child is attached before its angle and box are set; the root holds this same object,
        // so the later changes still show up when the root draws.
        bb_main.func_78792_a(cube_r1);
        // -1.5708 is minus a quarter turn (π/2 radians). Because the box's cross-section is
        // square, this copy covers the same footprint as the root box and only changes which
        // texture face points where.
        setRotationAngle(cube_r1, 0.0F, -1.5708F, 0.0F);
        cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r2 = new ModelRenderer(this);
        cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r2);
        // Successive copies step by about 0.0436 radians, or 2.5 degrees: -1.5272 is -87.5
        // degrees, -1.4835 is -85, and so on. With the root at 0, the 37 squares cover every
        // 2.5-degree orientation across a quarter turn, which is every distinct orientation of a
        // square. Each corner reaches 5√2 ≈ 7.07 units from the axis, and the flattest gaps fall
        // about 1.25 degrees from a corner, at 5/cos(43.75°) ≈ 6.92 units, so the outline stays
        // between roughly 6.92 and 7.07.
        setRotationAngle(cube_r2, 0.0F, -1.5272F, 0.0F);
        cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r3 = new ModelRenderer(this);
        cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r3);
        setRotationAngle(cube_r3, 0.0F, -1.4835F, 0.0F);
        cube_r3.field_78804_l.add(new ModelBox(cube_r3, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r4 = new ModelRenderer(this);
        cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r4);
        setRotationAngle(cube_r4, 0.0F, -1.4399F, 0.0F);
        cube_r4.field_78804_l.add(new ModelBox(cube_r4, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r5 = new ModelRenderer(this);
        cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r5);
        setRotationAngle(cube_r5, 0.0F, -1.3963F, 0.0F);
        cube_r5.field_78804_l.add(new ModelBox(cube_r5, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r6 = new ModelRenderer(this);
        cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r6);
        setRotationAngle(cube_r6, 0.0F, -1.3526F, 0.0F);
        cube_r6.field_78804_l.add(new ModelBox(cube_r6, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r7 = new ModelRenderer(this);
        cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r7);
        setRotationAngle(cube_r7, 0.0F, -1.309F, 0.0F);
        cube_r7.field_78804_l.add(new ModelBox(cube_r7, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r8 = new ModelRenderer(this);
        cube_r8.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r8);
        setRotationAngle(cube_r8, 0.0F, -1.2654F, 0.0F);
        cube_r8.field_78804_l.add(new ModelBox(cube_r8, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r9 = new ModelRenderer(this);
        cube_r9.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r9);
        setRotationAngle(cube_r9, 0.0F, -1.2217F, 0.0F);
        cube_r9.field_78804_l.add(new ModelBox(cube_r9, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r10 = new ModelRenderer(this);
        cube_r10.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r10);
        setRotationAngle(cube_r10, 0.0F, -1.1781F, 0.0F);
        cube_r10.field_78804_l.add(new ModelBox(cube_r10, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r11 = new ModelRenderer(this);
        cube_r11.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r11);
        setRotationAngle(cube_r11, 0.0F, -1.1345F, 0.0F);
        cube_r11.field_78804_l.add(new ModelBox(cube_r11, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r12 = new ModelRenderer(this);
        cube_r12.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r12);
        setRotationAngle(cube_r12, 0.0F, -1.0908F, 0.0F);
        cube_r12.field_78804_l.add(new ModelBox(cube_r12, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r13 = new ModelRenderer(this);
        cube_r13.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r13);
        setRotationAngle(cube_r13, 0.0F, -1.0472F, 0.0F);
        cube_r13.field_78804_l.add(new ModelBox(cube_r13, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r14 = new ModelRenderer(this);
        cube_r14.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r14);
        setRotationAngle(cube_r14, 0.0F, -1.0036F, 0.0F);
        cube_r14.field_78804_l.add(new ModelBox(cube_r14, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r15 = new ModelRenderer(this);
        cube_r15.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r15);
        setRotationAngle(cube_r15, 0.0F, -0.9599F, 0.0F);
        cube_r15.field_78804_l.add(new ModelBox(cube_r15, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r16 = new ModelRenderer(this);
        cube_r16.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r16);
        setRotationAngle(cube_r16, 0.0F, -0.9163F, 0.0F);
        cube_r16.field_78804_l.add(new ModelBox(cube_r16, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r17 = new ModelRenderer(this);
        cube_r17.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r17);
        setRotationAngle(cube_r17, 0.0F, -0.8727F, 0.0F);
        cube_r17.field_78804_l.add(new ModelBox(cube_r17, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r18 = new ModelRenderer(this);
        cube_r18.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r18);
        setRotationAngle(cube_r18, 0.0F, -0.829F, 0.0F);
        cube_r18.field_78804_l.add(new ModelBox(cube_r18, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r19 = new ModelRenderer(this);
        cube_r19.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r19);
        // -0.7854 is -45 degrees, so this copy sits diagonally to the root box and its corners
        // point where the root's faces do, filling the widest gap in the outline.
        setRotationAngle(cube_r19, 0.0F, -0.7854F, 0.0F);
        cube_r19.field_78804_l.add(new ModelBox(cube_r19, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r20 = new ModelRenderer(this);
        cube_r20.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r20);
        setRotationAngle(cube_r20, 0.0F, -0.7418F, 0.0F);
        cube_r20.field_78804_l.add(new ModelBox(cube_r20, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r21 = new ModelRenderer(this);
        cube_r21.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r21);
        setRotationAngle(cube_r21, 0.0F, -0.6981F, 0.0F);
        cube_r21.field_78804_l.add(new ModelBox(cube_r21, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r22 = new ModelRenderer(this);
        cube_r22.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r22);
        setRotationAngle(cube_r22, 0.0F, -0.6545F, 0.0F);
        cube_r22.field_78804_l.add(new ModelBox(cube_r22, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r23 = new ModelRenderer(this);
        cube_r23.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r23);
        setRotationAngle(cube_r23, 0.0F, -0.6109F, 0.0F);
        cube_r23.field_78804_l.add(new ModelBox(cube_r23, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r24 = new ModelRenderer(this);
        cube_r24.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r24);
        setRotationAngle(cube_r24, 0.0F, -0.5672F, 0.0F);
        cube_r24.field_78804_l.add(new ModelBox(cube_r24, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r25 = new ModelRenderer(this);
        cube_r25.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r25);
        setRotationAngle(cube_r25, 0.0F, -0.5236F, 0.0F);
        cube_r25.field_78804_l.add(new ModelBox(cube_r25, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r26 = new ModelRenderer(this);
        cube_r26.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r26);
        setRotationAngle(cube_r26, 0.0F, -0.48F, 0.0F);
        cube_r26.field_78804_l.add(new ModelBox(cube_r26, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r27 = new ModelRenderer(this);
        cube_r27.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r27);
        setRotationAngle(cube_r27, 0.0F, -0.4363F, 0.0F);
        cube_r27.field_78804_l.add(new ModelBox(cube_r27, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r28 = new ModelRenderer(this);
        cube_r28.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r28);
        setRotationAngle(cube_r28, 0.0F, -0.3927F, 0.0F);
        cube_r28.field_78804_l.add(new ModelBox(cube_r28, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r29 = new ModelRenderer(this);
        cube_r29.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r29);
        setRotationAngle(cube_r29, 0.0F, -0.3491F, 0.0F);
        cube_r29.field_78804_l.add(new ModelBox(cube_r29, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r30 = new ModelRenderer(this);
        cube_r30.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r30);
        setRotationAngle(cube_r30, 0.0F, -0.3054F, 0.0F);
        cube_r30.field_78804_l.add(new ModelBox(cube_r30, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r31 = new ModelRenderer(this);
        cube_r31.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r31);
        setRotationAngle(cube_r31, 0.0F, -0.2618F, 0.0F);
        cube_r31.field_78804_l.add(new ModelBox(cube_r31, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r32 = new ModelRenderer(this);
        cube_r32.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r32);
        setRotationAngle(cube_r32, 0.0F, -0.2182F, 0.0F);
        cube_r32.field_78804_l.add(new ModelBox(cube_r32, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r33 = new ModelRenderer(this);
        cube_r33.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r33);
        setRotationAngle(cube_r33, 0.0F, -0.1745F, 0.0F);
        cube_r33.field_78804_l.add(new ModelBox(cube_r33, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r34 = new ModelRenderer(this);
        cube_r34.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r34);
        setRotationAngle(cube_r34, 0.0F, -0.1309F, 0.0F);
        cube_r34.field_78804_l.add(new ModelBox(cube_r34, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r35 = new ModelRenderer(this);
        cube_r35.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r35);
        setRotationAngle(cube_r35, 0.0F, -0.0873F, 0.0F);
        cube_r35.field_78804_l.add(new ModelBox(cube_r35, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));

        cube_r36 = new ModelRenderer(this);
        cube_r36.func_78793_a(0.0F, 0.0F, 0.0F);
        bb_main.func_78792_a(cube_r36);
        // -0.0436 is about -2.5 degrees, the copy nearest the root's 0; one more step would land
        // on the root's own orientation, so the sequence ends here.
        setRotationAngle(cube_r36, 0.0F, -0.0436F, 0.0F);
        cube_r36.field_78804_l.add(new ModelBox(cube_r36, 0, 0, -5.0F, -41.0F, -5.0F, 10, 59, 10, 0.0F));
    }

    /**
     * Only scale is used. The entity and motion arguments are ignored, so every call draws the
     * same shape. Scale multiplies the box coordinates: at a scale of 0.0625, the 59-unit height
     * becomes 3.6875 units. The root draws its own box, then its children in the order the
     * constructor added them, each turned by its own angles within the root's transform.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        bb_main.func_78785_a(scale);
    }

    /**
     * Angles are in radians and are written straight into the renderer, which reads them again on
     * every draw; nothing here limits their range. Every call in this class passes zero for x and
     * z, so the order in which the three rotations are combined does not affect this model.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        // The Y angle is the only one the constructor sets to a nonzero value, and it is what
        // spreads the copies around the vertical axis.
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
