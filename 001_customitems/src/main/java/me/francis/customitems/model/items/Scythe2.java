/*
 * Builds a scythe-shaped model from 47 public ModelRenderer parts and draws each of them, most
 * with its own non-uniform stretch. The constructor gives every part the same 1,1,1 box, except
 * Handle whose middle size is 31. It places each part with func_78793_a and gives most of them
 * fixed angles through setRotateAngle. func_78088_a walks the parts in the order they were built,
 * scaling all but blade_7 and Handle about a per-part point inside a GL push/pop pair before
 * calling func_78785_a. Nothing is animated: of the render arguments only scale is read.
 */
package me.francis.customitems.model.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * Every part is a public field, so code holding an instance can read or replace a part after
 * construction; a part set to null would make func_78088_a throw when it reads that part's fields.
 */
public class Scythe2 extends ModelBase {
	/**
	 * Handle is the only part whose box has a size other than 1 (31 in the middle slot). With
	 * blade_7, it is one of the two parts drawn without glScaled, so its proportions come from the
	 * box alone.
	 */
	public ModelRenderer Handle;
	/**
	 * bBlade and bBlade_1 to bBlade_10 are built with the int pairs (17,0), (17,3) or (23,0).
	 * Their angles and stretches are set apart from the blade_ series; for example, bBlade_1 is
	 * stretched 7.3 along z.
	 */
	public ModelRenderer bBlade;
	public ModelRenderer bBlade_1;
	public ModelRenderer bBlade_2;
	/**
	 * blade and blade_1 to blade_13 use the int pair (5,0); blade_14, blade_15, blade_16 and
	 * blade_18 use (11,0), and blade_17 uses (11,3).
	 */
	public ModelRenderer blade;
	public ModelRenderer blade_1;
	public ModelRenderer blade_2;
	public ModelRenderer blade_3;
	public ModelRenderer blade_4;
	public ModelRenderer blade_5;
	public ModelRenderer blade_6;
	public ModelRenderer blade_7;
	public ModelRenderer blade_8;
	public ModelRenderer blade_9;
	public ModelRenderer blade_10;
	public ModelRenderer blade_11;
	public ModelRenderer blade_12;
	public ModelRenderer blade_13;
	public ModelRenderer blade_14;
	public ModelRenderer blade_15;
	public ModelRenderer blade_16;
	public ModelRenderer blade_17;
	public ModelRenderer blade_18;
	public ModelRenderer bBlade_3;
	public ModelRenderer bBlade_4;
	public ModelRenderer bBlade_5;
	public ModelRenderer bBlade_6;
	public ModelRenderer bBlade_7;
	public ModelRenderer bBlade_8;
	public ModelRenderer bBlade_9;
	public ModelRenderer bBlade_10;
	/**
	 * blade_19 to blade_27 use (5,3), blade_28 uses (11,0), blade_29 to blade_31 use (11,3) and
	 * blade_32 to blade_34 use (23,0). Most of these repeat an earlier part's z and angle with y
	 * larger by 0.1 to 1.0. For example, blade_26 sits at (0.1, -9.1, -18.6) beside blade_1 at
	 * (0.0, -10.0, -18.6).
	 */
	public ModelRenderer blade_19;
	public ModelRenderer blade_20;
	public ModelRenderer blade_21;
	public ModelRenderer blade_22;
	public ModelRenderer blade_23;
	public ModelRenderer blade_24;
	public ModelRenderer blade_25;
	public ModelRenderer blade_26;
	public ModelRenderer blade_27;
	public ModelRenderer blade_28;
	public ModelRenderer blade_29;
	public ModelRenderer blade_30;
	public ModelRenderer blade_31;
	public ModelRenderer blade_32;
	public ModelRenderer blade_33;
	public ModelRenderer blade_34;
	
	/**
	 * Builds all 47 parts once; func_78088_a reads them on every call, so a part's position, angle
	 * or box can only change here or through a later write to its public field.
	 */
	public Scythe2()
	{
		// Both values are assigned before the first part is created; every int pair passed to the
		// ModelRenderer constructors below lies within 64 by 32, the largest being (23,0) and
		// (17,3).
		field_78090_t = 64;
		field_78089_u = 32;
		
		// Each part follows the same steps: construct it with this model and an int pair, call
		// func_78793_a with three floats, call func_78790_a with (0,0,0,1,1,1,0), and usually call
		// setRotateAngle. Because every box except Handle's gets identical arguments, a part's
		// final proportions come from the glScaled factors in func_78088_a; blade_1, for example,
		// is later stretched by 2 in y and z.
		this.blade_1 = new ModelRenderer(this, 5, 0);
		this.blade_1.func_78793_a(0.0F, -10.0F, -18.6F);
		this.blade_1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_1, 0.27314404F, 0.0F, 0.0F);
		// blade_21 gets no setRotateAngle call, so its angle fields keep whatever the
		// ModelRenderer started with; the same holds for blade_19, blade_13, blade_9, blade_6,
		// blade_20 and blade_7. Its z of -9.9 matches blade_13, whose y is 1.0 smaller at -13.8.
		this.blade_21 = new ModelRenderer(this, 5, 3);
		this.blade_21.func_78793_a(0.1F, -12.8F, -9.9F);
		this.blade_21.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		// blade_10, blade_11, blade_12 and blade_32 to blade_34 all take -0.2443461 as their first
		// angle. Each (23,0) part copies one of blade_10 to blade_12 with y larger by 0.1:
		// blade_34 sits at -14.4 against blade_10's -14.5, both at z -3.5.
		this.blade_10 = new ModelRenderer(this, 5, 0);
		this.blade_10.func_78793_a(0.0F, -14.5F, -3.5F);
		this.blade_10.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_10, -0.2443461F, 0.0F, 0.0F);
		this.blade_19 = new ModelRenderer(this, 5, 3);
		this.blade_19.func_78793_a(0.1F, -13.6F, -5.9F);
		this.blade_19.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		// bBlade's first angle, 0.27314404, is also used by blade_1, blade_2, blade_25 and
		// blade_26, and bBlade_1 uses its negative.
		this.bBlade = new ModelRenderer(this, 17, 0);
		this.bBlade.func_78793_a(0.1F, -12.3F, 1.0F);
		this.bBlade.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(bBlade, 0.27314404F, 0.0F, 0.0F);
		this.blade_13 = new ModelRenderer(this, 5, 0);
		this.blade_13.func_78793_a(0.0F, -13.8F, -9.9F);
		this.blade_13.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		// blade_8 is one of four parts with a nonzero third angle: blade_17 and blade_28 share
		// -0.0055850535 there, and bBlade_10 has 3.1415927. Its first angle, -0.045553092, is the
		// same value bBlade_3, bBlade_4 and bBlade_5 use.
		this.blade_8 = new ModelRenderer(this, 5, 0);
		this.blade_8.func_78793_a(0.0F, -14.4F, -4.6F);
		this.blade_8.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_8, -0.045553092F, 0.0F, -0.016580628F);
		this.blade_3 = new ModelRenderer(this, 5, 0);
		this.blade_3.func_78793_a(0.0F, -11.7F, -15.0F);
		this.blade_3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_3, 0.22759093F, 0.0F, 0.0F);
		// bBlade_8 and bBlade_10 both get 2.2 in y and 0.5 in z in func_78088_a but differ in
		// angle. bBlade_8 uses -0.68294734, whose magnitude blade_15 uses with a positive sign.
		this.bBlade_8 = new ModelRenderer(this, 17, 0);
		this.bBlade_8.func_78793_a(0.0F, -8.7F, 7.8F);
		this.bBlade_8.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(bBlade_8, -0.68294734F, 0.0F, 0.0F);
		// blade_31 and blade_14 share z -22.8 and the angle 1.1383038, the largest positive first
		// angle any part gets. blade_31 sits 0.1 further along x and 0.2 larger in y, and is drawn
		// with x factor 0.8 instead of 1.
		this.blade_31 = new ModelRenderer(this, 11, 3);
		this.blade_31.func_78793_a(0.1F, -6.2F, -22.8F);
		this.blade_31.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_31, 1.1383038F, 0.0F, 0.0F);
		this.blade_4 = new ModelRenderer(this, 5, 0);
		this.blade_4.func_78793_a(0.0F, -12.4F, -13.6F);
		this.blade_4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_4, 0.13665928F, 0.0F, 0.0F);
		this.blade_9 = new ModelRenderer(this, 5, 0);
		this.blade_9.func_78793_a(0.0F, -14.6F, -5.9F);
		this.blade_9.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		// bBlade_9 and bBlade_7 share the angle -1.2747885 and y -9.6. bBlade_9 is moved 0.1 in x
		// and -0.1 in z and uses (17,3) rather than (17,0).
		this.bBlade_9 = new ModelRenderer(this, 17, 3);
		this.bBlade_9.func_78793_a(0.1F, -9.6F, 7.9F);
		this.bBlade_9.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(bBlade_9, -1.2747885F, 0.0F, 0.0F);
		this.blade_27 = new ModelRenderer(this, 5, 3);
		this.blade_27.func_78793_a(0.1F, -8.5F, -20.0F);
		this.blade_27.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_27, 0.31869712F, 0.0F, 0.0F);
		this.blade_18 = new ModelRenderer(this, 11, 0);
		this.blade_18.func_78793_a(0.0F, -7.7F, -21.8F);
		this.blade_18.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_18, 0.4553564F, 0.0F, 0.0F);
		// blade_32 repeats blade_12's angle and z of 0.1 with y larger by 0.1, and both are later
		// scaled (1, 4.3, 2), so the two boxes nearly overlap.
		this.blade_32 = new ModelRenderer(this, 23, 0);
		this.blade_32.func_78793_a(0.0F, -12.5F, 0.1F);
		this.blade_32.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_32, -0.2443461F, 0.0F, 0.0F);
		this.blade_28 = new ModelRenderer(this, 11, 0);
		this.blade_28.func_78793_a(0.0F, -8.5F, -21.0F);
		this.blade_28.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_28, 0.4098033F, 0.0F, -0.0055850535F);
		// bBlade_3, bBlade_4 and bBlade_5 share one small first angle and lie close together near
		// z 3. They differ mostly in the z stretch they get when drawn.
		this.bBlade_3 = new ModelRenderer(this, 23, 0);
		this.bBlade_3.func_78793_a(0.0F, -10.5F, 2.9F);
		this.bBlade_3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(bBlade_3, -0.045553092F, 0.0F, 0.0F);
		this.blade_2 = new ModelRenderer(this, 5, 0);
		this.blade_2.func_78793_a(0.0F, -10.8F, -16.8F);
		this.blade_2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_2, 0.27314404F, 0.0F, 0.0F);
		this.blade_24 = new ModelRenderer(this, 5, 3);
		this.blade_24.func_78793_a(0.1F, -10.8F, -15.0F);
		this.blade_24.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_24, 0.22759093F, 0.0F, 0.0F);
		this.blade_17 = new ModelRenderer(this, 11, 3);
		this.blade_17.func_78793_a(0.1F, -7.8F, -21.0F);
		this.blade_17.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_17, 0.4098033F, 0.0F, -0.0055850535F);
		this.blade_23 = new ModelRenderer(this, 5, 3);
		this.blade_23.func_78793_a(0.1F, -11.5F, -13.6F);
		this.blade_23.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_23, 0.13665928F, 0.0F, 0.0F);
		this.blade_34 = new ModelRenderer(this, 23, 0);
		this.blade_34.func_78793_a(0.0F, -14.4F, -3.5F);
		this.blade_34.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_34, -0.2443461F, 0.0F, 0.0F);
		// blade_6 gets no angle; its twin blade_20 further down repeats its z of -7.9 with y
		// larger by 1.0.
		this.blade_6 = new ModelRenderer(this, 5, 0);
		this.blade_6.func_78793_a(0.0F, -14.2F, -7.9F);
		this.blade_6.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.blade_25 = new ModelRenderer(this, 5, 3);
		this.blade_25.func_78793_a(0.1F, -9.9F, -16.8F);
		this.blade_25.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_25, 0.27314404F, 0.0F, 0.0F);
		this.bBlade_7 = new ModelRenderer(this, 17, 0);
		this.bBlade_7.func_78793_a(0.0F, -9.6F, 8.0F);
		this.bBlade_7.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(bBlade_7, -1.2747885F, 0.0F, 0.0F);
		this.bBlade_5 = new ModelRenderer(this, 17, 0);
		this.bBlade_5.func_78793_a(0.0F, -9.5F, 2.7F);
		this.bBlade_5.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(bBlade_5, -0.045553092F, 0.0F, 0.0F);
		this.bBlade_6 = new ModelRenderer(this, 23, 0);
		this.bBlade_6.func_78793_a(0.0F, -12.1F, 5.9F);
		this.bBlade_6.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(bBlade_6, 0.13665928F, 0.0F, 0.0F);
		this.blade_16 = new ModelRenderer(this, 11, 0);
		this.blade_16.func_78793_a(0.0F, -7.2F, -22.3F);
		this.blade_16.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_16, 0.4098033F, 0.0F, 0.0F);
		this.blade_12 = new ModelRenderer(this, 5, 0);
		this.blade_12.func_78793_a(0.0F, -12.6F, 0.1F);
		this.blade_12.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_12, -0.2443461F, 0.0F, 0.0F);
		this.blade_30 = new ModelRenderer(this, 11, 3);
		this.blade_30.func_78793_a(0.1F, -6.7F, -22.3F);
		this.blade_30.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_30, 0.4098033F, 0.0F, 0.0F);
		this.blade = new ModelRenderer(this, 5, 0);
		this.blade.func_78793_a(0.0F, -9.3F, -20.0F);
		this.blade.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade, 0.31869712F, 0.0F, 0.0F);
		this.blade_20 = new ModelRenderer(this, 5, 3);
		this.blade_20.func_78793_a(0.1F, -13.2F, -7.9F);
		this.blade_20.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		// bBlade_2's first angle, 0.63739425, is used by no other part, and it is later stretched
		// in both y and z (2.9 and 3.5).
		this.bBlade_2 = new ModelRenderer(this, 17, 0);
		this.bBlade_2.func_78793_a(0.0F, -14.3F, -9.3F);
		this.bBlade_2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(bBlade_2, 0.63739425F, 0.0F, 0.0F);
		this.blade_5 = new ModelRenderer(this, 5, 0);
		this.blade_5.func_78793_a(0.0F, -13.2F, -11.8F);
		this.blade_5.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_5, 0.091106184F, 0.0F, 0.0F);
		this.bBlade_4 = new ModelRenderer(this, 17, 0);
		this.bBlade_4.func_78793_a(0.0F, -11.5F, 3.0F);
		this.bBlade_4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(bBlade_4, -0.045553092F, 0.0F, 0.0F);
		this.blade_29 = new ModelRenderer(this, 11, 3);
		this.blade_29.func_78793_a(0.1F, -7.2F, -21.8F);
		this.blade_29.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_29, 0.4553564F, 0.0F, 0.0F);
		// blade_7 has no angle set and, like Handle, is drawn in func_78088_a without a push,
		// scale or pop, so it keeps the box's own 1,1,1 proportions.
		this.blade_7 = new ModelRenderer(this, 5, 0);
		this.blade_7.func_78793_a(0.0F, -14.5F, -4.5F);
		this.blade_7.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.blade_14 = new ModelRenderer(this, 11, 0);
		this.blade_14.func_78793_a(0.0F, -6.4F, -22.8F);
		this.blade_14.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_14, 1.1383038F, 0.0F, 0.0F);
		this.blade_22 = new ModelRenderer(this, 5, 3);
		this.blade_22.func_78793_a(0.1F, -12.2F, -11.8F);
		this.blade_22.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_22, 0.091106184F, 0.0F, 0.0F);
		this.blade_15 = new ModelRenderer(this, 11, 0);
		this.blade_15.func_78793_a(0.0F, -6.7F, -22.6F);
		this.blade_15.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_15, 0.68294734F, 0.0F, 0.0F);
		this.bBlade_1 = new ModelRenderer(this, 17, 0);
		this.bBlade_1.func_78793_a(0.1F, -15.5F, -7.2F);
		this.bBlade_1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(bBlade_1, -0.27314404F, 0.0F, 0.0F);
		this.blade_26 = new ModelRenderer(this, 5, 3);
		this.blade_26.func_78793_a(0.1F, -9.1F, -18.6F);
		this.blade_26.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_26, 0.27314404F, 0.0F, 0.0F);
		// bBlade_10 is the only part placed at x 0.9 and the only one whose third angle is
		// 3.1415927F, the float value of Math.PI.
		this.bBlade_10 = new ModelRenderer(this, 17, 3);
		this.bBlade_10.func_78793_a(0.9F, -5.6F, 7.8F);
		this.bBlade_10.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(bBlade_10, -1.0016445F, 0.0F, 3.1415927F);
		this.blade_11 = new ModelRenderer(this, 5, 0);
		this.blade_11.func_78793_a(0.0F, -13.6F, -1.8F);
		this.blade_11.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_11, -0.2443461F, 0.0F, 0.0F);
		// Handle is created next to last, with 31 as the middle box size; -0.12217305 is its only
		// tilt, and func_78088_a draws it with no extra scale.
		this.Handle = new ModelRenderer(this, 0, 0);
		this.Handle.func_78793_a(0.0F, -11.6F, 2.0F);
		this.Handle.func_78790_a(0.0F, 0.0F, 0.0F, 1, 31, 1, 0.0F);
		this.setRotateAngle(Handle, -0.12217305F, 0.0F, 0.0F);
		this.blade_33 = new ModelRenderer(this, 23, 0);
		this.blade_33.func_78793_a(0.0F, -13.5F, -1.8F);
		this.blade_33.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
		this.setRotateAngle(blade_33, -0.2443461F, 0.0F, 0.0F);
	}
	
	/**
	 * Draws all 47 parts in the same order the constructor created them. The entity and the five
	 * other floats are never read; only scale affects the output. Each part's fields are read at
	 * call time, so changes made to the public parts after construction show up on the next call.
	 */
	@Override
	public void func_78088_a(Entity entity, float LimbSwing, float LimbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
        // Each scaled part is scaled around its own offset and rotation point.
        GL11.glPushMatrix();
        // Taken from the vertex's side, the four translates and the scale do this: move by minus
        // pivot times scale and minus offset, stretch, then move back. The point at offset plus
        // pivot times scale therefore stays fixed, and every other point's distance from it is
        // multiplied per axis.
        GL11.glTranslatef(this.blade_1.field_82906_o, this.blade_1.field_82908_p, this.blade_1.field_82907_q);
        GL11.glTranslatef(this.blade_1.field_78800_c * scale, blade_1.field_78797_d * scale, blade_1.field_78798_e * scale);
        // Worked example: with scale s, blade_1's fixed point is its offset plus (0, -10s,
        // -18.6s). A point 0.5 units above it in y ends 1.0 above, a point 0.5 along z ends 1.0
        // along, and x distances are unchanged because the x factor is 1.
        GL11.glScaled(1D, 2D, 2D);
        GL11.glTranslatef(-this.blade_1.field_82906_o, -blade_1.field_82908_p, -blade_1.field_82907_q);
        GL11.glTranslatef(-blade_1.field_78800_c * scale, -blade_1.field_78797_d * scale, -blade_1.field_78798_e * scale);
        // Drawn inside the pushed matrix so the stretch reaches only blade_1. Any transform
        // func_78785_a itself applies to the GL matrix acts on the vertices before this stretch.
        blade_1.func_78785_a(scale);
        // Popping restores the matrix saved at the push, so blade_1's factors (1, 2, 2) do not
        // multiply into blade_21's. Without it, every later part's scale would compound and the
        // stack would grow one level deeper per call.
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_21.field_82906_o, blade_21.field_82908_p, blade_21.field_82907_q);
        GL11.glTranslatef(this.blade_21.field_78800_c * scale, blade_21.field_78797_d * scale, blade_21.field_78798_e * scale);
        // x factors of 0.8 appear on the (5,3) and (11,3) parts and on bBlade, bBlade_1, bBlade_9
        // and bBlade_10, narrowing them against the part they sit beside. blade_21's 3.5 in y
        // matches blade_13, which shares its z.
        GL11.glScaled(0.8D, 3.5D, 2D);
        GL11.glTranslatef(-this.blade_21.field_82906_o, -blade_21.field_82908_p, -blade_21.field_82907_q);
        GL11.glTranslatef(-blade_21.field_78800_c * scale, -blade_21.field_78797_d * scale, -blade_21.field_78798_e * scale);
        blade_21.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_10.field_82906_o, blade_10.field_82908_p, blade_10.field_82907_q);
        GL11.glTranslatef(this.blade_10.field_78800_c * scale, blade_10.field_78797_d * scale, blade_10.field_78798_e * scale);
        // 4.3 is the largest y factor in this method. blade_9 to blade_12 and blade_32 to blade_34
        // all use (1, 4.3, 2), and blade_19 uses it with x 0.8.
        GL11.glScaled(1D, 4.3D, 2D);
        GL11.glTranslatef(-this.blade_10.field_82906_o, -blade_10.field_82908_p, -blade_10.field_82907_q);
        GL11.glTranslatef(-blade_10.field_78800_c * scale, -blade_10.field_78797_d * scale, -blade_10.field_78798_e * scale);
        blade_10.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_19.field_82906_o, blade_19.field_82908_p, blade_19.field_82907_q);
        GL11.glTranslatef(this.blade_19.field_78800_c * scale, blade_19.field_78797_d * scale, blade_19.field_78798_e * scale);
        GL11.glScaled(0.8D, 4.3D, 2D);
        GL11.glTranslatef(-this.blade_19.field_82906_o, -blade_19.field_82908_p, -blade_19.field_82907_q);
        GL11.glTranslatef(-blade_19.field_78800_c * scale, -blade_19.field_78797_d * scale, -blade_19.field_78798_e * scale);
        blade_19.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.bBlade.field_82906_o, bBlade.field_82908_p, bBlade.field_82907_q);
        GL11.glTranslatef(this.bBlade.field_78800_c * scale, bBlade.field_78797_d * scale, bBlade.field_78798_e * scale);
        // bBlade's y factor of 1.3 is the smallest among the bBlade parts, apart from bBlade_3 to
        // bBlade_5, which keep y at 1.
        GL11.glScaled(0.8D, 1.3D, 1.9D);
        GL11.glTranslatef(-this.bBlade.field_82906_o, -bBlade.field_82908_p, -bBlade.field_82907_q);
        GL11.glTranslatef(-bBlade.field_78800_c * scale, -bBlade.field_78797_d * scale, -bBlade.field_78798_e * scale);
        bBlade.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_13.field_82906_o, blade_13.field_82908_p, blade_13.field_82907_q);
        GL11.glTranslatef(this.blade_13.field_78800_c * scale, blade_13.field_78797_d * scale, blade_13.field_78798_e * scale);
        GL11.glScaled(1D, 3.5D, 2D);
        GL11.glTranslatef(-this.blade_13.field_82906_o, -blade_13.field_82908_p, -blade_13.field_82907_q);
        GL11.glTranslatef(-blade_13.field_78800_c * scale, -blade_13.field_78797_d * scale, -blade_13.field_78798_e * scale);
        blade_13.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_8.field_82906_o, blade_8.field_82908_p, blade_8.field_82907_q);
        GL11.glTranslatef(this.blade_8.field_78800_c * scale, blade_8.field_78797_d * scale, blade_8.field_78798_e * scale);
        // blade_8 is the only (5,0) part whose z factor is not 2; 1.3 makes it thinner along z
        // than its neighbours blade_7 and blade_9.
        GL11.glScaled(1D, 3.5D, 1.3D);
        GL11.glTranslatef(-this.blade_8.field_82906_o, -blade_8.field_82908_p, -blade_8.field_82907_q);
        GL11.glTranslatef(-blade_8.field_78800_c * scale, -blade_8.field_78797_d * scale, -blade_8.field_78798_e * scale);
        blade_8.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_3.field_82906_o, blade_3.field_82908_p, blade_3.field_82907_q);
        GL11.glTranslatef(this.blade_3.field_78800_c * scale, blade_3.field_78797_d * scale, blade_3.field_78798_e * scale);
        GL11.glScaled(1D, 2.6D, 2D);
        GL11.glTranslatef(-this.blade_3.field_82906_o, -blade_3.field_82908_p, -blade_3.field_82907_q);
        GL11.glTranslatef(-blade_3.field_78800_c * scale, -blade_3.field_78797_d * scale, -blade_3.field_78798_e * scale);
        blade_3.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.bBlade_8.field_82906_o, bBlade_8.field_82908_p, bBlade_8.field_82907_q);
        GL11.glTranslatef(this.bBlade_8.field_78800_c * scale, bBlade_8.field_78797_d * scale, bBlade_8.field_78798_e * scale);
        GL11.glScaled(1D, 2.2D, 0.5D);
        GL11.glTranslatef(-this.bBlade_8.field_82906_o, -bBlade_8.field_82908_p, -bBlade_8.field_82907_q);
        GL11.glTranslatef(-bBlade_8.field_78800_c * scale, -bBlade_8.field_78797_d * scale, -bBlade_8.field_78798_e * scale);
        bBlade_8.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_31.field_82906_o, blade_31.field_82908_p, blade_31.field_82907_q);
        GL11.glTranslatef(this.blade_31.field_78800_c * scale, blade_31.field_78797_d * scale, blade_31.field_78798_e * scale);
        // 0.2 in y shrinks blade_31's height to a fifth; blade_14 at the same z gets the same 0.2
        // with x 1 instead of 0.8.
        GL11.glScaled(0.8D, 0.2D, 0.8D);
        GL11.glTranslatef(-this.blade_31.field_82906_o, -blade_31.field_82908_p, -blade_31.field_82907_q);
        GL11.glTranslatef(-blade_31.field_78800_c * scale, -blade_31.field_78797_d * scale, -blade_31.field_78798_e * scale);
        blade_31.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_4.field_82906_o, blade_4.field_82908_p, blade_4.field_82907_q);
        GL11.glTranslatef(this.blade_4.field_78800_c * scale, blade_4.field_78797_d * scale, blade_4.field_78798_e * scale);
        GL11.glScaled(1D, 2.9D, 2D);
        GL11.glTranslatef(-this.blade_4.field_82906_o, -blade_4.field_82908_p, -blade_4.field_82907_q);
        GL11.glTranslatef(-blade_4.field_78800_c * scale, -blade_4.field_78797_d * scale, -blade_4.field_78798_e * scale);
        blade_4.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_9.field_82906_o, blade_9.field_82908_p, blade_9.field_82907_q);
        GL11.glTranslatef(this.blade_9.field_78800_c * scale, blade_9.field_78797_d * scale, blade_9.field_78798_e * scale);
        GL11.glScaled(1D, 4.3D, 2D);
        GL11.glTranslatef(-this.blade_9.field_82906_o, -blade_9.field_82908_p, -blade_9.field_82907_q);
        GL11.glTranslatef(-blade_9.field_78800_c * scale, -blade_9.field_78797_d * scale, -blade_9.field_78798_e * scale);
        blade_9.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.bBlade_9.field_82906_o, bBlade_9.field_82908_p, bBlade_9.field_82907_q);
        GL11.glTranslatef(this.bBlade_9.field_78800_c * scale, bBlade_9.field_78797_d * scale, bBlade_9.field_78798_e * scale);
        GL11.glScaled(0.8D, 2.2D, 0.8D);
        GL11.glTranslatef(-this.bBlade_9.field_82906_o, -bBlade_9.field_82908_p, -bBlade_9.field_82907_q);
        GL11.glTranslatef(-bBlade_9.field_78800_c * scale, -bBlade_9.field_78797_d * scale, -bBlade_9.field_78798_e * scale);
        bBlade_9.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_27.field_82906_o, blade_27.field_82908_p, blade_27.field_82907_q);
        GL11.glTranslatef(this.blade_27.field_78800_c * scale, blade_27.field_78797_d * scale, blade_27.field_78798_e * scale);
        GL11.glScaled(0.8D, 1.7D, 2D);
        GL11.glTranslatef(-this.blade_27.field_82906_o, -blade_27.field_82908_p, -blade_27.field_82907_q);
        GL11.glTranslatef(-blade_27.field_78800_c * scale, -blade_27.field_78797_d * scale, -blade_27.field_78798_e * scale);
        blade_27.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_18.field_82906_o, blade_18.field_82908_p, blade_18.field_82907_q);
        GL11.glTranslatef(this.blade_18.field_78800_c * scale, blade_18.field_78797_d * scale, blade_18.field_78798_e * scale);
        // blade_18 and blade_29 share the factors 1.2 and 1.1 as well as z -21.8 and the angle
        // 0.4553564. They differ in x factor (1 vs 0.8) and by 0.5 in y position.
        GL11.glScaled(1D, 1.2D, 1.1D);
        GL11.glTranslatef(-this.blade_18.field_82906_o, -blade_18.field_82908_p, -blade_18.field_82907_q);
        GL11.glTranslatef(-blade_18.field_78800_c * scale, -blade_18.field_78797_d * scale, -blade_18.field_78798_e * scale);
        blade_18.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_32.field_82906_o, blade_32.field_82908_p, blade_32.field_82907_q);
        GL11.glTranslatef(this.blade_32.field_78800_c * scale, blade_32.field_78797_d * scale, blade_32.field_78798_e * scale);
        GL11.glScaled(1D, 4.3D, 2D);
        GL11.glTranslatef(-this.blade_32.field_82906_o, -blade_32.field_82908_p, -blade_32.field_82907_q);
        GL11.glTranslatef(-blade_32.field_78800_c * scale, -blade_32.field_78797_d * scale, -blade_32.field_78798_e * scale);
        blade_32.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_28.field_82906_o, blade_28.field_82908_p, blade_28.field_82907_q);
        GL11.glTranslatef(this.blade_28.field_78800_c * scale, blade_28.field_78797_d * scale, blade_28.field_78798_e * scale);
        GL11.glScaled(1D, 1.5D, 1.3D);
        GL11.glTranslatef(-this.blade_28.field_82906_o, -blade_28.field_82908_p, -blade_28.field_82907_q);
        GL11.glTranslatef(-blade_28.field_78800_c * scale, -blade_28.field_78797_d * scale, -blade_28.field_78798_e * scale);
        blade_28.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.bBlade_3.field_82906_o, bBlade_3.field_82908_p, bBlade_3.field_82907_q);
        GL11.glTranslatef(this.bBlade_3.field_78800_c * scale, bBlade_3.field_78797_d * scale, bBlade_3.field_78798_e * scale);
        // bBlade_3, bBlade_4 and bBlade_5 keep x and y at 1 and stretch only z, by 3.5, 3.3 and
        // 3.8. A point 1 unit from bBlade_3's fixed point along z ends 3.5 away.
        GL11.glScaled(1D, 1D, 3.5D);
        GL11.glTranslatef(-this.bBlade_3.field_82906_o, -bBlade_3.field_82908_p, -bBlade_3.field_82907_q);
        GL11.glTranslatef(-bBlade_3.field_78800_c * scale, -bBlade_3.field_78797_d * scale, -bBlade_3.field_78798_e * scale);
        bBlade_3.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_2.field_82906_o, blade_2.field_82908_p, blade_2.field_82907_q);
        GL11.glTranslatef(this.blade_2.field_78800_c * scale, blade_2.field_78797_d * scale, blade_2.field_78798_e * scale);
        GL11.glScaled(1D, 2.3D, 2D);
        GL11.glTranslatef(-this.blade_2.field_82906_o, -blade_2.field_82908_p, -blade_2.field_82907_q);
        GL11.glTranslatef(-blade_2.field_78800_c * scale, -blade_2.field_78797_d * scale, -blade_2.field_78798_e * scale);
        blade_2.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_24.field_82906_o, blade_24.field_82908_p, blade_24.field_82907_q);
        GL11.glTranslatef(this.blade_24.field_78800_c * scale, blade_24.field_78797_d * scale, blade_24.field_78798_e * scale);
        GL11.glScaled(0.8D, 2.6D, 2D);
        GL11.glTranslatef(-this.blade_24.field_82906_o, -blade_24.field_82908_p, -blade_24.field_82907_q);
        GL11.glTranslatef(-blade_24.field_78800_c * scale, -blade_24.field_78797_d * scale, -blade_24.field_78798_e * scale);
        blade_24.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_17.field_82906_o, blade_17.field_82908_p, blade_17.field_82907_q);
        GL11.glTranslatef(this.blade_17.field_78800_c * scale, blade_17.field_78797_d * scale, blade_17.field_78798_e * scale);
        GL11.glScaled(0.8D, 1.5D, 1.3D);
        GL11.glTranslatef(-this.blade_17.field_82906_o, -blade_17.field_82908_p, -blade_17.field_82907_q);
        GL11.glTranslatef(-blade_17.field_78800_c * scale, -blade_17.field_78797_d * scale, -blade_17.field_78798_e * scale);
        blade_17.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_23.field_82906_o, blade_23.field_82908_p, blade_23.field_82907_q);
        GL11.glTranslatef(this.blade_23.field_78800_c * scale, blade_23.field_78797_d * scale, blade_23.field_78798_e * scale);
        GL11.glScaled(0.8D, 2.9D, 2D);
        GL11.glTranslatef(-this.blade_23.field_82906_o, -blade_23.field_82908_p, -blade_23.field_82907_q);
        GL11.glTranslatef(-blade_23.field_78800_c * scale, -blade_23.field_78797_d * scale, -blade_23.field_78798_e * scale);
        blade_23.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_34.field_82906_o, blade_34.field_82908_p, blade_34.field_82907_q);
        GL11.glTranslatef(this.blade_34.field_78800_c * scale, blade_34.field_78797_d * scale, blade_34.field_78798_e * scale);
        GL11.glScaled(1D, 4.3D, 2D);
        GL11.glTranslatef(-this.blade_34.field_82906_o, -blade_34.field_82908_p, -blade_34.field_82907_q);
        GL11.glTranslatef(-blade_34.field_78800_c * scale, -blade_34.field_78797_d * scale, -blade_34.field_78798_e * scale);
        blade_34.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_6.field_82906_o, blade_6.field_82908_p, blade_6.field_82907_q);
        GL11.glTranslatef(this.blade_6.field_78800_c * scale, blade_6.field_78797_d * scale, blade_6.field_78798_e * scale);
        GL11.glScaled(1D, 3.9D, 2D);
        GL11.glTranslatef(-this.blade_6.field_82906_o, -blade_6.field_82908_p, -blade_6.field_82907_q);
        GL11.glTranslatef(-blade_6.field_78800_c * scale, -blade_6.field_78797_d * scale, -blade_6.field_78798_e * scale);
        blade_6.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_25.field_82906_o, blade_25.field_82908_p, blade_25.field_82907_q);
        GL11.glTranslatef(this.blade_25.field_78800_c * scale, blade_25.field_78797_d * scale, blade_25.field_78798_e * scale);
        GL11.glScaled(0.8D, 2.3D, 2D);
        GL11.glTranslatef(-this.blade_25.field_82906_o, -blade_25.field_82908_p, -blade_25.field_82907_q);
        GL11.glTranslatef(-blade_25.field_78800_c * scale, -blade_25.field_78797_d * scale, -blade_25.field_78798_e * scale);
        blade_25.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.bBlade_7.field_82906_o, bBlade_7.field_82908_p, bBlade_7.field_82907_q);
        GL11.glTranslatef(this.bBlade_7.field_78800_c * scale, bBlade_7.field_78797_d * scale, bBlade_7.field_78798_e * scale);
        GL11.glScaled(1D, 2.2D, 0.8D);
        GL11.glTranslatef(-this.bBlade_7.field_82906_o, -bBlade_7.field_82908_p, -bBlade_7.field_82907_q);
        GL11.glTranslatef(-bBlade_7.field_78800_c * scale, -bBlade_7.field_78797_d * scale, -bBlade_7.field_78798_e * scale);
        bBlade_7.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.bBlade_5.field_82906_o, bBlade_5.field_82908_p, bBlade_5.field_82907_q);
        GL11.glTranslatef(this.bBlade_5.field_78800_c * scale, bBlade_5.field_78797_d * scale, bBlade_5.field_78798_e * scale);
        GL11.glScaled(1D, 1D, 3.8D);
        GL11.glTranslatef(-this.bBlade_5.field_82906_o, -bBlade_5.field_82908_p, -bBlade_5.field_82907_q);
        GL11.glTranslatef(-bBlade_5.field_78800_c * scale, -bBlade_5.field_78797_d * scale, -bBlade_5.field_78798_e * scale);
        bBlade_5.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.bBlade_6.field_82906_o, bBlade_6.field_82908_p, bBlade_6.field_82907_q);
        GL11.glTranslatef(this.bBlade_6.field_78800_c * scale, bBlade_6.field_78797_d * scale, bBlade_6.field_78798_e * scale);
        // 3.7 is the largest y factor among the bBlade parts; bBlade_6 is also the only bBlade
        // part built with the (23,0) pair.
        GL11.glScaled(1D, 3.7D, 1.9D);
        GL11.glTranslatef(-this.bBlade_6.field_82906_o, -bBlade_6.field_82908_p, -bBlade_6.field_82907_q);
        GL11.glTranslatef(-bBlade_6.field_78800_c * scale, -bBlade_6.field_78797_d * scale, -bBlade_6.field_78798_e * scale);
        bBlade_6.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_16.field_82906_o, blade_16.field_82908_p, blade_16.field_82907_q);
        GL11.glTranslatef(this.blade_16.field_78800_c * scale, blade_16.field_78797_d * scale, blade_16.field_78798_e * scale);
        // blade_16 and blade_30 both shrink y to 0.9; blade_14, blade_15 and blade_31 are the only
        // other parts scaled below 1 in y, with 0.2, 0.5 and 0.2.
        GL11.glScaled(1D, 0.9D, 0.8D);
        GL11.glTranslatef(-this.blade_16.field_82906_o, -blade_16.field_82908_p, -blade_16.field_82907_q);
        GL11.glTranslatef(-blade_16.field_78800_c * scale, -blade_16.field_78797_d * scale, -blade_16.field_78798_e * scale);
        blade_16.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_12.field_82906_o, blade_12.field_82908_p, blade_12.field_82907_q);
        GL11.glTranslatef(this.blade_12.field_78800_c * scale, blade_12.field_78797_d * scale, blade_12.field_78798_e * scale);
        GL11.glScaled(1D, 4.3D, 2D);
        GL11.glTranslatef(-this.blade_12.field_82906_o, -blade_12.field_82908_p, -blade_12.field_82907_q);
        GL11.glTranslatef(-blade_12.field_78800_c * scale, -blade_12.field_78797_d * scale, -blade_12.field_78798_e * scale);
        blade_12.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_30.field_82906_o, blade_30.field_82908_p, blade_30.field_82907_q);
        GL11.glTranslatef(this.blade_30.field_78800_c * scale, blade_30.field_78797_d * scale, blade_30.field_78798_e * scale);
        GL11.glScaled(0.8D, 0.9D, 0.8D);
        GL11.glTranslatef(-this.blade_30.field_82906_o, -blade_30.field_82908_p, -blade_30.field_82907_q);
        GL11.glTranslatef(-blade_30.field_78800_c * scale, -blade_30.field_78797_d * scale, -blade_30.field_78798_e * scale);
        blade_30.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade.field_82906_o, blade.field_82908_p, blade.field_82907_q);
        GL11.glTranslatef(this.blade.field_78800_c * scale, blade.field_78797_d * scale, blade.field_78798_e * scale);
        GL11.glScaled(1D, 1.7D, 2D);
        GL11.glTranslatef(-this.blade.field_82906_o, -blade.field_82908_p, -blade.field_82907_q);
        GL11.glTranslatef(-blade.field_78800_c * scale, -blade.field_78797_d * scale, -blade.field_78798_e * scale);
        blade.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_20.field_82906_o, blade_20.field_82908_p, blade_20.field_82907_q);
        GL11.glTranslatef(this.blade_20.field_78800_c * scale, blade_20.field_78797_d * scale, blade_20.field_78798_e * scale);
        GL11.glScaled(0.8D, 3.9D, 2D);
        GL11.glTranslatef(-this.blade_20.field_82906_o, -blade_20.field_82908_p, -blade_20.field_82907_q);
        GL11.glTranslatef(-blade_20.field_78800_c * scale, -blade_20.field_78797_d * scale, -blade_20.field_78798_e * scale);
        blade_20.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.bBlade_2.field_82906_o, bBlade_2.field_82908_p, bBlade_2.field_82907_q);
        GL11.glTranslatef(this.bBlade_2.field_78800_c * scale, bBlade_2.field_78797_d * scale, bBlade_2.field_78798_e * scale);
        // bBlade_2 is stretched in both y and z (2.9 and 3.5) with x left at 1, so a point 1 unit
        // off its fixed point diagonally in y and z moves to 2.9 and 3.5.
        GL11.glScaled(1D, 2.9D, 3.5D);
        GL11.glTranslatef(-this.bBlade_2.field_82906_o, -bBlade_2.field_82908_p, -bBlade_2.field_82907_q);
        GL11.glTranslatef(-bBlade_2.field_78800_c * scale, -bBlade_2.field_78797_d * scale, -bBlade_2.field_78798_e * scale);
        bBlade_2.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_5.field_82906_o, blade_5.field_82908_p, blade_5.field_82907_q);
        GL11.glTranslatef(this.blade_5.field_78800_c * scale, blade_5.field_78797_d * scale, blade_5.field_78798_e * scale);
        GL11.glScaled(1D, 3.2D, 2D);
        GL11.glTranslatef(-this.blade_5.field_82906_o, -blade_5.field_82908_p, -blade_5.field_82907_q);
        GL11.glTranslatef(-blade_5.field_78800_c * scale, -blade_5.field_78797_d * scale, -blade_5.field_78798_e * scale);
        blade_5.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.bBlade_4.field_82906_o, bBlade_4.field_82908_p, bBlade_4.field_82907_q);
        GL11.glTranslatef(this.bBlade_4.field_78800_c * scale, bBlade_4.field_78797_d * scale, bBlade_4.field_78798_e * scale);
        GL11.glScaled(1D, 1D, 3.3D);
        GL11.glTranslatef(-this.bBlade_4.field_82906_o, -bBlade_4.field_82908_p, -bBlade_4.field_82907_q);
        GL11.glTranslatef(-bBlade_4.field_78800_c * scale, -bBlade_4.field_78797_d * scale, -bBlade_4.field_78798_e * scale);
        bBlade_4.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_29.field_82906_o, blade_29.field_82908_p, blade_29.field_82907_q);
        GL11.glTranslatef(this.blade_29.field_78800_c * scale, blade_29.field_78797_d * scale, blade_29.field_78798_e * scale);
        GL11.glScaled(0.8D, 1.2D, 1.1D);
        GL11.glTranslatef(-this.blade_29.field_82906_o, -blade_29.field_82908_p, -blade_29.field_82907_q);
        GL11.glTranslatef(-blade_29.field_78800_c * scale, -blade_29.field_78797_d * scale, -blade_29.field_78798_e * scale);
        blade_29.func_78785_a(scale);
        GL11.glPopMatrix();
        // blade_7 has no push, scale or pop of its own, so it is drawn with whatever matrix the
        // caller set up and no per-part stretch.
        blade_7.func_78785_a(scale);
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_14.field_82906_o, blade_14.field_82908_p, blade_14.field_82907_q);
        GL11.glTranslatef(this.blade_14.field_78800_c * scale, blade_14.field_78797_d * scale, blade_14.field_78798_e * scale);
        GL11.glScaled(1D, 0.2D, 0.8D);
        GL11.glTranslatef(-this.blade_14.field_82906_o, -blade_14.field_82908_p, -blade_14.field_82907_q);
        GL11.glTranslatef(-blade_14.field_78800_c * scale, -blade_14.field_78797_d * scale, -blade_14.field_78798_e * scale);
        blade_14.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_22.field_82906_o, blade_22.field_82908_p, blade_22.field_82907_q);
        GL11.glTranslatef(this.blade_22.field_78800_c * scale, blade_22.field_78797_d * scale, blade_22.field_78798_e * scale);
        GL11.glScaled(0.8D, 3.2D, 2D);
        GL11.glTranslatef(-this.blade_22.field_82906_o, -blade_22.field_82908_p, -blade_22.field_82907_q);
        GL11.glTranslatef(-blade_22.field_78800_c * scale, -blade_22.field_78797_d * scale, -blade_22.field_78798_e * scale);
        blade_22.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_15.field_82906_o, blade_15.field_82908_p, blade_15.field_82907_q);
        GL11.glTranslatef(this.blade_15.field_78800_c * scale, blade_15.field_78797_d * scale, blade_15.field_78798_e * scale);
        GL11.glScaled(1D, 0.5D, 0.8D);
        GL11.glTranslatef(-this.blade_15.field_82906_o, -blade_15.field_82908_p, -blade_15.field_82907_q);
        GL11.glTranslatef(-blade_15.field_78800_c * scale, -blade_15.field_78797_d * scale, -blade_15.field_78798_e * scale);
        blade_15.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.bBlade_1.field_82906_o, bBlade_1.field_82908_p, bBlade_1.field_82907_q);
        GL11.glTranslatef(this.bBlade_1.field_78800_c * scale, bBlade_1.field_78797_d * scale, bBlade_1.field_78798_e * scale);
        // 7.3 in z is the largest factor in this method: a point 1 unit from bBlade_1's fixed
        // point along z ends 7.3 units away, while y grows by 1.8 and x shrinks to 0.8.
        GL11.glScaled(0.8D, 1.8D, 7.3D);
        GL11.glTranslatef(-this.bBlade_1.field_82906_o, -bBlade_1.field_82908_p, -bBlade_1.field_82907_q);
        GL11.glTranslatef(-bBlade_1.field_78800_c * scale, -bBlade_1.field_78797_d * scale, -bBlade_1.field_78798_e * scale);
        bBlade_1.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_26.field_82906_o, blade_26.field_82908_p, blade_26.field_82907_q);
        GL11.glTranslatef(this.blade_26.field_78800_c * scale, blade_26.field_78797_d * scale, blade_26.field_78798_e * scale);
        GL11.glScaled(0.8D, 2D, 2D);
        GL11.glTranslatef(-this.blade_26.field_82906_o, -blade_26.field_82908_p, -blade_26.field_82907_q);
        GL11.glTranslatef(-blade_26.field_78800_c * scale, -blade_26.field_78797_d * scale, -blade_26.field_78798_e * scale);
        blade_26.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.bBlade_10.field_82906_o, bBlade_10.field_82908_p, bBlade_10.field_82907_q);
        GL11.glTranslatef(this.bBlade_10.field_78800_c * scale, bBlade_10.field_78797_d * scale, bBlade_10.field_78798_e * scale);
        // bBlade_10 takes the same y and z factors as bBlade_8 but x 0.8. Its stretch acts about
        // its own point at x 0.9 times scale plus its offset.
        GL11.glScaled(0.8D, 2.2D, 0.5D);
        GL11.glTranslatef(-this.bBlade_10.field_82906_o, -bBlade_10.field_82908_p, -bBlade_10.field_82907_q);
        GL11.glTranslatef(-bBlade_10.field_78800_c * scale, -bBlade_10.field_78797_d * scale, -bBlade_10.field_78798_e * scale);
        bBlade_10.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_11.field_82906_o, blade_11.field_82908_p, blade_11.field_82907_q);
        GL11.glTranslatef(this.blade_11.field_78800_c * scale, blade_11.field_78797_d * scale, blade_11.field_78798_e * scale);
        GL11.glScaled(1D, 4.3D, 2D);
        GL11.glTranslatef(-this.blade_11.field_82906_o, -blade_11.field_82908_p, -blade_11.field_82907_q);
        GL11.glTranslatef(-blade_11.field_78800_c * scale, -blade_11.field_78797_d * scale, -blade_11.field_78798_e * scale);
        blade_11.func_78785_a(scale);
        GL11.glPopMatrix();
        // Handle, like blade_7, is rendered directly, so its size comes only from its box of 1 by
        // 31 by 1.
        Handle.func_78785_a(scale);
        GL11.glPushMatrix();
        GL11.glTranslatef(this.blade_33.field_82906_o, blade_33.field_82908_p, blade_33.field_82907_q);
        GL11.glTranslatef(this.blade_33.field_78800_c * scale, blade_33.field_78797_d * scale, blade_33.field_78798_e * scale);
        // blade_33 is the last part drawn; after its pop the matrix is back to what the caller
        // passed in, because every push in this method has a matching pop.
        GL11.glScaled(1D, 4.3D, 2D);
        GL11.glTranslatef(-this.blade_33.field_82906_o, -blade_33.field_82908_p, -blade_33.field_82907_q);
        GL11.glTranslatef(-blade_33.field_78800_c * scale, -blade_33.field_78797_d * scale, -blade_33.field_78798_e * scale);
        blade_33.func_78785_a(scale);
        GL11.glPopMatrix();
	}
	
	/**
	 * Writes the three angles straight into the part's field_78795_f, field_78796_g and
	 * field_78808_h, replacing any earlier values. Nothing is checked, so a null part throws
	 * NullPointerException. In this file it is called only from the constructor, and every call
	 * passes 0.0 as y.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
