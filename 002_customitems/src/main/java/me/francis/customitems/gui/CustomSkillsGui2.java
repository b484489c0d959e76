/*
 * Draws the second skills panel, with one time skip row and a return arrow, and turns clicks into
 * either a purchase message or a switch to gui id 2. Whether the time skip row is marked purchased
 * depends only on whether the static unlockedCustomSkills string contains "TS". That field is read
 * here but never assigned in this class, and the render method calls
 * Reference.sendPacketOpen("qmselectskill") on every frame. The click areas set up in the init
 * method match the positions of the drawn plus and return icons.
 */
package me.francis.customitems.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.text.NumberFormat;
import java.util.Locale;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.Main;
import me.francis.customitems.gui.things.InvisButton;
import me.francis.customitems.packets.MyMessage;
import me.francis.customitems.references.Names;
import me.francis.customitems.references.Reference;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(value = Side.CLIENT)

public class CustomSkillsGui2 extends GuiScreen {

    /**
     * Stores the player; the action handler replaces it with the client's current player before
     * use.
     */
    public CustomSkillsGui2(EntityPlayer player) {
        this.player = player;
    }

    int guiWidth = 256;
    int guiHeight = 159;
    int tabWidth = 10;
    int tabHeight = 9;
    GuiButton button;
    EntityPlayer player;
    /**
     * Checked by substring, so any value containing "TS" anywhere counts as time skip purchased.
     */
    public static String unlockedCustomSkills = "";

    /**
     * Draws the background and icons from SkillsGUIAlt2.png, then one of two time skip labels
     * depending on unlockedCustomSkills.
     */
    public void func_73863_a(int x, int y, float ticks) {
        // Centres the 256x159 panel, e.g. a 400x300 screen gives x2 = 72 and y2 = 70.
        int x2 = (this.field_146294_l - this.guiWidth) / 2;
        int y2 = (this.field_146295_m - this.guiHeight) / 2;

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.func_146276_q_();
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("recipes", "textures/gui/SkillsGUIAlt2.png"));
        Reference.sendPacketOpen("qmselectskill");
        this.func_73729_b(x2, y2, 0, 0, this.guiWidth, this.guiHeight);
        this.func_73729_b(x2 + 6, y2 + 140, 0, 189, 14, 14); //Draw button for return arrow
        this.func_73729_b(x2 + 16, y2 + 42, 0, 204, 100, 15); //Draw button for Time Skip Skill
        // The plus icon is hidden once the skill is purchased, but button 0 is still created in
        // the init method whatever this field holds.
        if(!unlockedCustomSkills.contains("TS")) {
            this.func_73729_b(x2 + 119, y2 + 43, 0, 159, 14, 14); //Draw plus button for Time Skip Skill
        }

        GL11.glPushMatrix();
        float scale = (float) 1.0;
        GL11.glScalef(scale, scale, scale);
        this.field_146289_q.func_78276_b(EnumChatFormatting.GOLD + "Custom Skills Menu", x2 / 1 + 6, y2 / 1 + 9, 14355468);
        GL11.glPopMatrix();

        if(unlockedCustomSkills.contains("TS")) {
            GL11.glPushMatrix();
            // At scale 0.75 the offset is divided first: with y2 = 70, (int)(70 / 0.75) + 63 =
            // 156, which lands at about 117 on screen, just below the box.
            float scale2 = (float) 0.75;
            GL11.glScalef(scale2, scale2, scale2);
            this.field_146289_q.func_78276_b(EnumChatFormatting.WHITE + "Time Skip Skill: " + EnumChatFormatting.RED + "Purchased",
                    (int) (x2 / scale2) + 26, (int) (y2 / scale2) + 63, 14355468);
            GL11.glPopMatrix();
        } else {
            // The cost line is drawn unscaled, and the TP cost is formatted with US grouping, e.g.
            // 25000 becomes "25,000TP".
            this.field_146289_q.func_78276_b(EnumChatFormatting.WHITE + "Time Skip Skill" + "         " +
                    EnumChatFormatting.RED + "" + EnumChatFormatting.BOLD + "Cost: " +
                    EnumChatFormatting.YELLOW + NumberFormat.getNumberInstance(Locale.US).format(DCSConfig.timeSkipTPCost) + "TP",
                    x2 + 33,y2 + 46, 14355468);
        }

        super.func_73863_a(x, y, ticks);
    }


    public void func_73866_w_() {
        int x2 = (this.field_146294_l - this.guiWidth) / 2;
        int y2 = (this.field_146295_m - this.guiHeight) / 2;
        // Clearing first keeps repeated init calls from stacking duplicate buttons.
        this.field_146292_n.clear();
        GuiButton button0 = new InvisButton(0, x2 + 119, y2 + 43, 15, 14, "");
        // ID 99 covers the return arrow drawn at x+6, y+140; the action handler maps it to gui id
        // 2.
        GuiButton button99 = new InvisButton(99, x2 + 7, y2 + 139, 15, 14, "");
        this.field_146292_n.add(button0);
        this.field_146292_n.add(button99);
        super.func_73866_w_();
    }


    protected void func_146284_a(GuiButton button) {
        super.func_146284_a(button);
        this.player = this.field_146297_k.field_71439_g;
        this.player.getEntityData().func_74775_l("PlayerPersisted");

        switch (button.field_146127_k) {

            case 0:

                // When the config disables time skip, the player gets a chat notice and no message
                // is sent.
                if(DCSConfig.timeSkipEnabled == false) {
                    this.player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED +
                            "This skill is currently disabled"));
                    return;
                }
                Main.network.sendToServer(new MyMessage("timeSkipBought"));
                break;

            case 99:
                this.player.openGui(Main.instance, 2, this.player.field_70170_p, (int) this.player.field_70165_t, (int) this.player.field_70163_u, (int) this.player.field_70161_v);
                break;
        }

    }


    /**
     * Key codes 1 and 18 close the screen; every key is then passed on to the base handler.
     */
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
