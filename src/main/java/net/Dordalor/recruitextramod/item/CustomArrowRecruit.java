/*
 * Lets the owner of an EntityMi hand over one arrow from playerIn.m_21206_() by using this item on
 * the recruit server-side, and the arrow goes to the recruit's OFFHAND. When the stack there lacks
 * the arrow tag, or for other targets, PASS is returned and nothing is consumed. The default stack
 * carries a fixed potion.
 */
package net.Dordalor.recruitextramod.item;

import entities.EntityMi;

import item.ItemRecruitWeapon;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;

@SuppressWarnings("deprecation")
public class CustomArrowRecruit extends ItemRecruitWeapon {


    String key;

        public CustomArrowRecruit(String Tip, String WeaponType, Properties properties) {
            super(Tip,WeaponType, properties);

        }

        @Override
        public ItemStack m_7968_() {
            // The default stack is the superclass default with Potions.f_43599_ applied through
            // PotionUtils.
            return PotionUtils.m_43549_(super.m_7968_(), Potions.f_43599_);
        }
        @Override
        public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand){
            if (entity.f_19853_.f_46443_){
                return InteractionResult.PASS;
            } else {
                if (entity instanceof EntityMi target) {
                    if ( target.getOwner() == playerIn) {
                        // A copy is taken so the tag test and the handed-over stack leave the
                        // player's own stack alone until it is shrunk below.
                        ItemStack itemstack = playerIn.m_21206_().m_41777_();
                        if (itemstack.m_204117_(ItemTags.f_13161_)) {
                            // One arrow is handed over, the one the player loses below. Whatever
                            // the target held in OFFHAND is replaced.
                            itemstack.m_41764_(1);
                            target.m_8061_(EquipmentSlot.OFFHAND, itemstack);
                            target.m_5496_(SoundEvents.f_11841_, 1, 1);
                            // When m_7500_ is true nothing is consumed, neither the arrow nor this
                            // item.
                            if (!playerIn.m_7500_()) {
                                playerIn.m_21206_().m_41774_(1);
                                stack.m_41774_(1);
                            }
                            return InteractionResult.SUCCESS;
                        }
                }

        }
                return InteractionResult.PASS;
            }
}
}
