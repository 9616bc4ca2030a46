// Stand-in for Minecraft 1.19.2 net.minecraft.world.entity.ai.goal.GoalSelector: a plain holder, not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private static final WrappedGoal NO_GOAL = new WrappedGoal(Integer.MAX_VALUE, new Goal() {
        @Override public boolean m_8036_() { return false; }
    }) {
        @Override public boolean m_7620_() { return false; }
    };
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    /**
     * Nothing here adds to this set, so no goal is ever held back by it; the game fills it through
     * disableControlFlag.
     */
    private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }

    private boolean containsAnyFlags(WrappedGoal goal, EnumSet<Goal.Flag> flags) {
        for (Goal.Flag flag : goal.m_7684_()) {
            if (flags.contains(flag)) return true;
        }
        return false;
    }

    private boolean canBeReplacedForAllFlags(WrappedGoal goal) {
        for (Goal.Flag flag : goal.m_7684_()) {
            if (!lockedFlags.getOrDefault(flag, NO_GOAL).m_26002_(goal)) return false;
        }
        return true;
    }

    /** The full update: stop goals that can't continue, start usable ones (flags by priority), tick running ones. */
    public void m_25373_() {
        for (WrappedGoal goal : availableGoals) {
            if (goal.m_7620_() && (containsAnyFlags(goal, disabledFlags) || !goal.m_8045_())) goal.m_8041_();
        }
        lockedFlags.entrySet().removeIf(e -> !e.getValue().m_7620_());
        for (WrappedGoal goal : availableGoals) {
            if (!goal.m_7620_() && !containsAnyFlags(goal, disabledFlags) && canBeReplacedForAllFlags(goal) && goal.m_8036_()) {
                for (Goal.Flag flag : goal.m_7684_()) {
                    lockedFlags.getOrDefault(flag, NO_GOAL).m_8041_();
                    lockedFlags.put(flag, goal);
                }
                goal.m_8056_();
            }
        }
        m_186081_(true);
    }

    public void m_186081_(boolean tickAll) {
        for (WrappedGoal goal : availableGoals) {
            if (goal.m_7620_() && (tickAll || goal.m_183429_())) goal.m_8037_();
        }
    }

    public Set<WrappedGoal> m_148105_() { return availableGoals; }
}
