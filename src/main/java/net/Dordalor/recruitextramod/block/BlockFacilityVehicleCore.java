/*
 * A rotated-pillar block tied to TileEntityFacilityVehicleCore. It creates that block entity at
 * its position, always uses RenderShape.MODEL, and plays SFX_POWEROFF before the superclass's
 * m_5707_. Each tick is delegated to TileEntityFacilityVehicleCore.serverTick through a lambda
 * that exists only when level.f_46443_ is false.
 */
package net.Dordalor.recruitextramod.block;

import block.RotatedPillarEntity;

import com.mialliance.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class BlockFacilityVehicleCore extends RotatedPillarEntity {
    public BlockFacilityVehicleCore(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /**
     * This override forwards its arguments untouched, so the inherited RotatedPillarEntity
     * behaviour stays in effect.
     */
    @Override
    public void m_6810_(BlockState state, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        super.m_6810_(state, pLevel, pPos, pNewState, pIsMoving);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TileEntityFacilityVehicleCore(pos, state);
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // The sound is played with the acting player at pos in the BLOCKS category using 0.5F and
        // 0.9F, and super.m_5707_ follows it.
        level.m_5594_(player, pos, ((SoundEvent)ModSounds.SFX_POWEROFF.get()), SoundSource.BLOCKS, 0.5F, 0.9F);
        super.m_5707_(level, pos, state, player);
    }

    @Nullable
    @Override
    public <T extends BlockEntity>BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // FACILITY_VEHICLE_CORE is the type compared here, which is why the lambda can cast to
        // TileEntityFacilityVehicleCore. A null ticker is passed whenever f_46443_ is true.
        return m_152132_(blockEntityType, ModBlockEntites.FACILITY_VEHICLE_CORE.get(), level.f_46443_ ? null : (lambdaLevel, lambdaPos, lambdaState, blockEntity) -> {
            TileEntityFacilityVehicleCore.serverTick(lambdaLevel, lambdaPos, lambdaState, (TileEntityFacilityVehicleCore) blockEntity);
        });
    }
}
