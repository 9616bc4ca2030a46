// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter: a plain holder of its depth, not the game's code.
package net.minecraft.world.level.levelgen.placement;

public class SurfaceWaterDepthFilter extends PlacementModifier {
    public final int maxWaterDepth;

    private SurfaceWaterDepthFilter(int maxWaterDepth) {
        this.maxWaterDepth = maxWaterDepth;
    }

    /** forMaxDepth */
    public static SurfaceWaterDepthFilter m_191950_(int maxWaterDepth) {
        return new SurfaceWaterDepthFilter(maxWaterDepth);
    }
}
