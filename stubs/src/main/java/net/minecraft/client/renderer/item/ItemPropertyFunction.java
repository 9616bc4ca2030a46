// Stand-in for Minecraft 1.19.2 net.minecraft.client.renderer.item.ItemPropertyFunction: the property function interface, not the game's code.
package net.minecraft.client.renderer.item;

public interface ItemPropertyFunction {
}
