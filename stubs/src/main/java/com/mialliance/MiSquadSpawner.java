// Stand-in for the base mod's com.mialliance.MiSquadSpawner, written from this add-on's callers only.
package com.mialliance;

import entities.EntityMi;
import entities.ModEntities;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;

/** Sends a squad of Mi at every player of a level: Phase, Mission and Power are given when made. */
public class MiSquadSpawner {
    private int Phase;
    private String Mission;
    private int Power;

    public MiSquadSpawner(int phase, String mission, int power) {
        this.Phase = phase;
        this.Mission = mission;
        this.Power = power;
    }

    /** Squad size: Power plus 0 to Power more. */
    protected int getMi(RandomSource pRandom) {
        return Power + pRandom.m_188503_(Power + 1);
    }

    protected BlockPos findWaterSpawn(ServerLevel level, BlockPos p, int x, int y) {
        return p.m_7918_(x, 0, y);
    }

    /** Spawns i Mi in a row j blocks east of the player, on the player's mission. */
    public void spawnWave(Player player, ServerLevel level, int i, int j) {
        BlockPos start = player.m_20183_();
        for (int k = 0; k < i; k++) {
            EntityMi mi = ModEntities.MI.get().m_20615_(level);
            BlockPos pos = start.m_7918_(j, 0, k);
            mi.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
            mi.MissionType = Mission;
            mi.PowerLevel = Power;
            if (Phase > 1) {
                mi.equipMiridium();
            }
            mi.m_6518_(level, level.m_6436_(pos), MobSpawnType.PATROL, null, null);
            level.m_7967_(mi);
        }
    }

    /** One wave at each player of the level. */
    public void check(ServerLevel level) {
        for (Player player : new ArrayList<Player>(level.m_6907_())) {
            spawnWave(player, level, getMi(level.m_213780_()), 16);
        }
    }
}
