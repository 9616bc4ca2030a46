/*
 * Acts as a grass-like block that accepts any plant placed on it. When a player uses it while
 * holding the MISTRUM_FRUIT item in the main hand, it spends one fruit to place a MITREAN_BUSH in
 * the air space directly above it.
 */
package net.Dordalor.recruitextramod.block;

import item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.IPlantable;

public class BlockPureMistrumGrass extends Block {
    public BlockPureMistrumGrass(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Returns true for every plant, position and facing, so this check never refuses a plant.
     */
    @Override
    public boolean canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction facing, IPlantable plantable) {
        return true;
    }

    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Acts only on the server, only with the fruit in the main hand, and only when the space
        // directly above is air, so no bush or other block there is replaced; any other case
        // returns FAIL.
        if (!pLevel.f_46443_ && pPlayer.m_6844_(EquipmentSlot.MAINHAND).m_150930_(ModItems.MISTRUM_FRUIT.get()) && pLevel.m_8055_(pPos.m_7918_(0, 1, 0)).m_60795_()) {
            // The sound is played with a null player at the grass position, before the bush is
            // placed.
            pLevel.m_5594_(null, pPos, SoundEvents.f_11991_, SoundSource.BLOCKS, 1.0F, 1.0F);
            ItemStack stack = pPlayer.m_21205_();
            // Places the bush one block up with flag 2, which sends the change to clients. One
            // fruit is removed from the main-hand stack only after the placement.
            pLevel.m_7731_(pPos.m_7918_(0, 1, 0), ModBlocks.MITREAN_BUSH.get().m_49966_(), 2);
            stack.m_41774_(1);
            return InteractionResult.PASS;
        }

        return InteractionResult.FAIL;
    }
}
