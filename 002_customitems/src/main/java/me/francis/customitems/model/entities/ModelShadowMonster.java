/*
 * Builds a jointed creature model out of box-shaped parts and poses it from the entity's movement
 * each time it is drawn. The constructor makes every part and links each one under a parent
 * through func_78792_a. It gives each part three coordinates with func_78793_a and three angles
 * through setRotationAngle, and adds ModelBox cuboids to the parts that are visible. func_78088_a
 * draws only the two roots, creaturemodel and bb_main; every other part is reached through those
 * parent links, so a child moves with every angle above it. Before the roots are drawn,
 * setRotationAngels rewrites the angles of the head, arms, legs and jaw from limb swing, look
 * direction, age and entity id.
 */
package me.francis.customitems.model.entities;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Every part field is final and assigned once in the constructor. Parts that hold no box act as
 * joints: they group their children so that one angle turns the whole group.
 */
public class ModelShadowMonster extends ModelBase {
	/**
	 * Root of the main tree. The torso hangs from it, and through the torso every limb, the head
	 * and the jaw do too. Its coordinates therefore shift the whole body except the neck.
	 */
	private final ModelRenderer creaturemodel;
	private final ModelRenderer torso;
	private final ModelRenderer torsobottom_r1;
	private final ModelRenderer torsomid_r1;
	private final ModelRenderer torsotop_r1;
	private final ModelRenderer back2_r1;
	private final ModelRenderer back1_r1;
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
	private final ModelRenderer spine3_r1;
	private final ModelRenderer spine2_r1;
	private final ModelRenderer spine1_r1;
	private final ModelRenderer leftarm;
	private final ModelRenderer leftbicep_r1;
	private final ModelRenderer leftshoulder_r1;
	private final ModelRenderer lowerleftarm;
	private final ModelRenderer leftelbowspike_r1;
	private final ModelRenderer leftforearm_r1;
	private final ModelRenderer lefthand;
	private final ModelRenderer lefthand_r1;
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
	private final ModelRenderer rightelbowspike_r1;
	private final ModelRenderer rightforearm_r1;
	private final ModelRenderer righthand;
	private final ModelRenderer rigthhand_r1;
	private final ModelRenderer clawjoint1;
	private final ModelRenderer claw1_r3;
	private final ModelRenderer clawjoint2;
	private final ModelRenderer claw3_r3;
	private final ModelRenderer claw2_r3;
	private final ModelRenderer clawjoint3;
	private final ModelRenderer claw1_r4;
	private final ModelRenderer clawjoint4;
	private final ModelRenderer claw3_r4;
	private final ModelRenderer claw2_r4;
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
	private final ModelRenderer tooth10_r1;
	private final ModelRenderer tooth4_r1;
	private final ModelRenderer tusk2_r1;
	private final ModelRenderer tusk1_r1;
	private final ModelRenderer jawbone3_r1;
	private final ModelRenderer jawbone2_r1;
	/**
	 * Second root, drawn separately in func_78088_a. It carries only neck_r1, so no angle in the
	 * main tree reaches it.
	 */
	private final ModelRenderer bb_main;
	private final ModelRenderer neck_r1;

	/**
	 * Each block follows the same order: create the part, set its coordinates, link it under its
	 * parent, set its angles, then add boxes. A ModelBox takes the owning part, a texture offset
	 * u, v, a corner relative to its part, whole-number sizes along x, y and z, and a growth of 0,
	 * so each box is drawn at exactly the listed size.
	 */
	public ModelShadowMonster(){
		super();
		this.field_78090_t = 128;
		this.field_78089_u = 128;

		creaturemodel = new ModelRenderer(this);
		// creaturemodel has no angles. Its y of -4.4 and z of 2.5 offset the entire main tree, but
		// not the neck under bb_main.
		creaturemodel.func_78793_a(0.0F, -4.4F, 2.5F);
		

		torso = new ModelRenderer(this);
		torso.func_78793_a(0.0F, 0.0F, 0.0F);
		creaturemodel.func_78792_a(torso);
		// A tilt of 0.2182 radians, about 12.5 degrees, about x. Every body part descends from
		// torso, so this leans the whole figure, and the angles later written to the head, arms,
		// legs and jaw apply on top of it.
		setRotationAngle(torso, 0.2182F, 0.0F, 0.0F);
		

		torsobottom_r1 = new ModelRenderer(this);
		torsobottom_r1.func_78793_a(0.0F, 9.7F, -0.4F);
		torso.func_78792_a(torsobottom_r1);
		setRotationAngle(torsobottom_r1, -0.3927F, 0.0F, 0.0F);
		// Box corners are relative to their own part, so this 5 by 8 by 5 block spans x -2.5 to
		// 2.5 around the part. It is then turned by the part's -0.3927 radians, which is -22.5
		// degrees.
		torsobottom_r1.field_78804_l.add(new ModelBox(torsobottom_r1, 31, 54, -2.5F, -7.1423F, -2.5627F, 5, 8, 5, 0.0F));

		torsomid_r1 = new ModelRenderer(this);
		torsomid_r1.func_78793_a(0.0F, 4.0F, 1.3F);
		torso.func_78792_a(torsomid_r1);
		setRotationAngle(torsomid_r1, 0.2356F, 0.0F, 0.0F);
		torsomid_r1.field_78804_l.add(new ModelBox(torsomid_r1, 0, 43, -6.0F, -5.243F, -2.8303F, 12, 6, 6, 0.0F));

		torsotop_r1 = new ModelRenderer(this);
		torsotop_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		torso.func_78792_a(torsotop_r1);
		setRotationAngle(torsotop_r1, 0.8029F, 0.0F, 0.0F);
		// At 16 units, running from x -8 to 8, this is the widest torso box. Both back boxes below
		// cover the same x range.
		torsotop_r1.field_78804_l.add(new ModelBox(torsotop_r1, 0, 0, -8.0F, -5.0F, -3.5F, 16, 6, 7, 0.0F));

		back2_r1 = new ModelRenderer(this);
		back2_r1.func_78793_a(0.0F, -3.36F, 0.5692F);
		torso.func_78792_a(back2_r1);
		setRotationAngle(back2_r1, -0.9774F, 0.0F, 0.0F);
		back2_r1.field_78804_l.add(new ModelBox(back2_r1, 0, 34, -8.0F, -1.8F, -2.3F, 16, 3, 6, 0.0F));

		back1_r1 = new ModelRenderer(this);
		back1_r1.func_78793_a(0.0F, -5.1292F, -1.1545F);
		torso.func_78792_a(back1_r1);
		setRotationAngle(back1_r1, 0.0611F, 0.0F, 0.0F);
		back1_r1.field_78804_l.add(new ModelBox(back1_r1, 39, 38, -8.0F, -1.0F, -3.1F, 16, 3, 5, 0.0F));

		// The thirteen spine parts each hold one small box under fixed angles. setRotationAngels
		// never writes them, so they move only with the torso.
		spine13_r1 = new ModelRenderer(this);
		spine13_r1.func_78793_a(0.0F, 6.292F, 3.3891F);
		torso.func_78792_a(spine13_r1);
		setRotationAngle(spine13_r1, -2.1468F, 0.0F, 0.0F);
		spine13_r1.field_78804_l.add(new ModelBox(spine13_r1, 6, 30, -0.5F, -1.5F, 2.1F, 1, 3, 1, 0.0F));

		spine12_r1 = new ModelRenderer(this);
		spine12_r1.func_78793_a(0.0F, 6.292F, 3.3891F);
		// Same coordinates as spine13_r1; only the angle and the box corner differ. The two
		// therefore fan out from one point on the back.
		torso.func_78792_a(spine12_r1);
		setRotationAngle(spine12_r1, -1.9897F, 0.0F, 0.0F);
		spine12_r1.field_78804_l.add(new ModelBox(spine12_r1, 10, 30, -0.5F, -1.5F, -0.5F, 1, 3, 1, 0.0F));

		spine11_r1 = new ModelRenderer(this);
		spine11_r1.func_78793_a(0.0F, 4.4777F, 4.4512F);
		torso.func_78792_a(spine11_r1);
		setRotationAngle(spine11_r1, -1.6581F, 0.0F, 0.0F);
		spine11_r1.field_78804_l.add(new ModelBox(spine11_r1, 14, 30, -0.5F, -1.5F, -0.5F, 1, 3, 1, 0.0F));

		spine10_r1 = new ModelRenderer(this);
		spine10_r1.func_78793_a(-0.062F, 1.947F, 3.5953F);
		torso.func_78792_a(spine10_r1);
		// This part and the seven after it, down to spine3_r1, turn about all three axes, so they
		// point sideways as well as back. spine13, 12, 11, 2 and 1 turn about x only.
		setRotationAngle(spine10_r1, -1.6599F, -0.0844F, 2.3097F);
		spine10_r1.field_78804_l.add(new ModelBox(spine10_r1, 22, 55, -1.0F, -2.5F, -1.0F, 2, 5, 2, 0.0F));

		spine9_r1 = new ModelRenderer(this);
		spine9_r1.func_78793_a(-2.0446F, -1.0763F, 4.559F);
		torso.func_78792_a(spine9_r1);
		setRotationAngle(spine9_r1, -1.8335F, 0.1723F, 2.8944F);
		spine9_r1.field_78804_l.add(new ModelBox(spine9_r1, 46, 75, -1.0F, -2.5F, -1.0F, 2, 5, 2, 0.0F));

		spine8_r1 = new ModelRenderer(this);
		spine8_r1.func_78793_a(1.8057F, -0.8918F, 3.9336F);
		torso.func_78792_a(spine8_r1);
		setRotationAngle(spine8_r1, -1.9049F, 0.0643F, -2.4342F);
		spine8_r1.field_78804_l.add(new ModelBox(spine8_r1, 54, 75, -1.0F, -2.5F, -1.0F, 2, 5, 2, 0.0F));

		spine7_r1 = new ModelRenderer(this);
		spine7_r1.func_78793_a(4.1145F, -4.7588F, 4.7117F);
		torso.func_78792_a(spine7_r1);
		setRotationAngle(spine7_r1, -1.9971F, 0.3688F, -2.1124F);
		spine7_r1.field_78804_l.add(new ModelBox(spine7_r1, 75, 60, -1.7F, -1.5F, -1.0F, 2, 5, 2, 0.0F));

		spine6_r1 = new ModelRenderer(this);
		spine6_r1.func_78793_a(-3.6716F, -4.3411F, 4.2623F);
		torso.func_78792_a(spine6_r1);
		setRotationAngle(spine6_r1, -0.9323F, -0.4171F, -0.0621F);
		spine6_r1.field_78804_l.add(new ModelBox(spine6_r1, 62, 75, -2.4F, -1.5F, -1.0F, 2, 5, 2, 0.0F));

		spine5_r1 = new ModelRenderer(this);
		spine5_r1.func_78793_a(0.1142F, -6.4987F, 1.8638F);
		torso.func_78792_a(spine5_r1);
		setRotationAngle(spine5_r1, -1.1206F, 0.2774F, -0.6691F);
		spine5_r1.field_78804_l.add(new ModelBox(spine5_r1, 70, 75, -2.8F, -3.8F, 0.9F, 2, 5, 2, 0.0F));

		spine4_r1 = new ModelRenderer(this);
		spine4_r1.func_78793_a(3.1142F, -6.4987F, 1.8638F);
		torso.func_78792_a(spine4_r1);
		setRotationAngle(spine4_r1, -0.7698F, 0.008F, 0.4389F);
		spine4_r1.field_78804_l.add(new ModelBox(spine4_r1, 39, 0, -1.0F, -1.7F, -1.0F, 2, 4, 2, 0.0F));

		spine3_r1 = new ModelRenderer(this);
		spine3_r1.func_78793_a(-2.5F, -6.6227F, 1.9328F);
		torso.func_78792_a(spine3_r1);
		setRotationAngle(spine3_r1, -0.5767F, 0.0986F, -0.3561F);
		spine3_r1.field_78804_l.add(new ModelBox(spine3_r1, 30, 43, -1.0F, -2.0F, -1.5F, 2, 4, 2, 0.0F));

		spine2_r1 = new ModelRenderer(this);
		spine2_r1.func_78793_a(0.0F, -6.5073F, -2.3668F);
		torso.func_78792_a(spine2_r1);
		setRotationAngle(spine2_r1, -0.5934F, 0.0F, 0.0F);
		spine2_r1.field_78804_l.add(new ModelBox(spine2_r1, 18, 30, -0.5F, -1.5F, -0.5F, 1, 3, 1, 0.0F));

		spine1_r1 = new ModelRenderer(this);
		spine1_r1.func_78793_a(0.0F, -6.4824F, -4.9162F);
		torso.func_78792_a(spine1_r1);
		setRotationAngle(spine1_r1, -0.5061F, 0.0F, 0.0F);
		spine1_r1.field_78804_l.add(new ModelBox(spine1_r1, 0, 43, -0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F));

		// Joint for the whole left arm. Its x angle of -0.3464 is replaced by the walk swing on
		// every draw, while its y and z angles stay as set here, so the -0.6701 z tilt persists
		// while walking.
		leftarm = new ModelRenderer(this);
		leftarm.func_78793_a(10.1631F, -2.9475F, -3.4626F);
		torso.func_78792_a(leftarm);
		setRotationAngle(leftarm, -0.3464F, -0.0139F, -0.6701F);
		

		// The bicep and shoulder use the same coordinates and boxes as their right-arm
		// counterparts; only their angles differ.
		leftbicep_r1 = new ModelRenderer(this);
		leftbicep_r1.func_78793_a(-2.1723F, 2.085F, 2.3863F);
		leftarm.func_78792_a(leftbicep_r1);
		setRotationAngle(leftbicep_r1, 0.7615F, -0.1631F, 0.1749F);
		leftbicep_r1.field_78804_l.add(new ModelBox(leftbicep_r1, 23, 13, -1.5F, -3.7F, -0.7F, 3, 10, 3, 0.0F));

		leftshoulder_r1 = new ModelRenderer(this);
		leftshoulder_r1.func_78793_a(0.7369F, -1.0525F, -0.3374F);
		leftarm.func_78792_a(leftshoulder_r1);
		setRotationAngle(leftshoulder_r1, -1.8289F, 0.6304F, -1.5952F);
		leftshoulder_r1.field_78804_l.add(new ModelBox(leftshoulder_r1, 46, 12, -2.9224F, -3.2274F, -4.6949F, 6, 6, 6, 0.0F));

		// Groups the elbow spike, forearm and hand under one joint, so an angle set here bends
		// everything below the elbow together. setRotationAngels does not write it.
		lowerleftarm = new ModelRenderer(this);
		lowerleftarm.func_78793_a(-3.3442F, 5.4901F, 6.5418F);
		leftarm.func_78792_a(lowerleftarm);
		setRotationAngle(lowerleftarm, 0.0412F, 0.0977F, -0.1149F);
		

		// The left and right elbow spikes differ in coordinates, angles and box corner, not only
		// in angle, so they are not mirror copies.
		leftelbowspike_r1 = new ModelRenderer(this);
		leftelbowspike_r1.func_78793_a(-2.9189F, -1.6426F, 7.8208F);
		lowerleftarm.func_78792_a(leftelbowspike_r1);
		setRotationAngle(leftelbowspike_r1, -0.8797F, -0.259F, 0.4219F);
		leftelbowspike_r1.field_78804_l.add(new ModelBox(leftelbowspike_r1, 22, 75, -0.1F, 0.1F, -3.4F, 2, 9, 2, 0.0F));

		leftforearm_r1 = new ModelRenderer(this);
		leftforearm_r1.func_78793_a(-1.7071F, 2.9729F, -2.4926F);
		lowerleftarm.func_78792_a(leftforearm_r1);
		setRotationAngle(leftforearm_r1, 0.7174F, -0.2439F, 0.4914F);
		// The forearm box is 13 deep, running from z -6.4 to 6.6 around its part. rightforearm_r1
		// repeats it with identical coordinates, angles and box.
		leftforearm_r1.field_78804_l.add(new ModelBox(leftforearm_r1, 23, 17, -2.1F, -2.0F, -6.4F, 5, 4, 13, 0.0F));

		// The hand joint holds the palm box and two claw joints. A claw tip therefore turns with
		// its claw joints, the hand, the lower arm, the arm and the torso.
		lefthand = new ModelRenderer(this);
		lefthand.func_78793_a(-2.9F, 6.4F, -6.4F);
		lowerleftarm.func_78792_a(lefthand);
		setRotationAngle(lefthand, 0.1175F, -0.254F, 0.5587F);
		

		lefthand_r1 = new ModelRenderer(this);
		lefthand_r1.func_78793_a(0.9713F, 1.9227F, -2.0F);
		lefthand.func_78792_a(lefthand_r1);
		setRotationAngle(lefthand_r1, 1.4075F, -0.224F, 0.3206F);
		lefthand_r1.field_78804_l.add(new ModelBox(lefthand_r1, 0, 55, -3.6F, -1.2F, -1.9F, 6, 4, 5, 0.0F));

		clawjoint5 = new ModelRenderer(this);
		clawjoint5.func_78793_a(1.9713F, 3.9227F, -2.4F);
		lefthand.func_78792_a(clawjoint5);
		// Each claw is a chain: clawjoint5 holds the first segment plus clawjoint6, and clawjoint6
		// holds the next two segments. Those two are tilted a further 0.3491 radians, or 20
		// degrees, which curls the claw.
		setRotationAngle(clawjoint5, -0.4354F, -0.3805F, -0.0972F);
		

		claw1_r1 = new ModelRenderer(this);
		claw1_r1.func_78793_a(-2.0F, 2.5F, 1.4F);
		clawjoint5.func_78792_a(claw1_r1);
		setRotationAngle(claw1_r1, 0.7253F, -0.064F, 0.1159F);
		claw1_r1.field_78804_l.add(new ModelBox(claw1_r1, 78, 73, 0.7F, -3.8F, -0.7F, 2, 5, 2, 0.0F));

		clawjoint6 = new ModelRenderer(this);
		clawjoint6.func_78793_a(-0.3F, 3.0F, 2.0F);
		clawjoint5.func_78792_a(clawjoint6);
		setRotationAngle(clawjoint6, 0.3491F, 0.0F, 0.0F);
		

		claw3_r1 = new ModelRenderer(this);
		claw3_r1.func_78793_a(-0.3444F, 0.052F, 3.9736F);
		clawjoint6.func_78792_a(claw3_r1);
		setRotationAngle(claw3_r1, 2.4881F, -0.064F, 0.1159F);
		claw3_r1.field_78804_l.add(new ModelBox(claw3_r1, 39, 13, -0.5F, -1.2F, 0.5F, 1, 3, 1, 0.0F));

		claw2_r1 = new ModelRenderer(this);
		claw2_r1.func_78793_a(-1.7F, -0.5F, -0.6F);
		clawjoint6.func_78792_a(claw2_r1);
		setRotationAngle(claw2_r1, 1.6853F, -0.064F, 0.1159F);
		claw2_r1.field_78804_l.add(new ModelBox(claw2_r1, 46, 54, 0.7F, 0.2F, -1.4F, 2, 3, 2, 0.0F));

		clawjoint7 = new ModelRenderer(this);
		clawjoint7.func_78793_a(-1.2287F, 2.2227F, -3.6F);
		lefthand.func_78792_a(clawjoint7);
		// Second left claw, built like the first with its own joint angles. Its segments reuse the
		// first claw's segment angles and texture offsets, with box corners moved to fit this
		// joint's coordinates.
		setRotationAngle(clawjoint7, -0.9658F, -0.2598F, 0.3418F);
		

		claw1_r2 = new ModelRenderer(this);
		claw1_r2.func_78793_a(0.6388F, 3.3697F, 1.4243F);
		clawjoint7.func_78792_a(claw1_r2);
		setRotationAngle(claw1_r2, 0.7253F, -0.064F, 0.1159F);
		claw1_r2.field_78804_l.add(new ModelBox(claw1_r2, 78, 73, -2.1608F, -4.0998F, 0.1522F, 2, 5, 2, 0.0F));

		clawjoint8 = new ModelRenderer(this);
		clawjoint8.func_78793_a(-0.5612F, 2.6697F, 2.2243F);
		// No angle is set, so unlike clawjoint6 this joint adds no extra curl, and its segments
		// follow clawjoint7's angles alone.
		clawjoint7.func_78792_a(clawjoint8);
		

		claw3_r2 = new ModelRenderer(this);
		claw3_r2.func_78793_a(2.5556F, 1.252F, 3.7736F);
		clawjoint8.func_78792_a(claw3_r2);
		setRotationAngle(claw3_r2, 2.4881F, -0.064F, 0.1159F);
		claw3_r2.field_78804_l.add(new ModelBox(claw3_r2, 39, 13, -3.3608F, -0.3063F, 0.6317F, 1, 3, 1, 0.0F));

		claw2_r2 = new ModelRenderer(this);
		claw2_r2.func_78793_a(1.2F, 0.7F, -0.8F);
		clawjoint8.func_78792_a(claw2_r2);
		setRotationAngle(claw2_r2, 1.6853F, -0.064F, 0.1159F);
		claw2_r2.field_78804_l.add(new ModelBox(claw2_r2, 46, 54, -2.1608F, 0.7261F, -0.6656F, 2, 3, 2, 0.0F));

		rightarm = new ModelRenderer(this);
		rightarm.func_78793_a(-7.7369F, -1.9475F, -1.7626F);
		torso.func_78792_a(rightarm);
		// Only an x angle is set on the right arm, and setRotationAngels replaces it on every
		// draw. The right arm therefore carries no y or z tilt, unlike the left.
		setRotationAngle(rightarm, -0.3142F, 0.0F, 0.0F);
		

		rightbicep_r1 = new ModelRenderer(this);
		rightbicep_r1.func_78793_a(-2.1723F, 2.085F, 2.3863F);
		rightarm.func_78792_a(rightbicep_r1);
		setRotationAngle(rightbicep_r1, 0.7115F, -0.3395F, 0.3749F);
		rightbicep_r1.field_78804_l.add(new ModelBox(rightbicep_r1, 23, 13, -1.5F, -3.7F, -0.7F, 3, 10, 3, 0.0F));

		rightshoulder_r1 = new ModelRenderer(this);
		rightshoulder_r1.func_78793_a(0.7369F, -1.0525F, -0.3374F);
		rightarm.func_78792_a(rightshoulder_r1);
		setRotationAngle(rightshoulder_r1, -1.4366F, 0.6631F, -0.9583F);
		rightshoulder_r1.field_78804_l.add(new ModelBox(rightshoulder_r1, 46, 12, -2.9224F, -3.2274F, -4.6949F, 6, 6, 6, 0.0F));

		lowerrightarm = new ModelRenderer(this);
		lowerrightarm.func_78793_a(-5.0442F, 5.4901F, 6.5418F);
		rightarm.func_78792_a(lowerrightarm);
		

		rightelbowspike_r1 = new ModelRenderer(this);
		rightelbowspike_r1.func_78793_a(-0.8207F, -1.3574F, 4.899F);
		lowerrightarm.func_78792_a(rightelbowspike_r1);
		setRotationAngle(rightelbowspike_r1, -1.2191F, 0.6402F, -0.8233F);
		rightelbowspike_r1.field_78804_l.add(new ModelBox(rightelbowspike_r1, 22, 75, -1.0F, -2.4F, -1.0F, 2, 9, 2, 0.0F));

		rightforearm_r1 = new ModelRenderer(this);
		rightforearm_r1.func_78793_a(-1.7071F, 2.9729F, -2.4926F);
		lowerrightarm.func_78792_a(rightforearm_r1);
		setRotationAngle(rightforearm_r1, 0.7174F, -0.2439F, 0.4914F);
		rightforearm_r1.field_78804_l.add(new ModelBox(rightforearm_r1, 23, 17, -2.1F, -2.0F, -6.4F, 5, 4, 13, 0.0F));

		righthand = new ModelRenderer(this);
		righthand.func_78793_a(-2.1F, 6.4F, -6.4F);
		lowerrightarm.func_78792_a(righthand);
		setRotationAngle(righthand, -0.4168F, 0.2961F, -0.9008F);
		

		rigthhand_r1 = new ModelRenderer(this);
		rigthhand_r1.func_78793_a(0.9713F, 1.9227F, -2.0F);
		righthand.func_78792_a(rigthhand_r1);
		setRotationAngle(rigthhand_r1, 1.4075F, -0.224F, 0.3206F);
		rigthhand_r1.field_78804_l.add(new ModelBox(rigthhand_r1, 0, 55, -3.6F, -1.2F, -1.9F, 6, 4, 5, 0.0F));

		clawjoint1 = new ModelRenderer(this);
		clawjoint1.func_78793_a(1.9713F, 3.9227F, -2.4F);
		// clawjoint1 to clawjoint4 repeat clawjoint5 to clawjoint8 in coordinates and angles. That
		// includes clawjoint4 having no angle, like clawjoint8.
		righthand.func_78792_a(clawjoint1);
		setRotationAngle(clawjoint1, -0.4354F, -0.3805F, -0.0972F);
		

		claw1_r3 = new ModelRenderer(this);
		claw1_r3.func_78793_a(-2.0F, 2.5F, 1.4F);
		clawjoint1.func_78792_a(claw1_r3);
		setRotationAngle(claw1_r3, 0.7253F, -0.064F, 0.1159F);
		claw1_r3.field_78804_l.add(new ModelBox(claw1_r3, 78, 73, 0.7F, -3.8F, -0.7F, 2, 5, 2, 0.0F));

		clawjoint2 = new ModelRenderer(this);
		clawjoint2.func_78793_a(-0.3F, 3.0F, 2.0F);
		clawjoint1.func_78792_a(clawjoint2);
		setRotationAngle(clawjoint2, 0.3491F, 0.0F, 0.0F);
		

		claw3_r3 = new ModelRenderer(this);
		claw3_r3.func_78793_a(-0.3444F, 0.052F, 3.9736F);
		clawjoint2.func_78792_a(claw3_r3);
		setRotationAngle(claw3_r3, 2.4881F, -0.064F, 0.1159F);
		claw3_r3.field_78804_l.add(new ModelBox(claw3_r3, 39, 13, -0.5F, -1.2F, 0.5F, 1, 3, 1, 0.0F));

		claw2_r3 = new ModelRenderer(this);
		claw2_r3.func_78793_a(-1.7F, -0.5F, -0.6F);
		clawjoint2.func_78792_a(claw2_r3);
		setRotationAngle(claw2_r3, 1.6853F, -0.064F, 0.1159F);
		// This segment, claw1_r4 and claw3_r4 take texture offsets of their own. Their left-hand
		// counterparts share 78, 73 and 39, 13, so these show different areas of the texture.
		claw2_r3.field_78804_l.add(new ModelBox(claw2_r3, 56, 46, 0.7F, 0.2F, -1.4F, 2, 3, 2, 0.0F));

		clawjoint3 = new ModelRenderer(this);
		clawjoint3.func_78793_a(-1.2287F, 2.2227F, -3.6F);
		righthand.func_78792_a(clawjoint3);
		setRotationAngle(clawjoint3, -0.9658F, -0.2598F, 0.3418F);
		

		claw1_r4 = new ModelRenderer(this);
		claw1_r4.func_78793_a(0.6388F, 3.3697F, 1.4243F);
		clawjoint3.func_78792_a(claw1_r4);
		setRotationAngle(claw1_r4, 0.7253F, -0.064F, 0.1159F);
		claw1_r4.field_78804_l.add(new ModelBox(claw1_r4, 77, 29, -2.1608F, -4.0998F, 0.1522F, 2, 5, 2, 0.0F));

		clawjoint4 = new ModelRenderer(this);
		clawjoint4.func_78793_a(-0.5612F, 2.6697F, 2.2243F);
		clawjoint3.func_78792_a(clawjoint4);
		

		claw3_r4 = new ModelRenderer(this);
		claw3_r4.func_78793_a(2.5556F, 1.252F, 3.7736F);
		clawjoint4.func_78792_a(claw3_r4);
		setRotationAngle(claw3_r4, 2.4881F, -0.064F, 0.1159F);
		claw3_r4.field_78804_l.add(new ModelBox(claw3_r4, 38, 34, -3.3608F, -0.3063F, 0.6317F, 1, 3, 1, 0.0F));

		claw2_r4 = new ModelRenderer(this);
		claw2_r4.func_78793_a(1.2F, 0.7F, -0.8F);
		clawjoint4.func_78792_a(claw2_r4);
		setRotationAngle(claw2_r4, 1.6853F, -0.064F, 0.1159F);
		claw2_r4.field_78804_l.add(new ModelBox(claw2_r4, 46, 54, -2.1608F, 0.7261F, -0.6656F, 2, 3, 2, 0.0F));

		legs = new ModelRenderer(this);
		legs.func_78793_a(0.0F, 10.0584F, -2.6956F);
		// Group for the hips and both legs. It has no angle, so the legs lean only with the torso,
		// and each leg's walk swing turns around that leg's own joint.
		torso.func_78792_a(legs);
		

		legbase_r1 = new ModelRenderer(this);
		legbase_r1.func_78793_a(0.0F, 1.0416F, 2.1956F);
		legs.func_78792_a(legbase_r1);
		setRotationAngle(legbase_r1, -0.2094F, 0.0F, 0.0F);
		legbase_r1.field_78804_l.add(new ModelBox(legbase_r1, 62, 46, -3.5F, -1.0F, -2.7F, 7, 2, 5, 0.0F));

		leftleg = new ModelRenderer(this);
		leftleg.func_78793_a(2.3341F, 2.0461F, 1.5884F);
		// No angle at construction. setRotationAngels writes this joint's x angle on every draw,
		// which swings the thigh, lower leg and foot as one piece.
		legs.func_78792_a(leftleg);
		

		thighleft_r1 = new ModelRenderer(this);
		thighleft_r1.func_78793_a(2.2949F, 1.3689F, -1.7728F);
		leftleg.func_78792_a(thighleft_r1);
		setRotationAngle(thighleft_r1, -0.7112F, -0.3196F, -0.2632F);
		thighleft_r1.field_78804_l.add(new ModelBox(thighleft_r1, 63, 63, -2.5F, -4.6F, -1.8F, 4, 8, 4, 0.0F));

		leftlowerleg = new ModelRenderer(this);
		leftlowerleg.func_78793_a(3.5241F, 5.2096F, -4.6776F);
		leftleg.func_78792_a(leftlowerleg);
		setRotationAngle(leftlowerleg, 0.042F, -0.66F, -0.3193F);
		

		leftankle_r1 = new ModelRenderer(this);
		leftankle_r1.func_78793_a(1.8708F, 4.4593F, 5.8048F);
		leftlowerleg.func_78792_a(leftankle_r1);
		setRotationAngle(leftankle_r1, -0.6986F, 0.3652F, 0.2593F);
		leftankle_r1.field_78804_l.add(new ModelBox(leftankle_r1, 34, 67, -2.1F, -2.1F, -4.2F, 3, 9, 3, 0.0F));

		leftknee_r1 = new ModelRenderer(this);
		leftknee_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		leftlowerleg.func_78792_a(leftknee_r1);
		setRotationAngle(leftknee_r1, 1.5487F, 0.3716F, 0.2374F);
		// The knee part sits at zero coordinates under the lower leg, so its box is placed by its
		// own angles. The 1.5487 radian x turn, about 88.7 degrees, lays the 8-long box nearly
		// along z.
		leftknee_r1.field_78804_l.add(new ModelBox(leftknee_r1, 18, 63, -2.0F, -1.1F, -1.5F, 4, 8, 4, 0.0F));

		leftfoot = new ModelRenderer(this);
		leftfoot.func_78793_a(0.0F, 0.0F, 0.0F);
		// Zero coordinates and no angle, so this joint coincides with leftlowerleg. It only puts
		// the foot box under a part of its own.
		leftlowerleg.func_78792_a(leftfoot);
		

		leftfootbase_r1 = new ModelRenderer(this);
		leftfootbase_r1.func_78793_a(-2.0F, 9.0F, 2.5F);
		leftfoot.func_78792_a(leftfootbase_r1);
		setRotationAngle(leftfootbase_r1, -1.2777F, 0.379F, 0.2193F);
		leftfootbase_r1.field_78804_l.add(new ModelBox(leftfootbase_r1, 70, 0, -0.4F, 0.6F, -3.5F, 2, 2, 5, 0.0F));

		rightleg = new ModelRenderer(this);
		rightleg.func_78793_a(-2.2709F, 2.2149F, 1.2155F);
		// Like leftleg, this joint gets its x angle only from setRotationAngels, where its phase
		// is offset by π from the left leg's.
		legs.func_78792_a(rightleg);
		

		thighright_r1 = new ModelRenderer(this);
		thighright_r1.func_78793_a(-1.3505F, 0.1772F, -0.3753F);
		rightleg.func_78792_a(thighright_r1);
		setRotationAngle(thighright_r1, -0.7272F, 0.3561F, 0.2254F);
		thighright_r1.field_78804_l.add(new ModelBox(thighright_r1, 0, 64, -1.4419F, -2.7006F, -1.994F, 4, 8, 4, 0.0F));

		rightlowerleg = new ModelRenderer(this);
		rightlowerleg.func_78793_a(-3.3708F, 5.0407F, -4.3048F);
		rightleg.func_78792_a(rightlowerleg);
		setRotationAngle(rightlowerleg, 0.0F, -0.192F, -0.1222F);
		

		rightankle_r1 = new ModelRenderer(this);
		rightankle_r1.func_78793_a(1.8708F, 4.4593F, 5.8048F);
		rightlowerleg.func_78792_a(rightankle_r1);
		setRotationAngle(rightankle_r1, -0.6986F, 0.3652F, 0.2593F);
		// Same coordinates and angles as leftankle_r1, with a different texture offset. The right
		// knee below follows the same pattern.
		rightankle_r1.field_78804_l.add(new ModelBox(rightankle_r1, 71, 17, -2.1F, -2.1F, -4.2F, 3, 9, 3, 0.0F));

		rightknee_r1 = new ModelRenderer(this);
		rightknee_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		rightlowerleg.func_78792_a(rightknee_r1);
		setRotationAngle(rightknee_r1, 1.5487F, 0.3716F, 0.2374F);
		rightknee_r1.field_78804_l.add(new ModelBox(rightknee_r1, 47, 63, -2.0F, -1.1F, -1.5F, 4, 8, 4, 0.0F));

		rightfoot = new ModelRenderer(this);
		rightfoot.func_78793_a(0.0F, 0.0F, 0.0F);
		rightlowerleg.func_78792_a(rightfoot);
		

		rightfootbase_r1 = new ModelRenderer(this);
		rightfootbase_r1.func_78793_a(-2.0F, 9.0F, 2.5F);
		rightfoot.func_78792_a(rightfootbase_r1);
		setRotationAngle(rightfootbase_r1, -1.2864F, 0.379F, 0.2193F);
		rightfootbase_r1.field_78804_l.add(new ModelBox(rightfootbase_r1, 73, 53, -0.4F, 0.6F, -3.6F, 2, 2, 5, 0.0F));

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, -3.4605F, -8.7272F);
		torso.func_78792_a(head);
		// The 0.4014 radian x angle set here is overwritten on the first draw by headPitch, and
		// the y angle by netHeadYaw. head_r1 and the whole jaw then follow where the entity looks.
		setRotationAngle(head, 0.4014F, 0.0F, 0.0F);
		

		head_r1 = new ModelRenderer(this);
		head_r1.func_78793_a(0.0F, -0.0276F, 1.9381F);
		head.func_78792_a(head_r1);
		setRotationAngle(head_r1, -0.3316F, 0.0F, 0.0F);
		head_r1.field_78804_l.add(new ModelBox(head_r1, 53, 28, -3.0F, -2.0583F, -6.1541F, 6, 4, 6, 0.0F));

		jaw = new ModelRenderer(this);
		jaw.func_78793_a(0.0F, 0.5605F, 0.3272F);
		head.func_78792_a(jaw);
		// Carries the teeth, tusks and jaw bones, so the x angle written to it on each draw moves
		// all of them together. The 0.0611 set here is replaced at that point.
		setRotationAngle(jaw, 0.0611F, 0.0F, 0.0F);
		

		tooth10_r1 = new ModelRenderer(this);
		tooth10_r1.func_78793_a(1.9974F, -0.4193F, -2.9775F);
		jaw.func_78792_a(tooth10_r1);
		setRotationAngle(tooth10_r1, -1.5918F, -0.4419F, 1.5751F);
		// A depth of 0 makes each tooth a flat 1 by 1 square. tooth10_r1 holds six of them in two
		// rows of three, one row at z 5.4 and one at z -1.4.
		tooth10_r1.field_78804_l.add(new ModelBox(tooth10_r1, 0, 0, -0.8F, -0.2F, 5.4F, 1, 1, 0, 0.0F));
		tooth10_r1.field_78804_l.add(new ModelBox(tooth10_r1, 0, 1, 0.1F, -0.9F, 5.4F, 1, 1, 0, 0.0F));
		tooth10_r1.field_78804_l.add(new ModelBox(tooth10_r1, 4, 0, 0.8F, -1.5F, 5.4F, 1, 1, 0, 0.0F));
		tooth10_r1.field_78804_l.add(new ModelBox(tooth10_r1, 4, 1, 0.8F, -1.5F, -1.4F, 1, 1, 0, 0.0F));
		tooth10_r1.field_78804_l.add(new ModelBox(tooth10_r1, 0, 5, 0.0F, -0.8F, -1.4F, 1, 1, 0, 0.0F));
		tooth10_r1.field_78804_l.add(new ModelBox(tooth10_r1, 2, 5, -0.9F, 0.1F, -1.4F, 1, 1, 0, 0.0F));

		tooth4_r1 = new ModelRenderer(this);
		tooth4_r1.func_78793_a(-0.5F, -1.0605F, -3.8272F);
		jaw.func_78792_a(tooth4_r1);
		setRotationAngle(tooth4_r1, -0.2234F, 0.1969F, 0.7109F);
		// Four more flat teeth in a diagonal row, each stepped about 0.9 along x and y from the
		// one before.
		tooth4_r1.field_78804_l.add(new ModelBox(tooth4_r1, 4, 5, 1.6F, -1.9F, -1.0F, 1, 1, 0, 0.0F));
		tooth4_r1.field_78804_l.add(new ModelBox(tooth4_r1, 0, 6, 0.7F, -1.0F, -1.0F, 1, 1, 0, 0.0F));
		tooth4_r1.field_78804_l.add(new ModelBox(tooth4_r1, 2, 6, -0.2F, -0.1F, -1.0F, 1, 1, 0, 0.0F));
		tooth4_r1.field_78804_l.add(new ModelBox(tooth4_r1, 4, 6, -1.2F, 0.7F, -1.0F, 1, 1, 0, 0.0F));

		tusk2_r1 = new ModelRenderer(this);
		tusk2_r1.func_78793_a(2.5432F, -2.5256F, -6.2111F);
		jaw.func_78792_a(tusk2_r1);
		setRotationAngle(tusk2_r1, -0.0047F, -0.5704F, 0.2118F);
		tusk2_r1.field_78804_l.add(new ModelBox(tusk2_r1, 9, 13, 1.0F, 0.1F, 0.2F, 1, 2, 1, 0.0F));

		tusk1_r1 = new ModelRenderer(this);
		tusk1_r1.func_78793_a(-2.9F, -2.2F, -4.6F);
		jaw.func_78792_a(tusk1_r1);
		setRotationAngle(tusk1_r1, 0.0915F, 0.235F, -0.2316F);
		tusk1_r1.field_78804_l.add(new ModelBox(tusk1_r1, 42, 34, -0.9F, -0.1F, -0.7F, 1, 2, 1, 0.0F));

		jawbone3_r1 = new ModelRenderer(this);
		jawbone3_r1.func_78793_a(0.0F, 1.5F, -2.0F);
		jaw.func_78792_a(jawbone3_r1);
		setRotationAngle(jawbone3_r1, -0.2967F, 0.0F, 0.0F);
		jawbone3_r1.field_78804_l.add(new ModelBox(jawbone3_r1, 36, 46, -3.5F, -1.5F, -3.5F, 7, 2, 6, 0.0F));

		jawbone2_r1 = new ModelRenderer(this);
		jawbone2_r1.func_78793_a(-3.5F, 0.4F, -0.6F);
		jaw.func_78792_a(jawbone2_r1);
		setRotationAngle(jawbone2_r1, -0.2793F, -0.0349F, 0.0F);
		jawbone2_r1.field_78804_l.add(new ModelBox(jawbone2_r1, 0, 0, 6.1F, -1.5F, -0.5F, 1, 3, 2, 0.0F));
		// These are the two sides of the jaw bone. With the part at x -3.5, the boxes running 6.1
		// to 7.1 and -0.1 to 0.9 land at x 2.6 to 3.6 and -3.6 to -2.6, before the small y turn,
		// so there is one on each side of the centre line.
		jawbone2_r1.field_78804_l.add(new ModelBox(jawbone2_r1, 0, 30, -0.1F, -1.5F, -0.5F, 1, 3, 2, 0.0F));

		bb_main = new ModelRenderer(this);
		// This root is placed at y 24 and the neck part at y -29.796 inside it, so the neck sits
		// about 5.8 units above this root's origin.
		bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
		

		neck_r1 = new ModelRenderer(this);
		neck_r1.func_78793_a(0.0F, -29.796F, -2.5842F);
		bb_main.func_78792_a(neck_r1);
		// The neck hangs from bb_main, not from torso or head, so neither the torso tilt nor the
		// head's per-draw pitch and yaw move it.
		setRotationAngle(neck_r1, 1.7279F, 0.0F, 0.0F);
		neck_r1.field_78804_l.add(new ModelBox(neck_r1, 66, 8, -2.5F, -3.699F, -0.684F, 5, 5, 4, 0.0F));
	}

	/**
	 * Poses the model and then draws it. Angles are rewritten before drawing so the roots render
	 * with this call's pose rather than the one left from the previous call.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		setRotationAngels(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		creaturemodel.func_78785_a(scale);
		// bb_main is not a child of creaturemodel, so it needs its own call; without this call the
		// neck is not drawn.
		bb_main.func_78785_a(scale);
	}

	/**
	 * Writes the three angles, in radians, directly into the part, replacing any earlier values
	 * instead of adding to them. The constructor uses it to give each part its resting pose.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	/**
	 * Called by func_78088_a before drawing. After the base class call it writes only the head's x
	 * and y angles, the x angles of both arms and both legs, and the jaw's x angle; every other
	 * part keeps its constructor pose.
	 */
	public void setRotationAngels(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		// Runs first so that the assignments below take precedence over anything the base class
		// sets.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// About 57.2958. Dividing by it turns degrees into radians: a headPitch of 30 becomes
		// about 0.5236, and a netHeadYaw of 90 about 1.5708.
		float degreesPerRadian = 180 / (float)Math.PI;
		
		
		this.head.field_78795_f = headPitch / degreesPerRadian;
		this.head.field_78796_g = netHeadYaw / degreesPerRadian;
		
		// limbSwing, scaled by 0.6662, sets the phase and limbSwingAmount scales the result. A
		// standing entity with limbSwingAmount 0 therefore gets 0 on all four limbs, whatever
		// limbSwing is.
		this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        // The added π shifts the right leg's phase against the left leg's, so the two legs swing
        // in opposite directions.
        this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        // Each arm takes the phase of the opposite leg: rightarm matches leftleg and leftarm
        // matches rightleg, so the arm and leg on the same side move against each other.
        this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        // jaw movement is phased per entity by its id so monsters don't move in sync
        float speed_jaw = 0.3f;
        float range_jaw = 1.5f;
        // speed_jaw sets how fast the phase advances per tick and range_jaw scales the result.
        // This value comes only from the tick count and the id, not from movement.
        float rotation_jaw = MathHelper.func_76134_b((entity.field_70173_aa + entity.func_145782_y()) * speed_jaw) * range_jaw;
        // The time value is multiplied by limbSwingAmount before the final step. At
        // limbSwingAmount 0 the argument is 0 on every tick and the jaw holds one fixed angle, so
        // the jaw only varies over time while the entity is moving.
        this.jaw.field_78795_f = MathHelper.func_76134_b(rotation_jaw * limbSwingAmount);
	}
}
