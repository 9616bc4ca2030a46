package net.Dordalor.recruitextramod.block;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity of the familiar mine: it only keeps the UUID of the player who placed it, saved
 * under "owner" like TileEntityMetalliumBeacon's.
 */
public class TileEntityFamiliarMine extends BlockEntity {
    @Nullable
    public UUID owner;

    public TileEntityFamiliarMine(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntites.METALLIUM_MINE.get(), pPos, pBlockState);
    }

    public void setOwner(@Nullable UUID owner) {
        this.owner = owner;
    }

    /**
     * Null until the block is placed by a player or loaded with an owner.
     */
    @Nullable
    public UUID getOwner() {
        return owner;
    }

    @Override
    public void m_142466_(CompoundTag nb) {
        owner = nb.m_128403_("owner") ? nb.m_128342_("owner") : null;
        super.m_142466_(nb);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        // An unowned mine saves no "owner" entry.
        if (owner != null) {
            pTag.m_128362_("owner", owner);
        }
    }
}
