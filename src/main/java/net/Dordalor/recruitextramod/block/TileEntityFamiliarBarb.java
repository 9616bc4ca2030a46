package net.Dordalor.recruitextramod.block;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity of the familiar barb (and, through TileEntityFamiliarMine, the mine): it only keeps
 * the UUID of the player who placed it, saved under "owner" and sent to clients like
 * TileEntityMetalliumBeacon's.
 */
public class TileEntityFamiliarBarb extends BlockEntity {
    @Nullable
    public UUID owner;

    public TileEntityFamiliarBarb(BlockPos pPos, BlockState pBlockState) {
        this(ModBlockEntites.METALLIUM_BARB.get(), pPos, pBlockState);
    }

    protected TileEntityFamiliarBarb(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
        super(pType, pPos, pBlockState);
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
        // An unowned barb or mine saves no "owner" entry.
        if (owner != null) {
            pTag.m_128362_("owner", owner);
        }
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        return this.m_187482_();
    }

    @Override
    public Packet m_58483_() {
        return this.getUpdatePacket();
    }
}
