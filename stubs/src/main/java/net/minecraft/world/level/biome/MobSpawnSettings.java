// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.biome.MobSpawnSettings: a plain holder (no spawns are added by the code), not the game's code.
package net.minecraft.world.level.biome;

public class MobSpawnSettings {
    MobSpawnSettings() {
    }

    public static class Builder {
        public MobSpawnSettings m_48381_() {
            return new MobSpawnSettings();
        }
    }
}
