/*
 * Client-side key input listener that responds to the booster key binding by showing a GuiBoosters
 * screen.
 */
package me.francis.customitems.packets;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import me.francis.customitems.gui.GuiBoosters;

import net.minecraft.client.Minecraft;

public class KeyBindPressed {
    // Opens the boosters screen when the booster key is pressed
    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void handleKeyInputEvent(InputEvent.KeyInputEvent event){
        // KeyHandler.boosterKeybind is read as a static field, so it must be assigned before any
        // key event reaches this handler.
        if(KeyHandler.boosterKeybind.func_151468_f()){
            // The new GuiBoosters receives field_71439_g from the Minecraft.func_71410_x() result.
            Minecraft.func_71410_x().func_147108_a(new GuiBoosters(Minecraft.func_71410_x().field_71439_g));
        }
    }
}
