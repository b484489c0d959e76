/*
 * Plain block that drops cheese items instead of itself, one or two per break.
 */
package me.francis.customitems.blocks;

import java.util.Random;

import me.francis.customitems.RegItems;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public class BlockCheeseBlock extends Block {
   
	public BlockCheeseBlock(Material material) {
		super(material);
	}
	
	public Item func_149650_a(int metadata, Random rand, int fortune) {
        return RegItems.itemCheese;
    }
	
	@Override
    public int func_149745_a(Random rand) {
        // nextInt(2) gives 0 or 1, so the drop is 1 or 2.
        return 1 + rand.nextInt(2);
    }
	
	
	

}
