// Stand-in for Minecraft 1.7.10 (the host); see the class comment below and the README.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * Health, attributes with modifiers, potion effects, damage with Forge's hurt, death and drops
 * events. Armour does not reduce damage here.
 */
public abstract class EntityLivingBase extends Entity {
    /** the attribute map, by attribute name */
    private final Map<String, IAttributeInstance> attributes = new LinkedHashMap<String, IAttributeInstance>();
    /** activePotionsMap, by potion id */
    private final HashMap<Integer, PotionEffect> activePotionsMap = new HashMap<Integer, PotionEffect>();
    private float health;
    /** hurtTime, maxHurtTime */
    public int field_70737_aN;
    public int field_70738_aO;
    /** isSwingInProgress */
    public boolean field_82175_bq;
    /** deathTime */
    public int field_70725_aQ;
    /** attackTime: ticks left before this entity may strike again */
    public int field_70724_aR;
    /** maxHurtResistantTime */
    public int field_70771_an = 20;
    /** lastDamage: the damage of the last blow, used while hurt-resistant */
    protected float field_110153_bc;
    /** attackingPlayer: the last player to hit it */
    protected EntityPlayer field_70717_bb;
    /** recentlyHit: ticks left in which a kill counts as a player kill */
    protected int field_70718_bc;
    /** dead */
    protected boolean field_70729_aU;
    /** entityLivingToAttack (revenge target) and the tick it was set */
    private EntityLivingBase field_70755_b;
    private int field_70756_c;

    public EntityLivingBase(World world) {
        super(world);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
    }

    /** applyEntityAttributes: registers the attributes of this kind of entity. */
    protected void func_110147_ax() {
        registerAttribute(SharedMonsterAttributes.field_111267_a);
        registerAttribute(SharedMonsterAttributes.field_111266_c);
        registerAttribute(SharedMonsterAttributes.field_111263_d);
    }

    /** the attribute map's registerAttribute */
    protected IAttributeInstance registerAttribute(IAttribute attribute) {
        if (attributes.containsKey(attribute.func_111108_a())) {
            throw new IllegalArgumentException("Attribute is already registered!");
        }
        IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
        attributes.put(attribute.func_111108_a(), instance);
        return instance;
    }

    /** getEntityAttribute, or null when this entity does not have it */
    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributes.get(attribute.func_111108_a());
    }

    /** getHealth */
    public final float func_110143_aJ() {
        return health;
    }

    /** setHealth, kept between 0 and the maximum */
    public void func_70606_j(float value) {
        this.health = Math.max(0.0F, Math.min(value, func_110138_aP()));
    }

    /** getMaxHealth */
    public final float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    /** heal */
    public void func_70691_i(float amount) {
        if (func_110143_aJ() > 0.0F) {
            func_70606_j(func_110143_aJ() + amount);
        }
    }

    /** getHeldItem */
    public abstract ItemStack func_70694_bm();

    /** isAIEnabled: true for mobs run by AI task lists */
    protected boolean func_70650_aV() {
        return false;
    }

    /** getHurtSound */
    protected String func_70621_aR() {
        return "game.neutral.hurt";
    }

    /** getDeathSound */
    protected String func_70673_aS() {
        return "game.neutral.die";
    }

    /** getAITarget: the entity that last hurt this one */
    public EntityLivingBase func_70643_av() {
        return field_70755_b;
    }

    /** setRevengeTarget */
    public void func_70604_c(EntityLivingBase target) {
        this.field_70755_b = target;
        this.field_70756_c = this.field_70173_aa;
    }

    /** func_142015_aE: the tick the revenge target was set */
    public int func_142015_aE() {
        return field_70756_c;
    }

    /** attackEntityAsMob: a plain living entity does no melee damage. */
    public boolean func_70652_k(Entity target) {
        return false;
    }

    /** swingItem: the held item may take the swing (Forge's onEntitySwing). */
    public void func_71038_i() {
        ItemStack stack = func_70694_bm();
        if (stack != null && stack.func_77973_b().onEntitySwing(this, stack)) {
            return;
        }
        this.field_82175_bq = true;
    }

    /** setPositionAndUpdate */
    public void func_70634_a(double x, double y, double z) {
        func_70107_b(x, y, z);
    }

    /** getLook: the unit vector the entity faces. */
    public Vec3 func_70676_i(float partialTicks) {
        float cosYaw = MathHelper.func_76134_b(-field_70177_z * 0.017453292F - (float) Math.PI);
        float sinYaw = MathHelper.func_76126_a(-field_70177_z * 0.017453292F - (float) Math.PI);
        float cosPitch = -MathHelper.func_76134_b(-field_70125_A * 0.017453292F);
        float sinPitch = MathHelper.func_76126_a(-field_70125_A * 0.017453292F);
        return Vec3.func_72443_a((double) (sinYaw * cosPitch), (double) sinPitch, (double) (cosYaw * cosPitch));
    }

    @Override
    public boolean func_70067_L() {
        return !field_70128_L;
    }

    // ---- potions ----

    /** addPotionEffect: a new effect applies its attribute modifiers; a present one is combined. */
    public void func_70690_d(PotionEffect effect) {
        PotionEffect present = activePotionsMap.get(effect.func_76456_a());
        Potion potion = Potion.field_76425_a[effect.func_76456_a()];
        if (present != null) {
            if (potion != null) {
                potion.func_111187_a(this, present.func_76458_c());
            }
            present.func_76452_a(effect);
            if (potion != null) {
                potion.func_111185_a(this, present.func_76458_c());
            }
        } else {
            activePotionsMap.put(effect.func_76456_a(), effect);
            if (potion != null) {
                potion.func_111185_a(this, effect.func_76458_c());
            }
        }
    }

    /** getActivePotionEffect, or null */
    public PotionEffect func_70660_b(Potion potion) {
        return activePotionsMap.get(potion.field_76415_H);
    }

    /** isPotionActive */
    public boolean func_70644_a(Potion potion) {
        return activePotionsMap.containsKey(potion.field_76415_H);
    }

    /** updatePotionEffects: each effect ticks down; run-out ones are removed with their modifiers. */
    protected void func_70679_bo() {
        Iterator<Integer> it = activePotionsMap.keySet().iterator();
        while (it.hasNext()) {
            Integer id = it.next();
            PotionEffect effect = activePotionsMap.get(id);
            if (!effect.func_76455_a(this)) {
                it.remove();
                Potion potion = Potion.field_76425_a[id];
                if (potion != null) {
                    potion.func_111187_a(this, effect.func_76458_c());
                }
            }
        }
    }

    // ---- ticking ----

    /** onUpdate: timers, potion effects, death, then the living update. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70172_ad > 0) {
            --field_70172_ad;
        }
        if (field_70737_aN > 0) {
            --field_70737_aN;
        }
        if (field_70724_aR > 0) {
            --field_70724_aR;
        }
        if (field_70718_bc > 0) {
            --field_70718_bc;
        } else {
            field_70717_bb = null;
        }
        if (func_110143_aJ() <= 0.0F) {
            func_70609_aI();
        }
        if (!field_70170_p.field_72995_K) {
            func_70679_bo();
        }
        func_70636_d();
    }

    /** onDeathUpdate: the body lies for 20 ticks, then the entity is gone. */
    protected void func_70609_aI() {
        ++field_70725_aQ;
        if (field_70725_aQ == 20) {
            func_70106_y();
        }
    }

    /** onLivingUpdate: what a living entity does by itself each tick. */
    public void func_70636_d() {
    }

    /** jump: an upward push, announced by Forge's jump event. */
    public void func_70664_aZ() {
        this.field_70181_x = 0.41999998688697815D;
        this.field_70160_al = true;
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }

    /** fall: Forge's fall event, then one damage per block fallen beyond 3. */
    public void func_70069_a(float distance) {
        LivingFallEvent event = new LivingFallEvent(this, distance);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        int damage = MathHelper.func_76128_c(Math.ceil(event.distance - 3.0F));
        if (damage > 0) {
            func_70097_a(DamageSource.field_76379_h, (float) damage);
        }
    }

    // ---- damage and death ----

    /**
     * attackEntityFrom: while hurt-resistant only the part above the last blow lands; the hit
     * sets the revenge target (and the attacking player), knocks back, and kills at 0 health.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_85032_ar() || field_70170_p.field_72995_K || func_110143_aJ() <= 0.0F) {
            return false;
        }
        boolean fresh = true;
        if ((float) field_70172_ad > (float) field_70771_an / 2.0F) {
            if (amount <= field_110153_bc) {
                return false;
            }
            func_70665_d(source, amount - field_110153_bc);
            field_110153_bc = amount;
            fresh = false;
        } else {
            field_110153_bc = amount;
            field_70172_ad = field_70771_an;
            func_70665_d(source, amount);
            field_70737_aN = field_70738_aO = 10;
        }
        Entity entity = source.func_76346_g();
        if (entity != null) {
            if (entity instanceof EntityLivingBase) {
                func_70604_c((EntityLivingBase) entity);
            }
            if (entity instanceof EntityPlayer) {
                field_70718_bc = 100;
                field_70717_bb = (EntityPlayer) entity;
            }
        }
        if (fresh) {
            field_70133_I = true;
            if (entity != null) {
                double dx = entity.field_70165_t - field_70165_t;
                double dz = entity.field_70161_v - field_70161_v;
                while (dx * dx + dz * dz < 1.0E-4D) {
                    dx = (Math.random() - Math.random()) * 0.01D;
                    dz = (Math.random() - Math.random()) * 0.01D;
                }
                func_70653_a(entity, amount, dx, dz);
            }
        }
        if (func_110143_aJ() <= 0.0F) {
            func_70645_a(source);
        }
        return true;
    }

    /** damageEntity: Forge's hurt event may change or cancel the damage, then health drops. */
    protected void func_70665_d(DamageSource source, float amount) {
        if (func_85032_ar()) {
            return;
        }
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        amount = MinecraftForge.EVENT_BUS.post(event) ? 0.0F : event.ammount;
        if (amount <= 0.0F) {
            return;
        }
        func_70606_j(func_110143_aJ() - amount);
    }

    /** knockBack: pushed away from the attacker, up to 0.4 upwards. */
    public void func_70653_a(Entity attacker, float strength, double dx, double dz) {
        if (field_70146_Z.nextDouble() >= func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) {
            this.field_70160_al = true;
            float len = (float) Math.sqrt(dx * dx + dz * dz);
            float push = 0.4F;
            this.field_70159_w /= 2.0D;
            this.field_70181_x /= 2.0D;
            this.field_70179_y /= 2.0D;
            this.field_70159_w -= dx / (double) len * (double) push;
            this.field_70181_x += (double) push;
            this.field_70179_y -= dz / (double) len * (double) push;
            if (this.field_70181_x > 0.4000000059604645D) {
                this.field_70181_x = 0.4000000059604645D;
            }
        }
    }

    /** onDeath: Forge's death event (which may cancel it), then the drops through Forge's drops event. */
    public void func_70645_a(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            return;
        }
        this.field_70729_aU = true;
        if (!field_70170_p.field_72995_K) {
            captureDrops = true;
            capturedDrops.clear();
            func_70628_a(field_70718_bc > 0, 0);
            captureDrops = false;
            ArrayList<EntityItem> drops = new ArrayList<EntityItem>(capturedDrops);
            if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops))) {
                for (EntityItem item : drops) {
                    field_70170_p.func_72838_d(item);
                }
            }
        }
    }

    /** dropFewItems: what this kind of entity drops on death (none for a plain one). */
    protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
    }

    // ---- saving ----

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        tag.func_74776_a("HealF", func_110143_aJ());
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        if (tag.func_74764_b("HealF")) {
            func_70606_j(tag.func_74760_g("HealF"));
        }
    }
}
