package me.francis.customitems.render.items;

import me.francis.customitems.model.items.Scythe2;

/**
 * Draws the Scythe item with Scythe2.
 */
public class RenderScythe extends ModelItemRenderer {

	public RenderScythe() {
		super(new Scythe2(), "scythe");
	}
}
