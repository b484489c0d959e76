/*
 * Shows the personal and server boost values as percentages on a centred 256x159 panel, with a
 * next-page arrow that opens gui id 8. The render method calls
 * Reference.sendPacketOpen("sendTheDamnBoosterToClient") on each frame and then prints the static
 * fields personalBoost and serverBoost, which this class never assigns. Each value is treated as a
 * fraction, where 0.25 prints as "+25%", and values above 1 switch to a slightly smaller text
 * scale. Clicks pass through the action handler, and key codes 1 and 18 close the screen.
 */
package me.francis.customitems.gui;

import me.francis.customitems.Main;
import me.francis.customitems.gui.things.InvisButton;
import me.francis.customitems.packets.MyMessage;
import me.francis.customitems.references.Reference;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiBoosters extends GuiScreen {


    int guiWidth = 256;
    int guiHeight = 159;
    int tabWidth = 10;
    int tabHeight = 9;
    int boxWidth = 100;
    int boxHeight = 15;
    /**
     * Texture rows at column 0 for the box and icon graphics; only nextPage is drawn in this
     * screen.
     */
    int boxStart = 204;
    int buttonSize = 14;
    int plusButton = 159;
    int minusButton = 144;
    int nextPage = 174;
    int previousPage = 189;
    /**
     * Fractions of one: (int)(personalBoost * 100) truncates, so 0.333 prints "+33%" and 1.5
     * prints "+150%".
     */
    public static double personalBoost = 0.0D;
    public static double serverBoost = 0.0D;

    EntityPlayer player;

    public GuiBoosters(EntityPlayer player) {
        this.player = player;
    }

    public void func_73863_a(int x, int y, float ticks) {
        Reference.sendPacketOpen("sendTheDamnBoosterToClient");
        int x2 = (this.field_146294_l - this.guiWidth) / 2;
        int y2 = (this.field_146295_m - this.guiHeight) / 2;

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.func_146276_q_();
        // The background comes from boostGUI2.png; the arrow needs a different texture, so
        // guiExtras.png is bound before it is drawn.
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("recipes", "textures/gui/boostGUI2.png"));
        this.func_73729_b(x2, y2, 0, 0, this.guiWidth, this.guiHeight);

        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("recipes", "textures/gui/guiExtras.png"));
        this.func_73729_b(x2 + 236, y2 + 140, 0, nextPage, buttonSize, buttonSize); //Draw button for next page arrow

        GL11.glPushMatrix();
        float scale = (float) 1.25;
        GL11.glScalef(scale, scale, scale);
        this.field_146289_q.func_78276_b(EnumChatFormatting.GOLD + "Current Boosts", (int)(x2/scale) + 4, (int)(y2/scale) + 8, 14355468);
        GL11.glPopMatrix();


        // At scale 0.87 with y2 = 70, (int)(70 / 0.87) + 88 = 168, drawn at about 146 on screen;
        // the 0.9 branch gives (int)(70 / 0.9) + 85 = 162, about 146 as well, so both sizes share
        // one row.
        if(personalBoost > 1) { //Boosts above 100% use a smaller font
            GL11.glPushMatrix();
            double scale1 = 0.87;
            GL11.glScalef((float) scale1, (float) scale1, (float) scale1);
            this.field_146289_q.func_78276_b("Personal Boost: " + EnumChatFormatting.BLACK + "+" + (int)(personalBoost*100) + "%", (int)(x2/scale1) + 11, (int)(y2/scale1) + 88, 14355468);
            GL11.glPopMatrix();

        } else {
            GL11.glPushMatrix();
            double scale2 = 0.9;
            GL11.glScalef((float) scale2, (float) scale2, (float) scale2);
            this.field_146289_q.func_78276_b("Personal Boost: " + EnumChatFormatting.BLACK + "+" + (int)(personalBoost*100) + "%", (int)(x2/scale2) + 12, (int)(y2/scale2) + 85, 14355468);
            GL11.glPopMatrix();
        }


        if(serverBoost > 1) {
            GL11.glPushMatrix();
            double scale3 = 0.87;
            GL11.glScalef((float) scale3, (float) scale3, (float) scale3);
            // The server value uses the same two scales as the personal value, offset to the right
            // half of the panel (x + 176 or x + 175).
            this.field_146289_q.func_78276_b("Server Boost: " + EnumChatFormatting.BLACK + "+" + (int)(serverBoost*100) + "%", (int) (x2/scale3) + 176, (int) (y2/scale3) + 88, 14355468);
            GL11.glPopMatrix();

        } else {
            GL11.glPushMatrix();
            double scale4 = 0.9;
            GL11.glScalef((float) scale4, (float) scale4, (float) scale4);
            this.field_146289_q.func_78276_b("Server Boost: " + EnumChatFormatting.BLACK + "+" + (int)(serverBoost*100) + "%", (int) (x2/scale4) + 175, (int) (y2/scale4) + 85, 14355468);
            GL11.glPopMatrix();
        }



        super.func_73863_a(x, y, ticks);
    }

    public void func_73866_w_() {
        int x2 = (this.field_146294_l - this.guiWidth) / 2;
        int y2 = (this.field_146295_m - this.guiHeight) / 2;
        this.field_146292_n.clear();
        // The only click area in this screen, placed over the next-page arrow drawn at x+236,
        // y+140.
        GuiButton button99 = new InvisButton(99, x2 + 236, y2 + 140, 15, 14, "");
        this.field_146292_n.add(button99);

        super.func_73866_w_();
    }


    /**
     * Refreshes the player reference and dispatches on button id; the base handler runs after the
     * switch here.
     */
    protected void func_146284_a(GuiButton button) {
        this.player = this.field_146297_k.field_71439_g;

        switch (button.field_146127_k) {
            case 0:
                    Main.network.sendToServer(new MyMessage("GuiBooster"));
                    // Case 0 sends a "GuiBooster" message, then prints the persisted
                    // "DCSBoostPersonal" value next to the static personalBoost so the two can be
                    // compared in chat.
                    NBTTagCompound nbt = this.player.getEntityData().func_74775_l("PlayerPersisted");
                    this.player.func_146105_b(new ChatComponentText("NBT " +
                            nbt.func_74769_h("DCSBoostPersonal") + " Reference: " + personalBoost));
                    break;

            case 99:
                    // Opens gui id 8 at the player's block position, with the coordinates
                    // truncated by the int casts.
                    this.player.openGui(Main.instance, 8, this.player.field_70170_p, (int) this.player.field_70165_t, (int) this.player.field_70163_u, (int) this.player.field_70161_v);
                    break;
        }

        super.func_146284_a(button);
    }

    @Override
    protected void func_73869_a(char button, int unknownInt) {
        switch (unknownInt) {
            case 1:
                this.field_146297_k.func_147108_a(null);
                break;
            case 18:
                this.field_146297_k.func_147108_a(null);
                break;
        }
        super.func_73869_a(button, unknownInt);
    }

    /**
     * Answers the base screen's boolean query with a constant false.
     */
    public boolean func_73868_f() {
        return false;
    }


}
