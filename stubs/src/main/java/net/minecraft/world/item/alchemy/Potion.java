// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.alchemy.Potion: a potion kind, not the game's code.
package net.minecraft.world.item.alchemy;

import net.minecraftforge.registries.ForgeRegistries;

public class Potion {
    @Override
    public String toString() {
        return "Potion[" + ForgeRegistries.POTIONS.getKey(this) + "]";
    }
}
