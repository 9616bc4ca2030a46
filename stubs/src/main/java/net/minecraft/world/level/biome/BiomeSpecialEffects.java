// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.biome.BiomeSpecialEffects: a plain holder of colours and sounds, not the game's code.
package net.minecraft.world.level.biome;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.sounds.Music;

/**
 * Keeps colours, mood, additions and music as public fields; the game's class keeps its fields
 * private and also carries a grass colour modifier, ambient particles and an ambient loop sound,
 * which this builder cannot set. Missing fog, water, water fog or sky colours still fail on build
 * with the same messages as the game.
 */
public class BiomeSpecialEffects {
    public final int fogColor;
    public final int waterColor;
    public final int waterFogColor;
    public final int skyColor;
    public final Optional<Integer> foliageColorOverride;
    public final Optional<Integer> grassColorOverride;
    public final Optional<AmbientMoodSettings> ambientMoodSettings;
    public final Optional<AmbientAdditionsSettings> ambientAdditionsSettings;
    public final Optional<Music> backgroundMusic;

    BiomeSpecialEffects(Builder b) {
        this.fogColor = b.fogColor.orElseThrow(() -> new IllegalStateException("Missing 'fog' color."));
        this.waterColor = b.waterColor.orElseThrow(() -> new IllegalStateException("Missing 'water' color."));
        this.waterFogColor = b.waterFogColor.orElseThrow(() -> new IllegalStateException("Missing 'water fog' color."));
        this.skyColor = b.skyColor.orElseThrow(() -> new IllegalStateException("Missing 'sky' color."));
        this.foliageColorOverride = b.foliageColorOverride;
        this.grassColorOverride = b.grassColorOverride;
        this.ambientMoodSettings = b.ambientMoodSettings;
        this.ambientAdditionsSettings = b.ambientAdditionsSettings;
        this.backgroundMusic = b.backgroundMusic;
    }

    public static class Builder {
        private Optional<Integer> fogColor = Optional.empty();
        private Optional<Integer> waterColor = Optional.empty();
        private Optional<Integer> waterFogColor = Optional.empty();
        private Optional<Integer> skyColor = Optional.empty();
        private Optional<Integer> foliageColorOverride = Optional.empty();
        private Optional<Integer> grassColorOverride = Optional.empty();
        private Optional<AmbientMoodSettings> ambientMoodSettings = Optional.empty();
        private Optional<AmbientAdditionsSettings> ambientAdditionsSettings = Optional.empty();
        private Optional<Music> backgroundMusic = Optional.empty();

        public Builder m_48019_(int fogColor) {
            this.fogColor = Optional.of(fogColor);
            return this;
        }

        public Builder m_48034_(int waterColor) {
            this.waterColor = Optional.of(waterColor);
            return this;
        }

        public Builder m_48037_(int waterFogColor) {
            this.waterFogColor = Optional.of(waterFogColor);
            return this;
        }

        public Builder m_48040_(int skyColor) {
            this.skyColor = Optional.of(skyColor);
            return this;
        }

        public Builder m_48043_(int foliageColor) {
            this.foliageColorOverride = Optional.of(foliageColor);
            return this;
        }

        public Builder m_48045_(int grassColor) {
            this.grassColorOverride = Optional.of(grassColor);
            return this;
        }

        public Builder m_48027_(AmbientMoodSettings mood) {
            this.ambientMoodSettings = Optional.of(mood);
            return this;
        }

        public Builder m_48025_(AmbientAdditionsSettings additions) {
            this.ambientAdditionsSettings = Optional.of(additions);
            return this;
        }

        public Builder m_48021_(@Nullable Music music) {
            this.backgroundMusic = Optional.ofNullable(music);
            return this;
        }

        public BiomeSpecialEffects m_48018_() {
            return new BiomeSpecialEffects(this);
        }
    }
}
