/*
 * Defines an ore block that drops nothing unless the player's held item passes the tool checks in
 * canHarvestBlock, which then sets a flag that the drop method reads once to pick one of seven gem
 * items at random. canHarvestBlock has to run before the drop method for a gem to drop. The flag
 * is a single field on the block instance, so every placement and every player share it. Each
 * accepted harvest also adds one to a ChaosBroken counter in the player's PlayerPersisted
 * compound, and multi-tool harvests are limited per player UUID through a map held in Reference.
 */
package me.francis.customitems.blocks;

import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

import me.francis.customitems.RegItems;
import me.francis.customitems.item.tools.specialty.ItemMultiTool;
import me.francis.customitems.item.tools.specialty.ItemOreBreaker;
import me.francis.customitems.references.Names;
import me.francis.customitems.references.Reference;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class BlockChaosOre extends Block {
    /**
     * Sets the values 100F and 2000F and a pickaxe harvest level of 11; the
     * ForgeHooks.canHarvestBlock call that ends each accepted branch is checked against this
     * level.
     */
    public BlockChaosOre(Material material) {
        super(material);
        this.func_149711_c(100F);
        this.func_149752_b(2000F);
        this.setHarvestLevel("pickaxe", 11);
    }

    /**
     * canHarvestBlock sets this flag and the drop method clears it, so one accepted check arms one
     * drop, whichever player or placement that drop belongs to.
     */
    private boolean brokenByOreBreaker = false;



    @Override
    public Item func_149650_a(int metadata, Random rand, int fortune)
    {
        // With no accepted tool check there is no drop; otherwise the flag is cleared before the
        // roll so that it gates only this one drop.
        if (!brokenByOreBreaker) {
            return null;
        }
        brokenByOreBreaker = false;

        // Flooring Math.random() times 7 gives 0 to 6 with equal chance; 1 to 6 map to the named
        // gems and 0 falls to greenGem in the else branch. For example, 0.95 times 7 is 6.65,
        // which floors to 6 and gives whiteGem.
        int test = (int) (Math.floor(Math.random() * 7));

        if (test == 1) {
            return RegItems.redGem;
        } else if (test == 2) {
            return RegItems.blueGem;
        } else if (test == 3) {
            return RegItems.lBlueGem;
        } else if (test == 4) {
            return RegItems.purpGem;
        } else if (test == 5) {
            return RegItems.yellowGem;
        } else if (test == 6) {
            return RegItems.whiteGem;
        } else {
            return RegItems.greenGem;
        }
    }

    @Override
    public int func_149745_a(Random rand)
    {
        // Each drop is always a single item, whatever the random source holds.
        return 1;
    }

    /**
     * Holds the same map object as Reference rather than a copy, so cooldown entries are shared
     * with anything else that uses Reference.lastMinedMultiToolChaosOre.
     */
    HashMap<UUID, Long> lastUsed = Reference.lastMinedMultiToolChaosOre;

    @Override
    public boolean canHarvestBlock(EntityPlayer player, int meta) {
        // Only a held item can pass; an empty hand falls through to false.
        if (player.func_70694_bm() != null) {
            // The ore breaker has no cooldown, so each check counts a break and arms the drop flag
            // before deferring to Forge's harvest rules.
            if (player.func_70694_bm().func_77973_b() instanceof ItemOreBreaker) {
                NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
                int broken = nbt.func_74762_e("ChaosBroken");
                nbt.func_74768_a("ChaosBroken", broken + 1);
                player.getEntityData().func_74782_a("PlayerPersisted", nbt);
                brokenByOreBreaker = true;
                return ForgeHooks.canHarvestBlock(this, player, meta);
            } else if (player.func_70694_bm().func_77973_b() instanceof ItemMultiTool) {
                int cooldown = 3000;
                UUID id = player.func_110124_au();
                Long currentTime = System.currentTimeMillis();
                Long lastUsedTime = lastUsed.get(id);

                // A UUID with no recorded time is stamped with the current time and allowed at
                // once.
                if (!lastUsed.containsKey(id)) {
                    lastUsed.put(id, currentTime);

                    NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
                    int broken = nbt.func_74762_e("ChaosBroken");
                    nbt.func_74768_a("ChaosBroken", broken + 1);
                    player.getEntityData().func_74782_a("PlayerPersisted", nbt);

                    brokenByOreBreaker = true;
                    return ForgeHooks.canHarvestBlock(this, player, meta);
                }

                if (lastUsed.containsKey(id)) {
                    lastUsedTime = lastUsed.get(id);

                    Long timeDifference = System.currentTimeMillis() - lastUsedTime;
                    Long millisInADay = (long) 86400000;
                    Long millisInASecond = (long) 1000;
                    Long secondsInAMinute = (long) 60;
                    Long minutesInAnHour = (long) 60;

                    // A harvest within 86,400,000 ms (one day) of the stored time is refused, and
                    // the time left is shown in whole hours and minutes. For example, 1,000,000 ms
                    // elapsed leaves 85,400,000 ms, which is 1423 whole minutes, shown as 23h 43m.
                    if (timeDifference <= millisInADay) {

                        long minutesTotal = (millisInADay - timeDifference)/millisInASecond/secondsInAMinute;
                        long hoursLeft = minutesTotal/minutesInAnHour;
                        long minutesLeft = minutesTotal%minutesInAnHour;

                        player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You're still on cooldown! " +
                                EnumChatFormatting.RED + "You still have to wait " + EnumChatFormatting.YELLOW + hoursLeft + "h " + EnumChatFormatting.YELLOW + minutesLeft + "m"));
                        return false;
                    }

                    // Once a day has passed, the timestamp is reset to now, which starts a new
                    // day-long window, and the break is counted as on first use.
                    lastUsed.put(id, currentTime);

                    NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
                    int broken = nbt.func_74762_e("ChaosBroken");
                    nbt.func_74768_a("ChaosBroken", broken + 1);
                    player.getEntityData().func_74782_a("PlayerPersisted", nbt);

                    brokenByOreBreaker = true;
                    return ForgeHooks.canHarvestBlock(this, player, meta);
                }
            }
        }
        // Any held item other than the two tools cannot harvest this block.
        return false;
    }

    /**
     * Empty body, so harvesting the block adds no behaviour through this method.
     */
    public void onBlockHarvested(World worldIn, Block pos, Block state, EntityPlayer player) {
    }
}
