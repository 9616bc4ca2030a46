// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.placement.CountPlacement: a plain holder of its count, not the game's code.
package net.minecraft.world.level.levelgen.placement;

public class CountPlacement extends PlacementModifier {
    public final int count;
    /** For PlacementUtils' countExtra: extraCount more with this chance (0 for a fixed count). */
    public final float extraChance;
    public final int extraCount;

    public CountPlacement(int count, float extraChance, int extraCount) {
        this.count = count;
        this.extraChance = extraChance;
        this.extraCount = extraCount;
    }

    /** of */
    public static CountPlacement m_191628_(int count) {
        return new CountPlacement(count, 0.0F, 0);
    }
}
