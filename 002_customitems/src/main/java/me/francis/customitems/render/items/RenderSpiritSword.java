package me.francis.customitems.render.items;

import me.francis.customitems.model.items.SpiritSwordModel;

/**
 * Draws the SpiritSword item with SpiritSwordModel.
 */
public class RenderSpiritSword extends ModelItemRenderer {

	public RenderSpiritSword() {
		super(new SpiritSwordModel(), "spiritsword");
	}
}
