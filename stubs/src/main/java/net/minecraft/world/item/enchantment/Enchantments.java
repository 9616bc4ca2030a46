// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.enchantment.Enchantments: the vanilla enchantments named, registered under their vanilla ids, not the game's code.
package net.minecraft.world.item.enchantment;

import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    public static final Enchantment f_44985_ = register("silk_touch");
    public static final Enchantment f_44986_ = register("unbreaking");
    public static final Enchantment f_44952_ = register("infinity");
    public static final Enchantment f_44960_ = register("quick_charge");

    private static Enchantment register(String id) {
        Enchantment enchantment = new Enchantment();
        ForgeRegistries.ENCHANTMENTS.register(id, enchantment);
        return enchantment;
    }
}
