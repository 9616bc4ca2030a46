// Stand-in for Minecraft 1.19.2 net.minecraft.world.damagesource.DamageSource: a named kind of damage, not the game's code.
package net.minecraft.world.damagesource;

public class DamageSource {
    /** GENERIC. */
    public static final DamageSource f_19318_ = new DamageSource("generic");
    /** OUT_OF_WORLD (used by LivingEntity.m_6074_ kill). */
    public static final DamageSource f_19317_ = new DamageSource("outOfWorld");

    public final String f_19326_;

    public DamageSource(String msgId) {
        this.f_19326_ = msgId;
    }

    @Override
    public String toString() {
        return "DamageSource (" + f_19326_ + ")";
    }
}
