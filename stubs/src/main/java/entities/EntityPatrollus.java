// Stand-in for the base mod's entities.EntityPatrollus, written from this add-on's callers only.
package entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/** Patrolling unit: the supertype of EntityMi (the trial altar holds an EntityMi in an EntityPatrollus). */
public abstract class EntityPatrollus extends Monster {
    public int PowerLevel = 0;

    protected EntityPatrollus(EntityType<? extends EntityPatrollus> type, Level level) {
        super(type, level);
    }

    public abstract void equipMiridium();
}
