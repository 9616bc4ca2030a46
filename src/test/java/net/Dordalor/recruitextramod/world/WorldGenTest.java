/*
 * Checks the add-on's world generation content as the registries hold it after setup: the two
 * biomes' climate, colours, music and ambient sounds, the TerraBlender overworld region that
 * reuses the vanilla climate points with two biomes swapped, the overworld surface rules, and the
 * configured and placed features with their blocks, sizes, counts and heights. A single
 * Worlds.level() call before all tests does the setup, and no test uses the level itself. The
 * helpers ambient and ore assert as they go, and ore also hands back the first ore target for
 * further checks.
 */
package net.Dordalor.recruitextramod.world;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.datafixers.util.Pair;
import net.Dordalor.recruitextramod.Worlds;
import net.Dordalor.recruitextramod.block.ModBlocks;
import net.Dordalor.recruitextramod.sound.ModSounds;
import net.Dordalor.recruitextramod.world.biome.MiBiomes;
import net.Dordalor.recruitextramod.world.biome.MiRegion;
import net.Dordalor.recruitextramod.world.feature.ModConfiguredFeatures;
import net.Dordalor.recruitextramod.world.feature.ModPlacedFeatures;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.SurfaceRules.*;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.configurations.*;
import net.minecraft.world.level.levelgen.feature.stateproviders.SimpleStateProvider;
import net.minecraft.world.level.levelgen.placement.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import terrablender.api.*;

class WorldGenTest {
    /**
     * Runs once before any test of the class; the returned level is discarded and the call is kept
     * for the setup it performs before the registry lookups.
     */
    @BeforeAll
    static void start() {
        Worlds.level();
    }

    @Test
    void biomesAreRegisteredWithWhatMiOverworldBiomesGivesThem() {
        Biome plains = ForgeRegistries.BIOMES.getValue(MiBiomes.MITOPIA_PLAINS.m_135782_());
        assertEquals(Biome.Precipitation.NONE, plains.precipitation);
        assertEquals(2.0f, plains.temperature);
        BiomeSpecialEffects fx = plains.specialEffects;
        // The six values are compared as one list in the order water, water fog, fog, sky, grass
        // override, foliage override, so one failure shows them all; fog and sky share a value, as
        // do water fog and grass.
        assertEquals(List.of(429011, 8926000, 8936015, 8936015, 8926000, 8925000), List.of(fx.waterColor, fx.waterFogColor,
                fx.fogColor, fx.skyColor, fx.grassColorOverride.get(), fx.foliageColorOverride.get()));
        Music m = fx.backgroundMusic.get();
        assertSame(ModSounds.INVASION.get(), m.event);
        // Music waits between 100 and 1000 before playing and does not cut off music already
        // playing.
        assertEquals(List.of(100, 1000, false), List.of(m.minDelay, m.maxDelay, m.replaceCurrentMusic));
        ambient(fx, ModSounds.MI_PLAINS_AMBIENT.get(), 0.00005);

        Biome meadows = ForgeRegistries.BIOMES.getValue(MiBiomes.TUBIA_MEADOWS.m_135782_());
        assertEquals(Biome.Precipitation.SNOW, meadows.precipitation);
        assertEquals(-0.7f, meadows.temperature);
        fx = meadows.specialEffects;
        assertEquals(8846000, fx.skyColor);
        // Meadows has no background music at all, only the ambient addition.
        assertTrue(fx.backgroundMusic.isEmpty());
        ambient(fx, ModSounds.TUBIAN_MEADOWS_AMBIENT.get(), 0.00001);
    }

    /**
     * Compares the sound by identity and tickChance by exact double equality, so the registered
     * chance must be the very same literal, such as 0.00005 for the plains.
     */
    private static void ambient(BiomeSpecialEffects fx, SoundEvent sound, double chance) {
        assertSame(sound, fx.ambientAdditionsSettings.get().soundEvent);
        assertEquals(chance, fx.ambientAdditionsSettings.get().tickChance);
    }

    @Test
    void regionPlacesTheBiomesWherePlainsAndMeadowWouldBe() {
        // Only the region named exactly recruitextramod:overworld is kept, and there must be one.
        List<Region> regions = Regions.get(RegionType.OVERWORLD).stream()
                .filter(r -> r.getName().toString().equals("recruitextramod:overworld")).toList();
        assertEquals(1, regions.size());
        assertInstanceOf(MiRegion.class, regions.get(0));
        assertEquals(12, regions.get(0).getWeight());
        var got = new ArrayList<Pair<Climate.ParameterPoint, ResourceKey<Biome>>>();
        // addBiomes gets null as its first argument, so the region must build its points without
        // touching it; every pair it emits is collected in order.
        regions.get(0).addBiomes(null, got::add);
        Map<String, String> swap = Map.of("minecraft:plains", "recruitextramod:mitopia_plains",
                "minecraft:meadow", "recruitextramod:tubia_meadows");
        var vanilla = ModifiedVanillaOverworldBuilder.VANILLA_POINTS;
        assertEquals(vanilla.size(), got.size());
        // Position by position the climate point must equal vanilla's, and the biome must be
        // vanilla's with only minecraft:plains turned into recruitextramod:mitopia_plains and
        // minecraft:meadow into recruitextramod:tubia_meadows; getOrDefault hands any other name
        // back unchanged. Order and count must match exactly.
        for (int i = 0; i < vanilla.size(); i++) {
            String name = vanilla.get(i).getSecond().m_135782_().toString();
            assertEquals(vanilla.get(i).getFirst(), got.get(i).getFirst());
            assertEquals(swap.getOrDefault(name, name), got.get(i).getSecond().m_135782_().toString());
        }
    }

    @Test
    void surfaceRulesPutGrassOnTheFloorAtOrAboveWaterSoilUnderItAndForgottenRockBelow() {
        // Takes the rules held under the key "recruitextramod" and expects a three-entry sequence;
        // a sequence uses the first entry that yields a block, so the unconditional forgotten rock
        // at the end is the fallback below the two tested cases.
        var seq = (SequenceRuleSource) SurfaceRuleManager.getRules(SurfaceRuleManager.RuleCategory.OVERWORLD).get("recruitextramod");
        assertEquals(3, seq.sequence().size());
        TestRuleSource floor = (TestRuleSource) seq.sequence().get(0);
        assertSame(SurfaceRules.f_189375_, floor.ifTrue());
        TestRuleSource grass = (TestRuleSource) floor.thenRun();
        // The grass case is nested: first the floor test, then WaterConditionSource(-1, 0, false),
        // and only then Blocks.f_50440_'s default state.
        assertEquals(new WaterConditionSource(-1, 0, false), grass.ifTrue());
        assertSame(Blocks.f_50440_.m_49966_(), ((BlockRuleSource) grass.thenRun()).resultState());
        TestRuleSource under = (TestRuleSource) seq.sequence().get(1);
        assertSame(SurfaceRules.f_189376_, under.ifTrue());
        // block.ModBlocks is spelled out because the imported ModBlocks is the add-on's own class
        // of the same simple name.
        assertSame(block.ModBlocks.MISTRUM_SOIL.get().m_49966_(), ((BlockRuleSource) under.thenRun()).resultState());
        assertSame(block.ModBlocks.FORGOTTEN_ROCK.get().m_49966_(), ((BlockRuleSource) seq.sequence().get(2)).resultState());
    }

    @Test
    void featuresAreRegisteredWithTheirBlocksSizesCountsAndHeights() {
        for (var o : ModConfiguredFeatures.CONFIGURED_FEATURES.getEntries()) {
            // Each entry of both deferred registers must be the same instance the registry returns
            // for its id, and each placed feature must point at a configured feature.
            assertSame(o.get(), ForgeRegistries.byKey(Registry.f_122881_).getValue(o.getId()));
        }
        for (var o : ModPlacedFeatures.PLACED_FEATURES.getEntries()) {
            assertSame(o.get(), ForgeRegistries.byKey(Registry.f_194567_).getValue(o.getId()));
            assertNotNull(o.get().feature.m_203334_());
        }
        // For rich mistrum the returned target is compared to that ore's default state; for mar
        // only the helper's own checks apply, with a height range of -300 to 0; for endium the
        // target must match Blocks.f_50259_.
        assertSame(ModBlocks.RICH_MISTRUM_ORE.get().m_49966_(), ore(ModPlacedFeatures.RICHMISTRUM_ORE_PLACED, 6, 3, 60, 180).state);
        ore(ModPlacedFeatures.MITOPIA_MAR_PLACED, 50, 100, -300, 0);
        assertSame(Blocks.f_50259_, ((BlockMatchTest) ore(ModPlacedFeatures.ENDIUM_ORE_PLACED, 6, 5, 100, 130).target).block);

        var patch = (RandomPatchConfiguration) ModConfiguredFeatures.FAMILIARBLOOM.get().config;
        assertEquals(List.of(10, 10, 3), List.of(patch.tries(), patch.xzSpread(), patch.ySpread()));
        // The flower block sits two holders down: the patch's placed feature, then that feature's
        // configured feature and its config.
        var flower = (SimpleBlockConfiguration) patch.feature().m_203334_().feature.m_203334_().config;
        assertSame(block.ModBlocks.FAMILIAR_BLOOM.get().m_49966_(), ((SimpleStateProvider) flower.toPlace()).state);
        // A RarityFilter with chance 300 lets a position through on average once in 300 tries.
        assertEquals(300, ((RarityFilter) ModPlacedFeatures.TUBIRUIN0_PLACED.get().placement.get(0)).chance);

        var tree = (TreeConfiguration) ModConfiguredFeatures.MITREAN_LARGE_M.get().config;
        assertSame(ModBlocks.MITOPIA_PURE_MITREAN_LOG.get().m_49966_(), ((SimpleStateProvider) tree.trunkProvider).state);
        // In Minecraft's trunk placers the height is base + random(0..a) + random(0..b), so 3 +
        // 0..11 + 0 gives trunks 3 to 14 tall.
        assertEquals(List.of(3, 11, 0), List.of(tree.trunkPlacer.baseHeight, tree.trunkPlacer.heightRandA, tree.trunkPlacer.heightRandB));
        var pick = (RandomFeatureConfiguration) ModConfiguredFeatures.MITREAN_SPAWN_M.get().config;
        // Both the 0.5 pick and the default are MITREAN_CHECKED_M, so either branch places the
        // same tree, which in turn wraps MITREAN_LARGE_M.
        assertSame(ModPlacedFeatures.MITREAN_CHECKED_M.get(), pick.features.get(0).feature.m_203334_());
        assertEquals(0.5f, pick.features.get(0).chance);
        assertSame(ModPlacedFeatures.MITREAN_CHECKED_M.get(), pick.defaultFeature.m_203334_());
        assertSame(ModConfiguredFeatures.MITREAN_LARGE_M.get(), ModPlacedFeatures.MITREAN_CHECKED_M.get().feature.m_203334_());
        PlacedFeature lone = ModPlacedFeatures.MITREAN_LONE3.get();
        assertSame(ModConfiguredFeatures.MITREAN_SPAWN_M.get(), lone.feature.m_203334_());
        // The lone placement's first modifier must be a CountPlacement with count 0, so trees
        // there come only from the extra roll.
        var c = (CountPlacement) lone.placement.get(0);
        assertEquals(List.of(0, 0.1f, 1), List.of(c.count, c.extraChance, c.extraCount));
    }

    /**
     * Checks count in placement slot 0 and the height range in slot 2, leaving slot 1 unchecked,
     * with both ends as absolute anchors from m_158922_; a different modifier order makes the
     * casts throw. For RICHMISTRUM_ORE_PLACED the call expects size 6, count 3 and anchors 60 and
     * 180.
     */
    private static OreConfiguration.TargetBlockState ore(RegistryObject<PlacedFeature> p, int size, int count, int min, int max) {
        var ore = (OreConfiguration) p.get().feature.m_203334_().config;
        assertEquals(size, ore.size);
        assertEquals(count, ((CountPlacement) p.get().placement.get(0)).count);
        var h = (HeightRangePlacement) p.get().placement.get(2);
        assertEquals(List.of(VerticalAnchor.m_158922_(min), VerticalAnchor.m_158922_(max)), List.of(h.minInclusive, h.maxInclusive));
        return ore.targetStates.get(0);
    }
}
