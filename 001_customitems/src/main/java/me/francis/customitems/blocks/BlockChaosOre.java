/*
 * Ore block that is very hard to mine and drops one random gem out of seven colours. It also
 * counts how many times each player has harvested it, reporting the running total in chat. The
 * harvest hook forwards to onBlockHarvested, which keeps the count in the player's PlayerPersisted
 * compound.
 */
package me.francis.customitems.blocks;

import java.util.Random;

import me.francis.customitems.RegItems;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

import org.bukkit.block.BlockState;

public class BlockChaosOre extends Block {
   
	public BlockChaosOre(Material material) {
		super(material);
		 func_149711_c(100F);
	        func_149752_b(2000.0F);
	        // Needs a pickaxe of harvest level 11.
	        setHarvestLevel("pickaxe", 11);
	}
	
	public Item func_149650_a(int metadata, Random rand, int fortune) {
        // Uses Math.random rather than rand to get 0 to 6 with equal chance, so each gem has a 1
        // in 7 chance. For example, 0.5 × 7 = 3.5 floors to 3, the light blue gem, and 0 falls
        // through to green.
        int test = (int)Math.floor(Math.random() * 7);
        
        if(test == 1) {
        	return RegItems.redGem;
        }
        else if(test == 2) {
        	return RegItems.blueGem;
        }
        else if(test == 3) {
        	return RegItems.lBlueGem;
        }
        else if(test == 4) {
        	return RegItems.purpGem;
        }
        else if(test == 5) {
        	return RegItems.yellowGem;
        }
        else if(test == 6) {
        	return RegItems.whiteGem;
        }
        else {
        	return RegItems.greenGem;
        }
        
    }
	
	@Override
    public int func_149745_a(Random rand) {
        // Exactly one gem per break.
        return 1;
    }
	
	@Override
	public void func_149681_a(World worldIn, int x, int y, int z, int meta, EntityPlayer player) {
		super.func_149681_a(worldIn, x, y, z, meta, player);
		// The superclass handling runs first, then the count; null is passed for the state, which
		// onBlockHarvested does not read.
		onBlockHarvested(worldIn, this, null, player);
	}
	

	public void onBlockHarvested(World worldIn, Block pos, BlockState state, EntityPlayer player) {
		
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		int broken = nbt.func_74762_e("ChaosBroken");
		
		// Adds one to the stored count, so 4 becomes 5 and is read back for the chat line "Broken:
		// 5".
		nbt.func_74768_a("ChaosBroken", broken + 1);
		
		int newBroken = nbt.func_74762_e("ChaosBroken");
		
		player.func_146105_b(new ChatComponentText("Broken: " + newBroken));
	}
	

}
