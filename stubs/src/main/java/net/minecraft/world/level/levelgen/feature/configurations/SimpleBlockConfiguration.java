// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration: a plain record, not the game's code.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record SimpleBlockConfiguration(BlockStateProvider toPlace) implements FeatureConfiguration {
}
