// Stand-in for the base mod's entities.EntityRelicoid, written from this add-on's callers only.
package entities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityRelicoid extends EntityAbstractLegacy {
    public EntityRelicoid(EntityType<? extends EntityMi> type, Level level) {
        super(type, level);
    }

    /** Guards pos: its mission becomes "Guardian" with pos as the objective target. */
    public void setGuardian(BlockPos pos) {
        this.MissionType = "Guardian";
        this.ObjectiveTarget = pos;
    }
}
