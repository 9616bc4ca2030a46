/*
 * Walks an EntityMi to ObjectiveTarget and removes it once it stands in that column, or after a
 * time limit. m_8036_ always returns true. m_8056_ restarts the path countdown and the arrival
 * timer. m_8037_ raises fade and beacontime on every call, and fade is never reset.
 */
package net.Dordalor.recruitextramod.entity.goals;

import entities.EntityMi;

import java.util.Objects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.pathfinder.Path;

public class MBeaconGoal extends Goal {
    private final EntityMi mob;
    private int fade = 0;

    private final PathNavigation navigation;
    private int timeToRecalcPath = 0;

    private int beacontime = 0;

    private Path path;

    public MBeaconGoal(EntityMi mob) {
        this.mob = mob;
        this.navigation = mob.m_21573_();
    }

    public void m_8037_() {
        this.fade++;
        this.beacontime++;
        if(!this.mob.hasActiveAttackTarget()) {
            // With no attack target the countdown runs down and a new path is requested every 20
            // calls. With a target it counts back up instead, which delays the next request.
            this.timeToRecalcPath--;
            if (this.timeToRecalcPath <= 0) {
                this.timeToRecalcPath = 20;
                this.path = this.mob.m_21573_().m_26524_(this.mob.ObjectiveTarget.m_123341_(), this.mob.ObjectiveTarget.m_123342_(), this.mob.ObjectiveTarget.m_123343_(), 0);
                navigation.m_26536_(this.path, 1);
            }
            // Arrival compares only x and z, ignoring height. It also requires at least 50 calls
            // since m_8056_.
            if ((this.mob.m_20183_().m_123341_() == this.mob.ObjectiveTarget.m_123341_() && this.mob.m_20183_().m_123343_() == this.mob.ObjectiveTarget.m_123343_()) && this.beacontime >= 50 && !this.mob.hasActiveAttackTarget()) {
                this.mob.m_21373_();
                this.mob.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
            }
        }
        else
        {
            timeToRecalcPath++;
        }
        // Applies even during a fight: after 500 calls in total, or once Objective stops being
        // "MBeacon", the entity is removed.
        if (this.fade > 500 || !Objects.equals(mob.Objective, "MBeacon")){
            this.mob.m_21373_();
            this.mob.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
        }
    }
    public boolean m_8036_() {

        return true;
    }

    public void m_8056_() {
        this.timeToRecalcPath = 0;
        this.beacontime = 0;
    }
}
