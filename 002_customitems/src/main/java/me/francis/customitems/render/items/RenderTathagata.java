package me.francis.customitems.render.items;

import me.francis.customitems.model.items.TathagataModel;

/**
 * Draws the Tathagata item with TathagataModel.
 */
public class RenderTathagata extends ModelItemRenderer {

	public RenderTathagata() {
		super(new TathagataModel(), "tathagata");
	}
}
