// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.placement.RarityFilter: a plain holder of its chance, not the game's code.
package net.minecraft.world.level.levelgen.placement;

public class RarityFilter extends PlacementModifier {
    /** One attempt in this many chunks. */
    public final int chance;

    private RarityFilter(int chance) {
        this.chance = chance;
    }

    /** onAverageOnceEvery */
    public static RarityFilter m_191900_(int chance) {
        return new RarityFilter(chance);
    }
}
