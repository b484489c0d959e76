/*
 * Axe type with no added behavior; the material goes straight to ItemAxe.
 */
package me.francis.customitems.tools.candy;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;

public class ItemCandyAxe extends ItemAxe
{
	public ItemCandyAxe(Item.ToolMaterial material)
	{
		super(material);
	}
}
