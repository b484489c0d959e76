/*
 * Checks /dcsgetdim, which reports the sender's dimension, and /dcsdomainexpansion, which moves
 * the sender and a target in range to the secluded fight dimension and position set in DCSConfig.
 * Each player's return dimension, position and the other player's name are written to their
 * persisted tags. The sender then has to wait out a cooldown before using it again.
 */
package me.francis.customitems.cmds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import me.francis.customitems.DCSConfig;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

/** The commands /dcsgetdim and /dcsdomainexpansion. */
public class WorldCommandsTest extends CommandTest {

    @Test
    public void dcsgetdimTellsThePlayersDimension() {
        EntityPlayerMP gero = join("Gero");
        assertEquals("[[Server] Dimension ID: 0]", run(gero, "dcsgetdim").toString());
        // The reply follows once the player is moved to dimension -1.
        gero.func_71027_c(-1);
        assertEquals("[[Server] Dimension ID: -1]", run(gero, "dcsgetdim").toString());
    }

    @Test
    public void dcsdomainexpansionTakesBothPlayersToTheSecludedFight() {
        EntityPlayerMP goku = join("Goku");
        EntityPlayerMP jiren = join("Jiren");
        goku.func_70634_a(10, 64, 20);
        jiren.func_70634_a(15, 64, 22);
        assertEquals("[[Server] Domain Expansion: Secluded Fight]", run(goku, "dcsdomainexpansion jiren").toString());
        assertEquals("[[Server] Domain Expansion: Secluded Fight]", said(jiren).toString());
        for (EntityPlayerMP player : Arrays.asList(goku, jiren)) {
            assertEquals(DCSConfig.secludedFightDim, player.field_71093_bK);
            assertEquals(Arrays.asList((double) DCSConfig.secludedFightPosX, (double) DCSConfig.secludedFightPosY, (double) DCSConfig.secludedFightPosZ),
                    Arrays.asList(player.field_70165_t, player.field_70163_u, player.field_70161_v));
        }
        // dcsgetdim run by the target confirms the config dimension.
        assertEquals("[[Server] Dimension ID: " + DCSConfig.secludedFightDim + "]", run(jiren, "dcsgetdim").toString());
        // where each goes back to, and with whom
        NBTTagCompound nbtGoku = persisted(goku);
        NBTTagCompound nbtJiren = persisted(jiren);
        // Goku's record keeps the other name as he typed it, in lowercase, while Jiren's keeps the
        // sender's real name. Positions are stored as doubles and the dimension as an int.
        assertEquals(Arrays.asList("jiren", 10.0, 0), Arrays.asList(nbtGoku.func_74779_i("DCSDomainExpansionOtherName"),
                nbtGoku.func_74769_h("DCSDomainExpansionPosX"), nbtGoku.func_74762_e("DCSDomainExpansionDim")));
        assertEquals(Arrays.asList("Goku", 15.0, 22.0, 0), Arrays.asList(nbtJiren.func_74779_i("DCSDomainExpansionOtherName"),
                nbtJiren.func_74769_h("DCSDomainExpansionPosX"), nbtJiren.func_74769_h("DCSDomainExpansionPosZ"), nbtJiren.func_74762_e("DCSDomainExpansionDim")));

        // ten seconds before the sender may use it again
        List<String> wait = run(goku, "domainexpansion Jiren");
        assertEquals(1, wait.size());
        // The time left is printed as a decimal, and the pattern allows 9 or 10 because some time
        // may pass between the two calls.
        assertTrue(wait.get(0), wait.get(0).matches("\\[Server\\] You must wait (9|10)\\.\\d+ seconds!"));

        EntityPlayerMP hit = join("Hit");
        EntityPlayerMP zamasu = join("Zamasu");
        // Zamasu is placed at the configured range plus 5 along x, is refused and stays in
        // dimension 0.
        zamasu.func_70634_a(DCSConfig.secludedFightRange + 5, 0, 0);
        assertEquals("[[Server] Player out of range. Range: " + DCSConfig.secludedFightRange + "]", run(hit, "dcsdomainexpansion Zamasu").toString());
        assertEquals(0, zamasu.field_71093_bK);
        // The usage line ends with a space.
        assertEquals(Arrays.asList("[Server] Invalid Length.", "/dcsdomainexpansion <PLAYER> "), run(hit, "dcsdomainexpansion"));
        assertEquals("[Invalid Player! Player must be online!]", run(hit, "dcsdomainexpansion Nobody").toString());
        assertEquals(0, hit.field_71093_bK);
    }
}
