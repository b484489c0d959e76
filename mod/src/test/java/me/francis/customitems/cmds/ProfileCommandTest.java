/*
 * Checks the profile swap, which runs in two steps: the command only answers with a countdown, and
 * the player's own update ticks later carry out or cancel the swap. On the swap the current
 * persisted data is stored under that profile's subtag of DCSNBTData in the entity data. The
 * chosen profile's saved data is then loaded, or the data starts empty when that profile has none,
 * and CurrentProfile is recorded.
 */
package me.francis.customitems.cmds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

/** The command /dcsprofile and the player tick that swaps the profile. */
public class ProfileCommandTest extends CommandTest {

    /**
     * Runs the player's update method that many times; the pending swap advances only through
     * these calls.
     */
    private static void tick(EntityPlayerMP player, int ticks) {
        for (int i = 0; i < ticks; i++) player.func_70071_h_();
    }

    @Test
    public void dcsprofileSwapsThePlayersDataAfterTheWait() {
        persisted(steve).func_74768_a("jrmcStrI", 50);
        persisted(steve).func_74778_a("jrmcSSltX", "TR3");
        // The lowercase profile2 is accepted and recorded as Profile2.
        assertEquals("[[Server] Changing to Profile2 in 5 seconds. Do not move!]", run(steve, "dcsprofile profile2").toString());
        // 5 seconds at 20 ticks a second is 100 ticks. After those 100 nothing has happened and
        // the old value is still in place; the swap comes on the 101st.
        tick(steve, 100);
        assertEquals("[]", said(steve).toString());
        assertEquals(50, persisted(steve).func_74762_e("jrmcStrI"));
        tick(steve, 1);
        assertEquals("[[Server] Profile changed to Profile2]", said(steve).toString());
        // Profile2 was never used: it starts from the defaults, and Profile1 keeps what Steve had
        NBTTagCompound dcs = steve.getEntityData().func_74775_l("DCSNBTData");
        assertEquals("Profile2", dcs.func_74779_i("CurrentProfile"));
        assertFalse(persisted(steve).func_74764_b("jrmcStrI"));
        assertEquals(Arrays.asList(50, "TR3"), Arrays.asList(dcs.func_74775_l("Profile1").func_74762_e("jrmcStrI"),
                dcs.func_74775_l("Profile1").func_74779_i("jrmcSSltX")));

        // back to Profile1: its data returns and Profile2's is saved
        persisted(steve).func_74768_a("jrmcStrI", 7);
        run(steve, "dcsprofile Profile1");
        tick(steve, 101);
        assertEquals("[[Server] Profile changed to Profile1]", said(steve).toString());
        assertEquals(Arrays.asList(50, "TR3"), Arrays.asList(persisted(steve).func_74762_e("jrmcStrI"), persisted(steve).func_74779_i("jrmcSSltX")));
        // Profile2 saved what was current: the 7 just set, and an empty string for the form tag it
        // never had.
        assertEquals(Arrays.asList(7, ""), Arrays.asList(dcs.func_74775_l("Profile2").func_74762_e("jrmcStrI"), dcs.func_74775_l("Profile2").func_74779_i("jrmcSSltX")));
        assertEquals("Profile1", dcs.func_74779_i("CurrentProfile"));
    }

    @Test
    public void dcsprofileRefusesBadNamesTheSameProfileAndMoving() {
        EntityPlayerMP vegeta = join("Vegeta");
        persisted(vegeta).func_74768_a("jrmcStrI", 80);
        assertEquals(Arrays.asList("[Server] Invalid Length.", "/dcsprofile <profile>"), run(vegeta, "dcsprofile"));
        // Profile4 is refused, while Profile3 is accepted below.
        assertEquals(Arrays.asList("[Server] Invalid Profile.", "/dcsprofile <profile>"), run(vegeta, "dcsprofile Profile4"));
        // a player who never changed profile is on Profile1
        assertEquals("[[Server] You are already on Profile1]", run(vegeta, "dcsprofile Profile1").toString());

        vegeta.func_70634_a(10, 64, 10);
        run(vegeta, "dcsprofile Profile3");
        // Moving two blocks along x between the command and the first tick cancels the change on
        // that tick.
        vegeta.func_70634_a(12, 64, 10);
        tick(vegeta, 1);
        assertEquals("[[Server] You moved! Profile change cancelled.]", said(vegeta).toString());
        tick(vegeta, 101);
        assertEquals("[]", said(vegeta).toString());
        assertEquals(80, persisted(vegeta).func_74762_e("jrmcStrI"));
        // CurrentProfile stays empty after the cancel, and the command already treated that player
        // as on Profile1.
        assertEquals("", vegeta.getEntityData().func_74775_l("DCSNBTData").func_74779_i("CurrentProfile"));
    }
}
