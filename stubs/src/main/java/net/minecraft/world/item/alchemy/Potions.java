// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.alchemy.Potions: the vanilla potions named, registered under their vanilla ids, not the game's code.
package net.minecraft.world.item.alchemy;

import net.minecraftforge.registries.ForgeRegistries;

public class Potions {
    public static final Potion f_43598_ = register("empty", new Potion());
    public static final Potion f_43599_ = register("water", new Potion());

    private static Potion register(String id, Potion potion) {
        ForgeRegistries.POTIONS.register(id, potion);
        return potion;
    }
}
