// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.placement.PlacedFeature: a plain holder of feature and modifiers, not the game's code.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class PlacedFeature {
    public final Holder<ConfiguredFeature<?, ?>> feature;
    public final List<PlacementModifier> placement;

    public PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
        this.feature = feature;
        this.placement = List.copyOf(placement);
    }
}
