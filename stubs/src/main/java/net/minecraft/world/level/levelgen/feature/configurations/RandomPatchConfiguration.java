// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration: a plain record, not the game's code.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public record RandomPatchConfiguration(int tries, int xzSpread, int ySpread, Holder<PlacedFeature> feature) implements FeatureConfiguration {
}
