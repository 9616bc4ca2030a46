// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.placement.HeightRangePlacement: a plain holder of its anchors, not the game's code.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends PlacementModifier {
    public final VerticalAnchor minInclusive;
    public final VerticalAnchor maxInclusive;

    private HeightRangePlacement(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    /** uniform */
    public static HeightRangePlacement m_191692_(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new HeightRangePlacement(minInclusive, maxInclusive);
    }
}
