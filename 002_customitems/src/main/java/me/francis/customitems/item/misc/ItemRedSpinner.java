/*
 * A plain item with no behaviour beyond its RedFidgetSpinner unlocalized name and its
 * fidget_spinner texture.
 */
package me.francis.customitems.item.misc;

import net.minecraft.item.Item;

public class ItemRedSpinner extends Item {
    public ItemRedSpinner() {
        super();
        this.func_77655_b("RedFidgetSpinner");
        this.func_111206_d("recipes:fidget_spinner");
    }
}
