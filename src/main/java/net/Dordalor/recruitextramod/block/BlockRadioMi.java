package net.Dordalor.recruitextramod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Radio block backed by a TileEntityRadioMi; all of its chatter comes from TileEntityRadioMi.tick.
 */
public class BlockRadioMi extends BaseEntityBlock {
    public BlockRadioMi(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * This is always MODEL, whatever the state.
     */
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TileEntityRadioMi(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // tick skips the client side itself. The helper hands the ticker out for the RADIO_MI type
        // alone, which keeps its parameter type valid.
        return m_152132_(blockEntityType, ModBlockEntites.RADIO_MI.get(), TileEntityRadioMi::tick);
    }
}
