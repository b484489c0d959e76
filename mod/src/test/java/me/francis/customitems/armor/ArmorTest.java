/*
 * Checks the armour's registration data and its effect in the world on the shared server. The
 * first test looks up each suit piece by registry name, checks its armour slot and the texture
 * path it returns, then checks the single-slot pieces and the cheese set's total protection. The
 * second test places players around a wearer of the Enigma mask and runs world updates on them,
 * with the static DCSConfig.enigmaMaskSlowdown switch first off and then on.
 */
package me.francis.customitems.armor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.RegItems;
import me.francis.customitems.ServerTest;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

/** The suits and the Enigma mask worn by a player (and the mask's tick handler). */
public class ArmorTest extends ServerTest {

    @Test
    public void eachSuitPieceIsRegisteredForItsSlotWithItsOwnTextureSheet() {
        // Each pair is a suit's registry prefix and its texture file prefix, for example "Piccolo"
        // items use "demonclan" sheets.
        String[][] suits = {{"God", "beerus"}, {"Zeno", "zeno"}, {"Piccolo", "demonclan"}, {"Demon", "mira"}, {"Kale", "kale"}};
        String[] pieces = {"Chest", "Legs", "Boots"};
        for (String[] suit : suits) {
            // Types 1, 2 and 3 are chest, legs and boots, and each must equal the item's armour
            // slot field.
            for (int type = 1; type <= 3; type++) {
                Item item = GameRegistry.findItem(suit[0] + pieces[type - 1]);
                assertEquals(suit[0] + pieces[type - 1], type, ((ItemArmor) item).field_77881_a);
                // Only leggings (type 2) use the second sheet "_2jbra.png"; chest and boots share
                // "_1.png".
                String sheet = type == 2 ? suit[1] + "_2jbra.png" : suit[1] + "_1.png";
                assertEquals("recipes:textures/models/armor/" + sheet, item.getArmorTexture(new ItemStack(item), steve, type, null));
            }
        }
        assertEquals(0, ((ItemArmor) ModArmor.turban).field_77881_a);
        assertEquals("recipes:textures/models/armor/turban.png", ModArmor.turban.getArmorTexture(new ItemStack(ModArmor.turban), steve, 0, null));
        assertEquals(0, ((ItemArmor) ModArmor.enigmaMask).field_77881_a);
        // The cheese set picks its sheet from the slot alone, so a null stack is enough: slot 2
        // uses layer 2 and the head uses layer 1.
        assertEquals("recipes:textures/models/armor/cheeselayer2.png", RegItems.cheeseLeggings.getArmorTexture(null, steve, 2, null));
        assertEquals("recipes:textures/models/armor/cheeselayer1.png", RegItems.cheeseHelmet.getArmorTexture(null, steve, 0, null));
        // The protection values of the four cheese pieces add up to 34.
        assertEquals(34, ((ItemArmor) RegItems.cheeseHelmet).field_77879_b + ((ItemArmor) RegItems.cheeseChestplate).field_77879_b
                + ((ItemArmor) RegItems.cheeseLeggings).field_77879_b + ((ItemArmor) RegItems.cheeseBoots).field_77879_b);
    }

    @Test
    public void enigmaMaskSlowsItsWearerAndThePlayersNearUnlessImmuneOrSwitchedOff() {
        EntityPlayerMP wearer = join("Masked");
        EntityPlayerMP near = join("Near");
        EntityPlayerMP immune = join("Immune");
        EntityPlayerMP far = join("Far");
        // Near is about 7 blocks away, Immune 5 and Far 50, so only Far is outside the mask's
        // reach.
        near.func_70107_b(5, 0, 5);
        immune.func_70107_b(-5, 0, 0);
        far.func_70107_b(50, 0, 0);
        // This persisted flag makes a player immune to the slowdown even when near the wearer.
        persisted(immune).func_74778_a("DCSCustomSkillImmunity", "true");
        wearer.field_71071_by.field_70460_b[3] = new ItemStack(ModArmor.enigmaMask);

        DCSConfig.enigmaMaskSlowdown = false;
        // One world update of the wearer runs the mask's tick; while the switch is off it slows no
        // one, not even the wearer.
        wearer.field_70170_p.func_72870_g(wearer);
        assertFalse(wearer.func_70644_a(Potion.field_76421_d));

        DCSConfig.enigmaMaskSlowdown = true;
        try {
            wearer.field_70170_p.func_72870_g(wearer);
            // The slowness amplifier is 2, given both to the wearer and to the player nearby.
            assertEquals(2, wearer.func_70660_b(Potion.field_76421_d).func_76458_c());
            assertEquals(2, near.func_70660_b(Potion.field_76421_d).func_76458_c());
            assertFalse(immune.func_70644_a(Potion.field_76421_d));
            assertFalse(far.func_70644_a(Potion.field_76421_d));

            // a player without the mask is slowed by a wearer near them on their own tick too
            EntityPlayerMP other = join("Other");
            other.func_70107_b(1, 0, 1);
            // The update here is the other player's own, not the wearer's, so the mask's effect is
            // also checked from the side of the player who is near.
            other.field_70170_p.func_72870_g(other);
            assertTrue(other.func_70644_a(Potion.field_76421_d));
        } finally {
            // Resets the static switch even when an assertion fails, because other tests share it.
            DCSConfig.enigmaMaskSlowdown = false;
        }
    }
}
