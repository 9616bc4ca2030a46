/*
 * Implements an altar block that rotates like a pillar and carries LIT and ACT boolean states,
 * both false by default. It has a block entity that ticks only on the server. On the client, a use
 * only shows particles on its open faces. On the server, a MEMORY item in the main hand is spent
 * to activate the block entity, but only while ACT is false. The tool string given to the
 * constructor is shown as a translated tooltip line above the parent's lines.
 */
package net.Dordalor.recruitextramod.block;

import block.RotatedPillarEntity;

import item.ModItems;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RedstoneTorchBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class BlockTrialAltar extends RotatedPillarEntity{
    public BlockTrialAltar(BlockBehaviour.Properties properties, String tool) {
        super(properties);
        // Each call builds on the current default state, so the second call keeps LIT false while
        // also setting ACT false. Both properties must also be registered in the state definition
        // below.
        this.m_49959_(this.m_49966_().m_61124_(LIT, false));
        this.m_49959_(this.m_49966_().m_61124_(ACT, false));
        this.tool = tool;
    }
    public static final BooleanProperty LIT = RedstoneTorchBlock.f_55674_;
    public static final BooleanProperty ACT = BlockStateProperties.f_61360_;
    /**
     * Used as a translation key for the tooltip. String.valueOf turns a null key into the text
     * null instead of throwing.
     */
    public String tool;
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TileEntityTrialAltar(pos, state);
    }
    @Override
    public void m_5871_(ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        pTooltip.add(Component.m_237115_(String.valueOf(this.tool)));
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);
    }
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Client levels get a null ticker. On the server, the helper returns a ticker only when
        // the requested type is the TRIAL_ALTAR block entity type, and that ticker forwards each
        // tick to serverTick.
        return m_152132_(type, ModBlockEntites.TRIAL_ALTAR.get(), level.f_46443_ ? null : (lambdaLevel, lambdaPos, lambdaState, blockEntity) -> TileEntityTrialAltar.serverTick(lambdaLevel, lambdaPos, lambdaState, (TileEntityTrialAltar) blockEntity));
    }
    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {


        // Both sides run this use. The client only draws particles, and only the server changes
        // items or the block entity.
        if (pLevel.f_46443_) {
            spawnParticles(pLevel,pPos);
        } else {
            interact(pState,pLevel,pPos, pPlayer);

        }
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        // Returns PASS if the held item is a block that can be placed from this click. Any other
        // item gives SUCCESS.
        return itemstack.m_41720_() instanceof BlockItem && (new BlockPlaceContext(pPlayer, pHand, itemstack, pHit)).m_7059_() ? InteractionResult.PASS :  InteractionResult.SUCCESS;
    }


    /**
     * Adds one motionless particle just outside each of the six faces whose neighbour is not a
     * solid-rendering block.
     */
    private static void spawnParticles(Level level, BlockPos pos) {
        RandomSource random = level.f_46441_;
        double offsetX;
        double offsetY;
        double offsetZ;

        for (Direction direction : Direction.values()) {
            BlockPos blockpos = pos.m_121945_(direction);
            if (!level.m_8055_(blockpos).m_60804_(level, blockpos)) {
                Direction.Axis axis = direction.m_122434_();
                // On the face's own axis, the offset is 0.5 plus 0.5625 times the direction step.
                // That gives 1.0625 on the positive side and -0.0625 on the negative side, one
                // sixteenth beyond the face. The other two axes get a random float in [0, 1).
                offsetX = axis == Direction.Axis.X ? 0.5D + 0.5625D * direction.m_122429_() : random.m_188501_();
                offsetY = axis == Direction.Axis.Y ? 0.5D + 0.5625D * direction.m_122430_() : random.m_188501_();
                offsetZ = axis == Direction.Axis.Z ? 0.5D + 0.5625D * direction.m_122431_() : random.m_188501_();
                level.m_7106_(ParticleTypes.f_123809_, pos.m_123341_() + offsetX, pos.m_123342_() + offsetY, pos.m_123343_() + offsetZ, 0.0D, 0.0D, 0.0D);
            }
        }

    }

    private static void interact(BlockState state, Level level, BlockPos pos, Player player)
    {
        ItemStack stack;
        // Requires a MEMORY item in the main hand, whichever hand triggered the use, and ACT false
        // on the clicked state.
        if (player.m_21205_().m_150930_(ModItems.MEMORY.get()) && !state.m_61143_(ACT)) {
            stack = player.m_21205_();
            // After one item is removed, the block entity here is cast and activated for the
            // player with false. requireNonNull throws if there is no block entity at this
            // position.
            stack.m_41774_(1);
            ((TileEntityTrialAltar) Objects.requireNonNull(level.m_7702_(pos))).Activate(player,false);
        }
    }



    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All three properties must be registered here, because the constructor sets LIT and ACT
        // on the default state and AXIS comes from the parent.
        builder.m_61104_(LIT);
        builder.m_61104_(ACT);
        builder.m_61104_(AXIS);
    }
}
