// Stand-in for Minecraft 1.19.2 net.minecraft.world.entity.projectile.ProjectileUtil: a plain holder, not the game's code.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class ProjectileUtil {
    private ProjectileUtil() {}

    public static InteractionHand getWeaponHoldingHand(LivingEntity entity, Predicate<Item> weapon) {
        return weapon.test(entity.m_21205_().m_41720_()) ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
    }

    public static AbstractArrow m_37300_(LivingEntity shooter, ItemStack stack, float velocity) {
        ArrowItem arrowItem = (ArrowItem) (stack.m_41720_() instanceof ArrowItem ? stack.m_41720_() : Items.f_42412_);
        AbstractArrow arrow = arrowItem.m_6394_(shooter.f_19853_, stack, shooter);
        // Unlike the game, a tipped arrow's potion effects are not copied onto the arrow.
        arrow.m_36745_(shooter, velocity);
        return arrow;
    }
}
