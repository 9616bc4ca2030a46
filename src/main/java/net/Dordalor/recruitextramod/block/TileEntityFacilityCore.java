/*
 * A facility block entity whose security level AG rises and falls with player presence and nearby
 * Mi numbers. Each expiry of the Count timer with a player within a squared distance of 30000
 * starts a new cycle. serverTick resets the timer using the current AG, then adjusts AG and tells
 * the player. It builds a spawn table that widens as AG grows and calls SpawnMi. SpawnMi uses AG
 * and IsPhase to choose group size, weapons, missions and the patrol leader. The nearbyMi count
 * caps how far security can climb.
 */
package net.Dordalor.recruitextramod.block;

import entities.EntityMi;
import entities.ModEntities;

import java.util.List;
import java.util.Random;

import net.Dordalor.recruitextramod.RecruitExtraMod;
import net.Dordalor.recruitextramod.config.ServerConfigs;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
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

public class TileEntityFacilityCore extends BlockEntity {
    public int Count = 50;
    public int rne = 0;
    /**
     * Security level, starting at 1. In serverTick it only rises while it is at most 6, so it
     * stays within 1 to 7.
     */
    public int AG = 1;
    Random RNG = new Random();

    public TileEntityFacilityCore(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntites.FACILITY_CORE.get(), pPos, pBlockState);
    }


    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
    /**
     * Group size is at least 5. The bound 5 + roll(0–5)*AG is rolled once per group, so at AG 7 the
     * most is 5 + 5*7 = 40.
     */
    public void SpawnMi(Level lev, BlockPos pPos, TileEntityFacilityCore dis, Player pp, EntityType[] miTable, int AG){
        for (int i = 0, n = 5 + lev.m_213780_().m_188503_(6) * AG; i < n; i++) {

            dis.rne = RNG.nextInt(miTable.length);
            EntityType meh = miTable[dis.rne];
            EntityMi mi = (EntityMi) meh.m_20615_(lev);
            assert mi != null;
            mi.m_7678_(dis.m_58899_().m_123341_() + 0.5, dis.m_58899_().m_123342_() + 1, dis.m_58899_().m_123343_() + 0.5, 0, 0);

            lev.m_7967_(mi);
            mi.PowerLevel = 3;
            // One draw (1 to 5, the upper bound is exclusive) drives both weapon and mission, so at
            // AG 1 each weapon case pairs with the mission case of the same number.
            dis.rne = RNG.nextInt(1,6);

            if (RecruitExtraMod.IsPhase > 1){
                mi.equipMiridium();
            }
            // && binds tighter than ||, so plain MI always gets a weapon. Other types get one only
            // when PowerLevel exceeds 3 and they are not TONK. Otherwise they keep whatever weapon
            // they had.
            if (meh == ModEntities.MI.get() || mi.PowerLevel > 3 && meh != ModEntities.TONK.get()){
            switch (dis.rne){
                case 1 -> {
                    if (RecruitExtraMod.IsPhase < 2){
                        mi.Weapon = "Spear";
                    } else {
                        mi.Weapon = "SpearMiridium";}
                }
                case 2 -> {
                    if (RecruitExtraMod.IsPhase < 3 ){
                        mi.Weapon = "Bow";
                    } else {
                        mi.Weapon = "Flamethrower";}
                }
                case 3 -> {
                    if (RecruitExtraMod.IsPhase < 2) {
                        mi.Weapon = "Sword";
                    } else {
                        mi.Weapon = "Pistol";}
                }
                case 4 -> {
                    mi.Weapon = "Gem";
                }
                case 5 -> {
                    mi.Weapon = "MortiMi";
                }
                }}

                // This uses the parameter AG, not the field. At AG 1 the mission follows the roll.
                // Guardian, Engineer and Expedition also target the player's block position. From
                // AG 2 upward everyone guards that position.
                if (AG < 2) {
                    switch (dis.rne) {
                        case 1 -> {
                            mi.MissionType = "Guardian";
                            mi.ObjectiveTarget = pp.m_20183_();
                        }
                        case 2 -> {
                            mi.MissionType = "Explore";
                        }
                        case 3 -> {
                            mi.MissionType = "Engineer";
                            mi.ObjectiveTarget = pp.m_20183_();
                        }
                        case 4 -> {
                            mi.MissionType = "Scout";
                        }
                        case 5 -> {
                            mi.MissionType = "Expedition";
                            mi.ObjectiveTarget = pp.m_20183_();
                        }
                    }
                } else {
                    mi.MissionType = "Guardian";
                    mi.ObjectiveTarget = pp.m_20183_();
                }

                // Only the first member of each group is made patrol leader.
                if (i == 0) {
                    mi.setPatrolLeader(true);
                }
                mi.Ammo = 0;
                mi.m_6518_((ServerLevel) lev, lev.m_6436_(pPos), MobSpawnType.PATROL, null, (CompoundTag)null);
                mi.m_21373_();
            }
        }

    /**
     * The 1×1×1 box around the block is grown by 50, 12 and 50 on each side, giving 101×25×101.
     * The first query is iterated while the second is pruned, so removals don't disturb the loop.
     */
    public List<EntityMi> nearbyMi() {
        int x = this.f_58858_.m_123341_();
        int y = this.f_58858_.m_123342_();
        int z = this.f_58858_.m_123343_();

        AABB axisalignedbb = new AABB(x, y, z, x + 1, y + 1, z + 1).m_82377_(50, 12, 50);
        List<EntityMi> list = this.f_58857_.m_45976_(EntityMi.class, axisalignedbb);
        List<EntityMi> list2 = this.f_58857_.m_45976_(EntityMi.class, axisalignedbb);
        // keep only untamed, living Mi
        for (EntityMi mob : list){
            if (!mob.isTame() && !mob.m_21224_()){
                continue;
            }
            list2.remove(mob);

        }
        return list2;
    }
    public CompoundTag m_5995_() {
        return m_187482_();
    }

    public Packet m_58483_() {
        return getUpdatePacket();
    }
    public static void serverTick(Level lev, BlockPos pos, BlockState state, TileEntityFacilityCore dis) {
        dis.Count--;
        Player pp = lev.m_45924_(dis.m_58899_().m_123341_(), dis.m_58899_().m_123342_(), dis.m_58899_().m_123343_(), -1, true);
        if (pp != null && dis.Count <= 0) {
            double dist = pp.m_20275_(dis.m_58899_().m_123341_(), dis.m_58899_().m_123342_(), dis.m_58899_().m_123343_());
            if(dist < 30000) {
                // The timer uses AG before this cycle's change, with integer division. For
                // example, AG 7 with multiplier 1 gives 6000/7 = 857 ticks.
                dis.Count = 6000 / dis.AG * ServerConfigs.FacilityMultiplyer.get();
                List<EntityMi> MI = dis.nearbyMi();
                // Security rises only when the player is nearer than a squared distance of 20000
                // and fewer than FacilityMaxMi are nearby. Going from 5 to 6 sends the gold
                // message, and going from 6 to 7 sends none. At 7 this test fails, so the else
                // branch lowers AG back to 6. AG never drops below 1.
                if (dist < 20000 && dis.AG <= 6 && MI.size() < ServerConfigs.FacilityMaxMi.get()) {
                    dis.AG += 1;
                    if (dis.AG == 6){
                        pp.m_5661_(Component.m_237113_("Mi Facility is At MAX SECURITY!").m_130940_(ChatFormatting.GOLD), true);
                    } else if (dis.AG < 6) {
                        pp.m_5661_(Component.m_237113_("Mi Facility Has Increased Its Security!").m_130940_(ChatFormatting.RED), true);
                    }
                } else if (dis.AG >= 2){
                    dis.AG -= 1;
                    pp.m_5661_(Component.m_237113_("Mi Facility Has Decreased Its Security.").m_130940_(ChatFormatting.DARK_RED), true);

                }
                // The table grows as AG rises: GOOB above 2, TONK above 3, COMMANDO above 4 and
                // INCINERATOR above 5. Above AG 3, WARPTROOPER also joins when IsPhase exceeds 2.
                EntityType[] MiTable = {ModEntities.MI.get()};
                if (dis.AG > 2) {
                    MiTable = ArrayUtils.add(MiTable, ModEntities.GOOB.get());
                }
                if (dis.AG > 3) {
                    MiTable = ArrayUtils.add(MiTable, ModEntities.TONK.get());
                }
                if (dis.AG > 4) {
                    MiTable = ArrayUtils.add(MiTable, ModEntities.COMMANDO.get());
                }
                if (dis.AG > 5) {
                    MiTable = ArrayUtils.add(MiTable, ModEntities.INCINERATOR.get());
                }
                if (dis.AG > 3 && RecruitExtraMod.IsPhase > 2) {
                    MiTable = ArrayUtils.add(MiTable, ModEntities.WARPTROOPER.get());
                }
                dis.SpawnMi(lev, pos, dis, pp, MiTable, dis.AG);
            } else {
                dis.Count = 1000;
            }
        }
    }
}
