/*
 * Armor piece for the blue god set. Its constructor picks a name and icon from the slot value
 * field_77881_a (1 chest, 2 legs, 3 boots) and places the piece in the mod's recipes creative tab.
 * Worn textures come from two files: legs use layer2, while chest and boots share layer1.
 */
package me.francis.customitems.armor;

import me.francis.customitems.Main;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ItemBlueGod extends ItemArmor {
	
	
	public ItemBlueGod(ArmorMaterial material, int render, int type) {
		super(material, render, type);
		
		String name;
	        // Any other slot value, such as 0, leaves the name and icon unset but still adds the
	        // item to the tab.
	        if(this.field_77881_a == 1) {
	            name = "GodChestB";
	            super.func_77655_b(name);
	            super.func_111206_d("recipes:" + "godbluechest");
	        } else if(this.field_77881_a == 2) {
	            name = "GodLegsB";
	            super.func_77655_b(name);
	            super.func_111206_d("recipes:" + "godbluelegs");
	        } else if(this.field_77881_a == 3) {
	            name = "GodBootsB";
	            super.func_77655_b(name);
	            super.func_111206_d("recipes:" + "godblueboots");
	        }
		super.func_77637_a(Main.tabDCSRecipes);
	}
	
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        if(this.field_77881_a == 2) // legs layer //
        {
            return "recipes:textures/models/armor/godbluelayer2.png";
        }
        else {
            return "recipes:textures/models/armor/godbluelayer1.png"; // chest and boots layer //
        }
    }
	
}
