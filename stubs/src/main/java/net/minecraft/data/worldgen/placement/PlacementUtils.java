// Stand-in for Minecraft 1.19.2 net.minecraft.data.worldgen.placement.PlacementUtils: builds plain placement holders, not the game's code.
package net.minecraft.data.worldgen.placement;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    /** HEIGHTMAP: the surface (MOTION_BLOCKING) heightmap. */
    public static final PlacementModifier f_195352_ = HeightmapPlacement.m_191702_(Heightmap.Types.MOTION_BLOCKING);
    /** HEIGHTMAP_OCEAN_FLOOR */
    public static final PlacementModifier f_195355_ = HeightmapPlacement.m_191702_(Heightmap.Types.OCEAN_FLOOR);

    /** countExtra: base count, plus extraCount with chance extraChance (1/chance must be whole, as in the game). */
    public static PlacementModifier m_195364_(int count, float extraChance, int extraCount) {
        float f = 1.0F / extraChance;
        if (Math.abs(f - (float) (int) f) > 1.0E-5F) {
            throw new IllegalStateException("Chance data cannot be represented as list weight");
        }
        // The three numbers go to CountPlacement as given. The game builds a weighted list
        // instead: count with weight 1/extraChance − 1, and count + extraCount with weight 1. For
        // example, 0.25 gives odds of 3 to 1.
        return new CountPlacement(count, extraChance, extraCount);
    }

    /** filteredByBlockSurvival */
    public static BlockPredicateFilter m_206493_(Block block) {
        return BlockPredicateFilter.m_191576_(BlockPredicate.m_190399_(block.m_49966_(), BlockPos.f_121853_));
    }

    /** onlyWhenEmpty: an inline placed feature kept to air positions. */
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> m_206495_(F feature, FC config) {
        Holder<ConfiguredFeature<?, ?>> configured = Holder.m_205709_(new ConfiguredFeature<FC, F>(feature, config));
        return Holder.m_205709_(new PlacedFeature(configured, List.of(BlockPredicateFilter.m_191576_(BlockPredicate.f_190393_))));
    }
}
