/*
 * Posts ItemCraftedEvent for Steve and then reads the NBT the handler wrote onto the crafted
 * stack. Super dragon balls get the crafter's name and a serial taken from the persisted
 * "DCSCreatedDBSuper" counter, which goes up by one. Other balls share the Galactic counter. Multi
 * tools get only the crafter's name, under a different compound key, and unrelated items keep a
 * null tag.
 */
package me.francis.customitems.event;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import me.francis.customitems.RegItems;
import me.francis.customitems.ServerTest;

import net.minecraft.item.ItemStack;

/** Crafted dragon balls and multi tools carry their crafter; dragon balls a serial per player. */
public class CraftingEventsTest extends ServerTest {

    /**
     * Returns the same stack that was posted, so the caller can read the tags the handler added to
     * it in place.
     */
    private static ItemStack craft(ItemStack stack) {
        FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemCraftedEvent(steve, stack));
        return stack;
    }

    @Test
    public void craftedItemsAreStampedWithTheirCrafter() {
        // Presetting 2 makes this craft serial number 3, and the counter is stored back as 3.
        persisted(steve).func_74768_a("DCSCreatedDBSuper", 2);
        ItemStack ball = craft(new ItemStack(RegItems.superDB));
        assertEquals("Steve", ball.field_77990_d.func_74775_l("attrs").func_74779_i("Creator"));
        assertEquals(3, ball.field_77990_d.func_74775_l("attrs").func_74762_e("CreatorCreated"));
        assertEquals(3, persisted(steve).func_74762_e("DCSCreatedDBSuper"));
        // other balls count under the Galactic number
        assertEquals(1, craft(new ItemStack(RegItems.galacticDB)).field_77990_d.func_74775_l("attrs").func_74762_e("CreatorCreated"));
        assertEquals(1, persisted(steve).func_74762_e("DCSCreatedDBGalactic"));

        ItemStack tool = craft(new ItemStack(RegItems.upMultiTool));
        // The tool's creator is kept under "Attributes", while dragon balls use "attrs".
        assertEquals("Steve", tool.field_77990_d.func_74775_l("Attributes").func_74779_i("Creator"));
        // anything else is left alone
        assertEquals(null, craft(new ItemStack(RegItems.itemCheese)).field_77990_d);
    }
}
