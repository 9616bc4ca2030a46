/*
 * Hooks ItemRecruitArmor's m_6880_ after it returns: for an EntityMiko11 whose Wep is 0, it plays
 * ModSounds.MI_NO and, unless playerIn.m_7500_() is true, drops a default RECRUIT_ARMOR stack.
 */
package net.Dordalor.recruitextramod.mixins;

import com.mialliance.ModSounds;
import com.mialliance.item.ItemRecruitArmor;
import com.mialliance.item.ModItems;

import net.Dordalor.recruitextramod.entity.custom.EntityMiko11;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ItemRecruitArmor.class)
public class MiridiumDenialMixin {

    /**
     * The field is read from the targeted ItemRecruitArmor instance, and only 0 triggers the
     * branch.
     */
    @Shadow private int Wep;

    /**
     * The original method has already run, and its result in cir is neither read nor changed.
     */
    @Inject(method = " m_6880_", at = @At("RETURN"), remap = false)
    protected void No(ItemStack stack, Player playerIn, LivingEntity entity, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        if (entity instanceof EntityMiko11 && Wep == 0){
            entity.m_216990_(ModSounds.MI_NO.get());
            if(! playerIn.m_7500_()){
                // The item spawns one block above the entity, in the entity's own level.
                entity.f_19853_.m_7967_(new ItemEntity(entity.f_19853_,entity.m_20185_(),entity.m_20186_()+1,entity.m_20189_(),ModItems.RECRUIT_ARMOR.get().m_7968_()));
            }
        }
    }
}
