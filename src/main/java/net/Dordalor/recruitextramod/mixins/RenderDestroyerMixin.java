/*
 * Before the destroyer renderer picks a texture, rewrites its static SLIME_LOCATION to a friendly
 * texture for tame destroyers or the default mialliance texture otherwise. The field is static, so
 * one value is shared by every destroyer the renderer draws and always holds the choice for the
 * entity passed most recently.
 */
package net.Dordalor.recruitextramod.mixins;

import entities.EntityDestroyer;
import entities.RenderDestroyer;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(RenderDestroyer.class)
public abstract class RenderDestroyerMixin {

    @Shadow @Mutable @Final
    private static ResourceLocation SLIME_LOCATION;

    /**
     * HEAD and not cancellable: the original getTextureLocation still runs after the field is set.
     */
    @Inject(method = "getTextureLocation(Lentities/EntityDestroyer;)Lnet/minecraft/resources/ResourceLocation;", at = @At("HEAD"), remap = false)
    protected void chooseTexture(EntityDestroyer entity, CallbackInfoReturnable<ResourceLocation> cir) {
        // A new ResourceLocation is built on every call in either branch.
        if (entity.isTame()) {
            SLIME_LOCATION = new ResourceLocation("recruitextramod:textures/entity/friendlydestroyer/destroyerfriendly.png");
        } else {
            SLIME_LOCATION = new ResourceLocation("mialliance:textures/entity/destroyer.png");
        }
    }

}
