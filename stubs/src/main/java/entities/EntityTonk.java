// Stand-in for the base mod's entities.EntityTonk, written from this add-on's callers only.
package entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityTonk extends EntityMi {
    public EntityTonk(EntityType<? extends EntityMi> type, Level level) {
        super(type, level);
    }

    /** A vehicle or device, not a soldier. */
    @Override
    public boolean isObject() {
        return true;
    }
}
