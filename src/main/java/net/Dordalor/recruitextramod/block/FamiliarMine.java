/*
 * Implements an owned flat mine whose block entity stores the placer's UUID, set at placement.
 * When an entity is inside it on the server, a one-in-ten roll and a target test decide whether it
 * fires. Targets are Mi hostile to the owner, or monsters that are not Mi. Firing removes the
 * block and sets off a power 2.0 explosion with no fire and no block breaking. Losing its support
 * makes it explode at power 1.5 with fire before it turns to air. A wrench use on the server
 * returns it as an item.
 */
package net.Dordalor.recruitextramod.block;

import entities.EntityMi;

import item.ItemMetalliumWrench;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class FamiliarMine extends BaseEntityBlock {
    public FamiliarMine(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The outline spans 1 to 15 on x and z and 0 to 2 on y, in pixels. That is a plate one eighth
     * of a block high, inset one pixel from each side.
     */
    protected static final VoxelShape AABB = Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 2.0D, 15.0D);

    @Override
    public void m_5871_(ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // The tooltip key is fixed here, whereas the barb takes its key from the constructor.
        pTooltip.add(Component.m_237115_("tooltip.recruitextramod.metallium_mine"));
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        return AABB;
    }

    public BlockState m_7417_(BlockState state, Direction facing, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {

        // Explodes once it can no longer stay in place
        if (!state.m_60710_(level, pos)) ((Level) level).m_46518_(null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 1.5f, true, Explosion.BlockInteraction.NONE);
        // The support check runs again to choose the result: air when unsupported, otherwise the
        // parent's state. The explosion above casts the accessor to Level and centres on the
        // block's corner coordinates.
        return !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, neighborState, level, pos, neighborPos);
    }

    public boolean m_7898_(BlockState state, LevelReader reader, BlockPos pos) {
        BlockPos blockpos = pos.m_7495_();
        // The mine is supported when the block below can hold a rigid block on top or a centred
        // block on its up face.
        return m_49936_(reader, blockpos) || m_49863_(reader, blockpos, Direction.UP);
    }



    /**
     * Stores the placer's UUID as owner only when the block entity here is a
     * TileEntityFamiliarMine. The cast and the assert expect a player placer.
     */
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, @Nullable LivingEntity pPlacer, ItemStack pStack) {
        Player plr = (Player)pPlacer;
        assert plr != null;
        BlockEntity blockentity = pLevel.m_7702_(pPos);
        if (blockentity instanceof TileEntityFamiliarMine) {
            TileEntityFamiliarMine mine = (TileEntityFamiliarMine)blockentity;
            mine.setOwner(pPlacer.m_20148_());
        }

        super.m_6402_(pLevel, pPos, pState, pPlacer, pStack);
    }

    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        ItemStack held = pPlayer.m_21120_(pHand);


        // Server only: drops one METALLIUM_MINE item at the corner coordinates and clears the
        // block with flag 3.
        if (!pLevel.m_5776_() && held.m_41720_() instanceof ItemMetalliumWrench) {
            pLevel.m_7967_(new ItemEntity(pLevel, pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(), ModBlocks.METALLIUM_MINE.get().m_5456_().m_7968_()));
            pLevel.m_7731_(pPos, Blocks.f_50016_.m_49966_(), 3);
            return InteractionResult.PASS;
        } else {
            // On the client, or with any other item, the result comes from the parent block.
            return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
        }
    }
    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity pEntity) {
        BlockEntity blockentity = level.m_7702_(pos);
        assert blockentity != null;
        // The owner is read every time an entity is inside. The cast expects the block entity here
        // to be a TileEntityFamiliarMine.
        UUID uuid = ((TileEntityFamiliarMine)blockentity).getOwner();
        Player plr = level.m_46003_(uuid);
        // The client never triggers the mine. On the server, the nextInt(10) roll runs before the
        // target test, so a qualifying entity that stays inside sets the mine off on about one
        // check in ten. An owner who is not in this level leaves plr null, so Mi do not trigger
        // it, while monsters that are not Mi still do.
        if (!level.m_5776_() && level.m_213780_().m_188503_(10) == 0 && (pEntity instanceof EntityMi ec && plr != null && ec.CheckPlayerHostility(level.m_46003_(uuid)) || pEntity instanceof Monster && !(pEntity instanceof EntityMi))) {
            // The mine is replaced by air with flag 3 before the explosion, which is centred on
            // the block's corner coordinates.
            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            level.m_46518_(null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 2.0f, false, Explosion.BlockInteraction.NONE);
        }

    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Each placed mine gets a block entity to hold its owner.
        return new TileEntityFamiliarMine(pPos, pState);
    }
}
