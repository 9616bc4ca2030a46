// Stand-in for the base mod's entities.EntityBombimi, written from this add-on's callers only.
package entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityBombimi extends EntityMi {
    public boolean isHeavyShell;

    public EntityBombimi(EntityType<? extends EntityMi> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean isObject() {
        return true;
    }
}
