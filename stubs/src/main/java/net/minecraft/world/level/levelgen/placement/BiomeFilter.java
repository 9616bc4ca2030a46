// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.placement.BiomeFilter: a plain marker, not the game's code.
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
    private static final BiomeFilter INSTANCE = new BiomeFilter();

    private BiomeFilter() {
    }

    /** biome */
    public static BiomeFilter m_191561_() {
        return INSTANCE;
    }
}
