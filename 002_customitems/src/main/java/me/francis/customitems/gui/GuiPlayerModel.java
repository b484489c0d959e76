/*
 * Screen that draws the client player's model in the centre under a title and lets the player spin
 * it by dragging with the left mouse button. Each frame the draw method first updates the rotation
 * from mouse movement, then renders the model at that angle through the static drawPlayerModel.
 */
package me.francis.customitems.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiPlayerModel extends GuiScreen
{
	private final EntityPlayer player;
    private boolean mouseDown = false;
    private int prevMouseX;
    private int prevMouseY;
    /**
     * Yaw in degrees about the vertical axis, added to across frames without wrapping.
     */
    private float modelRotation = 0.0f;

    public GuiPlayerModel()
    {
        this.player = Minecraft.func_71410_x().field_71439_g;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, "Player Model View", this.field_146294_l / 2, 20, 16777215);
        this.handleMouseInput(mouseX, mouseY);
        this.drawPlayerModel(this.field_146294_l / 2, this.field_146295_m / 2 + 30, 50, modelRotation, this.player);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    private void handleMouseInput(int mouseX, int mouseY)
    {
        if (Mouse.isButtonDown(0))
        {
            if (!mouseDown)
            {
                // The first frame with the button down only records the starting x, so the model
                // does not jump; later frames add half the x change, so dragging 40 px turns it 20
                // degrees.
                mouseDown = true;
                prevMouseX = mouseX;
            }
            else
            {
                int deltaX = mouseX - prevMouseX;
                modelRotation += deltaX * 0.5f;
                prevMouseX = mouseX;
            }
        }
        else
        {
            mouseDown = false;
        }
    }

    public static void drawPlayerModel(int x, int y, int scale, float rotation, EntityPlayer player)
    {
        GL11.glEnable(2903);
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 50.0F);
        // The negative x scale and the 180 degree turn about z flip the model into screen
        // coordinates before the drag rotation is applied about y.
        GL11.glScalef(-scale, scale, scale);
        GL11.glRotatef(180.0f, 0.0f, 0.0f, 1.0f);
        GL11.glRotatef(rotation, 0.0f, 1.0f, 0.0f);
        RenderManager.field_78727_a.func_147940_a(player, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        // Popping restores the matrix so that later GUI drawing is not affected by this transform.
        GL11.glPopMatrix();
        GL11.glDisable(2903);
    }
    
    @Override
    public boolean func_73868_f()
    {
        return false;
    }
}
