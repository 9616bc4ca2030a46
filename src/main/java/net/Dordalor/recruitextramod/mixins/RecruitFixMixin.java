/*
 * Patches the recruit weapon's use handler so that, before its own body runs, the target Mi is
 * adjusted to match the weapon named by Wep. A "Bow" use makes sure a ranged goal is present, and
 * a "SwordDesert" use sets the Mi's f_22279_ attribute base value. The injection is not
 * cancellable, so the original handler always runs afterwards.
 */
package net.Dordalor.recruitextramod.mixins;

import entities.EntityMi;
import entities.MiRangedGoal;

import item.ItemRecruitWeapon;

import java.util.Objects;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemRecruitWeapon.class)
public class RecruitFixMixin {

    /**
     * Compared with Objects.equals, so a null value matches neither case.
     */
    @Shadow private String Wep;

    @Inject(method = "m_6880_", at = @At("HEAD"), remap = false)
    protected void fixRecruit(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        // Any entity that is not an EntityMi passes through untouched.
        if (entity instanceof EntityMi) {
            EntityMi target = (EntityMi)entity;
            // A MiRangedGoal at priority 4 is added on a use with "Bow" unless one is there.
            if (Objects.equals(Wep, "Bow") && target.f_21345_.m_148105_().stream().noneMatch(w -> w.m_26015_() instanceof MiRangedGoal)) {
                target.f_21345_.m_25352_(4, new MiRangedGoal(target, 0.5D, 50, 35.0F));
            }

            if (Objects.equals(Wep, "SwordDesert")) {
                // m_22100_ sets the value to 0.35 on each such use; requireNonNull throws if the
                // Mi has no f_22279_ attribute instance.
                Objects.requireNonNull(target.m_21051_(Attributes.f_22279_)).m_22100_(0.35);
            }
        }
    }
}
