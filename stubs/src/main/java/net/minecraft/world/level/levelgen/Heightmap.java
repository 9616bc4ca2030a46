// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.Heightmap: only the heightmap types named, not the game's code.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        MOTION_BLOCKING,
        OCEAN_FLOOR
    }
}
