// Stand-in for Minecraft 1.19.2 net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket: holds a block entity's position, type and update tag, not the game's code.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ClientboundBlockEntityDataPacket implements Packet<Object> {
    public final BlockPos pos;
    public final BlockEntityType<?> type;
    /** The update tag (m_5995_), null when it is empty, as the game sends it. */
    public final CompoundTag tag;

    private ClientboundBlockEntityDataPacket(BlockPos pos, BlockEntityType<?> type, CompoundTag tag) {
        this.pos = pos;
        this.type = type;
        this.tag = tag;
    }

    /** create: from the block entity's position, type and update tag. */
    public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity blockEntity) {
        CompoundTag tag = blockEntity.m_5995_();
        return new ClientboundBlockEntityDataPacket(blockEntity.m_58899_(), blockEntity.m_58903_(), tag.m_128431_().isEmpty() ? null : tag);
    }
}
