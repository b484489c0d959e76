package me.francis.customitems.render.items;

import me.francis.customitems.model.items.YeouiModel;

/**
 * Draws the Yeoui item with YeouiModel.
 */
public class RenderYeoui extends ModelItemRenderer {

	public RenderYeoui() {
		super(new YeouiModel(), "yeoui");
	}
}
