package net.minecraftforge.event.entity.living;

import java.util.ArrayList;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.DamageSource;

/**
 * Stand-in for Minecraft Forge 1.7.10 (the host): only the members this mod calls. See the README.
 * Posted with the items a dead entity is about to drop; handlers may change {@link #drops}, and
 * cancelling drops nothing.
 */
public class LivingDropsEvent extends net.minecraftforge.event.entity.living.LivingEvent {

    public final DamageSource source;
    public final ArrayList<EntityItem> drops;

    public LivingDropsEvent(EntityLivingBase entity, DamageSource source, ArrayList<EntityItem> drops) {
        super(entity);
        this.source = source;
        this.drops = drops;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
