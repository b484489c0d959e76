/*
 * Sword subclass that keeps its tool material in a final field, sets its unlocalized name, and
 * then sets field_77777_bU to 1 after the ItemSword constructor has run.
 */
package me.francis.customitems.tools.specialty;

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
        this.toolMaterial = material;
        this.func_77655_b("TestKikoku");

        field_77777_bU = 1;
    }
}
