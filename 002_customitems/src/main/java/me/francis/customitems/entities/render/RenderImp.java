/*
 * Renders EntityImp mobs with the living-entity renderer, using a model and shadow size passed to
 * the constructor and one fixed texture for every instance.
 */
package me.francis.customitems.entities.render;

import me.francis.customitems.entities.mob.EntityImp;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderImp extends RenderLiving
{
	private static final ResourceLocation imp = new ResourceLocation("recipes:textures/entities/impred.png");

	public RenderImp(ModelBase par1ModelBase, float par2)
	{
		super(par1ModelBase, par2);
	}

	protected ResourceLocation getEntityTexture(EntityImp entity)
	{
		return imp;
	}

	/**
	 * Base-class texture hook; the cast means only EntityImp instances may reach this renderer,
	 * any other entity type throws ClassCastException.
	 */
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return getEntityTexture((EntityImp) entity);
	}
}
