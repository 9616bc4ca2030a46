package net.Dordalor.recruitextramod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity of the familiar mine: the barb's owner record under its own type.
 */
public class TileEntityFamiliarMine extends TileEntityFamiliarBarb {

    public TileEntityFamiliarMine(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntites.METALLIUM_MINE.get(), pPos, pBlockState);
    }
}
