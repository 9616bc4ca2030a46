/*
 * Implements a log that rotates like a pillar and has a block entity ticking only on the server.
 * When an axe is used on it, it becomes the stripped Mitrean log. The stripped state copies the
 * log's AXIS, so a sideways log stays sideways. Any other tool or block uses the parent's
 * tool-modified state.
 */
package net.Dordalor.recruitextramod.block;

import block.RotatedPillarEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;

import org.jetbrains.annotations.Nullable;

public class MitopiaPureMitreanLog extends RotatedPillarEntity {
    public MitopiaPureMitreanLog(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public @Nullable BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new TileEntityMitopiaPureMitreanLog(pPos, pState);
    }



    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Returns no ticker on the client. On the server, the helper returns one only for the
        // MITOPIA_PURE_MITREAN_LOG block entity type, and it passes each tick to serverTick.
        return m_152132_(pBlockEntityType, ModBlockEntites.MITOPIA_PURE_MITREAN_LOG.get(), pLevel.f_46443_ ? null : (lambdaLevel, lambdaPos, lambdaState, blockEntity) -> TileEntityMitopiaPureMitreanLog.serverTick(lambdaLevel, lambdaPos, lambdaState, (TileEntityMitopiaPureMitreanLog) blockEntity));
    }


    public @Nullable BlockState getToolModifiedState(BlockState state, UseOnContext context, ToolAction toolAction, boolean simulate) {
        // Checks the item held in the context and whether the state belongs to
        // MITOPIA_PURE_MITREAN_LOG. In the axe case, toolAction and simulate are not read. The
        // stripped block comes from block.ModBlocks and is cast to Block before its default state
        // is taken.
        return context.m_43722_().m_41720_() instanceof AxeItem && state.m_60713_(ModBlocks.MITOPIA_PURE_MITREAN_LOG.get())? ((Block)block.ModBlocks.MITREAN_LOG_STRIPPED.get()).m_49966_().m_61124_(AXIS, state.m_61143_(AXIS)) : super.getToolModifiedState(state, context, toolAction, simulate);
    }
}
