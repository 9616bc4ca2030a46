/*
 * Spawns a single hostile MI from a spore block once a player is near. Each serverTick first tests
 * the block below with m_60838_ and calls m_7740_ on the spore when the test fails. Then, if a
 * found player's m_20275_ value is under 150, it creates an MI one block above and gives it
 * Miridium gear and a weapon that depends on the phase. After adding the MI to the level, it calls
 * m_7740_ on the spore again.
 */
package net.Dordalor.recruitextramod.block;

import entities.EntityMi;
import entities.ModEntities;

import java.util.Random;

import net.Dordalor.recruitextramod.RecruitExtraMod;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class TileEntityMiSpore extends BlockEntity {


    public TileEntityMiSpore(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntites.MI_SPORE.get(), pPos, pBlockState);
    }
    public static void serverTick(Level plev, BlockPos pos, BlockState state, TileEntityMiSpore dis) {
        // A fresh Random is made on each call; nothing random is kept between ticks.
        Random RNG = new Random();
        BlockPos posAbove = dis.m_58899_();
        BlockPos posBelow = posAbove.m_7495_();
        BlockState blockBelowState = plev.m_8055_(posBelow);
        Block blockBelow = blockBelowState.m_60734_();
        // The tick does not stop here, so a spawn can still follow in the same call.
        if(!blockBelow.m_49966_().m_60838_(plev, posBelow)){
            plev.m_7740_(pos, false, null, 1);
        }
        Player pp = plev.m_45924_(dis.m_58899_().m_123341_(), dis.m_58899_().m_123342_(), dis.m_58899_().m_123343_(), -1.0D, true);
        if(pp != null) {
            double dist = pp.m_20275_(dis.m_58899_().m_123341_(), dis.m_58899_().m_123342_(), dis.m_58899_().m_123343_());
            if (dist < 150) {
                EntityMi silverfishentity = (EntityMi) ModEntities.MI.get().m_20615_(plev);
                // Placed at the block's corner x and z rather than its centre, one block up.
                silverfishentity.m_146884_(new Vec3(pos.m_123341_(), ((double) pos.m_123342_()) + 1, pos.m_123343_()));
                if (RecruitExtraMod.IsPhase > 1) {
                    silverfishentity.equipMiridium();
                }
                // nextInt(1, 6) draws 1 to 5, since the upper bound is exclusive.
                switch (RNG.nextInt(1, 6)) {
                    // Example at IsPhase 2: cases 1 to 5 give SpearMiridium, Bow, Pistol, Gem and
                    // Axe; at IsPhase 3, case 2 becomes Flamethrower.
                    case 1:
                        if (RecruitExtraMod.IsPhase < 2) {
                            silverfishentity.Weapon = "Spear";
                        } else {
                            silverfishentity.Weapon = "SpearMiridium";
                        }
                        break;
                    case 2:
                        if (RecruitExtraMod.IsPhase < 3) {
                            silverfishentity.Weapon = "Bow";
                        } else {
                            silverfishentity.Weapon = "Flamethrower";
                        }
                        break;
                    case 3:
                        if (RecruitExtraMod.IsPhase < 2) {
                            silverfishentity.Weapon = "Sword";
                        } else {
                            silverfishentity.Weapon = "Pistol";
                        }
                        break;
                    case 4:
                        if (RecruitExtraMod.IsPhase > 1) {
                            silverfishentity.Weapon = "Gem";
                        } else {
                            silverfishentity.Weapon = "Pickaxe";
                        }
                        break;
                    case 5:
                        silverfishentity.Weapon = "Axe";
                        break;
                }
                // Spawn setup runs before the MI joins the level, with PATROL as the reason and no
                // group data or tag.
                silverfishentity.m_6518_((ServerLevelAccessor) plev, plev.m_6436_(pos), MobSpawnType.PATROL, (SpawnGroupData) null, (CompoundTag) null);
                plev.m_7967_(silverfishentity);
                // Same call as the support check, made once the MI has spawned.
                plev.m_7740_(pos, false, null, 1);
            }
        }

    }
}
