// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.ArmorMaterial: an armour material, not the game's code.
package net.minecraft.world.item;

public interface ArmorMaterial {
}
