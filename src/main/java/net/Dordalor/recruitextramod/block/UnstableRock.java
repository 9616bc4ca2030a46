/*
 * Pillar block tied to TileEntityUnstableRock: m_142194_ creates the block entity, and m_142354_
 * returns that entity's serverTick as the ticker. Separately, m_213646_ first lets the parent
 * class run. Then, when game rule f_46136_ is on and the stack has level 0 of enchantment
 * f_44985_, it spawns an MI entity with the "Pickaxe" weapon one block above. The block thus has
 * two spawn paths: the proximity check in its block entity, and this m_213646_ path.
 */
package net.Dordalor.recruitextramod.block;

import block.RotatedPillarEntity;

import entities.EntityMi;
import entities.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class UnstableRock extends RotatedPillarEntity{

	public UnstableRock(BlockBehaviour.Properties properties) {
        super(properties);
    }

	/**
	 * Builds an MI entity, not the COMMANDO used by the block entity. It places the entity at the
	 * block's integer corner one up and runs m_6518_ with PATROL before m_7967_ adds it.
	 */
	private void spawnInfestation(ServerLevel lev, BlockPos pos) {
		 EntityMi silverfishentity = ModEntities.MI.get().m_20615_(lev);
	     silverfishentity.m_146884_(new Vec3(pos.m_123341_(), pos.m_123342_()+1, pos.m_123343_()));
	        silverfishentity.Weapon="Pickaxe";
	     silverfishentity.m_6518_(lev, lev.m_6436_(pos), MobSpawnType.PATROL, (SpawnGroupData)null , (CompoundTag)null);
	     lev.m_7967_(silverfishentity);
	}
	
	@Override
	public void m_213646_(BlockState state, ServerLevel level, BlockPos pos, ItemStack stack, boolean dropExperience) {
	      super.m_213646_(state, level, pos, stack, dropExperience);
	      // Both conditions must hold. The spawn happens only when m_44843_ returns 0 for the
	      // stack.
	      if (level.m_46469_().m_46207_(GameRules.f_46136_) && EnchantmentHelper.m_44843_(Enchantments.f_44985_, stack) == 0) {
	    	  spawnInfestation(level, pos);
	      }

	}
	
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}
	
	
	@Override
	public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
		super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
	}
	
	@Nullable
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
		return new TileEntityUnstableRock(pPos, pState);
	}
	
	@Nullable
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
		// The ticker passed on is null whenever f_46443_ is true, so serverTick is only offered
		// where it is false.
		return m_152132_(blockEntityType, ModBlockEntites.UNSTABLE_ROCK.get(), level.f_46443_ ? null : TileEntityUnstableRock::serverTick);
	}
}
