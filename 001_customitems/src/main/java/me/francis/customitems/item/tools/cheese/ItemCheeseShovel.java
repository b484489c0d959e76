/*
 * Shovel type with no added behavior; the material goes straight to ItemSpade.
 */
package me.francis.customitems.item.tools.cheese;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;

public class ItemCheeseShovel extends ItemSpade
{
	public ItemCheeseShovel(Item.ToolMaterial material)
	{
		super(material);
	}
}
