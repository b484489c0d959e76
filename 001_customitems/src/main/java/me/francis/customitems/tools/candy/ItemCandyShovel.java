/*
 * Shovel type with no added behavior; the material goes straight to ItemSpade.
 */
package me.francis.customitems.tools.candy;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;

public class ItemCandyShovel extends ItemSpade
{
	public ItemCandyShovel(Item.ToolMaterial material)
	{
		super(material);
	}
}
