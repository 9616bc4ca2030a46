// Stand-in for the base mod's entities.EntityUltragoob, written from this add-on's callers only.
package entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityUltragoob extends EntityMi {
    public EntityUltragoob(EntityType<? extends EntityMi> type, Level level) {
        super(type, level);
    }
}
