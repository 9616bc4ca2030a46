// Stand-in for the base mod's entities.EntityGoob, written from this add-on's callers only.
package entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityGoob extends EntityMi {
    public EntityGoob(EntityType<? extends EntityMi> type, Level level) {
        super(type, level);
    }
}
