/*
 * A block-entity block for TileEntityMetalliumBeacon that has a boolean LIT state property and
 * adds a tooltip line built from the tool string through Component.m_237115_. On placement, the
 * placer's m_20148_ value is stored as the block entity's owner. Later, a player holding an
 * ItemMetalliumWrench whose m_20148_ string equals the "owner" entry read back from the block
 * entity's serialized tag gets the beacon dropped as an item, and the block is removed. Ticking
 * goes to TileEntityMetalliumBeacon.serverTick, but only when level.f_46443_ is false.
 */
package net.Dordalor.recruitextramod.block;

import com.mialliance.ModSounds;

import item.ItemMetalliumWrench;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class BlockMetalliumBeacon extends BaseEntityBlock {
    /**
     * LIT is added to this block's states in m_7926_, so every state of this block carries it.
     */
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");
    /**
     * The text passed to Component.m_237115_ for the tooltip. The constructor sets it once and
     * nothing here reassigns it.
     */
    String tool;


    public BlockMetalliumBeacon(Properties properties, String tool) {
        super(properties);
        this.tool = tool;
    }

    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
        // The tool line is added before the superclass call, so it comes ahead of anything the
        // superclass appends.
        tooltip.add(Component.m_237115_(tool));
        super.m_5871_(stack, level, tooltip, flag);
    }


    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState state, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        super.m_6810_(state, pLevel, pPos, pNewState, pIsMoving);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TileEntityMetalliumBeacon(pos, state);
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Plays SFX_POWEROFF for the acting player at pos in the BLOCKS category with 0.5F and
        // 0.9F, and then super.m_5707_ runs.
        level.m_5594_(player, pos, ((SoundEvent) ModSounds.SFX_POWEROFF.get()), SoundSource.BLOCKS, 0.5F, 0.9F);
        super.m_5707_(level, pos, state, player);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState blockState, @Nullable LivingEntity placer, ItemStack stack) {
        // The placer is cast to Player, and its m_20148_ value becomes the owner that m_6227_
        // later compares against.
        Player plr = (Player) placer;
        assert plr != null;

        // The owner is set only when pos holds a TileEntityMetalliumBeacon. Otherwise placement
        // goes on to the superclass without one.
        if(level.m_7702_(pos) instanceof TileEntityMetalliumBeacon) {
            ((TileEntityMetalliumBeacon)level.m_7702_(pos)).setOwner(placer.m_20148_());
        }

        super.m_6402_(level, pos, blockState, placer, stack);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        // Only the owner can pick the beacon back up with the wrench
        if(!level.f_46443_ && held.m_41720_() instanceof ItemMetalliumWrench) {
            // The comparison is between strings: the player's m_20148_().toString() and the value
            // read by m_128342_("owner") from serializeNBT(), also converted to a string.
            // requireNonNull throws if m_7702_ finds no block entity at pos.
            if(Objects.equals(player.m_20148_().toString(), Objects.requireNonNull(level.m_7702_(pos)).serializeNBT().m_128342_("owner").toString())) {
                // The dropped stack is the default item of METALLIUM_BEACON, placed at the integer
                // corner coordinates of pos without a 0.5 offset. It is added before the block is
                // removed.
                level.m_7967_(new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), ModBlocks.METALLIUM_BEACON.get().m_5456_().m_7968_()));
                level.m_7471_(pos, false);
                return InteractionResult.SUCCESS;
            }
        }

        // PASS is returned for non-owners, for any held item that is not an ItemMetalliumWrench,
        // and whenever f_46443_ is true.
        return InteractionResult.PASS;
    }


    @Nullable
    @Override
    public <T extends BlockEntity>BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // The type is matched against METALLIUM_BEACON so that the cast to
        // TileEntityMetalliumBeacon in the lambda holds. With f_46443_ true, no lambda is passed.
        return m_152132_(blockEntityType, ModBlockEntites.METALLIUM_BEACON.get(), level.f_46443_ ? null : (lambdaLevel, lambdaPos, lambdaState, blockEntity) -> {
            TileEntityMetalliumBeacon.serverTick(lambdaLevel, lambdaPos, lambdaState, (TileEntityMetalliumBeacon) blockEntity);
        });
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registering LIT here is what lets states of this block carry the property. A property
        // that is not added to the builder cannot be part of its states.
        builder.m_61104_(LIT);
    }
}
