// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.ArrowItem: ammunition that makes a real Arrow entity, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class ArrowItem extends Item {
    public ArrowItem(Item.Properties properties) {
        super(properties);
    }

    /** createArrow: a new Arrow shot by the shooter, in its level. */
    public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) {
        return new Arrow(level, shooter);
    }

    /** Forge: true for a plain ArrowItem fired from a bow with Infinity. */
    public boolean isInfinite(ItemStack stack, ItemStack bow, Player player) {
        int level = EnchantmentHelper.m_44843_(Enchantments.f_44952_, bow);
        return level > 0 && this.getClass() == ArrowItem.class;
    }
}
