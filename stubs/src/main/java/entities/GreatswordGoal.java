// Stand-in for the base mod's entities.GreatswordGoal, written from this add-on's callers only.
package entities;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;

/** Chases the Mi's target while it has one. */
public class GreatswordGoal extends Goal {
    private final EntityMi mob;

    public GreatswordGoal(EntityMi mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return mob.hasActiveAttackTarget();
    }

    @Override
    public void m_8037_() {
        if (mob.m_5448_() != null) mob.m_21573_().m_5624_(mob.m_5448_(), 1.0D);
    }
}
