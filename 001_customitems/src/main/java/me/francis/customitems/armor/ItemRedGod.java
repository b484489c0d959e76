/*
 * Armor piece for the red god set. Its constructor sets the name and icon from the slot value
 * field_77881_a (1 chest, 2 legs, 3 boots) and assigns the recipes creative tab. Worn textures are
 * split so that legs use layer2 and chest and boots use layer1.
 */
package me.francis.customitems.armor;

import me.francis.customitems.Main;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ItemRedGod extends ItemArmor {
	
	
	public ItemRedGod(ArmorMaterial material, int render, int type) {
		super(material, render, type);
		
		String name;
	        // Slot values other than 1, 2 or 3, for instance 0, leave the name and icon unset
	        // while the tab is still set.
	        if(this.field_77881_a == 1) {
	            name = "GodChestR";
	            super.func_77655_b(name);
	            super.func_111206_d("recipes:" + "godredchest");
	        } else if(this.field_77881_a == 2) {
	            name = "GodLegsR";
	            super.func_77655_b(name);
	            super.func_111206_d("recipes:" + "godredlegs");
	        } else if(this.field_77881_a == 3) {
	            name = "GodBootsR";
	            super.func_77655_b(name);
	            super.func_111206_d("recipes:" + "godredboots");
	        }
		super.func_77637_a(Main.tabDCSRecipes);
	}
	
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        if(this.field_77881_a == 2) // legs layer //
        {
            return "recipes:textures/models/armor/godredlayer2.png";
        }
        else {
            return "recipes:textures/models/armor/godredlayer1.png"; // chest and boots layer //
        }
    }

	
	
}
