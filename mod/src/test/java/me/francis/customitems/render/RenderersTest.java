/*
 * Starts a client with this mod loaded, joins as Steve, and renders through each registered path.
 * Three mobs go through RenderManager. Six weapons go through their Forge item renderers, which
 * must handle EQUIPPED but not INVENTORY. ClientProxy's armour models for ids 9, 10 and 0 are
 * type-checked and then rendered. A crash or a failed assertion in any renderer fails the single
 * test.
 */
package me.francis.customitems.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.relauncher.Side;

import host.ModLoader;

import me.francis.customitems.Main;
import me.francis.customitems.RegItems;
import me.francis.customitems.entities.mob.EntityImp;
import me.francis.customitems.entities.mob.EntityShadowMonster;
import me.francis.customitems.entities.mob.EntityShadowMonsterBoss;
import me.francis.customitems.model.ModelBipedMultiLayer;
import me.francis.customitems.proxy.ClientProxy;
import me.francis.customitems.render.armor.ZenoArmorModel;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

/** ClientProxy's mob, weapon and armour-model renderers render on a started client. */
public class RenderersTest {

    private static EntityPlayer steve;

    @BeforeClass
    public static void startClient() throws Exception {
        // Runs once for the class. The joined player's world is used to build the mobs, and the
        // player is the holder of each rendered weapon.
        steve = ModLoader.start(Main.class, Side.CLIENT, new File("target/test-run/render-config")).join("Steve");
    }

    @Test
    public void mobsWeaponsAndArmourModelsRender() throws Exception {
        Entity[] mobs = {new EntityShadowMonster(steve.field_70170_p), new EntityShadowMonsterBoss(steve.field_70170_p),
                new EntityImp(steve.field_70170_p)};
        for (Entity mob : mobs) {
            // The render call's boolean result must be true. The class name is the failure
            // message, so a failure names the mob.
            assertTrue(mob.getClass().getSimpleName(), RenderManager.field_78727_a.func_147940_a(mob, 0, 0, 0, 0f, 1f));
        }

        Item[] weapons = {RegItems.zachScythe, RegItems.nozarashi, RegItems.tathagata, RegItems.danma, RegItems.yeoui,
                RegItems.spiritSword};
        for (Item weapon : weapons) {
            ItemStack stack = new ItemStack(weapon);
            IItemRenderer renderer = MinecraftForgeClient.getItemRenderer(stack, ItemRenderType.EQUIPPED);
            // The failure message is the weapon's unlocalized name.
            assertTrue(weapon.func_77658_a(), renderer.handleRenderType(stack, ItemRenderType.EQUIPPED));
            assertFalse(weapon.func_77658_a(), renderer.handleRenderType(stack, ItemRenderType.INVENTORY));
            renderer.renderItem(ItemRenderType.EQUIPPED, stack, steve);
        }

        // getClass() is compared exactly, so a subclass would fail. Id 9 gives ZenoArmorModel, 10
        // gives ModelBipedMultiLayer, and 0 gives a plain ModelBiped.
        assertEquals(ZenoArmorModel.class, ClientProxy.getArmorModel1(9).getClass());
        assertEquals(ModelBipedMultiLayer.class, ClientProxy.getArmorModel1(10).getClass());
        assertEquals(ModelBiped.class, ClientProxy.getArmorModel1(0).getClass());
        for (int id : new int[] {9, 10, 0}) {
            // All motion and angle arguments are 0, and the scale 0.0625 is 1/16, the usual model
            // scale.
            ClientProxy.getArmorModel1(id).func_78088_a(steve, 0f, 0f, 0f, 0f, 0f, 0.0625f);
        }
    }
}
