/*
 * Turns a use of this item on an owned EntityMi into cosmetic gear. When headId is set, the
 * registry ids headId, itemId and soundId are looked up and the sound is played. Unless the
 * target's HEAD already holds the headId item, the head item goes in the HEAD cosmetic slot, the
 * itemId item goes in the slotName slot, and one item is consumed. When headId is null, the target
 * instead gets equipEndimium once. Client-side calls and targets that are not owned EntityMi get
 * PASS.
 */
package net.Dordalor.recruitextramod.item;

import block.ModBlocks;

import entities.EntityMi;

import item.ItemRecruitWeapon;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class CustomArmor extends ItemRecruitWeapon  {

    /**
     * Registry ids are read on every use. slotName must name an EquipmentSlot constant such as
     * HEAD or CHEST, or valueOf throws at use.
     */
    String soundId;

    String headId;
    String itemId;
    String slotName;

        public CustomArmor(String tip, String WeaponType, String SoundID, String ItemId, String Slot, Properties properties){
            super(tip, WeaponType, properties);
            // headId is the WeaponType argument, so a null WeaponType selects the endimium branch
            // below.
            headId = WeaponType;
            itemId = ItemId;
            slotName = Slot;
            soundId = SoundID;
        }


        public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand){
            if (entity.f_19853_.f_46443_){
                return InteractionResult.PASS;
            } else {
                if (entity instanceof EntityMi target) {
                    if ( target.getOwner() == playerIn) {
                        if (headId != null) {
                            Item customa = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(headId));
                            Item customb = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(itemId));
                            // The sound plays before the HEAD check, so it plays on a FAIL as
                            // well.
                            SoundEvent customs = ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.m_135820_(soundId));
                            target.m_5496_(customs, 1, 1);
                            // A target already wearing customa on HEAD gets FAIL and nothing
                            // changes, so repeat uses consume no more items.
                            if (!target.m_6844_(EquipmentSlot.HEAD).m_150930_(customa)) {
                                // Banners and the honorium block worn as hats are kept
                                if ((!(target.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof BannerItem)) &&
                                    (!target.m_6844_(EquipmentSlot.HEAD).m_150930_(new ItemStack(ModBlocks.HONORIUM.get()).m_41720_()))) {
                                    target.setCosmeticSlot(EquipmentSlot.HEAD, new ItemStack(customa));
                                }

                                // This is applied even when the head item was kept, so a target
                                // wearing a banner still gets the slotName piece.
                                target.setCosmeticSlot(EquipmentSlot.valueOf(slotName), new ItemStack(customb));
                                stack.m_41774_(1);
                                return InteractionResult.SUCCESS;
                            }
                            return InteractionResult.FAIL;
                        } else {
                            // EndimiumArmor limits the upgrade to one application; a second use
                            // falls through to PASS without consuming anything.
                            if (!target.EndimiumArmor) {
                                target.equipEndimium();
                                target.m_5496_(SoundEvents.f_11757_, 1, 1);
                                stack.m_41774_(1);
                                return InteractionResult.SUCCESS;
                            }
                        }
               }

        }
            }
            return InteractionResult.PASS;
}

}
