// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer: a plain base holder, not the game's code.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.IntProvider;

public abstract class FoliagePlacer {
    public final IntProvider radius;
    public final IntProvider offset;

    protected FoliagePlacer(IntProvider radius, IntProvider offset) {
        this.radius = radius;
        this.offset = offset;
    }
}
