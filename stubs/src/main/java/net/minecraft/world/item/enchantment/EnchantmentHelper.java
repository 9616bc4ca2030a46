// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.enchantment.EnchantmentHelper: reads and writes a stack's enchantments, not the game's code.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    /** getItemEnchantmentLevel: 0 for an empty stack or when absent. */
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        if (stack.m_41619_()) {
            return 0;
        }
        return stack.enchantmentMap().getOrDefault(enchantment, 0);
    }

    /** getEnchantments: a copy of the stack's enchantments with their levels. */
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        return new LinkedHashMap<>(stack.enchantmentMap());
    }
}
