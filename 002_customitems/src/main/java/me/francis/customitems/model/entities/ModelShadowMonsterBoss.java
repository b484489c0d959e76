/*
 * Builds a fixed tree of box-shaped parts for a large creature and poses a few of them again on
 * every frame. The constructor creates each part, places it relative to its parent, gives it a
 * resting rotation in radians and attaches its textured boxes, all hanging from one root. Each
 * render call first recomputes the head, limb and jaw angles from the entity's movement and age,
 * then draws the root, which carries the whole tree with it. The part fields are shared between
 * the two phases: the constructor sets them once, and the animation method overwrites some of
 * their angles on every frame.
 */
package me.francis.customitems.model.entities;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * A child's pivot and rotation are applied on top of its parent's, so turning a node such as an
 * arm also moves every piece nested beneath it.
 */
public class ModelShadowMonsterBoss extends ModelBase
{
    /**
     * Root of the part tree and the only part drawn directly. A part that does not hang under it,
     * directly or through other parts, is never drawn.
     */
    private final ModelRenderer creaturemodel;
    /**
     * Attached to the root rather than to the torso, so the torso's tilt and the per-frame head
     * angles leave the neck box where the constructor put it.
     */
    private final ModelRenderer neck_r1;
    /**
     * Grouping node with no boxes of its own. Its constant X rotation is inherited by the body
     * slabs, spines, arms, legs and head.
     */
    private final ModelRenderer torso;
    private final ModelRenderer torsobottom_r1;
    private final ModelRenderer torsomid_r1;
    private final ModelRenderer torsotop_r1;
    private final ModelRenderer back3_r1;
    private final ModelRenderer back2_r1;
    private final ModelRenderer back1_r1;
    private final ModelRenderer spine16_r1;
    private final ModelRenderer spine15_r1;
    private final ModelRenderer spine14_r1;
    private final ModelRenderer spine13_r1;
    private final ModelRenderer spine12_r1;
    private final ModelRenderer spine11_r1;
    private final ModelRenderer spine10_r1;
    private final ModelRenderer spine9_r1;
    private final ModelRenderer spine8_r1;
    private final ModelRenderer spine7_r1;
    private final ModelRenderer spine6_r1;
    private final ModelRenderer spine5_r1;
    private final ModelRenderer spine4_r1;
    private final ModelRenderer spine2_r1;
    private final ModelRenderer spine1_r1;
    /**
     * Its X angle is rewritten on every frame by the walk swing. Its lower arm, hand and claw
     * joints follow it because they are nested beneath it.
     */
    private final ModelRenderer leftarm;
    private final ModelRenderer leftbicep_r1;
    private final ModelRenderer leftshoulder_r1;
    private final ModelRenderer lowerleftarm;
    private final ModelRenderer leftelbowspike_r1;
    private final ModelRenderer leftforearm_r1;
    private final ModelRenderer lefthand;
    private final ModelRenderer lefthand_r1;
    /**
     * Claw joint nodes hold no boxes and only supply pivots and rotations for the claw boxes under
     * them. clawjoint6 and clawjoint8 sit one level deeper and so add to their parent joint's
     * rotation.
     */
    private final ModelRenderer clawjoint5;
    private final ModelRenderer claw1_r1;
    private final ModelRenderer clawjoint6;
    private final ModelRenderer claw3_r1;
    private final ModelRenderer claw2_r1;
    private final ModelRenderer clawjoint7;
    private final ModelRenderer claw1_r2;
    private final ModelRenderer clawjoint8;
    private final ModelRenderer claw3_r2;
    private final ModelRenderer claw2_r2;
    private final ModelRenderer rightarm;
    private final ModelRenderer rightbicep_r1;
    private final ModelRenderer rightshoulder_r1;
    private final ModelRenderer lowerrightarm;
    private final ModelRenderer rightforearm_r1;
    private final ModelRenderer righthand;
    private final ModelRenderer crystal4_r1;
    private final ModelRenderer crystal3_r1;
    private final ModelRenderer crystal2_r1;
    private final ModelRenderer crystal1_r1;
    private final ModelRenderer rigthhand_r1;
    /**
     * Box-free container; its only geometry is the box on legbase_r1, and the two leg nodes
     * hanging from it are swung in opposite phase each frame.
     */
    private final ModelRenderer legs;
    private final ModelRenderer legbase_r1;
    private final ModelRenderer leftleg;
    private final ModelRenderer thighleft_r1;
    private final ModelRenderer leftlowerleg;
    private final ModelRenderer leftankle_r1;
    private final ModelRenderer leftknee_r1;
    private final ModelRenderer leftfoot;
    private final ModelRenderer leftfootbase_r1;
    private final ModelRenderer rightleg;
    private final ModelRenderer thighright_r1;
    private final ModelRenderer rightlowerleg;
    private final ModelRenderer rightankle_r1;
    private final ModelRenderer rightknee_r1;
    private final ModelRenderer rightfoot;
    private final ModelRenderer rightfootbase_r1;
    private final ModelRenderer head;
    private final ModelRenderer head_r1;
    private final ModelRenderer jaw;
    private final ModelRenderer tooth8_r1;
    private final ModelRenderer tooth7_r1;
    private final ModelRenderer tooth6_r1;
    private final ModelRenderer tooth5_r1;
    private final ModelRenderer tooth4_r1;
    private final ModelRenderer tooth3_r1;
    private final ModelRenderer tooth2_r1;
    private final ModelRenderer tooth1_r1;
    private final ModelRenderer tusk4_r1;
    private final ModelRenderer tusk3_r1;
    private final ModelRenderer tusk2_r1;
    private final ModelRenderer tusk1_r1;
    private final ModelRenderer jawbone3_r1;
    private final ModelRenderer jawbone2_r1;

    /**
     * Every part is built in the same steps: create it, set its pivot in its parent's space,
     * attach it to the parent, set its resting angles, then add boxes. A ModelBox takes the
     * texture offset (u, v), the box's minimum corner relative to the pivot, then integer width,
     * height and depth, and an inflation that is zero throughout. Each parent is built before its
     * children, because attaching calls into the parent object, which must already exist.
     */
    public ModelShadowMonsterBoss() {
        // Texture sheet size that the u/v offsets are read against. A box uses a sheet region
        // 2*(width+depth) wide and depth+height tall, so the 15x15x31 forearm at (0, 0) covers 92
        // by 46 pixels, inside 256 by 256.
        field_78090_t = 256;
        field_78089_u = 256;

        creaturemodel = new ModelRenderer(this);
        // Offsets the whole creature by -4.4 on Y (up in model space) and 2.5 on Z; every other
        // pivot is measured from here.
        creaturemodel.func_78793_a(0.0F, -4.4F, 2.5F);


        neck_r1 = new ModelRenderer(this);
        neck_r1.func_78793_a(0.0F, -17.396F, -10.0842F);
        creaturemodel.func_78792_a(neck_r1);
        // Angles given to setRotationAngle are radians, so 1.7279 here is about 99 degrees about
        // X.
        setRotationAngle(neck_r1, 1.7279F, 0.0F, 0.0F);
        neck_r1.field_78804_l.add(new ModelBox(neck_r1, 134, 60, -3.5F, -7.599F, -2.684F, 7, 9, 6, 0.0F));

        torso = new ModelRenderer(this);
        torso.func_78793_a(0.0F, 0.0F, 0.0F);
        creaturemodel.func_78792_a(torso);
        // 0.2182 rad is about 12.5 degrees. Everything under the torso inherits this tilt, while
        // the neck, a sibling under the root, does not.
        setRotationAngle(torso, 0.2182F, 0.0F, 0.0F);


        torsobottom_r1 = new ModelRenderer(this);
        torsobottom_r1.func_78793_a(0.0F, -6.8304F, 4.3118F);
        torso.func_78792_a(torsobottom_r1);
        // This box's own 0.2182 rad X angle stacks on the torso's, so it ends up tilted about 25
        // degrees in total.
        setRotationAngle(torsobottom_r1, 0.2182F, -0.2618F, 0.0F);
        torsobottom_r1.field_78804_l.add(new ModelBox(torsobottom_r1, 92, 26, -6.8F, -4.0F, -3.5F, 13, 10, 7, 0.0F));

        torsomid_r1 = new ModelRenderer(this);
        // torsomid, torsotop and the three back slabs share this pivot and the -0.2618 rad (15
        // degree) Y turn and differ only in X rotation, so their boxes fan out around one point.
        torsomid_r1.func_78793_a(-0.5F, -17.5593F, 0.1764F);
        torso.func_78792_a(torsomid_r1);
        setRotationAngle(torsomid_r1, 0.5847F, -0.2618F, 0.0F);
        torsomid_r1.field_78804_l.add(new ModelBox(torsomid_r1, 58, 91, -12.5F, -0.6828F, -4.981F, 25, 10, 8, 0.0F));

        torsotop_r1 = new ModelRenderer(this);
        torsotop_r1.func_78793_a(-0.5F, -17.5593F, 0.1764F);
        torso.func_78792_a(torsotop_r1);
        setRotationAngle(torsotop_r1, 1.1519F, -0.2618F, 0.0F);
        torsotop_r1.field_78804_l.add(new ModelBox(torsotop_r1, 60, 46, -15.5F, -6.234F, -7.0199F, 31, 11, 9, 0.0F));

        back3_r1 = new ModelRenderer(this);
        back3_r1.func_78793_a(-0.5F, -17.5593F, 0.1764F);
        torso.func_78792_a(back3_r1);
        // -1.4137 against back1's 0.4102 means these slabs span about 105 degrees of X rotation
        // around the shared pivot.
        setRotationAngle(back3_r1, -1.4137F, -0.2618F, 0.0F);
        back3_r1.field_78804_l.add(new ModelBox(back3_r1, 61, 0, -15.5F, -5.6737F, -2.1369F, 31, 5, 8, 0.0F));

        back2_r1 = new ModelRenderer(this);
        back2_r1.func_78793_a(-0.5F, -17.5593F, 0.1764F);
        torso.func_78792_a(back2_r1);
        setRotationAngle(back2_r1, -0.6283F, -0.2618F, 0.0F);
        back2_r1.field_78804_l.add(new ModelBox(back2_r1, 61, 13, -15.5F, -5.5382F, -5.4128F, 31, 5, 8, 0.0F));

        back1_r1 = new ModelRenderer(this);
        back1_r1.func_78793_a(-0.5F, -17.5593F, 0.1764F);
        torso.func_78792_a(back1_r1);
        setRotationAngle(back1_r1, 0.4102F, -0.2618F, 0.0F);
        back1_r1.field_78804_l.add(new ModelBox(back1_r1, 73, 79, -15.5F, -7.4333F, -5.0668F, 31, 5, 7, 0.0F));

        spine16_r1 = new ModelRenderer(this);
        spine16_r1.func_78793_a(-2.5F, -24.6227F, 4.9328F);
        torso.func_78792_a(spine16_r1);
        setRotationAngle(spine16_r1, -0.5767F, 0.0986F, -0.3561F);
        // Both boxes sit on one node and share its pivot and rotation, so they always move as one
        // rigid piece.
        spine16_r1.field_78804_l.add(new ModelBox(spine16_r1, 147, 8, -4.0F, -4.0F, -7.5F, 4, 12, 4, 0.0F));
        spine16_r1.field_78804_l.add(new ModelBox(spine16_r1, 149, 75, -3.0F, -9.0F, -1.5F, 4, 12, 4, 0.0F));

        spine15_r1 = new ModelRenderer(this);
        spine15_r1.func_78793_a(-11.1397F, -24.3396F, 3.3435F);
        torso.func_78792_a(spine15_r1);
        setRotationAngle(spine15_r1, -0.6167F, 0.3168F, -0.8222F);
        spine15_r1.field_78804_l.add(new ModelBox(spine15_r1, 52, 147, -2.0F, -6.0F, -2.0F, 4, 12, 4, 0.0F));

        spine14_r1 = new ModelRenderer(this);
        spine14_r1.func_78793_a(-6.285F, -16.157F, 8.0911F);
        torso.func_78792_a(spine14_r1);
        setRotationAngle(spine14_r1, -1.1872F, -0.262F, -0.594F);
        spine14_r1.field_78804_l.add(new ModelBox(spine14_r1, 0, 46, -1.0F, -6.5F, -2.0F, 4, 13, 4, 0.0F));

        spine13_r1 = new ModelRenderer(this);
        // spine13 and spine12 share this pivot and differ only in X angle (-2.1468 against
        // -1.9897), so their two boxes splay about 9 degrees apart.
        spine13_r1.func_78793_a(0.0F, -11.708F, 6.3891F);
        torso.func_78792_a(spine13_r1);
        setRotationAngle(spine13_r1, -2.1468F, 0.0F, 0.0F);
        spine13_r1.field_78804_l.add(new ModelBox(spine13_r1, 68, 147, -2.5F, -6.5F, 3.1F, 3, 8, 3, 0.0F));

        spine12_r1 = new ModelRenderer(this);
        spine12_r1.func_78793_a(0.0F, -11.708F, 6.3891F);
        torso.func_78792_a(spine12_r1);
        setRotationAngle(spine12_r1, -1.9897F, 0.0F, 0.0F);
        spine12_r1.field_78804_l.add(new ModelBox(spine12_r1, 103, 151, -2.5F, -6.5F, 0.5F, 3, 8, 3, 0.0F));

        spine11_r1 = new ModelRenderer(this);
        spine11_r1.func_78793_a(0.0F, -13.5223F, 7.4512F);
        torso.func_78792_a(spine11_r1);
        setRotationAngle(spine11_r1, -1.6581F, 0.0F, 0.0F);
        spine11_r1.field_78804_l.add(new ModelBox(spine11_r1, 151, 148, -2.5F, -6.5F, -0.5F, 3, 8, 3, 0.0F));

        spine10_r1 = new ModelRenderer(this);
        spine10_r1.func_78793_a(-0.062F, -16.053F, 6.5953F);
        torso.func_78792_a(spine10_r1);
        // Z rotations here (2.3097 rad, about 132 degrees) turn the box far past upright, unlike
        // the near-zero Z angles of the central spines.
        setRotationAngle(spine10_r1, -1.6599F, -0.0844F, 2.3097F);
        spine10_r1.field_78804_l.add(new ModelBox(spine10_r1, 32, 115, -3.0F, -10.5F, -1.0F, 4, 13, 4, 0.0F));

        spine9_r1 = new ModelRenderer(this);
        spine9_r1.func_78793_a(-2.0446F, -19.0763F, 7.559F);
        torso.func_78792_a(spine9_r1);
        setRotationAngle(spine9_r1, -1.8335F, 0.1723F, 2.8944F);
        spine9_r1.field_78804_l.add(new ModelBox(spine9_r1, 103, 134, -3.0F, -10.5F, -1.0F, 4, 13, 4, 0.0F));

        spine8_r1 = new ModelRenderer(this);
        spine8_r1.func_78793_a(1.8057F, -18.8918F, 6.9336F);
        torso.func_78792_a(spine8_r1);
        setRotationAngle(spine8_r1, -1.9049F, 0.0643F, -2.4342F);
        spine8_r1.field_78804_l.add(new ModelBox(spine8_r1, 0, 140, -3.0F, -10.5F, -1.0F, 4, 13, 4, 0.0F));

        spine7_r1 = new ModelRenderer(this);
        spine7_r1.func_78793_a(4.1145F, -22.7588F, 7.7117F);
        torso.func_78792_a(spine7_r1);
        setRotationAngle(spine7_r1, -1.9971F, 0.3688F, -2.1124F);
        spine7_r1.field_78804_l.add(new ModelBox(spine7_r1, 16, 140, -3.7F, -9.5F, -1.0F, 4, 13, 4, 0.0F));

        spine6_r1 = new ModelRenderer(this);
        spine6_r1.func_78793_a(-3.6716F, -22.3411F, 7.2623F);
        torso.func_78792_a(spine6_r1);
        setRotationAngle(spine6_r1, -0.9323F, -0.4171F, -0.0621F);
        spine6_r1.field_78804_l.add(new ModelBox(spine6_r1, 119, 144, -4.4F, -9.5F, -1.0F, 4, 13, 4, 0.0F));

        spine5_r1 = new ModelRenderer(this);
        spine5_r1.func_78793_a(0.1142F, -24.4987F, 4.8638F);
        torso.func_78792_a(spine5_r1);
        setRotationAngle(spine5_r1, -1.1206F, 0.2774F, -0.6691F);
        spine5_r1.field_78804_l.add(new ModelBox(spine5_r1, 144, 121, -4.8F, -11.8F, 0.9F, 4, 13, 4, 0.0F));

        spine4_r1 = new ModelRenderer(this);
        spine4_r1.func_78793_a(3.1142F, -24.4987F, 4.8638F);
        torso.func_78792_a(spine4_r1);
        setRotationAngle(spine4_r1, -0.7698F, 0.008F, 0.4389F);
        spine4_r1.field_78804_l.add(new ModelBox(spine4_r1, 135, 148, -3.0F, -8.7F, -1.0F, 4, 12, 4, 0.0F));

        spine2_r1 = new ModelRenderer(this);
        spine2_r1.func_78793_a(0.0F, -24.5073F, 0.6332F);
        torso.func_78792_a(spine2_r1);
        setRotationAngle(spine2_r1, -0.5934F, 0.0F, 0.0F);
        spine2_r1.field_78804_l.add(new ModelBox(spine2_r1, 0, 86, -2.5F, -9.5F, -0.5F, 3, 11, 3, 0.0F));

        spine1_r1 = new ModelRenderer(this);
        spine1_r1.func_78793_a(0.0F, -24.4824F, -1.9162F);
        torso.func_78792_a(spine1_r1);
        setRotationAngle(spine1_r1, -0.5061F, 0.0F, 0.0F);
        spine1_r1.field_78804_l.add(new ModelBox(spine1_r1, 122, 66, -2.5F, -9.0F, -0.5F, 3, 10, 3, 0.0F));

        leftarm = new ModelRenderer(this);
        // Pivot is on the torso at X 14.16, while the right arm sits at X -14.74 with different Y
        // and Z, so the arms are not mirror images.
        leftarm.func_78793_a(14.1631F, -20.9475F, 3.5374F);
        torso.func_78792_a(leftarm);
        // Only the Y and Z values here last past the first render; the X value is replaced by the
        // walk swing in setRotationAngels.
        setRotationAngle(leftarm, -0.3359F, -0.0871F, -0.8759F);


        leftbicep_r1 = new ModelRenderer(this);
        leftbicep_r1.func_78793_a(-0.3457F, 4.6441F, 2.0475F);
        leftarm.func_78792_a(leftbicep_r1);
        setRotationAngle(leftbicep_r1, 0.7615F, -0.1631F, 0.1749F);
        leftbicep_r1.field_78804_l.add(new ModelBox(leftbicep_r1, 140, 29, -1.5F, -3.7F, -0.7F, 3, 10, 3, 0.0F));

        leftshoulder_r1 = new ModelRenderer(this);
        leftshoulder_r1.func_78793_a(2.5635F, 1.5065F, -0.6762F);
        leftarm.func_78792_a(leftshoulder_r1);
        setRotationAngle(leftshoulder_r1, -1.8289F, 0.6304F, -1.5952F);
        leftshoulder_r1.field_78804_l.add(new ModelBox(leftshoulder_r1, 135, 91, -2.9224F, -3.2274F, -4.6949F, 6, 6, 6, 0.0F));

        lowerleftarm = new ModelRenderer(this);
        // Placed in leftarm's space, so this pivot moves whenever leftarm's angle changes.
        lowerleftarm.func_78793_a(-1.5176F, 8.0491F, 6.2031F);
        leftarm.func_78792_a(lowerleftarm);
        setRotationAngle(lowerleftarm, 0.0412F, 0.0977F, -0.1149F);


        leftelbowspike_r1 = new ModelRenderer(this);
        leftelbowspike_r1.func_78793_a(-2.9189F, -1.6426F, 7.8208F);
        lowerleftarm.func_78792_a(leftelbowspike_r1);
        setRotationAngle(leftelbowspike_r1, -0.8797F, -0.259F, 0.4219F);
        leftelbowspike_r1.field_78804_l.add(new ModelBox(leftelbowspike_r1, 152, 29, -0.1F, 0.1F, -3.4F, 2, 9, 2, 0.0F));

        leftforearm_r1 = new ModelRenderer(this);
        leftforearm_r1.func_78793_a(-1.7071F, 2.9729F, -2.4926F);
        lowerleftarm.func_78792_a(leftforearm_r1);
        setRotationAngle(leftforearm_r1, 0.7174F, -0.2439F, 0.4914F);
        leftforearm_r1.field_78804_l.add(new ModelBox(leftforearm_r1, 112, 96, -2.1F, -2.0F, -6.4F, 5, 4, 13, 0.0F));

        lefthand = new ModelRenderer(this);
        // Hand pivot in the lower arm's space; its rotation adds to the lower arm's and upper
        // arm's.
        lefthand.func_78793_a(-2.9F, 6.4F, -6.4F);
        lowerleftarm.func_78792_a(lefthand);
        setRotationAngle(lefthand, 0.1175F, -0.254F, 0.5587F);


        lefthand_r1 = new ModelRenderer(this);
        lefthand_r1.func_78793_a(0.9713F, 1.9227F, -2.0F);
        lefthand.func_78792_a(lefthand_r1);
        setRotationAngle(lefthand_r1, 1.4075F, -0.224F, 0.3206F);
        lefthand_r1.field_78804_l.add(new ModelBox(lefthand_r1, 43, 86, -3.6F, -1.2F, -1.9F, 6, 4, 5, 0.0F));

        clawjoint5 = new ModelRenderer(this);
        clawjoint5.func_78793_a(1.9713F, 3.9227F, -2.4F);
        lefthand.func_78792_a(clawjoint5);
        setRotationAngle(clawjoint5, -0.4354F, -0.3805F, -0.0972F);


        claw1_r1 = new ModelRenderer(this);
        claw1_r1.func_78793_a(-2.0F, 2.5F, 1.4F);
        clawjoint5.func_78792_a(claw1_r1);
        setRotationAngle(claw1_r1, 0.7253F, -0.064F, 0.1159F);
        claw1_r1.field_78804_l.add(new ModelBox(claw1_r1, 61, 0, 0.7F, -3.8F, -0.7F, 2, 5, 2, 0.0F));

        clawjoint6 = new ModelRenderer(this);
        clawjoint6.func_78793_a(-0.3F, 3.0F, 2.0F);
        clawjoint5.func_78792_a(clawjoint6);
        // Adds 0.3491 rad (20 degrees) about X on top of clawjoint5's angles.
        setRotationAngle(clawjoint6, 0.3491F, 0.0F, 0.0F);


        claw3_r1 = new ModelRenderer(this);
        claw3_r1.func_78793_a(-0.3444F, 0.052F, 3.9736F);
        clawjoint6.func_78792_a(claw3_r1);
        // claw2 and claw3 share Y and Z angles (-0.064, 0.1159) with claw1 and differ only in X,
        // which keeps each claw's segments in one plane.
        setRotationAngle(claw3_r1, 2.4881F, -0.064F, 0.1159F);
        claw3_r1.field_78804_l.add(new ModelBox(claw3_r1, 24, 19, -0.5F, -1.2F, 0.5F, 1, 3, 1, 0.0F));

        claw2_r1 = new ModelRenderer(this);
        claw2_r1.func_78793_a(-1.7F, -0.5F, -0.6F);
        clawjoint6.func_78792_a(claw2_r1);
        setRotationAngle(claw2_r1, 1.6853F, -0.064F, 0.1159F);
        claw2_r1.field_78804_l.add(new ModelBox(claw2_r1, 69, 26, 0.7F, 0.2F, -1.4F, 2, 3, 2, 0.0F));

        clawjoint7 = new ModelRenderer(this);
        clawjoint7.func_78793_a(-1.2287F, 2.2227F, -3.6F);
        lefthand.func_78792_a(clawjoint7);
        setRotationAngle(clawjoint7, -0.9658F, -0.2598F, 0.3418F);


        claw1_r2 = new ModelRenderer(this);
        claw1_r2.func_78793_a(0.6388F, 3.3697F, 1.4243F);
        clawjoint7.func_78792_a(claw1_r2);
        setRotationAngle(claw1_r2, 0.7253F, -0.064F, 0.1159F);
        claw1_r2.field_78804_l.add(new ModelBox(claw1_r2, 60, 46, -2.1608F, -4.0998F, 0.1522F, 2, 5, 2, 0.0F));

        clawjoint8 = new ModelRenderer(this);
        clawjoint8.func_78793_a(-0.5612F, 2.6697F, 2.2243F);
        // No rotation is set here, so this joint keeps zero angles and only offsets its claws from
        // clawjoint7.
        clawjoint7.func_78792_a(clawjoint8);


        claw3_r2 = new ModelRenderer(this);
        claw3_r2.func_78793_a(2.5556F, 1.252F, 3.7736F);
        clawjoint8.func_78792_a(claw3_r2);
        setRotationAngle(claw3_r2, 2.4881F, -0.064F, 0.1159F);
        claw3_r2.field_78804_l.add(new ModelBox(claw3_r2, 0, 23, -3.3608F, -0.3063F, 0.6317F, 1, 3, 1, 0.0F));

        claw2_r2 = new ModelRenderer(this);
        claw2_r2.func_78793_a(1.2F, 0.7F, -0.8F);
        clawjoint8.func_78792_a(claw2_r2);
        setRotationAngle(claw2_r2, 1.6853F, -0.064F, 0.1159F);
        claw2_r2.field_78804_l.add(new ModelBox(claw2_r2, 61, 26, -2.1608F, 0.7261F, -0.6656F, 2, 3, 2, 0.0F));

        rightarm = new ModelRenderer(this);
        rightarm.func_78793_a(-14.7369F, -19.9475F, -2.7626F);
        torso.func_78792_a(rightarm);
        // The 2.7489 rad X angle is overwritten by the walk swing on every frame; only the Y and Z
        // values stay in effect.
        setRotationAngle(rightarm, 2.7489F, -0.3072F, -0.0073F);


        rightbicep_r1 = new ModelRenderer(this);
        rightbicep_r1.func_78793_a(-20.1723F, 18.895F, 8.8996F);
        rightarm.func_78792_a(rightbicep_r1);
        setRotationAngle(rightbicep_r1, 0.7115F, -0.3395F, 0.3749F);
        // The right arm's boxes are several times the size of the left arm's (10x20x10 here
        // against 3x10x3), so the two arms differ in build as well as placement.
        rightbicep_r1.field_78804_l.add(new ModelBox(rightbicep_r1, 48, 109, -1.5F, -21.7F, -0.7F, 10, 20, 10, 0.0F));

        rightshoulder_r1 = new ModelRenderer(this);
        rightshoulder_r1.func_78793_a(-3.8322F, 0.4955F, -3.816F);
        rightarm.func_78792_a(rightshoulder_r1);
        setRotationAngle(rightshoulder_r1, -1.0875F, 0.6631F, -0.9583F);
        rightshoulder_r1.field_78804_l.add(new ModelBox(rightshoulder_r1, 0, 86, -7.0F, -7.0F, -7.5F, 14, 14, 15, 0.0F));

        lowerrightarm = new ModelRenderer(this);
        lowerrightarm.func_78793_a(-23.0442F, 22.3001F, 13.0552F);
        // No rotation is set, so the lower arm takes its orientation from rightarm alone.
        rightarm.func_78792_a(lowerrightarm);


        rightforearm_r1 = new ModelRenderer(this);
        rightforearm_r1.func_78793_a(5.5785F, 2.4696F, -4.99F);
        lowerrightarm.func_78792_a(rightforearm_r1);
        setRotationAngle(rightforearm_r1, 1.0053F, -0.7142F, -0.1021F);
        rightforearm_r1.field_78804_l.add(new ModelBox(rightforearm_r1, 0, 0, -3.5F, -11.5F, -15.0F, 15, 15, 31, 0.0F));

        righthand = new ModelRenderer(this);
        // Hand pivot 27.4 units down in the lower arm's space; the crystals and hand cube below
        // move with it.
        righthand.func_78793_a(-2.1F, 27.4F, -6.4F);
        lowerrightarm.func_78792_a(righthand);
        setRotationAngle(righthand, -0.4168F, 0.2961F, -0.9008F);


        crystal4_r1 = new ModelRenderer(this);
        // Crystal nodes are children of righthand with large offsets (up to 35.65 on X), so they
        // stay fixed relative to the hand whatever the arm does.
        crystal4_r1.func_78793_a(16.6295F, 12.0398F, 15.1264F);
        righthand.func_78792_a(crystal4_r1);
        setRotationAngle(crystal4_r1, 1.3483F, -0.1584F, 2.1378F);
        crystal4_r1.field_78804_l.add(new ModelBox(crystal4_r1, 120, 113, -9.0F, -2.0F, -2.0F, 18, 4, 4, 0.0F));

        crystal3_r1 = new ModelRenderer(this);
        crystal3_r1.func_78793_a(28.1872F, 11.2458F, -9.5221F);
        righthand.func_78792_a(crystal3_r1);
        setRotationAngle(crystal3_r1, -1.0248F, 0.8825F, 1.4389F);
        crystal3_r1.field_78804_l.add(new ModelBox(crystal3_r1, 0, 23, -6.0F, -2.0F, -1.0F, 11, 4, 4, 0.0F));

        crystal2_r1 = new ModelRenderer(this);
        crystal2_r1.func_78793_a(35.6506F, 6.0463F, 7.3972F);
        righthand.func_78792_a(crystal2_r1);
        setRotationAngle(crystal2_r1, -1.2198F, 0.2861F, 1.1031F);
        crystal2_r1.field_78804_l.add(new ModelBox(crystal2_r1, 131, 0, -4.0F, -2.0F, -2.0F, 11, 4, 4, 0.0F));

        crystal1_r1 = new ModelRenderer(this);
        crystal1_r1.func_78793_a(11.5F, -1.0F, 0.0F);
        righthand.func_78792_a(crystal1_r1);
        setRotationAngle(crystal1_r1, 0.2602F, -0.2975F, -0.7373F);
        crystal1_r1.field_78804_l.add(new ModelBox(crystal1_r1, 52, 139, -4.9F, -1.0F, -2.0F, 9, 4, 4, 0.0F));

        rigthhand_r1 = new ModelRenderer(this);
        rigthhand_r1.func_78793_a(21.6141F, 11.9305F, 3.507F);
        righthand.func_78792_a(rigthhand_r1);
        setRotationAngle(rigthhand_r1, 1.443F, 0.3789F, 0.2201F);
        // A 20x20x20 cube, the largest box in the tree; its texture region is 2*(20+20)=80 by 40
        // pixels from (0, 46).
        rigthhand_r1.field_78804_l.add(new ModelBox(rigthhand_r1, 0, 46, -9.7F, -9.4F, -4.6F, 20, 20, 20, 0.0F));

        legs = new ModelRenderer(this);
        legs.func_78793_a(0.0F, 0.0584F, 5.3044F);
        // Only offsets its children; it holds no rotation, so each leg swings about its own pivot.
        torso.func_78792_a(legs);


        legbase_r1 = new ModelRenderer(this);
        legbase_r1.func_78793_a(-0.3F, -0.0937F, -0.4768F);
        legs.func_78792_a(legbase_r1);
        setRotationAngle(legbase_r1, 0.1833F, 0.0F, 0.0F);
        legbase_r1.field_78804_l.add(new ModelBox(legbase_r1, 80, 66, -7.0F, -1.0F, -2.6F, 14, 4, 7, 0.0F));

        leftleg = new ModelRenderer(this);
        leftleg.func_78793_a(4.3341F, -0.9539F, 0.5884F);
        // No resting rotation is set; its X angle comes solely from the per-frame walk swing.
        legs.func_78792_a(leftleg);


        thighleft_r1 = new ModelRenderer(this);
        thighleft_r1.func_78793_a(0.2949F, 14.3689F, -8.7728F);
        leftleg.func_78792_a(thighleft_r1);
        setRotationAngle(thighleft_r1, -0.7112F, -0.3196F, -0.2632F);
        thighleft_r1.field_78804_l.add(new ModelBox(thighleft_r1, 88, 109, 3.2467F, -16.1418F, -6.952F, 8, 17, 8, 0.0F));

        leftlowerleg = new ModelRenderer(this);
        leftlowerleg.func_78793_a(1.5241F, 18.2096F, -11.6776F);
        leftleg.func_78792_a(leftlowerleg);
        // Lower-leg angles differ between sides (-0.66 rad Y here, -0.192 on the right), so the
        // legs keep an asymmetric stance under the swing.
        setRotationAngle(leftlowerleg, 0.042F, -0.66F, -0.3193F);


        leftankle_r1 = new ModelRenderer(this);
        leftankle_r1.func_78793_a(7.7994F, 4.2958F, 3.3218F);
        leftlowerleg.func_78792_a(leftankle_r1);
        setRotationAngle(leftankle_r1, -0.9953F, 0.3652F, 0.2593F);
        leftankle_r1.field_78804_l.add(new ModelBox(leftankle_r1, 32, 134, -2.5F, -9.0F, -5.4F, 5, 18, 5, 0.0F));

        leftknee_r1 = new ModelRenderer(this);
        // Zero pivot puts the knee box's rotation point exactly on the lower leg's pivot.
        leftknee_r1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftlowerleg.func_78792_a(leftknee_r1);
        setRotationAngle(leftknee_r1, 1.5487F, 0.3716F, 0.2374F);
        leftknee_r1.field_78804_l.add(new ModelBox(leftknee_r1, 0, 0, 3.7458F, -2.8636F, 3.1833F, 6, 17, 6, 0.0F));

        leftfoot = new ModelRenderer(this);
        leftfoot.func_78793_a(0.0F, 0.0F, 0.0F);
        // Zero pivot and no boxes: a grouping node whose child inherits the lower leg's placement
        // unchanged.
        leftlowerleg.func_78792_a(leftfoot);


        leftfootbase_r1 = new ModelRenderer(this);
        leftfootbase_r1.func_78793_a(3.8735F, 9.8033F, -2.9366F);
        leftfoot.func_78792_a(leftfootbase_r1);
        setRotationAngle(leftfootbase_r1, -1.0596F, 0.379F, 0.2193F);
        leftfootbase_r1.field_78804_l.add(new ModelBox(leftfootbase_r1, 121, 32, -2.0F, -1.5F, -7.0F, 4, 3, 11, 0.0F));

        rightleg = new ModelRenderer(this);
        rightleg.func_78793_a(-6.2709F, -0.7851F, 0.2155F);
        legs.func_78792_a(rightleg);


        thighright_r1 = new ModelRenderer(this);
        thighright_r1.func_78793_a(2.6495F, 13.1772F, -7.3753F);
        rightleg.func_78792_a(thighright_r1);
        setRotationAngle(thighright_r1, -0.7272F, 0.3561F, 0.2254F);
        thighright_r1.field_78804_l.add(new ModelBox(thighright_r1, 0, 115, -11.7468F, -14.1387F, -7.2304F, 8, 17, 8, 0.0F));

        rightlowerleg = new ModelRenderer(this);
        rightlowerleg.func_78793_a(0.6292F, 18.0407F, -11.3048F);
        rightleg.func_78792_a(rightlowerleg);
        setRotationAngle(rightlowerleg, 0.0F, -0.192F, -0.1222F);


        rightankle_r1 = new ModelRenderer(this);
        rightankle_r1.func_78793_a(-2.3436F, -0.1353F, 13.3505F);
        rightlowerleg.func_78792_a(rightankle_r1);
        setRotationAngle(rightankle_r1, -1.0302F, 0.3652F, 0.2593F);
        rightankle_r1.field_78804_l.add(new ModelBox(rightankle_r1, 83, 134, -2.3522F, -4.8498F, -6.0445F, 5, 18, 5, 0.0F));

        rightknee_r1 = new ModelRenderer(this);
        rightknee_r1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlowerleg.func_78792_a(rightknee_r1);
        setRotationAngle(rightknee_r1, 1.5487F, 0.3716F, 0.2374F);
        rightknee_r1.field_78804_l.add(new ModelBox(rightknee_r1, 120, 121, -9.8426F, -1.6761F, 3.1495F, 6, 17, 6, 0.0F));

        rightfoot = new ModelRenderer(this);
        rightfoot.func_78793_a(0.0F, 0.0F, 0.0F);
        rightlowerleg.func_78792_a(rightfoot);


        rightfootbase_r1 = new ModelRenderer(this);
        rightfootbase_r1.func_78793_a(-2.0F, 9.0F, 2.5F);
        rightfoot.func_78792_a(rightfootbase_r1);
        setRotationAngle(rightfootbase_r1, -1.2864F, 0.379F, 0.2193F);
        rightfootbase_r1.field_78804_l.add(new ModelBox(rightfootbase_r1, 128, 15, -8.1F, 0.6F, -8.6F, 4, 3, 11, 0.0F));

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, -19.4605F, -12.7272F);
        torso.func_78792_a(head);
        // Both X and Y are overwritten each frame from the entity's pitch and yaw, so this 0.4014
        // lasts only until the first render; Z stays zero.
        setRotationAngle(head, 0.4014F, 0.0F, 0.0F);



        head_r1 = new ModelRenderer(this);
        head_r1.func_78793_a(0.0F, 14.3097F, -5.2341F);
        head.func_78792_a(head_r1);
        setRotationAngle(head_r1, -0.3316F, 0.0F, 0.0F);
        // The pivot lies 14.3097 below the head pivot and the box starts at -18.8194 from it,
        // putting the box top about 4.51 above the head pivot before rotation.
        head_r1.field_78804_l.add(new ModelBox(head_r1, 138, 138, -3.0F, -18.8194F, -6.404F, 6, 4, 6, 0.0F));

        jaw = new ModelRenderer(this);
        jaw.func_78793_a(0.0228F, -0.5337F, -2.3051F);
        head.func_78792_a(jaw);
        // Child of head, so it turns with the head first. This 0.1047 X angle is replaced every
        // frame by the jaw calculation.
        setRotationAngle(jaw, 0.1047F, 0.0F, 0.0F);


        tooth8_r1 = new ModelRenderer(this);
        // Eight tooth nodes, each holding one 1x2x1 box with its own pivot and angles on the jaw,
        // so all of them open and close with it.
        tooth8_r1.func_78793_a(-3.0605F, -0.3438F, 0.6996F);
        jaw.func_78792_a(tooth8_r1);
        setRotationAngle(tooth8_r1, -1.0253F, -1.1134F, 0.9089F);
        tooth8_r1.field_78804_l.add(new ModelBox(tooth8_r1, 26, 23, -1.4F, 0.0F, -0.5F, 1, 2, 1, 0.0F));

        tooth7_r1 = new ModelRenderer(this);
        tooth7_r1.func_78793_a(-2.7742F, -1.468F, -1.3263F);
        jaw.func_78792_a(tooth7_r1);
        setRotationAngle(tooth7_r1, -0.2746F, -0.9879F, 0.1033F);
        tooth7_r1.field_78804_l.add(new ModelBox(tooth7_r1, 26, 0, -1.3F, -0.2F, -0.2F, 1, 2, 1, 0.0F));

        tooth6_r1 = new ModelRenderer(this);
        tooth6_r1.func_78793_a(4.5395F, -0.2438F, -0.7004F);
        jaw.func_78792_a(tooth6_r1);
        setRotationAngle(tooth6_r1, -0.2539F, 0.033F, 0.6464F);
        tooth6_r1.field_78804_l.add(new ModelBox(tooth6_r1, 0, 46, -1.4F, 0.0F, -0.5F, 1, 2, 1, 0.0F));

        tooth5_r1 = new ModelRenderer(this);
        tooth5_r1.func_78793_a(4.8258F, -1.368F, -2.7263F);
        jaw.func_78792_a(tooth5_r1);
        setRotationAngle(tooth5_r1, -0.2658F, 0.292F, 0.3243F);
        tooth5_r1.field_78804_l.add(new ModelBox(tooth5_r1, 12, 46, -1.7F, -0.2F, 0.0F, 1, 2, 1, 0.0F));

        tooth4_r1 = new ModelRenderer(this);
        tooth4_r1.func_78793_a(2.1915F, -1.3091F, -4.4862F);
        jaw.func_78792_a(tooth4_r1);
        setRotationAngle(tooth4_r1, -0.1396F, -0.2618F, 0.0F);
        tooth4_r1.field_78804_l.add(new ModelBox(tooth4_r1, 16, 46, -0.8F, -0.9F, -0.3F, 1, 2, 1, 0.0F));

        tooth3_r1 = new ModelRenderer(this);
        tooth3_r1.func_78793_a(0.6915F, -1.3091F, -4.4862F);
        jaw.func_78792_a(tooth3_r1);
        setRotationAngle(tooth3_r1, 0.1396F, -0.2443F, 0.0F);
        tooth3_r1.field_78804_l.add(new ModelBox(tooth3_r1, 16, 49, -0.5F, -0.7F, -0.5F, 1, 2, 1, 0.0F));

        tooth2_r1 = new ModelRenderer(this);
        tooth2_r1.func_78793_a(-0.7085F, -1.5091F, -4.6862F);
        jaw.func_78792_a(tooth2_r1);
        setRotationAngle(tooth2_r1, -0.0411F, -0.1335F, 0.09F);
        tooth2_r1.field_78804_l.add(new ModelBox(tooth2_r1, 16, 52, -0.5F, -0.8F, -0.3F, 1, 2, 1, 0.0F));

        tooth1_r1 = new ModelRenderer(this);
        tooth1_r1.func_78793_a(-2.0629F, -1.6301F, -4.5816F);
        jaw.func_78792_a(tooth1_r1);
        setRotationAngle(tooth1_r1, 0.0F, 0.1571F, -0.2094F);
        tooth1_r1.field_78804_l.add(new ModelBox(tooth1_r1, 16, 55, -0.4F, -1.0F, -0.5F, 1, 2, 1, 0.0F));

        tusk4_r1 = new ModelRenderer(this);
        tusk4_r1.func_78793_a(4.0099F, -2.9617F, -3.8465F);
        jaw.func_78792_a(tusk4_r1);
        setRotationAngle(tusk4_r1, -0.5886F, -0.8804F, 0.3337F);
        // tusk4 and tusk2 share a pivot and their Y and Z angles and differ only in X (-0.5886
        // against 0.0746), so their two boxes hinge from the same point.
        tusk4_r1.field_78804_l.add(new ModelBox(tusk4_r1, 24, 9, -0.5F, -3.4266F, -0.8635F, 1, 4, 1, 0.0F));

        tusk3_r1 = new ModelRenderer(this);
        tusk3_r1.func_78793_a(-3.7878F, -2.4708F, -4.0091F);
        jaw.func_78792_a(tusk3_r1);
        setRotationAngle(tusk3_r1, -0.342F, 0.6719F, -0.2465F);
        tusk3_r1.field_78804_l.add(new ModelBox(tusk3_r1, 24, 14, -0.5F, -3.4027F, -0.7353F, 1, 4, 1, 0.0F));

        tusk2_r1 = new ModelRenderer(this);
        tusk2_r1.func_78793_a(4.0099F, -2.9617F, -3.8465F);
        jaw.func_78792_a(tusk2_r1);
        setRotationAngle(tusk2_r1, 0.0746F, -0.8804F, 0.3337F);
        tusk2_r1.field_78804_l.add(new ModelBox(tusk2_r1, 18, 0, -1.0F, -0.5309F, -1.0951F, 2, 4, 2, 0.0F));

        tusk1_r1 = new ModelRenderer(this);
        tusk1_r1.func_78793_a(-3.7878F, -2.4708F, -4.0091F);
        jaw.func_78792_a(tusk1_r1);
        setRotationAngle(tusk1_r1, 0.1205F, 0.6719F, -0.2465F);
        tusk1_r1.field_78804_l.add(new ModelBox(tusk1_r1, 61, 13, -1.0F, -0.582F, -1.111F, 2, 4, 2, 0.0F));

        jawbone3_r1 = new ModelRenderer(this);
        // Same offset scheme as head_r1: pivot 15.6031 plus box start -16.8035 leaves the box
        // about 1.2 above the jaw pivot.
        jawbone3_r1.func_78793_a(-0.0228F, 15.6031F, -7.8117F);
        jaw.func_78792_a(jawbone3_r1);
        setRotationAngle(jawbone3_r1, -0.2967F, 0.0F, 0.0F);
        jawbone3_r1.field_78804_l.add(new ModelBox(jawbone3_r1, 131, 46, -3.5F, -16.8035F, -1.9427F, 7, 2, 7, 0.0F));

        jawbone2_r1 = new ModelRenderer(this);
        jawbone2_r1.func_78793_a(-3.5228F, 14.5031F, -6.4117F);
        jaw.func_78792_a(jawbone2_r1);
        setRotationAngle(jawbone2_r1, -0.2793F, -0.0349F, 0.0F);
        jawbone2_r1.field_78804_l.add(new ModelBox(jawbone2_r1, 0, 0, 6.3415F, -16.7554F, 2.32F, 1, 3, 2, 0.0F));
        // Two identical 1x3x2 boxes on one node, 6.2 units apart on X (6.3415 against 0.1415),
        // sharing one rotation.
        jawbone2_r1.field_78804_l.add(new ModelBox(jawbone2_r1, 24, 4, 0.1415F, -16.7554F, 2.32F, 1, 3, 2, 0.0F));
    }


    /**
     * Draw entry point. Angles are refreshed before the root is drawn; drawing first would show
     * the previous frame's pose. The scale factor passed to the root draw call converts model
     * units to world size for every part in the tree.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.setRotationAngels(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        creaturemodel.func_78785_a(scale);
    }

    /**
     * Replaces all three axis angles at once, in radians; parts never passed here keep angles of
     * zero unless the animation sets them.
     */
    public void setRotationAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Touches only head X and Y, the X angle of the four limbs and the jaw's X angle, so every
     * other angle stays as the constructor set it. It reads the entity's age and id, so the entity
     * argument must not be null.
     */
    public void setRotationAngels(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // 57.295776 is 180/pi, so dividing degrees by it gives radians: a 30 degree pitch becomes
        // 0.5236 rad.
        float degreesPerRadian = 57.295776f;

        head.field_78795_f = headPitch / degreesPerRadian;
        // The jaw, being nested under the head, inherits both of these angles.
        head.field_78796_g = netHeadYaw / degreesPerRadian;

        // Cosine of limbSwing times 0.6662 gives the stride rhythm, scaled by 1.4 rad and by
        // limbSwingAmount. At limbSwing 0 and amount 1 the left leg sits at 1.4 rad, and when
        // standing still (amount 0) it is 0.
        leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
        // Adding pi flips the cosine's sign, so the right leg is the negation of the left: -1.4
        // rad in the same example.
        rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * 1.4f * limbSwingAmount;
        // Uses the left leg's phase, so this arm swings back and forth against the left arm.
        rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
        // With the pi offset this arm takes the same angle as the right leg, so each arm moves
        // with the opposite leg.
        leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * 1.4f * limbSwingAmount;


        // Jaw oscillates over the entity's lifetime, offset per entity id
        float jawSpeed = 0.3f;
        // Cosine of (age + entity id) times 0.3, multiplied by 1.5, keeps jawRotation within -1.5
        // to 1.5.
        float jawRange = 1.5f;
        float jawRotation = MathHelper.func_76134_b((entity.field_70173_aa + entity.func_145782_y()) * jawSpeed) * jawRange;

        // The final angle is the cosine of jawRotation scaled by limbSwingAmount, not jawRotation
        // itself. Standing still gives cos(0) = 1 rad whatever the age; at amount 1 and
        // jawRotation 1.5 it drops to about 0.0707 rad. The jaw therefore moves only while the
        // entity is walking.
        jaw.field_78795_f = MathHelper.func_76134_b(jawRotation * limbSwingAmount);
    }
}
