// Stand-in for Minecraft 1.7.10 (the host); see the class comment below and the README.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * The potions the mod names (plus health boost, id 21, which it adds by number), with the
 * attribute modifiers the game gives them. None of them acts on every tick.
 */
public class Potion {
    /** potionTypes, by id */
    public static final Potion[] field_76425_a = new Potion[32];

    /** moveSpeed */
    public static final Potion field_76424_c = new Potion(1).func_111184_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", 0.20000000298023224D, 2);
    /** moveSlowdown */
    public static final Potion field_76421_d = new Potion(2).func_111184_a(SharedMonsterAttributes.field_111263_d, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15000000596046448D, 2);
    /** digSpeed */
    public static final Potion field_76422_e = new Potion(3);
    /** damageBoost */
    public static final Potion field_76420_g = new Potion(5).func_111184_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3.0D, 2);
    /** jump */
    public static final Potion field_76430_j = new Potion(8);
    /** confusion (nausea) */
    public static final Potion field_76431_k = new Potion(9);
    /** waterBreathing */
    public static final Potion field_76427_o = new Potion(13);
    /** blindness */
    public static final Potion field_76440_q = new Potion(15);
    /** nightVision */
    public static final Potion field_76439_r = new Potion(16);
    /** healthBoost */
    public static final Potion field_76434_w = new Potion(21).func_111184_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 4.0D, 0);

    /** id */
    public final int field_76415_H;
    private final Map<IAttribute, AttributeModifier> attributeModifierMap = new LinkedHashMap<IAttribute, AttributeModifier>();

    protected Potion(int id) {
        if (field_76425_a[id] != null) {
            throw new IllegalArgumentException("Duplicate Potion id! " + id);
        }
        this.field_76415_H = id;
        field_76425_a[id] = this;
    }

    /** registerPotionAttributeModifier */
    public Potion func_111184_a(IAttribute attribute, String uuid, double amount, int operation) {
        attributeModifierMap.put(attribute, new AttributeModifier(UUID.fromString(uuid), "potion." + field_76415_H, amount, operation));
        return this;
    }

    /** func_111183_a: the modifier's amount at this amplifier (strength: 1.3 per level). */
    public double func_111183_a(int amplifier, AttributeModifier modifier) {
        if (field_76415_H == 5) {
            return 1.3D * (double) (amplifier + 1);
        }
        return modifier.func_111164_d() * (double) (amplifier + 1);
    }

    /** applyAttributesModifiersToEntity */
    public void func_111185_a(EntityLivingBase entity, int amplifier) {
        for (Map.Entry<IAttribute, AttributeModifier> e : attributeModifierMap.entrySet()) {
            IAttributeInstance instance = entity.func_110148_a(e.getKey());
            if (instance != null) {
                AttributeModifier m = e.getValue();
                instance.func_111124_b(m);
                instance.func_111121_a(new AttributeModifier(m.func_111167_a(), m.func_111166_b() + " " + amplifier, func_111183_a(amplifier, m), m.func_111169_c()));
            }
        }
    }

    /** removeAttributesModifiersFromEntity (health boost also lowers health to the new maximum) */
    public void func_111187_a(EntityLivingBase entity, int amplifier) {
        for (Map.Entry<IAttribute, AttributeModifier> e : attributeModifierMap.entrySet()) {
            IAttributeInstance instance = entity.func_110148_a(e.getKey());
            if (instance != null) {
                instance.func_111124_b(e.getValue());
            }
        }
        if (this == field_76434_w && entity.func_110143_aJ() > entity.func_110138_aP()) {
            entity.func_70606_j(entity.func_110138_aP());
        }
    }
}
