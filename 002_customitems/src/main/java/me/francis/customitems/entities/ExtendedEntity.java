/*
 * Attaches a per-entity property under the key DCSEntity that saves and restores one integer. The
 * integer is read from index 20 of the entity's func_70096_w object, kept as lootTable inside a
 * DCSEntity tag, and written back to that index on load.
 */
package me.francis.customitems.entities;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class ExtendedEntity implements IExtendedEntityProperties
{
    private final Entity entity;
    public ExtendedEntity(Entity entity)
    {
        this.entity = entity;
    }
    @Override
    public void saveNBTData(NBTTagCompound compound)
    {
        NBTTagCompound properties = new NBTTagCompound();
        properties.func_74768_a("lootTable", entity.func_70096_w().func_75679_c(20));
        compound.func_74782_a("DCSEntity", properties);
    }
    @Override
    public void loadNBTData(NBTTagCompound compound)
    {
        NBTTagCompound properties = (NBTTagCompound) compound.func_74781_a("DCSEntity");
        // When no DCSEntity tag was saved, the value at index 20 is left unchanged.
        if(properties != null)
        {
        	entity.func_70096_w().func_75692_b(20, properties.func_74762_e("lootTable"));
        }
    }
    @Override
    public void init(Entity entity, World world) {}
    /**
     * Returns the property attached under DCSEntity, or null when register was never called for
     * this entity.
     */
    public static final ExtendedEntity get(Entity player)
    {
        return ((ExtendedEntity) player.getExtendedProperties("DCSEntity"));
    }
    /**
     * Each call attaches a new instance bound to the given entity, and get only finds it after
     * this has run.
     */
    public static final void register(Entity player)
    {
        player.registerExtendedProperties("DCSEntity", new ExtendedEntity(player));
    }
}
