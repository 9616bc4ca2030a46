// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.block.state.properties.BlockStateProperties: the shared properties used here.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

/**
 * Holds just four of the game's shared properties.
 */
public class BlockStateProperties {
    public static final BooleanProperty f_61360_ = BooleanProperty.m_61465_("triggered");
    public static final BooleanProperty f_61443_ = BooleanProperty.m_61465_("lit");
    public static final EnumProperty<Direction.Axis> f_61365_ = EnumProperty.m_61587_("axis", Direction.Axis.class);
    public static final IntegerProperty f_61407_ = IntegerProperty.m_61631_("age", 0, 3);
}
