/*
 * Armor piece for the green god set. Its constructor chooses a name and icon by the slot value
 * field_77881_a, with 1 for chest, 2 for legs and 3 for boots, and puts the piece in the recipes
 * creative tab. When worn, legs draw the layer2 texture and chest and boots share layer1.
 */
package me.francis.customitems.armor;

import me.francis.customitems.Main;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ItemGreenGod extends ItemArmor {
	
	
	public ItemGreenGod(ArmorMaterial material, int render, int type) {
		super(material, render, type);
		
		String name;
	        // A slot value outside 1 to 3, such as 0, gets no name or icon, though it is still
	        // added to the tab.
	        if(this.field_77881_a == 1) {
	            name = "GodChestG";
	            super.func_77655_b(name);
	            super.func_111206_d("recipes:" + "godgreenchest");
	        } else if(this.field_77881_a == 2) {
	            name = "GodLegsG";
	            super.func_77655_b(name);
	            super.func_111206_d("recipes:" + "godgreenlegs");
	        } else if(this.field_77881_a == 3) {
	            name = "GodBootsG";
	            super.func_77655_b(name);
	            super.func_111206_d("recipes:" + "godgreenboots");
	        }
		super.func_77637_a(Main.tabDCSRecipes);
	     
	}
	
	
	
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        if(this.field_77881_a == 2) // legs layer //
        {
            return "recipes:textures/models/armor/godgreenlayer2.png";
        }
        else {
            return "recipes:textures/models/armor/godgreenlayer1.png"; // chest and boots layer //
        }
    }
	
}
