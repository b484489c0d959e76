/*
 * Draws a fixed-size skills panel centred on the screen and turns clicks on its plus icons into
 * purchase messages sent through Main.network. The render method reads six public static fields,
 * ocLevel and five strings compared with "true", which nothing in this class assigns, and on every
 * frame it calls Reference.sendPacketOpen with keys named after those fields. The click areas
 * built in the init method sit at the same offsets as the icons drawn in the render method, so
 * moving one without the other leaves a click area over blank texture. The next-page arrow opens
 * gui id 3, and key codes 1 or 18 close the screen.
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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(value = Side.CLIENT)

public class CustomSkillsGui extends GuiScreen {


    /**
     * Stores the player, but the action handler replaces it with the client's current player
     * before each use.
     */
    public CustomSkillsGui(EntityPlayer player) {
        this.player = player;
    }

    /**
     * Panel size in texture pixels; x2 and y2 centre it by halving the leftover space, e.g. a
     * 480-wide screen gives x2 = (480 - 256) / 2 = 112.
     */
    int guiWidth = 256;
    int guiHeight = 159;
    int tabWidth = 10;
    int tabHeight = 9;
    int boxWidth = 100;
    int boxHeight = 15;
    /**
     * Row of the texture where the 100x15 box graphic starts; plusButton and rightArrow are rows
     * of 14x14 icons in the same texture, all read from column 0.
     */
    int boxStart = 204;
    int buttonSize = 14;
    int plusButton = 159;
    int rightArrow = 174;
    GuiButton button;
    EntityPlayer player;
    /**
     * Shown as "n/5"; the cost text is drawn only while it is below 5.
     */
    public static int ocLevel = 0;
    /**
     * Each of these strings is compared case-insensitively with "true", and any other content
     * counts as not bought or off; once a skill is bought its toggle string is printed as it
     * stands.
     */
    public static String permMajinToggle = "";
    public static String permMajinBought = "";
    public static String permDivineToggle = "";
    public static String permDivineBought = "";
    public static String unlockedTimeSkipOption = "";


    /**
     * Paints the whole panel on each call, from the background texture through the scaled labels;
     * reads the static fields and calls Reference.sendPacketOpen in the same pass, so the labels
     * show whatever the fields hold at that moment.
     */
    public void func_73863_a(int x, int y, float ticks) {
        // Recomputed on every frame from the current screen size rather than cached, so the panel
        // stays centred when the size changes.
        int x2 = (this.field_146294_l - this.guiWidth) / 2;
        int y2 = (this.field_146295_m - this.guiHeight) / 2;

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.func_146276_q_();
        // Every textured draw below copies from this bound texture, so the boxes and icons must
        // live in SkillsGUIAlt.png at the given rows.
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("recipes", "textures/gui/SkillsGUIAlt.png"));
        this.func_73729_b(x2, y2, 0, 0, this.guiWidth, this.guiHeight);
        this.func_73729_b(x2 + 16, y2 + 42, 0, boxStart, boxWidth, boxHeight); //Draw button for instant tranny
        this.func_73729_b(x2 + 119, y2 + 43, 0, plusButton, buttonSize, buttonSize);
        this.func_73729_b(x2 + 16, y2 + 60, 0, boxStart, boxWidth, boxHeight); //Draw button for Overcharge level
        this.func_73729_b(x2 + 119, y2 + 61, 0, plusButton, buttonSize, buttonSize);
        this.func_73729_b(x2 + 16, y2 + 78, 0, boxStart, boxWidth, boxHeight); //Draw button for perm majin
        this.func_73729_b(x2 + 119, y2 + 79, 0, plusButton, buttonSize, buttonSize);
        this.func_73729_b(x2 + 16, y2 + 96, 0, boxStart, boxWidth, boxHeight); //Draw button for perm divine
        this.func_73729_b(x2 + 119, y2 + 97, 0, plusButton, buttonSize, buttonSize);

        Reference.sendPacketOpen("unlockedTimeSkipOption");
        // The arrow icon appears only when the field equals "true", while its click area (button
        // 4) always exists; the action handler repeats the same check before opening the next gui.
        if(unlockedTimeSkipOption.equalsIgnoreCase("true")) {
            this.func_73729_b(x2 + 236, y2 + 140, 0, rightArrow, 14, 14); //Draw button for next skill button
        }
        GL11.glPushMatrix();
        float scale = (float) 1.0;
        GL11.glScalef(scale, scale, scale);
        this.field_146289_q.func_78276_b(EnumChatFormatting.GOLD + "Custom Skills Menu", x2 / 1 + 6, y2 / 1 + 9, 14355468);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        double scale2 = 0.68;
        // Text drawn under a GL scale has its coordinates multiplied by that scale, so the centre
        // offset is divided by it first: with x2 = 112 and scale 0.68, (int)(112 / 0.68) + 29 =
        // 193, which lands at about 131 on screen.
        GL11.glScalef((float) scale2, (float) scale2, (float) scale2);
        this.field_146289_q.func_78276_b(EnumChatFormatting.WHITE +
                "Instant Transformation Skill" + "        " +
                EnumChatFormatting.RED + "" + EnumChatFormatting.BOLD + "Cost: " +
                EnumChatFormatting.YELLOW + NumberFormat.getNumberInstance(Locale.US).format(DCSConfig.instantTransformationCost) + "TP",
                (int) (x2 / scale2) + 29, (int) (y2 / scale2) + 70, 14355468);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        float scale3 = (float) 0.75;
        GL11.glScalef(scale3, scale3, scale3);

        // E.g. ocLevel 3 prints "3/5" followed by the Galactic Dragon Ball cost; at 5 only "5/5"
        // is printed.
        if(ocLevel < 5) {
            this.field_146289_q.func_78276_b(EnumChatFormatting.WHITE +
                    "Overcharge Skill: " + EnumChatFormatting.YELLOW + ocLevel + "/5" + "          " +
                    EnumChatFormatting.RED + "" + EnumChatFormatting.BOLD + "Cost: " + EnumChatFormatting.YELLOW + "7 Galactic Dragon Balls",
                    (int) (x2 / scale3) + 34, (int) (y2 / scale3) + 87, 14355468);
        } else{
            this.field_146289_q.func_78276_b(EnumChatFormatting.WHITE +
                    "Overcharge Skill: " + EnumChatFormatting.YELLOW + ocLevel + "/5",
                    (int) (x2 / scale3) + 34, (int) (y2 / scale3) + 87, 14355468);
        }

        Reference.sendPacketOpen("overChargeLevel");
        GL11.glPopMatrix();

        // A skill that is not bought shows its cost in smaller 0.71-scaled text; a bought one
        // shows its on/off toggle at normal size, green for "true" and red otherwise.
        if(!permMajinBought.equalsIgnoreCase("true")) {
            GL11.glPushMatrix();
            double scale4 = 0.71;
            GL11.glScalef((float) scale4, (float) scale4, (float) scale4);
            this.field_146289_q.func_78276_b(EnumChatFormatting.WHITE +
                    "Perm Majin: " + EnumChatFormatting.DARK_RED + "Not Purchased" + EnumChatFormatting.RED + "" +
                    EnumChatFormatting.BOLD + "      Cost: " + EnumChatFormatting.YELLOW + "2 Galactic Dragon Balls",
                    (int) (x2 / scale4) + 28, (int) (y2 / scale4) + 118, 14355468);
            GL11.glPopMatrix();
        } else {
            GL11.glPushMatrix();
            float scale4 = (float) 1.0;
            GL11.glScalef(scale4, scale4, scale4);
            EnumChatFormatting color = permMajinToggle.equalsIgnoreCase("true") ? EnumChatFormatting.GREEN : EnumChatFormatting.RED;
            this.field_146289_q.func_78276_b(EnumChatFormatting.WHITE +
                    "Perm Majin: " + color + permMajinToggle,
                    x2/1 + 25, y2/1 + 82, 14355468);
            GL11.glPopMatrix();
        }
        Reference.sendPacketOpen("permMajinBought");

        if(!permDivineBought.equalsIgnoreCase("true")) {
            GL11.glPushMatrix();
            double scale5 = 0.71;
            GL11.glScalef((float) scale5, (float) scale5, (float) scale5);
            this.field_146289_q.func_78276_b(EnumChatFormatting.WHITE + "Perm Divine: " + EnumChatFormatting.DARK_RED + "Not Purchased" + EnumChatFormatting.RED + "" +
                            EnumChatFormatting.BOLD + "      Cost: " + EnumChatFormatting.YELLOW + "1 Galactic Dragon Ball",
                    (int) (x2 / scale5) + 27, (int) (y2 / scale5) + 144, 14355468);
            GL11.glPopMatrix();
        } else {
            GL11.glPushMatrix();
            float scale5 = (float) 1.0;
            GL11.glScalef(scale5, scale5, scale5);
            EnumChatFormatting color = permDivineToggle.equalsIgnoreCase("true") ? EnumChatFormatting.GREEN : EnumChatFormatting.RED;
            this.field_146289_q.func_78276_b(EnumChatFormatting.WHITE +
                            "Perm Divine: " + color + permDivineToggle,
                    x2/1 + 23, y2/1 + 100, 14355468);
            GL11.glPopMatrix();
        }
        Reference.sendPacketOpen("permDivineBought");

        // Called last so the base screen draws its registered buttons on top of the panel.
        super.func_73863_a(x, y, ticks);
    }


    /**
     * Rebuilds the click areas from the current size; clearing first keeps a second call from
     * stacking duplicate buttons.
     */
    public void func_73866_w_() {
        int x2 = (this.field_146294_l - this.guiWidth) / 2;
        int y2 = (this.field_146295_m - this.guiHeight) / 2;
        this.field_146292_n.clear();
        // IDs do not follow the on-screen order: 0 is the top row (instant transformation), 3 is
        // overcharge at y+61, 1 is perm majin at y+79, 2 is perm divine at y+97 and 4 is the
        // arrow; the action handler's switch depends on this mapping.
        GuiButton button0 = new InvisButton(0, x2 + 119, y2 + 43, 15, 14, "");
        GuiButton button1 = new InvisButton(1, x2 + 119, y2 + 79, 15, 14, "");
        GuiButton button2 = new InvisButton(2, x2 + 119, y2 + 97, 15, 14, "");
        GuiButton button3 = new InvisButton(3, x2 + 119, y2 + 61, 15, 14, "");
        GuiButton button4 = new InvisButton(4, x2 + 237, y2 + 141, 15, 14, "");
        this.field_146292_n.add(button0);
        this.field_146292_n.add(button1);
        this.field_146292_n.add(button2);
        this.field_146292_n.add(button3);
        this.field_146292_n.add(button4);
        super.func_73866_w_();
    }


    /**
     * Dispatches on the clicked button's id; cases 1 to 3 first check a DCSConfig flag and return
     * early with a chat notice when that skill is disabled.
     */
    protected void func_146284_a(GuiButton button) {
        super.func_146284_a(button);
        this.player = this.field_146297_k.field_71439_g;
        // The player's "PlayerPersisted" compound is read here only so case 0 can adjust its local
        // TP value.
        NBTTagCompound nbt = this.player.getEntityData().func_74775_l("PlayerPersisted");
        switch (button.field_146127_k) {
            case 0:
                // The message is sent before the local check, so it goes out even when the player
                // cannot afford the skill.
                Main.network.sendToServer(new MyMessage("InstantTransformation"));
                // The local TP value drops only if it covers the cost and the skill flag is not
                // already "true": e.g. 50,000 TP against a cost of 30,000 leaves 20,000.
                if(nbt.func_74762_e("jrmcTpint") >= DCSConfig.instantTransformationCost &&
                !nbt.func_74779_i("DCSInstantTransformationSkill").equalsIgnoreCase("true")) {
                    nbt.func_74768_a("jrmcTpint", nbt.func_74762_e("jrmcTpint") - DCSConfig.instantTransformationCost);
                }
                // Closes the screen after the instant transformation click, whether or not TP was
                // deducted.
                this.field_146297_k.func_147108_a(null);
                break;
            case 1: //PermMajin Button
                if(DCSConfig.permMajinEnabled == false) {
                    this.player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED +
                    "This skill is currently disabled"));
                    return;
                }
                Main.network.sendToServer(new MyMessage("permMajinBought"));
                break;
            case 2:
                if(DCSConfig.permDivineEnabled == false) {
                    this.player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED +
                            "This skill is currently disabled"));
                    return;
                }
                Main.network.sendToServer(new MyMessage("permDivineBought"));
                break;
            case 3:
                if(DCSConfig.overchargePurchaseable == false) {
                    this.player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED +
                            "This skill is currently disabled"));
                    return;
                }
                Main.network.sendToServer(new MyMessage("overchargeBought"));
                break;
            case 4:
                // Repeats the render method's unlock check, because button 4 is registered even
                // while its arrow icon is hidden.
                if (unlockedTimeSkipOption.equalsIgnoreCase("true")) {
                    this.player.openGui(Main.instance, 3, this.player.field_70170_p, (int) this.player.field_70165_t, (int) this.player.field_70163_u, (int) this.player.field_70161_v);
                }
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
