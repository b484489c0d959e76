/*
 * Shows a pickaxe's level, XP, upgrade points and four upgrade levels, all read from the stack's
 * Attributes compound, and lets the player spend points or respec them. Each button first sends an
 * action string to the server through Main.network. It then applies the same change to the local
 * compound, so the numbers change on the next frame. The draw method reads that compound every
 * frame, so the stack passed to the constructor must have a tag. Escape or E closes the screen,
 * and the game keeps running while it is open.
 */
package me.francis.customitems.gui;

import me.francis.customitems.Main;
import me.francis.customitems.RegItems;
import me.francis.customitems.gui.things.InvisButton;
import me.francis.customitems.packets.MyMessage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class PickaxeGUI extends GuiScreen {

    int guiWidth = 254;
    int guiHeight = 158;

    int tabWidth = 10;
    int tabHeight = 9;

    Minecraft field_146297_k = Minecraft.func_71410_x();
    EntityPlayer player;
    Item item;

    /**
     * XP needed per level, indexed by Level minus 1: at Level 3 the screen shows XP n/1000.
     */
    public int[] req = {100, 500, 1000, 1750, 2000, 2500, 3000, 5000, 10000};
    NBTTagCompound pickaxe;

    /**
     * The item field is set to RegItems.upPickaxe, not taken from the passed stack. The stack's
     * Attributes compound is kept for drawing and editing, so the stack must have a tag.
     */
    public PickaxeGUI(ItemStack item, EntityPlayer player) {
        this.item = RegItems.upPickaxe;
        this.player = player;
        this.pickaxe = item.field_77990_d.func_74775_l("Attributes");

    }

    @Override
    public void func_73863_a(int x, int y, float ticks) {
        int guiX = ((super.field_146294_l - guiWidth) / 2);
        int guiY = ((super.field_146295_m - guiHeight) / 2);

        String xpNeeded = "";

        // Levels 1 to 9 pick req[Level - 1]. Level 10 or above shows * because the table has nine
        // entries, and Level must be at least 1 for the lookup.
        if (pickaxe.func_74762_e("Level") < 10) xpNeeded = String.valueOf(req[pickaxe.func_74762_e("Level")-1]);
        else xpNeeded = "*";

        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        func_146276_q_();
        field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("recipes", "textures/gui/mainGui3.png"));
        func_73729_b(guiX, guiY, 0, 0, guiWidth, guiHeight);

        // The level line is drawn at 1.5 scale, so its position is divided by 1.5 first: (guiX /
        // 1.5 + 7) * 1.5 puts it at about guiX + 10.5 on screen. The push and pop stop the scale
        // from reaching the lines drawn after it.
        GL11.glPushMatrix();
        GL11.glScalef((float) 1.5, (float) 1.5, (float)1.5);
        field_146289_q.func_78276_b("Level: " +
                EnumChatFormatting.BLACK + pickaxe.func_74762_e("Level"), ((int)((guiX/1.5)) + 7), ((int)((guiY/1.5)) + 5), 14355468);

        GL11.glPopMatrix();
        field_146289_q.func_78276_b("Upgrading Points: " +
                EnumChatFormatting.BLACK + pickaxe.func_74762_e("UpgradePoints"), guiX + 130, guiY + 7, 14355468);

        field_146289_q.func_78276_b("XP: " +
                EnumChatFormatting.BLACK + pickaxe.func_74762_e("Experience") +
                EnumChatFormatting.DARK_GRAY + "/" + EnumChatFormatting.BLACK + xpNeeded, guiX + 130, guiY + 17, 14355468);

        // Each stat shows Max once it reaches its cap, the same caps the button handler checks:
        // Efficiency 20, Fortune 4, Night Vision 1 and Full Hunger 1.
        if (pickaxe.func_74762_e("Efficiency") < 20)
        field_146289_q.func_78276_b("Efficiency: " +
                EnumChatFormatting.BLACK + pickaxe.func_74762_e("Efficiency"), guiX + 35, guiY + 42, 14355468);
        else field_146289_q.func_78276_b("Efficiency: " +
        EnumChatFormatting.BLACK + "Max", guiX + 35, guiY + 42, 14355468);

        if (pickaxe.func_74762_e("Fortune") < 4)
        field_146289_q.func_78276_b("Fortune: " +
                EnumChatFormatting.BLACK + pickaxe.func_74762_e("Fortune"), guiX + 35, guiY + 65, 14355468);
        else field_146289_q.func_78276_b("Fortune: " +
                EnumChatFormatting.BLACK + "Max", guiX + 35, guiY + 65, 14355468);

        if (pickaxe.func_74762_e("NightVision") < 1)
        field_146289_q.func_78276_b("Night Vision: " +
                EnumChatFormatting.BLACK + pickaxe.func_74762_e("NightVision"), guiX + 35, guiY + 88, 14355468);
        else field_146289_q.func_78276_b("Night Vision: " +
                EnumChatFormatting.BLACK + "Max", guiX + 35, guiY + 88, 14355468);

        if (pickaxe.func_74762_e("FullHunger") < 1)
        field_146289_q.func_78276_b("Full Hunger: " +
                EnumChatFormatting.BLACK + pickaxe.func_74762_e("FullHunger"), guiX + 35, guiY + 110, 14355468);
        else field_146289_q.func_78276_b("Full Hunger: " +
                EnumChatFormatting.BLACK + "Max", guiX + 35, guiY + 110, 14355468);


        // The respec text is drawn at half scale, so (guiX / 0.5 + 362) * 0.5 = guiX + 181, to the
        // left of button 5 at guiX + 229.
        GL11.glPushMatrix();
        GL11.glScalef((float) 0.5, (float) 0.5, (float)0.5);
        field_146289_q.func_78276_b(EnumChatFormatting.BLACK + "Respec Upgrades:", ((int)((guiX/0.5)) + 362), ((int)((guiY/0.5)) + 110), 14355468);
        field_146289_q.func_78276_b(EnumChatFormatting.BLACK + "Reset all upgrades, but", ((int)((guiX/0.5)) + 350), ((int)((guiY/0.5)) + 120), 14355468);
        field_146289_q.func_78276_b(EnumChatFormatting.BLACK + "it costs you 100,000 TP.", ((int)((guiX/0.5)) + 350), ((int)((guiY/0.5)) + 130), 14355468);
        field_146289_q.func_78276_b(EnumChatFormatting.BLACK + "All Enchants are deleted.", ((int)((guiX/0.5)) + 350), ((int)((guiY/0.5)) + 140), 14355468);
        field_146289_q.func_78276_b(EnumChatFormatting.BLACK + "Press to confirm", ((int)((guiX/0.5)) + 360), ((int)((guiY/0.5)) + 170), 14355468);

        GL11.glPopMatrix();

        super.func_73863_a(x, y, ticks);
    }

    @Override
    public void func_73866_w_() {
        int guiX = ((super.field_146294_l - guiWidth) / 2);
        int guiY = ((super.field_146295_m - guiHeight) / 2);

        this.field_146292_n.clear();

        // Invisible buttons sit beside the stat rows they change: id 2 at y 39 beside Efficiency
        // (text at 42), 0 beside Fortune, 3 beside Night Vision and 4 beside Full Hunger; 5 is the
        // respec control. No button uses id 1.
        GuiButton button0 = new InvisButton(0, guiX + 122, guiY + 62, 15, 14, "");
        GuiButton button2 = new InvisButton(2, guiX + 122, guiY + 39, 15, 14, "");
        GuiButton button3 = new InvisButton(3, guiX + 122, guiY + 85, 15, 14, "");
        GuiButton button4 = new InvisButton(4, guiX + 122, guiY + 108, 15, 14, "");
        GuiButton button5 = new InvisButton(5, guiX + 229, guiY + 80, 15, 14, "");

        this.field_146292_n.add(button0);
        this.field_146292_n.add(button2);
        this.field_146292_n.add(button3);
        this.field_146292_n.add(button4);
        this.field_146292_n.add(button5);

        super.func_73866_w_();

    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // Uses the local client player for the respec TP check rather than the player given to the
        // constructor.
        player = field_146297_k.field_71439_g;
        switch (button.field_146127_k) {

            case 0:

                // The request is sent before the local checks, so it reaches the server even when
                // the local points or cap check fails; the local edit only updates what is
                // displayed.
                Main.network.sendToServer(new MyMessage("upgradeFortune"));

                if (pickaxe.func_74762_e("UpgradePoints") > 0) {
                    if (pickaxe.func_74762_e("Fortune") < 4) {
                        pickaxe.func_74768_a("UpgradePoints", pickaxe.func_74762_e("UpgradePoints") - 1);
                        pickaxe.func_74768_a("Fortune", pickaxe.func_74762_e("Fortune") + 1);
                    }
                }
                break;

            case 2:
                    Main.network.sendToServer(new MyMessage("upgradeEfficiency"));

                if (pickaxe.func_74762_e("UpgradePoints") > 0) {
                    if (pickaxe.func_74762_e("Efficiency") < 20) {
                        pickaxe.func_74768_a("UpgradePoints", pickaxe.func_74762_e("UpgradePoints") - 1);
                        // Efficiency rises by 2 per point, so going from 0 to the cap of 20 costs
                        // 10 points.
                        pickaxe.func_74768_a("Efficiency", pickaxe.func_74762_e("Efficiency") + 2);
                    }
                }
                break;

            case 3:
                Main.network.sendToServer(new MyMessage("upgradeNightVision"));

                if (pickaxe.func_74762_e("UpgradePoints") > 0) {
                    if (pickaxe.func_74762_e("NightVision") < 1) {
                        pickaxe.func_74768_a("UpgradePoints", pickaxe.func_74762_e("UpgradePoints") - 1);
                        pickaxe.func_74768_a("NightVision", pickaxe.func_74762_e("NightVision") + 1);
                    }
                }
                break;

            case 4:
                Main.network.sendToServer(new MyMessage("upgradeFullHunger"));

                if (pickaxe.func_74762_e("UpgradePoints") > 0) {
                    if (pickaxe.func_74762_e("FullHunger") < 1) {
                        pickaxe.func_74768_a("UpgradePoints", pickaxe.func_74762_e("UpgradePoints") - 1);
                        pickaxe.func_74768_a("FullHunger", pickaxe.func_74762_e("FullHunger") + 1);
                    }
                }
                break;

            case 5:
                Main.network.sendToServer(new MyMessage("respecPoints"));

                // Mirror the server-side respec locally so the screen shows the reset values
                NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
                // A respec costs 100000 jrmcTPint. With 120000, the player keeps 20000, all four
                // upgrades go to 0 and UpgradePoints is set to Level. Below 100000 nothing changes
                // locally.
                if (nbt.func_74762_e("jrmcTPint") >= 100000) {
                    pickaxe.func_74768_a("Fortune", 0);
                    pickaxe.func_74768_a("NightVision", 0);
                    pickaxe.func_74768_a("FullHunger", 0);
                    pickaxe.func_74768_a("Efficiency", 0);
                    pickaxe.func_74768_a("UpgradePoints", pickaxe.func_74762_e("Level"));
                    nbt.func_74768_a("jrmcTPint", nbt.func_74762_e("jrmcTPint") - 100000);
                }
                // The screen closes after a respec press whether or not the local TP check passed.
                field_146297_k.func_147108_a(null);
                break;

        }
        super.func_146284_a(button);
    }

    @Override
    protected void func_73869_a(char c, int key) {
        switch (key) {
            // Escape and E both close the screen; the superclass still receives the key
            // afterwards.
            case Keyboard.KEY_ESCAPE:
                field_146297_k.func_147108_a(null);
                break;
            case Keyboard.KEY_E:
                field_146297_k.func_147108_a(null);
                break;
        }
        super.func_73869_a(c, key);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
