/*
 * A low plant block that shows a 3-pixel-high shape and gives a MITOPIUM_REED item. It can survive
 * only where the block beneath it passes a state check.
 */
package net.Dordalor.recruitextramod.block;

import item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ReedPlant extends BushBlock {

    public ReedPlant(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }
    /**
     * The shape is 10×10 sixteenths wide and 3 sixteenths high.
     */
    private static final VoxelShape SAPLING_SHAPE = Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 3.0D, 13.0D);

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SAPLING_SHAPE;
    }
    public ItemStack m_7397_(BlockGetter pLevel, BlockPos pPos, BlockState pState) {
        return new ItemStack(ModItems.MITOPIUM_REED.get());
    }
    /**
     * Only the block directly below matters. The check runs on that block's state at that lower
     * position, not at the plant's own position.
     */
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockState blockstate = pLevel.m_8055_(pPos.m_7495_());
        return blockstate.m_60838_(pLevel, pPos.m_7495_());
    }

}
