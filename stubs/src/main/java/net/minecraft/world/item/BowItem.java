// Stand-in for Minecraft 1.19.2 net.minecraft.world.item.BowItem: the bow item kind with its draw math, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.entity.projectile.AbstractArrow;

public class BowItem extends Item {
    public BowItem(Item.Properties properties) {
        super(properties);
    }

    /** getPowerForTime: the draw power, 0 to 1, after the given ticks. */
    public static float m_40661_(int charge) {
        float f = (float) charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        if (f > 1.0F) {
            f = 1.0F;
        }
        return f;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    /** Forge: lets a bow change the arrow it shoots; the plain bow keeps it. */
    public AbstractArrow customArrow(AbstractArrow arrow) {
        return arrow;
    }
}
