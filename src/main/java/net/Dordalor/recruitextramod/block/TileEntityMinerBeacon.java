/*
 * Spawns squads of Mi near this block and sets the nearest player's position as their objective.
 * serverTick counts Count down each tick. Once it runs out and a player exists, serverTick checks
 * that player's squared distance and how many untamed, living Mi are already near the block
 * (nearbyMi). If both are under their limits, it resets Count to a long configured delay and calls
 * SpawnMi, which builds, places and equips the squad; otherwise it retries after 200 ticks. The
 * update tag and packet hooks send the block entity's data to clients.
 */
package net.Dordalor.recruitextramod.block;

import entities.EntityMi;
import entities.ModEntities;

import item.ModItems;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.Dordalor.recruitextramod.RecruitExtraMod;
import net.Dordalor.recruitextramod.config.ServerConfigs;
import net.Dordalor.recruitextramod.entity.goals.ConsumableGoal;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.apache.commons.lang3.ArrayUtils;

public class TileEntityMinerBeacon extends BlockEntity {
    /**
     * Ticks left until the next spawn check; the first check comes 50 ticks after creation, and
     * while no player is found the value keeps falling below zero, so the check then runs every
     * tick.
     */
    public int Count = 50;
    public int rne = 0;
    Random RNG = new Random();
    public TileEntityMinerBeacon(BlockPos pos, BlockState blockState) {
        super(ModBlockEntites.MULTIROLE_BEACON.get(), pos, blockState);

    }

    // Untamed, living Mi within range of the beacon
    public List<EntityMi> nearbyMi() {
        int x = this.f_58858_.m_123341_();
        int y = this.f_58858_.m_123342_();
        int z = this.f_58858_.m_123343_();
        // Box around the block grown by 50 on x and z and 12 on y, so it spans 101 by 25 by 101
        // blocks.
        AABB axisalignedbb = (new AABB(x, y, z, x + 1, y + 1, z + 1)).m_82377_(50.0D, 12.0D, 50.0D);
        List<EntityMi> list = this.f_58857_.m_45976_(EntityMi.class, axisalignedbb);
        // A second query gives a separate list to remove from, so filtering never changes the list
        // being iterated.
        List<EntityMi> list2 = this.f_58857_.m_45976_(EntityMi.class, axisalignedbb);
        Iterator<EntityMi> iterator = list.iterator();

        while (iterator.hasNext()) {
            EntityMi mi = iterator.next();
            if (mi.isTame() || mi.m_21224_()) {
                list2.remove(mi);
            }
        }


        return list2;
    }


    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    /**
     * Spawns one squad at the beacon: each member's type is drawn at random from miTable, and each
     * is placed, added to the level, then given power level 3, the Sword weapon mode, a fruit in
     * the off hand with a goal to consume it, zero ammo and the player's block position as its
     * objective.
     */
    public void SpawnMi(Level lev,BlockPos pos,TileEntityMinerBeacon dis,Player pp,EntityType[]miTable){
        // The squad size, 3 to 5, is rolled once.
        for(int i = 0, n = 3+lev.m_213780_().m_188503_(3); i < n; ++i) {
            dis.rne = RNG.nextInt( miTable.length);
            EntityType meh = miTable[dis.rne];
            EntityMi mi = (EntityMi) meh.m_20615_(lev);
            assert mi != null;
            // Centre of the beacon block on x and z, one block above it, yaw and pitch 0; every
            // squad member starts at the same point.
            mi.m_7678_((double)dis.m_58899_().m_123341_() + 0.5F, (double)dis.m_58899_().m_123342_() + 1.0F, (double)dis.m_58899_().m_123343_() + 0.5F, 0.0F, 0.0F);
            lev.m_7967_(mi);
            mi.PowerLevel = 3;
            dis.rne = RNG.nextInt(1, 5);
            if(RecruitExtraMod.IsPhase > 1){
                mi.equipMiridium();
            }
            dis.rne = RNG.nextInt(1, 2);
            mi.Weapon = "Sword";
            mi.setCosmeticSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.MISTRUM_FRUIT.get()));
            mi.f_21345_.m_25352_(5, new ConsumableGoal<>(mi));
            mi.ObjectiveTarget =  pp.m_20183_();
            mi.Ammo = 0;
            // Finalises the spawn as a patrol, using the difficulty at the beacon position.
            mi.m_6518_((ServerLevel)lev, lev.m_6436_(pos), MobSpawnType.PATROL, (SpawnGroupData)null, (CompoundTag)null);
            mi.m_21373_();

        }
    }

    /**
     * Runs each server tick; pp is the nearest player with no distance limit (the -1), and nothing
     * spawns until Count has run out and such a player exists.
     */
    public static void serverTick(Level lev, BlockPos pos,BlockState state,TileEntityMinerBeacon dis) {
        --dis.Count;
        Player pp = lev.m_45924_(dis.m_58899_().m_123341_(),dis.m_58899_().m_123342_(), dis.m_58899_().m_123343_(), -1.0D, true);
        if (pp != null &&dis.Count<=0) {
            // The distance is squared, so the 3500 limit below means about 59 blocks (59 squared
            // is 3481, 60 squared is 3600).
            double dist = pp.m_20275_(dis.m_58899_().m_123341_(), dis.m_58899_().m_123342_(), dis.m_58899_().m_123343_());


            List<EntityMi> MI = dis.nearbyMi();


            // Spawns only when the player is close and the untamed Mi nearby are fewer than
            // FacilityMaxMi; with a cap of 10 and 10 present, it falls to the 200-tick retry.
            if (dist < 3500.0 && MI.size() < ServerConfigs.FacilityMaxMi.get()) {
                // The cooldown scales with the config: a multiplier of 2 gives 5000 ticks.
                dis.Count = 2500*ServerConfigs.MultiroleMultiplyer.get();
                EntityType[] MiTable = {ModEntities.MI.get()};
                // From phase 2 on, the table holds two types, so each member is a Mi or a Commando
                // with equal chance.
                if(RecruitExtraMod.IsPhase >1){
                    MiTable = ArrayUtils.add(MiTable,ModEntities.COMMANDO.get());
                }

                dis.SpawnMi(lev, pos, dis, pp, MiTable);
            } else {
                dis.Count = 200;
            }
        }

    }
    @Override
   public CompoundTag m_5995_() {
        return m_187482_();
    }
    @Override
    public Packet m_58483_() {
        return this.getUpdatePacket();
    }


}
