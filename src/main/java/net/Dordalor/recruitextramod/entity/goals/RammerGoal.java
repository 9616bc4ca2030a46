/*
 * Makes an EntityMi charge at a target in a fixed direction, breaking blocks around itself as it
 * goes. m_8036_ stores the target and succeeds on a 1-in-50 draw when the mob is not at Peace and
 * the other checks pass. m_8037_ counts stage2: call 10 sets m_20331_(true), fixes Charge and
 * plays a sound, and calls 11 to 29 reapply Charge and break blocks. m_8045_ continues until
 * stage2 reaches 30 and m_20096_ holds. m_8041_ clears the m_20331_ flag.
 */
package net.Dordalor.recruitextramod.entity.goals;

import block.ModBlocks;

import com.mialliance.ModSounds;

import entities.EntityMi;

import java.util.EnumSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class RammerGoal extends Goal {

    public final EntityMi mob;
    private LivingEntity target;
    private final float yd;
    private Vec3 Charge;
    /**
     * Calls since m_8056_ set it to 0.
     */
    public int stage2 = 0;
    protected final RandomSource random = RandomSource.m_216327_();

    public RammerGoal(EntityMi mob, float yd) {
        this.mob = mob;
        this.yd = yd;
        this.m_7021_(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
    }

    /**
     * Null or m_21224_ targets are rejected. Players and EntityMi always qualify; any other entity
     * qualifies only when its m_21233_ value exceeds 20.
     */
    protected boolean isTargetThreat() {
        if (this.mob.m_5448_() == null) {
            return false;
        } else if (this.mob.m_5448_().m_21224_()) {
            return false;
        } else {
            if (!(this.mob.m_5448_() instanceof Player) && !(this.mob.m_5448_() instanceof EntityMi)){
                return this.mob.m_5448_().m_21233_() > 20;
            }
            return true;
        }
    }

    public boolean m_8036_() {
        if (this.mob.Peace){
            return false;
        }
        if (!this.isTargetThreat()) {
            return false;
        } else {
            this.target = this.mob.m_5448_();
            // The allowed distance range is 2 to 20, both ends inclusive.
            double distance = this.mob.m_20270_(this.target);
            if (distance < 2.0D) {
                return false;
            } else if (distance > 20) {
                return false;
            } else if (!this.mob.m_20096_()) {
                return false;
            } else if (!this.mob.m_142582_(this.target)) {
                return false;
            }
            else {
                // About one success in 50 per check, so charges start at random moments.
                return this.mob.m_217043_().m_188503_(50) == 0;
            }
        }
    }
    protected boolean canBeMined(BlockState pState) {
        if (pState.m_60713_(ModBlocks.MI_CORE.get())) {
            return false;
        }
        if (pState.m_60713_(Blocks.f_50752_)) {
            return false;
        }
        return  !pState.m_204336_(BlockTags.f_144284_);
    }
    public boolean m_8045_() {
        return (this.stage2 < 30  || !this.mob.m_20096_()) && this.target != null;
    }

    public void m_8037_() {
        stage2++;
        var trt = this.target;
        if (stage2 == 10){
            this.mob.m_20331_(true);
            // Computed once from the target's position at call 10, so later target movement does
            // not steer the charge.
            Charge = new Vec3(trt.m_20185_() - this.mob.m_20185_(), trt.m_20186_() - this.mob.m_20186_(), trt.m_20189_() - this.mob.m_20189_()).m_82541_().m_82542_(0.8, 0, 0.8);
            this.mob.m_20256_(Charge);
            this.mob.m_5496_(ModSounds.MI_ADVANCE.get(), 1.0F, 1.0F / (this.mob.m_217043_().m_188501_() * 0.1F + 0.95F));
        }
        if (stage2 > 10 && stage2 < 30) {
            this.mob.m_20256_(Charge);
            var hit = false;
            // break every minable block in the 3x3x3 volume around the charging mob
            for (int x = -1; x < 2; x++){
                for (int y = 0; y < 3; y++){
                    for (int z = -1; z < 2; z++){
                        // Covers x and z from -1 to 1 around the mob's block position and y from 0
                        // to 2 above it. Blocks.f_50016_ and unminable states are skipped.
                        var min = this.mob.m_20183_().m_7918_(x, y, z);
                        if (canBeMined(this.mob.m_9236_().m_8055_(min)) && !this.mob.f_19853_.m_8055_(min).m_60713_(Blocks.f_50016_)) {
                            this.mob.f_19853_.m_46961_(min, true);
                            hit = true;
                        }
                    }
                }
            }
            // The sound and the change to Charge happen only on calls that broke at least one
            // block.
            if (hit){
                Charge = Charge.m_82542_(0.8,0.8, 0.8);
                this.mob.m_5496_(SoundEvents.f_12601_, 1, 0.9F + this.random.m_188501_() * 0.2F);
            }
        }
    }

    /**
     * Resets the counter so each new charge has its 9-call wind-up before launch.
     */
    public void m_8056_() {
        this.stage2 = 0;
    }

    /**
     * Clears the flag set at call 10, even when the goal stops earlier.
     */
    public void m_8041_() {
        this.mob.m_20331_(false);

    }
}
