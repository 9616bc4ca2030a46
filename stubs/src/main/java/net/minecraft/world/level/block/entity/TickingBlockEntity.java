// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.block.entity.TickingBlockEntity: an entry of the level's ticker list.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public interface TickingBlockEntity {
    void m_142224_();

    boolean m_142220_();

    BlockPos m_142689_();

    /** The block entity type's registry id, e.g. "recruitextramod:radio_mi". */
    String m_142280_();
}
