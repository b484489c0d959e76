/*
 * Builds the screen for a GUI id on the client. Ids 0, 4 to 7 and 10 give the screen the player's
 * held stack together with the player. Ids 1, 2, 3 and 8 take only the player. The stack is read
 * at the moment the screen opens, so the screen works on whatever was held then.
 */
package me.francis.customitems.packets;

import cpw.mods.fml.common.network.IGuiHandler;

import me.francis.customitems.gui.CustomSkillsGui;
import me.francis.customitems.gui.CustomSkillsGui2;
import me.francis.customitems.gui.GuiBoosters;
import me.francis.customitems.gui.GuiPercentArmor;
import me.francis.customitems.gui.MultiToolGUI;
import me.francis.customitems.gui.PickaxeGUI;
import me.francis.customitems.gui.RPGSwordGui;
import me.francis.customitems.gui.RPGSwordGui2;
import me.francis.customitems.gui.RPGSwordGui3;
import me.francis.customitems.gui.RebirthGuiMain;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The ids passed to player.openGui. Every screen is client-only, so the server side has no
 * element. The item screens read the stack the player holds.
 */
public class MyGuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // Returning null for every id means no server-side container is paired with any of these
        // screens.
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // Id 9 has no case, so it falls to default like any unknown id and opens nothing.
        switch (ID) {
        case 0:
            return new PickaxeGUI(player.func_70694_bm(), player);
        case 1:
            return new GuiBoosters(player);
        case 2:
            return new CustomSkillsGui(player);
        case 3:
            return new CustomSkillsGui2(player);
        case 4:
            return new MultiToolGUI(player.func_70694_bm(), player);
        case 5:
            return new RPGSwordGui(player.func_70694_bm(), player);
        case 6:
            return new RPGSwordGui2(player.func_70694_bm(), player);
        case 7:
            return new RPGSwordGui3(player.func_70694_bm(), player);
        case 8:
            return new RebirthGuiMain(player);
        case 10:
            return new GuiPercentArmor(player.func_70694_bm(), player);
        default:
            return null;
        }
    }
}
