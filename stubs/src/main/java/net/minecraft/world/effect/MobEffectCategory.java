// Stand-in for Minecraft 1.19.2 net.minecraft.world.effect.MobEffectCategory: whether an effect helps or harms, not the game's code.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    BENEFICIAL, HARMFUL, NEUTRAL
}
