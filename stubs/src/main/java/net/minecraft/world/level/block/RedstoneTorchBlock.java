// Stand-in for Minecraft 1.19.2 net.minecraft.world.level.block.RedstoneTorchBlock: only its LIT property is used here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class RedstoneTorchBlock {
    public static final BooleanProperty f_55674_ = BlockStateProperties.f_61443_;
}
