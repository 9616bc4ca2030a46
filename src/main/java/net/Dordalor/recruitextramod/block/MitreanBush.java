/*
 * A berry-bush block that drops MISTRUM_FRUIT instead of the parent's berries and ignores entities
 * that walk into it. The age property drives harvesting: a right-click on a bush of age 2 or 3
 * drops fruit and resets the age to 1. Younger bushes fall through to the parent's behaviour.
 * Placement and survival both depend on the block directly below.
 */
package net.Dordalor.recruitextramod.block;

import item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MitreanBush extends SweetBerryBushBlock {
    public MitreanBush(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }
    /**
     * The box runs 3 to 13 on both horizontal axes and 0 to 8 high, in sixteenths of a block, so
     * it is a half-height shape centred in the block.
     */
    private static final VoxelShape SAPLING_SHAPE = Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 8.0D, 13.0D);

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SAPLING_SHAPE;
    }
    /**
     * The item given for this block is the fruit itself.
     */
    public ItemStack m_7397_(BlockGetter pLevel, BlockPos pPos, BlockState pState) {
        return new ItemStack(ModItems.MISTRUM_FRUIT.get());
    }

    /**
     * The bush can stay when the block below passes either of two support checks; the second one
     * tests only that block's upper face.
     */
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos blockpos = pos.m_7495_();
        return m_49936_(level, blockpos) || m_49863_(level, blockpos, Direction.UP);
    }

    /**
     * When a neighbour changes and the position no longer passes the survival check, the bush is
     * replaced by the default state of Blocks.f_50016_. Otherwise the parent decides.
     */
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        return !pState.m_60710_(pLevel, pCurrentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    /**
     * The state tested here is the ground block's. Placement depends only on what its material
     * returns from m_76333_.
     */
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60767_().m_76333_();
    }
    /**
     * The body is empty, so the parent's entity-contact behaviour never runs for this bush.
     */
    public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity) {

    }

    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        int age = pState.m_61143_(f_57244_);
        boolean fullyGrown = age == 3;
        // With a non-mature bush and Items.f_42499_ in the used hand, PASS lets that item's own
        // use run. At age 3 this branch is skipped, so even that item harvests.
        if (!fullyGrown && pPlayer.m_21120_(pHand).m_150930_(Items.f_42499_)) {
            return InteractionResult.PASS;
        } else if (age > 1) {
            // The base count is 1 or 2, plus 1 at full growth. Age 2 drops 1–2 fruit and age 3
            // drops 2–3.
            int count = 1 + pLevel.f_46441_.m_188503_(2);
            m_49840_(pLevel, pPos, new ItemStack(ModItems.MISTRUM_FRUIT.get(), count + (fullyGrown ? 1 : 0)));
            // The pitch is 0.8 plus up to 0.4, so it stays in the range 0.8 to 1.2.
            pLevel.m_5594_((Player)null, pPos, SoundEvents.f_12331_, SoundSource.BLOCKS, 1.0F, 0.8F + pLevel.f_46441_.m_188501_() * 0.4F);
            // The age is set back to 1, not 0, so the bush needs to grow just one stage before the
            // next harvest. Flag 2 sends the change to clients.
            BlockState blockstate = pState.m_61124_(f_57244_, Integer.valueOf(1));
            pLevel.m_7731_(pPos, blockstate, 2);
            pLevel.m_220407_(GameEvent.f_157792_, pPos, GameEvent.Context.m_223719_(pPlayer, blockstate));
            // The result depends on the side (client or server) the click is handled on.
            return InteractionResult.m_19078_(pLevel.f_46443_);
        } else {
                // Ages 0 and 1 are not harvestable here, so the parent handles the click.
                return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
            }

    }
}
