/*
 * Ties a potion to a recruit weapon item, so that its name, tooltip and creative entries all
 * follow the potion stored on the stack through PotionUtils. Using it on an EntityMi the player
 * owns puts a new item carrying that potion into the recruit's cosmetic offhand slot and consumes
 * one.
 */
package net.Dordalor.recruitextramod.item;

import com.mialliance.entities.EntityMi;
import com.mialliance.item.ItemRecruitWeapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;

public class CustomPotionRecruit extends ItemRecruitWeapon {

    public Potion potion = Potions.f_43598_;
    public boolean fixedColor;
    String name;
    public CustomPotionRecruit(String tooltip, String name, Item.Properties properties) {
        super(tooltip, name, properties);
    }
    @Override
    public ItemStack m_7968_() {
        // The parent's default stack is tagged with Potions.f_43599_, so a plain instance still
        // carries a potion.
        return PotionUtils.m_43549_(super.m_7968_(), Potions.f_43599_);
    }


    public String m_5671_(ItemStack pStack) {
        // The key is the stack's potion name prefixed with this.m_5524_() + ".effect.", so each
        // potion gets its own translation key.
        return PotionUtils.m_43579_(pStack).m_43492_(this.m_5524_() + ".effect.");
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // Tooltip lines come only from the stack's potion tag; the parent's tooltip is not added.
        PotionUtils.m_43555_(pStack, pTooltip, 0.125F);
    }

    public void m_6787_(CreativeModeTab pGroup, NonNullList<ItemStack> pItems) {
        for(Potion potion : Registry.f_122828_) {
            // Potions with an empty effect list get no entry; each one that passes becomes a fresh
            // stack tagged with that potion.
            if (potion.allowedInCreativeTab(this, pGroup,m_220152_(pGroup)) && !potion.m_43488_().isEmpty()) {
                pItems.add(PotionUtils.m_43549_(new ItemStack(this), potion));
            }
        }
    }

    public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand) {

        if(entity.f_19853_.f_46443_) { // compute stuff on the server only, return pass anyway
            return InteractionResult.PASS;
        } else {
            // Only recruits owned by this exact player are handled; any other entity or owner
            // falls through to PASS below.
            if(entity instanceof EntityMi target && target.getOwner() == playerIn) {
                target.m_5496_(SoundEvents.f_11677_, 1F, 1F);

                // The potion is read from the held stack and copied onto a new Items.f_42738_
                // stack, so the slot gets its own stack rather than the player's.
                target.setCosmeticSlot(EquipmentSlot.OFFHAND,
                        PotionUtils.m_43549_(new ItemStack(Items.f_42738_), PotionUtils.m_43579_(stack))
                );

                // The shrink comes after the potion was read, since the held stack's tag is used
                // above.
                stack.m_41774_(1);
                return InteractionResult.SUCCESS;
            }
            return InteractionResult.PASS;
        }
    }

}
