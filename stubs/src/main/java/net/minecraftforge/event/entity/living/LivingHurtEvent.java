package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

/**
 * Stand-in for Minecraft Forge 1.7.10 (the host): only the members this mod calls. See the README.
 * Posted before damage is applied; handlers may change {@link #ammount} (the damage dealt) or cancel.
 */
public class LivingHurtEvent extends net.minecraftforge.event.entity.living.LivingEvent {

    public final DamageSource source;
    public float ammount;

    public LivingHurtEvent(EntityLivingBase entity, DamageSource source, float ammount) {
        super(entity);
        this.source = source;
        this.ammount = ammount;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
