// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.levelgen.placement.PlacementModifier: a plain base class, nothing placed, not the game's code.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
