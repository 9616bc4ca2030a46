// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer: a plain holder, not the game's code.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public class StraightTrunkPlacer extends TrunkPlacer {
    public StraightTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }
}
