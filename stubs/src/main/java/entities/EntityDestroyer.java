// Stand-in for the base mod's entities.EntityDestroyer, written from this add-on's callers only.
package entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityDestroyer extends EntityMi {
    public EntityDestroyer(EntityType<? extends EntityMi> type, Level level) {
        super(type, level);
    }

    /** A vehicle or device, not a soldier. */
    @Override
    public boolean isObject() {
        return true;
    }

    /** Carries turrets: the add-on's DestroyerMixin sets the limit. */
    @Override
    protected boolean m_7310_(net.minecraft.world.entity.Entity passenger) {
        return true;
    }
}
