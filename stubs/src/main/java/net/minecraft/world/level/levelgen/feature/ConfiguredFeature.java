// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.feature.ConfiguredFeature: a plain holder of feature and config, not the game's code.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>> {
    public final F feature;
    public final FC config;

    public ConfiguredFeature(F feature, FC config) {
        this.feature = feature;
        this.config = config;
    }
}
