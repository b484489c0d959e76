// Stand-in for Minecraft 1.7.10 (the host); see the class comment below and the README.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import cpw.mods.fml.common.registry.EntityRegistry;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * Position, motion, box, world, Forge's entity data compound and extended properties.
 */
public abstract class Entity {
    private static int nextEntityID;

    /** entityId */
    private final int field_145783_c = nextEntityID++;
    /** worldObj */
    public World field_70170_p;
    /** posX, posY (the feet), posZ */
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    /** motionX, motionY, motionZ */
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    /** rotationYaw, rotationPitch in degrees */
    public float field_70177_z;
    public float field_70125_A;
    /** boundingBox, kept around the position */
    public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
    /** isDead */
    public boolean field_70128_L;
    /** width, height */
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    /** ticksExisted */
    public int field_70173_aa;
    /** hurtResistantTime: ticks left in which further damage is reduced */
    public int field_70172_ad;
    /** velocityChanged */
    public boolean field_70133_I;
    /** isAirBorne */
    public boolean field_70160_al;
    /** dimension */
    public int field_71093_bK;
    /** rand */
    protected Random field_70146_Z = new Random();
    /** dataWatcher */
    protected final DataWatcher field_70180_af = new DataWatcher();
    /** entityUniqueID */
    protected UUID field_96093_i = UUID.randomUUID();
    private boolean invulnerable;
    private boolean sneaking;
    /** Forge: the entity's own data compound ("ForgeData") */
    private NBTTagCompound customEntityData;
    /** Forge: extended properties by identifier */
    private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<String, IExtendedEntityProperties>();
    /** Forge: while true, dropped items are gathered in capturedDrops instead of spawning */
    public boolean captureDrops;
    public ArrayList<EntityItem> capturedDrops = new ArrayList<EntityItem>();

    public Entity(World world) {
        this.field_70170_p = world;
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        this.field_70180_af.func_75682_a(0, Byte.valueOf((byte) 0));
        this.field_70180_af.func_75682_a(1, Short.valueOf((short) 300));
        if (world != null) {
            this.field_71093_bK = world.field_73011_w.field_76574_g;
        }
    }

    /** getEntityId */
    public int func_145782_y() {
        return field_145783_c;
    }

    /** getUniqueID */
    public UUID func_110124_au() {
        return field_96093_i;
    }

    /**
     * getCommandSenderName: the translated "entity.<EntityList name>.name" unless overridden (players
     * give their name, name tags theirs). A mod entity's EntityList name is "<modid>.<its name>";
     * there is no list of vanilla names here, so other entities go by their class's simple name.
     */
    public String func_70005_c_() {
        String name = EntityRegistry.entityListName(getClass());
        return StatCollector.func_74838_a("entity." + (name == null ? getClass().getSimpleName() : name) + ".name");
    }

    /** getDataWatcher */
    public DataWatcher func_70096_w() {
        return field_70180_af;
    }

    /** Forge getEntityData: this entity's own compound, made on first use. */
    public NBTTagCompound getEntityData() {
        if (customEntityData == null) {
            customEntityData = new NBTTagCompound();
        }
        return customEntityData;
    }

    /** Forge: registers properties under an identifier and initialises them. */
    public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties) {
        if (identifier == null) {
            throw new IllegalArgumentException("Someone is attempting to register extended properties using a null identifier.");
        }
        if (extendedProperties.containsKey(identifier)) {
            int i = 1;
            while (extendedProperties.containsKey(identifier + i)) {
                ++i;
            }
            identifier = identifier + i;
        }
        extendedProperties.put(identifier, properties);
        properties.init(this, field_70170_p);
        return identifier;
    }

    /** Forge: the properties under that identifier, or null. */
    public IExtendedEntityProperties getExtendedProperties(String identifier) {
        return extendedProperties.get(identifier);
    }

    /** setSize */
    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    /** setPosition: moves the entity and its box. */
    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float half = field_70130_N / 2.0F;
        field_70121_D.func_72324_b(x - half, y, z - half, x + half, y + field_70131_O, z + half);
    }

    /** onUpdate: one tick. */
    public void func_70071_h_() {
    }

    /** setDead */
    public void func_70106_y() {
        this.field_70128_L = true;
    }

    /** isEntityAlive */
    public boolean func_70089_S() {
        return !field_70128_L;
    }

    /** isEntityInvulnerable */
    public boolean func_85032_ar() {
        return invulnerable;
    }

    /** canBeCollidedWith */
    public boolean func_70067_L() {
        return false;
    }

    /** getCollisionBorderSize */
    public float func_70111_Y() {
        return 0.1F;
    }

    /** getEyeHeight */
    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    /** isSneaking */
    public boolean func_70093_af() {
        return sneaking;
    }

    /** setSneaking */
    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** getDistanceSq to a point */
    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x;
        double dy = field_70163_u - y;
        double dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** getDistanceToEntity */
    public float func_70032_d(Entity other) {
        return (float) Math.sqrt(func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v));
    }

    /** attackEntityFrom: a plain entity takes no damage. */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_85032_ar()) {
            return false;
        }
        this.field_70133_I = true;
        return false;
    }

    /** dropItem: drops that many of the item at the entity's feet. */
    public EntityItem func_145779_a(Item item, int count) {
        return func_70099_a(new ItemStack(item, count), 0.0F);
    }

    /** entityDropItem: spawns the stack as an item entity (or captures it, see captureDrops). */
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.field_77994_a == 0 || stack.func_77973_b() == null) {
            return null;
        }
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + (double) offsetY, field_70161_v, stack);
        item.field_145804_b = 10;
        if (captureDrops) {
            capturedDrops.add(item);
        } else {
            field_70170_p.func_72838_d(item);
        }
        return item;
    }

    /** travelToDimension: leaves this world for the server's world of that dimension. */
    public void func_71027_c(int dimension) {
        World target = MinecraftServer.func_71276_C().func_71218_a(dimension);
        if (field_70170_p != null) {
            field_70170_p.field_72996_f.remove(this);
            field_70170_p.field_73010_i.remove(this);
        }
        target.func_72838_d(this);
    }

    /** writeEntityToNBT: the subclass's own data. */
    public void func_70014_b(NBTTagCompound tag) {
    }

    /** readEntityFromNBT: the subclass's own data. */
    public void func_70037_a(NBTTagCompound tag) {
    }
}
