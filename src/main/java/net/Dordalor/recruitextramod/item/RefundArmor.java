/*
 * m_6880_ strips armor state from an EntityMi recruit owned by playerIn. FindRefunds turns four
 * armor flags into one registry id, and then the flags are cleared and the cosmetic slots are
 * reset. SetCustomMiHealth then recomputes health, and new stacks are passed to playerIn.m_36356_.
 * It returns PASS and changes nothing for an MBeacon objective, a non-owner, a recruit holding a
 * DeniedV item, or a recruit whose head, chest and feet are all empty by m_41619_.
 */
package net.Dordalor.recruitextramod.item;

import block.ModBlocks;

import entities.EntityMi;

import item.ItemRecruitWeapon;

import java.util.Objects;

import net.Dordalor.recruitextramod.RecruitExtraMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class RefundArmor extends ItemRecruitWeapon {

    /**
     * Each entry pairs a simple class name under entities with the block id placed
     * in that entity's head slot after a refund.
     */
    Object[][] AllowedV = {{"EntityTonk", "minecraft:iron_block"}, {"EntityBilloo",  "mialliance:mitrean_glass"}, {"EntityPlane", "mialliance:mitrean_glass"}, {"EntityCorvette", "minecraft:prismarine_bricks"}, {"EntityDestroyer",  "minecraft:prismarine_bricks"}, {"EntityCarrymi",  "minecraft:iron_block"},
            {"EntityTonkTurret",  "minecraft:dispenser"},{"EntityTurretAP",  "minecraft:dispenser"},{"EntityTurretAutocannon",  "minecraft:dispenser"},{"EntityTurretFlamethrower",  "minecraft:dispenser"},{"EntityTurretMortar",  "minecraft:dispenser"}
            };

    String[] DeniedV = {"mialliance:metallium_greatsword", "mialliance:miridium_greatsword", "recruitextramod:metallium_great_pickaxe", "recruitextramod:metallium_great_axe", "recruitextramod:metallium_great_spear", "recruitextramod:metallium_bow"};

    /**
     * Every use of this item shares this field. It is reset to false before each DeniedV scan, so
     * one recruit's result never carries into the next call.
     */
    boolean IsGreat = false;

    public RefundArmor(String tip, String name, Properties properties) {
        super(tip, name, properties);
    }

    /**
     * Returns a one-element array with the id from the last entry whose flag equals true, or
     * "minecraft:air" if none does. For example, with MiridiumArmor and EndimiumArmor both true,
     * the later entry wins and "recruitextramod:endimium_armor" is returned.
     */
    public String[] FindRefunds(Object[][] armor) {
        String refund = "minecraft:air";
        for (Object[] entry : armor) {
            if (entry[0].equals(true)) {
                refund = (String) entry[1];
            }
        }
        return new String[] {refund};
    }

    public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand) {
        if (entity.f_19853_.f_46443_) {
            return InteractionResult.PASS;
        }
        if (entity instanceof EntityMi target) {
            if (!Objects.equals(target.Objective, "MBeacon")) {
                Item refundItem = null;
                IsGreat = false;
                for (String deniedId : DeniedV) {
                    // Each DeniedV id is resolved in the Forge item registry and compared with the
                    // m_21205_() stack; a match sets IsGreat and logs that id.
                    if ((target.m_21205_().m_150930_(ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(deniedId))) && !target.m_21205_().m_41619_())) {
                        IsGreat = true;
                        RecruitExtraMod.LOGGER.info(deniedId);
                    }
                }
                // Ownership is an identity check on the Player object. The last clause passes when
                // at least one of head, chest and feet is non-empty.
                if (target.getOwner() == playerIn && !(IsGreat) && !(target.m_6844_(EquipmentSlot.HEAD).m_41619_() && target.m_6844_(EquipmentSlot.CHEST).m_41619_() && target.m_6844_(EquipmentSlot.FEET).m_41619_()) ) {
                    target.m_5496_(SoundEvents.f_12019_, 1.0F, 1.0F);
                    Object[][] armorFlags = {
                            {target.MiridiumArmor, "mialliance:recruit_armor"},
                            {target.ForgottenArmor, "mialliance:recruit_forgotten_armor"},
                            {target.InfermiumArmor, "mialliance:recruit_infermium_armor"},
                            {target.EndimiumArmor, "recruitextramod:endimium_armor"}
                    };
                    // This must run before the flags are cleared below, because FindRefunds reads
                    // their current values.
                    String[] refunds = FindRefunds(armorFlags);
                    target.EndimiumArmor = false;
                    target.InfermiumArmor = false;
                    target.MiridiumArmor = false;
                    target.ForgottenArmor = false;

                    // Chosen recruits get an HONORIUM block on the head, and the others get
                    // ItemStack.f_41583_, which the class-based loop below may replace.
                    if (target.isChosen()) {
                        target.setCosmeticSlot(EquipmentSlot.HEAD, new ItemStack(ModBlocks.HONORIUM.get()));
                    } else {
                        target.setCosmeticSlot(EquipmentSlot.HEAD, ItemStack.f_41583_);
                    }

                    refundItem = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(refunds[0]));

                    // Chest and feet are each matched against one fixed vanilla item. A match
                    // resets that slot and adds a METALLIUM_ARMOR or SNOW_ARMOR stack on top of
                    // the main refund.
                    if ( (target.m_6844_(EquipmentSlot.CHEST).m_150930_(Items.f_42465_)) ) {
                        target.setCosmeticSlot(EquipmentSlot.CHEST, ItemStack.f_41583_);
                        playerIn.m_36356_(new ItemStack(ModMitems.METALLIUM_ARMOR.get()));
                    }
                    if ( (target.m_6844_(EquipmentSlot.FEET).m_150930_(Items.f_42463_)) ) {
                        target.setCosmeticSlot(EquipmentSlot.FEET, ItemStack.f_41583_);
                        playerIn.m_36356_(new ItemStack(SNOW_ARMOR_ITEM()));
                    }

                    // Skipped for chosen recruits and when playerIn.m_6047_() is true, so the head
                    // set above is kept in those cases.
                    if (!target.isChosen() && !playerIn.m_6047_()) {
                        for (Object[] entry : AllowedV) {
                            // Compares the full class name, so only the exact classes listed in
                            // AllowedV match, not subclasses. A match puts the paired block on the
                            // head and stops the loop.
                            if ((entity.getClass().getName().equals("entities." + entry[0]))) {

                                Item allowedItem = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(entry[1].toString()));
                                target.setCosmeticSlot(EquipmentSlot.HEAD, new ItemStack(allowedItem));
                                break;
                            } else {
                                // Runs for each entry before a match, so with no match the head
                                // ends as ItemStack.f_41583_.
                                target.setCosmeticSlot(EquipmentSlot.HEAD, ItemStack.f_41583_);
                            }

                        }
                    }
                    // All four flags were cleared above, so neither armor bonus in
                    // SetCustomMiHealth applies on this path.
                    SetCustomMiHealth(target);
                    playerIn.m_36356_(new ItemStack(refundItem));
                    return InteractionResult.SUCCESS;
                }
            }
        }
        return InteractionResult.PASS;
    }

    private static Item SNOW_ARMOR_ITEM() {
        return ModMitems.SNOW_ARMOR.get();
    }

    /**
     * Starts from mi_health_standard() and the two armor bonuses, adjusts them by rank, and adds
     * mi_health_extra_buffs() and at most one bonus. It then passes the total to m_22100_ and
     * m_21153_.
     */
    public void SetCustomMiHealth(EntityMi target) {
        float amn = target.mi_health_standard();
        float miridiumplus = target.mi_health_armor1_bonus();
        float forgottenplus = target.mi_health_armor2_bonus();
        if (target.isChosen()) {
            // Chosen recruits double each value before Mth.m_14036_. For health the second
            // argument is 60 + 5 per officer_LVL, e.g. 70 at officer_LVL 2, while patrol leaders
            // use undoubled values and 40 + 5 per level.
            amn = (Mth.m_14036_(amn * 2.0f, 60 + target.officer_LVL * 5, 999));
            miridiumplus = (Mth.m_14036_(miridiumplus * 2.0f, 15, 99));
            forgottenplus = (Mth.m_14036_(forgottenplus * 2.0f, 30, 99));
        } else if (target.isPatrolLeader()) {
            amn = (Mth.m_14036_(amn, 40 + target.officer_LVL * 5, 999));
            miridiumplus = (Mth.m_14036_(miridiumplus, 15, 99));
            forgottenplus = (Mth.m_14036_(forgottenplus, 30, 99));
        }
        amn += target.mi_health_extra_buffs();
        // ForgottenArmor takes the forgotten bonus and excludes the others; any of the other three
        // flags takes the miridium bonus.
        if (target.ForgottenArmor) {
            amn += forgottenplus;
        } else if (target.MiridiumArmor || target.InfermiumArmor || target.EndimiumArmor) {
            amn += miridiumplus;
        }
        target.m_21051_(Attributes.f_22276_).m_22100_(amn);
        target.m_21153_(amn);
    }
}
