// Stand-in for the base mod's entities.EntityIncinerator, written from this add-on's callers only.
package entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityIncinerator extends EntityMi {
    public EntityIncinerator(EntityType<? extends EntityMi> type, Level level) {
        super(type, level);
    }
}
