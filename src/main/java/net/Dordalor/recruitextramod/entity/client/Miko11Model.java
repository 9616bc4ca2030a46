/*
 * GeckoLib model for the plane that returns fixed geometry, texture and animation paths for every
 * instance and ignores the entity passed in; the renderer's getTextureLocation chooses among other
 * textures by entity state.
 */
package net.Dordalor.recruitextramod.entity.client;

import net.Dordalor.recruitextramod.entity.custom.EntityMiko11;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class Miko11Model extends AnimatedGeoModel<EntityMiko11> {
    @Override
    public ResourceLocation getModelResource(EntityMiko11 object) {
        return new ResourceLocation("recruitextramod", "geo/miko11.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityMiko11 object) {
        return new ResourceLocation("recruitextramod", "textures/entity/miko-11.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntityMiko11 animatable) {
        return new ResourceLocation("recruitextramod", "animations/miko11.animation.json");
    }
}
