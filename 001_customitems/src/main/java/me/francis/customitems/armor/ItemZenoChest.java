/*
 * Armor piece for the Zeno set that covers chest, legs and boots despite the class name, choosing
 * name and icon from the slot value field_77881_a: 1 chest, 2 legs, 3 boots. Every piece goes into
 * the recipes creative tab. Worn textures use layer2 for legs and layer1 for chest and boots.
 */
package me.francis.customitems.armor;

import me.francis.customitems.Main;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ItemZenoChest extends ItemArmor {
	
	
	public ItemZenoChest(ArmorMaterial material, int render, int type) {
		super(material, render, type);
		
		String name;
	        // With a slot value outside 1 to 3, such as 0, no name or icon is set but the tab is.
	        if(this.field_77881_a == 1) {
	            name = "ZenoChest";
	            super.func_77655_b(name);
	            super.func_111206_d("recipes:" + "zenochest");
	        } else if(this.field_77881_a == 2) {
	            name = "ZenoLegs";
	            super.func_77655_b(name);
	            super.func_111206_d("recipes:" + "zenolegs");
	        } else if(this.field_77881_a == 3) {
	            name = "ZenoBoots";
	            super.func_77655_b(name);
	            super.func_111206_d("recipes:" + "zenoboots");
	        }
	        
		super.func_77637_a(Main.tabDCSRecipes);
		
	}
	
	
	
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        if(this.field_77881_a == 2) // legs layer //
        {
            return "recipes:textures/models/armor/zenolayer2.png";
        }
        else {
            return "recipes:textures/models/armor/zenolayer1.png"; // chest and boots layer //
        }
    }

}
