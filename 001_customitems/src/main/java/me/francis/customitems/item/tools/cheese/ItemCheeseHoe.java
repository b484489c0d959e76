/*
 * Hoe type with no added behavior; the material goes straight to ItemHoe.
 */
package me.francis.customitems.item.tools.cheese;

import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;

public class ItemCheeseHoe extends ItemHoe
{
	public ItemCheeseHoe(Item.ToolMaterial material)
	{
		super(material);
	}
}
