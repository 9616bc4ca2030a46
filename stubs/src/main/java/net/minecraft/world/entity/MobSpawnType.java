// Stand-in for Minecraft 1.19.2 net.minecraft.world.entity.MobSpawnType: a plain holder, not the game's code.
package net.minecraft.world.entity;

public enum MobSpawnType {
    SPAWNER, CONVERSION, SPAWN_EGG, PATROL
}
