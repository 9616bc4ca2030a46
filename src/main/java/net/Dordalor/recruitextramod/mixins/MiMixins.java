/*
 * Extends every EntityMi with a mountain flag, a replaced ranged attack and extra AI goals. The
 * unique field MixinMountainGoob is the shared state. setMountain turns it on, but only for the
 * exact Incinerator and Ultragoob classes, and the save hook writes it on every save. The load
 * hook restores it for those same two classes and rebuilds an MBeacon goal from a saved block
 * position. The ranged attack computes its own aim, arc and damage before adding the arrow to the
 * level. The goal registration hook adds consumable, crossbow and priest goals to every Mi except
 * the vehicle-like classes it lists.
 */
package net.Dordalor.recruitextramod.mixins;

import com.mialliance.MiCon;

import entities.EntityAbstractLegacy;
import entities.EntityBilloo;
import entities.EntityCarrymi;
import entities.EntityCorvette;
import entities.EntityIncinerator;
import entities.EntityMi;
import entities.EntityPlane;
import entities.EntitySubmirine;
import entities.EntityTonk;
import entities.EntityUltragoob;

import java.util.Objects;

import net.Dordalor.recruitextramod.entity.goals.ConsumableGoal;
import net.Dordalor.recruitextramod.entity.goals.CrossbowGoal;
import net.Dordalor.recruitextramod.entity.goals.MBeaconGoal;
import net.Dordalor.recruitextramod.entity.goals.PriestGoal;
import net.Dordalor.recruitextramod.entity.goals.RammerGoal;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityMi.class)
public class MiMixins {

    /**
     * False by default; only setMountainGoob sets it, and it is persisted under the "MountainGoob"
     * key.
     */
    @Unique
    public boolean MixinMountainGoob = false;

    /**
     * Sets the flag, swaps the HEAD cosmetic when shouldOverwriteHat allows, and adds a RammerGoal
     * at priority 2 to f_21345_.
     */
    @Unique
    public void setMountainGoob(){
        // The (Object) cast is needed because the mixin class is not a compile-time subtype of
        // EntityMi.
        EntityMi m = (EntityMi) (Object) this;
        this.MixinMountainGoob = true;
        if (m.shouldOverwriteHat()) m.setCosmeticSlot(EquipmentSlot.HEAD, new ItemStack(Items.f_41913_));
        m.f_21345_.m_25352_(2, new RammerGoal(m, 1.0F));
    }

    @Inject(method = "setMountain", at = @At("HEAD"), remap = false)
    public void makeMountainGoob(CallbackInfo ci) {
        EntityMi m = (EntityMi)(Object) this;
        // getClass equality rather than instanceof, so subclasses of these two classes are not
        // marked.
        if (m.getClass() == EntityIncinerator.class || m.getClass() == EntityUltragoob.class) {
            setMountainGoob();
        }
    }

    /**
     * Replaces m_6504_ entirely, so none of the original attack body runs.
     */
    @Overwrite
    public void m_6504_(LivingEntity target, float draw) {
        EntityMi m = (EntityMi)(Object) this;
        ItemStack itemstack = m.m_6298_(m.m_21120_(ProjectileUtil.getWeaponHoldingHand(m, item -> item instanceof BowItem)));
        AbstractArrow abstractarrowentity = ProjectileUtil.m_37300_(m, itemstack, draw);
        // A BowItem in m_21205_ gets its customArrow hook applied to the arrow built above.
        if (m.m_21205_().m_41720_() instanceof BowItem) {
            abstractarrowentity = ((BowItem)m.m_21205_().m_41720_()).customArrow(abstractarrowentity);
        }
        // With a CrossbowItem in m_21205_ and an ArrowItem in m_21206_, the arrow built above is
        // discarded for one made by that ArrowItem's m_6394_ from its m_7968_ stack.
        if (m.m_21205_().m_41720_() instanceof CrossbowItem && m.m_21206_().m_41720_() instanceof ArrowItem) {
            ArrowItem arrowitem = (ArrowItem)(m.m_21206_().m_41720_() instanceof ArrowItem ? m.m_21206_().m_41720_() : Items.f_42412_);
            abstractarrowentity = arrowitem.m_6394_(m.f_19853_, arrowitem.m_7968_(), m);
        }
        // The horizontal offsets are measured between the two entities, while dy runs from the
        // arrow's own m_20186_ to the target's m_20227_(1/3) point. For example, dx 30 and dz 40
        // give horizontal = 50.
        double dx = target.m_20185_() - m.m_20185_();
        double dy = target.m_20227_(0.3333333333333333) - abstractarrowentity.m_20186_();
        double dz = target.m_20189_() - m.m_20189_();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        // Uses m_5448_ rather than the target parameter; a distance of 40 gives dist = 0.5.
        double dist = m.m_20270_(m.m_5448_()) / 80.0F;
        // A target 10 higher gives 1.5, and one 20 lower gives 0, which removes the arc entirely.
        double height = 1 + (target.m_20186_() - m.m_20186_()) * 0.05;
        float spd = 1.6F;

        // The 4.0 case tests m_5448_ and needs the foreign-advantage config on and the Mi not
        // chosen. The 2.5 case tests the target parameter. A Player target that fails the first
        // test keeps the arrow's existing value.
        if (m.m_5448_() instanceof Player && !(m.m_5448_() instanceof EntityMi) && !(m.m_5448_() instanceof EntityAbstractLegacy) && (Boolean) MiCon.MI_FOREIGN_ADVANTAGE.get() && !m.isChosen()) {
            abstractarrowentity.m_36781_(4.0);
        } else if (!(target instanceof Player)) {
            abstractarrowentity.m_36781_(2.5);
        }

        // Vertical aim is lifted by horizontal * dist * height: 40 * 0.5 * 1.5 = 30. The last argument is
        // 14 minus 4 per step of m_19028_(), so 3 gives 2.
        abstractarrowentity.m_6686_(dx, dy + horizontal * dist * height, dz, spd, 14 - m.f_19853_.m_46791_().m_19028_() * 4);
        // The pitch is 1 / (x * 0.4 + 0.8), so x = 0.5 gives 1.0.
        m.m_5496_(SoundEvents.f_12382_, 1.0F, 1.0F / (m.m_217043_().m_188501_() * 0.4F + 0.8F));
        // The arrow is added to the level last, after its aim and damage value are set.
        m.f_19853_.m_7967_(abstractarrowentity);
    }

    /**
     * Runs at HEAD of m_7380_, so these keys are written before the original save writes its own
     * data.
     */
    @Inject(method = "m_7380_", at = @At("HEAD"), remap = false)
    public void saveExtraData(CompoundTag nbt, CallbackInfo ci) {
        EntityMi m = (EntityMi)(Object) this;
        // The "MBeacon" key exists only while Objective is "MBeacon"; it holds ObjectiveTarget
        // packed into a long by m_121878_.
        if (Objects.equals(m.Objective, "MBeacon")) {
            nbt.m_128356_("MBeacon", m.ObjectiveTarget.m_121878_());
        }
        // Written unconditionally, so every saved Mi carries the key even when the flag is false.
        nbt.m_128379_("MountainGoob", this.MixinMountainGoob);


    }

    /**
     * Loading mirrors saveExtraData. The flag is restored only for the exact classes that setMountain
     * accepts. Any "MBeacon" key adds an MBeaconGoal at priority 1 and decodes the stored long
     * back into ObjectiveTarget.
     */
    @Inject(method = "m_7378_", at = @At("HEAD"), remap = false)
    public void loadExtraData(CompoundTag nbt, CallbackInfo ci) {
        EntityMi m = (EntityMi)(Object) this;
        if (nbt.m_128471_("MountainGoob") && (m.getClass() == EntityIncinerator.class || m.getClass() == EntityUltragoob.class)) {
            this.setMountainGoob();
        }
        // The key's presence alone is the test, matching save writing it only for the MBeacon
        // objective.
        if (nbt.m_128423_("MBeacon") != null) {
            m.f_21345_.m_25352_(1, new MBeaconGoal(m));
            m.ObjectiveTarget = BlockPos.m_122022_(nbt.m_128454_("MBeacon"));
        }
    }


    /**
     * Runs at TAIL of m_8099_, so these goals are added after the class's own goals.
     */
    @Inject(method = "m_8099_", at = @At("TAIL"), remap = false)
    public void RegisterCustomGoals(CallbackInfo ci) {
        EntityMi m = (EntityMi)(Object) this;
        // Tonk, Carrymi, Billoo, Plane, Submirine, Corvette and their subclasses are skipped.
        if (!(m instanceof EntityTonk || m instanceof EntityCarrymi || m instanceof EntityBilloo || m instanceof EntityPlane || m instanceof EntitySubmirine || m instanceof EntityCorvette)) {
            // CrossbowGoal and PriestGoal share priority 3; ConsumableGoal sits at 5.
            m.f_21345_.m_25352_(5, new ConsumableGoal<>(m));
            m.f_21345_.m_25352_(3, new CrossbowGoal<>(m, 0.5, 150.0F));
            m.f_21345_.m_25352_(3, new PriestGoal<>(m, 100, 50.0, 150, 150.0));
        }
    }

}
