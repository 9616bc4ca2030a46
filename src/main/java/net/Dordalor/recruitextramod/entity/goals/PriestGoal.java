/*
 * Lets an EntityMi holding MI_CROSS support others while it has a live attack target. Each m_8037_
 * call counts down a heal cooldown and a strike cooldown, heals nearby EntityMi and players when
 * the first expires, and strafes around the target. When the strike cooldown expires, Lighting
 * runs on every call until a strike lands. Lighting first marks the target's position in ATKPOS
 * and sets L, then counts LCooldownt down from 20 while showing particles there. It then spawns a
 * killed heavy-shell EntityBombimi at the mark and resets L, LCooldownt, LCooldown and ATKPOS.
 * m_8056_ reloads both cooldowns from the constructor values.
 */
package net.Dordalor.recruitextramod.entity.goals;

import entities.EntityBombimi;
import entities.EntityMi;
import entities.ModEntities;

import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.Dordalor.recruitextramod.item.ModMitems;
import net.Dordalor.recruitextramod.particle.ModParticles;
import net.Dordalor.recruitextramod.sound.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class PriestGoal<T extends Mob> extends Goal {
    private final EntityMi mob;

    /**
     * LightningCooldown and HealCooldown are reload values. LCooldown and cooldown are the live
     * countdowns.
     */
    public int LightningCooldown;
    public int LCooldown;
    /**
     * True between marking ATKPOS and the strike.
     */
    public boolean L;
    /**
     * Calls between the mark and the strike. It is reset to 20 after each strike.
     */
    public int LCooldownt = 20;
    public int HealCooldown;
    public int cooldown;

    public BlockPos ATKPOS;
    Random Rand = new Random();

    public double healingradius;

    public double atkradius;
    public static final UniformInt PATHFINDING_DELAY_RANGE = TimeUtil.m_145020_(1, 2);
    /**
     * -1 while approaching. From 0 upward it counts calls spent inside the strafe distance.
     */
    private int strafingTime = -1;
    private boolean strafingClockwise;
    private boolean strafingBackwards;

    /**
     * The cast requires the mob to be an EntityMi despite the wider T bound; any other Mob fails
     * with ClassCastException.
     */
    public PriestGoal(T mob, int Hcd, double hr, int Lcd, double ar) {
        this.mob = (EntityMi) mob;
        this.HealCooldown = Hcd;
        this.healingradius = hr;
        this.LightningCooldown = Lcd;
        this.atkradius = ar;
    }

    @Override
    public boolean m_8036_() {
        return this.isValidTarget() && this.isHoldingCross();
    }

    private boolean isHoldingCross() {
        return this.mob.m_21093_((stack) -> {
            return stack.m_150930_(ModMitems.MI_CROSS.get());
        });
    }

    @Override
    public boolean m_8045_() {
        return this.isValidTarget() && (this.m_8036_() || !this.mob.m_21573_().m_26571_())
                && this.isHoldingCross();
    }

    private boolean isValidTarget() {
        return this.mob.m_5448_() != null && this.mob.m_5448_().m_6084_();
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        this.mob.m_216990_(SoundEvents.f_11887_);
        this.cooldown = HealCooldown;
        this.LCooldown = LightningCooldown;
    }

    public void m_8037_() {
        this.cooldown--;
        this.LCooldown--;
        if (this.cooldown <= 0) {
            this.cooldown = this.HealCooldown;
            this.HealOthers();
        }
        // LCooldown is not reloaded here, only after a strike. If the target is out of range,
        // Lighting is therefore retried on every later call.
        if (this.LCooldown <= 0) {
            Lighting();
        }
        if (mob.m_5448_() != null){
            Strafe();
        }
    }

    public List<EntityMi> GetMis(double dist) {
        return this.mob.f_19853_.m_45976_(EntityMi.class, this.mob.m_20191_().m_82400_(dist));
    }

    public List<Player> GetPlayers(double dist) {
        return this.mob.f_19853_.m_45976_(Player.class, this.mob.m_20191_().m_82400_(dist));
    }

    public void Strafe() {
        LivingEntity livingentity = this.mob.m_5448_();

        double distanceSqr = this.mob.m_20280_(livingentity);

        // Beyond 130 the mob paths to the target if allowMove, and strafing stops. Inside 130,
        // navigation stops and strafingTime counts up.
        if (distanceSqr > 130){
            if (this.mob.allowMove){
            this.mob.m_21573_().m_5624_(livingentity, 1);
            this.strafingTime = -1;}
        }
        else
        {
            this.mob.m_21573_().m_26573_();
            this.strafingTime++;
        }

        // Every 50 strafing calls, each flag flips when a draw from the mob's random source falls
        // below 0.3.
        if (this.strafingTime >= 50) {
            if (this.mob.m_217043_().m_188501_() < 0.3) {
                this.strafingClockwise = !this.strafingClockwise;
            }

            if (this.mob.m_217043_().m_188501_() < 0.3) {
                this.strafingBackwards = !this.strafingBackwards;
            }

            this.strafingTime = 0;
        }

        if (this.strafingTime > -1) {

            // Above 97.5 (130 × 0.75) the mob strafes forward. Below 32.5 (130 × 0.25) it strafes
            // backward. In between it keeps the last choice.
            if (distanceSqr > 130 * 0.75F) {
                this.strafingBackwards = false;
            } else if (distanceSqr < 130 * 0.25F) {
                this.strafingBackwards = true;
            }

            if (this.mob.allowMove){this.mob.m_21566_().m_24988_(this.strafingBackwards ? -0.7F : 0.7F, this.strafingClockwise ? 0.7F : -0.7F);}
        }
    }
    public void Lighting(){
        // Groups as (target present and within atkradius) or ATKPOS set. Once a mark exists, the
        // sequence finishes even if the target leaves range or dies.
        if (this.mob.m_5448_() != null && this.mob.m_20270_(this.mob.m_5448_()) <= this.atkradius || ATKPOS != null){
            if (ATKPOS != null && L){
                // The marking call does not decrement, because ATKPOS is still null there. The
                // strike comes on the 20th call after the mark.
                LCooldownt--;
            }
            if (!L && this.mob.m_5448_() != null){
                // Captured once, so a target that moves afterwards is still struck at the old
                // spot.
                ATKPOS = this.mob.m_5448_().m_20183_();
                mob.f_19853_.m_5594_(null, ATKPOS, SoundEvents.f_11867_, SoundSource.PLAYERS, 1.0F, 1.0F);
                L = true;
            }
            if (this.mob.f_19853_ instanceof ServerLevel serverlevel) {
                if (L && ATKPOS != null) {


                    serverlevel.m_8767_(ParticleTypes.f_123810_, ATKPOS.m_123341_(), ATKPOS.m_123342_()+1, ATKPOS.m_123343_(), 1, 0.D, 0.D, 0.D, 0.1D);
                }
            }

            if (LCooldownt <= 0 && ATKPOS != null) {
                if (this.mob.f_19853_ instanceof ServerLevel serverlevel) {
                    serverlevel.m_8767_(ParticleTypes.f_123747_, ATKPOS.m_123341_(), ATKPOS.m_123342_(), ATKPOS.m_123343_(), 1, 0.D, 0.D, 0.D, 0.1D);
                    }
                mob.f_19853_.m_5594_(null, ATKPOS, SoundEvents.f_11862_, SoundSource.PLAYERS, 1.0F, 1.0F);
                // the strike is a heavy shell spawned already killed at the marked position
                EntityBombimi bombimi = new EntityBombimi(ModEntities.BOMBIMI.get(), this.mob.f_19853_);
                bombimi.m_6034_(ATKPOS.m_123341_(), ATKPOS.m_123342_(), ATKPOS.m_123343_());
                // A tamed priest passes its owner UUID to the shell.
                if (this.mob.isTame()){bombimi.tame(this.mob.getOwnerUUID());}
                bombimi.isHeavyShell = true;
                bombimi.m_6074_();
                this.mob.f_19853_.m_7967_(bombimi);
                L = false;
                LCooldownt = 20;
                LCooldown = LightningCooldown;
                ATKPOS = (null);
            }

        }
    }
    public void HealOthers() {
        // healingchance starts at 1, so nextInt(1) is 0 and no EntityMi is skipped until the first
        // heal. That heal raises healingchance to 2 before applying healing × healingchance,
        // giving 2 HP (4 if chosen). Each later EntityMi is then skipped when the draw is 1,
        // unless the priest isChosen.
        int healingchance = 1;
        int healing = 1;
        List<EntityMi> targets = GetMis(healingradius);
        List<Player> p_targets = GetPlayers(healingradius);
        for (EntityMi target : targets) {
            int rng = Rand.nextInt(healingchance);
            if ((rng != 0 && !this.mob.isChosen()) || !target.m_6084_()){continue;}
            // A tamed priest heals targets that CheckPlayerHostility reports as not hostile to the
            // owner, looked up by owner UUID; requireNonNull throws if that UUID is null. An
            // untamed priest heals only untamed targets.
            if (target.m_21223_() < target.m_21233_() && ((this.mob.isTame() && !target.CheckPlayerHostility(this.mob.f_19853_.m_46003_(Objects.requireNonNull(this.mob.getOwnerUUID())))) || (!this.mob.isTame() && !target.isTame()))) {
                if (healingchance < 2) healingchance++;
                // A chosen priest clears six effects from the target and raises the base heal to
                // 2.
                if (this.mob.isChosen()){
                    healing = 2;
                    target.m_21195_(MobEffects.f_19613_);
                    target.m_21195_(MobEffects.f_19614_);
                    target.m_21195_(MobEffects.f_19615_);
                    target.m_21195_(MobEffects.f_19610_);
                    target.m_21195_(MobEffects.f_19594_);
                    target.m_21195_(MobEffects.f_216964_);
                }
                // Adds a 20-tick, level-0 effect.
                target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 0, false, true));
                if (target.f_19853_ instanceof ServerLevel serverlevel) {
                    serverlevel.m_8767_(ModParticles.PRIEST_HEAL.get(), target.m_20185_(), target.m_20186_() + 1, target.m_20189_(), 1, 0.D, 0.D, 0.D, 0.1D);
                }
                target.m_5634_(healing*healingchance);
                target.m_5496_(ModSounds.HOLY_HEAL.get(), 0.2F, 1.0F);
            }
        }
        for (Player target : p_targets) {
            // Players are never randomly skipped and get the unmultiplied healing: 1, or 4 from a
            // chosen priest.
            if (target.m_21223_() < target.m_21233_() && !this.mob.CheckPlayerHostility(target)) {
                if (this.mob.isChosen()){
                    healing = 4;
                    target.m_21195_(MobEffects.f_19613_);
                    target.m_21195_(MobEffects.f_19614_);
                    target.m_21195_(MobEffects.f_19615_);
                    target.m_21195_(MobEffects.f_19610_);
                    target.m_21195_(MobEffects.f_19594_);
                    target.m_21195_(MobEffects.f_216964_);
                }
                target.m_5634_(healing);
                target.m_6330_(ModSounds.HOLY_HEAL.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 0, false, true));
                if (target.f_19853_ instanceof ServerLevel serverlevel) {
                    serverlevel.m_8767_(ModParticles.PRIEST_HEAL.get(), target.m_20185_(), target.m_20186_() + 1, target.m_20189_(), 1, 0.D, 0.D, 0.D, 0.1D);
                }
            }
        }
        // Only an EntityMi heal raises healingchance, so healing only players plays no ramble.
        if (healingchance > 1)
            this.mob.m_5496_(ModSounds.PRIEST_RAMBLE.get(), 0.7F, 1);
    }
}
