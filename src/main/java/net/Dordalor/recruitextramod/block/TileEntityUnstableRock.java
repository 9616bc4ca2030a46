/*
 * Block entity for the UNSTABLE_ROCK type. UnstableRock returns its static serverTick as the
 * ticker only when f_46443_ is false. Each tick it checks for a Player near the block's position.
 * When the value measured to that player is below 10, it creates a plain COMMANDO one block above,
 * runs m_6518_ with the PATROL spawn type, adds the entity with m_7967_ and then calls m_7740_ on
 * the block position. Unlike the metallium variant, it sets no weapon, cosmetic or health bonus.
 */
package net.Dordalor.recruitextramod.block;

import entities.EntityMi;
import entities.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class TileEntityUnstableRock extends BlockEntity {
	public TileEntityUnstableRock(BlockPos pPos, BlockState pBlockState) {
		super(ModBlockEntites.UNSTABLE_ROCK.get(), pPos, pBlockState); 
	}
	
	
	// Once a player comes close, the block is replaced by a commando.
	public static void serverTick(Level level, BlockPos pos, BlockState state, TileEntityUnstableRock blockEntity) {
		Player player = level.m_45924_(blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_(), -1, true);
		if (player != null) {
			double dist = player.m_20275_(blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
			if (dist < 10) {
				EntityMi silverfishentity = ModEntities.COMMANDO.get().m_20615_(level);
				// The spawn point uses the block's integer corner coordinates, not its centre,
				// with y raised by one.
				silverfishentity.m_146884_(new Vec3(pos.m_123341_(), pos.m_123342_()+1, pos.m_123343_()));
		        silverfishentity.m_6518_((ServerLevelAccessor) level, level.m_6436_(pos), MobSpawnType.PATROL, (SpawnGroupData)null , (CompoundTag)null);
		        level.m_7967_(silverfishentity);
		        level.m_7740_(pos, false, null, 1);
			}
		}
	}
}
