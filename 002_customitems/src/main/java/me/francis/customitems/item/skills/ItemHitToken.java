package me.francis.customitems.item.skills;

import me.francis.customitems.Main;

import net.minecraft.item.Item;

/**
 * Held while talking to the skill giver, it unlocks Time Skip and is used up (EventsHandler,
 * MyMessageHandler "whisTimeSkipUnlock").
 */
public class ItemHitToken extends Item
{
	public ItemHitToken()
	{
		super();

		this.func_77655_b("HitToken");
		this.func_111206_d("recipes:hittoken");
		this.func_77637_a(Main.tabDCSRecipes);
	}
}
