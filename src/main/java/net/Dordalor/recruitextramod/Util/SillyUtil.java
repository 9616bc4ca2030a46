/*
 * Reads a server level's ticking block entities through the SillyDuck accessor.
 */
package net.Dordalor.recruitextramod.Util;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.TickingBlockEntity;

public class SillyUtil {
    public static List<TickingBlockEntity> getTickers(ServerLevel lev) {
        // The cast throws ClassCastException unless the level's class implements SillyDuck.
        return ((SillyDuck) lev).recruitextramod$getTickers();
    }
}
