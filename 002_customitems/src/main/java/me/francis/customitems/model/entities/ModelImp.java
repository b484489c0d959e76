/*
 * Builds a small jointed humanoid model from six root parts (body, two legs, head, two arms), each
 * holding tilted child parts with boxes, and animates and draws it each frame. The constructor
 * fixes the geometry once. The render method first refreshes the head, leg and arm angles through
 * setRotationAngels and then draws each root part, which carries its attached children with it.
 * Every angle written each frame goes on a root part, so the children's fixed tilts from the
 * constructor stay as set and just ride along.
 */
package me.francis.customitems.model.entities;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelImp extends ModelBase {
	/**
	 * The six parts drawn in render hold no boxes of their own except the legs and head; the
	 * others only group child parts whose tilt is set in the constructor.
	 */
	private final ModelRenderer Body;
	private final ModelRenderer cube_r1;
	private final ModelRenderer Body_r1;
	private final ModelRenderer LLeg;
	private final ModelRenderer LeftLowerLeg_r1;
	private final ModelRenderer LeftLegMid_r1;
	private final ModelRenderer RLeg;
	private final ModelRenderer RLowerLeg_r1;
	private final ModelRenderer RLeg_r1;
	private final ModelRenderer Head;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer RArm;
	private final ModelRenderer cube_r4;
	private final ModelRenderer LArm;
	private final ModelRenderer cube_r5;

	public ModelImp() {
		// The texture grid is 32 by 32, so the two texture offsets given to every box below must
		// leave its unwrapped faces inside that area.
		field_78090_t = 32;
		field_78089_u = 32;

		Body = new ModelRenderer(this);
		// All six root parts are given the same three values here, and every child the same offset
		// from its root, so the whole figure shares one anchor.
		Body.func_78793_a(0.5F, 17.9422F, -0.1246F);


		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.0F, 0.6665F, -0.1742F);
		Body.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.8727F, 0.0F, 0.0F);
		// A box with a zero size on one axis, like this 0 by 1 by 4 one, is a flat sheet rather
		// than a solid block.
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 8, 5, 0.1F, 1.6525F, -0.3311F, 0, 1, 4, 0.0F));

		Body_r1 = new ModelRenderer(this);
		Body_r1.func_78793_a(0.0F, 0.6665F, -0.1742F);
		Body.func_78792_a(Body_r1);
		setRotationAngle(Body_r1, 0.3054F, 0.0F, 0.0F);
		Body_r1.field_78804_l.add(new ModelBox(Body_r1, 0, 9, -1.5F, -1.5203F, -0.974F, 3, 4, 2, 0.0F));

		LLeg = new ModelRenderer(this);
		LLeg.func_78793_a(0.5F, 17.9422F, -0.1246F);
		LLeg.field_78804_l.add(new ModelBox(LLeg, 6, 15, -1.5F, 5.1108F, -0.221F, 1, 1, 1, 0.0F));

		LeftLowerLeg_r1 = new ModelRenderer(this);
		LeftLowerLeg_r1.func_78793_a(0.0F, 0.6665F, -0.1742F);
		LLeg.func_78792_a(LeftLowerLeg_r1);
		setRotationAngle(LeftLowerLeg_r1, 0.3054F, 0.0F, 0.0F);
		LeftLowerLeg_r1.field_78804_l.add(new ModelBox(LeftLowerLeg_r1, 9, 16, -1.5F, 3.5252F, -1.4274F, 1, 1, 1, 0.0F));

		LeftLegMid_r1 = new ModelRenderer(this);
		LeftLegMid_r1.func_78793_a(0.0F, 0.6665F, -0.1742F);
		LLeg.func_78792_a(LeftLegMid_r1);
		setRotationAngle(LeftLegMid_r1, -0.2967F, 0.0F, 0.0F);
		LeftLegMid_r1.field_78804_l.add(new ModelBox(LeftLegMid_r1, 14, 10, -1.5F, 1.7137F, 0.8203F, 1, 2, 1, 0.0F));

		RLeg = new ModelRenderer(this);
		RLeg.func_78793_a(0.5F, 17.9422F, -0.1246F);
		RLeg.field_78804_l.add(new ModelBox(RLeg, 16, 5, 0.5F, 5.1108F, -0.221F, 1, 1, 1, 0.0F));

		RLowerLeg_r1 = new ModelRenderer(this);
		RLowerLeg_r1.func_78793_a(0.0F, 0.6665F, -0.1742F);
		RLeg.func_78792_a(RLowerLeg_r1);
		setRotationAngle(RLowerLeg_r1, 0.3054F, 0.0F, 0.0F);
		RLowerLeg_r1.field_78804_l.add(new ModelBox(RLowerLeg_r1, 16, 7, 0.5F, 3.5252F, -1.4274F, 1, 1, 1, 0.0F));

		RLeg_r1 = new ModelRenderer(this);
		RLeg_r1.func_78793_a(0.0F, 0.6665F, -0.1742F);
		RLeg.func_78792_a(RLeg_r1);
		setRotationAngle(RLeg_r1, -0.2967F, 0.0F, 0.0F);
		RLeg_r1.field_78804_l.add(new ModelBox(RLeg_r1, 13, 14, 0.5F, 1.7137F, 0.8203F, 1, 2, 1, 0.0F));

		Head = new ModelRenderer(this);
		Head.func_78793_a(0.5F, 17.9422F, -0.1246F);
		Head.field_78804_l.add(new ModelBox(Head, 0, 6, -4.0F, -3.5F, -1.2F, 8, 3, 0, 0.0F));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.0F, 0.6665F, -0.1742F);
		Head.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.4887F, 0.0F, 0.0F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 14, -1.25F, -7.1432F, -0.5819F, 0, 3, 1, 0.0F));
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 4, 14, 1.2F, -7.1432F, -0.5819F, 0, 3, 1, 0.0F));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(0.0F, 0.6665F, -0.1742F);
		Head.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.1309F, 0.0F, 0.0F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 0, 0, -2.0F, -4.1665F, -2.2258F, 4, 3, 3, 0.0F));

		RArm = new ModelRenderer(this);
		RArm.func_78793_a(0.5F, 17.9422F, -0.1246F);

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(0.0F, 0.6665F, -0.1742F);
		RArm.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, -0.5236F, 0.0F, 0.0F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 10, 10, 1.5F, -0.8489F, -0.8108F, 1, 4, 1, 0.0F));

		LArm = new ModelRenderer(this);
		LArm.func_78793_a(0.5F, 17.9422F, -0.1246F);

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(0.0F, 0.6665F, -0.1742F);
		LArm.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, -0.5236F, 0.0F, 0.0F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 14, 0, -2.5F, -0.8489F, -0.8108F, 1, 4, 1, 0.0F));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Angles are written by setRotationAngels before any part is drawn, so each frame renders
		// with current values rather than last frame's.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		setRotationAngels(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		Body.func_78785_a(scale);
		LLeg.func_78785_a(scale);
		RLeg.func_78785_a(scale);
		Head.func_78785_a(scale);
		RArm.func_78785_a(scale);
		LArm.func_78785_a(scale);
	}

	/**
	 * Writes the three rotation fields in one call; in the constructor it gives each child part
	 * its fixed tilt.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	public void setRotationAngels(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		float degreesPerRadian = 57.295776F;
		// Head angles arrive in degrees and are divided by about 57.3 to give radians, e.g. a head
		// pitch of 45 becomes about 0.785.
		Head.field_78795_f = headPitch / 57.295776F;
		Head.field_78796_g = netHeadYaw / 57.295776F;

		// The legs swing as a cosine of limbSwing, scaled by limbSwingAmount so a still entity
		// gets zero; adding pi puts the right leg in opposite phase, e.g. limbSwing 0 and amount 1
		// give 0.25 for the left leg and -0.25 for the right.
		LLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.25F * limbSwingAmount;
		RLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.25F * limbSwingAmount;

		// The arms use the same cosine with a larger factor of 1.4, so at limbSwing 0 and amount 1
		// the right arm reaches 1.4, in phase with the left leg, and the left arm reaches -1.4.
		RArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		LArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
	}
}
