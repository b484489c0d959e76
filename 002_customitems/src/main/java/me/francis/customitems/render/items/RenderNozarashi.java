package me.francis.customitems.render.items;

import me.francis.customitems.model.items.NozarashiModel;

/**
 * Draws the Nozarashi item with NozarashiModel.
 */
public class RenderNozarashi extends ModelItemRenderer {

	public RenderNozarashi() {
		super(new NozarashiModel(), "nozarashi");
	}
}
