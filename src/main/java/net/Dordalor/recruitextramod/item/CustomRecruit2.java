/*
 * Trades XP for handing a recruit a weapon. The stack in playerIn.m_21206_() is priced by
 * calculatecost from its Attributes.f_22281_ modifiers and its enchantments. One copy goes to the
 * owned EntityMi's OFFHAND if m_6047_ is true, otherwise to its MAINHAND, and a crossbow also gets
 * a CrossbowGoal. A shield is refused first when ENABLE_SHIELD is off. When the checks fail but a
 * stack is held, a sound and a message with the rounded cost follow, and PASS is returned.
 */
package net.Dordalor.recruitextramod.item;

import com.google.common.collect.Multimap;

import entities.EntityMi;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.Dordalor.recruitextramod.RecruitExtraMod;
import net.Dordalor.recruitextramod.config.ServerConfigs;
import net.Dordalor.recruitextramod.entity.goals.CrossbowGoal;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

/**
 * Hands one item of the stack from playerIn.m_21206_() to an owned recruit. XP is charged at
 * the calculatecost price unless the item's damage is low or m_7500_ is true.
 */
public class CustomRecruit2 extends Item {


       public CustomRecruit2(String Tip,  Properties properties){
            super(properties);
        }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        pTooltip.add(Component.m_237115_("tooltip.recruitextramod.custom_recruit"));
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
    }


        @Override
        public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand){
            if (entity.f_19853_.f_46443_){
                return InteractionResult.PASS;
            } else {
                if (entity instanceof EntityMi target) {
                     // A copy is taken so pricing and the handed-over item leave the player's
                     // stack alone until the shrink below.
                     final ItemStack heldStack = playerIn.m_21206_().m_41777_();
                    if(heldStack.m_41720_() instanceof ShieldItem && !ServerConfigs.ENABLE_SHIELD.get()){
                        playerIn.m_5661_(Component.m_237113_("Shields Are Still Disabled, Nice Try.").m_130940_(ChatFormatting.RED), true);
                        return InteractionResult.FAIL;
                    }
                    // The cost is computed before the owner check so the refusal message can show
                    // it.
                    double cost = calculatecost(heldStack);
                    // Access needs the owner, a target that is not isObject, and a held stack,
                    // plus one of these: f_36079_ at or above the cost, damage of 5 or less, or
                    // m_7500_. For example, a stack with damage 4 passes even with 0 XP.
                    if (target.getOwner() == playerIn && !target.isObject() && !playerIn.m_21206_().m_41619_() && (playerIn.f_36079_ >= (cost) || getitemdamage(heldStack) <= 5 || playerIn.m_7500_())) {
                        target.m_5496_(SoundEvents.f_12019_, 1, 1);
                        RecruitExtraMod.LOGGER.info(String.valueOf(getitemdamage(heldStack)));
                        // The charge truncates the negated cost toward zero while the message
                        // rounds. For cost 38.7, the charge is m_6756_(-38) but the message shows
                        // 39. Damage of 5 or less passed free above and is not charged.
                        if (getitemdamage(heldStack) > 5 && !playerIn.m_7500_()) {
                            target.m_5496_(SoundEvents.f_144242_, 1, 1);
                            playerIn.m_5661_(Component.m_237113_("Spent " + Math.round(cost) +" XP").m_130940_(ChatFormatting.GREEN), true);
                            playerIn.m_6756_((int) -cost);
                        }
                        // One item is handed over, the one the player loses below.
                        heldStack.m_41764_(1);
                        // m_6047_ picks the receiving hand: true sends the item to OFFHAND, false
                        // to MAINHAND.
                        if (playerIn.m_6047_()) {
                            target.m_8061_(EquipmentSlot.OFFHAND, heldStack);
                        } else {
                            target.m_8061_(EquipmentSlot.MAINHAND, heldStack);
                        }
                        // For a crossbow, Weapon is cleared and a CrossbowGoal with speed 0.5 and
                        // range 150.0 is added at priority 3.
                        if(heldStack.m_41720_() instanceof CrossbowItem){
                            target.Weapon = "";
                            target.f_21345_.m_25352_(3, new CrossbowGoal<>(target, 0.5D, 150.0F));
                        }

                        if (!playerIn.m_7500_()) {
                            playerIn.m_21206_().m_41774_(1);
                            stack.m_41774_(1);
                        }
                        return InteractionResult.SUCCESS;

                    } else{
                        // An empty m_21206_ stack gets no feedback. Otherwise the rounded cost is
                        // shown whichever condition failed, ownership included.
                        if(!playerIn.m_21206_().m_41619_() ) {
                            target.m_5496_(SoundEvents.f_11769_, 1, 1);
                            playerIn.m_5661_(Component.m_237113_("You Need " + Math.round(cost) + " Experience To Use This Item!").m_130940_(ChatFormatting.RED), true);
                        }
                    }

            }
                    return InteractionResult.PASS;
            }
        }

        /**
         * Sums the amounts of every Attributes.f_22281_ modifier the item reports for MAINHAND; an
         * empty stack gives 0. These are raw modifier values, so an item whose only such modifier
         * is 3.0 yields 3.0.
         */
        public double getitemdamage(ItemStack stack) {
            double itemAttackDamage = 0;

            if (!stack.m_41619_()) {
                Multimap<Attribute, AttributeModifier> modifiers = stack.m_41720_().getAttributeModifiers(EquipmentSlot.MAINHAND, stack);

                for (AttributeModifier modifier : modifiers.get(Attributes.f_22281_)) {
                    assert modifier != null;
                    itemAttackDamage += modifier.m_22218_();
                }
            }

            return  itemAttackDamage;
        }

        /**
         * Adds up the level of every enchantment EnchantmentHelper.m_44831_ returns; a stack with
         * no enchantments gives 0.
         */
        public double calculateenchantments(ItemStack stack){
            double levels = 0;
            Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(stack);

            for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
                int level  = entry.getValue();
                        levels += level;
            }
            return levels;
        }



        // XP cost grows with the item's attack damage and its enchantments
        public double calculatecost(ItemStack itemstack){

            double XP = 1;
            double dmg = getitemdamage(itemstack);
            // The enchantment count is the size of getAllEnchantments plus the summed levels, so
            // one enchantment at level 2 counts 1 + 2 = 3.
            double enchants =  itemstack.getAllEnchantments().size() + calculateenchantments(itemstack);
            double dmgmulti = 5.2 * dmg;
            double enchantmulti = 11.5 * enchants;
                  // XP is 1, so the cost is 5.2 per damage point plus 11.5 per enchantment unit.
                  // For damage 7 and one level-2 enchantment: 36.4 + 34.5 = 70.9, shown as 71 and
                  // charged as 70.
                  return (XP * dmgmulti) + (XP * enchantmulti) ;
        }

}
