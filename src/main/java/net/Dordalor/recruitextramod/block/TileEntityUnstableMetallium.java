/*
 * Block entity for the UNSTABLE_METALLIUM type. UnstableMetallium hands out its static serverTick
 * as the ticker only when f_46443_ is false. Each tick, serverTick asks the level for a Player
 * near the block's position. When one comes back and the value measured to it is below 10, it
 * builds a COMMANDO one block above and sets its "Axe" weapon, a METALLIUM_PLATING cosmetic helmet
 * and an armour-health bonus. It then adds the entity with m_7967_ and calls m_7740_ on the
 * position.
 */
package net.Dordalor.recruitextramod.block;

import entities.EntityMi;
import entities.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class TileEntityUnstableMetallium extends BlockEntity {
	public TileEntityUnstableMetallium(BlockPos pPos, BlockState pBlockState) {
		super(ModBlockEntites.UNSTABLE_METALLIUM.get(), pPos, pBlockState); 
	}
	
	// Once a player comes close, the block is replaced by an armoured commando.
	public static void serverTick(Level level, BlockPos pos, BlockState state, TileEntityUnstableMetallium blockEntity) {
		Player player = level.m_45924_(blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_(), -1, true);
		// A null result ends the tick with nothing done, and the check runs again on the next
		// tick.
		if (player != null) {
			double dist = player.m_20275_(blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(), blockEntity.m_58899_().m_123343_());
			// The comparison is strict, so a value of exactly 10 does not trigger.
			if (dist < 10) {
				EntityMi silverfishentity = ModEntities.COMMANDO.get().m_20615_(level);
				silverfishentity.m_146884_(new Vec3(pos.m_123341_(), pos.m_123342_()+1, pos.m_123343_()));
		        silverfishentity.Weapon="Axe";
		        silverfishentity.setCosmeticSlot(EquipmentSlot.HEAD, new ItemStack(block.ModBlocks.METALLIUM_PLATING.get()));
		        silverfishentity.mi_health_armor1_bonus();
		        // This runs after the weapon, cosmetic and bonus are set and before m_7967_ adds
		        // the entity.
		        silverfishentity.m_6518_((ServerLevelAccessor) level, level.m_6436_(pos), MobSpawnType.PATROL, (SpawnGroupData)null , (CompoundTag)null);
		        level.m_7967_(silverfishentity);
		        // Nothing in this method stops it running again, so whether the spawn repeats on
		        // later ticks rests on what m_7740_ does with the block at pos.
		        level.m_7740_(pos, false, null, 1);
			}
		}
	}
}
