// Stand-in for Minecraft 1.19.2 net.minecraft.sounds.SoundSource: the sound categories, not the game's code.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT
}
