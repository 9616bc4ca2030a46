// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.biome.AmbientAdditionsSettings: a plain holder, not the game's code.
package net.minecraft.world.level.biome;

import net.minecraft.sounds.SoundEvent;

public class AmbientAdditionsSettings {
    public final SoundEvent soundEvent;
    public final double tickChance;

    public AmbientAdditionsSettings(SoundEvent soundEvent, double tickChance) {
        this.soundEvent = soundEvent;
        this.tickChance = tickChance;
    }
}
