/*
 * Implements a small owned barb whose block entity stores the UUID of the entity that placed it.
 * Each entity inside the block is checked against that owner. Mi hostile to the owner, and
 * monsters that are not Mi, are slowed. While they move, they are hurt for 2.0, and each
 * successful hit has a one-in-ten chance of breaking the barb. On the server, a use with a wrench
 * removes the barb and drops it as a METALLIUM_BARB item. The barb turns to air once the block
 * below no longer supports it.
 */
package net.Dordalor.recruitextramod.block;

import entities.EntityMi;

import item.ItemMetalliumWrench;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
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
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class FamiliarBarb extends BaseEntityBlock {
    public FamiliarBarb(BlockBehaviour.Properties properties, String tool) {
        super(properties);
        this.tool = tool;
    }

    /**
     * The outline spans 3 to 13 on x and z and 0 to 8 on y, in pixels. That is 10 by 8 by 10, half
     * a block tall.
     */
    private static final VoxelShape SAPLING_SHAPE = Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 8.0D, 13.0D);
    String tool;

    @Override
    public void m_5871_(ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // The tool string is used as a translation key, and this line is added above the parent's
        // lines.
        pTooltip.add(Component.m_237115_(this.tool));
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        return SAPLING_SHAPE;
    }


    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        ItemStack held = pPlayer.m_21120_(pHand);


        // Applies only on the server with a wrench in the hand that was used. The drop spawns at
        // the block's corner coordinates, not its centre. Flag 3 replaces the block with air and
        // updates both neighbours and clients.
        if (!pLevel.m_5776_() && held.m_41720_() instanceof ItemMetalliumWrench) {
            pLevel.m_7967_(new ItemEntity(pLevel, pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(), ModBlocks.METALLIUM_BARB.get().m_5456_().m_7968_()));
            pLevel.m_7731_(pPos, Blocks.f_50016_.m_49966_(), 3);
            return InteractionResult.PASS;
        } else {
            // On the client, or with any other item, the result comes from the parent block.
            return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);

        }
    }

    public boolean m_7898_(BlockState state, LevelReader reader, BlockPos pos) {
        BlockPos blockpos = pos.m_7495_();
        // The barb can stay when the block below either supports a rigid block on top or supports
        // a centred block on its up face.
        return m_49936_(reader, blockpos) || m_49863_(reader, blockpos, Direction.UP);
    }

    /**
     * Rechecks the support on every neighbour change: an unsupported barb becomes air.
     */
    public BlockState m_7417_(BlockState state, Direction facing, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, neighborState, level, pos, neighborPos);
    }


    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }




    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, @Nullable LivingEntity pPlacer, ItemStack pStack) {
        // The owner is taken from the placer's UUID. It is stored only when the block entity here
        // is a TileEntityFamiliarBarb. The cast and the assert expect the placer to be a player.
        Player plr = (Player)pPlacer;
        assert plr != null;
        BlockEntity blockentity = pLevel.m_7702_(pPos);
        if (blockentity instanceof TileEntityFamiliarBarb) {
            TileEntityFamiliarBarb barb = (TileEntityFamiliarBarb)blockentity;
            barb.setOwner(pPlacer.m_20148_());
        }

        super.m_6402_(pLevel, pPos, pState, pPlacer, pStack);
    }

    public void m_7892_(BlockState pState, Level pLevel, BlockPos blockPos, Entity pEntity) {
        BlockEntity blockentity = pLevel.m_7702_(blockPos);
        assert blockentity != null;
        // Reads the owner recorded at placement. The cast expects the block entity here to be a
        // TileEntityFamiliarBarb.
        UUID uuid = ((TileEntityFamiliarBarb)blockentity).getOwner();

        // The UUID resolves to a player only while that player is in this level. Otherwise plr is
        // null, so Mi are left alone, while monsters that are not Mi are still affected.
        Player plr = pLevel.m_46003_(uuid);
        // Only hurts Mi hostile to the owner, or any other monster
        if ((pEntity instanceof EntityMi ec && plr != null && ec.CheckPlayerHostility(plr)) || pEntity instanceof Monster && !(pEntity instanceof EntityMi)) {
            // Slows the entity inside, scaling its motion by 0.5 horizontally and 0.75 vertically.
            pEntity.m_7601_(pState, new Vec3(0.5D, 0.75D, 0.5D));
            // Movement since the previous tick is measured on x and z only, so an entity that
            // falls straight down or stands still takes no damage.
            double dx = Math.abs(pEntity.m_20185_() - pEntity.f_19790_);
            double dz = Math.abs(pEntity.m_20189_() - pEntity.f_19792_);
            // Damage needs at least 0.003 of movement on either x or z. Only after a successful
            // hurt does the one-in-ten roll (nextInt(10) == 0) run. If it succeeds, the barb is
            // broken without a drop, after a sound plays.
            if ((dx >= 0.003F || dz >= 0.003F) && pEntity.m_6469_(DamageSource.f_19318_, 2.0F) && pLevel.m_213780_().m_188503_(10) == 0) {
                pLevel.m_5594_(null, blockPos, SoundEvents.f_11665_, SoundSource.BLOCKS, 1.0F, 0.9F);
                pLevel.m_46961_(blockPos, false);
            }
        }
    }


    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new TileEntityFamiliarBarb(pPos, pState);
    }
}
