/*
 * Renders EntityShadowMonsterBoss mobs with the living-entity renderer, using the constructor's
 * model and shadow size and one static texture separate from the regular shadow monster's.
 */
package me.francis.customitems.entities.render;

import me.francis.customitems.entities.mob.EntityShadowMonsterBoss;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderShadowMonsterBoss extends RenderLiving
{

	private static final ResourceLocation shadowMonsterBoss = new ResourceLocation("recipes:textures/entities/shadowmonsterbig.png");

	public RenderShadowMonsterBoss(ModelBase par1ModelBase, float par2)
	{
		super(par1ModelBase, par2);
	}

	protected ResourceLocation getEntityTexture(EntityShadowMonsterBoss entity)
	{
		return shadowMonsterBoss;
	}

	/**
	 * Base-class texture hook that delegates to the typed overload; an entity that is not an
	 * EntityShadowMonsterBoss makes the cast throw ClassCastException.
	 */
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return getEntityTexture((EntityShadowMonsterBoss) entity);
	}
}
