// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.biome.AmbientMoodSettings: a plain holder, not the game's code.
package net.minecraft.world.level.biome;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

public class AmbientMoodSettings {
    /** LEGACY_CAVE_SETTINGS: ambient.cave, every 6000 ticks, block search extent 8, offset 2.0. */
    public static final AmbientMoodSettings f_47387_ = new AmbientMoodSettings(SoundEvents.f_11689_, 6000, 8, 2.0D);

    public final SoundEvent soundEvent;
    public final int tickDelay;
    public final int blockSearchExtent;
    public final double soundPositionOffset;

    public AmbientMoodSettings(SoundEvent soundEvent, int tickDelay, int blockSearchExtent, double soundPositionOffset) {
        this.soundEvent = soundEvent;
        this.tickDelay = tickDelay;
        this.blockSearchExtent = blockSearchExtent;
        this.soundPositionOffset = soundPositionOffset;
    }
}
