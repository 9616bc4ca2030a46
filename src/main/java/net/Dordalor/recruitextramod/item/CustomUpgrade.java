/*
 * Applies a special upgrade to a recruit, chosen by the OrderId string kept in Wep. "rammer" gives
 * an owned EntityGoob, EntityIncinerator or EntityUltragoob a RammerGoal, setMountain, and
 * possibly a new hat. "chosen" calls becomeChosen on an owned EntityMi that is not yet chosen.
 * Each upgrade is gated by a ServerConfigs flag, and success consumes one item. Client calls and
 * other Wep values return PASS.
 */
package net.Dordalor.recruitextramod.item;

import entities.EntityGoob;
import entities.EntityIncinerator;
import entities.EntityMi;
import entities.EntityUltragoob;

import item.ItemRecruitSpecialUpgrade;

import net.Dordalor.recruitextramod.config.ServerConfigs;
import net.Dordalor.recruitextramod.entity.goals.RammerGoal;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class CustomUpgrade extends ItemRecruitSpecialUpgrade {

    String Wep;

        public CustomUpgrade(String WeaponType, String OrderId, Properties properties){
            super(WeaponType, OrderId, properties);

            // Wep holds OrderId, not WeaponType, and the switch compares it to literal strings, so
            // it must not be null.
            Wep= OrderId;
        }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand){
        if (entity.f_19853_.f_46443_){
            return InteractionResult.PASS;
        }
        switch (Wep) {
            case "rammer" -> {
                if (entity instanceof EntityGoob ||entity instanceof EntityIncinerator || entity instanceof EntityUltragoob) {
                    EntityMi target = (EntityMi) entity;
                    // Non-owners, isObject targets and recruits that already have a RammerGoal
                    // also get FAIL, but the message appears only when rammers are disabled.
                    if ( target.getOwner() == playerIn && !target.isObject() && ServerConfigs.ENABLE_RAMMER.get() && target.f_21345_.m_148105_().stream().noneMatch(w -> w.m_26015_() instanceof RammerGoal) ) {
                        // A RammerGoal is added at priority 2, only to a recruit that has none.
                        target.f_21345_.m_25352_(2, new RammerGoal(target, 1.0F));
                        target.setMountain();
                        // shouldOverwriteHat decides whether the HEAD cosmetic is replaced with
                        // Items.f_41913_.
                        if(target.shouldOverwriteHat()){
                            target.setCosmeticSlot(EquipmentSlot.HEAD, new ItemStack(Items.f_41913_));
                        }
                        target.m_5496_(SoundEvents.f_11669_, 1, 1);
                        stack.m_41774_(1);
                        return InteractionResult.SUCCESS;
                    } else{
                        if(!ServerConfigs.ENABLE_RAMMER.get()){
                            playerIn.m_5661_(Component.m_237113_("Rammer Recruits Are Disabled On This World!").m_130940_(ChatFormatting.RED), true);
                        }
                        return InteractionResult.FAIL;
                    }
                }
            }
            case "chosen" -> {
                // With ENABLE_CHOSENS off, any target gets the message and FAIL. With it on, a
                // target that is not an EntityMi gets FAIL with no message.
                if (entity instanceof EntityMi target && ServerConfigs.ENABLE_CHOSENS.get()) {
                    // A non-owner or an already chosen recruit skips this block and ends at PASS
                    // below, with nothing consumed.
                    if ( target.getOwner() == playerIn && !target.isChosen() ) {
                        target.becomeChosen();
                        target.m_5496_(SoundEvents.f_11862_, 1, 1);
                        stack.m_41774_(1);
                        return InteractionResult.SUCCESS;
                    }

                } else{
                    if(!ServerConfigs.ENABLE_CHOSENS.get()){
                        playerIn.m_5661_(Component.m_237113_("Chosen Recruits Are Disabled On This World!").m_130940_(ChatFormatting.RED), true);
                    }
                    return InteractionResult.FAIL;
                }
            }


        }
        // This is reached by Wep values that match no case, by rammer uses on other entity types,
        // and by chosen uses that fail the owner or isChosen check.
        return InteractionResult.PASS;
    }
}
