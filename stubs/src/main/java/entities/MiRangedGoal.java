// Stand-in for the base mod's entities.MiRangedGoal, written from this add-on's callers only.
package entities;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

/** Walks into range of the target and fires the Mi's ranged attack every attackInterval ticks. */
public class MiRangedGoal extends Goal {
    private final EntityMi mob;
    private final double speedModifier;
    private final int attackInterval;
    private final float attackRadius;
    private int cooldown;

    public MiRangedGoal(EntityMi mob, double speedModifier, int attackInterval, float attackRadius) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.attackInterval = attackInterval;
        this.attackRadius = attackRadius;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return mob.hasActiveAttackTarget();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        if (target == null) return;
        boolean inRange = mob.m_20270_(target) <= attackRadius;
        if (inRange) mob.m_21573_().m_26573_();
        else mob.m_21573_().m_5624_(target, speedModifier);
        if (--cooldown <= 0 && inRange) {
            mob.m_6504_(target, 1.0F);
            cooldown = attackInterval;
        }
    }
}
