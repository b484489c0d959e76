package me.francis.customitems.render.items;

import me.francis.customitems.model.items.DanmaModel;

/**
 * Draws the Danma item with DanmaModel.
 */
public class RenderDanma extends ModelItemRenderer {

	public RenderDanma() {
		super(new DanmaModel(), "danma");
	}
}
