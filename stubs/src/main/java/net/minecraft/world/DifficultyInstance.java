// Stand-in for Minecraft 1.19.2 net.minecraft.world.DifficultyInstance: the difficulty at a place, a plain holder.
package net.minecraft.world;

public class DifficultyInstance {
    public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
    }
}
