/*
 * Declares a sword that keeps its tool material in a final field, is configured with the string
 * TestKikoku, and stores 1 in field_77777_bU, which the existing comment calls the maximum stack
 * size.
 */
package me.francis.customitems.item.tools.specialty;

import net.minecraft.entity.ai.attributes.BaseAttribute;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

public class ItemTestKikoku extends ItemSword
{

    private float weaponDamage;
    public float damageBoost;
    private final Item.ToolMaterial toolMaterial;

    public static BaseAttribute godSlayingDamage;
    public static BaseAttribute armorPiercingDamage;

    public ItemTestKikoku(Item.ToolMaterial material)
    {
        super(material);
        toolMaterial = material;
        func_77655_b("TestKikoku");
        field_77777_bU = 1;  //max stack size of 1
    }

}
