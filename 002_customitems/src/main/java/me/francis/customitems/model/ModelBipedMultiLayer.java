package me.francis.customitems.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;

/**
 * A biped drawn in two layers: the inner one at the first expansion and an outer one, around it,
 * at the second.
 */
public class ModelBipedMultiLayer extends ModelBiped {

	private final ModelBiped outerLayer;

	public ModelBipedMultiLayer(float innerSize, float outerSize) {
		super(innerSize);
		outerLayer = new ModelBiped(outerSize);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
		outerLayer.field_78095_p = field_78095_p;
		outerLayer.field_78093_q = field_78093_q;
		outerLayer.field_78091_s = field_78091_s;
		outerLayer.field_78119_l = field_78119_l;
		outerLayer.field_78120_m = field_78120_m;
		outerLayer.field_78117_n = field_78117_n;
		outerLayer.field_78118_o = field_78118_o;
		outerLayer.func_78088_a(entity, f, f1, f2, f3, f4, f5);
	}
}
