// Stand-in for Minecraft 1.19.2 net.minecraft.data.worldgen.BiomeDefaultFeatures: adds the vanilla feature ids to the builder, not the game's code.
package net.minecraft.data.worldgen;

import net.minecraft.world.level.biome.BiomeGenerationSettings;

public class BiomeDefaultFeatures {
    private static void add(BiomeGenerationSettings.Builder builder, String... ids) {
        for (String id : ids) {
            // Every id goes into one flat list with no generation step, and the carvers cave,
            // cave_extra_underground and canyon sit beside the features; the game adds carvers and
            // placed features each to its own step.
            builder.features.add("minecraft:" + id);
        }
    }

    /** addDefaultCarversAndLakes */
    public static void m_194720_(BiomeGenerationSettings.Builder builder) {
        add(builder, "cave", "cave_extra_underground", "canyon", "lake_lava_underground", "lake_lava_surface");
    }

    /** addDefaultCrystalFormations */
    public static void m_176857_(BiomeGenerationSettings.Builder builder) {
        add(builder, "amethyst_geode");
    }

    /** addDefaultMonsterRoom */
    public static void m_126806_(BiomeGenerationSettings.Builder builder) {
        add(builder, "monster_room", "monster_room_deep");
    }

    /** addDefaultUndergroundVariety */
    public static void m_126810_(BiomeGenerationSettings.Builder builder) {
        add(builder, "ore_dirt", "ore_gravel", "ore_granite_upper", "ore_granite_lower", "ore_diorite_upper",
                "ore_diorite_lower", "ore_andesite_upper", "ore_andesite_lower", "ore_tuff", "glow_lichen");
    }

    /** addDefaultSprings */
    public static void m_126765_(BiomeGenerationSettings.Builder builder) {
        add(builder, "spring_water", "spring_lava");
    }

    /** addSurfaceFreezing */
    public static void m_126771_(BiomeGenerationSettings.Builder builder) {
        add(builder, "freeze_top_layer");
    }

    /** addPlainGrass */
    public static void m_126724_(BiomeGenerationSettings.Builder builder) {
        add(builder, "patch_grass_plain");
    }

    /** addFossilDecoration */
    public static void m_126757_(BiomeGenerationSettings.Builder builder) {
        add(builder, "fossil_upper", "fossil_lower");
    }
}
