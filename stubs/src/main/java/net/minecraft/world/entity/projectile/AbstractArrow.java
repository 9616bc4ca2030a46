// Stand-in for Minecraft 1.19.2 net.minecraft.world.entity.projectile.AbstractArrow: a plain holder, not the game's code.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
        m_5602_(shooter);
    }

    public void m_36781_(double damage) { this.baseDamage = damage; }
    public double m_36789_() { return baseDamage; }

    /** The mob's share of the damage: twice the draw plus a spread around difficulty * 0.11. */
    public void m_36745_(LivingEntity shooter, float velocity) {
        m_36781_(velocity * 2.0F + (f_19853_.m_46791_().m_19028_() * 0.11 + triangle(0.57425)));
    }
}
