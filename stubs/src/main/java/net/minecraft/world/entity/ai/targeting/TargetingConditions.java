// Stand-in for Minecraft 1.19.2 net.minecraft.world.entity.ai.targeting.TargetingConditions: a plain holder, not the game's code.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TargetingConditions {
    public static final TargetingConditions f_26872_ = m_148352_();
    private final boolean isCombat;
    private double range = -1.0;

    private TargetingConditions(boolean isCombat) { this.isCombat = isCombat; }

    public static TargetingConditions m_148352_() { return new TargetingConditions(true); }

    /** Alive, not the source itself, not a creative player in combat, and within range of the source. */
    public boolean m_26885_(LivingEntity source, LivingEntity target) {
        if (source == target || target == null || !target.m_6084_()) return false;
        if (isCombat && (target.m_20147_() || (target instanceof Player p && p.m_7500_()))) return false;
        return source == null || range < 0.0 || source.m_20280_(target) <= range * range;
    }
}
