/*
 * Axe type with no added behavior; the material goes straight to ItemAxe.
 */
package me.francis.customitems.item.tools.cheese;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;

public class ItemCheeseAxe extends ItemAxe
{
	public ItemCheeseAxe(Item.ToolMaterial material)
	{
		super(material);
	}
}
