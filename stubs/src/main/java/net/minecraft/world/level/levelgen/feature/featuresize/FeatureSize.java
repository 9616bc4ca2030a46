// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.feature.featuresize.FeatureSize: a plain base holder, not the game's code.
package net.minecraft.world.level.levelgen.feature.featuresize;

import java.util.OptionalInt;

public abstract class FeatureSize {
    public final OptionalInt minClippedHeight;

    protected FeatureSize(OptionalInt minClippedHeight) {
        this.minClippedHeight = minClippedHeight;
    }
}
