// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.CrossbowItem: the crossbow item kind with its charge time, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class CrossbowItem extends Item {
    public CrossbowItem(Item.Properties properties) {
        super(properties);
    }

    /** getChargeDuration: 25 ticks, 5 fewer per Quick Charge level. */
    public static int m_40939_(ItemStack stack) {
        int i = EnchantmentHelper.m_44843_(Enchantments.f_44960_, stack);
        return i == 0 ? 25 : 25 - 5 * i;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return m_40939_(stack) + 3;
    }
}
