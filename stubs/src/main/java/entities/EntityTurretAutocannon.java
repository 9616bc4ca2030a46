// Stand-in for the base mod's entities.EntityTurretAutocannon, written from this add-on's callers only.
package entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityTurretAutocannon extends EntityMi {
    public EntityTurretAutocannon(EntityType<? extends EntityMi> type, Level level) {
        super(type, level);
    }

    /** A vehicle or device, not a soldier. */
    @Override
    public boolean isObject() {
        return true;
    }
}
