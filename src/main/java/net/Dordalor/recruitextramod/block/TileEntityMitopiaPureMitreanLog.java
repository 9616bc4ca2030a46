package net.Dordalor.recruitextramod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity of the Mitopia pure Mitrean log. It holds no state and its server tick does
 * nothing yet.
 */
public class TileEntityMitopiaPureMitreanLog extends BlockEntity {
    public TileEntityMitopiaPureMitreanLog(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntites.MITOPIA_PURE_MITREAN_LOG.get(), pPos, pBlockState);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, TileEntityMitopiaPureMitreanLog blockEntity) {
    }
}
