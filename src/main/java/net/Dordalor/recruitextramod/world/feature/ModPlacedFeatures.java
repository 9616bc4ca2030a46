/*
 * Builds the placement rules for the mod's ore, plant, ruin and tree features and registers each
 * one under the "recruitextramod" namespace through a single DeferredRegister. Ore entries get
 * their modifier lists from commonOrePlacement, which wraps a per-chunk count and passes it with a
 * height range to orePlacement. Surface features use a fixed four-step chain, and tree entries use
 * a sapling-based or VegetationPlacements list. Every entry is a lazy supplier that reads a holder
 * from ModConfiguredFeatures, so nothing here is built until the register attached by
 * register(eventBus) fires.
 */
package net.Dordalor.recruitextramod.world.feature;

import block.ModBlocks;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.data.worldgen.placement.VegetationPlacements;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only static members; the class is used through its fields and register, never instantiated by
 * the code shown.
 */
public class ModPlacedFeatures {
    /**
     * Declared before every RegistryObject field on purpose: static fields initialise top to
     * bottom, and each later field calls PLACED_FEATURES.register, which would throw a
     * NullPointerException if this field were still null.
     */
    public static final DeferredRegister<PlacedFeature> PLACED_FEATURES =
            DeferredRegister.create(Registry.f_194567_, "recruitextramod");

    /**
     * Attaches the deferred register to the given event bus; without this call none of the
     * suppliers below ever run and none of the placed features exist in the registry.
     */
    public static void register(IEventBus eventBus) {
        PLACED_FEATURES.register(eventBus);
    }

    /**
     * Each supplier calls getHolder().get() on a ModConfiguredFeatures entry, so that entry must
     * already be registered when this supplier runs; an empty Optional makes get() throw. This one
     * asks for 3 attempts per chunk between anchors 60 and 180.
     */
    public static final RegistryObject<PlacedFeature> RICHMISTRUM_ORE_PLACED =
            PLACED_FEATURES.register("richmistrum_ore_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.RICHMISTRUM_ORE.getHolder().get(),
                    commonOrePlacement(3, // VeinsPerChunk
                            HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(60), VerticalAnchor.m_158922_(180)))
            ));

    /**
     * Five attempts per chunk in a narrow band: anchors 100 to 130, a span of 30 blocks versus 120
     * for the entry above.
     */
    public static final RegistryObject<PlacedFeature> ENDIUM_ORE_PLACED =
            PLACED_FEATURES.register("endium_ore_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.ENDIUM_ORE.getHolder().get(),
                    commonOrePlacement(5, // VeinsPerChunk
                            HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(100), VerticalAnchor.m_158922_(130)))
            ));

    /**
     * Widest ore band in the file, from anchor -175 up to 130, with 35 attempts per chunk.
     */
    public static final RegistryObject<PlacedFeature> UNSTABLE_R_PLACED =
            PLACED_FEATURES.register("unstable_r_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.UNSTABLE_R.getHolder().get(),
                    commonOrePlacement(35, // VeinsPerChunk
                            HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-175), VerticalAnchor.m_158922_(130)))
            ));

    /**
     * Same 0 to 130 band as several entries below; only the count (55 here) differs between them.
     */
    public static final RegistryObject<PlacedFeature> MROCKORE_PLACED =
            PLACED_FEATURES.register("mrockore_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.MISTRUMROCKOR.getHolder().get(),
                    commonOrePlacement(55, // VeinsPerChunk
                            HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(130)))
            ));

    /**
     * Highest count used for ores (100, shared with the two mitopia entries and UNSTABLE_M) over
     * the 0 to 180 band.
     */
    public static final RegistryObject<PlacedFeature> FROCKORE_PLACED =
            PLACED_FEATURES.register("frockore_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.FORGOTTENROCKOR.getHolder().get(),
                    commonOrePlacement(100, // VeinsPerChunk
                            HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(180)))
            ));

    /**
     * Identical to UNSTABLE_R's count of 35, but confined to the 0 to 130 band instead of starting
     * at -175.
     */
    public static final RegistryObject<PlacedFeature> FSHARDORE_PLACED =
            PLACED_FEATURES.register("fshardore_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.FORGOTTENSHARDOR.getHolder().get(),
                    commonOrePlacement(35, // VeinsPerChunk
                            HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(130)))
            ));

    /**
     * Uses 31 attempts per chunk; it is the only ore count here that is not a multiple of 5.
     */
    public static final RegistryObject<PlacedFeature> MAROCKORE_PLACED =
            PLACED_FEATURES.register("marockore_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.METALLIUMROCKOR.getHolder().get(),
                    commonOrePlacement(31, // VeinsPerChunk
                            HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(130)))
            ));

    /**
     * 100 attempts per chunk in the 0 to 130 band, the upper mirror of the next entry's band below
     * anchor 0.
     */
    public static final RegistryObject<PlacedFeature> MITOPIA_MR_PLACED =
            PLACED_FEATURES.register("mitopia_mr_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.MITOPIA_MR.getHolder().get(),
                    commonOrePlacement(100, // VeinsPerChunk
                            HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(130)))
            ));

    /**
     * Band runs from anchor -300 up to 0, so this entry only targets positions at or below the
     * zero anchor.
     */
    public static final RegistryObject<PlacedFeature> MITOPIA_MAR_PLACED =
            PLACED_FEATURES.register("mitopia_mar_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.MITOPIA_MAR.getHolder().get(),
                    commonOrePlacement(100, // VeinsPerChunk
                            HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-300), VerticalAnchor.m_158922_(0)))
            ));

    /**
     * Same count and -300 to 0 band as MITOPIA_MAR_PLACED; the two differ only in the configured
     * feature they place.
     */
    public static final RegistryObject<PlacedFeature> UNSTABLE_M_PLACED =
            PLACED_FEATURES.register("unstable_m_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.UNSTABLE_M.getHolder().get(),
                    commonOrePlacement(100, // VeinsPerChunk
                            HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-300), VerticalAnchor.m_158922_(0)))
            ));

    /**
     * Surface entries skip commonOrePlacement and list their modifiers inline; with a rarity value
     * of 1 the filter passes every chunk, so the feature is tried once per chunk.
     */
    public static final RegistryObject<PlacedFeature> MI_SPORE_PLACED =
            PLACED_FEATURES.register("mi_spore_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.MI_SPORE.getHolder().get(),
                    List.of(RarityFilter.m_191900_(1), // Rarity of vegetation (1 in 1)
                            InSquarePlacement.m_191715_(), // Select random location within the 16 x 16 column
                            PlacementUtils.f_195352_, // Surface heightmap placement
                            BiomeFilter.m_191561_()) // Biome check
            ));

    /**
     * Same four-step chain as MI_SPORE_PLACED with rarity 1, so it is attempted in every chunk.
     */
    public static final RegistryObject<PlacedFeature> MITREAN_BUSH_PLACED =
            PLACED_FEATURES.register("mitrean_bush_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.MITREAN_BUSH.getHolder().get(),
                    List.of(RarityFilter.m_191900_(1), // Rarity of vegetation (1 in 1)
                            InSquarePlacement.m_191715_(), // Select random location within the 16 x 16 column
                            PlacementUtils.f_195352_, // Surface heightmap placement
                            BiomeFilter.m_191561_()) // Biome check
            ));

    /**
     * Same chain and rarity 1 as the two bush and spore entries above.
     */
    public static final RegistryObject<PlacedFeature> MITREAN_BLOOM_PLACED =
            PLACED_FEATURES.register("mitrean_bloom_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.MITREAN_BLOOM.getHolder().get(),
                    List.of(RarityFilter.m_191900_(1), // Rarity of vegetation (1 in 1)
                            InSquarePlacement.m_191715_(), // Select random location within the 16 x 16 column
                            PlacementUtils.f_195352_, // Surface heightmap placement
                            BiomeFilter.m_191561_()) // Biome check
            ));

    /**
     * Same chain and rarity 1; only the configured feature differs.
     */
    public static final RegistryObject<PlacedFeature> REEDCANE_PLACED =
            PLACED_FEATURES.register("reedcane_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.REEDCANE.getHolder().get(),
                    List.of(RarityFilter.m_191900_(1), // Rarity of vegetation (1 in 1)
                            InSquarePlacement.m_191715_(), // Select random location within the 16 x 16 column
                            PlacementUtils.f_195352_, // Surface heightmap placement
                            BiomeFilter.m_191561_()) // Biome check
            ));

    /**
     * With rarity 60, on average one chunk in 60 gets an attempt, making this the rarest of the
     * plant entries.
     */
    public static final RegistryObject<PlacedFeature> FLOWMI_PLACED =
            PLACED_FEATURES.register("flowmi_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.FLOWMI.getHolder().get(),
                    List.of(RarityFilter.m_191900_(60), // Rarity of vegetation (1 in 60)
                            InSquarePlacement.m_191715_(), // Select random location within the 16 x 16 column
                            PlacementUtils.f_195352_, // Surface heightmap placement
                            BiomeFilter.m_191561_()) // Biome check
            ));

    /**
     * Rarity 5 puts this between the every-chunk plants and FLOWMI's 60.
     */
    public static final RegistryObject<PlacedFeature> RICHFAMILIARBLOOM_PLACED =
            PLACED_FEATURES.register("richfamiliarbloom_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.RICHFAMILIARBLOOM.getHolder().get(),
                    List.of(RarityFilter.m_191900_(5), // Rarity of vegetation (1 in 5)
                            InSquarePlacement.m_191715_(), // Select random location within the 16 x 16 column
                            PlacementUtils.f_195352_, // Surface heightmap placement
                            BiomeFilter.m_191561_()) // Biome check
            ));

    /**
     * The three ruin entries share the surface chain with much higher rarity values: 175, 300 and
     * 500, so TUBIRUIN1 is the most frequent and TUBIRUIN2 the least.
     */
    public static final RegistryObject<PlacedFeature> TUBIRUIN0_PLACED =
            PLACED_FEATURES.register("tubiruin0_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.TUBIRUIN0.getHolder().get(),
                    List.of(RarityFilter.m_191900_(300), // Rarity of vegetation (1 in 300)
                            InSquarePlacement.m_191715_(), // Select random location within the 16 x 16 column
                            PlacementUtils.f_195352_, // Surface heightmap placement
                            BiomeFilter.m_191561_()) // Biome check
            ));

    /**
     * Rarity 500 is the largest value in the file.
     */
    public static final RegistryObject<PlacedFeature> TUBIRUIN2_PLACED =
            PLACED_FEATURES.register("tubiruin2_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.TUBIRUIN2.getHolder().get(),
                    List.of(RarityFilter.m_191900_(500), // Rarity of vegetation (1 in 500)
                            InSquarePlacement.m_191715_(), // Select random location within the 16 x 16 column
                            PlacementUtils.f_195352_, // Surface heightmap placement
                            BiomeFilter.m_191561_()) // Biome check
            ));

    /**
     * Declared after TUBIRUIN2 but uses the smallest ruin rarity, 175.
     */
    public static final RegistryObject<PlacedFeature> TUBIRUIN1_PLACED =
            PLACED_FEATURES.register("tubiruin1_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.TUBIRUIN1.getHolder().get(),
                    List.of(RarityFilter.m_191900_(175), // Rarity of vegetation (1 in 175)
                            InSquarePlacement.m_191715_(), // Select random location within the 16 x 16 column
                            PlacementUtils.f_195352_, // Surface heightmap placement
                            BiomeFilter.m_191561_()) // Biome check
            ));

    /**
     * Rarity 1 like the other every-chunk plants, so it is tried in every chunk.
     */
    public static final RegistryObject<PlacedFeature> FAMILIARBLOOM_PLACED =
            PLACED_FEATURES.register("familiarbloom_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.FAMILIARBLOOM.getHolder().get(),
                    List.of(RarityFilter.m_191900_(1), // Rarity of vegetation (1 in 1)
                            InSquarePlacement.m_191715_(), // Select random location within the 16 x 16 column
                            PlacementUtils.f_195352_, // Surface heightmap placement
                            BiomeFilter.m_191561_()) // Biome check
            ));

    /**
     * Placement list holds one modifier built from the mitrean sapling block;
     * ModBlocks.MITREAN_SAPLING.get() runs inside the supplier, so that block must be registered
     * before this placed feature is built.
     */
    public static final RegistryObject<PlacedFeature> MITREAN_CHECKED_M =
            PLACED_FEATURES.register("mitrean_checked_m", () -> new PlacedFeature(
                    ModConfiguredFeatures.MITREAN_LARGE_M.getHolder().get(),
                    List.of(PlacementUtils.m_206493_(ModBlocks.MITREAN_SAPLING.get()))));

    /**
     * Same pattern as MITREAN_CHECKED_M, using the familiar sapling block and FAMILIAR_LARGE_M.
     */
    public static final RegistryObject<PlacedFeature> FAMILIAR_CHECKED =
            PLACED_FEATURES.register("familiar_checked", () -> new PlacedFeature(
                    ModConfiguredFeatures.FAMILIAR_LARGE_M.getHolder().get(),
                    List.of(PlacementUtils.m_206493_(ModBlocks.FAMILIAR_SAPLING.get()))));

    /**
     * The f suffix makes 1f/10 float division, giving 0.1; written as 1/10 it would be integer
     * division and pass 0. The arguments are 0, 0.1 and 1.
     */
    public static final RegistryObject<PlacedFeature> MITREAN_LONE3 =
            PLACED_FEATURES.register("mitrean_lone3", () -> new PlacedFeature(
                    ModConfiguredFeatures.MITREAN_SPAWN_M.getHolder().get(),
                    VegetationPlacements.m_195479_(PlacementUtils.m_195364_(0,1f/10, 1))));

    /**
     * Same call as MITREAN_LONE3 but with 0.5 (1f/2) and 2 in place of 0.1 and 1.
     */
    public static final RegistryObject<PlacedFeature> FAMILIAR_LONE4 =
            PLACED_FEATURES.register("familiar_lone4", () -> new PlacedFeature(
                    ModConfiguredFeatures.FAMILIAR_SPAWN.getHolder().get(),
                    VegetationPlacements.m_195479_(PlacementUtils.m_195364_(0,1f/2, 2))));

    /**
     * Builds the shared ore modifier list in a fixed order: count or rarity first, then the
     * in-square spread, then the height range, then the biome filter, which matches the order the
     * steps are applied. List.of returns an immutable list and throws on a null element, so a null
     * pCount or pHeightRange fails here.
     */
    private static List<PlacementModifier> orePlacement(PlacementModifier pCount, PlacementModifier pHeightRange) {
        return List.of(pCount, InSquarePlacement.m_191715_(), pHeightRange, BiomeFilter.m_191561_());
    }

    /**
     * Wraps pCount in CountPlacement before delegating; for example commonOrePlacement(3, range)
     * yields a list of a count of 3, the in-square step, range and the biome filter.
     */
    private static List<PlacementModifier> commonOrePlacement(int pCount, PlacementModifier pHeightRange) {
        return orePlacement(CountPlacement.m_191628_(pCount), pHeightRange);
    }

    /**
     * Same delegation as commonOrePlacement but wraps pChance in a RarityFilter, so a chance of 60
     * gives one attempt in about 60 chunks instead of a fixed count per chunk.
     */
    private static List<PlacementModifier> rareOrePlacement(int pChance, PlacementModifier pHeightRange) {
        return orePlacement(RarityFilter.m_191900_(pChance), pHeightRange);
    }
}
