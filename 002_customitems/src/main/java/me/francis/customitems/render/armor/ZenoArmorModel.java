package me.francis.customitems.render.armor;

import net.minecraft.client.model.ModelBiped;

/**
 * The biped the Zeno suit is drawn on, expanded by the given size around the wearer.
 */
public class ZenoArmorModel extends ModelBiped {

	public ZenoArmorModel(float size) {
		super(size);
	}
}
