/*
 * Defines a placeable block that carries a TileEntityMiSpore: m_142194_ creates one for each
 * position, and m_142354_ gives the game a ticker that forwards each tick to
 * TileEntityMiSpore.serverTick when the level's f_46443_ flag is false. Whether the block may stay
 * depends only on the state at the neighbouring position from m_7495_. Its outline shape is one
 * shared constant.
 */
package net.Dordalor.recruitextramod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class MiSpore extends BaseEntityBlock {
    public MiSpore(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * Built once when the class loads and returned unchanged by m_5940_, so every state and
     * position of this block shares one outline.
     */
    private static final VoxelShape SAPLING_SHAPE = Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 1.0D, 13.0D);

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        // Reads the state at pPos.m_7495_() and returns that state's m_60838_ answer for the same
        // position; pState plays no part in the result.
        BlockState blockstate = pLevel.m_8055_(pPos.m_7495_());
        return blockstate.m_60838_(pLevel, pPos.m_7495_());
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SAPLING_SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // A new block entity is made for each position, and the ticker below casts it back to
        // TileEntityMiSpore, so the class built here must stay paired with the MI_SPORE type.
        return new TileEntityMiSpore(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // When f_46443_ is true the ticker argument is null, so no tick logic runs on that level.
        // Otherwise the lambda casts to TileEntityMiSpore, which relies on MI_SPORE being built
        // from that class's constructor.
        return m_152132_(pBlockEntityType, ModBlockEntites.MI_SPORE.get(), pLevel.f_46443_ ? null : (level, pos, state, blockEntity) -> {
            TileEntityMiSpore.serverTick(level, pos, state, (TileEntityMiSpore) blockEntity);
        });
    }
}
