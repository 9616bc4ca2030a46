// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration: a plain holder, not the game's code.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class RandomFeatureConfiguration implements FeatureConfiguration {
    public final List<WeightedPlacedFeature> features;
    public final Holder<PlacedFeature> defaultFeature;

    public RandomFeatureConfiguration(List<WeightedPlacedFeature> features, Holder<PlacedFeature> defaultFeature) {
        // Copies the list here and throws on null entries, whereas Minecraft keeps the list it is
        // given.
        this.features = List.copyOf(features);
        this.defaultFeature = defaultFeature;
    }
}
