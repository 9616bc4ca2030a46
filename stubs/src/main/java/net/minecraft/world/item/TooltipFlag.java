// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.TooltipFlag: the tooltip flag type, not the game's code.
package net.minecraft.world.item;

public interface TooltipFlag {
}
