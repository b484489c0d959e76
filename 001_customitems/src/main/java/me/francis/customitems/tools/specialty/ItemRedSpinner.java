/*
 * Plain item that sets only its unlocalized name and texture, adding no behavior.
 */
package me.francis.customitems.tools.specialty;

import net.minecraft.item.Item;

public class ItemRedSpinner extends Item {

    public ItemRedSpinner()
    {
        super();
        this.func_77655_b("RedFidgetSpinner");
        this.func_111206_d("recipes:fidget_spinner");
    }
}
