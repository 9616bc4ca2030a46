// Stand-in for the base mod's block.RotatedPillarEntity, written from this add-on's callers only.
package block;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/** A pillar block (with AXIS) that has a block entity. */
public abstract class RotatedPillarEntity extends RotatedPillarBlock implements EntityBlock {
    public static final EnumProperty<Direction.Axis> AXIS = RotatedPillarBlock.f_55923_;

    public RotatedPillarEntity(Properties properties) {
        super(properties);
    }

    /** The ticker when the asked-for type is the expected one, else null. */
    @Nullable
    @SuppressWarnings("unchecked")
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> m_152132_(BlockEntityType<A> type, BlockEntityType<E> expected, @Nullable BlockEntityTicker<? super E> ticker) {
        return expected == type ? (BlockEntityTicker<A>) ticker : null;
    }
}
