/*
 * Adds turret mounting to the spawn item: once the item's own use handler has run, a use on a
 * vehicle-like Mi can spawn a turret entity for that vehicle. The shadowed string mi picks one of
 * five turret entity types, and all five branches share the same checks and steps. The target must
 * be an EntityDestroyer or EntityCarrymi owned by the using player, with fewer than 3 entries in
 * its m_20197_ list. The new turret is tamed to the player, passed to m_20329_ with the target,
 * then handed to checkNBT with the stack. Only then is the result forced to SUCCESS.
 */
package net.Dordalor.recruitextramod.mixins;

import entities.EntityCarrymi;
import entities.EntityDestroyer;
import entities.EntityMi;
import entities.ModEntities;

import item.ItemSpawnFriendly;

import java.util.Objects;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Only the five turret values of mi below are handled; any other value leaves the original
 * method's behaviour and result unchanged.
 */
@Mixin(ItemSpawnFriendly.class)
public abstract class DestroyerMixin {


    /**
     * Read-only here and compared with Objects.equals, so a null value matches no branch and
     * nothing is spawned.
     */
    @Shadow String mi;

    /**
     * Shadowed so each branch can hand the used stack and the freshly spawned turret to the target
     * class's own method, after taming and after m_20329_.
     */
    @Shadow protected abstract void checkNBT(ItemStack stack, EntityMi target);

    /**
     * TAIL means the original body has already run; cancellable is required for the setReturnValue
     * calls, and remap=false keeps the literal name m_6880_.
     */
    @Inject(method = "m_6880_", at = @At("TAIL"), cancellable = true, remap = false)
    protected void mountTurret(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        // Every branch below casts f_19853_ to ServerLevel, which relies on this guard that
        // f_19853_.f_46443_ is false.
        if (!entity.f_19853_.f_46443_) {
            // Destroyer Tonk Turret
            if(Objects.equals(mi, "TonkTurret")){
                // This instanceof test is what makes the cast to EntityMi on the next line valid.
                if (entity instanceof EntityDestroyer || entity instanceof EntityCarrymi) {
                    EntityMi target = (EntityMi) entity;
                    // A list of size 2 passes and one of size 3 blocks a further turret; the owner
                    // check uses reference identity with the using player.
                    if (target.m_20197_().size() < 3 && target.getOwner() == playerIn) {
                        // The turret is created from the registered type with
                        // MobSpawnType.CONVERSION at the target's m_20183_ position, passing the
                        // stack and player into m_20592_.
                        EntityMi mia = (EntityMi) ((EntityType) ModEntities.TONK_TURRET.get()).m_20592_((ServerLevel)entity.f_19853_, stack, playerIn, entity.m_20183_(), MobSpawnType.CONVERSION, true, true);
                        mia.tame(playerIn);
                        mia.m_20329_(entity);
                        checkNBT(stack, mia);

                        // The stack is changed and SUCCESS is set only after the turret is set up,
                        // so a failed ownership or count check leaves both untouched.
                        stack.m_41774_(1);
                        cir.setReturnValue(InteractionResult.SUCCESS);
                    }
                }
            }
            // This branch and the three after it repeat the first step for step; only the
            // ModEntities entry differs (AP, flamethrower, mortar, autocannon).
            if(Objects.equals(mi, "TonkTurretAP")){
                if (entity instanceof EntityDestroyer || entity instanceof EntityCarrymi) {
                    EntityMi target = (EntityMi) entity;
                    if (target.m_20197_().size() < 3 && target.getOwner() == playerIn) {
                        EntityMi mia = (EntityMi) ((EntityType) ModEntities.TONK_TURRET_AP.get()).m_20592_((ServerLevel)entity.f_19853_, stack, playerIn, entity.m_20183_(), MobSpawnType.CONVERSION, true, true);
                        mia.tame(playerIn);
                        mia.m_20329_(entity);
                        checkNBT(stack, mia);

                        stack.m_41774_(1);
                        cir.setReturnValue(InteractionResult.SUCCESS);
                    }
                }
            }
            if(Objects.equals(mi, "TonkTurretFlamethrower")){
                if (entity instanceof EntityDestroyer || entity instanceof EntityCarrymi) {
                    EntityMi target = (EntityMi) entity;
                    if (target.m_20197_().size() < 3 && target.getOwner() == playerIn) {
                        EntityMi mia = (EntityMi) ((EntityType) ModEntities.TONK_TURRET_FLAMETHROWER.get()).m_20592_((ServerLevel)entity.f_19853_, stack, playerIn, entity.m_20183_(), MobSpawnType.CONVERSION, true, true);
                        mia.tame(playerIn);
                        mia.m_20329_(entity);
                        checkNBT(stack, mia);

                        stack.m_41774_(1);
                        cir.setReturnValue(InteractionResult.SUCCESS);
                    }
                }
            }
            if(Objects.equals(mi, "TonkTurretMortar")){
                if (entity instanceof EntityDestroyer || entity instanceof EntityCarrymi) {
                    EntityMi target = (EntityMi) entity;
                    if (target.m_20197_().size() < 3 && target.getOwner() == playerIn) {
                        EntityMi mia = (EntityMi) ((EntityType) ModEntities.TONK_TURRET_MORTAR.get()).m_20592_((ServerLevel)entity.f_19853_, stack, playerIn, entity.m_20183_(), MobSpawnType.CONVERSION, true, true);
                        mia.tame(playerIn);
                        mia.m_20329_(entity);
                        checkNBT(stack, mia);
                        stack.m_41774_(1);
                        cir.setReturnValue(InteractionResult.SUCCESS);
                    }
                }
            }
            // Last branch; if none of the five matched, cir is never set and the original method's
            // return value stands.
            if(Objects.equals(mi, "TonkTurretAutocannon")){
                if (entity instanceof EntityDestroyer || entity instanceof EntityCarrymi) {
                    EntityMi target = (EntityMi) entity;
                    if (target.m_20197_().size() < 3 && target.getOwner() == playerIn) {
                        EntityMi mia = (EntityMi) ((EntityType) ModEntities.TONK_TURRET_AUTOCANNON.get()).m_20592_((ServerLevel)entity.f_19853_, stack, playerIn, entity.m_20183_(), MobSpawnType.CONVERSION, true, true);
                        mia.tame(playerIn);
                        mia.m_20329_(entity);
                        checkNBT(stack, mia);
                        stack.m_41774_(1);
                        cir.setReturnValue(InteractionResult.SUCCESS);
                    }
                }

            }
        }
    }

}
