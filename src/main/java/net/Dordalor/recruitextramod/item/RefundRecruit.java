/*
 * m_6880_ refunds what an owned EntityMi recruit holds. FindRefunds maps the names of the
 * m_21205_() and m_21206_() items through ItemArray to up to two registry ids, and a stack of each
 * is passed to playerIn.m_36356_. It then clears Weapon and resets both hand cosmetic slots. If
 * the m_21205_() item is one of IsGreatB, that item is dropped at the owner and the recruit is
 * discarded, and other refused cases play MI_NO. Recruits with an MBeacon objective or two empty
 * hands are left alone. Every path except the refund returns PASS.
 */
package net.Dordalor.recruitextramod.item;

import com.mialliance.ModSounds;

import entities.EntityMi;

import item.ItemRecruitWeapon;

import java.util.Objects;

import net.Dordalor.recruitextramod.RecruitExtraMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class RefundRecruit extends ItemRecruitWeapon {

    /**
     * Keys are compared with Item.toString() of the held item, so they are bare names without a
     * namespace; values are the registry ids handed back.
     */
    String[][] ItemArray = {{"mistrum_spear", "mialliance:recruit_legionnaire"}, {"miridium_pistol",  "recruitextramod:gunslinger_recruit"}, {"miridium_spear", "mialliance:recruit_legionnaire_t2"}, {"shield", "recruitextramod:shield_recruit"}, {"bow", "mialliance:recruit_archer"}, {"mitopium_mortar", "mialliance:recruit_mortar"}, {"mi_cross", "recruitextramod:priest_recruit"}, {"mitopium_gem", "mialliance:recruit_wizard"}, {"mistrum_axe", "recruitextramod:axe_recruit"}, {"mistrum_sword", "recruitextramod:sword_recruit"}, {"mistrum_pickaxe", "recruitextramod:pickaxe_recruit"}, {"miridium_axe", "recruitextramod:miridium_axe_recruit"}, {"miridium_pickaxe", "recruitextramod:miridium_pickaxe_recruit"}, {"miridium_sword", "recruitextramod:miridium_sword_recruit"}, {"golden_sword", "recruitextramod:desert_recruit"}, {"forgotten_blade", "recruitextramod:recruit_forgotten_art"}, {"endimium_zapper", "recruitextramod:recruit_zapper"}, {"tonk_staff", "mialliance:tonk_staff"}, {"infermium_flamethrower", "mialliance:infermium_flamethrower"}, {"mistrum_fruit", "recruitextramod:fruit_recruit"}, {"mistrum_bulb", "recruitextramod:bulb_recruit"}, {"mitopium_orb", "recruitextramod:orb_recruit"}, {"mitopium_reed", "recruitextramod:reed_recruit"}, {"mistrum_rations", "recruitextramod:ration_recruit"}};

    String[] IsGreatB= {"mialliance:metallium_greatsword", "mialliance:miridium_greatsword", "recruitextramod:metallium_great_pickaxe", "recruitextramod:metallium_great_axe", "recruitextramod:metallium_great_spear", "recruitextramod:metallium_bow"};

    /**
     * Every use of this item shares this field; it is reset at the top of each m_6880_ call before
     * the scan.
     */
    boolean IsGreat = false;

    public RefundRecruit(String tip, String name, Properties properties) {
        super(tip, name, properties);
    }

    /**
     * Keys are distinct, so each hand matches at most one entry, and an unmatched hand yields
     * "minecraft:air". The main refund is dropped when the off hand holds miridium_pistol. The off
     * refund is dropped when the main hand holds either spear. For example, mistrum_spear with
     * shield gives {"mialliance:recruit_legionnaire", "minecraft:air"}.
     */
    public String[] FindRefunds(ItemStack mainHand, ItemStack offHand) {
        String offRefund = "minecraft:air";
        String mainRefund = "minecraft:air";

        for (String[] entry : ItemArray) {
            if (mainHand.m_41720_().toString().equals(entry[0]) && !offHand.m_41720_().toString().equals("miridium_pistol") && !mainHand.m_41720_().toString().equals("diamond_sword")) {
                mainRefund = entry[1];
            }
            if (offHand.m_41720_().toString().equals(entry[0]) && !(mainHand.m_41720_().toString().equals("mistrum_spear") || (mainHand.m_41720_().toString().equals("miridium_spear")))) {
                offRefund = entry[1];
            }
        }
        RecruitExtraMod.LOGGER.info("sub0: " + mainRefund);
        RecruitExtraMod.LOGGER.info("sub1: " + offRefund);
        return new String[] {mainRefund, offRefund};
    }

    public InteractionResult m_6880_(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand) {
        if (entity.f_19853_.f_46443_) {
            return InteractionResult.PASS;
        }
        IsGreat = false;
        if (entity instanceof EntityMi target) {
            // Two empty hands by m_41619_ leave nothing to refund, so no sound plays and PASS is
            // returned.
            if (!Objects.equals(target.Objective, "MBeacon") && !(target.m_21205_().m_41619_() && target.m_21206_().m_41619_())) {
                for (String greatId : IsGreatB) {
                    if ((target.m_21205_().m_150930_(ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(greatId))) && !target.m_21205_().m_41619_())) {
                        IsGreat = true;
                    }
                }

                // isObject() recruits are refused even for the owner, and with IsGreat false they
                // fall through to the MI_NO branch.
                if (target.getOwner() == playerIn && !(IsGreat) && !target.isObject() && !(target.m_21205_().m_41619_() && target.m_21206_().m_41619_())) {
                    target.m_5496_(SoundEvents.f_12019_, 1.0F, 1.0F);

                    // The stacks are captured before the slots are reset below, so FindRefunds
                    // sees what was held.
                    ItemStack item0 = target.m_21205_();
                    ItemStack item1 = target.m_21206_();

                    String[] refunds = FindRefunds(item0, item1);


                    Item customa = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(refunds[0]));
                    Item customb = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(refunds[1]));
                    target.Weapon = "";

                    // An unmatched hand resolves "minecraft:air", and a stack of that item is
                    // passed here too.
                    playerIn.m_36356_(new ItemStack(customa));
                    playerIn.m_36356_(new ItemStack(customb));
                    target.setCosmeticSlot(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
                    target.setCosmeticSlot(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
                    return InteractionResult.SUCCESS;

                } else if (IsGreat && target.getOwner() == playerIn){
                    // For the owner, the main-hand item drops at the player's position, then the
                    // recruit is discarded. This branch still returns PASS.
                    target.f_19853_.m_7967_(new ItemEntity(target.f_19853_,playerIn.m_20185_(),playerIn.m_20186_(),playerIn.m_20189_(),target.m_21205_()));
                    target.m_21373_();
                     target.m_142687_(Entity.RemovalReason.DISCARDED);
                } else {
                    // Reached by a non-owner, or by the owner of an isObject() recruit without a
                    // great item; it plays MI_NO at volume 3.0 and changes nothing else.
                    target.m_5496_(ModSounds.MI_NO.get(), 3.0f, 1.0F);
                }


            }
        }

        return InteractionResult.PASS;
    }


}
