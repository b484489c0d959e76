/*
 * Renders EntityShadowMonster mobs with the living-entity renderer, using the model and shadow
 * size given to the constructor and a single static texture shared by all instances.
 */
package me.francis.customitems.entities.render;

import me.francis.customitems.entities.mob.EntityShadowMonster;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderShadowMonster extends RenderLiving
{
	
	private static final ResourceLocation shadowMonster = new ResourceLocation("recipes:textures/entities/shadowmonster.png");
	
	public RenderShadowMonster(ModelBase par1ModelBase, float par2)
	{	
		super(par1ModelBase, par2);
	}

	protected ResourceLocation getEntityTexture(EntityShadowMonster entity)
	{
		return shadowMonster;
	}

	/**
	 * Base-class texture hook that delegates to the typed overload; passing an entity that is not
	 * an EntityShadowMonster throws ClassCastException.
	 */
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return getEntityTexture((EntityShadowMonster) entity);
	}
}
