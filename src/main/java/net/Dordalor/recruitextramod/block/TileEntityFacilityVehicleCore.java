/*
 * Spawns hostile vehicle Mi at the block on a countdown. serverTick lowers Count on each call.
 * Once Count reaches zero and a player is found, it checks that player's m_20275_ value against
 * 5500 and counts the untamed Mi nearby through nearbyMi. It then either spawns through SpawnMi
 * and sets a long wait, or retries after 200 calls. The spawn table holds TONK, plus CARRYMI once
 * RecruitExtraMod.IsPhase is above 1.
 */
package net.Dordalor.recruitextramod.block;

import entities.EntityMi;
import entities.ModEntities;

import java.util.List;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.apache.commons.lang3.ArrayUtils;

public class TileEntityFacilityVehicleCore extends BlockEntity {
    /**
     * Calls left before the next spawn check; starting at 50, the first check comes on the 50th
     * serverTick call.
     */
    public int Count = 50;
    public int rne = 0;
    Random RNG = new Random();
    public TileEntityFacilityVehicleCore(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntites.FACILITY_VEHICLE_CORE.get(), pPos, pBlockState);
    }
    // Untamed, living Mi within the area around this block.
    public List<EntityMi> nearbyMi(){
        int x = this.f_58858_.m_123341_();
        int y = this.f_58858_.m_123342_();
        int z = this.f_58858_.m_123343_();
        AABB axisalignedbb = (new AABB(x, y, z, x + 1, y + 1, z + 1)).m_82377_(50.0D, 12.0D, 50.0D);
        List<EntityMi> list = this.f_58857_.m_45976_(EntityMi.class, axisalignedbb);
        // A second query result is filtered while the loop walks the first, so the list being
        // iterated is never the one being modified.
        List<EntityMi> list2 = this.f_58857_.m_45976_(EntityMi.class, axisalignedbb);
        for(EntityMi mi : list){
            if(mi.isTame() || mi.m_21224_()){
                list2.remove(mi);
            }
        }
        return list2;
    }
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
    public void SpawnMi(Level lev, BlockPos pPos, TileEntityFacilityVehicleCore dis, Player pp, EntityType[] miTable){
        for(int i = 0;i < (1 + lev.m_213780_().m_188503_(1));i++)
        {
            // With TONK alone the index is always 0; with CARRYMI added it is 0 or 1, each equally
            // likely.
            dis.rne = RNG.nextInt(miTable.length);
            EntityType meh = miTable[dis.rne];
            EntityMi mi = (EntityMi) meh.m_20615_(lev);
            assert mi != null;
            // Places the Mi centred on the block's x and z, one block above its base.
            mi.m_7678_(dis.m_58899_().m_123341_() + 0.5, dis.m_58899_().m_123342_() + 1.0, dis.m_58899_().m_123343_() + 0.5, (float)0.0, (float)0.0);
            lev.m_7967_(mi);
            mi.PowerLevel = 3;
            dis.rne = RNG.nextInt(1, 5);
            if(RecruitExtraMod.IsPhase > 1) {
                mi.equipMiridium();
            }

            mi.Ammo = 0;
            mi.m_6518_((ServerLevel) lev, lev.m_6436_(pPos), MobSpawnType.PATROL, null, null);
            mi.m_21373_();

        }
    }
    public static void serverTick(Level lev, BlockPos pos, BlockState state, TileEntityFacilityVehicleCore dis) {
        dis.Count--;
        Player pp = lev.m_45924_(dis.m_58899_().m_123341_(), dis.m_58899_().m_123342_(), dis.m_58899_().m_123343_(), -1.0D, true);
        // Nothing happens past the countdown until a player is found; with none, Count keeps
        // dropping below zero, and the check runs on the first call that finds one.
        if(pp != null && dis.Count <= 0){
            double dist = pp.m_20275_(dis.m_58899_().m_123341_(), dis.m_58899_().m_123342_(), dis.m_58899_().m_123343_());
            List<EntityMi> MI = dis.nearbyMi();
            if(dist < 5500.0 && MI.size() < ServerConfigs.FacilityMaxMi.get()){
                // Example: a VehicleMultiplyer of 2 gives 10000 calls before the next check.
                dis.Count = 5000 * ServerConfigs.VehicleMultiplyer.get();
                EntityType[] MiTable = {ModEntities.TONK.get()};
                if(RecruitExtraMod.IsPhase > 1){
                    MiTable = ArrayUtils.add(MiTable, ModEntities.CARRYMI.get());
                }
                dis.SpawnMi(lev, pos, dis, pp, MiTable);
            }
            else{
                // If the player is too far, or FacilityMaxMi untamed Mi are already nearby, the
                // check waits 200 calls and tries again.
                dis.Count = 200;
            }
        }
    }
    @Override
    public CompoundTag m_5995_() {
        return this.m_187482_();
    }
    @Override
    public Packet m_58483_() {
        return this.getUpdatePacket();
    }
}
