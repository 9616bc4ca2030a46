// Stand-in for Minecraft 1.19.2 net.minecraft.world.InteractionHand: the two hands, not the game's code.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
