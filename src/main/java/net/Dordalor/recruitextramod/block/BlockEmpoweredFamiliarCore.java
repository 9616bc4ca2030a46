/*
 * A plain block that reacts only when it is used with ModItems.MEMORY in the main hand while
 * level.m_5776_() is false. In that case it spawns a guarding EntityRelicoid at pos.m_6625_(-1),
 * plays MUSIC_MEMORY, removes one item from the stack returned by m_21205_, and replaces itself
 * with the default state of FAMILIAR_CORE. spawnRelicoid sets the entity up in a fixed order:
 * position, guardian, m_6518_ with MobSpawnType.PATROL, adding it to the level, then m_21373_. Any
 * other use returns PASS.
 */
package net.Dordalor.recruitextramod.block;

import com.mialliance.ModSounds;

import entities.EntityRelicoid;
import entities.ModEntities;

import item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class BlockEmpoweredFamiliarCore extends Block {
    public BlockEmpoweredFamiliarCore(Properties properties) {
        super(properties);
    }

    /**
     * The level is cast to ServerLevel for m_6518_, so callers must pass one. m_6227_ only calls
     * this method when m_5776_() is false.
     */
    public void spawnRelicoid(Level level, BlockPos pos){
        EntityRelicoid relicoild = ((EntityType< EntityRelicoid>) ModEntities.RELICOID.get()).m_20615_(level);

        // aOffset is 0, so the entity stands at the x and z centre of pos (for example, block x 10
        // gives 10.5) and at the exact y of pos, with both rotations set to 0.
        int aOffset = 0;
        relicoild.m_7678_(pos.m_123341_() + 0.5D, (double)pos.m_123342_() + aOffset, pos.m_123343_() + 0.5D, 0.0F, 0.0F);
        // The guardian point is the same pos the entity is placed at, and it is set before m_6518_
        // and before the entity is added to the level.
        relicoild.setGuardian(pos);
        // The spawn-group data and the tag are both passed as null.
        relicoild.m_6518_((ServerLevel) level, level.m_6436_(pos), MobSpawnType.PATROL, (SpawnGroupData)null, (CompoundTag)null);
        level.m_7967_(relicoild);
        relicoild.m_21373_();
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if(!level.m_5776_() && player.m_6844_(EquipmentSlot.MAINHAND).m_150930_(ModItems.MEMORY.get())) {
            // The spawn point is pos.m_6625_(-1) and not the clicked pos itself. The sound below
            // still plays at the clicked pos.
            spawnRelicoid(level, pos.m_6625_(-1));
            level.m_5594_((Player)null, pos, (SoundEvent) ModSounds.MUSIC_MEMORY.get(), SoundSource.BLOCKS, 1F, 1F);
            ItemStack stack = player.m_21205_();
            stack.m_41774_(1);
            // The swap happens last, after the spawn, the sound and the item removal, all within
            // this single call.
            level.m_7731_(pos, block.ModBlocks.FAMILIAR_CORE.get().m_49966_(), 3);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }
}
