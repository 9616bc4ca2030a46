// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.feature.stateproviders.SimpleStateProvider: a plain holder of its state, not the game's code.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.state.BlockState;

public class SimpleStateProvider extends BlockStateProvider {
    public final BlockState state;

    protected SimpleStateProvider(BlockState state) {
        this.state = state;
    }
}
