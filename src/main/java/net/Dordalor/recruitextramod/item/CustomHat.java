/*
 * Lets an owner put any non-armor item onto an owned EntityMi's HEAD, server-side, by using this
 * item on it. One copy replaces whatever the head held. The player loses one of that item and one
 * hat unless m_7500_ is true. A non-owner, an empty stack or an ArmorItem gets a red message and
 * FAIL. Targets that are not EntityMi get PASS.
 */
package net.Dordalor.recruitextramod.item;

import entities.EntityMi;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Puts one item of the stack from playerIn.m_21206_() on an owned recruit's HEAD. The tip
 * argument is ignored, and the tooltip key is fixed.
 */
public class CustomHat extends Item {

         public CustomHat(String tip, Properties properties){
            super(properties);
        }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        pTooltip.add(Component.m_237115_("tooltip.recruitextramod.recruit_hat"));
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand){
        if (entity.f_19853_.f_46443_){
            return InteractionResult.PASS;
        } else {
            if (entity instanceof EntityMi target) {
                // The owner, a non-empty m_21206_ stack and a non-ArmorItem item are all required;
                // failing any one gives the message and FAIL.
                if ( target.getOwner() == playerIn && !playerIn.m_21206_().m_41619_() && !(playerIn.m_21206_().m_41720_() instanceof ArmorItem)) {

            // One item goes on the head, the one the player loses below.
            final ItemStack heldStack = playerIn.m_21206_().m_41777_();
            heldStack.m_41764_(1);
            target.m_5496_(SoundEvents.f_12019_, 1, 1);
            // m_8061_ writes the HEAD stack directly, unlike the setCosmeticSlot calls the other
            // items in this package use.
            target.m_8061_(EquipmentSlot.HEAD, heldStack);
                    // With m_7500_ true the item is placed but neither stack shrinks.
                    if(!playerIn.m_7500_()) {
                        playerIn.m_21206_().m_41774_(1);
                        stack.m_41774_(1);
                    }
            return InteractionResult.SUCCESS;
        } else {
                    playerIn.m_5661_(Component.m_237113_("you ain't slick pal.").m_130940_(ChatFormatting.RED), true);
                    return InteractionResult.FAIL;
                }
    }
        }
        return InteractionResult.PASS;
    }


}
