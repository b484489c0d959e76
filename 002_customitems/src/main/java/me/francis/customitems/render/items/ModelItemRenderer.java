package me.francis.customitems.render.items;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws a weapon's 3D model with its texture when held or lying on the ground. In the inventory
 * the item keeps its flat icon.
 */
public class ModelItemRenderer implements IItemRenderer {

	private final ModelBase model;
	private final ResourceLocation texture;

	public ModelItemRenderer(ModelBase model, String texture) {
		this.model = model;
		this.texture = new ResourceLocation("recipes", "textures/models/items/" + texture + ".png");
	}

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		return type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON || type == ItemRenderType.ENTITY;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		GL11.glPushMatrix();
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
		// Models are built upside down in model space (y grows downward), so turn them upright.
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}
}
