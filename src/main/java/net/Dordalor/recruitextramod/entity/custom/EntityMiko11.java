/*
 * Plane mob with ammunition counters, GeckoLib animation and a nested Strafe goal that flies
 * repeated runs at the current attack target. The spawn hook loads bombs and arrows. Strafe spends
 * them, drops bomb projectiles or refills arrows near the target, and calls arrowStorm on every
 * second tick while arrows remain. The goal sets a bombing flag and arrowStorm records an active
 * target; aiStep (m_8107_) reads both and clears them, so each lasts one step. A wrench held by
 * the owner packs the plane back into a spawn item that stores its chosen, leader, armor and color
 * state.
 */
package net.Dordalor.recruitextramod.entity.custom;

import com.mialliance.block.ModBlocks;
import com.mialliance.entities.EntityMi;
import com.mialliance.entities.EntityPlane;
import com.mialliance.entities.ModEntities;
import com.mialliance.item.ModItems;

import javax.annotation.Nullable;

import net.Dordalor.recruitextramod.item.ModMitems;
import net.Dordalor.recruitextramod.sound.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityMiko11 extends EntityPlane implements IAnimatable {
    /**
     * Ammunition counters shared with the nested Strafe goal, which decrements them; the spawn
     * hook m_6518_ resets them to 2 bombs and 10 arrows.
     */
    int CargoBombs = 3;
    int Arrows = 3;
    /**
     * ArrowCooldown limits Strafe to one arrow every second tick; nDelay counts flying ticks
     * between cruise sounds in m_8119_.
     */
    int ArrowCooldown = 0;
    int nDelay = 0;
    private AnimationFactory factory = new AnimationFactory(this);


    public void arrowStorm(LivingEntity target,float pullProgress)
    {
        // The stack comes from whichever hand holds a bow and goes through m_6298_ before getArrow
        // builds the arrow; if the main hand holds a bow, its customArrow hook may replace that
        // arrow.
        ItemStack itemstack = this.m_6298_(this.m_21120_(ProjectileUtil.getWeaponHoldingHand(this, (item) -> {
            return item instanceof BowItem;
        })));
        AbstractArrow abstractarrowentity = this.getArrow(itemstack, pullProgress);
        if (this.m_21205_().m_41720_() instanceof BowItem) {
            abstractarrowentity = ((BowItem)this.m_21205_().m_41720_()).customArrow(abstractarrowentity);
        }

        double deltaX = (double)(target.m_20185_() - this.m_20185_());
        double disto = target.m_20227_(0.3333333333333333) - (double)abstractarrowentity.m_20186_();
        double deltaZ = (double)(target.m_20189_() - this.m_20189_());
        // The lift grows with the distance to the mob's current target, not to the target
        // argument: at 40 blocks, 40 / 80 = 0.5, then 0.5 * 10 - 0.25 = 4.75 is added to the
        // vertical aim.
        double scale = this.m_20270_(this.m_5448_()) / 80.0F;
        float spd = 1.6F;
            spd = 3F;
            // The vertical aim becomes the plain height gap, and a target below is aimed 20%
            // lower: a gap of -10 becomes -12.
            disto = target.m_20186_() - this.m_20186_();
            scale = scale * 10 - 0.25;
            if(disto < 0) {disto *= 1.2;};


        // The shot uses speed 3 and a spread of 7 minus twice a value read from the level, so that
        // level value narrows the spread.
        abstractarrowentity.m_6686_(deltaX, disto + scale, deltaZ, spd, (float)(7 - this.f_19853_.m_46791_().m_19028_() * 2));
        // Values passed to the arrow. A plane that is not chosen passes 5 against players and
        // foreign targets and 3 against other targets. A chosen plane passes 2 against players and
        // 3 against anything else.
        if(!isChosen()) {
            if (!(this.m_5448_() instanceof Player)) {
                if (isForeign(this.m_5448_())) {
                    abstractarrowentity.m_36781_(5);
                }
                else{
                    abstractarrowentity.m_36781_(3);
                }
            } else abstractarrowentity.m_36781_(5);
        } else{
            if (!(this.m_5448_() instanceof Player)) {
                abstractarrowentity.m_36781_(3);
            } else abstractarrowentity.m_36781_(2);
        }
        this.m_5496_(SoundEvents.f_11913_, 1.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F)); // sound
        // The recorded target number is reset to 0 by the next aiStep.
        setActiveAttackTarget(m_5448_().m_19879_());
        this.f_19853_.m_7967_(abstractarrowentity);
    }


    public EntityMiko11(EntityType<? extends EntityPlane> type, Level level) {
        super(type, level);

    }

    public static AttributeSupplier setAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 35D)
                .m_22268_(Attributes.f_22281_, 3D)
                .m_22268_(Attributes.f_22283_, 1D) // attack speed
                .m_22268_(Attributes.f_22279_, 0.6F) //movespd
                .m_22268_(Attributes.f_22284_, 5D) // armor
                .m_22268_(Attributes.f_22277_, 96D)
                .m_22265_();
    }

    @Override
    public float mi_health_standard() {
        return 35F;
    }

    /**
     * Both branches set the looping "idle" animation, so every state plays idle, and CONTINUE
     * keeps the controller running.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", true));


        return PlayState.CONTINUE;
    }

    /**
     * Each plane spawned through this hook starts with 2 bombs and 10 arrows and wears metallium
     * plating in its head slot, with 0.0 passed for that slot, before the superclass finishes the
     * spawn.
     */
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        CargoBombs = 2;
        Arrows = 10;
        m_8061_(EquipmentSlot.HEAD, new ItemStack((ItemLike) ModBlocks.METALLIUM_PLATING.get()));
        m_21409_(EquipmentSlot.HEAD, 0.0F);
        return super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);
    }

    @Override
    public void registerControllers(AnimationData data) {

        // A single controller with a transition length of 0, driven by predicate.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;

    }


    /**
     * Two of the sound hooks return null; the third returns the same sound event that arrowStorm
     * plays.
     */
    @Override
    protected SoundEvent m_7515_() {return null;}



    @Override
    protected SoundEvent m_7975_(DamageSource source) {return null;}



    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11913_;
    }





    /**
     * The target point takes the target's block X and Z but this plane's own block Y, so height is
     * left out. Example: self at (0, 100, 0) and target block at (6, 64, 8) give sqrt(36 + 0 + 64)
     * = 10.
     */
    public double disto(LivingEntity target){
        return Math.sqrt(this.m_20275_(target.m_20183_().m_123341_(),  this.m_20183_().m_123342_(),   target.m_20183_().m_123343_()));
    }








    @Override
    public void m_8107_() {

        if(isDamaged()) {
            // While damaged, two particles rise from around the plane on every step.
            this.f_19853_.m_7106_(ParticleTypes.f_123815_, this.m_20208_(0.5D), this.m_20187_() , this.m_20262_(0.5D), 0,0.1d, 0);
            this.f_19853_.m_7106_(ParticleTypes.f_123755_, this.m_20208_(0.5D), this.m_20187_() , this.m_20262_(0.5D), 0,0.1d, 0);

        }
        // The flag set by Strafe when it drops a bomb is cleared first, so each drop gives exactly
        // one burst: 24 passes of two particles, 48 in all, spawned 0.5 below the plane and moving
        // downward.
        if(isBombing()) {
            setBombing(false);
            for(int i = 0; i < 24; ++i){
                this.f_19853_.m_7106_(ParticleTypes.f_123744_, this.m_20208_(0.1D), this.m_20182_().m_7098_() - 0.5, this.m_20262_(0.1D), this.m_217043_().m_188583_() * 0.1 - 0.05, -0.08, this.m_217043_().m_188583_() * 0.1 - 0.05);
                this.f_19853_.m_7106_(ParticleTypes.f_123755_, this.m_20208_(0.1D), this.m_20182_().m_7098_() - 0.5, this.m_20262_(0.1D), this.m_217043_().m_188583_() * 0.3 - 0.15, -0.14, this.m_217043_().m_188583_() * 0.3 - 0.15);
            }
        }
        // The target recorded by arrowStorm is read and then reset to 0, so it holds only until
        // this step.
        if(hasActiveAttackTarget()) {
            getActiveAttackTarget();
            setActiveAttackTarget(0);
        }










        super.m_8107_();
    }
    /**
     * Routing: a wrench, with an owner set, packs the plane when the player is that owner and
     * returns PASS for anyone else. A wrench on a plane with no owner, or any other item, goes to
     * super. An empty hand calls m_20329_ on the player with this plane.
     */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
            // the owner holding a wrench packs the plane back into its spawn item
            if(player.m_21205_().m_41720_().equals(ModItems.METALLIUM_WRENCH.get()) && getOwnerUUID() != null) {

                if (getOwnerUUID().compareTo(player.m_20148_()) == 0) {

                    ItemStack spawnStack = ((Item) ModMitems.SPWNMIKO11.get()).m_7968_();
                    spawnStack.m_41784_().m_128379_("isChosen", isChosen());
                    spawnStack.m_41784_().m_128379_("isLeader", isPatrolLeader());
                    // Armor code stored in the item: 1 Miridium, 2 Forgotten, 3 Infermium, 4
                    // Endimium, 0 none. The first true flag in that order wins.
                    int armorInt = 0;
                    if(MiridiumArmor){
                        armorInt = 1;
                    }
                    else if(ForgottenArmor){
                        armorInt = 2;
                    }
                    else if(InfermiumArmor){
                        armorInt = 3;
                    }
                    else if(EndimiumArmor){
                        armorInt = 4;
                    }
                    spawnStack.m_41784_().m_128405_("hasArmor", armorInt);
                    spawnStack.m_41784_().m_128405_("setColor", getColor());


                    this.f_19853_.m_7967_(new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), spawnStack));
                    m_21373_();
                    this.m_142687_(Entity.RemovalReason.DISCARDED);
                    return InteractionResult.SUCCESS;
                }
            }

        else if(!player.m_21205_().m_41619_()){
            // Any other held item is handed to super, and its result is returned.
            return super.m_6071_(player, hand);
        }
        else if (m_20197_().size() < 2  && !CheckPlayerHostility(player)) {
            // Reached only with an empty main hand, fewer than two entries in m_20197_, and
            // CheckPlayerHostility false for this player.
            player.m_20329_(this);


            return InteractionResult.SUCCESS;


        }

        return InteractionResult.PASS;
    }





    @Override
    public void m_8119_() {
        // MiridiumArmor is set back to false at the start of every tick, before the superclass
        // tick runs.
        MiridiumArmor = false;

        if(Flying){
            nDelay++;
            // nDelay counts 1 to 101 and then resets, so the cruise sound plays once every 101
            // flying ticks.
            if(nDelay > 100){
                this.m_5496_((SoundEvent) ModSounds.PLANE_CRUISE2.get(), 0.7F, 0.8f);
                nDelay = 0;
            }
        }



        super.m_8119_();
    }























    /**
     * Goal that cycles runs at the target. A PrepareStrafe leg at speed 1.5 is followed by a
     * Strafe leg at speed 2, and each leg ends at a waypoint or after 60 ticks. On the Strafe leg,
     * shot stays true until a bomb drop or an arrow refill spends it. Once CargoGuns falls below
     * 1, endMission is set.
     */
    static class Strafe extends Goal {
        public final EntityMiko11 mob;
        public LivingEntity trt = null;
        public boolean strafe,shot, endMission;

        public int Strafing;

        Strafe(EntityMiko11 mob) {
            this.mob = mob;
        }

        public boolean m_8036_() {
            return false;
        }





        public void m_8037_()
        {
            // m_8037_ needs a current target, since its block position is read at once as the leg
            // destination.
            trt = mob.m_5448_();

                BlockPos dest = trt.m_20183_();

                // The attack check runs only during a Strafe leg and within 10 blocks of
                // horizontal distance from disto.
                if(shot && mob.disto(trt) < 10){
                    boolean flag = false;

                    if(mob.isTame()){
                        // A tame plane bombs only while it has an action set. A wild one bombs
                        // players, and other targets whose m_21223_ value is above 30.
                        flag = mob.action != null;
                    }
                    else {
                        flag = trt instanceof Player || trt.m_21223_() > 30;
                    }

                    // Between 5 and 10 blocks with bombs and the flag set, nothing happens and
                    // shot stays true, so the plane keeps closing in until it is within 5.
                    if(mob.CargoBombs > 0 && flag) {
                        if(mob.disto(trt) < 5) {
                            shot = false;


                            mob.setBombing(true);
                            mob.m_5496_((SoundEvent) com.mialliance.ModSounds.MUSIC_MORTAR.get(), 3.0F, 1.0F);

                            EntityMi bomb = mob.spawnMiProjectile((EntityType) ModEntities.BOMBIMI.get(), mob.f_19853_, mob.m_20182_(), mob);

                            if (mob.isTame()) bomb.tame(mob.getOwnerUUID());
                            // The bomb inherits the plane's motion plus 0.25 upward; the bombing
                            // flag set above makes aiStep spawn its particles.
                            bomb.m_20256_(mob.m_20184_().m_82520_(0.0D, 0.25D, 0.0D));
                            mob.CargoBombs--;
                            if (mob.CargoBombs < 1) {
                                mob.action = null;
                            }
                        }
                    }
                    else {
                        // With no bombs left or the flag false, the pass ends by refilling arrows
                        // to 5 plus a random draw and spending one CargoGuns.
                        shot = false;
                        mob.ArrowCooldown = 0;
                        mob.Arrows = 5 + mob.f_19796_.m_188503_(3);
                        mob.CargoGuns--;
                    }

                     // Plays once whichever branch has ended the pass.
                     if(!shot) mob.m_5496_((SoundEvent) ModSounds.PLANE_CRUISE2.get(), 1.0F, 0.8f + mob.f_19796_.m_188501_() * 0.4f);

                }






            // The post-increment makes the first check fail, lifting the cooldown to 1, and the
            // next one pass. With 10 arrows, firing takes 20 ticks.
            if(mob.Arrows > 0 && (mob.ArrowCooldown++ > 0)) {
                mob.Arrows--;
                mob.ArrowCooldown = 0;
                mob.arrowStorm(trt, 1f);
            }

            // A leg ends when the squared distance to flyTarget is below 16, so within 4 blocks,
            // or when Strafing passes 60 ticks.
            if(mob.flyTarget != null && (mob.m_20275_(mob.flyTarget.m_123341_(), mob.flyTarget.m_123342_(), mob.flyTarget.m_123343_()) < 16 || Strafing > 60)) {
                Strafing = 0;
                mob.flyTarget = null;
                // A finished Strafe leg with shot spent turns into PrepareStrafe. Otherwise a new
                // Strafe leg starts, unless CargoGuns has run out.
                if(strafe && !shot){
                    strafe = false;
                    mob.FlightNavigate(dest, 1.5, "PrepareStrafe");
                }
                else if (mob.CargoGuns < 1){
                    endMission = true;

                }
                else{
                    strafe = true;
                    shot = true;
                    mob.FlightNavigate(dest, 2, "Strafe");

                    mob.m_5496_((SoundEvent) ModSounds.PLANE_APPROACH2.get(), 6.0F, 0.8f + mob.f_19796_.m_188501_() * 0.4f);
                }
            }
            else{
                // Between waypoints the goal keeps steering toward the target in the current leg's
                // mode and counts ticks toward the 60-tick limit.
                Strafing++;
                if(strafe) {
                    mob.FlightNavigate(dest, 2, "Strafe");
                }
                else mob.FlightNavigate(dest, 1.5, "PrepareStrafe");
                mob.moveFirst = false;
            }
        }

    }
}
