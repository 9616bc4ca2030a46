// Stand-in for the base mod's entities.EntityAbstractLegacy, written from this add-on's callers only.
package entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** Legacy units ("mialliance:legacian" is spawned and used as an EntityMi). */
public abstract class EntityAbstractLegacy extends EntityMi {
    protected EntityAbstractLegacy(EntityType<? extends EntityMi> type, Level level) {
        super(type, level);
    }
}
