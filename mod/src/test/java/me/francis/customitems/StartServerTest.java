/*
 * Checks, on the server that ServerTest starts once for the class, what the mod's start
 * registered: two items by name, a smelting result for cheese, a recipes.cfg written under the
 * test config directory, the GUI handler and the packet channel. It also checks a thirteen-entry
 * achievement page and the stack size and hardness set on Dragon Block C content. It ends by
 * running two commands as Steve, who is the server's operator.
 */
package me.francis.customitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import JinRyuu.DragonBC.common.Blocks.BlocksDBC;
import JinRyuu.DragonBC.common.Items.ItemsDBC;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import me.francis.customitems.packets.MyGuiHandler;
import me.francis.customitems.packets.PacketHandler;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.AchievementPage;

/** The dedicated server start registers what Main sets up. */
public class StartServerTest extends ServerTest {

    @Test
    public void serverStartRegistersTheModsContent() {
        assertNotNull(GameRegistry.findItem("SenzuBeanBag"));
        assertNotNull(GameRegistry.findItem("LevelingPickaxe"));
        assertNotNull(GameRegistry.getSmeltingResult(new ItemStack(RegItems.itemCheese)));
        assertTrue(new File("target/test-run/config/recipes.cfg").isFile());
        assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(Main.instance) instanceof MyGuiHandler);
        assertNotNull(PacketHandler.packetOpenServer);
        assertEquals(13, AchievementPage.getAchievementPage("DCS Achievements").getAchievements().size());
        assertEquals(64, ItemsDBC.ItemDinoMeat.func_77639_j());
        assertEquals(1000.0f, BlocksDBC.BlockTCFloor.func_149712_f(null, 0, 0, 0), 0.0f);
        // run drops Steve's earlier messages first, so the list holds only this command's reply;
        // Steve is in dimension 0, the overworld.
        assertEquals("[[Server] Dimension ID: 0]", run(steve, "dcsgetdim").toString());
        // The reply joins the name and "s" with no apostrophe, so "Steve" gives "Steves".
        assertEquals("[Set Steves Perm Legendary to true]", run(steve, "setlegendary Steve true").toString());
    }
}
