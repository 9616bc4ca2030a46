/*
 * Builds Biome objects for the mod's two biomes from spawn settings, generation features, and
 * visual and audio effects. Each public factory creates fresh spawn and generation builders, adds
 * default features, and hands them, with fixed climate values, colours, an ambient sound and
 * music, to a private helper that chains the vanilla builders and returns the finished Biome.
 * Loading the class resolves the invasion sound, so it can only be used after sound registration.
 */
package net.Dordalor.recruitextramod.world.biome;

import javax.annotation.Nullable;

import net.Dordalor.recruitextramod.sound.ModSounds;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.sounds.Music;
import net.minecraft.util.Mth;
import net.minecraft.world.level.biome.AmbientAdditionsSettings;
import net.minecraft.world.level.biome.AmbientMoodSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class MiOverworldBiomes {
    /**
     * Passed as the music of Tubia_Meadows, so that biome sets no music of its own.
     */
    @Nullable
    private static final Music NORMAL_MUSIC = null;
    /**
     * The delays 100 and 1000 are the minimum and maximum ticks between plays, and false keeps the
     * track from cutting off music that is already playing.
     */
    private static final Music MI_MUSIC = new Music(ModSounds.INVASION.get(), 100, 1000, false);



    /**
     * Divides by 3, clamps to [-1, 1] and feeds the result into the first two arguments;
     * temperature 0.9 gives 0.3 and arguments 0.985, 1.53, 1.0, while 6.0 clamps to 1.0 and gives
     * 0.95, 1.6, 1.0.
     */
    protected static int calculateSkyColor(float color) {
        float scaled = color / 3.0F;
        scaled = Mth.m_14036_(scaled, -1.0F, 1.0F);
        return Mth.m_14169_(1.0F - scaled * 0.05F, 1.5F + scaled * 0.1F, 1.0F);
    }

    /**
     * Fixes the water and water fog colours to 549204 and 989011 and forwards to the
     * eight-argument overload.
     */
    private static Biome biome(Biome.Precipitation precipitation, float temperature, float downfall, MobSpawnSettings.Builder spawnBuilder, BiomeGenerationSettings.Builder biomeBuilder, @Nullable Music music) {
        return biome(precipitation, temperature, downfall, 549204, 989011, spawnBuilder, biomeBuilder, music);
    }



    /**
     * FogColor is passed to both m_48019_ (fog) and m_48040_ (sky), so a single value sets both.
     * Grass (m_48045_) and foliage (m_48043_) colours are given here directly and not derived from
     * temperature.
     */
    private static Biome biomeWithColorOverrides(Biome.Precipitation precipitation, float temperature, float downfall,int waterColor, int waterFogColor,int grassColor, int foliageColor, int FogColor, AmbientAdditionsSettings AdditionsSettings , MobSpawnSettings.Builder spawnBuilder, BiomeGenerationSettings.Builder biomeBuilder, @Nullable Music music) {
        // Ambient mood is always the shared AmbientMoodSettings.f_47387_ constant; the spawn and
        // generation builders are built here, so callers add all features before calling.
        return (new Biome.BiomeBuilder()).m_47597_(precipitation).m_47609_(temperature).m_47611_(downfall).m_47603_((new BiomeSpecialEffects.Builder()).m_48034_(waterColor).m_48037_(waterFogColor).m_48019_(FogColor).m_48040_(FogColor).m_48045_(grassColor).m_48043_(foliageColor).m_48025_(AdditionsSettings).m_48027_(AmbientMoodSettings.f_47387_).m_48021_(music).m_48018_()).m_47605_(spawnBuilder.m_48381_()).m_47601_(biomeBuilder.m_47831_()).m_47592_();
    }

    /**
     * Same chain as biomeWithColorOverrides without the m_48025_ step, so the biome gets no
     * ambient additions sound.
     */
    private static Biome biomeWithColorOverridestwo(Biome.Precipitation precipitation, float temperature, float downfall,int waterColor, int waterFogColor,int grassColor, int foliageColor, int FogColor, MobSpawnSettings.Builder spawnBuilder, BiomeGenerationSettings.Builder biomeBuilder, @Nullable Music music) {
        return (new Biome.BiomeBuilder()).m_47597_(precipitation).m_47609_(temperature).m_47611_(downfall).m_47603_((new BiomeSpecialEffects.Builder()).m_48034_(waterColor).m_48037_(waterFogColor).m_48019_(FogColor).m_48040_(FogColor).m_48045_(grassColor).m_48043_(foliageColor).m_48027_(AmbientMoodSettings.f_47387_).m_48021_(music).m_48018_()).m_47605_(spawnBuilder.m_48381_()).m_47601_(biomeBuilder.m_47831_()).m_47592_();
    }
    private static Biome biome(Biome.Precipitation precipitation, float temperature, float downfall, int waterColor, int waterFogColor, MobSpawnSettings.Builder spawnBuilder, BiomeGenerationSettings.Builder biomeBuilder, @Nullable Music music) {
        // Fog takes waterFogColor and sky colour comes from calculateSkyColor(temperature); grass
        // and foliage colours are left unset.
        return (new Biome.BiomeBuilder()).m_47597_(precipitation).m_47609_(temperature).m_47611_(downfall).m_47603_((new BiomeSpecialEffects.Builder()).m_48034_(waterColor).m_48037_(waterFogColor).m_48019_(waterFogColor).m_48040_(calculateSkyColor(temperature)).m_48027_(AmbientMoodSettings.f_47387_).m_48021_(music).m_48018_()).m_47605_(spawnBuilder.m_48381_()).m_47601_(biomeBuilder.m_47831_()).m_47592_();
    }
    /**
     * Applies seven BiomeDefaultFeatures groups in this order; m_126724_ is the one that both
     * factories below also apply directly.
     */
    private static void globalOverworldGeneration(BiomeGenerationSettings.Builder builder) {
        BiomeDefaultFeatures.m_194720_(builder);
        BiomeDefaultFeatures.m_176857_(builder);
        BiomeDefaultFeatures.m_126806_(builder);
        BiomeDefaultFeatures.m_126810_(builder);
        BiomeDefaultFeatures.m_126765_(builder);
        BiomeDefaultFeatures.m_126771_(builder);
        BiomeDefaultFeatures.m_126724_(builder);
    }
    /**
     * No mobs are added to spawnBuilder, and the ambient sound chance of 0.00005 per tick averages
     * one play every 20000 ticks.
     */
    public static Biome Mitopia_Plains() {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder();
        BiomeDefaultFeatures.m_126724_(biomeBuilder);
        BiomeDefaultFeatures.m_126757_(biomeBuilder);

        return biomeWithColorOverrides(Biome.Precipitation.NONE, 2.0f, 0.0f , 429011,  8926000, 8926000, 8925000, 8936015, new AmbientAdditionsSettings(ModSounds.MI_PLAINS_AMBIENT.get(), 0.00005), spawnBuilder, biomeBuilder, MI_MUSIC);
    }
    public static Biome Tubia_Meadows() {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder();
        BiomeDefaultFeatures.m_126724_(biomeBuilder);
        BiomeDefaultFeatures.m_126757_(biomeBuilder);


        // Snow, a temperature of -0.7 and all four colours at 8846000; the ambient chance of
        // 0.00001 averages one play per 100000 ticks, five times rarer than in Mitopia_Plains.
        return biomeWithColorOverrides(Biome.Precipitation.SNOW, -0.7f, 0.0f , 429011,  8846000, 8846000, 8846000, 8846000, new AmbientAdditionsSettings(ModSounds.TUBIAN_MEADOWS_AMBIENT.get(), 0.00001), spawnBuilder, biomeBuilder, NORMAL_MUSIC);
    }
}
