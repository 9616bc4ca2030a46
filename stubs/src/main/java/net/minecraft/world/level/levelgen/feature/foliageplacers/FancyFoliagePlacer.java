// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.feature.foliageplacers.FancyFoliagePlacer: a plain holder, not the game's code.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.IntProvider;

public class FancyFoliagePlacer extends BlobFoliagePlacer {
    public FancyFoliagePlacer(IntProvider radius, IntProvider offset, int height) {
        super(radius, offset, height);
    }
}
