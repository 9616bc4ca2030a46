// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.ArmorMaterials: the vanilla armour materials named, not the game's code.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
    LEATHER, CHAIN
}
