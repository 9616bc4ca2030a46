/*
 * Gives an owned EntityMi that is not isObject the item registered under itemId in its slotName
 * cosmetic slot, consuming one of this item server-side. When ENABLE_SHIELD is off, shield items
 * are refused with a message before the owner check, for any user and any EntityMi target. A
 * target whose slot already holds that item gets PASS, so repeat uses cost nothing.
 */
package net.Dordalor.recruitextramod.item;

import entities.EntityMi;

import item.ItemRecruitWeapon;

import net.Dordalor.recruitextramod.config.ServerConfigs;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraftforge.registries.ForgeRegistries;

@SuppressWarnings("deprecation")
public class  CustomRecruit extends ItemRecruitWeapon {

    String key;
    String slotName;
    String itemId;

        public CustomRecruit(String Tip, String WeaponType, String Slot, String ItemId, Properties properties){
            super(Tip,WeaponType, properties);
            // key repeats WeaponType. slotName must match an EquipmentSlot constant name, or
            // valueOf throws at use.
            key = WeaponType;
            slotName = Slot;
            itemId = ItemId;
        }

        @Override
        public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand){
            if (entity.f_19853_.f_46443_){
                return InteractionResult.PASS;
            } else {
                if (entity instanceof EntityMi target ) {

                    // The item is looked up on each use before any check, so the shield test sees
                    // the item that would be given.
                    Item customi = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(itemId));

                    if(customi instanceof ShieldItem && !ServerConfigs.ENABLE_SHIELD.get()){
                        playerIn.m_5661_(Component.m_237113_("Shield Recruits Are Disabled On This Server.").m_130940_(ChatFormatting.RED), true);
                        return InteractionResult.FAIL;
                    }
                    if ( target.getOwner() == playerIn && !target.isObject() && !target.m_6844_(EquipmentSlot.valueOf(slotName)).m_150930_(customi)) {
                        target.m_5496_(SoundEvents.f_11677_, 1, 1);
                        target.setCosmeticSlot(EquipmentSlot.valueOf(slotName), new ItemStack(customi));
                        // There is no m_7500_ check here, so one item is used on every success.
                        stack.m_41774_(1);
                        return InteractionResult.SUCCESS;

                    }

                }
                    return InteractionResult.PASS;
            }
}

}
