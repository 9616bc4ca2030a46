/*
 * A block entity that periodically spawns groups of EntityMi on top of its block. Each server tick
 * lowers Count. Once Count reaches zero and some nearest player exists within a squared distance
 * of 5000, serverTick builds the spawn table, resets the timer and calls SpawnMi. SpawnMi picks an
 * entity type and a weapon at random for each member, places it above the block and finalises it
 * as a patrol spawn. The spawn table and equipment depend on the global RecruitExtraMod.IsPhase.
 */
package net.Dordalor.recruitextramod.block;

import entities.EntityMi;
import entities.ModEntities;

import java.util.Random;

import net.Dordalor.recruitextramod.RecruitExtraMod;
import net.Dordalor.recruitextramod.config.ServerConfigs;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.apache.commons.lang3.ArrayUtils;

public class TileEntityBarrackCore extends BlockEntity {
    /**
     * This is the tick countdown to the next spawn check. Its first check happens after 50 ticks.
     */
    public int Count = 50;
    public int rne = 0;
    /**
     * Type and weapon picks use this private Random, not the level's random source. The group size
     * does use the level's source.
     */
    Random RNG = new Random();

    public TileEntityBarrackCore(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntites.BARRACK_CORE.get(), pPos, pBlockState);
    }


    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    public CompoundTag m_5995_() {
        return m_187482_();
    }

    public void SpawnMi(Level lev, BlockPos pPos, TileEntityBarrackCore dis, Player pp, EntityType[] miTable){
        // The bound is rolled once per group: 1 to 4 spawns, never 0.
        for (int i = 0, n = 1 + lev.m_213780_().m_188503_(4); i < n; i++) {

            dis.rne = RNG.nextInt(miTable.length);
            EntityType meh = miTable[dis.rne];
            EntityMi mi = (EntityMi) meh.m_20615_(lev);
            assert mi != null;
            if (RecruitExtraMod.IsPhase > 1){
                mi.equipMiridium();
            }


            // The draw gives 1 to 5, so every case of the switch below is reachable and Weapon is
            // always set.
            dis.rne = RNG.nextInt(1,6);
            switch (dis.rne){
                case 1 -> mi.Weapon = "Spear";
                case 2 -> mi.Weapon = "Bow";
                case 3 -> mi.Weapon = "Sword";
                case 4 -> mi.Weapon = "Rider";
                case 5 -> mi.Weapon = "RiderBow";
            }

            // The spawn point is the centre of the top face of this block entity's block, with yaw
            // and pitch 0.
            mi.m_7678_(dis.m_58899_().m_123341_() + 0.5, dis.m_58899_().m_123342_() + 1, dis.m_58899_().m_123343_() + 0.5, 0, 0);

            lev.m_7967_(mi);
            mi.PowerLevel = 3;
            mi.Ammo = 0;
            // Spawn finalisation happens after the entity is added. It uses the difficulty at pPos
            // and the PATROL spawn type.
            mi.m_6518_((ServerLevel) lev, lev.m_6436_(pPos), MobSpawnType.PATROL, (SpawnGroupData)null, (CompoundTag)null);
            mi.m_21373_();
        }
    }
    public Packet m_58483_() {
        return getUpdatePacket();
    }
    /**
     * Count keeps falling while no player is found. When one appears after the timer has run out,
     * the check fires on that same tick.
     */
    public static void serverTick(Level lev, BlockPos pos, BlockState state, TileEntityBarrackCore dis) {
        dis.Count--;
        Player pp = lev.m_45924_(dis.m_58899_().m_123341_(), dis.m_58899_().m_123342_(), dis.m_58899_().m_123343_(), -1, true);
        if (pp != null && dis.Count <= 0) {
            double dist = pp.m_20275_(dis.m_58899_().m_123341_(), dis.m_58899_().m_123342_(), dis.m_58899_().m_123343_());
            // The value is a squared distance, so 5000 means about 70.7 blocks. A player that is
            // farther away only reschedules the check, 200 ticks later.
            if(dist < 5000) {
                EntityType[] MiTable = {ModEntities.MI.get()};
                if (RecruitExtraMod.IsPhase > 1){
                    MiTable = ArrayUtils.add(MiTable, ModEntities.COMMANDO.get());
                }


                // The multiplier scales the wait linearly. A value of 2 means 6000 ticks between
                // groups.
                dis.Count = 3000 * ServerConfigs.BarrackMultiplyer.get();
                dis.SpawnMi(lev, pos, dis, pp, MiTable);
            } else {
                dis.Count = 200;
            }
        }
    }


}
