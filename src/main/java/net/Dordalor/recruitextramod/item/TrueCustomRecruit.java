/*
 * m_6880_ dresses an EntityMi recruit owned by playerIn from registry ids fixed at construction.
 * It plays the configured sound and puts headItem on the head unless the current head is a banner
 * or HONORIUM. It then fills the two named slots with cItem and tItem and calls m_41774_(1) on the
 * used stack. Non-owners and other entities get PASS with nothing changed.
 */
package net.Dordalor.recruitextramod.item;

import block.ModBlocks;

import entities.EntityMi;

import item.ItemRecruitWeapon;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class TrueCustomRecruit extends ItemRecruitWeapon {

    /**
     * All of these are registry ids except tSlot and cSlot, which must be exact EquipmentSlot
     * constant names such as "HEAD"; EquipmentSlot.valueOf throws IllegalArgumentException for any
     * other string.
     */
    String sound;
    String headItem;
    String tItem;
    String tSlot;
    String cItem;
    String cSlot;

    public TrueCustomRecruit(String tip, String headItem, String sound, String tItem, String tSlot, String cItem, String cSlot, Properties properties) {
        // headItem doubles as the name passed to ItemRecruitWeapon.
        super(tip, headItem, properties);
        this.headItem = headItem;
        this.tItem = tItem;
        this.tSlot = tSlot;
        this.cItem = cItem;
        this.cSlot = cSlot;
        this.sound = sound;
    }

    public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand) {
        if (entity.f_19853_.f_46443_) {
            return InteractionResult.PASS;
        }
        if (entity instanceof EntityMi target) {
            // These lookups run for every EntityMi target, before the owner check.
            Item headItemStack = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(headItem));
            Item tItemStack = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(tItem));
            Item cItemStack = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(cItem));

            if (target.getOwner() == playerIn) {
                SoundEvent customs = ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.m_135820_(sound));
                target.m_5496_(customs, 1.0F, 1.0F);
                // An existing banner or HONORIUM head is kept.
                if ( !(target.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof BannerItem) && !target.m_6844_(EquipmentSlot.HEAD).m_150930_((new ItemStack((ItemLike)ModBlocks.HONORIUM.get())).m_41720_()) && !Objects.equals(headItem, "")
                   ) {
                    target.setCosmeticSlot(EquipmentSlot.HEAD, new ItemStack(headItemStack));
                }

                // cSlot is written before tSlot, so if both name the same slot, tItem is what
                // remains there.
                target.setCosmeticSlot(EquipmentSlot.valueOf(cSlot), new ItemStack(cItemStack));
                target.setCosmeticSlot(EquipmentSlot.valueOf(tSlot), new ItemStack(tItemStack));
                stack.m_41774_(1);
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }
}
