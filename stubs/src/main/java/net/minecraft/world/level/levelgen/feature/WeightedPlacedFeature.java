// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature: a plain holder, not the game's code.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class WeightedPlacedFeature {
    public final Holder<PlacedFeature> feature;
    public final float chance;

    public WeightedPlacedFeature(Holder<PlacedFeature> feature, float chance) {
        this.feature = feature;
        this.chance = chance;
    }
}
