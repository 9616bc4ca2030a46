// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.SurfaceRules: plain rule holders, nothing generated, not the game's code.
package net.minecraft.world.level.levelgen;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;

public class SurfaceRules {
    /** ON_FLOOR: the floor block itself. */
    public static final ConditionSource f_189375_ = new StoneDepthCheck(0, false, false);
    /** UNDER_FLOOR: the floor block and the surface depth beneath it. */
    public static final ConditionSource f_189376_ = new StoneDepthCheck(0, true, false);

    /** waterBlockCheck */
    public static ConditionSource m_189382_(int offset, int surfaceDepthMultiplier) {
        return new WaterConditionSource(offset, surfaceDepthMultiplier, false);
    }

    /** sequence */
    public static RuleSource m_198272_(RuleSource... rules) {
        if (rules.length == 0) {
            throw new IllegalArgumentException("Need at least 1 rule for a sequence");
        }
        return new SequenceRuleSource(List.of(rules));
    }

    /** ifTrue */
    public static RuleSource m_189394_(ConditionSource ifTrue, RuleSource thenRun) {
        return new TestRuleSource(ifTrue, thenRun);
    }

    /** state */
    public static RuleSource m_189390_(BlockState state) {
        return new BlockRuleSource(state);
    }

    /**
     * These are only holders: in Minecraft, conditions and rules are run while chunk surfaces are
     * built to pick blocks, but nothing here reads or runs them.
     */
    public interface ConditionSource {
    }

    public interface RuleSource {
    }

    public record StoneDepthCheck(int offset, boolean addSurfaceDepth, boolean ceiling) implements ConditionSource {
    }

    public record WaterConditionSource(int offset, int surfaceDepthMultiplier, boolean addStoneDepth) implements ConditionSource {
    }

    public record SequenceRuleSource(List<RuleSource> sequence) implements RuleSource {
    }

    public record TestRuleSource(ConditionSource ifTrue, RuleSource thenRun) implements RuleSource {
    }

    public record BlockRuleSource(BlockState resultState) implements RuleSource {
    }
}
