// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate: plain predicate holders, not the game's code.
package net.minecraft.world.level.levelgen.blockpredicates;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockPredicate {
    /** ONLY_IN_AIR_PREDICATE */
    BlockPredicate f_190393_ = new OnlyInAir();

    /** wouldSurvive */
    static BlockPredicate m_190399_(BlockState state, BlockPos offset) {
        return new WouldSurvive(state, offset);
    }

    record OnlyInAir() implements BlockPredicate {
    }

    record WouldSurvive(BlockState state, BlockPos offset) implements BlockPredicate {
    }
}
