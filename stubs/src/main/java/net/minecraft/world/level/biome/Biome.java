// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.biome.Biome: a plain holder of its settings, not the game's code.
package net.minecraft.world.level.biome;

/**
 * Holds the built settings as public fields, with precipitation, temperature and downfall stored
 * directly; the game keeps these inside private climate settings and exposes them through methods.
 */
public final class Biome {
    public final Precipitation precipitation;
    public final float temperature;
    public final float downfall;
    public final BiomeSpecialEffects specialEffects;
    public final MobSpawnSettings mobSettings;
    public final BiomeGenerationSettings generationSettings;

    Biome(Precipitation precipitation, float temperature, float downfall, BiomeSpecialEffects specialEffects,
          MobSpawnSettings mobSettings, BiomeGenerationSettings generationSettings) {
        this.precipitation = precipitation;
        this.temperature = temperature;
        this.downfall = downfall;
        this.specialEffects = specialEffects;
        this.mobSettings = mobSettings;
        this.generationSettings = generationSettings;
    }

    /**
     * Only NONE and SNOW exist in this stub; the game's enum also has RAIN.
     */
    public enum Precipitation {
        NONE,
        SNOW
    }

    /**
     * The game's builder also has a temperature adjustment setter, defaulting to none; this stub
     * has no such setting.
     */
    public static class BiomeBuilder {
        private Precipitation precipitation;
        private Float temperature;
        private Float downfall;
        private BiomeSpecialEffects specialEffects;
        private MobSpawnSettings mobSettings;
        private BiomeGenerationSettings generationSettings;

        public BiomeBuilder m_47597_(Precipitation precipitation) {
            this.precipitation = precipitation;
            return this;
        }

        public BiomeBuilder m_47609_(float temperature) {
            this.temperature = temperature;
            return this;
        }

        public BiomeBuilder m_47611_(float downfall) {
            this.downfall = downfall;
            return this;
        }

        public BiomeBuilder m_47603_(BiomeSpecialEffects effects) {
            this.specialEffects = effects;
            return this;
        }

        public BiomeBuilder m_47605_(MobSpawnSettings mobSettings) {
            this.mobSettings = mobSettings;
            return this;
        }

        public BiomeBuilder m_47601_(BiomeGenerationSettings generationSettings) {
            this.generationSettings = generationSettings;
            return this;
        }

        /** Like the game, refuses to build while a setting is missing. */
        public Biome m_47592_() {
            if (precipitation == null || temperature == null || downfall == null || specialEffects == null
                    || mobSettings == null || generationSettings == null) {
                throw new IllegalStateException("You are missing parameters to build a proper biome\n" + this);
            }
            return new Biome(precipitation, temperature, downfall, specialEffects, mobSettings, generationSettings);
        }
    }
}
