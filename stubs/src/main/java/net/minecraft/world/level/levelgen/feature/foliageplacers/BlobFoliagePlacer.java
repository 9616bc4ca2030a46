// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer: a plain holder, not the game's code.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.IntProvider;

public class BlobFoliagePlacer extends FoliagePlacer {
    public final int height;

    public BlobFoliagePlacer(IntProvider radius, IntProvider offset, int height) {
        super(radius, offset);
        this.height = height;
    }
}
