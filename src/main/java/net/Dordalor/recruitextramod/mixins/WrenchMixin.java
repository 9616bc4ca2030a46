/*
 * Adds two behaviours that run when the metallium wrench's m_6880_ returns; neither reads nor
 * changes the result in cir. dismantleDestroyer turns an owned EntityDestroyer at near-full health
 * into a friendly destroyer item. That item carries its chosen, leader, armor and color state as
 * tags, and the destroyer itself is removed. takeWornArmor works on any living target at exactly
 * full health, trading specific chest and feet items for the mod's armor items.
 */
package net.Dordalor.recruitextramod.mixins;

import entities.EntityDestroyer;
import entities.EntityMi;

import item.ItemMetalliumWrench;

import net.Dordalor.recruitextramod.item.ModMitems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemMetalliumWrench.class)
public abstract class WrenchMixin {
    @Shadow public abstract InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity target, InteractionHand hand);

    @Inject(method = "m_6880_", at = @At("RETURN"), remap = false)
    protected void dismantleDestroyer(ItemStack stack, Player playerIn, LivingEntity target, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        if (target instanceof EntityMi) {
            EntityMi targetmi = (EntityMi) target;
            // The owner must be the same player object. The health test allows a gap under 1: with
            // 100 as the m_21233_ value, 99.5 passes but 99 fails (99 + 1 is not above 100).
            if (targetmi.getOwner() == playerIn && targetmi.m_21223_() + 1.0F > targetmi.m_21233_()) {
                // drop stays null for every EntityMi that is not an EntityDestroyer, so other Mi
                // types skip the whole block.
                ItemStack drop = null;
                if (targetmi instanceof EntityDestroyer) {
                    drop = ModMitems.VEHICLE_FRIENDLY_DESTROYER.get().m_7968_();
                }
                if (drop != null) {
                    drop.m_41784_().m_128379_("isChosen", targetmi.isChosen());
                    drop.m_41784_().m_128379_("isLeader", targetmi.isPatrolLeader());
                    // Armor is encoded as 0 for none, or 1 to 4 by the first true flag in the
                    // order Miridium, Forgotten, Infermium, Endimium; if several are true, the
                    // earliest wins.
                    int armorInt = 0;
                    if (targetmi.MiridiumArmor) armorInt = 1;
                    else if (targetmi.ForgottenArmor) armorInt = 2;
                    else if (targetmi.InfermiumArmor) armorInt = 3;
                    else if (targetmi.EndimiumArmor) armorInt = 4;
                    drop.m_41784_().m_128405_("hasArmor", armorInt);
                    drop.m_41784_().m_128405_("setColor", targetmi.getColor());
                    // The item is placed at the Mi's own position, before the Mi is removed.
                    target.f_19853_.m_7967_(new ItemEntity(target.f_19853_, targetmi.m_20185_(), targetmi.m_20186_(), targetmi.m_20189_(), drop));
                    targetmi.m_21373_();
                    // Removed with RemovalReason.DISCARDED after m_21373_, so the entity leaves
                    // the level right after its item appears.
                    targetmi.m_142687_(Entity.RemovalReason.DISCARDED);
                }
            }
        }
    }
    @Inject(method = "m_6880_", at = @At("RETURN"), remap = false)
    protected void takeWornArmor(ItemStack stack, Player playerIn, LivingEntity target, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        // Needs exact equality, unlike the tolerance of 1 above, and applies to any LivingEntity.
        // The worn piece is taken off as its drop is made.
        if (target.m_21223_() == target.m_21233_()) {
            // A chest item matching Items.f_42465_ is exchanged for a METALLIUM_ARMOR drop.
            if (target.m_6844_(EquipmentSlot.CHEST).m_150930_(Items.f_42465_)) {
                target.f_19853_.m_7967_(new ItemEntity(target.f_19853_, target.m_20185_(), target.m_20186_(), target.m_20189_(), ModMitems.METALLIUM_ARMOR.get().m_7968_()));
                target.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
            }
            // Checked independently of the chest slot, so one call can strip both pieces.
            if (target.m_6844_(EquipmentSlot.FEET).m_150930_(Items.f_42463_)) {
                target.f_19853_.m_7967_(new ItemEntity(target.f_19853_, target.m_20185_(), target.m_20186_(), target.m_20189_(), ModMitems.SNOW_ARMOR.get().m_7968_()));
                target.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
            }
        }
    }
}
