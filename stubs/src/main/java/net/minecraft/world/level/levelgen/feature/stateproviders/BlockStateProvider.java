// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider: a plain base class, not the game's code.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.Block;

public abstract class BlockStateProvider {
    /** simple: always the block's default state. */
    public static SimpleStateProvider m_191382_(Block block) {
        return new SimpleStateProvider(block.m_49966_());
    }
}
