// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.enchantment.Enchantment: an enchantment kind, not the game's code.
package net.minecraft.world.item.enchantment;

import net.minecraftforge.registries.ForgeRegistries;

public class Enchantment {
    @Override
    public String toString() {
        return "Enchantment[" + ForgeRegistries.ENCHANTMENTS.getKey(this) + "]";
    }
}
