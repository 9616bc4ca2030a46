/*
 * Spawns one hostile Mi armed with "Gem" from the block on a countdown. serverTick lowers Count on
 * each call. Once Count hits zero and a player is found, it spawns through SpawnMi when that
 * player's m_20275_ value is under 3000 and fewer than FacilityMaxMi untamed Mi are near, as
 * counted by nearbyMi. After a spawn the next check waits 5000 times LabMultiplyer calls;
 * otherwise it waits 200.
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

public class TileEntityLabCore extends BlockEntity {
    /**
     * Countdown lowered on each serverTick call; the first spawn check comes after 50 calls.
     */
    public int Count = 50;
    public int rne = 0;
    Random RNG = new Random();

    public TileEntityLabCore(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntites.LAB_CORE.get(), pPos, pBlockState);
    }

    // Untamed, living Mi within the area around this block.
    public List<EntityMi> nearbyMi() {
        int x = this.f_58858_.m_123341_();
        int y = this.f_58858_.m_123342_();
        int z = this.f_58858_.m_123343_();
        AABB axisalignedbb = (new AABB(x, y, z, x + 1, y + 1, z + 1)).m_82377_(50.0D, 12.0D, 50.0D);
        List<EntityMi> list = this.f_58857_.m_45976_(EntityMi.class, axisalignedbb);
        // The loop walks the first result and removes from this second one, so the list being
        // iterated is never changed mid-loop.
        List<EntityMi> list2 = this.f_58857_.m_45976_(EntityMi.class, axisalignedbb);
        for (EntityMi mi : list) {
            if (mi.isTame() || mi.m_21224_()) {
                list2.remove(mi);
            }
        }
        return list2;
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    public void SpawnMi(Level lev, BlockPos pPos, TileEntityLabCore dis, Player pp, EntityType[] miTable) {
        // serverTick passes a one-entry table, so nextInt(1) always yields 0 and the type is MI.
        dis.rne = RNG.nextInt(miTable.length);
        EntityType meh = miTable[dis.rne];
        EntityMi mi = (EntityMi) meh.m_20615_(lev);
        assert mi != null;
        mi.m_7678_(dis.m_58899_().m_123341_() + 0.5, dis.m_58899_().m_123342_() + 1.0, dis.m_58899_().m_123343_() + 0.5, (float) 0.0, (float) 0.0);
        lev.m_7967_(mi);
        mi.PowerLevel = 3;
        // Weapon is "Gem" in both branches; only the Miridium equipment depends on IsPhase being
        // above 1.
        if (RecruitExtraMod.IsPhase > 1) {
            mi.Weapon = "Gem";
            mi.equipMiridium();
        } else {
            mi.Weapon = "Gem";
        }
        mi.Ammo = 0;
        mi.m_6518_((ServerLevel) lev, lev.m_6436_(pPos), MobSpawnType.PATROL, null, null);
        mi.m_21373_();
    }

    public static void serverTick(Level lev, BlockPos pos, BlockState state, TileEntityLabCore dis) {
        dis.Count--;
        Player pp = lev.m_45924_(dis.m_58899_().m_123341_(), dis.m_58899_().m_123342_(), dis.m_58899_().m_123343_(), -1.0D, true);
        if (pp != null && dis.Count <= 0) {
            double dist = pp.m_20275_(dis.m_58899_().m_123341_(), dis.m_58899_().m_123342_(), dis.m_58899_().m_123343_());
            List<EntityMi> MI = dis.nearbyMi();
            if (dist < 3000.0 && MI.size() < ServerConfigs.FacilityMaxMi.get()) {
                // Example: a LabMultiplyer of 3 holds off the next check for 15000 calls.
                dis.Count = 5000 * ServerConfigs.LabMultiplyer.get();
                EntityType[] MiTable = {ModEntities.MI.get()};
                dis.SpawnMi(lev, pos, dis, pp, MiTable);
            } else {
                // Failing either the distance test or the population test retries after 200 calls
                // rather than the long wait.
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
