/*
 * Exposes a level's ticking block entity list through one accessor.
 */
package net.Dordalor.recruitextramod.Util;

import java.util.List;

import net.minecraft.world.level.block.entity.TickingBlockEntity;

public interface SillyDuck {
    List<TickingBlockEntity> recruitextramod$getTickers();
}
