/*
 * Client screen that displays an RPG sword's stats, read from the "Attributes" compound inside the
 * stack's NBT tag, and sends upgrade requests to the server. The constructor captures that
 * compound, and every text value drawn is derived from it on each frame through the rarity, crit
 * and damage helpers. The init method places invisible buttons over the plus and minus sprites
 * that the draw method paints, so the coordinates in the two methods must stay in step. A click on
 * a component button sends a command string to the server and closes the screen, while button 99
 * opens another mod GUI.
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

import org.lwjgl.opengl.GL11;

public class RPGSwordGui extends GuiScreen
{
    /**
     * Panel size in pixels; together with the screen size it fixes the centered origin used by
     * both drawing and button placement.
     */
    int guiWidth = 256;
    int guiHeight = 159;
    int tabWidth = 10;
    int tabHeight = 9;
    int boxWidth = 100;
    int boxHeight = 15;
    /**
     * The v offsets below (boxStart, plusButton, minusButton, nextPage) are rows in the guiExtras
     * texture, all read from u = 0.
     */
    int boxStart= 204;
    int buttonSize = 14;
    int plusButton = 159;
    int minusButton = 144;
    int nextPage = 174;
    int previousPage = 189;
    int respecBoxStart = 0;
    int respecBoxHeight = 46;
    int respecBoxWidth = 73;

    /**
     * Client instance fetched when the screen object is created; used to bind textures, close the
     * screen and read the current player.
     */
    Minecraft field_146297_k = Minecraft.func_71410_x();

    EntityPlayer player;
    Item item = RegItems.rpgSword;


    /**
     * Filled by the constructor; every stat and rarity helper reads keys from this compound, and
     * the rarity helpers also write to it.
     */
    NBTTagCompound sword;

    public RPGSwordGui(ItemStack item, EntityPlayer player)
    {
        this.player = player;
        // Reads the stack's NBT tag directly, so the stack passed in must already carry one.
        sword = item.field_77990_d.func_74775_l("Attributes");
    }

    public void func_73863_a(int par1, int par2, float par3)
    {
        //Centers the GUI
        int guiX = (this.field_146294_l - this.guiWidth) / 2;
        // Example: a 427 by 240 scaled screen gives guiX = (427 - 256) / 2 = 85 and guiY = (240 -
        // 159) / 2 = 40.
        int guiY = (this.field_146295_m - this.guiHeight) / 2;

        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("recipes", "textures/gui/rpgswordgui.png"));
        // Copies the 256 by 159 region at the texture's top-left corner as the panel background.
        func_73729_b(guiX, guiY, 0, 0, this.guiWidth, this.guiHeight);

        //Boxes and buttons come from the guiExtras texture
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("recipes", "textures/gui/guiExtras.png"));

        // Box behind the "Rarity:" text drawn at guiX + 147, guiY + 14.
        func_73729_b(guiX+142, guiY+10, 0, boxStart, boxWidth, boxHeight);
        //Buttons
        func_73729_b(guiX+109, guiY+30, 0, plusButton, buttonSize, buttonSize);
        func_73729_b(guiX+126, guiY+30, 0, minusButton, buttonSize, buttonSize);
        func_73729_b(guiX+6, guiY+30, 0, boxStart, boxWidth, boxHeight);
        func_73729_b(guiX+146, guiY+30, 0, boxStart, boxWidth, boxHeight);

        func_73729_b(guiX+109, guiY+47, 0, plusButton, buttonSize, buttonSize);
        func_73729_b(guiX+126, guiY+47, 0, minusButton, buttonSize, buttonSize);
        func_73729_b(guiX+6, guiY+47, 0, boxStart, boxWidth, boxHeight);
        func_73729_b(guiX+146, guiY+47, 0, boxStart, boxWidth, boxHeight);

        func_73729_b(guiX+109, guiY+64, 0, plusButton, buttonSize, buttonSize);
        func_73729_b(guiX+126, guiY+64, 0, minusButton, buttonSize, buttonSize);
        func_73729_b(guiX+6, guiY+64, 0, boxStart, boxWidth, boxHeight);
        func_73729_b(guiX+146, guiY+64, 0, boxStart, boxWidth, boxHeight);

        func_73729_b(guiX+109, guiY+81, 0, plusButton, buttonSize, buttonSize);
        func_73729_b(guiX+126, guiY+81, 0, minusButton, buttonSize, buttonSize);
        func_73729_b(guiX+6, guiY+81, 0, boxStart, boxWidth, boxHeight);
        func_73729_b(guiX+146, guiY+81, 0, boxStart, boxWidth, boxHeight);

        //Changing pages
        func_73729_b(guiX + 236, guiY + 140, 0, nextPage, buttonSize, buttonSize);

        GL11.glPushMatrix();
        GL11.glScalef(1.2F, 1.2F, 1.2F);
        // Coordinates are divided by the scale so they land in the right place after glScalef;
        // with guiX 85, 85 / 1.2 truncates to 70, plus 15 gives 85, and 85 times 1.2 is 102, about
        // guiX + 17 on screen.
        field_146289_q.func_78276_b(EnumChatFormatting.BOLD + "RPG Sword", (int) (guiX / 1.2) + 15, (int) (guiY / 1.2) + 8, 14355468);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        // A scale of 1.0 leaves the matrix unchanged; the push and pop only bracket this group of
        // text.
        GL11.glScalef(1.0F, 1.0F, 1.0F);
        field_146289_q.func_78276_b("Rarity: " + totalRarityColor(), guiX + 147, guiY + 14, 14355468);
        field_146289_q.func_78276_b("Mythicals " + sword.func_74762_e("MythicalSlotsLeft") + "/" + + sword.func_74762_e("MythicalsTotal") , guiX + 157, guiY + 34, 14355468);
        field_146289_q.func_78276_b("Crit Damage " + getCritDamage(), guiX + 157, guiY + 51, 14355468);
        field_146289_q.func_78276_b("Crit Chance " + getCritChance(), guiX + 157, guiY + 68, 14355468);
        // The cast drops any fraction that the Sharpness bonus adds.
        field_146289_q.func_78276_b("Damage " + (int) getSwordDamage(), guiX + 157, guiY + 85, 14355468);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        GL11.glScalef(0.86F, 0.86F, 0.86F);
        // At 0.86 scale the offsets 41, 61, 81 and 100 map to about 35, 52, 70 and 86 screen
        // pixels, which places each label inside its row's left box.
        field_146289_q.func_78276_b("Blade: " + componentRarityColor("Blade"), (int) (guiX / 0.86) + 15, (int) (guiY / 0.86) + 41, 14355468);
        field_146289_q.func_78276_b("Handle: " + componentRarityColor("Handle"), (int) (guiX / 0.86) + 15, (int) (guiY / 0.86) + 61, 14355468);
        field_146289_q.func_78276_b("Guard: " + componentRarityColor("Guard"), (int) (guiX / 0.86) + 15, (int) (guiY / 0.86) + 81, 14355468);
        field_146289_q.func_78276_b("Whetstone: " + componentRarityColor("Whetstone"), (int) (guiX / 0.86) + 15, (int) (guiY / 0.86) + 100, 14355468);
        GL11.glPopMatrix();
        // The superclass draws the button list after the custom graphics above.
        super.func_73863_a(par1, par2, par3);
    }

    public void func_73866_w_()
    {
        int guiX = (this.field_146294_l - guiWidth) / 2;
        int guiY = (this.field_146295_m - guiHeight) / 2;
        // Init runs again when the screen is resized, so the old buttons are cleared first;
        // without this the list would hold duplicates.
        this.field_146292_n.clear();

        // Button IDs match the cases in the click handler: even IDs sit on the plus sprites and
        // odd IDs on the minus sprites, row by row from Blade to Whetstone.
        GuiButton button0 = new InvisButton(0,guiX+109, guiY+30, 15, 14, "");
        GuiButton button1 = new InvisButton(1,guiX+126,guiY+30, 15, 14, "");
        GuiButton button2 = new InvisButton(2,guiX+109,guiY+47, 15, 14, "");
        GuiButton button3 = new InvisButton(3,guiX+126,guiY+47, 15, 14, "");
        GuiButton button4 = new InvisButton(4,guiX+109,guiY+64, 15, 14, "");
        GuiButton button5 = new InvisButton(5,guiX+126,guiY+64, 15, 14, "");
        GuiButton button6 = new InvisButton(6,guiX+109,guiY+81, 15, 14, "");
        GuiButton button7 = new InvisButton(7,guiX+126,guiY+81, 15, 14, "");
        GuiButton button99 = new InvisButton(99,guiX+236,guiY+140, 15, 14, "");


        field_146292_n.add(button0);
        field_146292_n.add(button1);
        field_146292_n.add(button2);
        field_146292_n.add(button3);
        field_146292_n.add(button4);
        field_146292_n.add(button5);
        field_146292_n.add(button6);
        field_146292_n.add(button7);
        field_146292_n.add(button99);
        super.func_73866_w_();
    }

    protected void func_146284_a(GuiButton button)
    {
        // Re-reads the current client player before it is used to open another GUI.
        player = field_146297_k.field_71439_g;
        switch(button.field_146127_k)
        {
            case 0:
                // The server decides what each command string does; the screen closes at once, so
                // new values appear only when it is reopened.
                Main.network.sendToServer(new MyMessage("addBestBladeToSword"));
                field_146297_k.func_147108_a(null);

                break;
            case 1:
                Main.network.sendToServer(new MyMessage("addBladeToInventory"));
                field_146297_k.func_147108_a(null);
                break;

            case 2:
                Main.network.sendToServer(new MyMessage("addBestHandleToSword"));
                field_146297_k.func_147108_a(null);

                break;
            case 3:
                Main.network.sendToServer(new MyMessage("addHandleToInventory"));
                field_146297_k.func_147108_a(null);
                break;

            case 4:
                Main.network.sendToServer(new MyMessage("addBestGuardToSword"));
                field_146297_k.func_147108_a(null);

                break;
            case 5:
                Main.network.sendToServer(new MyMessage("addGuardToInventory"));
                field_146297_k.func_147108_a(null);
                break;

            case 6:
                Main.network.sendToServer(new MyMessage("addBestWhetstoneToSword"));
                field_146297_k.func_147108_a(null);

                break;
            case 7:
                Main.network.sendToServer(new MyMessage("addWhetstoneToInventory"));
                field_146297_k.func_147108_a(null);
                break;

            case 99:
                // Opens GUI id 6 through the mod's GUI handler at the player's position, truncated
                // to whole block coordinates.
                player.openGui(Main.instance, 6, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
                break;

            default:
                break;
        }

        super.func_146284_a(button);
    }

    protected void func_73869_a(char c, int key) //Char c is the character typed, int key is the code for key
    {
        switch (key) {
            case 1:
                field_146297_k.func_147108_a(null); //Closes screen when ESC is pressed
                break;
            case 18:
                field_146297_k.func_147108_a(null); //Closes screen when E is pressed
                break;
        }

        super.func_73869_a(c, key);
    }

    public boolean func_73868_f() //Does not pause the game
    {
        return false;
    }

    //Change rarity color
    public String totalRarityColor()
    {
        String rarityCommon = EnumChatFormatting.GRAY + "Common";
        String rarityUncommon = EnumChatFormatting.GREEN + "Uncommon";
        String rarityRare = EnumChatFormatting.BLUE + "Rare";
        String rarityLegendary = EnumChatFormatting.GOLD + "Legendary";
        String rarityUnique = EnumChatFormatting.WHITE + "Unique";

        // Keys that are absent read as 0. Example: Blade 2, Guard 3, Handle 1, Whetstone 2 sum to
        // 8, which is Rare; 16 or more is Unique, and any total below 4, negative included, is
        // Common.
        int totalPoints = sword.func_74762_e("BladePoints") + sword.func_74762_e("GuardPoints") + sword.func_74762_e("HandlePoints") + sword.func_74762_e("WhetstonePoints");

        if(totalPoints >= 16)
        {
            // Writes "Unique" into the compound as a side effect, and it does so on every frame in
            // which the total reaches 16.
            sword.func_74778_a("Rarity", "Unique");
            return rarityUnique;
        }
        else if(totalPoints >= 12 && totalPoints <= 15)
        {
            return rarityLegendary;
        }
        else if(totalPoints >= 8 && totalPoints <= 11)
        {
            return rarityRare;
        }
        else if(totalPoints >= 4 && totalPoints <= 7)
        {
            return rarityUncommon;
        }
        else
        {
            return rarityCommon;
        }
    }

    //Change component rarity color
    public String componentRarityColor(String type)
    {
        String rarityCommon = EnumChatFormatting.GRAY + "Common";
        String rarityUncommon = EnumChatFormatting.GREEN + "Uncommon";
        String rarityRare = EnumChatFormatting.BLUE + "Rare";
        String rarityLegendary = EnumChatFormatting.GOLD + "Legendary";
        String rarityUnique = EnumChatFormatting.WHITE + "Unique";

        // The key is built from the type, so "Blade" reads "BladePoints"; only exact values 1 to 4
        // give a higher tier, and any other value, including above 4 or negative, shows Common.
        int totalPoints = sword.func_74762_e(type + "Points");

        if(totalPoints == 4)
        {
            // A single component at 4 points also sets the sword's "Rarity" to "Unique", whatever
            // the other components hold.
            sword.func_74778_a("Rarity", "Unique");
            return rarityUnique;
        }
        else if(totalPoints == 3)
        {
            return rarityLegendary;
        }
        else if(totalPoints == 2)
        {
            return rarityRare;
        }
        else if(totalPoints == 1)
        {
            return rarityUncommon;
        }
        else
        {
            return rarityCommon;
        }
    }

    public String getCritChance()
    {
        // Guard points choose the crit chance; a value outside 0 to 4 shows the same 5% as zero
        // points.
        switch (sword.func_74762_e("GuardPoints"))
        {
            case 0:
                return "5%";
            case 1:
                return "7%";
            case 2:
                return "10%";
            case 3:
                return "15%";
            case 4:
                return "25%";
            default:
                return "5%";
        }
    }

    public String getCritDamage()
    {
        // Handle points choose the crit multiplier; a value outside 0 to 4 shows 1.05x, which is
        // below the 1.1x given for zero points.
        switch (sword.func_74762_e("HandlePoints"))
        {
            case 0:
                return "1.1x";
            case 1:
                return "1.15x";
            case 2:
                return "1.2x";
            case 3:
                return "1.25x";
            case 4:
                return "1.5x";
            default:
            return "1.05x";
        }
    }

    public float getSwordDamage()
    {
        float damage = 0;
        // Whetstone points set the base damage, and values outside 0 to 4 fall back to the 1000
        // used for zero points.
        switch(sword.func_74762_e("WhetstonePoints"))
        {
            case 0:
                damage = 1000F;
                break;
            case 1:
                damage = 5000F;
                break;
            case 2:
                damage = 7500F;
                break;
            case 3:
                damage = 15000F;
                break;
            case 4:
                damage = 20000F;
                break;
            default:
                damage = 1000F;
                break;
        }
        // Sharpness is read as a float and adds 1.25 per point. Example: 2 whetstone points and
        // Sharpness 4 give 7500 + 5 = 7505.
        damage = (float) (damage + sword.func_74760_g("Sharpness") * 1.25D);
        return damage;
    }
}
