package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class PotionEffect {
    private final int potionID;
    private int duration;
    private int amplifier;
    private boolean isAmbient;

    public PotionEffect(int potionID, int duration, int amplifier) {
        this(potionID, duration, amplifier, false);
    }

    public PotionEffect(int potionID, int duration, int amplifier, boolean ambient) {
        this.potionID = potionID;
        this.duration = duration;
        this.amplifier = amplifier;
        this.isAmbient = ambient;
    }

    /** combine: a stronger effect replaces this one, an equal one can only lengthen it. */
    public void func_76452_a(PotionEffect other) {
        if (other.amplifier > this.amplifier) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
        } else if (other.amplifier == this.amplifier && this.duration < other.duration) {
            this.duration = other.duration;
        } else if (!other.isAmbient && this.isAmbient) {
            this.isAmbient = other.isAmbient;
        }
    }

    /** getPotionID */
    public int func_76456_a() {
        return potionID;
    }

    /** getDuration */
    public int func_76459_b() {
        return duration;
    }

    /** getAmplifier */
    public int func_76458_c() {
        return amplifier;
    }

    /** getIsAmbient */
    public boolean func_82720_e() {
        return isAmbient;
    }

    /** onUpdate: one tick passes; false once the effect has run out. */
    public boolean func_76455_a(EntityLivingBase entity) {
        if (this.duration > 0) {
            --this.duration;
        }
        return this.duration > 0;
    }

    @Override
    public String toString() {
        return "potion." + potionID + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
