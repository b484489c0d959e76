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

import org.lwjgl.opengl.GL11;

public class MultiToolGUI extends GuiScreen {

    /**
     * The panel is 256 by 159 pixels and is centred on screen from these two sizes; the blits in
     * the draw method take their texture regions from the fields below.
     */
    int guiWidth = 256;
    int guiHeight = 159;
    int tabWidth = 10;
    int tabHeight = 9;
    int boxWidth = 100;
    int boxHeight = 15;
    /**
     * Vertical offset in the extras texture where the value-box sprite starts; each of the seven
     * upgrade rows blits a region boxWidth by boxHeight taken from there.
     */
    int boxStart = 204;
    int buttonSize = 14;
    /**
     * Vertical offset in the extras texture of the plus-button sprite, drawn buttonSize pixels
     * square at x 119 in each row, where the invisible buttons are placed.
     */
    int plusButton = 159;
    int respecBoxStart = 0;
    int respecBoxHeight = 46;
    int respecBoxWidth = 73;

    /**
     * The screen's client handle is set to the running client instance; textures are bound through
     * it, the player is read from it, and the screen is closed through it.
     */
    Minecraft field_146297_k = Minecraft.func_71410_x();
    EntityPlayer player;
    Item item;

    /**
     * XP needed for the next level, indexed by the current Level, so Level 0 needs 50 and Level 3
     * needs req[3] = 1000; from Level 10 up there is no entry and "*" is shown instead.
     */
    public int[] req = {50, 100, 500, 1000, 1800, 2000, 2500, 3000, 5050, 10000};


    /**
     * Upgrade data for the tool: level, experience, upgrade points, seven upgrade counters and the
     * silk touch toggle; the draw method reads it every frame and the button handler edits it.
     */
    NBTTagCompound pickaxe;

    /**
     * constructor for the class, gets the nbt data for the item
     * @param item the item
     * @param player the player
     */
    public MultiToolGUI(ItemStack item, EntityPlayer player){

        // The item field is set to the registered multi-tool whatever the passed stack holds; only
        // the stack's tag is read.
        this.item = RegItems.upMultiTool;
        this.player = player;
        // Takes the "Attributes" compound from the stack's tag; every upgrade key the screen shows
        // or edits lives in this compound.
        pickaxe = item.field_77990_d.func_74775_l("Attributes");

    }

    /**
     * draws the gui and the current upgrade values
     * @param x x location of mouse
     * @param y y location of mouse
     * @param ticks amount of ticks
     */
    @Override
    public void func_73863_a(int x, int y, float ticks){

        // Centres the panel, e.g. a 480-wide screen gives guiX = (480 - 256) / 2 = 112; the button
        // setup uses the same formula, so drawn plus sprites and clickable areas stay aligned.
        int guiX = (field_146294_l - guiWidth) / 2;
        int guiY = (field_146295_m - guiHeight) / 2;
        String xpNeeded = "";

        // Level is used as an index into req, so only levels 0 to 9 look up a number.
        if (pickaxe.func_74762_e("Level") < 10) {
        	xpNeeded = String.valueOf(req[pickaxe.func_74762_e("Level")]);
        } else {
        	xpNeeded = "*";
        }

        //draw background
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        func_146276_q_();
        // The main panel is drawn first, then the respec box from the second texture at offset
        // (169, 50); the seven rows below all come from that second texture, which stays bound.
        field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("recipes", "textures/gui/guiMultiTool.png"));
        func_73729_b(guiX, guiY, 0, 0, guiWidth, guiHeight);
        field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("recipes", "textures/gui/guiExtras.png"));
        func_73729_b(guiX + 169, guiY + 50, 0, respecBoxStart, respecBoxWidth, respecBoxHeight);

        // Rows step 17 pixels down from y 29; each plus sprite sits at x 119, and its y matches
        // the invisible button made for that row in the button setup.
        func_73729_b(guiX + 16, guiY + 29, 0, boxStart, boxWidth, boxHeight);
        func_73729_b(guiX + 119, guiY + 30, 0, plusButton, buttonSize, buttonSize);

        func_73729_b(guiX + 16, guiY + 46, 0, boxStart, boxWidth, boxHeight);
        func_73729_b(guiX + 119, guiY + 47, 0, plusButton, buttonSize, buttonSize);

        func_73729_b(guiX + 16, guiY + 63, 0, boxStart, boxWidth, boxHeight);
        func_73729_b(guiX + 119, guiY + 65, 0, plusButton, buttonSize, buttonSize);

        func_73729_b(guiX + 16, guiY + 80, 0, boxStart, boxWidth, boxHeight);
        func_73729_b(guiX + 119, guiY + 81, 0, plusButton, buttonSize, buttonSize);

        func_73729_b(guiX + 16, guiY + 97, 0, boxStart, boxWidth, boxHeight);
        func_73729_b(guiX + 119, guiY + 98, 0, plusButton, buttonSize, buttonSize);

        func_73729_b(guiX + 16, guiY + 114, 0, boxStart, boxWidth, boxHeight);
        func_73729_b(guiX + 119, guiY + 115, 0, plusButton, buttonSize, buttonSize);

        func_73729_b(guiX + 16, guiY + 131, 0, boxStart, boxWidth, boxHeight);
        func_73729_b(guiX + 119, guiY + 132, 0, plusButton, buttonSize, buttonSize);

        // The push and pop around the row text keep any matrix change here from reaching the
        // half-scale block or the buttons drawn by the superclass.
        GL11.glPushMatrix();
        GL11.glScalef(1, 1, 1);
        field_146289_q.func_78276_b("Level: " + EnumChatFormatting.BLACK + pickaxe.func_74762_e("Level"), guiX + 15, guiY + 5, 0xDB0C0C);
        field_146289_q.func_78276_b("UP: " + EnumChatFormatting.BLACK + pickaxe.func_74762_e("UpgradePoints"), guiX + 65, guiY + 5, 0xDB0C0C);
        field_146289_q.func_78276_b("XP: " + EnumChatFormatting.BLACK + pickaxe.func_74762_e("Experience") + EnumChatFormatting.DARK_GRAY + "/" + EnumChatFormatting.BLACK + xpNeeded, guiX + 24, guiY + 15, 0xDB0C0C);
        // Each row shows its counter until it reaches that upgrade's cap, then "Max" drawn 3
        // pixels further left. The caps are Efficiency 20, Fortune 5, Night Vision 1, Full Hunger
        // 1, Fire Aspect 3, Looting 5 and Silk Touch 1, the same limits the button handler checks
        // before raising a value.
        if(pickaxe.func_74762_e("Efficiency") < 20) {
            field_146289_q.func_78276_b("Efficiency: ",guiX + 35, guiY + 33, 0xDB0C0C);
            field_146289_q.func_78276_b("" + EnumChatFormatting.BLACK + pickaxe.func_74762_e("Efficiency"), guiX + 100, guiY + 33, 0xDB0C0C);
        }else{
            field_146289_q.func_78276_b("Efficiency: ",guiX + 35, guiY + 33, 0xDB0C0C);
            field_146289_q.func_78276_b("" + EnumChatFormatting.BLACK + "Max", guiX + 97, guiY + 33, 0xDB0C0C);
        }
        if(pickaxe.func_74762_e("Fortune") < 5) {
            field_146289_q.func_78276_b("Fortune: ",guiX + 35, guiY + 50, 0xDB0C0C);
            field_146289_q.func_78276_b("" + EnumChatFormatting.BLACK + pickaxe.func_74762_e("Fortune"), guiX + 100, guiY + 50, 0xDB0C0C);
        }else{
            field_146289_q.func_78276_b("Fortune: ",guiX + 35, guiY + 50, 0xDB0C0C);
            field_146289_q.func_78276_b("" + EnumChatFormatting.BLACK + "Max", guiX + 97, guiY + 50, 0xDB0C0C);
        }
        if(pickaxe.func_74762_e("NightVision") < 1) {
            field_146289_q.func_78276_b("Night Vision: ",guiX + 35, guiY + 67, 0xDB0C0C);
            field_146289_q.func_78276_b("" + EnumChatFormatting.BLACK + pickaxe.func_74762_e("NightVision"), guiX + 100, guiY + 67, 0xDB0C0C);
        }else{
            field_146289_q.func_78276_b("Night Vision: ",guiX + 35, guiY + 67, 0xDB0C0C);
            field_146289_q.func_78276_b("" + EnumChatFormatting.BLACK + "Max", guiX + 97, guiY + 67, 0xDB0C0C);
        }
        if(pickaxe.func_74762_e("FullHunger") < 1) {
            field_146289_q.func_78276_b("Full Hunger: ",guiX + 35, guiY + 84, 0xDB0C0C);
            field_146289_q.func_78276_b("" + EnumChatFormatting.BLACK + pickaxe.func_74762_e("FullHunger"), guiX + 100, guiY + 84, 0xDB0C0C);
        }else{
            field_146289_q.func_78276_b("Full Hunger: ",guiX + 35, guiY + 84, 0xDB0C0C);
            field_146289_q.func_78276_b("" + EnumChatFormatting.BLACK + "Max",guiX + 97, guiY + 84, 0xDB0C0C);
        }
        if(pickaxe.func_74762_e("FireAspect") < 3) {
            field_146289_q.func_78276_b("Fire Aspect: ",guiX + 35, guiY + 101, 0xDB0C0C);
            field_146289_q.func_78276_b("" + EnumChatFormatting.BLACK + pickaxe.func_74762_e("FireAspect"), guiX + 100, guiY + 101, 0xDB0C0C);
        }else{
        	field_146289_q.func_78276_b("Fire Aspect: ", guiX + 35, guiY + 101, 0xDB0C0C);
            field_146289_q.func_78276_b("" + EnumChatFormatting.BLACK + "Max", guiX + 97, guiY + 101, 0xDB0C0C);
        }
        if(pickaxe.func_74762_e("Looting") < 5) {
            field_146289_q.func_78276_b("Looting: ",guiX + 35, guiY + 118, 0xDB0C0C);
            field_146289_q.func_78276_b("" + EnumChatFormatting.BLACK + pickaxe.func_74762_e("Looting"), guiX + 100, guiY + 118, 0xDB0C0C);
        }else{
            field_146289_q.func_78276_b("Looting: ",guiX + 35, guiY + 118, 0xDB0C0C);
            field_146289_q.func_78276_b("" + EnumChatFormatting.BLACK + "Max", guiX + 97, guiY + 118, 0xDB0C0C);
        }
        if(pickaxe.func_74762_e("SilkTouch") < 1) {
            field_146289_q.func_78276_b("Silk Touch: ",guiX + 35, guiY + 135, 0xDB0C0C);
            field_146289_q.func_78276_b("" + EnumChatFormatting.BLACK + pickaxe.func_74762_e("SilkTouch"), guiX + 100, guiY + 135, 0xDB0C0C);
        }else{
            field_146289_q.func_78276_b("Silk Touch: ",guiX + 35, guiY + 135, 0xDB0C0C);
            // Once silk touch is owned the row shows the toggle instead of a count: only the exact
            // text "false", in any case, shows "Off"; any other value shows "On".
            if(pickaxe.func_74779_i("SilkTouchToggle").equalsIgnoreCase("false")){
                field_146289_q.func_78276_b("" + EnumChatFormatting.BLACK + "Off", guiX + 97, guiY + 135, 0xDB0C0C);
            }else{
                field_146289_q.func_78276_b("" + EnumChatFormatting.BLACK + "On", guiX + 97, guiY + 135, 0xDB0C0C);
            }
        }

        GL11.glPopMatrix();

        // Under half scale every coordinate is doubled before drawing, so guiX / 0.5 cancels the
        // scale and 362 lands 181 screen pixels right of guiX, and 111 lands 55.5 pixels down,
        // inside the respec box that starts at guiY + 50.
        GL11.glPushMatrix();
        GL11.glScalef(0.5F, 0.5F, 0.5F);
        field_146289_q.func_78276_b(EnumChatFormatting.BLACK + "Respec Upgrades:", 362 + (int) (guiX/0.5 ), 111 + (int) (guiY/0.5) , 0xDB0C0C);
        field_146289_q.func_78276_b(EnumChatFormatting.BLACK + "Reset all upgrades, but",(350 + (int) (guiX/0.5)), (121 + (int) (guiY/0.5)), 0xDB0C0C);
        field_146289_q.func_78276_b(EnumChatFormatting.BLACK + "it costs you 100,000 TP.",(350 + (int) (guiX/0.5)), (131 + (int) (guiY/0.5)), 0xDB0C0C);
        field_146289_q.func_78276_b(EnumChatFormatting.BLACK + "All Enchants are deleted.",(350 + (int) (guiX/0.5)), (141 + (int) (guiY/0.5)), 0xDB0C0C);

        field_146289_q.func_78276_b(EnumChatFormatting.BLACK + "Press to confirm", 360 + (int) (guiX/0.5), 171 + (int) (guiY/0.5), 0xDB0C0C);
        GL11.glPopMatrix();
        // The superclass draws the button list after the panel, so the buttons render on top; they
        // are invisible, so only the sprites drawn above show.
        super.func_73863_a(x, y, ticks);

    }

    /**
     * creates the buttons that are clicked for the upgrades
     */
    @Override
    public void func_73866_w_() { //button creation
        // Same centring as the draw method, so each button lands on its plus sprite.
        int guiX = (field_146294_l - guiWidth) / 2;
        int guiY = (field_146295_m - guiHeight) / 2;
        // The list is cleared first, so running this setup again, as after a resize, does not
        // stack duplicate buttons.
        field_146292_n.clear();

        // Button ids are not in row order: 2 is Efficiency, 0 Fortune, 3 Night Vision, 4 Full
        // Hunger, 6 Fire Aspect, 7 Looting and 8 Silk Touch. The button handler switches on these
        // ids, so an id change here must also be made there.
        GuiButton button2 = new InvisButton(2, guiX + 119, guiY + 30 , 15, 14, "");
        GuiButton button0 = new InvisButton(0, guiX + 119, guiY + 47 , 15, 14, "");
        GuiButton button3 = new InvisButton(3, guiX + 119, guiY + 65 , 15, 14, "");
        GuiButton button4 = new InvisButton(4, guiX + 119, guiY + 81 , 15, 14, "");
        GuiButton button6 = new InvisButton(6, guiX + 119, guiY + 98 , 15, 14, "");
        GuiButton button7 = new InvisButton(7, guiX + 119, guiY + 115 , 15, 14, "");
        GuiButton button8 = new InvisButton(8, guiX + 119, guiY + 132 , 15, 14, "");
        // Id 5 is the respec confirm button, at (229, 80) inside the respec box drawn at (169,
        // 50).
        GuiButton button5 = new InvisButton(5, guiX + 229, guiY + 80 , 15, 14, "");

        field_146292_n.add(button2);
        field_146292_n.add(button0);
        field_146292_n.add(button3);
        field_146292_n.add(button4);
        field_146292_n.add(button5);
        field_146292_n.add(button6);
        field_146292_n.add(button7);
        field_146292_n.add(button8);



        // The superclass setup runs after the list is filled.
        super.func_73866_w_();
    }

    /**
     * gets the button ids from the initialiser and upgrades the corresponding section
     * @param button the button pressed
     */
    @Override
    protected void func_146284_a(GuiButton button) { //button methods


        // The player is read again from the client on each press; the respec case reads its
        // persisted data.
        player = field_146297_k.field_71439_g;
        switch (button.field_146127_k) { //id from initializer

            case 0 :
                // Each case sends its request to the server first and does so whether or not the
                // local check passes; the edits to pickaxe that follow mirror the expected result,
                // so the screen shows the new values at once.
                Main.network.sendToServer(new MyMessage("upgradeFortune")); //packet to server for NBT data

                if (pickaxe.func_74762_e("UpgradePoints") > 0 && pickaxe.func_74762_e("Fortune") < 5) { //makes sure there are enough upgrade points and the level isn't maxed
                    pickaxe.func_74768_a("UpgradePoints", pickaxe.func_74762_e("UpgradePoints")  - 1);
                    pickaxe.func_74768_a("Fortune", pickaxe.func_74762_e("Fortune") + 1);
                } break;

            case 2 :
                Main.network.sendToServer(new MyMessage("upgradeEfficiency"));
                // Efficiency costs one point but rises by 2, so from 0 it takes ten presses to
                // reach 20 and show "Max".
                if (pickaxe.func_74762_e("UpgradePoints") > 0 && pickaxe.func_74762_e("Efficiency") < 20) {
                    pickaxe.func_74768_a("UpgradePoints", pickaxe.func_74762_e("UpgradePoints") - 1);
                    pickaxe.func_74768_a("Efficiency", pickaxe.func_74762_e("Efficiency") + 2);
                } break;

            case 3 :
                Main.network.sendToServer(new MyMessage("upgradeNightVision"));
                if (pickaxe.func_74762_e("UpgradePoints") > 0 && pickaxe.func_74762_e("NightVision") < 1){
                    pickaxe.func_74768_a("UpgradePoints", pickaxe.func_74762_e("UpgradePoints") - 1);
                    pickaxe.func_74768_a("NightVision", pickaxe.func_74762_e("NightVision") + 1);
                } break;

            case 4 :
                Main.network.sendToServer(new MyMessage("upgradeFullHunger"));
                if (pickaxe.func_74762_e("UpgradePoints") > 0 && pickaxe.func_74762_e("FullHunger") < 1){
                    pickaxe.func_74768_a("UpgradePoints", pickaxe.func_74762_e("UpgradePoints") - 1);
                    pickaxe.func_74768_a("FullHunger", pickaxe.func_74762_e("FullHunger") + 1);
                } break;

            // Respec costs 100000 from the player's jrmcTpint, matching the "100,000 TP" text. It
            // zeroes all seven upgrades and refunds one point per Level. The screen is closed
            // whether or not the player could pay.
            case 5:
                Main.network.sendToServer(new MyMessage("respecPoints"));
                // The respec check reads jrmcTpint from the "PlayerPersisted" compound in the
                // client player's entity data, and the deduction below is written back into that
                // same compound.
                NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");

                if (nbt.func_74762_e("jrmcTpint") >= 100000) {
                    pickaxe.func_74768_a("Fortune", 0);
                    pickaxe.func_74768_a("NightVision", 0);
                    pickaxe.func_74768_a("FullHunger", 0);
                    pickaxe.func_74768_a("Efficiency", 0);
                    pickaxe.func_74768_a("FireAspect", 0);
                    pickaxe.func_74768_a("Looting", 0);
                    pickaxe.func_74768_a("SilkTouch", 0);
                    // Points are set to the current Level, not added, so any points left unspent
                    // are not kept: a Level 7 tool with 2 unspent points ends with 7.
                    pickaxe.func_74768_a("UpgradePoints", pickaxe.func_74762_e("Level"));
                    nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint") - 100000);
                } field_146297_k.func_147108_a(null); break;

            case 6 :
                Main.network.sendToServer(new MyMessage("upgradeFireaspect"));
                if (pickaxe.func_74762_e("UpgradePoints") > 0 && pickaxe.func_74762_e("FireAspect") < 3) {
                    pickaxe.func_74768_a("UpgradePoints", pickaxe.func_74762_e("UpgradePoints") - 1);
                    pickaxe.func_74768_a("FireAspect", pickaxe.func_74762_e("FireAspect") + 1);
                } break;

            case 7 :
                Main.network.sendToServer(new MyMessage("upgradeLooting"));
                if (pickaxe.func_74762_e("UpgradePoints") > 0 && pickaxe.func_74762_e("Looting") < 5) {
                    pickaxe.func_74768_a("UpgradePoints", pickaxe.func_74762_e("UpgradePoints") - 1);
                    pickaxe.func_74768_a("Looting", pickaxe.func_74762_e("Looting") + 1);
                } break;

            case 8 :
                Main.network.sendToServer(new MyMessage("upgradeSilkTouch"));

                // Owning silk touch turns this button into a toggle with no point cost: "true", in
                // any case, becomes "false", and any other value becomes "true".
                if (pickaxe.func_74762_e("SilkTouch") >= 1) {
                    if (pickaxe.func_74779_i("SilkTouchToggle").equalsIgnoreCase("true")) {
                        pickaxe.func_74778_a("SilkTouchToggle", "false");
                    } else {
                        pickaxe.func_74778_a("SilkTouchToggle", "true");
                    }
                } else if (pickaxe.func_74762_e("UpgradePoints") > 0) {
                    if (pickaxe.func_74762_e("SilkTouch") < 1) {
                        // Buying silk touch needs at least one point and sets the counter to 1,
                        // after which presses take the toggle branch above.
                        pickaxe.func_74768_a("UpgradePoints", pickaxe.func_74762_e("UpgradePoints") - 1);
                        pickaxe.func_74768_a("SilkTouch", pickaxe.func_74762_e("SilkTouch") + 1);
                    }
                    else {
                        if (pickaxe.func_74779_i("SilkTouchToggle").equalsIgnoreCase("true")) {
                            pickaxe.func_74778_a("SilkTouchToggle", "false");
                        } else {
                            pickaxe.func_74778_a("SilkTouchToggle", "true");
                        }
                    }
                } break;
        }

        // Lets the superclass handle the press after the switch, including ids that match no case.
        super.func_146284_a(button);
    }

    /**
     * closes the gui if the key is escape or key code 18
     * @param c the typed character
     * @param key the key being pressed
     */
    @Override
    protected void func_73869_a(char c, int key) {

        // Key code 1 is Escape; it and key code 18 both close the screen by setting the client's
        // current screen to null.
        switch (key){
            case 1: {
                field_146297_k.func_147108_a(null);
                break;
            }
            case 18: {
                field_146297_k.func_147108_a(null);
                break;
            }
        }

        // Keys are still passed to the superclass after this switch, even when the screen was
        // already closed.
        super.func_73869_a(c, key);
    }

    /**
     * Returning false keeps the game running while this screen is open.
     */
    public boolean func_73868_f() {
        return false;
    }

}
