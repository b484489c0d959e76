/*
 * Defines a fixed shape of 44 ModelRenderer boxes and draws it with GL11, giving each box its own
 * non-uniform scale. The constructor sets two inherited model fields to 64 and then builds every
 * part. For each part it calls func_78793_a with three floats and func_78790_a with one box, and
 * for ten of them it sets three angle fields through setRotateAngle. func_78088_a then draws the
 * parts in the order they were built, each inside its own matrix push and pop, so no part's scale
 * reaches the next part or the caller. The part fields are written only in the constructor here,
 * so the drawn shape stays the same from frame to frame unless other code changes the public
 * fields.
 */
package me.francis.customitems.model.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * A ModelBase subclass whose whole shape comes from the constructor's hard-coded numbers. To add,
 * move or resize a part, change its constructor entry and its matching block in func_78088_a
 * together, because the draw method names each part explicitly rather than looping over a list.
 */
public class DanmaModel extends ModelBase
{
  //fields
    public ModelRenderer shape14;
    public ModelRenderer shape14_1;
    public ModelRenderer shape14_2;
    public ModelRenderer shape14_3;
    public ModelRenderer shape14_4;
    public ModelRenderer shape14_5;
    public ModelRenderer shape14_6;
    public ModelRenderer shape14_7;
    public ModelRenderer shape14_8;
    public ModelRenderer shape14_9;
    public ModelRenderer shape14_10;
    public ModelRenderer shape14_11;
    /**
     * shape2 and shape2_1 pass identical arguments to func_78790_a. shape2_1 also gets 0.7853982
     * as its second angle and takes its texture from (0, 10) instead of (0, 0). Both are drawn at
     * half size on the first and third axes.
     */
    public ModelRenderer shape2;
    public ModelRenderer shape2_1;
    /**
     * shape1 is the only part given two nonzero angles, 0.7853982 and 1.5707964. It is squashed to
     * 0.25 on the second axis when drawn.
     */
    public ModelRenderer shape1;
    /**
     * shape10 and shape10_1 share the same box, texture (0, 13), angle and draw scale. They differ
     * only in the third func_78793_a argument, -3.7 versus 3.4.
     */
    public ModelRenderer shape10;
    public ModelRenderer shape10_1;
    /**
     * shape12 and shape12_1 both start their box at -3.0 on the second axis, but their sizes
     * differ (1, 4, 1 versus 1, 1, 1), as do their texture origins, (14, 11) versus (15, 0). Only
     * shape12_1 is rotated.
     */
    public ModelRenderer shape12;
    public ModelRenderer shape12_1;
    public ModelRenderer shape9;
    /**
     * shape14_13 and shape14_14 carry the two longest boxes, 20 on the third size. Both are nearly
     * perpendicular after rotation, as their constructor entries show.
     */
    public ModelRenderer shape14_12;
    public ModelRenderer shape14_13;
    public ModelRenderer shape14_14;
    /**
     * The shape17 trio sits near the top of the shape14 column, at second coordinates -33.0 to
     * -33.6. shape17 and shape17_1 get angles of opposite sign, -0.4607669 and 0.43633232, which
     * are not equal in size.
     */
    public ModelRenderer shape17;
    public ModelRenderer shape17_1;
    public ModelRenderer shape17_2;
    public ModelRenderer shape14_15;
    public ModelRenderer shape14_16;
    public ModelRenderer shape14_17;
    public ModelRenderer shape14_18;
    public ModelRenderer shape14_19;
    public ModelRenderer shape14_20;
    public ModelRenderer shape14_21;
    public ModelRenderer shape14_22;
    public ModelRenderer shape14_23;
    public ModelRenderer shape14_24;
    public ModelRenderer shape14_25;
    public ModelRenderer shape14_26;
    public ModelRenderer shape14_27;
    public ModelRenderer shape14_28;
    public ModelRenderer shape14_29;
    public ModelRenderer shape14_30;
    public ModelRenderer shape14_31;
    public ModelRenderer shape14_32;

    /**
     * Builds every part in one pass. Each entry creates a ModelRenderer bound to this model with
     * an integer texture pair, gives func_78793_a three placement floats, and gives func_78790_a
     * three start floats, three integer sizes and a final 0.0F. Rotated parts then pass through
     * setRotateAngle. Across the shape14 series the second placement argument runs from -10.7 down
     * to -33.6, with gaps of 0.5 to 1.0 between neighbours. The third integer size never grows as
     * that value falls (7, then 6, 5, 4, 3, 2, 1), except for shape14_13 and shape14_14.
     */
    public DanmaModel() {

        // Both fields are set before any ModelRenderer is created, so every part built below is
        // constructed against a model that already holds these values.
        field_78090_t = 64;
        field_78089_u = 64;

        // shape14 sits at second coordinate -25.7 and belongs to the run of size-5 slabs that lie
        // between -23.3 and -29.4.
        shape14 = new ModelRenderer(this, 0, 0);
        shape14.func_78793_a(0.2F, -25.7F, 0.1F);
        shape14.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 5, 0.0F);
        // Among the size-6 slabs from -11.5 to -22.3, this is the first one, at -11.5, and its
        // third placement value is -0.3, the same as the others in that run.
        shape14_15 = new ModelRenderer(this, 0, 0);
        shape14_15.func_78793_a(0.2F, -11.5F, -0.3F);
        shape14_15.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 6, 0.0F);
        shape14_31 = new ModelRenderer(this, 0, 0);
        shape14_31.func_78793_a(0.2F, -24.0F, 0.0F);
        shape14_31.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 5, 0.0F);
        shape14_25 = new ModelRenderer(this, 0, 0);
        shape14_25.func_78793_a(0.2F, -19.2F, -0.3F);
        shape14_25.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 6, 0.0F);
        // shape14_11 is one of the few shape14 parts whose box starts at -1.9 rather than -2.0 on
        // the third axis. The others are shape14_10, shape14_9 and shape14_6, all near the top end
        // at -31.5 to -33.6.
        shape14_11 = new ModelRenderer(this, 0, 0);
        shape14_11.func_78793_a(0.2F, -32.6F, 1.7F);
        shape14_11.func_78790_a(0.0F, 0.0F, -1.9F, 1, 1, 2, 0.0F);
        shape14_22 = new ModelRenderer(this, 0, 0);
        shape14_22.func_78793_a(0.2F, -16.8F, -0.3F);
        shape14_22.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 6, 0.0F);
        shape14_4 = new ModelRenderer(this, 0, 0);
        shape14_4.func_78793_a(0.2F, -28.0F, 0.1F);
        shape14_4.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 5, 0.0F);
        // shape14_12 is the lowest slab of the series, at -10.7, and the only one with a third
        // size of 7. It also has the most negative third placement value among the plain slabs,
        // -0.8.
        shape14_12 = new ModelRenderer(this, 0, 0);
        shape14_12.func_78793_a(0.2F, -10.7F, -0.8F);
        shape14_12.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 7, 0.0F);
        shape14_23 = new ModelRenderer(this, 0, 0);
        shape14_23.func_78793_a(0.2F, -17.5F, -0.3F);
        shape14_23.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 6, 0.0F);
        // The box starts at -6.0 on the second axis with a second size of 8, so it spans -6 to 2
        // relative to its placement. This is the only tall narrow box among the unrotated parts
        // besides shape12.
        shape2 = new ModelRenderer(this, 0, 0);
        shape2.func_78793_a(0.25F, -1.0F, 0.6F);
        shape2.func_78790_a(0.0F, -6.0F, 0.0F, 1, 8, 1, 0.0F);
        shape14_26 = new ModelRenderer(this, 0, 0);
        shape14_26.func_78793_a(0.2F, -19.9F, -0.3F);
        shape14_26.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 6, 0.0F);
        shape14_29 = new ModelRenderer(this, 0, 0);
        shape14_29.func_78793_a(0.2F, -22.3F, -0.3F);
        shape14_29.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 6, 0.0F);
        shape14_21 = new ModelRenderer(this, 0, 0);
        shape14_21.func_78793_a(0.2F, -16.1F, -0.3F);
        shape14_21.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 6, 0.0F);
        // This is the first rotated part. It sits just below shape17_2 and shape14_6 at the top of
        // the column, tilted by a negative first angle.
        shape17 = new ModelRenderer(this, 0, 0);
        shape17.func_78793_a(0.2F, -33.4F, -0.37F);
        shape17.func_78790_a(0.0F, -1.0F, 0.0F, 1, 5, 1, 0.0F);
        setRotateAngle(shape17, -0.4607669F, 0.0F, 0.0F);
        shape14_24 = new ModelRenderer(this, 0, 0);
        shape14_24.func_78793_a(0.2F, -18.5F, -0.3F);
        shape14_24.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 6, 0.0F);
        // shape10_1 is the copy at positive third coordinate 3.4. The 0.7853982 first angle
        // matches shape10's, so the two are mirrored only by placement.
        shape10_1 = new ModelRenderer(this, 0, 13);
        shape10_1.func_78793_a(0.1F, -7.5F, 3.4F);
        shape10_1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 2, 0.0F);
        setRotateAngle(shape10_1, 0.7853982F, 0.0F, 0.0F);
        shape14_18 = new ModelRenderer(this, 0, 0);
        shape14_18.func_78793_a(0.2F, -13.9F, -0.3F);
        shape14_18.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 6, 0.0F);
        shape14_30 = new ModelRenderer(this, 0, 0);
        shape14_30.func_78793_a(0.2F, -23.3F, -0.1F);
        shape14_30.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 5, 0.0F);
        // shape12_1 takes its texture from (15, 0), which no other part uses. Its box is a single
        // unit cube that starts 3 below its placement.
        shape12_1 = new ModelRenderer(this, 15, 0);
        shape12_1.func_78793_a(0.1F, -9.8F, 2.25F);
        shape12_1.func_78790_a(0.0F, -3.0F, 0.0F, 1, 1, 1, 0.0F);
        setRotateAngle(shape12_1, 0.7853982F, 0.0F, 0.0F);
        // 1.5358897 is 0.0349067 below 1.5707964, and shape14_14's 1.6057029 is 0.0349065 above
        // it. The two long boxes therefore tilt by almost equal amounts on either side of that
        // angle, from the same second coordinate -11.73 but at third coordinates -2.75 and 3.15.
        shape14_13 = new ModelRenderer(this, 0, 0);
        shape14_13.func_78793_a(0.2F, -11.73F, -2.75F);
        shape14_13.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 20, 0.0F);
        setRotateAngle(shape14_13, 1.5358897F, 0.0F, 0.0F);
        // shape9 shares texture (0, 10) with shape2_1. Its box is 1 by 1 by 7 with no rotation,
        // placed at -8.0 on the second axis, just under shape10 and shape10_1 at -7.5.
        shape9 = new ModelRenderer(this, 0, 10);
        shape9.func_78793_a(0.1F, -8.0F, -2.6F);
        shape9.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 7, 0.0F);
        // This is the partner of shape14_13: same box and same second coordinate, with an angle
        // mirrored about 1.5707964.
        shape14_14 = new ModelRenderer(this, 0, 0);
        shape14_14.func_78793_a(0.2F, -11.73F, 3.15F);
        shape14_14.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 20, 0.0F);
        setRotateAngle(shape14_14, 1.6057029F, 0.0F, 0.0F);
        shape14_27 = new ModelRenderer(this, 0, 0);
        shape14_27.func_78793_a(0.2F, -20.9F, -0.3F);
        shape14_27.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 6, 0.0F);
        // shape14_6 is the top slab of the series at -33.6, with a third size of 1. It shares that
        // second coordinate with shape17_2.
        shape14_6 = new ModelRenderer(this, 0, 0);
        shape14_6.func_78793_a(0.2F, -33.6F, 2.1F);
        shape14_6.func_78790_a(0.0F, 0.0F, -1.9F, 1, 1, 1, 0.0F);
        // shape17_2 is a unit cube turned by 0.7853982. It shares the box start of -1.0 on the
        // second axis with shape17 and shape17_1.
        shape17_2 = new ModelRenderer(this, 0, 0);
        shape17_2.func_78793_a(0.2F, -33.6F, 0.75F);
        shape17_2.func_78790_a(0.0F, -1.0F, 0.0F, 1, 1, 1, 0.0F);
        setRotateAngle(shape17_2, 0.7853982F, 0.0F, 0.0F);
        shape14_2 = new ModelRenderer(this, 0, 0);
        shape14_2.func_78793_a(0.2F, -27.3F, 0.1F);
        shape14_2.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 5, 0.0F);
        shape14_17 = new ModelRenderer(this, 0, 0);
        shape14_17.func_78793_a(0.2F, -12.9F, -0.3F);
        shape14_17.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 6, 0.0F);
        // shape14_7 and shape14_8, at -30.2 and -31.0, are the only slabs with a third size of 4.
        // Both use a third placement value of 0.7.
        shape14_7 = new ModelRenderer(this, 0, 0);
        shape14_7.func_78793_a(0.2F, -30.2F, 0.7F);
        shape14_7.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 4, 0.0F);
        shape14_20 = new ModelRenderer(this, 0, 0);
        shape14_20.func_78793_a(0.2F, -15.3F, -0.3F);
        shape14_20.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 6, 0.0F);
        // shape10 is the copy at negative third coordinate -3.7. Apart from that value it repeats
        // shape10_1 exactly.
        shape10 = new ModelRenderer(this, 0, 13);
        shape10.func_78793_a(0.1F, -7.5F, -3.7F);
        shape10.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 2, 0.0F);
        setRotateAngle(shape10, 0.7853982F, 0.0F, 0.0F);
        // The only part placed at a positive second coordinate among the small blocks (0.8) and
        // the only one with a 2 by 2 by 2 box. It is rotated on two axes and drawn with a 0.25
        // factor on the second axis.
        shape1 = new ModelRenderer(this, 0, 13);
        shape1.func_78793_a(0.5F, 0.8F, -0.2F);
        shape1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 2, 0.0F);
        setRotateAngle(shape1, 0.7853982F, 0.0F, 1.5707964F);
        shape14_28 = new ModelRenderer(this, 0, 0);
        shape14_28.func_78793_a(0.2F, -21.6F, -0.3F);
        shape14_28.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 6, 0.0F);
        shape14_1 = new ModelRenderer(this, 0, 0);
        shape14_1.func_78793_a(0.2F, -26.5F, 0.1F);
        shape14_1.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 5, 0.0F);
        // shape14_9 and shape14_10, at -31.5 and -32.1, carry a third size of 3 and both start at
        // -1.9 on the third axis.
        shape14_10 = new ModelRenderer(this, 0, 0);
        shape14_10.func_78793_a(0.2F, -32.1F, 1.2F);
        shape14_10.func_78790_a(0.0F, 0.0F, -1.9F, 1, 1, 3, 0.0F);
        // Same box as shape2, but placed at 0.15 and 0.85 instead of 0.25 and 0.6, and rotated by
        // 0.7853982 on the second angle only.
        shape2_1 = new ModelRenderer(this, 0, 10);
        shape2_1.func_78793_a(0.15F, -1.0F, 0.85F);
        shape2_1.func_78790_a(0.0F, -6.0F, 0.0F, 1, 8, 1, 0.0F);
        setRotateAngle(shape2_1, 0.0F, 0.7853982F, 0.0F);
        // shape17_1 gets a positive first angle, 0.43633232, while shape17 gets -0.4607669. It is
        // also placed higher on the third axis, at 0.95 versus -0.37.
        shape17_1 = new ModelRenderer(this, 0, 0);
        shape17_1.func_78793_a(0.2F, -33.0F, 0.95F);
        shape17_1.func_78790_a(0.0F, -1.0F, 0.0F, 1, 5, 1, 0.0F);
        setRotateAngle(shape17_1, 0.43633232F, 0.0F, 0.0F);
        // shape12 takes its texture from (14, 11), is the only part with a second size of 4, and
        // is never rotated.
        shape12 = new ModelRenderer(this, 14, 11);
        shape12.func_78793_a(0.1F, -9.0F, 0.35F);
        shape12.func_78790_a(0.0F, -3.0F, 0.0F, 1, 4, 1, 0.0F);
        shape14_19 = new ModelRenderer(this, 0, 0);
        shape14_19.func_78793_a(0.2F, -14.6F, -0.3F);
        shape14_19.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 6, 0.0F);
        shape14_8 = new ModelRenderer(this, 0, 0);
        shape14_8.func_78793_a(0.2F, -31.0F, 0.7F);
        shape14_8.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 4, 0.0F);
        shape14_3 = new ModelRenderer(this, 0, 0);
        shape14_3.func_78793_a(0.2F, -29.4F, 0.1F);
        shape14_3.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 5, 0.0F);
        shape14_16 = new ModelRenderer(this, 0, 0);
        shape14_16.func_78793_a(0.2F, -12.2F, -0.3F);
        shape14_16.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 6, 0.0F);
        // shape14_9 is the lower of the two size-3 slabs. It sits 0.5 above shape14_8 at -31.0,
        // which is the smallest gap in the series.
        shape14_9 = new ModelRenderer(this, 0, 0);
        shape14_9.func_78793_a(0.2F, -31.5F, 1.2F);
        shape14_9.func_78790_a(0.0F, 0.0F, -1.9F, 1, 1, 3, 0.0F);
        // shape14_32 closes the run of third placement values that climb from -0.1 (shape14_30)
        // through 0.0 (shape14_31) to 0.1, which the later size-5 slabs keep.
        shape14_32 = new ModelRenderer(this, 0, 0);
        shape14_32.func_78793_a(0.2F, -24.7F, 0.1F);
        shape14_32.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 5, 0.0F);
        // shape14_5 is the last part built. Every part, including this one, gets its func_78793_a
        // and func_78790_a calls before func_78088_a can draw it.
        shape14_5 = new ModelRenderer(this, 0, 0);
        shape14_5.func_78793_a(0.2F, -28.6F, 0.1F);
        shape14_5.func_78790_a(0.0F, 0.0F, -2.0F, 1, 1, 5, 0.0F);
    }

    // Each part is scaled around its own offset and rotation point before rendering.
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Runs the same seven-call sequence once per part, in build order. The translation pairs
        // commute, so the net matrix for each part is the caller's matrix times T(c), then S, then
        // T(-c), where c = offset fields + point fields × scale. That scales the part about c
        // instead of about the origin. func_78785_a(scale) then draws the part inside that scaled
        // frame, so anything it does to the matrix is also affected by the scale.
        GL11.glPushMatrix();
        // The offset fields are added as they stand, while the point fields in the next call are
        // multiplied by scale. For example, with field_82906_o at 0, field_78800_c at 0.2 and
        // scale at 0.0625, the pivot's first coordinate is 0.0125.
        GL11.glTranslatef(shape14.field_82906_o, shape14.field_82908_p, shape14.field_82907_q);
        GL11.glTranslatef(shape14.field_78800_c * scale, shape14.field_78797_d * scale, shape14.field_78798_e * scale);
        // Only the first axis is scaled, about the pivot. Continuing the example, a vertex at
        // 0.0625 ends at 0.0125 + 0.6 × (0.0625 - 0.0125) = 0.0425, and a vertex exactly on the
        // pivot stays put.
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        // These two calls undo the two forward translations. Because translations commute, their
        // order relative to the forward pair does not matter. If they were dropped, each vertex
        // would land at c + S·p instead of c + S·(p - c), shifting the part by S·c.
        GL11.glTranslatef(-shape14.field_82906_o, -shape14.field_82908_p, -shape14.field_82907_q);
        GL11.glTranslatef(-shape14.field_78800_c * scale, -shape14.field_78797_d * scale, -shape14.field_78798_e * scale);
        shape14.func_78785_a(scale);
        // Restores the matrix saved by the push. Without this, the scales would stack from part to
        // part: the second block's 0.6 would compound to 0.36 on the first axis, and the push/pop
        // pairs would no longer balance for the caller.
        GL11.glPopMatrix();

        // shape14_15 and every other shape14 slab use the same 0.6, 1, 1 factors, so all slabs are
        // narrowed equally on the first axis about their own pivots.
        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_15.field_82906_o, shape14_15.field_82908_p, shape14_15.field_82907_q);
        GL11.glTranslatef(shape14_15.field_78800_c * scale, shape14_15.field_78797_d * scale, shape14_15.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_15.field_82906_o, -shape14_15.field_82908_p, -shape14_15.field_82907_q);
        GL11.glTranslatef(-shape14_15.field_78800_c * scale, -shape14_15.field_78797_d * scale, -shape14_15.field_78798_e * scale);
        shape14_15.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_31.field_82906_o, shape14_31.field_82908_p, shape14_31.field_82907_q);
        GL11.glTranslatef(shape14_31.field_78800_c * scale, shape14_31.field_78797_d * scale, shape14_31.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_31.field_82906_o, -shape14_31.field_82908_p, -shape14_31.field_82907_q);
        GL11.glTranslatef(-shape14_31.field_78800_c * scale, -shape14_31.field_78797_d * scale, -shape14_31.field_78798_e * scale);
        shape14_31.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_25.field_82906_o, shape14_25.field_82908_p, shape14_25.field_82907_q);
        GL11.glTranslatef(shape14_25.field_78800_c * scale, shape14_25.field_78797_d * scale, shape14_25.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_25.field_82906_o, -shape14_25.field_82908_p, -shape14_25.field_82907_q);
        GL11.glTranslatef(-shape14_25.field_78800_c * scale, -shape14_25.field_78797_d * scale, -shape14_25.field_78798_e * scale);
        shape14_25.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_11.field_82906_o, shape14_11.field_82908_p, shape14_11.field_82907_q);
        GL11.glTranslatef(shape14_11.field_78800_c * scale, shape14_11.field_78797_d * scale, shape14_11.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_11.field_82906_o, -shape14_11.field_82908_p, -shape14_11.field_82907_q);
        GL11.glTranslatef(-shape14_11.field_78800_c * scale, -shape14_11.field_78797_d * scale, -shape14_11.field_78798_e * scale);
        shape14_11.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_22.field_82906_o, shape14_22.field_82908_p, shape14_22.field_82907_q);
        GL11.glTranslatef(shape14_22.field_78800_c * scale, shape14_22.field_78797_d * scale, shape14_22.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_22.field_82906_o, -shape14_22.field_82908_p, -shape14_22.field_82907_q);
        GL11.glTranslatef(-shape14_22.field_78800_c * scale, -shape14_22.field_78797_d * scale, -shape14_22.field_78798_e * scale);
        shape14_22.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_4.field_82906_o, shape14_4.field_82908_p, shape14_4.field_82907_q);
        GL11.glTranslatef(shape14_4.field_78800_c * scale, shape14_4.field_78797_d * scale, shape14_4.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_4.field_82906_o, -shape14_4.field_82908_p, -shape14_4.field_82907_q);
        GL11.glTranslatef(-shape14_4.field_78800_c * scale, -shape14_4.field_78797_d * scale, -shape14_4.field_78798_e * scale);
        shape14_4.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_12.field_82906_o, shape14_12.field_82908_p, shape14_12.field_82907_q);
        GL11.glTranslatef(shape14_12.field_78800_c * scale, shape14_12.field_78797_d * scale, shape14_12.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_12.field_82906_o, -shape14_12.field_82908_p, -shape14_12.field_82907_q);
        GL11.glTranslatef(-shape14_12.field_78800_c * scale, -shape14_12.field_78797_d * scale, -shape14_12.field_78798_e * scale);
        shape14_12.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_23.field_82906_o, shape14_23.field_82908_p, shape14_23.field_82907_q);
        GL11.glTranslatef(shape14_23.field_78800_c * scale, shape14_23.field_78797_d * scale, shape14_23.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_23.field_82906_o, -shape14_23.field_82908_p, -shape14_23.field_82907_q);
        GL11.glTranslatef(-shape14_23.field_78800_c * scale, -shape14_23.field_78797_d * scale, -shape14_23.field_78798_e * scale);
        shape14_23.func_78785_a(scale);
        GL11.glPopMatrix();

        // shape2 is scaled by 0.5 on both the first and third axes while keeping its full length
        // on the second.
        GL11.glPushMatrix();
        GL11.glTranslatef(shape2.field_82906_o, shape2.field_82908_p, shape2.field_82907_q);
        GL11.glTranslatef(shape2.field_78800_c * scale, shape2.field_78797_d * scale, shape2.field_78798_e * scale);
        // With a pivot coordinate of 0.05 on the first axis, a vertex at 0.1125 moves to 0.05 +
        // 0.5 × 0.0625 = 0.08125, and the third axis is halved the same way.
        GL11.glScaled(0.5D, 1.0D, 0.5D);
        GL11.glTranslatef(-shape2.field_82906_o, -shape2.field_82908_p, -shape2.field_82907_q);
        GL11.glTranslatef(-shape2.field_78800_c * scale, -shape2.field_78797_d * scale, -shape2.field_78798_e * scale);
        shape2.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_26.field_82906_o, shape14_26.field_82908_p, shape14_26.field_82907_q);
        GL11.glTranslatef(shape14_26.field_78800_c * scale, shape14_26.field_78797_d * scale, shape14_26.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_26.field_82906_o, -shape14_26.field_82908_p, -shape14_26.field_82907_q);
        GL11.glTranslatef(-shape14_26.field_78800_c * scale, -shape14_26.field_78797_d * scale, -shape14_26.field_78798_e * scale);
        shape14_26.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_29.field_82906_o, shape14_29.field_82908_p, shape14_29.field_82907_q);
        GL11.glTranslatef(shape14_29.field_78800_c * scale, shape14_29.field_78797_d * scale, shape14_29.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_29.field_82906_o, -shape14_29.field_82908_p, -shape14_29.field_82907_q);
        GL11.glTranslatef(-shape14_29.field_78800_c * scale, -shape14_29.field_78797_d * scale, -shape14_29.field_78798_e * scale);
        shape14_29.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_21.field_82906_o, shape14_21.field_82908_p, shape14_21.field_82907_q);
        GL11.glTranslatef(shape14_21.field_78800_c * scale, shape14_21.field_78797_d * scale, shape14_21.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_21.field_82906_o, -shape14_21.field_82908_p, -shape14_21.field_82907_q);
        GL11.glTranslatef(-shape14_21.field_78800_c * scale, -shape14_21.field_78797_d * scale, -shape14_21.field_78798_e * scale);
        shape14_21.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape17.field_82906_o, shape17.field_82908_p, shape17.field_82907_q);
        GL11.glTranslatef(shape17.field_78800_c * scale, shape17.field_78797_d * scale, shape17.field_78798_e * scale);
        // 1.03 on the second axis is the only factor above 1 in the whole method, so shape17 comes
        // out slightly longer than its box while still being narrowed to 0.6 on the first axis.
        GL11.glScaled(0.6D, 1.03D, 1.0D);
        GL11.glTranslatef(-shape17.field_82906_o, -shape17.field_82908_p, -shape17.field_82907_q);
        GL11.glTranslatef(-shape17.field_78800_c * scale, -shape17.field_78797_d * scale, -shape17.field_78798_e * scale);
        shape17.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_24.field_82906_o, shape14_24.field_82908_p, shape14_24.field_82907_q);
        GL11.glTranslatef(shape14_24.field_78800_c * scale, shape14_24.field_78797_d * scale, shape14_24.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_24.field_82906_o, -shape14_24.field_82908_p, -shape14_24.field_82907_q);
        GL11.glTranslatef(-shape14_24.field_78800_c * scale, -shape14_24.field_78797_d * scale, -shape14_24.field_78798_e * scale);
        shape14_24.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape10_1.field_82906_o, shape10_1.field_82908_p, shape10_1.field_82907_q);
        GL11.glTranslatef(shape10_1.field_78800_c * scale, shape10_1.field_78797_d * scale, shape10_1.field_78798_e * scale);
        // shape10_1 shrinks on all three axes (0.8, 0.7, 0.7), the only non-uniform full shrink
        // apart from shape1. shape10 repeats these factors further down.
        GL11.glScaled(0.8D, 0.7D, 0.7D);
        GL11.glTranslatef(-shape10_1.field_82906_o, -shape10_1.field_82908_p, -shape10_1.field_82907_q);
        GL11.glTranslatef(-shape10_1.field_78800_c * scale, -shape10_1.field_78797_d * scale, -shape10_1.field_78798_e * scale);
        shape10_1.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_18.field_82906_o, shape14_18.field_82908_p, shape14_18.field_82907_q);
        GL11.glTranslatef(shape14_18.field_78800_c * scale, shape14_18.field_78797_d * scale, shape14_18.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_18.field_82906_o, -shape14_18.field_82908_p, -shape14_18.field_82907_q);
        GL11.glTranslatef(-shape14_18.field_78800_c * scale, -shape14_18.field_78797_d * scale, -shape14_18.field_78798_e * scale);
        shape14_18.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_30.field_82906_o, shape14_30.field_82908_p, shape14_30.field_82907_q);
        GL11.glTranslatef(shape14_30.field_78800_c * scale, shape14_30.field_78797_d * scale, shape14_30.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_30.field_82906_o, -shape14_30.field_82908_p, -shape14_30.field_82907_q);
        GL11.glTranslatef(-shape14_30.field_78800_c * scale, -shape14_30.field_78797_d * scale, -shape14_30.field_78798_e * scale);
        shape14_30.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape12_1.field_82906_o, shape12_1.field_82908_p, shape12_1.field_82907_q);
        GL11.glTranslatef(shape12_1.field_78800_c * scale, shape12_1.field_78797_d * scale, shape12_1.field_78798_e * scale);
        // 0.8 on the first axis alone, the same factors as shape9 and shape12. These are the three
        // parts narrowed less than the 0.6 used for the slabs.
        GL11.glScaled(0.8D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape12_1.field_82906_o, -shape12_1.field_82908_p, -shape12_1.field_82907_q);
        GL11.glTranslatef(-shape12_1.field_78800_c * scale, -shape12_1.field_78797_d * scale, -shape12_1.field_78798_e * scale);
        shape12_1.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_13.field_82906_o, shape14_13.field_82908_p, shape14_13.field_82907_q);
        GL11.glTranslatef(shape14_13.field_78800_c * scale, shape14_13.field_78797_d * scale, shape14_13.field_78798_e * scale);
        // Although shape14_13 is rotated and 20 long, it gets the same 0.6, 1, 1 scale as the
        // short slabs. Because the scale is applied before func_78785_a, that narrowing is taken
        // along the first axis of the unrotated frame.
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_13.field_82906_o, -shape14_13.field_82908_p, -shape14_13.field_82907_q);
        GL11.glTranslatef(-shape14_13.field_78800_c * scale, -shape14_13.field_78797_d * scale, -shape14_13.field_78798_e * scale);
        shape14_13.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape9.field_82906_o, shape9.field_82908_p, shape9.field_82907_q);
        GL11.glTranslatef(shape9.field_78800_c * scale, shape9.field_78797_d * scale, shape9.field_78798_e * scale);
        // shape9 uses 0.8 rather than 0.6 on the first axis, so it is narrowed less than the
        // slabs.
        GL11.glScaled(0.8D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape9.field_82906_o, -shape9.field_82908_p, -shape9.field_82907_q);
        GL11.glTranslatef(-shape9.field_78800_c * scale, -shape9.field_78797_d * scale, -shape9.field_78798_e * scale);
        shape9.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_14.field_82906_o, shape14_14.field_82908_p, shape14_14.field_82907_q);
        GL11.glTranslatef(shape14_14.field_78800_c * scale, shape14_14.field_78797_d * scale, shape14_14.field_78798_e * scale);
        // This repeats shape14_13's factors for its mirrored partner, so the two long boxes match
        // in width.
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_14.field_82906_o, -shape14_14.field_82908_p, -shape14_14.field_82907_q);
        GL11.glTranslatef(-shape14_14.field_78800_c * scale, -shape14_14.field_78797_d * scale, -shape14_14.field_78798_e * scale);
        shape14_14.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_27.field_82906_o, shape14_27.field_82908_p, shape14_27.field_82907_q);
        GL11.glTranslatef(shape14_27.field_78800_c * scale, shape14_27.field_78797_d * scale, shape14_27.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_27.field_82906_o, -shape14_27.field_82908_p, -shape14_27.field_82907_q);
        GL11.glTranslatef(-shape14_27.field_78800_c * scale, -shape14_27.field_78797_d * scale, -shape14_27.field_78798_e * scale);
        shape14_27.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_6.field_82906_o, shape14_6.field_82908_p, shape14_6.field_82907_q);
        GL11.glTranslatef(shape14_6.field_78800_c * scale, shape14_6.field_78797_d * scale, shape14_6.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_6.field_82906_o, -shape14_6.field_82908_p, -shape14_6.field_82907_q);
        GL11.glTranslatef(-shape14_6.field_78800_c * scale, -shape14_6.field_78797_d * scale, -shape14_6.field_78798_e * scale);
        shape14_6.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape17_2.field_82906_o, shape17_2.field_82908_p, shape17_2.field_82907_q);
        GL11.glTranslatef(shape17_2.field_78800_c * scale, shape17_2.field_78797_d * scale, shape17_2.field_78798_e * scale);
        // shape17_2, like shape17_1, uses the slab factors rather than shape17's 1.03 on the
        // second axis.
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape17_2.field_82906_o, -shape17_2.field_82908_p, -shape17_2.field_82907_q);
        GL11.glTranslatef(-shape17_2.field_78800_c * scale, -shape17_2.field_78797_d * scale, -shape17_2.field_78798_e * scale);
        shape17_2.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_2.field_82906_o, shape14_2.field_82908_p, shape14_2.field_82907_q);
        GL11.glTranslatef(shape14_2.field_78800_c * scale, shape14_2.field_78797_d * scale, shape14_2.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_2.field_82906_o, -shape14_2.field_82908_p, -shape14_2.field_82907_q);
        GL11.glTranslatef(-shape14_2.field_78800_c * scale, -shape14_2.field_78797_d * scale, -shape14_2.field_78798_e * scale);
        shape14_2.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_17.field_82906_o, shape14_17.field_82908_p, shape14_17.field_82907_q);
        GL11.glTranslatef(shape14_17.field_78800_c * scale, shape14_17.field_78797_d * scale, shape14_17.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_17.field_82906_o, -shape14_17.field_82908_p, -shape14_17.field_82907_q);
        GL11.glTranslatef(-shape14_17.field_78800_c * scale, -shape14_17.field_78797_d * scale, -shape14_17.field_78798_e * scale);
        shape14_17.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_7.field_82906_o, shape14_7.field_82908_p, shape14_7.field_82907_q);
        GL11.glTranslatef(shape14_7.field_78800_c * scale, shape14_7.field_78797_d * scale, shape14_7.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_7.field_82906_o, -shape14_7.field_82908_p, -shape14_7.field_82907_q);
        GL11.glTranslatef(-shape14_7.field_78800_c * scale, -shape14_7.field_78797_d * scale, -shape14_7.field_78798_e * scale);
        shape14_7.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_20.field_82906_o, shape14_20.field_82908_p, shape14_20.field_82907_q);
        GL11.glTranslatef(shape14_20.field_78800_c * scale, shape14_20.field_78797_d * scale, shape14_20.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_20.field_82906_o, -shape14_20.field_82908_p, -shape14_20.field_82907_q);
        GL11.glTranslatef(-shape14_20.field_78800_c * scale, -shape14_20.field_78797_d * scale, -shape14_20.field_78798_e * scale);
        shape14_20.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape10.field_82906_o, shape10.field_82908_p, shape10.field_82907_q);
        GL11.glTranslatef(shape10.field_78800_c * scale, shape10.field_78797_d * scale, shape10.field_78798_e * scale);
        // These are the same 0.8, 0.7, 0.7 factors as shape10_1, which keeps the mirrored pair
        // identical in size.
        GL11.glScaled(0.8D, 0.7D, 0.7D);
        GL11.glTranslatef(-shape10.field_82906_o, -shape10.field_82908_p, -shape10.field_82907_q);
        GL11.glTranslatef(-shape10.field_78800_c * scale, -shape10.field_78797_d * scale, -shape10.field_78798_e * scale);
        shape10.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape1.field_82906_o, shape1.field_82908_p, shape1.field_82907_q);
        GL11.glTranslatef(shape1.field_78800_c * scale, shape1.field_78797_d * scale, shape1.field_78798_e * scale);
        // shape1 is the flattest part: 0.25 on the second axis turns its 2-unit box into a
        // 0.5-unit layer about the pivot, while the first and third axes keep 0.75 of their size.
        GL11.glScaled(0.75D, 0.25D, 0.75D);
        GL11.glTranslatef(-shape1.field_82906_o, -shape1.field_82908_p, -shape1.field_82907_q);
        GL11.glTranslatef(-shape1.field_78800_c * scale, -shape1.field_78797_d * scale, -shape1.field_78798_e * scale);
        shape1.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_28.field_82906_o, shape14_28.field_82908_p, shape14_28.field_82907_q);
        GL11.glTranslatef(shape14_28.field_78800_c * scale, shape14_28.field_78797_d * scale, shape14_28.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_28.field_82906_o, -shape14_28.field_82908_p, -shape14_28.field_82907_q);
        GL11.glTranslatef(-shape14_28.field_78800_c * scale, -shape14_28.field_78797_d * scale, -shape14_28.field_78798_e * scale);
        shape14_28.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_1.field_82906_o, shape14_1.field_82908_p, shape14_1.field_82907_q);
        GL11.glTranslatef(shape14_1.field_78800_c * scale, shape14_1.field_78797_d * scale, shape14_1.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_1.field_82906_o, -shape14_1.field_82908_p, -shape14_1.field_82907_q);
        GL11.glTranslatef(-shape14_1.field_78800_c * scale, -shape14_1.field_78797_d * scale, -shape14_1.field_78798_e * scale);
        shape14_1.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_10.field_82906_o, shape14_10.field_82908_p, shape14_10.field_82907_q);
        GL11.glTranslatef(shape14_10.field_78800_c * scale, shape14_10.field_78797_d * scale, shape14_10.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_10.field_82906_o, -shape14_10.field_82908_p, -shape14_10.field_82907_q);
        GL11.glTranslatef(-shape14_10.field_78800_c * scale, -shape14_10.field_78797_d * scale, -shape14_10.field_78798_e * scale);
        shape14_10.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape2_1.field_82906_o, shape2_1.field_82908_p, shape2_1.field_82907_q);
        GL11.glTranslatef(shape2_1.field_78800_c * scale, shape2_1.field_78797_d * scale, shape2_1.field_78798_e * scale);
        // shape2_1 repeats shape2's half-size first and third axes, so the two tall boxes stay the
        // same thickness apart from shape2_1's rotation.
        GL11.glScaled(0.5D, 1.0D, 0.5D);
        GL11.glTranslatef(-shape2_1.field_82906_o, -shape2_1.field_82908_p, -shape2_1.field_82907_q);
        GL11.glTranslatef(-shape2_1.field_78800_c * scale, -shape2_1.field_78797_d * scale, -shape2_1.field_78798_e * scale);
        shape2_1.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape17_1.field_82906_o, shape17_1.field_82908_p, shape17_1.field_82907_q);
        GL11.glTranslatef(shape17_1.field_78800_c * scale, shape17_1.field_78797_d * scale, shape17_1.field_78798_e * scale);
        // shape17_1 takes 1.0 on the second axis, unlike shape17's 1.03, so the pair tilted in
        // opposite directions are not drawn the same length.
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape17_1.field_82906_o, -shape17_1.field_82908_p, -shape17_1.field_82907_q);
        GL11.glTranslatef(-shape17_1.field_78800_c * scale, -shape17_1.field_78797_d * scale, -shape17_1.field_78798_e * scale);
        shape17_1.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape12.field_82906_o, shape12.field_82908_p, shape12.field_82907_q);
        GL11.glTranslatef(shape12.field_78800_c * scale, shape12.field_78797_d * scale, shape12.field_78798_e * scale);
        // shape12 is the last of the three parts scaled 0.8 on the first axis only.
        GL11.glScaled(0.8D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape12.field_82906_o, -shape12.field_82908_p, -shape12.field_82907_q);
        GL11.glTranslatef(-shape12.field_78800_c * scale, -shape12.field_78797_d * scale, -shape12.field_78798_e * scale);
        shape12.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_19.field_82906_o, shape14_19.field_82908_p, shape14_19.field_82907_q);
        GL11.glTranslatef(shape14_19.field_78800_c * scale, shape14_19.field_78797_d * scale, shape14_19.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_19.field_82906_o, -shape14_19.field_82908_p, -shape14_19.field_82907_q);
        GL11.glTranslatef(-shape14_19.field_78800_c * scale, -shape14_19.field_78797_d * scale, -shape14_19.field_78798_e * scale);
        shape14_19.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_8.field_82906_o, shape14_8.field_82908_p, shape14_8.field_82907_q);
        GL11.glTranslatef(shape14_8.field_78800_c * scale, shape14_8.field_78797_d * scale, shape14_8.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_8.field_82906_o, -shape14_8.field_82908_p, -shape14_8.field_82907_q);
        GL11.glTranslatef(-shape14_8.field_78800_c * scale, -shape14_8.field_78797_d * scale, -shape14_8.field_78798_e * scale);
        shape14_8.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_3.field_82906_o, shape14_3.field_82908_p, shape14_3.field_82907_q);
        GL11.glTranslatef(shape14_3.field_78800_c * scale, shape14_3.field_78797_d * scale, shape14_3.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_3.field_82906_o, -shape14_3.field_82908_p, -shape14_3.field_82907_q);
        GL11.glTranslatef(-shape14_3.field_78800_c * scale, -shape14_3.field_78797_d * scale, -shape14_3.field_78798_e * scale);
        shape14_3.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_16.field_82906_o, shape14_16.field_82908_p, shape14_16.field_82907_q);
        GL11.glTranslatef(shape14_16.field_78800_c * scale, shape14_16.field_78797_d * scale, shape14_16.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_16.field_82906_o, -shape14_16.field_82908_p, -shape14_16.field_82907_q);
        GL11.glTranslatef(-shape14_16.field_78800_c * scale, -shape14_16.field_78797_d * scale, -shape14_16.field_78798_e * scale);
        shape14_16.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_9.field_82906_o, shape14_9.field_82908_p, shape14_9.field_82907_q);
        GL11.glTranslatef(shape14_9.field_78800_c * scale, shape14_9.field_78797_d * scale, shape14_9.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_9.field_82906_o, -shape14_9.field_82908_p, -shape14_9.field_82907_q);
        GL11.glTranslatef(-shape14_9.field_78800_c * scale, -shape14_9.field_78797_d * scale, -shape14_9.field_78798_e * scale);
        shape14_9.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_32.field_82906_o, shape14_32.field_82908_p, shape14_32.field_82907_q);
        GL11.glTranslatef(shape14_32.field_78800_c * scale, shape14_32.field_78797_d * scale, shape14_32.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_32.field_82906_o, -shape14_32.field_82908_p, -shape14_32.field_82907_q);
        GL11.glTranslatef(-shape14_32.field_78800_c * scale, -shape14_32.field_78797_d * scale, -shape14_32.field_78798_e * scale);
        shape14_32.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glTranslatef(shape14_5.field_82906_o, shape14_5.field_82908_p, shape14_5.field_82907_q);
        GL11.glTranslatef(shape14_5.field_78800_c * scale, shape14_5.field_78797_d * scale, shape14_5.field_78798_e * scale);
        GL11.glScaled(0.6D, 1.0D, 1.0D);
        GL11.glTranslatef(-shape14_5.field_82906_o, -shape14_5.field_82908_p, -shape14_5.field_82907_q);
        GL11.glTranslatef(-shape14_5.field_78800_c * scale, -shape14_5.field_78797_d * scale, -shape14_5.field_78798_e * scale);
        // shape14_5 is drawn last. After its pop, the matrix stack is back at the depth the caller
        // left it.
        shape14_5.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    /**
     * Writes the three angle fields of the given part directly, replacing any earlier values. The
     * constructor passes 0.0F for axes it does not use, so each call also sets those axes to zero.
     * No check is made on the part, so a null argument throws when the first field is written.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
