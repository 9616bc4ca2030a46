/*
 * Before the incinerator renderer picks a texture, swaps its static SLIME_LOCATION between a
 * friendly texture for tame incinerators and the default mialliance texture. The field is static
 * and shared across all incinerators drawn, so it always reflects the entity passed most recently.
 */
package net.Dordalor.recruitextramod.mixins;

import entities.EntityIncinerator;
import entities.RenderIncinerator;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(RenderIncinerator.class)
public abstract class RenderIncineratorMixin {

    @Shadow @Mutable @Final
    private static ResourceLocation SLIME_LOCATION;

    /**
     * HEAD and not cancellable, so the original method runs after the field is rewritten.
     */
    @Inject(method = "getTextureLocation(Lentities/EntityIncinerator;)Lnet/minecraft/resources/ResourceLocation;", at = @At("HEAD"), remap = false)
    protected void chooseTexture(EntityIncinerator entity, CallbackInfoReturnable<ResourceLocation> cir) {
        // Each call allocates a new ResourceLocation, whichever branch runs.
        if (entity.isTame()) {
            SLIME_LOCATION = new ResourceLocation("recruitextramod:textures/entity/friendlyincinerator/incineratorfriendly.png");
        } else {
            SLIME_LOCATION = new ResourceLocation("mialliance:textures/entity/mi_incinerator.png");
        }
    }

}
