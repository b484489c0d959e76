/*
 * Builds a fixed, unanimated model of a bladed weapon from thirty ModelRenderer parts and draws it
 * when func_78088_a is called. The constructor creates each part with a texture offset, a pivot
 * from func_78793_a, a box from func_78790_a and an angle from setRotateAngle. It then links them
 * with func_78792_a into one tree rooted at hilt. Rendering hands only scale to hilt's
 * func_78785_a, so every other part is reached only through those links. The part fields are
 * public, so a change made to one after construction shows on every later draw.
 */
package me.francis.customitems.model.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class TathagataModel extends ModelBase {
	/**
	 * Root of the part tree and the only field rendered directly. It alone is rotated on all three
	 * axes, and its pivot places the whole weapon, since every other part hangs below it.
	 */
	public ModelRenderer hilt;
	public ModelRenderer upguard1;
	public ModelRenderer downguard1;
	/**
	 * Joins the two long chains: both blade1 and backguard1 are attached to it, and it is the one
	 * part given no rotation.
	 */
	public ModelRenderer bladebase1;
	public ModelRenderer upguard2;
	public ModelRenderer upguard3;
	public ModelRenderer downguard2;
	public ModelRenderer downguard3;
	/**
	 * Head of a ten-part chain, blade1 through blade10, where each part is attached to the one
	 * before it. Turning an early link therefore also moves every later link.
	 */
	public ModelRenderer blade1;
	/**
	 * Head of a twelve-part chain, backguard1 through backguard12, linked the same way as the
	 * blade chain.
	 */
	public ModelRenderer backguard1;
	public ModelRenderer blade2;
	public ModelRenderer blade3;
	public ModelRenderer blade4;
	public ModelRenderer blade5;
	public ModelRenderer blade6;
	public ModelRenderer blade7;
	public ModelRenderer blade8;
	public ModelRenderer blade9;
	public ModelRenderer blade10;
	public ModelRenderer backguard2;
	public ModelRenderer backguard3;
	public ModelRenderer backguard4;
	public ModelRenderer backguard5;
	public ModelRenderer backguard6;
	public ModelRenderer backguard7;
	public ModelRenderer backguard8;
	public ModelRenderer backguard9;
	public ModelRenderer backguard10;
	public ModelRenderer backguard11;
	public ModelRenderer backguard12;

	public TathagataModel() {
		// These two values are set before any part is built because each ModelRenderer constructor
		// reads them from the model it is given. Parts constructed before this point would not
		// pick up 64 and 32.
		this.field_78090_t = 64;
		this.field_78089_u = 32;

		// Every part follows the same steps: construct with a texture offset (here column 38, row
		// 24), set its pivot, and add a box given by three float offsets, three int sizes and a
		// trailing 0.0F. Then set its angle. Parts are built in no tree order; only the linking
		// block below decides parent and child.
		this.backguard10 = new ModelRenderer(this, 38, 24);
		this.backguard10.func_78793_a(0.0F, -1.6F, -0.05F);
		this.backguard10.func_78790_a(-0.4F, -1.5F, -0.5F, 1, 2, 1, 0.0F);
		// Angles are in radians, so 1.902758F tilts backguard10 by about 109 degrees (1.9028 ×
		// 57.3) about the first axis. Every part except hilt turns only about that axis.
		setRotateAngle(backguard10, 1.902758F, 0.0F, 0.0F);
		this.backguard12 = new ModelRenderer(this, 26, 18);
		this.backguard12.func_78793_a(0.0F, 0.1F, -1.0F);
		this.backguard12.func_78790_a(-0.51F, -0.5F, -0.5F, 1, 1, 4, 0.0F);
		setRotateAngle(backguard12, 1.0077531F, 0.0F, 0.0F);
		this.blade4 = new ModelRenderer(this, 8, 5);
		this.blade4.func_78793_a(0.0F, -1.1F, -0.4F);
		this.blade4.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 2, 1, 0.0F);
		setRotateAngle(blade4, 0.6953392F, 0.0F, 0.0F);
		this.backguard5 = new ModelRenderer(this, 50, 29);
		this.backguard5.func_78793_a(0.0F, -1.5F, 0.0F);
		this.backguard5.func_78790_a(-0.45F, -1.5F, -0.5F, 1, 2, 1, 0.0F);
		setRotateAngle(backguard5, -1.1634365F, 0.0F, 0.0F);
		this.downguard1 = new ModelRenderer(this, 53, 4);
		this.downguard1.func_78793_a(0.0F, -4.1F, 0.5F);
		this.downguard1.func_78790_a(-0.51F, -0.5F, -0.5F, 1, 1, 2, 0.0F);
		setRotateAngle(downguard1, -0.4654793F, 0.0F, 0.0F);
		this.upguard3 = new ModelRenderer(this, 45, 0);
		this.upguard3.func_78793_a(0.0F, -1.1F, 0.53F);
		this.upguard3.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
		setRotateAngle(upguard3, -1.6153022F, 0.0F, 0.0F);
		this.blade10 = new ModelRenderer(this, 19, 14);
		this.blade10.func_78793_a(0.0F, -3.2F, 0.0F);
		this.blade10.func_78790_a(-0.46F, -15.5F, -0.5F, 1, 16, 2, 0.0F);
		setRotateAngle(blade10, 0.21827106F, 0.0F, 0.0F);
		this.backguard6 = new ModelRenderer(this, 55, 28);
		this.backguard6.func_78793_a(0.0F, -1.4F, -0.2F);
		this.backguard6.func_78790_a(-0.44F, -1.5F, -1.5F, 1, 2, 2, 0.0F);
		setRotateAngle(backguard6, 1.052259F, 0.0F, 0.0F);
		this.blade7 = new ModelRenderer(this, 2, 22);
		this.blade7.func_78793_a(0.0F, 3.9F, -0.1F);
		this.blade7.func_78790_a(-0.49F, -0.5F, -1.5F, 1, 4, 2, 0.0F);
		setRotateAngle(blade7, -0.13683382F, 0.0F, 0.0F);
		this.downguard3 = new ModelRenderer(this, 37, 4);
		this.downguard3.func_78793_a(0.0F, -0.6F, -1.2F);
		this.downguard3.func_78790_a(-0.53F, -0.5F, -0.5F, 1, 1, 3, 0.0F);
		setRotateAngle(downguard3, -0.24644049F, 0.0F, 0.0F);
		this.upguard1 = new ModelRenderer(this, 55, 0);
		this.upguard1.func_78793_a(0.0F, -3.4F, -0.55F);
		this.upguard1.func_78790_a(-0.49F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
		setRotateAngle(upguard1, 1.3709562F, 0.0F, 0.0F);
		this.blade3 = new ModelRenderer(this, 13, 5);
		this.blade3.func_78793_a(0.0F, -0.7F, -1.0F);
		this.blade3.func_78790_a(-0.51F, -0.9F, -0.6F, 1, 2, 1, 0.0F);
		setRotateAngle(blade3, 1.6838937F, 0.0F, 0.0F);
		this.backguard4 = new ModelRenderer(this, 43, 29);
		this.backguard4.func_78793_a(0.0F, -1.3F, -0.2F);
		this.backguard4.func_78790_a(-0.46F, -1.5F, -1.5F, 1, 2, 2, 0.0F);
		setRotateAngle(backguard4, 1.1480776F, 0.0F, 0.0F);
		this.backguard3 = new ModelRenderer(this, 38, 29);
		this.backguard3.func_78793_a(0.0F, -1.5F, 0.0F);
		this.backguard3.func_78790_a(-0.47F, -1.5F, -0.5F, 1, 2, 1, 0.0F);
		setRotateAngle(backguard3, -1.1634365F, 0.0F, 0.0F);
		this.backguard8 = new ModelRenderer(this, 52, 22);
		this.backguard8.func_78793_a(0.0F, -1.4F, -0.2F);
		this.backguard8.func_78790_a(-0.42F, -2.5F, -1.5F, 1, 3, 2, 0.0F);
		setRotateAngle(backguard8, 1.052259F, 0.0F, 0.0F);
		this.backguard9 = new ModelRenderer(this, 43, 22);
		this.backguard9.func_78793_a(0.0F, -1.5F, 0.3F);
		this.backguard9.func_78790_a(-0.41F, -1.5F, -2.5F, 1, 2, 3, 0.0F);
		setRotateAngle(backguard9, -1.1634365F, 0.0F, 0.0F);
		this.blade8 = new ModelRenderer(this, 9, 27);
		this.blade8.func_78793_a(0.0F, 3.9F, -0.05F);
		this.blade8.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		setRotateAngle(blade8, -0.109432146F, 0.0F, 0.0F);
		this.backguard2 = new ModelRenderer(this, 31, 28);
		this.backguard2.func_78793_a(0.0F, -0.4F, -0.2F);
		this.backguard2.func_78790_a(-0.48F, -1.5F, -1.5F, 1, 2, 2, 0.0F);
		setRotateAngle(backguard2, 1.0540043F, 0.0F, 0.0F);
		this.blade6 = new ModelRenderer(this, 1, 14);
		this.blade6.func_78793_a(0.0F, 3.9F, -0.1F);
		this.blade6.func_78790_a(-0.48F, -0.5F, -2.5F, 1, 4, 3, 0.0F);
		setRotateAngle(blade6, -0.16423549F, 0.0F, 0.0F);
		this.blade5 = new ModelRenderer(this, 1, 5);
		this.blade5.func_78793_a(0.0F, 1.65F, -0.05F);
		this.blade5.func_78790_a(-0.47F, -0.5F, -3.5F, 1, 4, 4, 0.0F);
		setRotateAngle(blade5, -0.24644049F, 0.0F, 0.0F);
		this.blade1 = new ModelRenderer(this, 23, 3);
		this.blade1.func_78793_a(0.0F, -3.6F, -0.6F);
		this.blade1.func_78790_a(-0.53F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		setRotateAngle(blade1, 0.16423549F, 0.0F, 0.0F);
		this.bladebase1 = new ModelRenderer(this, 28, 3);
		// No setRotateAngle follows, so bladebase1 keeps zero angles on all three axes.
		this.bladebase1.func_78793_a(0.0F, -5.3F, -0.3F);
		this.bladebase1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 2, 3, 0.0F);
		this.downguard2 = new ModelRenderer(this, 46, 4);
		this.downguard2.func_78793_a(0.0F, 0.1F, 1.7F);
		this.downguard2.func_78790_a(-0.52F, -0.5F, -0.5F, 1, 1, 2, 0.0F);
		setRotateAngle(downguard2, -0.49270645F, 0.0F, 0.0F);
		this.upguard2 = new ModelRenderer(this, 50, 0);
		this.upguard2.func_78793_a(0.0F, -1.7F, 0.3F);
		this.upguard2.func_78790_a(-0.48F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
		// -0.34906584F works out to about -20 degrees (-0.349 × 57.3).
		setRotateAngle(upguard2, -0.34906584F, 0.0F, 0.0F);
		this.backguard1 = new ModelRenderer(this, 26, 29);
		this.backguard1.func_78793_a(0.01F, -0.9F, 2.5F);
		this.backguard1.func_78790_a(-0.49F, -0.5F, -0.5F, 1, 2, 1, 0.0F);
		setRotateAngle(backguard1, -0.5475098F, 0.0F, 0.0F);
		this.backguard7 = new ModelRenderer(this, 59, 24);
		this.backguard7.func_78793_a(0.0F, -1.5F, 0.0F);
		this.backguard7.func_78790_a(-0.43F, -1.5F, -0.5F, 1, 2, 1, 0.0F);
		setRotateAngle(backguard7, -1.1634365F, 0.0F, 0.0F);
		this.hilt = new ModelRenderer(this, 60, 0);
		// The hilt's pivot is much farther from the origin than any child's. Children are
		// positioned relative to their parent, so only this root is placed directly in model
		// space.
		this.hilt.func_78793_a(-8.1F, 9.2F, -3.6F);
		this.hilt.func_78790_a(-0.5F, -3.5F, -0.5F, 1, 8, 1, 0.0F);
		setRotateAngle(hilt, 1.0541788F, 0.41067597F, 0.06841691F);
		this.blade2 = new ModelRenderer(this, 18, 5);
		this.blade2.func_78793_a(0.0F, -1.3F, -0.9F);
		this.blade2.func_78790_a(-0.52F, -0.5F, -0.8F, 1, 2, 1, 0.0F);
		setRotateAngle(blade2, 0.7396705F, 0.0F, 0.0F);
		this.blade9 = new ModelRenderer(this, 14, 27);
		this.blade9.func_78793_a(0.0F, 3.2F, -0.15F);
		this.blade9.func_78790_a(-0.52F, -3.5F, -0.5F, 1, 4, 1, 0.0F);
		setRotateAngle(blade9, 0.30124384F, 0.0F, 0.0F);
		this.backguard11 = new ModelRenderer(this, 33, 24);
		this.backguard11.func_78793_a(0.0F, -1.5F, 0.0F);
		this.backguard11.func_78790_a(-0.5F, -1.5F, -0.5F, 1, 2, 1, 0.0F);
		setRotateAngle(backguard11, -1.2456415F, 0.0F, 0.0F);

		// Link order is free as long as both parts already exist. For example, backguard9 receives
		// backguard10 before backguard9 is itself attached to backguard8. Each part must be
		// attached exactly once: one added to two parents would be drawn twice, and one left
		// unlinked would never be drawn.
		this.backguard9.func_78792_a(this.backguard10);
		this.backguard11.func_78792_a(this.backguard12);
		this.blade3.func_78792_a(this.blade4);
		this.backguard4.func_78792_a(this.backguard5);
		this.hilt.func_78792_a(this.downguard1);
		this.upguard2.func_78792_a(this.upguard3);
		this.blade9.func_78792_a(this.blade10);
		this.backguard5.func_78792_a(this.backguard6);
		this.blade6.func_78792_a(this.blade7);
		this.downguard2.func_78792_a(this.downguard3);
		this.hilt.func_78792_a(this.upguard1);
		this.blade2.func_78792_a(this.blade3);
		this.backguard3.func_78792_a(this.backguard4);
		this.backguard2.func_78792_a(this.backguard3);
		this.backguard7.func_78792_a(this.backguard8);
		this.backguard8.func_78792_a(this.backguard9);
		this.blade7.func_78792_a(this.blade8);
		this.backguard1.func_78792_a(this.backguard2);
		this.blade5.func_78792_a(this.blade6);
		this.blade4.func_78792_a(this.blade5);
		this.bladebase1.func_78792_a(this.blade1);
		// Attaching bladebase1 to hilt brings both the blade and back guard chains under the root.
		// Without this call, neither chain would reach func_78785_a.
		this.hilt.func_78792_a(this.bladebase1);
		this.downguard1.func_78792_a(this.downguard2);
		this.upguard1.func_78792_a(this.upguard2);
		this.bladebase1.func_78792_a(this.backguard1);
		this.backguard6.func_78792_a(this.backguard7);
		this.blade1.func_78792_a(this.blade2);
		this.blade8.func_78792_a(this.blade9);
		this.backguard10.func_78792_a(this.backguard11);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The entity, limb, age and head arguments are ignored, so every call draws the same pose.
		// Scale goes straight to hilt, which carries it down through its children.
		hilt.func_78785_a(scale);
	}

	/**
	 * Overwrites all three angle fields rather than adding to them, so a later call replaces any
	 * earlier angle. The constructor calls it once per rotated part, after that part's box is
	 * added.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
